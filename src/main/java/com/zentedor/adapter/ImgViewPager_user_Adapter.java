/*
 * Builds ViewPager pages from a list of UserImagBean pictures, one center-cropped ImageView per
 * entry, loaded from picUrl with Glide. Tapping a page opens PhotoActivity with every picture as a
 * gallery, opened at the tapped index. Each page view is added to the container and returned as
 * its own key, so isViewFromObject compares by identity and destroyItem removes it.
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
import com.zentedor.bean.PhotoModel;
import com.zentedor.bean.UserImagBean;
import com.zentedor.utils.LogUtils;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.List;

public class ImgViewPager_user_Adapter extends PagerAdapter {


    public static final String TAG = "ListNormalAdapter22";

    private Context context;

    private List<PhotoModel> photoModels;

    private List<UserImagBean>pictures;

    public ImgViewPager_user_Adapter(List<UserImagBean>pictures, Context context) {
        this.pictures = pictures;
        this.context = context;
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    protected OrientationUtils orientationUtils;//方向管理的工具类
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        LogUtils.e("virepager:",""+pictures.size());

            ImageView imageView =new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).
                    load(pictures.get(position).picUrl)
                    .into(imageView);

            container.addView(imageView);

            /**
             * 初始化照片 点击查看大图
             */
            photoModels=new ArrayList<>();
            // Every entry is converted, so gallery indexes equal pager positions and position can
            // be passed through unchanged. The list goes into the shared field that the click
            // handler reads at tap time.
            for (UserImagBean respone:pictures) {
                PhotoModel photoModel=new PhotoModel();
                photoModel.setImageUrl(respone.picUrl);
                photoModels.add(photoModel);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    PhotoActivity.startPhotoActivity(context,pictures.get(position).picUrl, photoModels,position);

                }
            });

            return imageView;


    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the ImageView returned from instantiateItem.
        container.removeView((View) object);
    }
}
