/*
 * Renders FoodSuperBean restaurants, one item_foot_top row each, showing a logo, the name, a score
 * after a fixed label, and a description. The only tap handled is on the btn_details area, which
 * opens TencentX5WebviewActivity with the restaurant's h5DetailUrl and restaurantName. The list
 * passed to the constructor is kept by reference and supplies both the item count and each bound
 * bean.
 */
package com.zentedor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentedor.R;
import com.zentedor.activity.TencentX5WebviewActivity;
import com.zentedor.bean.FoodSuperBean;

import java.util.List;

public class FootTopAdapter extends RecyclerView.Adapter<FootTopAdapter.MainFragmentHodler> {

    private ItemClickListener itemClickListener;
    private Context mContext;
    private List<FoodSuperBean> restaurantList;

    public FootTopAdapter(Context mContext, List<FoodSuperBean> restaurantList) {
        this.mContext = mContext;
        this.restaurantList = restaurantList;
    }

    @NonNull
    @Override
    public FootTopAdapter.MainFragmentHodler onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_foot_top,parent, false);
        return new FootTopAdapter.MainFragmentHodler(view);

    }

    @Override
    public void onBindViewHolder(@NonNull FootTopAdapter.MainFragmentHodler holder, int i) {

        // Final so that the btn_details handler can read the URL and name after the bind returns.
        final FoodSuperBean bean = restaurantList.get(i);

        // The restaurant logo, not a dish picture, is loaded into the view with the id foot_img.
        Glide.with(mContext).load(bean.restaurantLogo).into(holder.foot_img);
        holder.name_foot.setText(bean.restaurantName);
        // Concatenation puts restaurantScore after a fixed label, turning it into text.
        holder.fen_foot.setText("好评指数 "+bean.restaurantScore);
        holder.context_details.setText(bean.restaurantDescription);

        // Reassigned on every bind, so a recycled row always opens the page of the restaurant it
        // currently shows.
        holder.btn_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TencentX5WebviewActivity.startPHWebActivity(mContext, bean.h5DetailUrl,bean.restaurantName);
            }
        });


    }

    @Override
    public int getItemCount() {
        return restaurantList.size();
    }

    /**
     * Holds the five views of item_foot_top; btn_details is the ConstraintLayout that receives
     * taps.
     */
    public static class MainFragmentHodler extends RecyclerView.ViewHolder {


        private ImageView foot_img;
        private TextView name_foot;
        private TextView fen_foot;
        private TextView context_details;
        private ConstraintLayout btn_details;
        public MainFragmentHodler(View itemView) {
            super(itemView);
            foot_img = itemView.findViewById(R.id.foot_img);
            name_foot = itemView.findViewById(R.id.name_foot);
            fen_foot = itemView.findViewById(R.id.fen_foot);
            context_details = itemView.findViewById(R.id.context_details);
            btn_details = itemView.findViewById(R.id.btn_details);

        }

    }

    /**
     * Callback type that takes a row position.
     */
    public interface ItemClickListener {

        void set(int position);

    }


    public void setItemClickListener(ItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;

    }
}
