/*
 * Shows a full-width sheet pinned to the bottom of the screen, with camera, album and cancel
 * buttons, as soon as it is constructed. The caller attaches a click listener to each button
 * through the setters and closes the sheet with dismiss.
 */
package com.zentedor.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zentedor.R;
import com.zentedor.utils.CommonUtils;

public class UploadHeadDialog {
    private Dialog dialog;
    private TextView btn_camera,btn_album,btn_cancel;

    public UploadHeadDialog(Context context){
        dialog = new Dialog(context, R.style.BottomDialog);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_upload);
        window.setGravity(Gravity.BOTTOM);//底部显示
        // Width and height are set on the window attributes after setContentView and written back
        // with setAttributes; the height comes from 153 via CommonUtils.dip2px.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = CommonUtils.dip2px(context,153);
        window.setAttributes(layoutParams);

        btn_camera = window.findViewById(R.id.btn_camera);
        btn_album = window.findViewById(R.id.btn_album);
        btn_cancel = window.findViewById(R.id.btn_cancel);

    }

    public void dismiss(){
        dialog.dismiss();
    }

    public void setCancelButton(View.OnClickListener listener){
        btn_cancel.setOnClickListener(listener);
    }

    public void setCameraButton(View.OnClickListener listener){
        btn_camera.setOnClickListener(listener);
    }

    public void setAlbumButton(View.OnClickListener listener){
        btn_album.setOnClickListener(listener);
    }
}
