/*
 * Shows a RecyclerView of order messages, one item_msg row per MsgListRespone, with the
 * description text and up to two status buttons. Which buttons show, and what they say, depends on
 * the message's order-status list, as worked out in onBindViewHolder. Three separate listeners
 * report the row index: one for the details area, one for the first button and one for the second.
 * setData swaps in a new list and redraws every row.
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

import com.zentedor.R;
import com.zentedor.net.respone.MsgListRespone;
import com.zentedor.utils.LogUtils;

import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.MsgHodler> {

    /**
     * Each listener is attached during binding only if it is non-null at that moment, so all three
     * must be set before rows are bound to take effect on them.
     */
    private ItemClickListener itemClickListener;

    private ItemClickListener cancelClickListener;

    private ItemClickListener sureClickListener;

    private Context mContext;

    private List<MsgListRespone> list;

    public MsgAdapter(Context mContext, List<MsgListRespone> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Replaces the list reference, not its contents; getItemCount and binding then read the
     * caller's list directly.
     */
    public void setData(List<MsgListRespone> responeList) {
        this.list = responeList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MsgHodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_msg, viewGroup, false);
        return new MsgHodler(view);

    }

    @Override
    public void onBindViewHolder(@NonNull MsgHodler hodler, final int position) {

        final MsgListRespone respone = list.get(position);
        hodler.news_context.setText(respone.getOrderDescription());

        // getCurrentStatus() is dereferenced for every row, so each message needs a current status
        // even when no buttons are shown.
        LogUtils.e("MSG:", "" + respone.getCurrentStatus().getCode());

        if (respone.getOrderStatusList() != null && respone.getOrderStatusList().size() > 0) {
            hodler.user_new_type.setVisibility(View.VISIBLE);
            hodler.btn_girl_clare.setText("已" + respone.getCurrentStatus().getName());
            // With exactly two entries, entry 0 labels btn_girl_clare and entry 1 labels
            // btn_girl_ok. Any other size uses entry 0 only; with 3 entries, only the first is
            // shown. An empty list shows the status alone, as a missing one does.
            if (respone.getOrderStatusList().size() == 2) {
                hodler.btn_girl_clare.setVisibility(View.VISIBLE);
                hodler.btn_girl_ok.setVisibility(View.VISIBLE);
                hodler.btn_girl_ok.setText(respone.getOrderStatusList().get(1).getName());
                hodler.btn_girl_clare.setText(respone.getOrderStatusList().get(0).getName());
                hodler.btn_girl_clare.setBackgroundResource(R.drawable.text_money_b);
            } else {

                hodler.btn_girl_clare.setVisibility(View.VISIBLE);
                hodler.btn_girl_ok.setVisibility(View.GONE);
                hodler.btn_girl_clare.setBackgroundResource(R.drawable.text_money_b);
                hodler.btn_girl_clare.setText(respone.getOrderStatusList().get(0).getName());

            }

        } else {
            // Each branch sets the visibility of user_new_type and of both buttons, and the
            // background of btn_girl_clare, because a recycled holder would otherwise keep the
            // previous row's state. Here the button gets a plain white background instead of the
            // drawable.
            hodler.user_new_type.setVisibility(View.GONE);
            hodler.btn_girl_clare.setVisibility(View.VISIBLE);
            hodler.btn_girl_ok.setVisibility(View.GONE);
            hodler.btn_girl_clare.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
            // Only rows without a status list end with this label; with a list, btn_girl_clare
            // ends with entry 0's name. Example: current status X with list [A, B] shows A and B,
            // while a null list shows the prefix followed by X.
            hodler.btn_girl_clare.setText("已" + respone.getCurrentStatus().getName());
        }


        if (itemClickListener != null) {
            hodler.btn_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.set(position);
                }
            });
        }

        if (cancelClickListener != null) {
            hodler.btn_girl_clare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelClickListener.set(position);
                }
            });

        }

        if (sureClickListener != null) {
            hodler.btn_girl_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sureClickListener.set(position);
                }
            });

        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setCancelClickListener(ItemClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    public void setSureClickListener(ItemClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
    }

    public interface ItemClickListener {
        void set(int position);

    }

    public static class MsgHodler extends RecyclerView.ViewHolder {

        /**
         * Details area; its clicks go to itemClickListener.
         */
        private RelativeLayout btn_details;

        private TextView news_title;

        private TextView news_context;

        /**
         * First status button; its clicks go to cancelClickListener.
         */
        private TextView btn_girl_clare;

        /**
         * Second status button, shown only for two-entry status lists; its clicks go to
         * sureClickListener.
         */
        private TextView btn_girl_ok;

        private TextView user_new_type;

        public MsgHodler(View view) {
            super(view);
            btn_details = view.findViewById(R.id.btn_details);
            news_title = view.findViewById(R.id.news_title);
            news_context = view.findViewById(R.id.news_context);
            btn_girl_clare = view.findViewById(R.id.btn_girl_clare);
            btn_girl_ok = view.findViewById(R.id.btn_girl_ok);
            user_new_type = view.findViewById(R.id.user_new_type);
        }

    }
}
