/*
 * Shows Fatafat patti transaction records in a RecyclerView, one row per model with its bet, rupee
 * amount and creation date. The RecyclerView asks getItemCount for the row count. It calls
 * onCreateViewHolder to inflate a row and onBindViewHolder to fill that row for a position. The
 * list passed to the constructor is the only data source.
 */
package com.example.lottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.TransactionFatafatPattiModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class TransactionFatafatPattiAdapter extends RecyclerView.Adapter<TransactionFatafatPattiAdapter.MyViewHolder> {
    Context context;
    List<TransactionFatafatPattiModel> transactionFatafatPattiModels = new ArrayList<>();

    public TransactionFatafatPattiAdapter(Context context, List<TransactionFatafatPattiModel> transactionFatafatPattiModels) {
        this.context = context;
        // The caller's list is kept by reference, so the rows follow later changes to it once the
        // adapter is notified; a null list makes getItemCount throw.
        this.transactionFatafatPattiModels = transactionFatafatPattiModels;
    }

    @NonNull
    @Override
    public TransactionFatafatPattiAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, while passing parent
        // still lets the layout's size attributes apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_fatafat_patti, parent, false);
        return new TransactionFatafatPattiAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionFatafatPattiAdapter.MyViewHolder holder, int position) {
        // Rows are recycled, so all three fields are written again on every bind to clear the
        // previous record's text.
        holder.user_bet.setText("Bet: " + transactionFatafatPattiModels.get(position).getBet());
        holder.user_rupies.setText("Rupees: " + transactionFatafatPattiModels.get(position).getRupees());
        holder.create_date.setText(transactionFatafatPattiModels.get(position).getCreated_date());
    }

    @Override
    public int getItemCount() {
        return transactionFatafatPattiModels.size();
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
