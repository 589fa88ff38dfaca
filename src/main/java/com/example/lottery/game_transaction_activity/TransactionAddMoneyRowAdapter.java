/*
 * Lists add-money entries in a RecyclerView, one row per CreditedBalanceModle, using the shared
 * layout_transaction_game_row layout. Each row shows the entry's create date, the fixed label "Add
 * Money", its amount and its now_wallet value. Layout and binding match
 * TransactionCreditedRowAdapter except for the label.
 */
package com.example.lottery.game_transaction_activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.R;

import java.util.ArrayList;

public class TransactionAddMoneyRowAdapter extends RecyclerView.Adapter<TransactionAddMoneyRowAdapter.ViewHolder> {
    /**
     * The constructor overwrites this with the caller's list, so later changes to that list appear
     * only after the adapter is notified.
     */
    ArrayList<CreditedBalanceModle> gamePlayModles = new ArrayList<>();
    Activity activity;

    public TransactionAddMoneyRowAdapter(Activity activity, ArrayList<CreditedBalanceModle> gamePlayModles) {
        this.activity = activity;
        this.gamePlayModles = gamePlayModles;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_transaction_game_row, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * The id is the row index, and RecyclerView reads it only when stable ids are on.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so a holder is reused only at the position it was
     * created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        CreditedBalanceModle list = gamePlayModles.get(position);
        holder.txt_game_date.setText(list.getCreate_date());
        holder.txt_game_details.setText("Add Money");
        holder.txt_point.setText(list.getAmount());
        holder.txt_game_balance.setText(list.getNow_wallet());
    }

    @Override
    public int getItemCount() {
        return gamePlayModles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_game_date, txt_game_details, txt_point, txt_game_balance;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_game_date = itemView.findViewById(R.id.txt_game_date);
            txt_game_details = itemView.findViewById(R.id.txt_game_details);
            txt_point = itemView.findViewById(R.id.txt_point);
            txt_game_balance = itemView.findViewById(R.id.txt_game_balance);
        }
    }
}
