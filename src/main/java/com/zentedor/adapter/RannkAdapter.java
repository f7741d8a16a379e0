/*
 * Shows the ranking entries below the top three in a RecyclerView, one item_rannk row per entry,
 * with avatar, nickname, click volume and rank number. Row positions are shifted by three into the
 * list. Tapping the row opens GirlDetailsActivity for that entry's user, and tapping the avatar
 * opens PhotoActivity on the avatar URL alone.
 */
package com.zentedor.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentedor.R;
import com.zentedor.activity.GirlDetailsActivity;
import com.zentedor.activity.PhotoActivity;
import com.zentedor.net.respone.RankingRespone;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 排行榜
 */
public class RannkAdapter extends RecyclerView.Adapter<RannkAdapter.MainFragmentHodler> {

    /**
     * Ranking list that begins at list index 3 (the podium shows 0-2). With 10 entries it shows 7
     * rows, and row 0 shows entry 3 with the rank label "4".
     */
    private ItemClickListener itemClickListener;

    private Context mContext;

    private List<RankingRespone>respones;

    /**
     * The list is kept by reference, and its order alone decides the rank numbers shown, since
     * labels come from positions.
     */
    public RannkAdapter(Context mContext, List<RankingRespone> respones) {
        this.mContext = mContext;
        this.respones = respones;
    }

    @NonNull
    @Override
    public MainFragmentHodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rannk, viewGroup, false);
        return new MainFragmentHodler(view);

    }

    @Override
    public void onBindViewHolder(@NonNull MainFragmentHodler hodler, int position) {

        // The +3 offset must match getItemCount's -3, so every row maps to an existing entry.
        final RankingRespone rankingRespone = respones.get(position+3);

        Glide.with(mContext).load(rankingRespone.headPortraitUrl).into(hodler.item_f_img);
        hodler.f_name.setText(""+rankingRespone.nickname);
        hodler.two_pic_num.setText(""+rankingRespone.clickVolume);
        // The rank label is the list index plus one.
        hodler.top_num.setText(""+(position+4));

        // The user id goes in under the key "GIRLID", which the details screen must read with the
        // same key.
        hodler._layout_con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(mContext, GirlDetailsActivity.class);
                intent.putExtra("GIRLID",rankingRespone.userId);
                mContext.startActivity(intent);
            }
        });

        // Opens only this one avatar image, with no gallery around it.
        hodler.item_f_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoActivity.startPhotoActivity(mContext,rankingRespone.headPortraitUrl);
            }
        });


    }


    @Override
    public int getItemCount() {
        // Assumes at least three entries; with fewer, the count is negative.
        return respones.size()-3;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void set(int position);

    }

    public static class MainFragmentHodler extends RecyclerView.ViewHolder {

        private CircleImageView item_f_img;

        private TextView top_num;

        private TextView f_name;

        private TextView two_pic_num;

        private RelativeLayout _layout_con;

        /**
         * Looks up the five views once per holder, so binding does not search the layout again.
         */
        public MainFragmentHodler(View view) {
            super(view);
          item_f_img=view.findViewById(R.id.item_f_img);
          top_num=view.findViewById(R.id.top_num);
          f_name=view.findViewById(R.id.f_name);
          two_pic_num=view.findViewById(R.id.two_pic_num);
          _layout_con=view.findViewById(R.id._layout_con);
        }

    }
}
