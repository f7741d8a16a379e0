package com.zentedor.utils;

import android.app.Activity;

import com.zentedor.common.Commonconst;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

/**
 * Opens the Matisse picker; the result comes back to the activity's onActivityResult with
 * request code Commonconst.REQUEST_CODE_CHOOSE.
 */
public class AddImagUtils {
    public static void initImg(Activity activity, int maxCount) {
        Matisse.from(activity)
                .choose(MimeType.ofImage())
                .maxSelectable(maxCount)
                .forResult(Commonconst.REQUEST_CODE_CHOOSE);
    }

    public static void initVideo(Activity activity, int maxCount) {
        Matisse.from(activity)
                .choose(MimeType.ofVideo())
                .maxSelectable(maxCount)
                .forResult(Commonconst.REQUEST_CODE_CHOOSE);
    }
}
