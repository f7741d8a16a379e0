package com.zentedor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zentedor.eventbus.MsgEventBus;
import com.zentedor.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the push-message broadcast and tells the screens a new order message has arrived:
 * MainActivity shows the red dot and MsgFragment reloads its list.
 */
public class JiGuangReceiver extends BroadcastReceiver {

    public JiGuangReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.e("JiGuangReceiver", "" + intent.getAction());
        EventBus.getDefault().post(new MsgEventBus(1001));
    }
}
