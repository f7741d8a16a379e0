/*
 * Holds one follow relation: a user, an avatar, a nickname and two linked user ids.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class FollowsRespone extends BaseRespone{
    public String userId = "";

    /**
     * This field and both user ids start as null, not as empty strings.
     */
    public String createTime;
    public String headPortraitUrl = "";
    public String nickname = "";
    public String bUserId;
    public String aUserId;

}
