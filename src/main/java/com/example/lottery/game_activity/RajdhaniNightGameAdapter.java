/*
 * Shows a list of single-digit bets in a RecyclerView, one item_single_digit row per
 * PlaySingleDigitModel with its digit, its amount and a delete button. RecyclerView calls
 * onCreateViewHolder to inflate rows, onBindViewHolder to fill a row from the list entry at a
 * position, and getItemCount to size the list. A delete tap passes the row's id and amount to the
 * hosting RajdhaniNightGameActivity's DeleteBetSingleRecord; the adapter itself never changes the
 * list.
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

public class RajdhaniNightGameAdapter extends RecyclerView.Adapter<RajdhaniNightGameAdapter.MyViewHolder> {

    List<String> dataArrayList = new ArrayList<>();
    /**
     * The constructor replaces this with the caller's list, so the rows and the count always
     * reflect what that list holds when RecyclerView asks.
     */
    List<PlaySingleDigitModel> singleDigitModels = new ArrayList<>();
    Context context;

    /**
     * context must be a RajdhaniNightGameActivity, because the delete click casts it to that type;
     * any other Context makes the click throw a ClassCastException.
     */
    public RajdhaniNightGameAdapter(Context context, List<PlaySingleDigitModel> singleDigitModels) {

        this.context = context;
        this.singleDigitModels = singleDigitModels;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView single_digit, single_amount;
        Button single_delete;
        CardView card;

        public MyViewHolder(View view) {
            super(view);
            single_digit = view.findViewById(R.id.single_digit);
            single_amount = view.findViewById(R.id.single_amount);
            single_delete = view.findViewById(R.id.single_delete);
            card = view.findViewById(R.id.card);


        }

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while the row still
        // gets layout params from parent.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_single_digit, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.single_digit.setText(singleDigitModels.get(position).getDigit());
        holder.single_amount.setText(singleDigitModels.get(position).getAmount());
        // Each bind sets a new listener, replacing the one from the row's earlier use; the click
        // reads the list again at the position captured here.
        holder.single_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //delete item with specific id
                ((RajdhaniNightGameActivity)context).DeleteBetSingleRecord(singleDigitModels.get(position).getId(),
                        singleDigitModels.get(position).getAmount());
            }
        });


    }

    @Override
    public int getItemCount() {
        return singleDigitModels.size();
    }


}
