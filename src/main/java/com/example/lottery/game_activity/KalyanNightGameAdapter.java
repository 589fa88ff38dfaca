/*
 * Renders a list of PlaySingleDigitModel bets, each row with its digit, its amount and a delete
 * button. RecyclerView inflates a row in onCreateViewHolder, fills it in onBindViewHolder and
 * takes the count from getItemCount, while deleting is done by KalyanNightGameActivity.
 */
package com.example.lottery.game_activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.PlaySingleDigitModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class KalyanNightGameAdapter extends RecyclerView.Adapter<KalyanNightGameAdapter.MyViewHolder> {
    List<PlaySingleDigitModel> singleDigitModels = new ArrayList<>();
    List<String> dataArrayList = new ArrayList<>();
    Context context;

    /**
     * The list is held by reference, so entries the caller adds or removes appear once the adapter
     * is notified; context must be a KalyanNightGameActivity or the delete cast fails.
     */
    public KalyanNightGameAdapter(Context context, List<PlaySingleDigitModel> singleDigitModels) {
        this.context = context;
        this.singleDigitModels = singleDigitModels;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView attaches each row itself, and parent still sets
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_digit, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.single_digit.setText(singleDigitModels.get(position).getDigit());
        holder.single_amount.setText(singleDigitModels.get(position).getAmount());
        // Sets a new listener on each bind, replacing the recycled one; a tap passes the id and
        // amount of the entry at this position to DeleteBetSingleRecord.
        holder.single_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((KalyanNightGameActivity) context).DeleteBetSingleRecord(singleDigitModels.get(position).getId(), singleDigitModels.get(position).getAmount());
            }
        });
    }


    @Override
    public int getItemCount() {
        return singleDigitModels.size();
    }

    /**
     * Resolves the row's views once when the holder is made, so each rebind only updates text and
     * the listener.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView single_digit, single_amount;
        Button single_delete;
        CardView card;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            single_digit = itemView.findViewById(R.id.single_digit);
            single_amount = itemView.findViewById(R.id.single_amount);
            single_delete = itemView.findViewById(R.id.single_delete);
            card = itemView.findViewById(R.id.card);
        }
    }
}
