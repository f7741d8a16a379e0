/*
 * Holds one search hit: a coach id, an avatar URL and a nickname.
 */
package com.zentedor.net.respone;

import com.zentedor.net.BaseRespone;

public class SearchRespone extends BaseRespone{
    public String coachId = "";
    public String coachAvatarUrl = "";
    public String coachNickname = "";
}
