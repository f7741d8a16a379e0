/*
 * Shows one item_court_super row per CourtImgBean, loading each bean's picUrl with Glide into a
 * rounded image; no text is bound. The picture list is held by reference, positions index it
 * directly, and its size is the item count.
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
import com.zentedor.bean.CourtImgBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CourtSuperAdapter extends RecyclerView.Adapter<CourtSuperAdapter.MainFragmentHodler> {

    private Context mContext;
    private ItemClickListener itemClickListener;
    private List<CourtImgBean> pictureList;

    public CourtSuperAdapter(Context mContext, List<CourtImgBean> pictureList) {
        this.mContext = mContext;
        this.pictureList = pictureList;
    }

    @NonNull
    @Override
    public MainFragmentHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_court_super, parent, false);
        return new MainFragmentHodler(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MainFragmentHodler holder, int position) {
        final CourtImgBean bean = pictureList.get(position);
        // Glide loads asynchronously; binding this view again replaces the request for the picture
        // it showed before.
        Glide.with(mContext).load(bean.picUrl).into(holder.foot_img);
    }

    @Override
    public int getItemCount() {
        return pictureList.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void set(int position);
    }


    /**
     * Holds the single rounded image each row shows.
     */
    public static class MainFragmentHodler extends RecyclerView.ViewHolder {
        private RoundedImageView foot_img;

        public MainFragmentHodler(View itemView) {
            super(itemView);
            foot_img = itemView.findViewById(R.id.foot_img);
        }
    }
}
