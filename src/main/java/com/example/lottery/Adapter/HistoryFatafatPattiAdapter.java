/*
 * Shows bet history, one row per HistoryFatafatPattiModel, inflated from
 * item_history_fatafat_patti. onBindViewHolder labels the bet, baji and rupee values, copies the
 * created date and status, and colours the status by value. MyViewHolder holds the five TextViews
 * it finds once per inflated row. View types and item ids both equal the position.
 */
package com.example.lottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.HistoryFatafatPattiModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryFatafatPattiAdapter extends RecyclerView.Adapter<HistoryFatafatPattiAdapter.MyViewHolder> {
    List<HistoryFatafatPattiModel> historyFatafatPattiModels = new ArrayList<>();
    Context context;

    /**
     * Keeps the given list reference in place of the empty default. What the adapter shows is that
     * list's contents when RecyclerView binds, and a null list makes getItemCount throw.
     */
    public HistoryFatafatPattiAdapter(Context context, List<HistoryFatafatPattiModel> historyFatafatPattiModels) {
        this.context = context;
        this.historyFatafatPattiModels = historyFatafatPattiModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_history_fatafat_patti, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A view type per position gives each row its own recycled pool, so holders never move between
     * positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Values get fixed labels. A row with bet 12, baji 2 and rupees 40 reads "Bet: 12", "Baji:
        // 2" and "Rs: 40".
        holder.history_patti_fatafat_bet.setText("Bet: " + historyFatafatPattiModels.get(position).getBet());
        holder.history_patti_fatafat_baji.setText("Baji: " + historyFatafatPattiModels.get(position).getBaji());
        holder.history_patti_fatafat_rupies.setText("Rs: " + historyFatafatPattiModels.get(position).getRupees());
        holder.history_patti_fatafat_date.setText(historyFatafatPattiModels.get(position).getCreated_date());
        holder.history_patti_fatafat_status.setText(historyFatafatPattiModels.get(position).getStatus());
        // Matching ignores case. "Pending" selects dark orange, "Win" selects green, and any other
        // text, such as "Loss", selects red. Setting a colour in every branch keeps a rebound
        // holder from showing a stale one.
        if (historyFatafatPattiModels.get(position).getStatus().equalsIgnoreCase("Pending")) {
            holder.history_patti_fatafat_status.setTextColor(context.getResources().getColor(R.color.darkorange));
        } else if (historyFatafatPattiModels.get(position).getStatus().equalsIgnoreCase("Win")) {
            holder.history_patti_fatafat_status.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.history_patti_fatafat_status.setTextColor(context.getResources().getColor(R.color.red));
        }
    }

    @Override
    public int getItemCount() {
        return historyFatafatPattiModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView history_patti_fatafat_bet,history_patti_fatafat_baji,history_patti_fatafat_rupies,history_patti_fatafat_date,history_patti_fatafat_status;

        /**
         * A static nested class, so holders do not reference the adapter. The view lookups happen
         * once per inflated row.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            history_patti_fatafat_bet = itemView.findViewById(R.id.history_patti_fatafat_bet);
            history_patti_fatafat_baji = itemView.findViewById(R.id.history_patti_fatafat_baji);

            history_patti_fatafat_rupies = itemView.findViewById(R.id.history_patti_fatafat_rupies);
            history_patti_fatafat_date = itemView.findViewById(R.id.history_patti_fatafat_date);
            history_patti_fatafat_status = itemView.findViewById(R.id.history_patti_fatafat_status);
        }
    }
}
