// Stand-in for Matisse com.zhihu.matisse.SelectionCreator (the library is not served by any
// registry).
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.Set;

/**
 * Settings go as extras to MatisseActivity; Matisse throws on maxSelectable below one, while here
 * the activity just raises it to one.
 */
public final class SelectionCreator {

    private final Activity mActivity;
    private final Set<MimeType> mMimeTypes;
    private boolean mCountable;
    private int mMaxSelectable = 1;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        mActivity = activity;
        mMimeTypes = mimeTypes;
    }

    /** Numbers the picked items in the order they were picked. */
    public SelectionCreator countable(boolean countable) {
        mCountable = countable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        mMaxSelectable = maxSelectable;
        return this;
    }

    public void forResult(int requestCode) {
        ArrayList<String> types = new ArrayList<>();
        for (MimeType type : mMimeTypes) {
            types.add(type.toString());
        }
        Intent intent = new Intent(mActivity, MatisseActivity.class);
        intent.putStringArrayListExtra(MatisseActivity.EXTRA_MIME_TYPES, types);
        intent.putExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, mMaxSelectable);
        intent.putExtra(MatisseActivity.EXTRA_COUNTABLE, mCountable);
        mActivity.startActivityForResult(intent, requestCode);
    }
}
