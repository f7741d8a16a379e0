/*
 * Shows GirlListRespone entries in the item_girl2 layout: a cover image, nickname, height in cm,
 * age, signature, and an icon chosen by todayCanReservation. The list from the constructor is used
 * until setData swaps in another one and redraws every row. Taps on the btn_to_details area report
 * the row position through ItemClickListener. The listener is checked at bind time, so it must be
 * set before rows are bound.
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
import com.zentedor.net.respone.GirlListRespone;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class Girl2Adapter extends RecyclerView.Adapter<Girl2Adapter.GirlHodler> {

    private ItemClickListener itemClickListener;
    private Context mContext;
    private List<GirlListRespone> list;

    public Girl2Adapter(Context mContext, List<GirlListRespone> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Stores the given list by reference rather than copying it. Later changes the caller makes to
     * that object appear on the next bind. notifyDataSetChanged rebinds every visible row.
     */
    public void setData(List<GirlListRespone> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GirlHodler onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_girl2,parent, false);
        return new GirlHodler(view);

    }

    @Override
    public void onBindViewHolder(@NonNull GirlHodler holder, final int position) {

        // Final to match the pattern of the other adapters; only the position is used by the click
        // handler below.
        final GirlListRespone respone = list.get(position);

        Glide.with(mContext).load(respone.coachCoverUrl).into(holder.girl_img);

        holder.girl_name.setText(""+respone.coachNickname);
        // The girl_price view shows coachHeight followed by " cm", not a price.
        holder.girl_price.setText(""+respone.coachHeight+" cm");
        holder.girl_age.setText(""+respone.coachAge+"岁");
        holder.girl_achievement.setText("签名: "+respone.coachSignature);


        // A todayCanReservation of 0 selects icon_g_un; any other value, such as 1 or -1, selects
        // icon_g_in. Both branches set the image so recycled rows never keep the old icon.
        if (respone.todayCanReservation == 0){
            holder.img_is_book.setImageResource(R.mipmap.icon_g_un);

        }else {
            holder.img_is_book.setImageResource(R.mipmap.icon_g_in);

        }

        // The handler reports the position captured in this bind, and it is attached only when a
        // listener exists.
        if (itemClickListener != null) {
            holder.btn_to_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.set(position);
                }
            });

        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the seven views of item_girl2 once per inflated row.
     */
    public static class GirlHodler extends RecyclerView.ViewHolder {

        private ConstraintLayout btn_to_details;
        private RoundedImageView girl_img;
        private TextView girl_name;
        private TextView girl_price;
        private TextView girl_achievement;
        private ImageView img_is_book;
        private TextView girl_age;

        public GirlHodler(View itemView) {
            super(itemView);

            btn_to_details = itemView.findViewById(R.id.btn_to_details);
            girl_img = itemView.findViewById(R.id.girl_img);
            girl_name = itemView.findViewById(R.id.girl_name);
            girl_price = itemView.findViewById(R.id.girl_price);
            girl_achievement = itemView.findViewById(R.id.girl_achievement);
            img_is_book = itemView.findViewById(R.id.img_is_book);
            girl_age = itemView.findViewById(R.id.girl_age);

        }

    }

    /**
     * Callback type that takes the position of the tapped row.
     */
    public interface ItemClickListener {

        void set(int position);

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;

    }
}
