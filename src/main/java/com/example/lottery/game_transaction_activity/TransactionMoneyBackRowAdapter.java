/*
 * Lists money-back entries in a RecyclerView, one row per GameWithdrawModle, using the shared
 * layout_transaction_game_row layout. Each row shows the create date, the fixed label "Money
 * Back", the amount and the now_wallet value. Binding matches TransactionWithdrawRowAdapter except
 * for the label.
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

public class TransactionMoneyBackRowAdapter extends RecyclerView.Adapter<TransactionMoneyBackRowAdapter.ViewHolder> {
    /**
     * This list holds GameWithdrawModle entries. The constructor replaces it with the caller's
     * list, which must be non-null when getItemCount runs.
     */
    ArrayList<GameWithdrawModle> gamePlayModles = new ArrayList<>();
    Activity activity;

    public TransactionMoneyBackRowAdapter(Activity activity, ArrayList<GameWithdrawModle> gamePlayModles) {
        this.activity = activity;
        this.gamePlayModles = gamePlayModles;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_transaction_game_row, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GameWithdrawModle list = gamePlayModles.get(position);
        holder.txt_game_date.setText(list.getCreate_date());
        holder.txt_game_details.setText("Money Back");
        // The amount and balance are shown exactly as stored, with no sign or formatting added
        // here.
        holder.txt_point.setText(list.getAmount());
        holder.txt_game_balance.setText(list.getNow_wallet());
    }

    @Override
    public int getItemCount() {
        return gamePlayModles.size();
    }

    /**
     * The four text views are found once per inflated row, so binding only has to set text.
     */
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
