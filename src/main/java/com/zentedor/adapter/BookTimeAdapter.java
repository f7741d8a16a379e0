/*
 * Fills a RecyclerView with one cell per BookTimeBean, inflated from item_time_details, showing
 * the bean's week and date text. onBindViewHolder reads the bean at the row's position from the
 * list given to the constructor. It picks the cell's background and text color from the bean's
 * getIsBook value. The list is held by reference, so a caller that changes it must notify the
 * adapter itself.
 */
package com.zentedor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentedor.R;
import com.zentedor.bean.BookTimeBean;

import java.util.List;

public class BookTimeAdapter extends RecyclerView.Adapter<BookTimeAdapter.GirlHodler> {

    private List<BookTimeBean> respones;
    private ItemClickListener itemClickListener;
    private Context mContext;

    public BookTimeAdapter(Context mContext, List<BookTimeBean> respones) {
        this.mContext = mContext;
        this.respones = respones;
    }

    @NonNull
    @Override
    public BookTimeAdapter.GirlHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_time_details, parent, false);
        return new BookTimeAdapter.GirlHodler(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BookTimeAdapter.GirlHodler holder, int position) {
        // The row position indexes the list directly; getItemCount returns the list size, so
        // positions run from 0 to size - 1.
        final BookTimeBean day = respones.get(position);
        // Appending "" turns whatever the getter returns into text; a null appears as the word
        // null.
        holder.time_week.setText(day.getWeek() + "");
        holder.time_date.setText(day.getToday() + "");
        // Only the exact string "0" selects the icon_item_time_un background with colorText_hiti
        // text; any other value, such as "1", gets icon_item_time with color_FF0085FF. Both
        // branches set the background and both colors, so a recycled cell keeps nothing from its
        // previous row.
        if (day.getIsBook().equals("0")) {
            holder.bg_time.setBackgroundResource(R.mipmap.icon_item_time_un);
            holder.time_week.setTextColor(mContext.getResources().getColor(R.color.colorText_hiti));
            holder.time_date.setTextColor(mContext.getResources().getColor(R.color.colorText_hiti));
        } else {
            holder.bg_time.setBackgroundResource(R.mipmap.icon_item_time);
            holder.time_week.setTextColor(mContext.getResources().getColor(R.color.color_FF0085FF));
            holder.time_date.setTextColor(mContext.getResources().getColor(R.color.color_FF0085FF));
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
     * Looks up the week label, date label and background container once per inflated cell, so
     * binding does not search the view tree again.
     */
    public static class GirlHodler extends RecyclerView.ViewHolder {
        private TextView time_week;
        private TextView time_date;
        private LinearLayout bg_time;


        public GirlHodler(View itemView) {
            super(itemView);
            time_week = itemView.findViewById(R.id.time_week);
            time_date = itemView.findViewById(R.id.time_date);
            bg_time = itemView.findViewById(R.id.bg_time);
        }
    }
}
