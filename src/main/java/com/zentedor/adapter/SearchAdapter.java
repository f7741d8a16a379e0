/*
 * Shows search results in a RecyclerView, one row per result. The adapter keeps the caller's list
 * object itself, so the caller's later changes show up after a notify call. Each bind loads the
 * avatar with Glide, writes the nickname and sets a tap listener that reports the row's position
 * to the ItemClickListener. The listener may be set at any time or left null.
 */
package com.zentedor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentedor.R;
import com.zentedor.net.respone.SearchRespone;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Search results: one row per coach with avatar and nickname; a row tap goes to the listener.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchHodler> {

    private ItemClickListener itemClickListener;
    private Context mContext;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<SearchRespone> list;

    public SearchAdapter(Context mContext, List<SearchRespone> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public SearchHodler onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search, parent, false);
        return new SearchHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHodler holder, final int position) {
        SearchRespone respone = list.get(position);
        Glide.with(mContext).load(respone.coachAvatarUrl).into(holder.search_img);
        // + "" shows a null nickname as the text "null".
        holder.search_name.setText("" + respone.coachNickname);
        // The listener is replaced on each bind, so a recycled row reports its new position. The
        // captured position is the one at bind time and does not change if rows move without a
        // rebind.
        holder.search_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so a listener set after binding still receives the taps.
                if (itemClickListener != null) {
                    itemClickListener.set(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * set receives the tapped row's position, for example 0 for the first result.
     */
    public interface ItemClickListener {
        void set(int position);
    }

    class SearchHodler extends RecyclerView.ViewHolder {
        View search_layout;
        CircleImageView search_img;
        TextView search_name;

        SearchHodler(@NonNull View itemView) {
            super(itemView);
            search_layout = itemView.findViewById(R.id.search_layout);
            search_img = itemView.findViewById(R.id.search_img);
            search_name = itemView.findViewById(R.id.search_name);
        }
    }
}
