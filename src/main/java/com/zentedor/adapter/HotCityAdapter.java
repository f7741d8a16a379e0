/*
 * Shows a RecyclerView of city names, one inflated item_hot_city row per CityRespone. Each row's
 * text view shows the city name and, when a listener was set, reports its row index back through
 * ItemClickListener.set so the caller can look the city up in its own list.
 */
package com.zentedor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentedor.R;
import com.zentedor.net.respone.CityRespone;

import java.util.List;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.GirlHodler> {

    private ItemClickListener itemClickListener;

    private Context mContext;

    private List<CityRespone> respones;

    public HotCityAdapter(Context mContext, List<CityRespone> respones) {
        this.mContext = mContext;
        this.respones = respones;
    }

    @NonNull
    @Override
    public GirlHodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_city, viewGroup, false);
        return new GirlHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GirlHodler hodler, final int position) {

        final CityRespone respone = respones.get(position);
        // String concatenation turns a null name into the text "null" instead of throwing.
        hodler.btn_cityName.setText(""+respone.cityName);

        // The handler is attached only if the listener was set before this row was bound; rows
        // bound earlier get no click handler until they are bound again.
        if (itemClickListener != null) {
            hodler.btn_cityName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the index captured at bind time, not read again on click.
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

    public static class GirlHodler extends RecyclerView.ViewHolder {

        private TextView btn_cityName;

        public GirlHodler(View view) {
            super(view);
            btn_cityName = view.findViewById(R.id.btn_cityName);
        }

    }
}
