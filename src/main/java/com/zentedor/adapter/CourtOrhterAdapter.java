/*
 * Lists every CourtRespone except the first in item_court_ohter rows, each with a title, a
 * description, a Glide-loaded picture, a rating bar and a details button. Rows are shifted by one
 * against the list: onBindViewHolder reads position + 1, and getItemCount returns one less than
 * the list size. The details button opens TencentX5WebviewActivity through startPHWebActivity with
 * the entry's detailUrl and title.
 */
package com.zentedor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentedor.R;
import com.zentedor.activity.TencentX5WebviewActivity;
import com.zentedor.net.respone.CourtRespone;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class CourtOrhterAdapter extends RecyclerView.Adapter<CourtOrhterAdapter.MainFragmentHodler> {

    private Context mContext;
    private ItemClickListener itemClickListener;
    private List<CourtRespone> courtRespones;

    public CourtOrhterAdapter(Context mContext, List<CourtRespone> courtRespones) {
        this.mContext = mContext;
        this.courtRespones = courtRespones;
    }

    @NonNull
    @Override
    public MainFragmentHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_court_ohter, parent, false);
        return new MainFragmentHodler(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MainFragmentHodler holder, int position) {
        // the first entry is shown elsewhere, so this list starts at the second one
        final CourtRespone respone=courtRespones.get(position+1);
        holder.foot_name.setText(respone.title+"");
        holder.foot_context.setText(respone.description+"");
        Glide.with(mContext).load(respone.firstPicture).into(holder.foot_img);
        // score goes straight to MaterialRatingBar.setRating; the bar's own star count and step
        // decide how it is drawn.
        holder.court_ratingbar.setRating(respone.score);
        // The handler captures this row's respone, so the URL and title opened are those of the
        // entry bound here.
        holder.btn_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TencentX5WebviewActivity.startPHWebActivity(mContext,respone.detailUrl,respone.title);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With four courts this gives 3, and rows 0, 1 and 2 show entries 1, 2 and 3, so the last
        // row reads index size - 1 and stays in range.
        return courtRespones.size()-1;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void set(int position);
    }


    /**
     * Caches the picture, name, description, rating bar and the CardView used as the details
     * button.
     */
    public static class MainFragmentHodler extends RecyclerView.ViewHolder {
        private RoundedImageView foot_img;

        private TextView foot_name;
        private TextView foot_context;
        private MaterialRatingBar court_ratingbar;
        private CardView btn_details;

        public MainFragmentHodler(View itemView) {
            super(itemView);
            foot_img = itemView.findViewById(R.id.foot_img);
            foot_name = itemView.findViewById(R.id.foot_name);
            foot_context = itemView.findViewById(R.id.foot_context);
            court_ratingbar = itemView.findViewById(R.id.court_ratingbar);
            btn_details = itemView.findViewById(R.id.btn_details);
        }
    }
}
