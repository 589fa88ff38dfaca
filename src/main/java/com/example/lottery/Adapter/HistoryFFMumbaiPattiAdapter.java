/*
 * Shows bet history, one row per HistoryFFMumbaiPattiModel, from item_history_ffmumbai_patti.
 * onBindViewHolder writes bet, baji and rupees with short text labels, and the created date and
 * status as given. It then colours the status by its value. MyViewHolder looks up the five
 * TextViews once per inflated row. Each position gets its own view type and an item id equal to
 * the position.
 */
package com.example.lottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.HistoryFFMumbaiPattiModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryFFMumbaiPattiAdapter extends RecyclerView.Adapter<HistoryFFMumbaiPattiAdapter.MyViewHolder> {
    List<HistoryFFMumbaiPattiModel> historyFFMumbaiPattiModels = new ArrayList<>();
    Context context;

    /**
     * The caller's list is kept by reference and replaces the empty default, so the adapter shows
     * whatever that list holds when RecyclerView next binds.
     */
    public HistoryFFMumbaiPattiAdapter(Context context, List<HistoryFFMumbaiPattiModel> historyFFMumbaiPattiModels) {
        this.context = context;
        this.historyFFMumbaiPattiModels = historyFFMumbaiPattiModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_history_ffmumbai_patti, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * With the position as view type, RecyclerView keeps a separate recycled pool per row, so a
     * holder never moves to a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Labels are added in code. For example, a bet of 25, baji of 4 and rupees of 100 show as
        // "Bet: 25", "Baji: 4" and "Rs: 100".
        holder.history_patti_ffmumbai_bet.setText("Bet: " + historyFFMumbaiPattiModels.get(position).getBet());
        holder.history_patti_ffmumbai_baji.setText("Baji: " + historyFFMumbaiPattiModels.get(position).getBaji());
        holder.history_patti_ffmumbai_rupies.setText("Rs: " + historyFFMumbaiPattiModels.get(position).getRupees());
        holder.history_patti_ffmumbai_date.setText(historyFFMumbaiPattiModels.get(position).getCreated_date());
        holder.history_patti_ffmumbai_status.setText(historyFFMumbaiPattiModels.get(position).getStatus());
        // Status matching ignores case. "Pending" gives dark orange, "Win" or "WIN" gives green,
        // and any other value, such as "Loss", gives red. Every branch sets a colour, so a rebind
        // never leaves the previous colour in place.
        if (historyFFMumbaiPattiModels.get(position).getStatus().equalsIgnoreCase("Pending")) {
            holder.history_patti_ffmumbai_status.setTextColor(context.getResources().getColor(R.color.darkorange));
        } else if (historyFFMumbaiPattiModels.get(position).getStatus().equalsIgnoreCase("Win")) {
            holder.history_patti_ffmumbai_status.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.history_patti_ffmumbai_status.setTextColor(context.getResources().getColor(R.color.red));
        }
    }

    @Override
    public int getItemCount() {
        return historyFFMumbaiPattiModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView history_patti_ffmumbai_bet,history_patti_ffmumbai_baji,history_patti_ffmumbai_rupies,history_patti_ffmumbai_date,history_patti_ffmumbai_status;

        /**
         * Static nested holder, so it keeps no reference to the adapter. The lookups run once per
         * inflated row, not on every bind.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            history_patti_ffmumbai_bet = itemView.findViewById(R.id.history_patti_ffmumbai_bet);
            history_patti_ffmumbai_baji = itemView.findViewById(R.id.history_patti_ffmumbai_baji);
            history_patti_ffmumbai_rupies = itemView.findViewById(R.id.history_patti_ffmumbai_rupies);

            history_patti_ffmumbai_date = itemView.findViewById(R.id.history_patti_ffmumbai_date);
            history_patti_ffmumbai_status = itemView.findViewById(R.id.history_patti_ffmumbai_status);
        }
    }
}
