/*
 * Shows Fatafat single bet history as a scrolling list, one row per record in the list given to
 * the constructor. RecyclerView calls onCreateViewHolder to inflate a row, and its holder looks up
 * five text views once. onBindViewHolder then fills those views from the record at that position
 * and colours the status text by outcome. getItemCount ties the number of rows to the size of the
 * same list, so every bind reads the caller's list.
 */
package com.example.lottery.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.HistoryFatafatSingleModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryFatafatSingleAdapter extends RecyclerView.Adapter<HistoryFatafatSingleAdapter.MyViewHolder> {


    /**
     * The empty list is only a starting value. The constructor replaces it with the caller's list
     * itself, not a copy, so changes the caller makes show up on the next bind.
     */
    List<HistoryFatafatSingleModel> historyFatafatSingleModels = new ArrayList<>();

    /**
     * Used only to read colour resources while binding.
     */
    Context context;

    public HistoryFatafatSingleAdapter(Context context, List<HistoryFatafatSingleModel> historyFatafatSingleModels){

        this.context = context;
        this.historyFatafatSingleModels = historyFatafatSingleModels;
    }

    @NonNull
    @Override
    public HistoryFatafatSingleAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_fatafat_single ,parent ,false);
        return  new HistoryFatafatSingleAdapter.MyViewHolder(view);
    }

    /**
     * The row id is just the row index, so an id follows the position and not the record.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position reports its own view type, so RecyclerView hands a recycled holder back only
     * to the same position, although every type inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull HistoryFatafatSingleAdapter.MyViewHolder holder, int position) {

        // The labels are prefixed as plain text: a bet of 7 reads "Bet: 7", and the baji line has
        // no space after its colon.
        holder.history_single_fatafat_bet.setText("Bet: "+historyFatafatSingleModels.get(position).getBet());
        holder.history_single_fatafat_baji.setText("Baji:"+historyFatafatSingleModels.get(position).getBaji());
        holder.history_single_fatafat_rupies.setText("Rs: "+historyFatafatSingleModels.get(position).getRupees());
        holder.history_single_fatafat_date.setText(historyFatafatSingleModels.get(position).getCreated_date());
        holder.history_single_fatafat_status.setText(historyFatafatSingleModels.get(position).getStatus());

        // The status match ignores case. "PENDING" or "pending" turns orange, "Win" turns green,
        // and any other value, such as "Lost", turns red. A null status throws here after setText
        // has run, so every record needs a status.
        if(historyFatafatSingleModels.get(position).getStatus().equalsIgnoreCase("Pending")){
            holder.history_single_fatafat_status.setTextColor(context.getResources().getColor(R.color.darkorange));
        }else if(historyFatafatSingleModels.get(position).getStatus().equalsIgnoreCase("Win")){
            holder.history_single_fatafat_status.setTextColor(context.getResources().getColor(R.color.green));
        }else {
            holder.history_single_fatafat_status.setTextColor(context.getResources().getColor(R.color.red));
        }


    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and binding is never called.
        return historyFatafatSingleModels.size();
    }

    /**
     * Caches the five text views that belong to one inflated row, so that binding does not search
     * the view tree again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        TextView history_single_fatafat_bet,history_single_fatafat_baji,history_single_fatafat_rupies,
                history_single_fatafat_date,history_single_fatafat_status;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // Each id must exist in item_history_fatafat_single. Otherwise findViewById returns
            // null and the setText calls in onBindViewHolder fail.
            history_single_fatafat_bet = itemView.findViewById(R.id.history_single_fatafat_bet);
            history_single_fatafat_baji = itemView.findViewById(R.id.history_single_fatafat_baji);
            history_single_fatafat_rupies = itemView.findViewById(R.id.history_single_fatafat_rupies);
            history_single_fatafat_date = itemView.findViewById(R.id.history_single_fatafat_date);
            history_single_fatafat_status = itemView.findViewById(R.id.history_single_fatafat_status);

        }
    }
}
