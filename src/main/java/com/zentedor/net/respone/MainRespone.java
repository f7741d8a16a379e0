/*
 * Bundles the home screen data: banner, recommendation and advisory lists, background image URLs
 * and three link strings.
 */
package com.zentedor.net.respone;

import com.zentedor.bean.MainBannerBean;
import com.zentedor.bean.MainNewsBean;
import com.zentedor.bean.MainSuper;
import com.zentedor.net.BaseRespone;

import java.util.List;

public class MainRespone extends BaseRespone{
    /**
     * None of the four lists has an initializer, so each stays null until assigned and needs a
     * null check before use.
     */
    public List<MainBannerBean> bannerList;
    public List<MainSuper> recommendList;
    public List<MainNewsBean> advisoryList;
    public List<String> girlBgUrlList;
    public String rechargeUrl = "";
    public String rechargeH5Url = "";
    public String h5CraftsmanshipworkshopUrl = "";
}
