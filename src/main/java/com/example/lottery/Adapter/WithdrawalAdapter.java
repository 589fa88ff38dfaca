/*
 * Lists a user's withdrawal requests in a RecyclerView, showing amount, creation date and status,
 * with the status colored by whether it is still pending. The stored Context is used only during
 * binding, to resolve the two status colors. onCreateViewHolder inflates one layout for every row,
 * and MyViewHolder caches its TextViews.
 */
package com.example.lottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.WithdrawalModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalAdapter extends RecyclerView.Adapter<WithdrawalAdapter.MyViewHolder> {
    Context context;
    List<WithdrawalModel> withdrawalModels = new ArrayList<>();

    public WithdrawalAdapter(Context context, List<WithdrawalModel> withdrawalModels) {
        this.context = context;
        // The list is kept by reference; a null list makes getItemCount throw.
        this.withdrawalModels = withdrawalModels;
    }

    @NonNull
    @Override
    public WithdrawalAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdrawal_user, parent, false);
        return new WithdrawalAdapter.MyViewHolder(view);
    }

    /**
     * Returns the position itself; RecyclerView uses item ids only when stable ids are turned on
     * for the adapter.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position reports its own view type, so recycled holders are pooled per position and a
     * row is reused only for that same position; onCreateViewHolder ignores viewType, so every
     * type gets the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull WithdrawalAdapter.MyViewHolder holder, int position) {
        holder.user_amount.setText(withdrawalModels.get(position).getAmount());
        holder.create_date.setText(withdrawalModels.get(position).getCreate());
        holder.user_status.setText(withdrawalModels.get(position).getStatus());

        // The match ignores case, so "pending" and "PENDING" turn red while "Approved" or any
        // other text turns green. Both branches set a color because a reused row keeps its last
        // color, and a null status throws here.
        if (withdrawalModels.get(position).getStatus().equalsIgnoreCase("Pending")) {
            holder.user_status.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.user_status.setTextColor(context.getResources().getColor(R.color.green));
        }
    }

    @Override
    public int getItemCount() {
        return withdrawalModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView user_amount, create_date, user_status, user_txnno;

        /**
         * Finds the amount, date and status views once per inflated row.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            user_amount = itemView.findViewById(R.id.amount);
            create_date = itemView.findViewById(R.id.date);
            user_status = itemView.findViewById(R.id.txt_status);
        }
    }
}
