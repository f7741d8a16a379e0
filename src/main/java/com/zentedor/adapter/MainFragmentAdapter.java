/*
 * Shows a RecyclerView of recommendation banners, one item_main_fragment row per MainSuper entry.
 * Each row loads bgUrl into a rounded image with Glide. Tapping the image opens
 * TencentX5WebviewActivity with the entry's h5Url and title, handled inside the adapter itself.
 */
package com.zentedor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zentedor.R;
import com.zentedor.activity.TencentX5WebviewActivity;
import com.zentedor.bean.MainSuper;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MainFragmentAdapter extends RecyclerView.Adapter<MainFragmentAdapter.MainFragmentHodler> {

    private ItemClickListener itemClickListener;

    private Context mContext;

    private List<MainSuper>recommendList;

    public MainFragmentAdapter(Context mContext, List<MainSuper> recommendList) {
        this.mContext = mContext;
        this.recommendList = recommendList;
    }

    @NonNull
    @Override
    public MainFragmentHodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_fragment, viewGroup, false);
        return new MainFragmentHodler(view);

    }

    @Override
    public void onBindViewHolder(@NonNull MainFragmentHodler hodler, int position) {

        final MainSuper respone = recommendList.get(position);

        Glide.with(mContext).load(respone.bgUrl).into(hodler.xin_img);
        // The handler is replaced on every bind, so a recycled row opens the entry it currently
        // shows. Concatenating with "" turns null fields into the text "null" rather than passing
        // null.
        hodler.xin_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TencentX5WebviewActivity.startPHWebActivity(mContext, "" + respone.h5Url, "" + respone.title);
            }
        });

    }


    @Override
    public int getItemCount() {
        return recommendList.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void set(int position);

    }

    public static class MainFragmentHodler extends RecyclerView.ViewHolder {

        /**
         * Rounded banner image that is both the picture and the tap target.
         */
        private RoundedImageView xin_img;

        public MainFragmentHodler(View view) {
            super(view);
          xin_img= view.findViewById(R.id.xin_img);

        }

    }
}
