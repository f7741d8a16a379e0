/*
 * Shows a full-screen court page. initData asks CourtPresenter for entries for the current user
 * and saved city, and the presenter answers through the CourtView callbacks. onSuccess fills a
 * header from the first entry (picture strip, cover image and title) and gives the whole list to a
 * vertical list below it. The first entry's title and detail URL are kept so that tapping the
 * cover opens them in TencentX5WebviewActivity. The back image closes the screen.
 */
package com.zentedor.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zentedor.R;
import com.zentedor.adapter.CourtOrhterAdapter;
import com.zentedor.adapter.CourtSuperAdapter;
import com.zentedor.base.BaseActivity;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.CourtRespone;
import com.zentedor.presenter.CourtPresenter;
import com.zentedor.utils.CommonUtils;
import com.zentedor.utils.SPUtils;
import com.zentedor.view.CourtView;
import com.zentedor.widget.SpaceItemDecoration;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CourtActivity extends BaseActivity<CourtView, CourtPresenter> implements CourtView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.layout_title)
    ImageView layoutTitle;
    @BindView(R.id.super_logo)
    CircleImageView superLogo;
    @BindView(R.id.super_court_name)
    TextView superCourtName;
    @BindView(R.id.super_court_context)
    TextView superCourtContext;
    @BindView(R.id.video_play)
    RoundedImageView videoPlay;
    @BindView(R.id.super_rv)
    RecyclerView superRv;
    @BindView(R.id.layout_super)
    ConstraintLayout layoutSuper;
    @BindView(R.id.court_rv)
    RecyclerView courtRv;
    private CourtOrhterAdapter orhterAdapter;
    private CourtSuperAdapter superAdapter;
    /**
     * url and title are set from the first entry in onSuccess. They stay null until a non-empty
     * response arrives, and the cover click passes them on as they are.
     */
    private String url;
    private String title;

    @Override
    protected int getContentViewId() {
        // requestWindowFeature only takes effect before content is set, so the no-title and
        // fullscreen flags are applied here, where the layout id is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_court;
    }

    @Override
    public CourtPresenter createPresenter() {
        return new CourtPresenter(mActivity);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Insets the back button 9dp from the left and half the status bar height from the top.
        // For example, a 48px status bar gives 24px.
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9), CommonUtils.getStatusBarHigh(mActivity) / 2, 0, 0);
        imgBack.setImageResource(R.mipmap.icon_back);
    }

    @Override
    protected void initData() {
        // Sends the user id, the city id saved under "cityid" in SPUtils, 1 and 10. Results come
        // back in onSuccess or onError.
        getPresenter().getCourt(CommonUtils.userId(), SPUtils.getInstance().getInt("cityid"), 1, 10);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        // The header strip scrolls sideways with 8dp between items. courtRv is a vertical list
        // with nested scrolling off, so it moves with its container.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        superRv.setLayoutManager(manager);
        superRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dip2px(mActivity, 8), 0));
        courtRv.setLayoutManager(new LinearLayoutManager(mActivity));
        courtRv.setNestedScrollingEnabled(false);
        courtRv.setNestedScrollingEnabled(false);
    }

    @Override
    public void onError(ApiException e) {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // failing.
        CommonUtils.toast(mActivity, ""+e.getMessage());
    }

    @Override
    public void onSuccess(List<CourtRespone> data) {
        // An empty list leaves the header untouched, but courtRv still gets a new adapter, so any
        // earlier list is replaced by an empty one.
        if (data.size() > 0) {
            // The picture strip is set only when the first entry has pictures; otherwise superRv
            // keeps whatever adapter it had.
            if (data.get(0).pictureList != null) {
                superAdapter = new CourtSuperAdapter(mActivity, data.get(0).pictureList);
                superRv.setAdapter(superAdapter);
            }
            Glide.with(mActivity).load(data.get(0).firstPicture).into(videoPlay);
            superCourtName.setText(data.get(0).title);
            title = data.get(0).title;
            url = data.get(0).detailUrl;
        }
        orhterAdapter = new CourtOrhterAdapter(mActivity, data);
        courtRv.setAdapter(orhterAdapter);
    }


    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void dismissLoading(boolean show) {

    }



    @Override
    public void onComplete() {

    }


    @OnClick({R.id.img_back, R.id.video_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.video_play:
                TencentX5WebviewActivity.startPHWebActivity(mActivity, url, title);
                break;
        }
    }
}
