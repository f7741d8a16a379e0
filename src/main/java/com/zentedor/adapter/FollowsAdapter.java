/*
 * Lists FollowsRespone entries, each row showing an avatar loaded with Glide from headPortraitUrl
 * and the nickname. Two callbacks of the same ItemClickListener type report the row position:
 * itemClickListener for taps on the row container and orderClickListener for taps on btn_order.
 * Tapping the avatar opens PhotoActivity with the same URL whether or not either callback is set.
 * The callbacks are checked at bind time, so they must be set before rows are bound.
 */
package com.zentedor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentedor.R;
import com.zentedor.activity.PhotoActivity;
import com.zentedor.net.respone.FollowsRespone;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FollowsAdapter extends RecyclerView.Adapter<FollowsAdapter.GirlHodler> {


    /**
     * Two instances of one callback type, told apart only by the view each is wired to in
     * onBindViewHolder.
     */
    private ItemClickListener itemClickListener,orderClickListener;
    private Context mContext;
    private List<FollowsRespone> list;

    public FollowsAdapter(Context mContext, List<FollowsRespone> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public GirlHodler onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_follows,parent, false);
        return new GirlHodler(view);

    }

    @Override
    public void onBindViewHolder(@NonNull GirlHodler holder, final int position) {


        // Final so that the avatar click handler below can read this row's URL when tapped.
        final FollowsRespone respone = list.get(position);

        // Glide loads asynchronously into the holder's image view and replaces any earlier request
        // for that view, so a recycled row does not show the previous avatar once this load lands.
        Glide.with(mContext).load(respone.headPortraitUrl).into(holder.item_f_img);

        holder.f_name.setText(""+respone.nickname);
        if (itemClickListener != null) {
            holder._layout_con.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.set(position);
                }
            });

        }

        // When orderClickListener is null, this bind gives the button no handler.
        if (orderClickListener != null) {
            holder.btn_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderClickListener.set(position);
                }
            });

        }




        // Set on every bind, unlike the two callbacks, so the avatar opens full size even with no
        // listener registered.
        holder.item_f_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoActivity.startPhotoActivity(mContext,respone.headPortraitUrl);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();

    }

    public static class GirlHodler extends RecyclerView.ViewHolder {


        private CircleImageView item_f_img;
        private TextView f_name, btn_order;
        private RelativeLayout _layout_con;

        public GirlHodler(View itemView) {
            super(itemView);

            item_f_img = itemView.findViewById(R.id.item_f_img);
            f_name = itemView.findViewById(R.id.f_name);
            btn_order = itemView.findViewById(R.id.btn_order);
            _layout_con = itemView.findViewById(R.id._layout_con);

        }

    }

    public interface ItemClickListener {

        void set(int position);

    }


    public void setItemClickListener(ItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;

    }

    /**
     * Takes the same interface as setItemClickListener; the position it receives is the row whose
     * btn_order was tapped.
     */
    public void setOrderClickListener(ItemClickListener orderClickListener) {

        this.orderClickListener = orderClickListener;

    }

}
