/*
 * Shows a weekly or monthly ranking. initData picks the titles from the "type" extra and asks
 * RankingPresenter for the list, and onSuccess fills a three-place podium plus a RecyclerView.
 * Results come back through the RankingView callbacks, so respones must exist before getList is
 * called. The first three entries' user ids are kept so that avatar taps can open
 * GirlDetailsActivity, and an empty result swaps the podium for an empty-state background.
 */
package com.zentedor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zentedor.R;
import com.zentedor.adapter.RannkAdapter;
import com.zentedor.base.BaseActivity;
import com.zentedor.net.exception.ApiException;
import com.zentedor.net.respone.RankingRespone;
import com.zentedor.presenter.RankingPresenter;
import com.zentedor.utils.CommonUtils;
import com.zentedor.view.RankingView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * 描述：排行榜
 */
public class RankingGirlActivity extends BaseActivity<RankingView, RankingPresenter> implements RankingView {


    @BindView(R.id.img_tai)
    ImageView imgTai;
    @BindView(R.id.icon_huang_y)
    ImageView iconHuangY;
    @BindView(R.id.tv_one)
    ImageView tvOne;
    @BindView(R.id.text_one_name)
    TextView textOneName;
    @BindView(R.id.one_pic_num)
    TextView onePicNum;
    @BindView(R.id.img_huang)
    ImageView imgHuang;
    @BindView(R.id.img_xing)
    ImageView imgXing;
    @BindView(R.id.two_pic_num)
    TextView twoPicNum;
    @BindView(R.id.two_layout_text)
    LinearLayout twoLayoutText;
    @BindView(R.id.text_two_name)
    TextView textTwoName;
    @BindView(R.id.circ_img_two)
    CircleImageView circImgTwo;
    @BindView(R.id.tv_two)
    ImageView tvTwo;
    @BindView(R.id.three_pic_num)
    TextView threePicNum;
    @BindView(R.id.three_layout_text)
    LinearLayout threeLayoutText;
    @BindView(R.id.text_three_name)
    TextView textThreeName;
    @BindView(R.id.circ_img_three)
    CircleImageView circImgThree;
    @BindView(R.id.tv_three)
    ImageView tvThree;
    @BindView(R.id.rv_rank)
    RecyclerView rvRank;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.circ_img_one)
    CircleImageView circImgOne;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.top)
    ConstraintLayout top;
    @BindView(R.id.bg)
    TextView bg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_e)
    TextView titleE;
    @BindView(R.id.to_bg)
    RelativeLayout toBg;
    /**
     * initData overwrites this with the "type" extra, or with -1 when the extra is absent.
     */
    private int type = 0;//1为周榜，其他为月榜
    private List<RankingRespone> respones;
    private RannkAdapter adapter;
    /**
     * Ids for ranks one to three, read when an avatar is tapped; a place with no entry keeps null
     * or whatever an earlier response left there.
     */
    private String userId_1;
    private String userId_2;
    private String userId_3;
    @Override
    protected int getContentViewId() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        return R.layout.activity_ranking_girl;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The status bar height is halved before it is passed on; for example, a 48px bar gives
        // 24.
        CommonUtils.setBack(imgBack, mActivity.getResources().getDimensionPixelSize(R.dimen.dp_9), CommonUtils.getStatusBarHigh(mActivity) / 2, 0, 0);
        imgBack.setImageResource(R.mipmap.icon_back);
    }

    @Override
    protected void initData() {
        // type goes to getList unchanged, so a missing extra also sends -1 to the presenter.
        type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            title.setText("周榜");
            titleE.setText("Weekly list");
        } else {
            title.setText("月榜");
            titleE.setText("Monthly list");
        }
        // Created before the request so that onSuccess always has a list to clear.
        respones = new LinkedList<>();
        // getList receives the current user's id from CommonUtils together with the list type.
        getPresenter().getList(CommonUtils.userId(), type);
    }

    @Override
    public RankingPresenter createPresenter() {
        return new RankingPresenter(mActivity);
    }

    /**
     * Both loading callbacks ignore isCode and forward to the host activity.
     */
    @Override
    public void showLoading(boolean isCode) {
        mActivity.showLoaing(mActivity);
    }

    @Override
    public void dismissLoading(boolean isCode) {
        mActivity.dismissLoaing();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(ApiException e) {
        // Errors only show a toast with the exception message; whatever the screen showed before
        // stays in place.
        CommonUtils.toast(mActivity, e.getMessage());
    }

    /**
     * data carries the response list. The cast assumes it holds RankingRespone items.
     */
    @Override
    public void onSuccess(Object data) {
        // Clearing first makes each response replace, rather than extend, the previous list.
        respones.clear();
        respones.addAll((Collection<? extends RankingRespone>) data);
        // Non-empty result: the podium and title bar are shown and the background switches to the
        // ranking artwork. Empty result: the reverse happens, and the back arrow switches to
        // icon_back_b.
        if (respones.size() > 0) {
            bg.setVisibility(View.GONE);
            top.setVisibility(View.VISIBLE);
            layoutTitle.setVisibility(View.VISIBLE);
            imgBack.setImageResource(R.mipmap.icon_back);
            toBg.setBackgroundResource(R.mipmap.icon_rannk_girl);

            // Indexes 0, 1 and 2 are ranks one, two and three on the podium; with fewer
            // entries the places after the last one stay empty.
            Glide.with(mActivity)
                    .load(respones.get(0).headPortraitUrl)
                    .into(circImgOne);
            if (respones.size() > 1) {
                Glide.with(mActivity)
                        .load(respones.get(1).headPortraitUrl)
                        .into(circImgTwo);
            }
            if (respones.size() > 2) {
                Glide.with(mActivity)
                        .load(respones.get(2).headPortraitUrl)
                        .into(circImgThree);
            }
            // Prefixing "" turns each value into text, so a clickVolume of 120 becomes "120" and a
            // null field shows as the text null.
            textOneName.setText(""+respones.get(0).nickname);
            if (respones.size() > 1) textTwoName.setText(""+respones.get(1).nickname);
            if (respones.size() > 2) textThreeName.setText(""+respones.get(2).nickname);
            onePicNum.setText(""+respones.get(0).clickVolume);
            if (respones.size() > 2) threePicNum.setText(""+respones.get(2).clickVolume);
            if (respones.size() > 1) twoPicNum.setText(""+respones.get(1).clickVolume);
            // With a single entry, userId_2 and userId_3 are not assigned, so those avatars open
            // details with null or an id from an earlier response.
            userId_1=respones.get(0).userId;
            if (respones.size() > 1) userId_2=respones.get(1).userId;
            if (respones.size() > 2) userId_3=respones.get(2).userId;
        } else {
            bg.setVisibility(View.VISIBLE);
            top.setVisibility(View.GONE);
            layoutTitle.setVisibility(View.GONE);
            toBg.setBackgroundResource(R.mipmap.icon_null_msg);
            imgBack.setImageResource(R.mipmap.icon_back_b);
        }

        // A new adapter and layout manager are set on every response, and the adapter gets the
        // full list, podium entries included.
        adapter = new RannkAdapter(mActivity, respones);
        rvRank.setLayoutManager(new LinearLayoutManager(mActivity));
        rvRank.setAdapter(adapter);
    }

    /**
     * Each podium avatar opens its rank's user: circ_img_two opens userId_2 (rank two),
     * circ_img_three opens userId_3, and circ_img_one opens userId_1.
     */
    @OnClick({R.id.circ_img_two, R.id.circ_img_three, R.id.circ_img_one, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.circ_img_two:
                Intent rankTwoIntent = new Intent(mActivity, GirlDetailsActivity.class);
                rankTwoIntent.putExtra("GIRLID", userId_2);
                startActivity(rankTwoIntent);
                break;
            case R.id.circ_img_three:
                Intent rankThreeIntent = new Intent(mActivity, GirlDetailsActivity.class);
                rankThreeIntent.putExtra("GIRLID", userId_3);
                startActivity(rankThreeIntent);
                break;
            case R.id.circ_img_one:
                Intent rankOneIntent = new Intent(mActivity, GirlDetailsActivity.class);
                rankOneIntent.putExtra("GIRLID", userId_1);
                startActivity(rankOneIntent);
                break;
            case R.id.img_back:
                // The back arrow closes the ranking screen.
                finish();
                break;
        }
    }
}
