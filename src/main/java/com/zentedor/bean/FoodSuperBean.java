/*
 * Public-field record of one restaurant. Unlike FoodBean, its restaurantScore is an int.
 */
package com.zentedor.bean;

public class FoodSuperBean {
    public String restaurantDescription = "";
    public String restaurantLogo = "";
    public String restaurantName = "";
    public int restaurantScore;
    public long restaurantId;
    public String h5DetailUrl = "";
}
