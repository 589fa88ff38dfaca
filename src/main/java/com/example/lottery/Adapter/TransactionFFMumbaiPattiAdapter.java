/*
 * Lists FFMumbai patti transactions in a RecyclerView. Each TransactionFFMumbaiPattiModel becomes
 * one item_transaction_ffmumbai_patti row showing its bet, its rupee amount and its creation date.
 * MyViewHolder resolves the three TextViews once, and onBindViewHolder rewrites all three on every
 * bind, so a recycled row shows none of its previous item's text. The default view type and item
 * ids are kept, so holders are reused across positions.
 */
package com.example.lottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.TransactionFFMumbaiPattiModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class TransactionFFMumbaiPattiAdapter extends RecyclerView.Adapter<TransactionFFMumbaiPattiAdapter.MyViewHolder> {
    Context context;
    /**
     * The constructor swaps this empty list for the caller's list reference, so the adapter shows
     * that list's current contents.
     */
    List<TransactionFFMumbaiPattiModel> transactionFFMumbaiPattiModels = new ArrayList<>();

    public TransactionFFMumbaiPattiAdapter(Context context, List<TransactionFFMumbaiPattiModel> transactionFFMumbaiPattiModels) {
        this.context = context;
        this.transactionFFMumbaiPattiModels = transactionFFMumbaiPattiModels;
    }

    @NonNull
    @Override
    public TransactionFFMumbaiPattiAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_ffmumbai_patti, parent, false);
        return new TransactionFFMumbaiPattiAdapter.MyViewHolder(v);
    }
    @Override
    public void onBindViewHolder(@NonNull final TransactionFFMumbaiPattiAdapter.MyViewHolder holder, final int position) {
        // The label is prefixed by string concatenation, so a null bet shows as "Bet: null" rather
        // than throwing.
        holder.ffmumbai_patti_bet.setText("Bet: "+transactionFFMumbaiPattiModels.get(position).getBet());
        holder.ffmumbai_patti_rupies.setText("Rupees: "+transactionFFMumbaiPattiModels.get(position).getRupees());
        // The creation date is passed to setText unlabelled, exactly as the model holds it.
        holder.ffmumbai_patti_create_date.setText(transactionFFMumbaiPattiModels.get(position).getCreated_date());
    }
    @Override
    public int getItemCount() {
        return transactionFFMumbaiPattiModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView ffmumbai_patti_bet,ffmumbai_patti_rupies,ffmumbai_patti_create_date;
        /**
         * Looks up the bet, rupees and date views by id once per holder. Each id must exist in the
         * inflated layout, or setText on the null field throws.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ffmumbai_patti_bet = itemView.findViewById(R.id.ffmumbai_patti_bet);
            ffmumbai_patti_rupies = itemView.findViewById(R.id.ffmumbai_patti_rupies);
            ffmumbai_patti_create_date = itemView.findViewById(R.id.ffmumbai_patti_create_date);
        }
    }
}
