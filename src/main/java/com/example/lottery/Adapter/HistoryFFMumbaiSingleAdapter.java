/*
 * Shows bet history, one row per HistoryFFMumbaiSingleModel, from item_history_ffmumbai_single.
 * The flow matches the patti history adapters: onBindViewHolder prefixes bet, baji and rupees with
 * labels, copies date and status unchanged, and picks a status colour. MyViewHolder caches the
 * five TextViews. Every position has its own view type, and item ids are simply positions.
 */
package com.example.lottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.HistoryFFMumbaiSingleModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryFFMumbaiSingleAdapter extends RecyclerView.Adapter<HistoryFFMumbaiSingleAdapter.MyViewHolder> {
    List<HistoryFFMumbaiSingleModel> historyFFMumbaiSingleModels = new ArrayList<>();
    Context context;

    /**
     * Stores the caller's list directly in place of the empty default. Edits to that list show
     * after the caller notifies the adapter, and a null list makes getItemCount throw.
     */
    public HistoryFFMumbaiSingleAdapter(Context context, List<HistoryFFMumbaiSingleModel> historyFFMumbaiSingleModels) {
        this.context = context;
        this.historyFFMumbaiSingleModels = historyFFMumbaiSingleModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_history_ffmumbai_single, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position as the view type means no two rows share a view type. A holder is
     * therefore recycled only for the row it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Text prefixes are added here. For example, bet 7, baji 3 and rupees 50 appear as "Bet:
        // 7", "Baji 3" and "Rs: 50".
        holder.history_single_ffmumbai_bet.setText("Bet: " + historyFFMumbaiSingleModels.get(position).getBet());
        holder.history_single_ffmumbai_baji.setText("Baji " + historyFFMumbaiSingleModels.get(position).getBaji());
        holder.history_single_ffmumbai_rupies.setText("Rs: " + historyFFMumbaiSingleModels.get(position).getRupees());
        holder.history_single_ffmumbai_date.setText(historyFFMumbaiSingleModels.get(position).getCreated_date());
        holder.history_single_ffmumbai_status.setText(historyFFMumbaiSingleModels.get(position).getStatus());
        // The status check is case-insensitive. "pending" turns dark orange, "win" turns green,
        // and anything else, for example "Loss", turns red. Each branch assigns a colour, so a
        // reused holder cannot keep an earlier row's colour.
        if (historyFFMumbaiSingleModels.get(position).getStatus().equalsIgnoreCase("Pending")) {
            holder.history_single_ffmumbai_status.setTextColor(context.getResources().getColor(R.color.darkorange));
        } else if (historyFFMumbaiSingleModels.get(position).getStatus().equalsIgnoreCase("Win")) {
            holder.history_single_ffmumbai_status.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.history_single_ffmumbai_status.setTextColor(context.getResources().getColor(R.color.red));
        }
    }

    @Override
    public int getItemCount() {
        return historyFFMumbaiSingleModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView history_single_ffmumbai_bet,history_single_ffmumbai_baji,history_single_ffmumbai_rupies,history_single_ffmumbai_date,history_single_ffmumbai_status;

        /**
         * The five TextViews are found once here, so binding only sets text and colour.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            history_single_ffmumbai_bet = itemView.findViewById(R.id.history_single_ffmumbai_bet);
            history_single_ffmumbai_baji = itemView.findViewById(R.id.history_single_ffmumbai_baji);
            history_single_ffmumbai_rupies = itemView.findViewById(R.id.history_single_ffmumbai_rupies);
            history_single_ffmumbai_date = itemView.findViewById(R.id.history_single_ffmumbai_date);
            history_single_ffmumbai_status = itemView.findViewById(R.id.history_single_ffmumbai_status);
        }
    }
}
