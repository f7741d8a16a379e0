/*
 * Builds full-screen photo pages for a ViewPager, one inflated item_photo view per PhotoModel,
 * with the image URL loaded into a PhotoView by Glide. When a listener is set, taps on the photo
 * and on the surrounding layout both report the page index through ItemClickListener.set. Each
 * inflated view is added to the container and returned as the page key, which isViewFromObject
 * matches by identity and destroyItem removes.
 */
package com.zentedor.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.zentedor.R;
import com.zentedor.bean.PhotoModel;
import com.zentedor.utils.LogUtils;

import java.util.List;

public class PhotoPagerAdapter  extends PagerAdapter {

    private Context context;

    private List<PhotoModel> photoModels;

    private PhotoPagerAdapter.ItemClickListener itemClickListener;

    public PhotoPagerAdapter(List<PhotoModel> photoModels, Activity context) {
        this.photoModels = photoModels;
        this.context = context;
    }
    @Override
    public int getCount() {
        return photoModels.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view ==object;
    }
    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {

        LogUtils.e("virepager:",""+photoModels.size());

        // Inflated with no parent, then added to the container by hand, since instantiateItem must
        // attach the page itself.
        View inflate =View.inflate(context,R.layout.item_photo,null);
        container.addView(inflate);


        PhotoView photoView = inflate.findViewById(R.id.poto_view);
        ConstraintLayout layout =inflate.findViewById(R.id.layout);


        Glide.with(context)
                .load(photoModels.get(position).getImageUrl())
                .into(photoView);

        photoView.enable();

        // Only pages instantiated after setItemClickListener get handlers, so the listener should
        // be set before the adapter is attached to the pager.
        if(itemClickListener!=null){

            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    itemClickListener.set(position);
                }
            });
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    itemClickListener.set(position);
                }
            });
        }

        return inflate;

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        container.removeView((View) object);
    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void set(int position);
    }
}
