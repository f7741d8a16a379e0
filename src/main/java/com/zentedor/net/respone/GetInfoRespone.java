/*
 * Holds a user's profile fields, such as name, city, hobby, price, role and signature, together
 * with age and height.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class GetInfoRespone extends BaseRespone{
    public String bestScore = "";
    public String cityName = "";
    public String headPortraitUrl = "";
    public String hobby = "";
    public String nickname = "";
    public String price = "";
    public String resume = "";
    public String role = "";
    public String signature = "";
    public String userId = "";
    public String userName = "";
    /**
     * Boxed, so an unset age stays null, while height falls back to 0.
     */
    public Integer age;
    public int height;
    /**
     * Has no initializer, so it starts as null, unlike the empty-string fields above.
     */
    public String glubId;
}
