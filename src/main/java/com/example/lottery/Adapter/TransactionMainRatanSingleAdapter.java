/*
 * Shows Main Ratan single-bet transactions in a RecyclerView, each row giving a bet, a rupee
 * amount and a creation date. RecyclerView calls getItemCount, onCreateViewHolder and
 * onBindViewHolder. The first gives the row count from the constructor's list, the second inflates
 * the row layout and caches its TextViews in MyViewHolder, and the third writes the model at a
 * position into those cached views.
 */
package com.example.lottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.TransactionMainRatanSingleModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class TransactionMainRatanSingleAdapter extends RecyclerView.Adapter<TransactionMainRatanSingleAdapter.MyViewHolder> {
    Context context;
    List<TransactionMainRatanSingleModel> transactionMainRatanSingleModels = new ArrayList<>();

    public TransactionMainRatanSingleAdapter(Context context, List<TransactionMainRatanSingleModel> transactionMainRatanSingleModels) {
        this.context = context;
        // The adapter shares this list with its caller; after changing it the caller must notify
        // the adapter, and a null list makes getItemCount throw.
        this.transactionMainRatanSingleModels = transactionMainRatanSingleModels;
    }

    @NonNull
    @Override
    public TransactionMainRatanSingleAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView itself decides when the row joins the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_mainratan_single, parent, false);
        return new TransactionMainRatanSingleAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionMainRatanSingleAdapter.MyViewHolder holder, int position) {
        // Each bind sets every field so a reused holder shows nothing from its previous position;
        // rupees of 50 appear as "Rupees: 50".
        holder.mainratan_single_bet.setText("Bet: "+transactionMainRatanSingleModels.get(position).getBet());
        holder.mainratan_single_rupies.setText("Rupees: "+transactionMainRatanSingleModels.get(position).getRupees());
        holder.mainratan_single_create_date.setText(transactionMainRatanSingleModels.get(position).getCreated_date());
    }

    @Override
    public int getItemCount() {
        return transactionMainRatanSingleModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mainratan_single_bet, mainratan_single_rupies, mainratan_single_create_date;

        /**
         * The ids must exist in item_transaction_mainratan_single; a missing id leaves the field
         * null and binding then throws.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mainratan_single_bet = itemView.findViewById(R.id.mainratan_single_bet);
            mainratan_single_rupies = itemView.findViewById(R.id.mainratan_single_rupies);
            mainratan_single_create_date = itemView.findViewById(R.id.mainratan_single_create_date);
        }
    }
}
