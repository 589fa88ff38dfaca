/*
 * Lists LuckyWin single bet history, one row for each record in the caller's list. When
 * RecyclerView needs a row, onCreateViewHolder inflates item_history_luckywin_single and the
 * holder resolves its five text views. Each bind writes bet, baji, amount, date and status from
 * the record at that position, then chooses the status colour by matching the status text. Because
 * the adapter keeps the caller's list rather than a copy, getItemCount and every bind always
 * reflect that list's current state.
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

import com.example.lottery.Model.HistoryLuckyWinSingleModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryLuckyWinSingleAdapter extends RecyclerView.Adapter<HistoryLuckyWinSingleAdapter.MyViewHolder> {


    /**
     * Overwritten by the constructor with the caller's list, so this empty list is used only
     * before the constructor assigns it.
     */
    List<HistoryLuckyWinSingleModel> historyLuckyWinSingleModels = new ArrayList<>();

    /**
     * Kept to look up colour resources in onBindViewHolder.
     */
    Context context;

    public HistoryLuckyWinSingleAdapter(Context context, List<HistoryLuckyWinSingleModel> historyLuckyWinSingleModels){

        this.context = context;
        this.historyLuckyWinSingleModels = historyLuckyWinSingleModels;
    }

    @NonNull
    @Override
    public HistoryLuckyWinSingleAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_luckywin_single ,parent ,false);
        return  new HistoryLuckyWinSingleAdapter.MyViewHolder(view);
    }

    /**
     * Ids equal row positions, so moving a record changes its id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Using the position as the view type gives each row its own recycling pool, so a holder is
     * reused only at the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull HistoryLuckyWinSingleAdapter.MyViewHolder holder, int position) {

        // Every value is appended to a fixed label: a bet of 3 becomes "Bet: 3" and an amount of
        // 20 becomes "Rs: 20", while "Baji:" has no trailing space.
        holder.history_single_luckywin_bet.setText("Bet: "+historyLuckyWinSingleModels.get(position).getBet());
        holder.history_single_luckywin_baji.setText("Baji:"+historyLuckyWinSingleModels.get(position).getBaji());
        holder.history_single_luckywin_rupies.setText("Rs: "+historyLuckyWinSingleModels.get(position).getRupees());
        holder.history_single_luckywin_date.setText(historyLuckyWinSingleModels.get(position).getCreated_date());
        holder.history_single_luckywin_status.setText(historyLuckyWinSingleModels.get(position).getStatus());

        // The status check is case-insensitive. "pending" is shown in dark orange and "Win" in
        // green, and every other value falls through to red. If the status is null, the call
        // throws after the status text has been set.
        if(historyLuckyWinSingleModels.get(position).getStatus().equalsIgnoreCase("Pending")){
            holder.history_single_luckywin_status.setTextColor(context.getResources().getColor(R.color.darkorange));
        }else if(historyLuckyWinSingleModels.get(position).getStatus().equalsIgnoreCase("Win")){
            holder.history_single_luckywin_status.setTextColor(context.getResources().getColor(R.color.green));
        }else {
            holder.history_single_luckywin_status.setTextColor(context.getResources().getColor(R.color.red));
        }


    }

    @Override
    public int getItemCount() {
        // Reflects the caller's list size at the moment RecyclerView asks, and zero records give
        // zero rows.
        return historyLuckyWinSingleModels.size();
    }

    /**
     * Stores the five text views of one inflated row, so they are not searched for again on later
     * binds.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        TextView history_single_luckywin_bet,history_single_luckywin_baji,history_single_luckywin_rupies,
                history_single_luckywin_date,history_single_luckywin_status;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // The ids must be present in item_history_luckywin_single, or the fields stay null and
            // binding throws on setText.
            history_single_luckywin_bet = itemView.findViewById(R.id.history_single_luckywin_bet);
            history_single_luckywin_baji = itemView.findViewById(R.id.history_single_luckywin_baji);
            history_single_luckywin_rupies = itemView.findViewById(R.id.history_single_luckywin_rupies);
            history_single_luckywin_date = itemView.findViewById(R.id.history_single_luckywin_date);
            history_single_luckywin_status = itemView.findViewById(R.id.history_single_luckywin_status);

        }
    }
}
