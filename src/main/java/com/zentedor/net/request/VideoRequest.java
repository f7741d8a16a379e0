/*
 * Pairs a user id with a video URL; the constructor stores both unchanged.
 */
package com.zentedor.net.request;

public class VideoRequest {

    private String userId;
    private String videoUrl;
    public VideoRequest(String userId,String videoUrl){
        this.userId=userId;
        this.videoUrl=videoUrl;
    }
}
