package com.zentedor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentedor.R;
import com.zentedor.net.respone.BillRespone;
import com.zentedor.utils.LogUtils;

import java.util.List;

/**
 * Shows a bill history, one row per list entry. Each row displays the type, creation time and
 * amount as text strings that already come formatted in the response. Binding only copies text,
 * and rows have no interaction.
 */
public class BillAdapter extends RecyclerView.Adapter<BillAdapter.GirlHodler> {
    private Context mContext;
    private List<BillRespone> list;
    private ItemClickListener itemClickListener;

    public BillAdapter(Context context, List<BillRespone> list) {
        this.mContext = context;
        this.list = list;

    }

    @NonNull
    @Override
    public GirlHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bill, parent, false);
        return new GirlHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GirlHodler holder, final int position) {
        // Each field is already a display string, so nothing is formatted or converted here.
        BillRespone billRespone = list.get(position);
        holder.bill_type.setText(billRespone.typeStr);
        holder.bill_time.setText(billRespone.createTimeStr);
        holder.bill_money.setText(billRespone.amountStr);
    }

    @Override
    public int getItemCount() {
        // Logs the count each time RecyclerView asks for it.
        LogUtils.e("账单：",""+list.size());
        // The row count equals the list size, so an empty list shows no rows.
        return list.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        public void set(int position);
    }

    /**
     * Caches the three text views, looked up once per inflated row.
     */
    public static class GirlHodler extends RecyclerView.ViewHolder {

        private TextView bill_type, bill_time,bill_money;


        public GirlHodler(View itemView) {
            super(itemView);
            bill_type = itemView.findViewById(R.id.bill_type);
            bill_time = itemView.findViewById(R.id.bill_time);
            bill_money  = itemView.findViewById(R.id.bill_money);


        }
    }
}
