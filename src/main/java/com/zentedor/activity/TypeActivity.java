/*
 * Lets the user pick the list or grid layout and hands the pick back to the caller. initData
 * highlights the current choice from the "type" extra. Either button goes through choose, which
 * sets RESULT_OK with the "RESULT" extra and closes the screen. Back finishes without calling
 * setResult, so the caller gets Android's default canceled result.
 */
package com.zentedor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentedor.R;
import com.zentedor.base.BaseActivity;
import com.zentedor.mvp.impl.BasePresenter;
import com.zentedor.mvp.impl.BaseView;
import com.zentedor.net.exception.ApiException;
import com.zentedor.utils.CommonUtils;

/**
 * Chooses how the coach list is laid out: a list (RESULT 1) or a two-column grid (RESULT 2).
 * The "type" extra marks the current choice.
 */
public class TypeActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> implements BaseView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_type_list)
    TextView btnTypeList;
    @BindView(R.id.btn_type_grid)
    TextView btnTypeGrid;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_type;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9), CommonUtils.getStatusBarHigh(mActivity), 0, 0);
    }

    @Override
    protected void initData() {
        // A missing extra counts as 1. Any value other than 2, such as 0 or 3, highlights the list
        // button.
        int type = getIntent().getIntExtra("type", 1);
        btnTypeList.setSelected(type != 2);
        btnTypeGrid.setSelected(type == 2);
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void dismissLoading(boolean show) {

    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onError(ApiException e) {

    }

    @Override
    public void onComplete() {

    }

    private void choose(int result) {
        Intent data = new Intent();
        // 1 for the list and 2 for the grid, the same values that "type" uses.
        data.putExtra("RESULT", result);
        // Must be set before finish so the caller's onActivityResult receives it.
        setResult(RESULT_OK, data);
        finish();
    }

    @OnClick({R.id.img_back, R.id.btn_type_list, R.id.btn_type_grid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_type_list:
                choose(1);
                break;
            case R.id.btn_type_grid:
                choose(2);
                break;
        }
    }
}
