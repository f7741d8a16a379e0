/*
 * Holds a user's own account summary: profile text, balance, invitation code, a follower count and
 * several status flags.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class MineRespone extends BaseRespone{
    public String userId = "";
    public int role;
    public String headPortraitUrl = "";
    public String nickname = "";
    public String signature = "";
    public String balance = "";
    public String invitationCode = "";

    /**
     * These int flags all default to 0 when unset, and no other encoding is defined in this class.
     */
    public int isPerfectInfo;
    public int isUploadPic;
    public int isUploadVideo;
    public int isCertification;
    public int likesOrFansCount;
}
