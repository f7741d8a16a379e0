/*
 * Holds one court's text, links, a cover picture, a picture list, an id and a score.
 */
package com.zentedor.net.respone;

import com.zentedor.bean.CourtImgBean;
import com.zentedor.net.BaseRespone;

import java.util.List;

public class CourtRespone extends BaseRespone {
    public String cityName ="";
    public String description = "";
    public String detailUrl = "";
    public String firstPicture = "";
    public String title = "";
    /**
     * Has no initializer, so it is null rather than empty until it is assigned.
     */
    public List<CourtImgBean> pictureList;
    public long courtId;
    public int score;
}
