/*
 * Connects RankingGirlActivity's 26 view fields to its layout and routes clicks on the three
 * podium avatars and the back arrow to onViewClicked. Every field is a required lookup. A layout
 * that lacks one of these ids, or holds a view of another class, fails at bind time with an
 * exception naming the field. unbind undoes both parts and may be called only once.
 */
package com.zentedor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentedor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankingGirlActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private RankingGirlActivity target;

  /**
   * These four fields hold the clickable views (avatar two, avatar three, avatar one and the back
   * arrow, in that order) so that unbind can detach their listeners.
   */
  private View view2131165386;

  private View view2131165385;

  private View view2131165384;

  private View view2131165565;

  @UiThread
  public RankingGirlActivity_ViewBinding(RankingGirlActivity target) {
    // The one-argument form searches from the window's decor view, which covers all of the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingGirlActivity_ViewBinding(final RankingGirlActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks its class, throwing an
    // IllegalStateException built from the description if either step fails.
    target.imgTai = Utils.findRequiredViewAsType(source, R.id.img_tai, "field 'imgTai'", ImageView.class);
    target.iconHuangY = Utils.findRequiredViewAsType(source, R.id.icon_huang_y, "field 'iconHuangY'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", ImageView.class);
    target.textOneName = Utils.findRequiredViewAsType(source, R.id.text_one_name, "field 'textOneName'", TextView.class);
    target.onePicNum = Utils.findRequiredViewAsType(source, R.id.one_pic_num, "field 'onePicNum'", TextView.class);
    target.imgHuang = Utils.findRequiredViewAsType(source, R.id.img_huang, "field 'imgHuang'", ImageView.class);
    target.imgXing = Utils.findRequiredViewAsType(source, R.id.img_xing, "field 'imgXing'", ImageView.class);
    target.twoPicNum = Utils.findRequiredViewAsType(source, R.id.two_pic_num, "field 'twoPicNum'", TextView.class);
    target.twoLayoutText = Utils.findRequiredViewAsType(source, R.id.two_layout_text, "field 'twoLayoutText'", LinearLayout.class);
    target.textTwoName = Utils.findRequiredViewAsType(source, R.id.text_two_name, "field 'textTwoName'", TextView.class);
    // Clickable views are found first and cast afterwards, because the same View object is also
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.circ_img_two, "field 'circImgTwo' and method 'onViewClicked'");
    target.circImgTwo = Utils.castView(view, R.id.circ_img_two, "field 'circImgTwo'", CircleImageView.class);
    view2131165386 = view;
    // The debouncing listener drops a repeat tap that lands before it re-enables itself, so a
    // quick double tap on an avatar runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", ImageView.class);
    target.threePicNum = Utils.findRequiredViewAsType(source, R.id.three_pic_num, "field 'threePicNum'", TextView.class);
    target.threeLayoutText = Utils.findRequiredViewAsType(source, R.id.three_layout_text, "field 'threeLayoutText'", LinearLayout.class);
    target.textThreeName = Utils.findRequiredViewAsType(source, R.id.text_three_name, "field 'textThreeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.circ_img_three, "field 'circImgThree' and method 'onViewClicked'");
    target.circImgThree = Utils.castView(view, R.id.circ_img_three, "field 'circImgThree'", CircleImageView.class);
    view2131165385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", ImageView.class);
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", RecyclerView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.circ_img_one, "field 'circImgOne' and method 'onViewClicked'");
    target.circImgOne = Utils.castView(view, R.id.circ_img_one, "field 'circImgOne'", CircleImageView.class);
    view2131165384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow is bound the same way; in the activity its click finishes the screen.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131165565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining containers and text views are plain lookups with no listeners.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", ConstraintLayout.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleE = Utils.findRequiredViewAsType(source, R.id.title_e, "field 'titleE'", TextView.class);
    target.toBg = Utils.findRequiredViewAsType(source, R.id.to_bg, "field 'toBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy lets the field be cleared at once, so a second call sees null and
    // throws.
    RankingGirlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the activity no longer refers to these views after unbind.
    target.imgTai = null;
    target.iconHuangY = null;
    target.tvOne = null;
    target.textOneName = null;
    target.onePicNum = null;
    target.imgHuang = null;
    target.imgXing = null;
    target.twoPicNum = null;
    target.twoLayoutText = null;
    target.textTwoName = null;
    target.circImgTwo = null;
    target.tvTwo = null;
    target.threePicNum = null;
    target.threeLayoutText = null;
    target.textThreeName = null;
    target.circImgThree = null;
    target.tvThree = null;
    target.rvRank = null;
    target.layoutTitle = null;
    target.circImgOne = null;
    target.imgBack = null;
    target.top = null;
    target.bg = null;
    target.title = null;
    target.titleE = null;
    target.toBg = null;

    // Each listener captures target, so removing it stops the views from keeping the activity
    // reachable.
    view2131165386.setOnClickListener(null);
    view2131165386 = null;
    view2131165385.setOnClickListener(null);
    view2131165385 = null;
    view2131165384.setOnClickListener(null);
    view2131165384 = null;
    view2131165565.setOnClickListener(null);
    view2131165565 = null;
  }
}
