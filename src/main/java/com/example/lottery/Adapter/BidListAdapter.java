/*
 * Shows a list of bids in a RecyclerView, one row per PlaySingleDigitModel, using
 * layout_bid_items_details for each row. RecyclerView asks onCreateViewHolder for row views, and
 * ViewHolder looks up their three TextViews once. onBindViewHolder then fills them with the bid's
 * digit and amount plus the gameType label, which is the same for every row.
 */
package com.example.lottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.PlaySingleDigitModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class BidListAdapter extends RecyclerView.Adapter<BidListAdapter.ViewHolder> {
    List<PlaySingleDigitModel> singleDigitModels = new ArrayList<>();
    Context context;
    String gameType;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it appear only after the
     * caller notifies the adapter. A null list makes getItemCount throw.
     */
    public BidListAdapter(Context context, List<PlaySingleDigitModel> singleDigitModels,String gameType) {
        this.context = context;
        this.singleDigitModels = singleDigitModels;
        this.gameType = gameType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_bid_items_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txt_digit.setText(singleDigitModels.get(position).getDigit());
        holder.txt_point.setText(singleDigitModels.get(position).getAmount());
        // Every row gets the same gameType text, because it is stored once per adapter rather than
        // per bid.
        holder.txt_type.setText(gameType);
    }


    @Override
    public int getItemCount() {
        return singleDigitModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_digit, txt_point, txt_type;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_digit = itemView.findViewById(R.id.txt_digit);
            txt_point = itemView.findViewById(R.id.txt_point);
            txt_type = itemView.findViewById(R.id.txt_type);
        }
    }
}
