/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.zentedor.bean;

public class MainGirlbean {
}
