/*
 * Shows a list of BookTimeBean entries in a RecyclerView, one item_time_details_et row per bean,
 * each with a week label and a date label on a clickable background. onCreateViewHolder inflates a
 * row and GirlHodler caches its three views. onBindViewHolder fills them from the bean at the same
 * index and picks one of two background and colour styles from getIsBook. A listener given to
 * setItemClickListener is attached only to rows bound after it is set, so it should be set before
 * the list is shown.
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

public class EtBookTimeAdapter extends RecyclerView.Adapter<EtBookTimeAdapter.GirlHodler> {

    private ItemClickListener itemClickListener;
    private Context mContext;
    /**
     * Stored by reference and read on every bind and count; changes to it reach the screen only
     * after a RecyclerView notify call.
     */
    private List<BookTimeBean> respones;

    public EtBookTimeAdapter(Context mContext, List<BookTimeBean> respones) {
        this.mContext = mContext;
        this.respones = respones;
    }

    @NonNull
    @Override
    public EtBookTimeAdapter.GirlHodler onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_time_details_et,parent, false);
        return new GirlHodler(view);

    }

    @Override
    public void onBindViewHolder(@NonNull GirlHodler holder, final int position) {

        BookTimeBean bean = respones.get(position);

        // String concatenation turns whatever getWeek and getToday return into text before
        // setText.
        holder.time_week.setText(""+bean.getWeek());
        holder.time_date.setText(""+bean.getToday());

        // Only the exact string "0" selects the icon_item_time_un background with colorText_hiti
        // text, and any other value selects the other style. A null getIsBook throws here. Both
        // branches set the background and both colours, because a recycled holder would otherwise
        // keep the previous row's style.
        if (bean.getIsBook().equals("0")){
            holder.bg_time.setBackgroundResource(R.mipmap.icon_item_time_un);
            holder.time_week.setTextColor(mContext.getResources().getColor(R.color.colorText_hiti));
            holder.time_date.setTextColor(mContext.getResources().getColor(R.color.colorText_hiti));

        }else {
            holder.bg_time.setBackgroundResource(R.mipmap.icon_item_time);
            holder.time_week.setTextColor(mContext.getResources().getColor(R.color.color_FF0085FF));
            holder.time_date.setTextColor(mContext.getResources().getColor(R.color.color_FF0085FF));
        }


        // The handler is attached only when a listener exists, and it reports the position
        // captured in this bind.
        if (itemClickListener != null) {
            holder.bg_time.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Looks up the three row views once per inflated row, so binds do not search the view tree
     * again.
     */
    public static class GirlHodler extends RecyclerView.ViewHolder {

        private TextView time_week,time_date;
        private LinearLayout bg_time;

        public GirlHodler(View itemView) {
            super(itemView);

            time_week =  itemView.findViewById(R.id.time_week);
            time_date =  itemView.findViewById(R.id.time_date);
            bg_time =  itemView.findViewById(R.id.bg_time);
        }
    }

    /**
     * Callback that gets the adapter position of the tapped background; the caller reads the bean
     * from its own list.
     */
    public interface ItemClickListener {

        void set(int position);

    }


    public void setItemClickListener(ItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;

    }

}
