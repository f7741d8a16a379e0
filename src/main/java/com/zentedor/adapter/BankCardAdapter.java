package com.zentedor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zentedor.R;
import com.zentedor.net.respone.BankListRespone;

import java.util.List;

/**
 * Lists bank cards, showing each entry's bank type and card number from the caller's list. A tap
 * on a card's button area is reported as that row's adapter position. The list is held by
 * reference, so the caller's changes show after a notify call.
 */
public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.GirlHodler> {
    private Context mContext;
    private List<BankListRespone> listRespones;
    /**
     * Rows bound before this is set get no tap listener.
     */
    private ItemClickListener itemClickListener;


    public BankCardAdapter(Context context, List<BankListRespone> listRespones) {

        this.mContext = context;
        this.listRespones = listRespones;
    }

    @NonNull
    @Override
    public GirlHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bank_card, parent, false);
        return new GirlHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GirlHodler holder, final int position) {

        BankListRespone bankListRespone = listRespones.get(position);
        holder.bank_Name.setText(bankListRespone.bankType);
        // The number is shown exactly as received.
        holder.bank_end_num.setText(bankListRespone.cardNumber);
        if (itemClickListener != null) {
            // A rebind replaces the earlier listener, so each row reports the position it was last
            // bound at.
            holder.btn_getBank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.set(position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {

        // One row per entry, with no header or footer rows.
        return listRespones.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        public void set(int position);
    }

    /**
     * Holds the row's two text views and the tappable frame, looked up once per inflated row.
     */
    public static class GirlHodler extends RecyclerView.ViewHolder {

        private TextView bank_Name, bank_end_num;
       private FrameLayout btn_getBank;


        public GirlHodler(View itemView) {
            super(itemView);
           btn_getBank = itemView.findViewById(R.id.btn_getBank);
           bank_Name = itemView.findViewById(R.id.bank_Name);
           bank_end_num  = itemView.findViewById(R.id.bank_end_num);


        }
    }
}
