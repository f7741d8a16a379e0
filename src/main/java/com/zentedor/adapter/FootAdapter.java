/*
 * Renders FoodBean items as cards with a dish picture, dish name and description, plus the
 * restaurant's score, name and logo. Each bind fills the views from the bean at that index and
 * wires two taps. The shop button shows a fixed toast. The card opens TencentX5WebviewActivity
 * with the bean's h5DetailUrl and restaurantName. The bean is captured by the card handler, so a
 * tap opens the page of the holder's latest bind.
 */
package com.zentedor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentedor.R;
import com.zentedor.activity.TencentX5WebviewActivity;
import com.zentedor.bean.FoodBean;
import com.zentedor.utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FootAdapter extends RecyclerView.Adapter<FootAdapter.MainFragmentHodler> {

    private ItemClickListener itemClickListener;
    private Context mContext;
    private List<FoodBean> foodList;

    public FootAdapter(Context mContext, List<FoodBean> foodList) {
        this.mContext = mContext;
        this.foodList = foodList;
    }

    @NonNull
    @Override
    public FootAdapter.MainFragmentHodler onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_foot,parent, false);
        return new FootAdapter.MainFragmentHodler(view);

    }

    @Override
    public void onBindViewHolder(@NonNull FootAdapter.MainFragmentHodler holder, int i) {

        // Final because the card's click handler reads h5DetailUrl and restaurantName when it
        // fires, after this method has returned.
        final FoodBean foodBean = foodList.get(i);

        Glide.with(mContext).load(foodBean.foodFirstPic).into(holder.foot_img);

        holder.foot_name.setText(foodBean.foodName);
        holder.foot_context.setText(foodBean.foodDescription);

        // The score is joined to a fixed label by string concatenation, so the score becomes text
        // whatever its type.
        holder.f_fen.setText("好评 "+foodBean.restaurantScore);
        holder.f_name.setText(foodBean.restaurantName);
        Glide.with(mContext).load(foodBean.foodFirstPic).into(holder.foot_img);
        // The restaurant logo goes into the circular f_logo view, separate from the dish picture
        // in foot_img.
        Glide.with(mContext).load(foodBean.restaurantLogo).into(holder.f_logo);

        // Both handlers are replaced on every bind, so a recycled holder never keeps the previous
        // row's target.
        holder.btn_shop_foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.toast(mContext,"敬请期待~");
            }
        });
        holder.web_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TencentX5WebviewActivity.startPHWebActivity(mContext, foodBean.h5DetailUrl,foodBean.restaurantName);
            }
        });
    }

    @Override
    public int getItemCount() {
        return foodList.size();
    }

    /**
     * Caches all eight child views of item_foot; web_btn is the CardView whose tap opens the
     * detail page.
     */
    public static class MainFragmentHodler extends RecyclerView.ViewHolder {


        private ImageView foot_img;
        private TextView foot_name;
        private TextView foot_context;
        private TextView btn_shop_foot;
        private CardView web_btn;
        private TextView f_fen;
        private TextView f_name;
        private CircleImageView f_logo;

        public MainFragmentHodler(View itemView) {
            super(itemView);

            foot_img = itemView.findViewById(R.id.foot_img);

            foot_name = itemView.findViewById(R.id.foot_name);
            foot_context = itemView.findViewById(R.id.foot_context);
            btn_shop_foot = itemView.findViewById(R.id.btn_shop_foot);
            web_btn = itemView.findViewById(R.id.web_btn);

            f_fen = itemView.findViewById(R.id.f_fen);
            f_name = itemView.findViewById(R.id.f_name);
            f_logo = itemView.findViewById(R.id.f_logo);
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
