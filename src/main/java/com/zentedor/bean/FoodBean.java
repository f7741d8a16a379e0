/*
 * Public-field record of one dish and its restaurant, including a detail-page URL. Strings start
 * empty and numbers at zero. restaurantScore is a string here.
 */
package com.zentedor.bean;

public class FoodBean {
    public String foodDescription = "";
    public String foodFirstPic = "";
    public String foodName = "";
    public String restaurantLogo = "";
    public String restaurantName = "";
    public String restaurantScore = "";
    public String h5DetailUrl = "";
    public long foodId;
    public long restaurantId;
    public int foodScore;
}
