package com.zentedor.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zentedor.R;
import com.zentedor.utils.ActivityCollector;

/**
 * New-version dialog: version, description, an update button and the download progress. It is
 * shown by show(); setListener turns it into a forced update.
 */
public class UpdataVersionDialog {
    private Dialog dialog;
    private TextView textVersion;
    private TextView textContext;
    private TextView textNum;
    private TextView btnUpdate;

    public UpdataVersionDialog(Context context) {
        dialog = CommonDialog.create(context, R.layout.dialog_updata_version);
        textVersion = dialog.findViewById(R.id.updata_version);
        textContext = dialog.findViewById(R.id.updata_context);
        textNum = dialog.findViewById(R.id.updata_num);
        btnUpdate = dialog.findViewById(R.id.updata_btn);
    }

    public void show() {
        dialog.show();
    }

    public void setTextContext(String text) {
        textContext.setText(text);
    }

    public void setTextVersion(String text) {
        textVersion.setText(text);
    }

    /**
     * Shows the download progress (e.g. "45%").
     */
    public void setTextNum(String text) {
        textNum.setVisibility(View.VISIBLE);
        textNum.setText(text);
    }

    /**
     * Forced update: the dialog can no longer be cancelled, and the back key closes the app.
     */
    public void setListener(final Activity activity) {
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dialog.dismiss();
                    activity.finish();
                    ActivityCollector.finishAll();
                    return true;
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    public void setDetermineButton(View.OnClickListener listener) {
        btnUpdate.setOnClickListener(listener);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
