/*
 * Holds one ranking entry: a user's avatar, nickname, click volume and id, all as strings.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class RankingRespone extends BaseRespone{
    public String headPortraitUrl = "";
    public String nickname = "";
    public String clickVolume = "";

    public String userId = "";

}
