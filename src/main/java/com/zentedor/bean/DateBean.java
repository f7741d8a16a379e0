/*
 * Pairs a java.util.Date with a booking-flag string. Both fields start null.
 */
package com.zentedor.bean;

import java.util.Date;

public class DateBean {
    public Date date;
    public String isBook;
}
