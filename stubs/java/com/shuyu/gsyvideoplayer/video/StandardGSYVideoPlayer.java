// Stand-in for GSYVideoPlayer com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (the library
// is not served by any registry). Playback is not rebuilt (no decoding): a black frame with the
// title, a back button and a full-screen button. startWindowFullscreen shows a copy over the whole
// window, which its back button closes.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final TextView mTitleTextView;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private String mUrl;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(mBackButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, size, Gravity.TOP);
        titleParams.leftMargin = size;
        addView(mTitleTextView, titleParams);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    /** Keeps the source (the full-window copy takes it over); nothing is loaded. */
    public void setUpLazy(String url, boolean cacheWithPlay, File cachePath,
                             Map<String, String> mapHeadData, String title) {
        mUrl = url;
        mTitleTextView.setText(title);
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    // The settings below steer playback, which is not rebuilt; they have no effect here.

    public void setPlayTag(String playTag) {
    }

    public void setPlayPosition(int playPosition) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    /**
     * Shows a full-window copy of this player on top of the activity's content; statusBar hides
     * the status bar meanwhile. The action bar is left as it is.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, final boolean statusBar) {
        final Activity activity = findActivity(context);
        if (activity == null) {
            return null;
        }
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final StandardGSYVideoPlayer fullPlayer = new StandardGSYVideoPlayer(activity);
        fullPlayer.setUpLazy(mUrl, false, null, null, mTitleTextView.getText().toString());
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        fullPlayer.getBackButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                content.removeView(fullPlayer);
                if (statusBar) {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }
        });
        content.addView(fullPlayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return fullPlayer;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
