/*
 * Lists Lucky Win patti transactions in a RecyclerView, one row per model showing its bet, rupee
 * amount and creation date. onCreateViewHolder inflates the row layout, and MyViewHolder caches
 * that row's three TextViews. onBindViewHolder copies the model at the given position into those
 * views. getItemCount sizes the list from the collection passed to the constructor.
 */
package com.example.lottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.TransactionLuckyWinPattiModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class TransactionLuckywinPattiadapter extends RecyclerView.Adapter<TransactionLuckywinPattiadapter.MyViewHolder> {
    Context context;
    List<TransactionLuckyWinPattiModel> transactionLuckyWinPattiModels = new ArrayList<>();

    public TransactionLuckywinPattiadapter(Context context, List<TransactionLuckyWinPattiModel> transactionLuckyWinPattiModels) {
        this.context = context;
        // Holds the caller's list itself rather than a copy, so later edits need a notify call; a
        // null list fails in getItemCount.
        this.transactionLuckyWinPattiModels = transactionLuckyWinPattiModels;
    }

    @NonNull
    @Override
    public TransactionLuckywinPattiadapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached here; RecyclerView adds it to the parent when it lays it out.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_luckywin_patti, parent, false);
        return new TransactionLuckywinPattiadapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionLuckywinPattiadapter.MyViewHolder holder, int position) {
        // This label has no space after the colon, so a bet of 7 shows as "Bet:7" while the rupee
        // line reads "Rupees: 7".
        holder.luckywin_patti_bet.setText("Bet:"+transactionLuckyWinPattiModels.get(position).getBet());
        holder.luckywin_patti_rupies.setText("Rupees: "+transactionLuckyWinPattiModels.get(position).getRupees());
        holder.luckywin_patti_date.setText(transactionLuckyWinPattiModels.get(position).getCreated_date());
    }

    @Override
    public int getItemCount() {
        return transactionLuckyWinPattiModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView luckywin_patti_bet, luckywin_patti_rupies, luckywin_patti_date;

        /**
         * The ids must match those in item_transaction_luckywin_patti, otherwise a field is null
         * and onBindViewHolder throws.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            luckywin_patti_bet = itemView.findViewById(R.id.luckywin_patti_bet);
            luckywin_patti_rupies = itemView.findViewById(R.id.luckywin_patti_rupies);
            luckywin_patti_date = itemView.findViewById(R.id.luckywin_patti_date);
        }
    }
}
