// Stand-in for Matisse com.zhihu.matisse.ui.MatisseActivity (the library is not served by any
// registry). A small picker: lists the device's media of the asked MIME types (MediaStore, newest
// first), lets the user tick up to the asked number and returns the picked content Uris and file
// paths in the result Intent.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * mPicked holds list positions in the order they were ticked. The click listener keeps it in step
 * with the ListView's own checked state, and it sets both the numbering that getView shows when
 * countable and the order of the returned Uris and paths. At the limit a new tick is undone,
 * except with a limit of one, where the older pick is unticked and replaced. Media rows without a
 * file path are left out, so mUris and mPaths share positions. The apply button stays disabled
 * while nothing is picked.
 */
public class MatisseActivity extends Activity {

    public static final String EXTRA_MIME_TYPES = "matisse_mime_types";
    public static final String EXTRA_MAX_SELECTABLE = "matisse_max_selectable";
    public static final String EXTRA_COUNTABLE = "matisse_countable";
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";

    private final List<Uri> mUris = new ArrayList<>();
    private final List<String> mPaths = new ArrayList<>();
    private final List<Integer> mPicked = new ArrayList<>();
    private int mMaxSelectable;
    private boolean mCountable;
    private ListView mListView;
    private Button mApplyButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMaxSelectable = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1));
        mCountable = getIntent().getBooleanExtra(EXTRA_COUNTABLE, false);
        loadMedia(getIntent().getStringArrayListExtra(EXTRA_MIME_TYPES));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mListView = new ListView(this);
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_multiple_choice, mPaths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                int order = mPicked.indexOf(position);
                String name = mPaths.get(position).substring(mPaths.get(position).lastIndexOf('/') + 1);
                view.setText(mCountable && order >= 0 ? (order + 1) + ". " + name : name);
                return view;
            }
        };
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!mListView.isItemChecked(position)) {
                    mPicked.remove(Integer.valueOf(position));
                } else if (mPicked.size() < mMaxSelectable) {
                    mPicked.add(position);
                } else if (mMaxSelectable == 1) {
                    mListView.setItemChecked(mPicked.remove(0), false);
                    mPicked.add(position);
                } else {
                    mListView.setItemChecked(position, false);
                }
                adapter.notifyDataSetChanged();
                updateApplyButton();
            }
        });
        root.addView(mListView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        mApplyButton = new Button(this);
        mApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Uri> uris = new ArrayList<>();
                ArrayList<String> paths = new ArrayList<>();
                for (int position : mPicked) {
                    uris.add(mUris.get(position));
                    paths.add(mPaths.get(position));
                }
                Intent result = new Intent();
                result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris);
                result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths);
                result.putExtra(EXTRA_RESULT_ORIGINAL_ENABLE, false);
                setResult(RESULT_OK, result);
                finish();
            }
        });
        root.addView(mApplyButton);
        updateApplyButton();
        setContentView(root);
    }

    private void updateApplyButton() {
        mApplyButton.setText("确定(" + mPicked.size() + "/" + mMaxSelectable + ")");
        mApplyButton.setEnabled(!mPicked.isEmpty());
    }

    private void loadMedia(List<String> mimeTypes) {
        if (mimeTypes == null || mimeTypes.isEmpty()) {
            return;
        }
        StringBuilder selection = new StringBuilder(MediaStore.MediaColumns.MIME_TYPE + " IN (");
        for (int i = 0; i < mimeTypes.size(); i++) {
            selection.append(i == 0 ? "?" : ",?");
        }
        selection.append(")");
        Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                        MediaStore.MediaColumns.MIME_TYPE},
                selection.toString(), mimeTypes.toArray(new String[0]),
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(1);
                if (path == null) {
                    continue;
                }
                long id = cursor.getLong(0);
                String mimeType = cursor.getString(2);
                Uri base = mimeType != null && mimeType.startsWith("video/")
                        ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                mUris.add(ContentUris.withAppendedId(base, id));
                mPaths.add(path);
            }
        } finally {
            cursor.close();
        }
    }
}
