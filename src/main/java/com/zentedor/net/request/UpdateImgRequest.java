/*
 * Holds a picture id, a URL, an int type and a user id in public fields, which callers may change
 * after construction.
 */
package com.zentedor.net.request;

public class UpdateImgRequest {
    public String picId;
    public String picUrl;
    public int type;
    public String userId;
    public UpdateImgRequest(String picId,String picUrl,int type,String userId){
       this.picId=picId;
       this.picUrl=picUrl;
       this.type=type;
       this.userId=userId;
    }
}
