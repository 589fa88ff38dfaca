/*
 * Shows one row per TransactionModle, inflating layout_transaction, which holds nested
 * RecyclerViews. The holder finds five nested lists. On every bind, onBindViewHolder gives the
 * game list a new TransactionGameRowAdapter over that model's game-play entries, so rebinding a
 * row rebuilds its inner list from the model at that position. The outer list belongs to the
 * caller and must be non-null before getItemCount runs.
 */
package com.example.lottery.game_transaction_activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.R;

import java.util.ArrayList;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.ViewHolder> {
    Activity activity;
    ArrayList<TransactionModle> transactionModles;

    public TransactionHistoryAdapter(Activity activity, ArrayList<TransactionModle> transactionModles) {
        this.activity = activity;
        this.transactionModles = transactionModles;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_transaction, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TransactionModle list = transactionModles.get(position);
        // Each bind wraps the list returned by getGamePlayModles in a fresh
        // TransactionGameRowAdapter; the list is shared, not copied.
        holder.rcv_game_time_row.setAdapter(new TransactionGameRowAdapter(activity, list.getGamePlayModles()));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The position doubles as the view type, so each outer row gets its own holder and its nested
     * lists are never bound at another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return transactionModles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rcv_credited_list, rcv_game_time_row, rcv_withdraw_list, rcv_money_back_list,rcv_add_money_list;

        public ViewHolder(View itemView) {
            super(itemView);
            rcv_credited_list = itemView.findViewById(R.id.rcv_credited_list);
            // The field name differs from the id: rcv_game_time_row holds the view whose id is
            // rcv_game_list.
            rcv_game_time_row = itemView.findViewById(R.id.rcv_game_list);
            rcv_withdraw_list = itemView.findViewById(R.id.rcv_withdraw_list);
            rcv_money_back_list=itemView.findViewById(R.id.rcv_money_back_list);
            rcv_add_money_list=itemView.findViewById(R.id.rcv_add_money_list);
        }
    }
}
