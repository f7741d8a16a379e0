// Stand-in for Umeng share com.umeng.socialize.weixin.view.WXCallbackActivity (the share SDK is
// not served by any registry). Share and sign-in are not rebuilt, so there is no pending share to
// hand the WeChat reply to: the activity closes itself.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
