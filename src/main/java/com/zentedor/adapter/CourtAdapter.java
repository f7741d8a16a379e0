/*
 * Binds CourtRespone entries into item_court rows: the first picture goes through Glide into a
 * rounded image, then the title, city name and description are set as text. When an
 * ItemClickListener has been set before a row is bound, tapping the row's btn_court_details area
 * reports that row's position. The caller can use it to index its own copy of the same list.
 */
package com.zentedor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentedor.R;
import com.zentedor.net.respone.CourtRespone;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CourtAdapter extends RecyclerView.Adapter<CourtAdapter.GirlHodler> {

    private List<CourtRespone> respones;
    private ItemClickListener itemClickListener;
    private Context mContext;

    public CourtAdapter(Context mContext, List<CourtRespone> respones) {
        this.mContext = mContext;
        this.respones = respones;
    }

    @NonNull
    @Override
    public CourtAdapter.GirlHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_court, parent, false);
        return new CourtAdapter.GirlHodler(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CourtAdapter.GirlHodler holder, final int position) {
        // Positions index the list directly, from 0 to getItemCount() - 1, which is the list size
        // minus one.
        final CourtRespone court = respones.get(position);
        Glide.with(mContext).load(court.firstPicture).into(holder.court_img);
        // Appending "" converts each field to text, so a null field shows as the word null rather
        // than leaving the view empty.
        holder.court_title.setText(court.title + "");
        holder.court_ads.setText(court.cityName + "");
        holder.court_context.setText(court.description + "");
        // A listener set after binding reaches only rows bound later, such as after
        // notifyDataSetChanged.
        if (itemClickListener != null) {
            holder.btn_court_details.setOnClickListener(new View.OnClickListener() {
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
     * Caches the image, the three text views and the tappable btn_court_details container for one
     * row.
     */
    public static class GirlHodler extends RecyclerView.ViewHolder {
        private RoundedImageView court_img;
        private TextView court_title;
        private TextView court_context;
        private TextView court_ads;
        private ConstraintLayout btn_court_details;

        public GirlHodler(View itemView) {
            super(itemView);
            court_img = itemView.findViewById(R.id.court_img);
            court_title = itemView.findViewById(R.id.court_title);
            court_context = itemView.findViewById(R.id.court_context);
            court_ads = itemView.findViewById(R.id.court_ads);
            btn_court_details = itemView.findViewById(R.id.btn_court_details);
        }
    }
}
