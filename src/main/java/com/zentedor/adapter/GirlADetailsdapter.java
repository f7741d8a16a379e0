/*
 * Shows a strip of thumbnails built from two parallel lists: GirlBean supplies the image URLs and
 * GirlDetalisBean supplies an isCheck flag for the same index. The item count comes from list, so
 * beans needs at least as many entries or binding throws IndexOutOfBoundsException. A tap passes
 * the position and that row's overlay view to the listener. notifyData refills the flags in place
 * and rebinds every row, which resets each overlay from isCheck.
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
import com.zentedor.bean.GirlBean;
import com.zentedor.bean.GirlDetalisBean;
import com.zentedor.utils.LogUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class GirlADetailsdapter extends RecyclerView.Adapter<GirlADetailsdapter.GirlHodler>  {

    private ItemClickListener itemClickListener;
    private Context mContext;
    private List<GirlDetalisBean> beans;
    /**
     * Decides getItemCount; beans is read at the same index.
     */
    private List<GirlBean> list;

    /**
     * Both lists are kept by reference. notifyData later clears and refills the beans object
     * itself, so the caller's list passed here changes too.
     */
    public GirlADetailsdapter(Context mContext, List<GirlDetalisBean> beans, List<GirlBean> list) {
        this.mContext = mContext;
        this.beans = beans;
        this.list = list;
    }

    @NonNull
    @Override
    public GirlHodler onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_girl_details,parent, false);

        return new GirlHodler(view);

    }

    @Override
    public void onBindViewHolder(@NonNull GirlHodler holder, final int position) {

        GirlBean girlBean= list.get(position);
        GirlDetalisBean bean = beans.get(position);


        // Index 0 loads resCoverUrl as is. Every other index loads resUrl with a fixed
        // image-processing query string appended, so index 3 requests its resUrl plus that suffix.
        if (position == 0){
            Glide.with(mContext).load(""+girlBean.resCoverUrl).into(holder.details_img_s);
        }else {
            Glide.with(mContext).load(""+girlBean.resUrl+"?x-oss-process=image/resize,m_lfit,h_223,w_196").into(holder.details_img_s);

        }

        // Debug log of this row's flag and resUrl.
        LogUtils.d("当前条目下标：",""+bean.isCheck+"="+girlBean.resUrl);
        // Checked rows hide bg_view and unchecked rows show it. Both branches are needed because
        // recycled holders keep the last visibility.
        if (bean.isCheck){
            holder.bg_view.setVisibility(View.GONE);
        }else {
            holder.bg_view.setVisibility(View.VISIBLE);
        }


        if (itemClickListener != null) {
            holder.details_img_s.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the overlay view so the caller can change it directly. The state in
                    // beans changes only through notifyData.
                    itemClickListener.set(position,holder.bg_view);
                }
            });

        }


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class GirlHodler extends RecyclerView.ViewHolder {


        private RoundedImageView details_img_s;
        private View bg_view;

        public GirlHodler(View itemView) {
            super(itemView);

            details_img_s = itemView.findViewById(R.id.details_img_s);
            bg_view = itemView.findViewById(R.id.bg_view);

        }

    }

    public interface ItemClickListener {

        /**
         * Receives the row position and that row's bg_view.
         */
        void set(int position,View v);

    }


    public void setItemClickListener(ItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;

    }

    /**
     * A null argument skips the copy but still rebinds every row. Because clear runs before
     * addAll, the argument must be a different list object from the one given to the constructor;
     * passing the same object would leave it empty.
     */
    public void notifyData(List<GirlDetalisBean> beans){

        if (beans != null){

            this.beans.clear();
            this.beans.addAll(beans);

        }
        notifyDataSetChanged();
    }


}
