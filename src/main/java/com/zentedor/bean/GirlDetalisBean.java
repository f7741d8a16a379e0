/*
 * Pairs an integer image id with a checked flag; they start at zero and false.
 */
package com.zentedor.bean;

public class GirlDetalisBean {
    public int imgId ;
    public boolean isCheck ;
}
