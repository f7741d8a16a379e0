/*
 * Holds app-wide constants: extra and key names, payment-type codes, and request codes for camera,
 * gallery, crop and storage-permission flows, plus payment settings. The nested class adds key
 * names for a message screen. All members are static final, so every value except TARGET_ID is a
 * compile-time constant that is copied into the code that uses it.
 */
package com.zentedor.common;

import com.zentedor.utils.CommonUtils;

public class Commonconst {
    public static final int ISBTN = 1;
    public static final String BALANCE="balance";
    /**
     * Computed by CommonUtils.dateToStamp once, when this class is first initialized, so it keeps
     * that one value for the rest of the process.
     */
    public static final String TARGET_ID= CommonUtils.dateToStamp();
    //聊天名字
    public static final String nickName= "nickName";
    /**  微信的AppID */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**  订单ID标识  */
    public static final String ORDERID = "orderId";
    /** isFinish */
    public static final String ISFINISH = "isFinish";
    /** nextCode */
    public static final String NEXT_CODE = "NEXT_CODE";
    /**是否为支付宝支付  */
    public static final String IS_ALIPAY = "ISALIPAY";
    /**支付后的结果标识 */
    public static final String RESULT = "RESULT";
    /**支付后的订单标识 */
    public static final String PAY_ORDERID = "PAY_ORDERID";
    /**循环支付传递字段 */
    public static final String PAY_NUM = "pay_Num";
    /**  支付宝申请到的PID */
    public static final String PID = "YOUR_ALIPAY_PID";
    /**  女神ID标识  */
    public static final String GIRLID = "GIRLID";
    /** 是否是微信支付 */
    public static final int WCHAT_PAY = 0x02;
    /** 是否是支付宝支付 */
    public static final int ALI_PAY = 0x01;
    /** 是否是网页支付 */
    public static final int IS_NETPAY = 0x04;
    /** 是否是美币支付 */
    public static final int MONEY_PAY = 0x03;
    /** 是否应该/在 订单支付的流程中 */
    public static final String isOrderPay = "0001";
    public static final String HEAD = "head";
    public static final String ROLE = "ROLE";

    //ALI
    /** 支付宝 AppID */
    public static final String APPID = "YOUR_ALIPAY_APPID";
    /** 支付宝申请到的RSA_PRIVATE */
    public static final String RSA_PRIVATE = "";
    /** 支付宝申请到的 rsa2_PRIVATE */
    public static final String RSA2_PRIVATE = "";

    //RequestCode
    /** 女神跳转请求参数*/
    public static final int GIRL_TYPE_CODE = 1001;
    /** 申请对于glp相机的权限 */
    public static final int REQUEST_CAPTURE = 100;
    /** 相册，相机请求code */
    public static final int REQUEST_CODE_CHOOSE = 23;
    /** 申请对于相册的权限 */
    public static final int REQUEST_PICK = 101;
    /** 申请对于glp的裁剪图片的权限 */
    public static final int REQUEST_CROP_PHOTO = 102;
    /**  申请对于 相册读 的权限 */
    public static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    /**  申请对于 相册写 的权限 */
    public static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    /** 是否是绑卡的流程中 */
    public static final int CARD_CODE = 1009;
    /** Oss服务器*/
    public static final String BUCKET_NAME = "glub";
    /**
     * This code is kept as a string, so a response code must be compared to it with equals rather
     * than ==.
     */
    public static final String NET_CODE_BANLAN = "401";


    /**
     * All three keys here share the showmsg_ prefix.
     */
    public static class ShowMsgActivity {
        public static final String STitle = "showmsg_title";
        public static final String SMessage = "showmsg_message";
        /** 微信如果传递过来的是缩略图，所传的字段  */
        public static final String BAThumbData = "showmsg_thumb_data";
    }
}
