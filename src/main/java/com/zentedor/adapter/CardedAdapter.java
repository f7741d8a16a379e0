/*
 * Shows CardListRespone entries in item_carded rows with a name, a time and a Glide-loaded
 * picture, without CardAdapter's description section or click wiring. onBindViewHolder reads the
 * entry at the row position from the list held by reference, and getItemCount returns that list's
 * size.
 */
package com.zentedor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentedor.R;
import com.zentedor.net.respone.CardListRespone;

import java.util.List;

public class CardedAdapter extends RecyclerView.Adapter<CardedAdapter.CardViewHolder> {

    private List<CardListRespone> respones;
    private ItemClickListener itemClickListener;
    private Context mContext;

    public CardedAdapter(Context mContext, List<CardListRespone> respones) {
        this.mContext = mContext;
        this.respones = respones;
    }

    @NonNull
    @Override
    public CardedAdapter.CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_carded, parent, false);
        return new CardedAdapter.CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CardedAdapter.CardViewHolder holder, int position) {
        final CardListRespone card = respones.get(position);
        holder.card_name.setText(card.name);
        holder.card_time.setText(card.timeStr);
        // Glide loads card.pic asynchronously into the row's image; loading into the same view
        // again replaces the request made for its previous card.
        Glide.with(mContext).load(card.pic).into(holder.item_left_img);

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
     * Holds the picture, name and time views, found once when the row is inflated.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        private ImageView item_left_img;
        private TextView card_name;
        private TextView card_time;

        public CardViewHolder(View itemView) {
            super(itemView);
            item_left_img = itemView.findViewById(R.id.item_left_img);
            card_name = itemView.findViewById(R.id.card_name);
            card_time = itemView.findViewById(R.id.card_time);
        }
    }
}
