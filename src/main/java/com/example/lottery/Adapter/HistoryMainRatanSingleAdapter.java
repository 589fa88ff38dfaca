/*
 * Renders Main Ratan single bet history, one row per record in the caller's list.
 * onCreateViewHolder inflates item_history_mainratan_single, and the holder fetches its five text
 * views once per row. During binding, the record at the row's position supplies the bet, baji,
 * rupees, date and status strings, and the status text decides the status colour. getItemCount
 * reports the size of that same list, so the caller must keep the list and the adapter in step
 * when records are added or removed.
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

import com.example.lottery.Model.HistoryMainRatanSingleModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryMainRatanSingleAdapter extends RecyclerView.Adapter<HistoryMainRatanSingleAdapter.MyViewHolder> {

    /**
     * This initial list is discarded by the constructor, which stores the caller's list object so
     * that both share one list.
     */
    List<HistoryMainRatanSingleModel> historyMainRatanSingleModels = new ArrayList<>();

    /**
     * Only needed to turn colour resource ids into colour values.
     */
    Context context;

    public HistoryMainRatanSingleAdapter(Context context, List<HistoryMainRatanSingleModel> historyMainRatanSingleModels){

        this.context = context;
        this.historyMainRatanSingleModels = historyMainRatanSingleModels;
    }

    @NonNull
    @Override
    public HistoryMainRatanSingleAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_mainratan_single ,parent ,false);
        return  new HistoryMainRatanSingleAdapter.MyViewHolder(view);
    }

    /**
     * Returns the row index as the id, so the id changes when a record moves.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The position doubles as the view type, so each row keeps its own recycled holders and a
     * holder never moves to another index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull HistoryMainRatanSingleAdapter.MyViewHolder holder, int position) {

        // Builds each label by concatenation: a bet of 4 prints "Bet: 4", and the baji label is
        // "Baji " with a space and no colon.
        holder.history_single_mainratan_bet.setText("Bet: "+ historyMainRatanSingleModels.get(position).getBet());
        holder.history_single_mainratan_baji.setText("Baji "+historyMainRatanSingleModels.get(position).getBaji());
        holder.history_single_mainratan_rupies.setText("Rs: "+historyMainRatanSingleModels.get(position).getRupees());
        holder.history_single_mainratan_date.setText(historyMainRatanSingleModels.get(position).getCreated_date());
        holder.history_single_mainratan_status.setText(historyMainRatanSingleModels.get(position).getStatus());

        // The comparison ignores case. "pending" maps to dark orange and "WIN" to green, while
        // every other string, including an empty one, maps to red. A null status throws here.
        if(historyMainRatanSingleModels.get(position).getStatus().equalsIgnoreCase("Pending")){
            holder.history_single_mainratan_status.setTextColor(context.getResources().getColor(R.color.darkorange));
        }else if(historyMainRatanSingleModels.get(position).getStatus().equalsIgnoreCase("Win")){
            holder.history_single_mainratan_status.setTextColor(context.getResources().getColor(R.color.green));
        }else {
            holder.history_single_mainratan_status.setTextColor(context.getResources().getColor(R.color.red));
        }


    }

    @Override
    public int getItemCount() {
        // The number of rows always equals the current size of the shared list, and zero records
        // leave the list blank.
        return historyMainRatanSingleModels.size();
    }

    /**
     * Caches the row's five text views, so each bind can set text without searching the view tree.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        TextView history_single_mainratan_bet,history_single_mainratan_baji,history_single_mainratan_rupies,
                history_single_mainratan_date,history_single_mainratan_status;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // These lookups depend on the ids in item_history_mainratan_single. A missing id gives
            // a null field and a failed setText during binding.
            history_single_mainratan_bet = itemView.findViewById(R.id.history_single_mainratan_bet);
            history_single_mainratan_baji = itemView.findViewById(R.id.history_single_mainratan_baji);
            history_single_mainratan_rupies = itemView.findViewById(R.id.history_single_mainratan_rupies);
            history_single_mainratan_date = itemView.findViewById(R.id.history_single_mainratan_date);
            history_single_mainratan_status = itemView.findViewById(R.id.history_single_mainratan_status);

        }
    }
}
