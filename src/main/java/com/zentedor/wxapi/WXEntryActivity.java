package com.zentedor.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 该 Activity 主要用于接收微信最后回调的 Intent 然后再做处理
 */
public class WXEntryActivity extends WXCallbackActivity {

}
