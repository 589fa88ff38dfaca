/*
 * Lists FFMumbai single transactions in a RecyclerView. Each TransactionFFMumbaiSingleModel is
 * inflated from item_transaction_ffmumbai_single into a row with its bet, rupee amount and
 * creation date. The holder finds its three TextViews at creation, and each bind sets all three,
 * so reusing a holder for another position leaves nothing stale. The list passed in is kept by
 * reference and read whenever the RecyclerView counts or binds rows.
 */
package com.example.lottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.TransactionFFMumbaiSingleModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class TransactionFFMumbaiSingleAdapter extends RecyclerView.Adapter<TransactionFFMumbaiSingleAdapter.MyViewHolder> {
    Context context;
    /**
     * Holds the caller's list once constructed; getItemCount fails if that list is null.
     */
    List<TransactionFFMumbaiSingleModel> transactionFFMumbaiSingleModels = new ArrayList<>();

    public TransactionFFMumbaiSingleAdapter(Context context, List<TransactionFFMumbaiSingleModel> transactionFFMumbaiSingleModels) {
        this.context = context;
        this.transactionFFMumbaiSingleModels = transactionFFMumbaiSingleModels;
    }

    @NonNull
    @Override
    public TransactionFFMumbaiSingleAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout params while attachToRoot false leaves attaching to
        // RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_ffmumbai_single, parent, false);
        return new TransactionFFMumbaiSingleAdapter.MyViewHolder(v);
    }
    @Override
    public void onBindViewHolder(@NonNull final TransactionFFMumbaiSingleAdapter.MyViewHolder holder, final int position) {
        // Bet and rupees get fixed text labels through concatenation. A null value from either
        // getter shows as the word "null" after its label.
        holder.ffmumbai_single_bet.setText("Bet: "+transactionFFMumbaiSingleModels.get(position).getBet());
        holder.ffmumbai_single_rupies.setText("Rupees: "+transactionFFMumbaiSingleModels.get(position).getRupees());
        // The date carries no label and is shown exactly as the model returns it.
        holder.ffmumbai_single_create_date.setText(transactionFFMumbaiSingleModels.get(position).getCreated_date());
    }
    @Override
    public int getItemCount() {
        return transactionFFMumbaiSingleModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView ffmumbai_single_bet,ffmumbai_single_rupies,ffmumbai_single_create_date;
        /**
         * Resolves the three row views once, so onBindViewHolder only sets text. A missing id in
         * the layout makes that later setText throw.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ffmumbai_single_bet = itemView.findViewById(R.id.ffmumbai_single_bet);
            ffmumbai_single_rupies = itemView.findViewById(R.id.ffmumbai_single_rupies);
            ffmumbai_single_create_date = itemView.findViewById(R.id.ffmumbai_single_create_date);
        }
    }
}
