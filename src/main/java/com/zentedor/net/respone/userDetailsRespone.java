/*
 * Holds a user's detailed profile: identity, token, enable flag, physical and location data,
 * balance, inviter and a picture list.
 */
package com.zentedor.net.respone;

import com.zentedor.bean.UserImagBean;
import com.zentedor.net.BaseRespone;

import java.util.List;

public class userDetailsRespone extends BaseRespone{
    public String userName = "";
    public String userId = "";
    public String bestScore = "";
    public String nickname = "";
    public String signature = "";
    public int height;
    public String headPortraitUrl = "";
    public String jtoken = "";
    public int enable;
    public String createTime = "";
    /**
     * The primitive ints age, height, enable and cityId read 0 when unset, so 0 cannot be told
     * apart from a missing value.
     */
    public int age;
    public String cityName = "";
    public String constellation = "";
    public int cityId;
    public String birthday = "";
    public String userInviterId = "";
    public String balance = "";
    /**
     * Has no initializer, so it is null until assigned and must be checked before iteration.
     */
    public List<UserImagBean> pictureList;
    public String mcId = "";
}
