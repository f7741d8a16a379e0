/*
 * Public-field record of one court picture, with ids, a URL and two integer codes. Strings start
 * empty.
 */
package com.zentedor.bean;

public class CourtImgBean {
   public String courtId = "";
   public long picId;
   public String picUrl = "";
   public int type;
   public int del;
}
