/*
 * Builds the pages of a ViewPager from a list of GirlBean resources, one page per entry. Entries
 * with resType 1 become an inline video player set up from resUrl, and all other entries become a
 * center-cropped image loaded with Glide. Tapping an image opens PhotoActivity with a gallery made
 * of only the image entries, starting at the tapped one. instantiateItem adds each page view to
 * the container and returns that same view. That is why isViewFromObject compares by identity and
 * destroyItem can cast the object back to a View and remove it.
 */
package com.zentedor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zentedor.activity.PhotoActivity;
import com.zentedor.bean.GirlBean;
import com.zentedor.bean.PhotoModel;
import com.zentedor.utils.LogUtils;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class ImgViewPagerAdapter extends PagerAdapter {


    public static final String TAG = "ListNormalAdapter22";

    private Context context;

    private List<PhotoModel> photoModels;

    private List<GirlBean>coachResources;

    public ImgViewPagerAdapter(List<GirlBean>coachResources, Context context) {
        this.coachResources = coachResources;
        this.context = context;
    }

    @Override
    public int getCount() {
        return coachResources.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    protected OrientationUtils orientationUtils;//方向管理的工具类
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        LogUtils.e("virepager:",""+coachResources.size());
        if(coachResources.get(position).resType==1){//视频
            // The player is added to the container before it is configured; the title passed to
            // setUpLazy is hidden right after.
            final StandardGSYVideoPlayer player =new StandardGSYVideoPlayer(context);
            container.addView(player);
            player.setUpLazy(coachResources.get(position).resUrl, true, null, null, "这是title");
            //隐藏title
            player.getTitleTextView().setVisibility(View.GONE);
            //隐藏返回键
            player.getBackButton().setVisibility(View.GONE);
            //设置全屏按键功能
            player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    player.startWindowFullscreen(context,false, true);
                }
            });

            player.setPlayTag(TAG);
            player.setPlayPosition(position);
            //根据视频尺寸自动全屏
            player.setAutoFullWithSize(true);
            //音频焦点冲突时是否释放
            player.setReleaseWhenLossAudio(false);
            //全屏动画
            player.setShowFullAnimation(true);
            //小屏时不触摸滑动
            player.setIsTouchWiget(false);
            return  player;
        }else {

            ImageView imageView =new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).
                    load(coachResources.get(position).resUrl)
                    .into(imageView);

            container.addView(imageView);

            /**
             * 初始化照片 点击查看大图
             */
            // Only the pictures go to the viewer, which opens at this one among them.
            photoModels=new ArrayList<>();
            // The list is rebuilt on every image page and stored in the shared field, which the
            // click handler reads at tap time, so a tap sees the latest list built. Example:
            // resTypes [1, 0, 1, 0] at position 3 skip entries 0 and 2, give a two-picture
            // gallery, and set photoIndex to 1.
            int photoIndex = 0;
            for (GirlBean respone:coachResources) {
                if (respone.resType==1) continue;
                // Entries are matched by reference, so this finds this exact object even if
                // another entry has the same URL.
                if (respone == coachResources.get(position)) photoIndex = photoModels.size();
                PhotoModel photoModel=new PhotoModel();
                photoModel.setImageUrl(respone.resUrl);
                photoModels.add(photoModel);
            }
            final int photoPosition = photoIndex;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    PhotoActivity.startPhotoActivity(context,coachResources.get(position).resUrl, photoModels,photoPosition);

                }
            });

            return imageView;
        }

    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
