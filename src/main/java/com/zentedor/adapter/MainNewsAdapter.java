/*
 * Shows a RecyclerView of news items, one item_main_news row per MainNewsBean. Each row loads
 * bgUrl into a rounded image with Glide and shows the title. Tapping the whole row layout opens
 * TencentX5WebviewActivity with the item's h5Url and title. The click is handled within the
 * adapter, so no outside callback is needed to open an item.
 */
package com.zentedor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentedor.R;
import com.zentedor.activity.TencentX5WebviewActivity;
import com.zentedor.bean.MainNewsBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MainNewsAdapter extends RecyclerView.Adapter<MainNewsAdapter.MainFragmentHodler> {

    private ItemClickListener itemClickListener;

    private Context mContext;

    private List<MainNewsBean>advisoryList;

    public MainNewsAdapter(Context mContext, List<MainNewsBean> advisoryList) {
        this.mContext = mContext;
        this.advisoryList = advisoryList;
    }

    @NonNull
    @Override
    public MainFragmentHodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_news, viewGroup, false);
        return new MainFragmentHodler(view);

    }

    @Override
    public void onBindViewHolder(@NonNull MainFragmentHodler hodler, int position) {

        final MainNewsBean respone = advisoryList.get(position);
        Glide.with(mContext).load(respone.bgUrl).into(hodler.foot_img);
        // String concatenation shows a null title as the text "null"; the same title is also
        // passed to the web page below.
        hodler.name_foot.setText(""+respone.title);

        // Set on every bind, so a recycled row always opens the item it now shows rather than an
        // earlier one.
        hodler.btn_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TencentX5WebviewActivity.startPHWebActivity(mContext, "" + respone.h5Url, "" + respone.title);
            }
        });

    }


    @Override
    public int getItemCount() {
        return advisoryList.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void set(int position);

    }

    public static class MainFragmentHodler extends RecyclerView.ViewHolder {

        private RoundedImageView foot_img;

        private TextView name_foot;

        /**
         * Row container that receives the click, rather than the image or the title.
         */
        private ConstraintLayout btn_layout;
        public MainFragmentHodler(View view) {
            super(view);
          foot_img= view.findViewById(R.id.foot_img);
          name_foot= view.findViewById(R.id.name_foot);
          btn_layout= view.findViewById(R.id.btn_layout);
        }

    }
}
