/*
 * Renders Main Ratan patti transaction records as RecyclerView rows with bet, rupee amount and
 * creation date. The list passed to the constructor is read by getItemCount for the row count and
 * by onBindViewHolder for each row's content. onCreateViewHolder inflates the row layout and wraps
 * it in MyViewHolder, which finds the three TextViews once so later binds just set text.
 */
package com.example.lottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.TransactionMainRatanPattiModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class TransactionMainRatanPattiAdapter extends RecyclerView.Adapter<TransactionMainRatanPattiAdapter.MyViewHolder> {
    Context context;
    List<TransactionMainRatanPattiModel> transactionMainRatanPattiModels = new ArrayList<>();

    public TransactionMainRatanPattiAdapter(Context context, List<TransactionMainRatanPattiModel> transactionMainRatanPattiModels) {
        this.context = context;
        // The list is held by reference, so additions by the caller appear only after the adapter
        // is notified; passing null makes getItemCount throw.
        this.transactionMainRatanPattiModels = transactionMainRatanPattiModels;
    }

    @NonNull
    @Override
    public TransactionMainRatanPattiAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row proper layout params while leaving
        // attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_mainratan_patti, parent, false);
        return new TransactionMainRatanPattiAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionMainRatanPattiAdapter.MyViewHolder holder, int position) {
        // All three fields are rewritten on every bind because holders are reused across
        // positions; a bet of 12 shows as "Bet: 12".
        holder.mainratan_patti_bet.setText("Bet: "+transactionMainRatanPattiModels.get(position).getBet());
        holder.mainratan_patti_rupies.setText("Rupees: "+transactionMainRatanPattiModels.get(position).getRupees());
        holder.mainratan_patti_create_date.setText(transactionMainRatanPattiModels.get(position).getCreated_date());
    }

    @Override
    public int getItemCount() {
        return transactionMainRatanPattiModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mainratan_patti_bet, mainratan_patti_rupies, mainratan_patti_create_date;

        /**
         * Lookups run once per inflated row, not once per bind.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mainratan_patti_bet = itemView.findViewById(R.id.mainratan_patti_bet);
            mainratan_patti_rupies = itemView.findViewById(R.id.mainratan_patti_rupies);
            mainratan_patti_create_date = itemView.findViewById(R.id.mainratan_patti_create_date);
        }
    }
}
