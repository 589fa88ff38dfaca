/*
 * Displays Lucky Win single-bet transactions as RecyclerView rows showing bet, rupees and creation
 * date. Row views come from one layout inflated in onCreateViewHolder. MyViewHolder keeps the
 * three TextViews so that onBindViewHolder can fill them for each position without searching the
 * view tree again. All data comes from the list given to the constructor, and its size is the row
 * count.
 */
package com.example.lottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.TransactionLuckyWinSingleModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class TransactionLuckyWinSingleAdapter extends RecyclerView.Adapter<TransactionLuckyWinSingleAdapter.MyViewHolder> {
    Context context;
    List<TransactionLuckyWinSingleModel> transactionLuckyWinSingleModels = new ArrayList<>();

    public TransactionLuckyWinSingleAdapter(Context context, List<TransactionLuckyWinSingleModel> transactionLuckyWinSingleModels) {
        this.context = context;
        // The adapter shares the caller's list; replacing or editing it needs a notify call on the
        // adapter, and a null list makes getItemCount throw.
        this.transactionLuckyWinSingleModels = transactionLuckyWinSingleModels;
    }

    @NonNull
    @Override
    public TransactionLuckyWinSingleAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot stays false because RecyclerView attaches the row on its own.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_luckywin_single, parent, false);
        return new TransactionLuckyWinSingleAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionLuckyWinSingleAdapter.MyViewHolder holder, int position) {
        // Every field is set on each bind because a recycled holder still shows the previous row's
        // text; a rupee value of 100 shows as "Rupees: 100".
        holder.luckywin_single_bet.setText("Bet: "+transactionLuckyWinSingleModels.get(position).getBet());
        holder.luckywin_single_rupies.setText("Rupees: "+transactionLuckyWinSingleModels.get(position).getRupees());
        holder.luckywin_single_date.setText(transactionLuckyWinSingleModels.get(position).getCreated_date());

    }

    @Override
    public int getItemCount() {
        return transactionLuckyWinSingleModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView luckywin_single_bet,luckywin_single_rupies, luckywin_single_date;
        /**
         * The ids looked up here must exist in item_transaction_luckywin_single, or the fields
         * stay null and binding throws.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            luckywin_single_bet = itemView.findViewById(R.id.luckywin_single_bet);
            luckywin_single_rupies = itemView.findViewById(R.id.luckywin_single_rupies);
            luckywin_single_date = itemView.findViewById(R.id.luckywin_single_date);
        }
    }
}
