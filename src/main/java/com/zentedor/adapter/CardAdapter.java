/*
 * Lists CardListRespone entries in item_card rows, each with a name, a time, a Glide-loaded
 * picture and a description section that folds open and shut. The open or closed state lives only
 * in view visibility, not in the data. So onBindViewHolder first forces every reused row shut,
 * then wires two toggles, the arrow image and the details text, to the same flip. A third control,
 * btn_details_layout, reports the row position to an ItemClickListener, attached only if one was
 * set before the row was bound.
 */
package com.zentedor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentedor.R;
import com.zentedor.net.respone.CardListRespone;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {

    /**
     * Held by reference; positions index it directly and getItemCount returns its size.
     */
    private List<CardListRespone> respones;
    private ItemClickListener itemClickListener;
    private Context mContext;

    public CardAdapter(Context mContext, List<CardListRespone> respones) {
        this.respones = respones;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_card, parent, false);
        return new CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final CardViewHolder holder, final int position) {
        final CardListRespone card = respones.get(position);
        holder.card_name.setText(card.name);
        holder.card_details.setText(card.description);
        holder.card_time.setText(card.timeStr);
        // Glide loads card.pic asynchronously into the left image, tying the request to mContext.
        Glide.with(mContext).load(card.pic).into(holder.item_left_img);
        // A reused row starts closed, as the layout does, whatever the card it showed before.
        holder.cars_details_layout.setVisibility(View.GONE);
        holder.line_2.setVisibility(View.GONE);
        holder.card_details.setVisibility(View.GONE);
        holder.btn_details_img.setImageResource(R.mipmap.icon_card_b);
        // The toggle reads cars_details_layout as the state. If it is VISIBLE, the layout, line_2
        // and the description are all hidden and the arrow becomes icon_card_b; otherwise all
        // three show and the arrow becomes icon_card_t. Because the flag is the view's own
        // visibility, a row scrolled off screen and back is rebound closed.
        holder.btn_details_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.cars_details_layout.getVisibility() == View.VISIBLE) {
                    holder.cars_details_layout.setVisibility(View.GONE);
                    holder.line_2.setVisibility(View.GONE);
                    holder.card_details.setVisibility(View.GONE);
                    holder.btn_details_img.setImageResource(R.mipmap.icon_card_b);
                } else {
                    holder.cars_details_layout.setVisibility(View.VISIBLE);
                    holder.line_2.setVisibility(View.VISIBLE);
                    holder.card_details.setVisibility(View.VISIBLE);
                    holder.btn_details_img.setImageResource(R.mipmap.icon_card_t);
                }
            }
        });
        // Same flip as the arrow image, so tapping either control keeps the three views and the
        // icon in agreement; changing one handler without the other would let them drift apart.
        holder.btn_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.cars_details_layout.getVisibility() == View.VISIBLE) {
                    holder.cars_details_layout.setVisibility(View.GONE);
                    holder.line_2.setVisibility(View.GONE);
                    holder.card_details.setVisibility(View.GONE);
                    holder.btn_details_img.setImageResource(R.mipmap.icon_card_b);
                } else {
                    holder.cars_details_layout.setVisibility(View.VISIBLE);
                    holder.line_2.setVisibility(View.VISIBLE);
                    holder.card_details.setVisibility(View.VISIBLE);
                    holder.btn_details_img.setImageResource(R.mipmap.icon_card_t);
                }
            }
        });

        // The listener is checked at bind time, so rows bound before setItemClickListener get no
        // handler on btn_details_layout until they are bound again, for example after
        // notifyDataSetChanged.
        if (itemClickListener != null) {
            holder.btn_details_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.set(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return respones.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void set(int position);
    }

    /**
     * Caches the views a row uses; cars_details_layout, line_2 and card_details make up the
     * folding section, and btn_details_img shows its arrow.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        private TextView card_name;
        private TextView card_time;
        private ImageView item_left_img;
        private View line_2;
        private ImageView btn_details_img;
        private TextView card_details;
        private TextView btn_details;
        private FrameLayout cars_details_layout;
        private ConstraintLayout btn_details_layout;

        public CardViewHolder(View itemView) {
            super(itemView);
            card_name = itemView.findViewById(R.id.card_name);
            card_time = itemView.findViewById(R.id.card_time);
            btn_details = itemView.findViewById(R.id.btn_details);
            btn_details_img = itemView.findViewById(R.id.btn_details_img);
            item_left_img = itemView.findViewById(R.id.item_left_img);
            line_2 = itemView.findViewById(R.id.line_2);
            card_details = itemView.findViewById(R.id.card_details);
            cars_details_layout = itemView.findViewById(R.id.cars_details_layout);
            btn_details_layout = itemView.findViewById(R.id.btn_details_layout);

        }
    }
}
