/*
 * Feeds Fatafat single-bet transaction records to a RecyclerView, turning each model into a row
 * with its bet, rupee amount and creation date. MyViewHolder looks up the row's three TextViews
 * once, when onCreateViewHolder inflates it. onBindViewHolder then only writes text into them for
 * the requested position, reading from the list handed to the constructor.
 */
package com.example.lottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.TransactionFatafatSingleModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class TransactionFatafatSingleAdapter extends RecyclerView.Adapter<TransactionFatafatSingleAdapter.MyViewHolder> {
    Context context;
    List<TransactionFatafatSingleModel> transactionFatafatSingleModels = new ArrayList<>();

    public TransactionFatafatSingleAdapter(Context context, List<TransactionFatafatSingleModel> transactionFatafatSingleModels) {
        this.context = context;
        // Stored by reference, not copied, so a change to the caller's list shows only after a
        // notify call on this adapter.
        this.transactionFatafatSingleModels = transactionFatafatSingleModels;
    }

    @NonNull
    @Override
    public TransactionFatafatSingleAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_fatafat_single, parent, false);
        return new TransactionFatafatSingleAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionFatafatSingleAdapter.MyViewHolder holder, int position) {
        // The labels are added here in code, so a bet of 5 shows as "Bet: 5".
        holder.user_bet.setText("Bet: " + transactionFatafatSingleModels.get(position).getBet());
        holder.user_rupies.setText("Rupees: " + transactionFatafatSingleModels.get(position).getRupees());
        holder.create_date.setText(transactionFatafatSingleModels.get(position).getCreated_date());

    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows.
        return transactionFatafatSingleModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView user_bet, user_rupies, create_date;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            user_bet = itemView.findViewById(R.id.user_bet);
            user_rupies = itemView.findViewById(R.id.user_rupies);
            create_date = itemView.findViewById(R.id.create_date);
        }
    }
}
