/*
 * Displays GirlListRespone entries in the item_girl layout with a circular avatar, cover image,
 * city, nickname, height, age, signature, an averageRating bar and a book-today icon. setData
 * replaces the list reference and rebinds all rows. Taps on btn_to_details go to the registered
 * ItemClickListener with the row position. Taps on the avatar open PhotoActivity with
 * coachAvatarUrl whether or not a listener is set.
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
import com.zentedor.activity.PhotoActivity;
import com.zentedor.net.respone.GirlListRespone;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class GirlAdapter extends RecyclerView.Adapter<GirlAdapter.GirlHodler> {

    private ItemClickListener itemClickListener;
    private Context mContext;
    /**
     * Read by reference on every bind and count until setData swaps it.
     */
    private List<GirlListRespone> list;

    public GirlAdapter(Context mContext, List<GirlListRespone> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Assigns without copying; notifyDataSetChanged then rebinds every visible row against the new
     * list.
     */
    public void setData(List<GirlListRespone> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GirlHodler onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_girl,parent, false);
        return new GirlHodler(view);

    }

    @Override
    public void onBindViewHolder(@NonNull GirlHodler holder, final int position) {

        // Final because the avatar handler reads coachAvatarUrl when tapped, after the bind has
        // returned.
        final GirlListRespone respone = list.get(position);

        // Two separate Glide requests fill the avatar and the cover; each replaces the earlier
        // load on its recycled view.
        Glide.with(mContext).load(respone.coachAvatarUrl).into(holder.girl_henad_img);
        Glide.with(mContext).load(respone.coachCoverUrl).into(holder.girl_img);

        // Concatenation turns each field into text; height gets " cm" appended in the view named
        // girl_price.
        holder.girl_address.setText(""+respone.cityName);
        holder.girl_name.setText(""+respone.coachNickname);
        holder.girl_price.setText(""+respone.coachHeight+" cm");
        holder.girl_age.setText(""+respone.coachAge+"岁");
        holder.girl_achievement.setText("签名: "+respone.coachSignature);

        // 0 selects icon_book_un and any other value selects icon_book_in; setting the image in
        // both cases keeps recycled rows correct.
        if (respone.todayCanReservation == 0){
            holder.img_is_book.setImageResource(R.mipmap.icon_book_un);

        }else {
            holder.img_is_book.setImageResource(R.mipmap.icon_book_in);

        }


        // Attached only when a listener exists, so the listener must be registered before rows are
        // bound.
        if (itemClickListener != null) {
            holder.btn_to_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.set(position);
                }
            });

        }

        // Set on every bind so that a recycled row never shows the previous coach's rating.
        holder.popup_ratingbar.setRating(respone.averageRating);

        // Wired on every bind regardless of the listener, opening the full avatar image.
        holder.girl_henad_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PhotoActivity.startPhotoActivity(mContext,respone.coachAvatarUrl);
            }
        });



    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the ten views of item_girl once per inflated row.
     */
    public static class GirlHodler extends RecyclerView.ViewHolder {

        private ConstraintLayout btn_to_details;
        private CircleImageView girl_henad_img;
        private RoundedImageView girl_img;
        private TextView girl_address;
        private TextView girl_name;
        private TextView girl_price;
        private TextView girl_achievement;
        private MaterialRatingBar popup_ratingbar;
        private ImageView img_is_book;
        private TextView girl_age;

        public GirlHodler(View itemView) {
            super(itemView);

            btn_to_details = itemView.findViewById(R.id.btn_to_details);
            girl_henad_img = itemView.findViewById(R.id.girl_henad_img);
            girl_img = itemView.findViewById(R.id.girl_img);
            girl_address = itemView.findViewById(R.id.girl_address);
            girl_name = itemView.findViewById(R.id.girl_name);
            girl_price = itemView.findViewById(R.id.girl_price);
            girl_achievement = itemView.findViewById(R.id.girl_achievement);
            popup_ratingbar = itemView.findViewById(R.id.popup_ratingbar);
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
