/*
 * Takes a search term from the text field, hands it to SearchPresenter when Enter is pressed, and
 * lists what comes back in the RecyclerView. Tapping a row opens GirlDetailsActivity for that
 * row's coachId and closes this screen. The key listener set up in initData clears searchRespones
 * and starts the request; the presenter answers through the SearchView callbacks, and onSuccess
 * appends to that same list and builds an adapter over it. The adapter and the row click handler
 * both read searchRespones, so a row index is an index into that list. initData must run before
 * any key press, because it creates the list and the input manager the listener uses.
 */
package com.zentedor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentedor.R;
import com.zentedor.adapter.SearchAdapter;
import com.zentedor.base.BaseActivity;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.SearchRespone;
import com.zentedor.presenter.SearchPresenter;
import com.zentedor.utils.CommonUtils;
import com.zentedor.view.SearchView;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchView, SearchPresenter> implements SearchView{

    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.wearch_rv)
    RecyclerView wearchRv;

    /**
     * pageSize and pageNum are never changed and go into the single search call as they are, so
     * each request asks for page 1 with 20 results.
     */
    private int pageSize = 20;
    private int pageNum = 1;
    private InputMethodManager manager;
    /**
     * Holds the current search's results. It is the same list handed to the adapter and read by
     * the row click handler, so clearing or appending here changes what the adapter sees.
     */
    private List<SearchRespone> searchRespones;
    /**
     * Stays null until the first non-empty result arrives; the key listener checks for that before
     * notifying.
     */
    private SearchAdapter adapter;


    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter(mActivity);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The top value is the status bar height plus a third of it, using integer division: a 72
        // px status bar gives 72 + 24 = 96.
        CommonUtils.setBack(layoutSearch,
                mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9),
                CommonUtils.getStatusBarHigh(mActivity) + CommonUtils.getStatusBarHigh(mActivity) / 3,
                0,
                mActivity.getResources().getDimensionPixelSize(R.dimen.dp_6));
        CommonUtils.setBack(tvBack, 0, 0,
                mActivity.getResources().getDimensionPixelSize(R.dimen.dp_4),
                mActivity.getResources().getDimensionPixelSize(R.dimen.dp_3));

    }

    @Override
    protected void initData() {
        searchRespones = new LinkedList<>();
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        searchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the down half of an Enter press starts a search, so one press does not send
                // two requests.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (manager.isActive()) {
                        //如果开启
                        //关闭软键盘
                        manager.hideSoftInputFromWindow(searchEt.getApplicationWindowToken(), 0);
                    }
                    // An empty field shows a toast and sends no request.
                    if (TextUtils.isEmpty(searchEt.getText().toString())) {
                        CommonUtils.toast(mActivity, "搜索条件不能为空");
                    } else {
                        hideSoftInputView(); //隐藏键盘
                        // Clearing before the request means onSuccess starts from this search's
                        // results instead of adding them after the previous ones. The shown list
                        // is told, so no row of the last search stays to be tapped.
                        searchRespones.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // The text is read from the field again here; the user id comes from
                        // CommonUtils.
                        getPresenter().search(CommonUtils.userId(), searchEt.getText().toString(), pageSize, pageNum);

                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // Enter itself afterwards.
                return false;
            }
        });
    }

    /**
     * Uses the decor view's window token, so the keyboard is hidden whichever view currently has
     * focus.
     */
    public void hideSoftInputView() {
        InputMethodManager manager = ((InputMethodManager) mActivity.getSystemService(INPUT_METHOD_SERVICE));
        if (manager != null)
            manager.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void showLoading(boolean isLoading) {
        // Only a true flag shows the loading dialog; false does nothing here.
        if (isLoading) {
            mActivity.showLoaing(mActivity);
        }
    }

    @Override
    public void dismissLoading(boolean isLoading) {
        if (isLoading) {
            mActivity.dismissLoaing();
        }
    }

    @Override
    public void onError(ApiException e) {
        // Prefixing an empty string turns a null message into the text "null" rather than passing
        // null to the toast.
        CommonUtils.toast(mActivity, "" + e.getMessage());
    }

    @Override
    public void onSuccess(Object o) {
        // The result is cast unchecked: anything that is not a Collection fails here with
        // ClassCastException, and a null result fails inside addAll. Because the list was cleared
        // when the search began, it now holds only this search's results.
        searchRespones.addAll((Collection<? extends SearchRespone>) o);
        if (searchRespones.size() > 0) {
            // A new adapter and layout manager are set on each non-empty result instead of reusing
            // the old adapter.
            adapter = new SearchAdapter(mActivity, searchRespones);
            wearchRv.setLayoutManager(new LinearLayoutManager(mActivity));
            wearchRv.setAdapter(adapter);
            adapter.setItemClickListener(new SearchAdapter.ItemClickListener() {
                @Override
                public void set(int i) {
                    // i indexes searchRespones, the same list the adapter displays.
                    SearchRespone respone = searchRespones.get(i);

                    Intent intent = new Intent(mActivity, GirlDetailsActivity.class);
                    intent.putExtra("GIRLID", respone.coachId);
                    startActivity(intent);
                    // finish closes the search screen, so Back from the details screen does not
                    // return here.
                    finish();
                }
            });
        } else {
            // On an empty result the list stays as the key listener cleared it, so no rows remain
            // and only the toast appears.
            CommonUtils.toast(mActivity, "教练可能去火星了哟~");
        }
    }

    @OnClick({R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
