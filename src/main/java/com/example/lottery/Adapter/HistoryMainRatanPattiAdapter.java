/*
 * Displays Main Ratan patti bet history, one row per record in the list handed to the constructor.
 * onCreateViewHolder inflates item_history_mainratan_patti, and the holder finds the five text
 * views the bind step needs. onBindViewHolder writes the bet, baji, rupees, date and status of the
 * record at that position and colours the status by its text. getItemCount and every bind read the
 * same list object the caller passed in, so updating that list and notifying the adapter changes
 * what is shown.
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

import com.example.lottery.Model.HistoryMainRatanPattiModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryMainRatanPattiAdapter extends RecyclerView.Adapter<HistoryMainRatanPattiAdapter.MyViewHolder> {

    /**
     * Acts only as a starting value; the constructor stores the caller's list reference here
     * instead.
     */
    List<HistoryMainRatanPattiModel> historyMainRatanPattiModels = new ArrayList<>();

    /**
     * Used just for reading colours from resources while binding.
     */
    Context context;

    public HistoryMainRatanPattiAdapter(Context context, List<HistoryMainRatanPattiModel> historyMainRatanPattiModels){

        this.context = context;
        this.historyMainRatanPattiModels = historyMainRatanPattiModels;
    }

    @NonNull
    @Override
    public HistoryMainRatanPattiAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_mainratan_patti ,parent ,false);
        return  new HistoryMainRatanPattiAdapter.MyViewHolder(view);
    }

    /**
     * The id is the row index, so it identifies a position rather than a record.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * With one view type per position, RecyclerView reuses a holder only for the same row index,
     * even though every row inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull HistoryMainRatanPattiAdapter.MyViewHolder holder, int position) {

        // Labels are joined to the values as text, for example "Bet: 12". The baji label here uses
        // "Baji " with a space and no colon.
        holder.history_patti_mainratan_bet.setText("Bet: "+ historyMainRatanPattiModels.get(position).getBet());
        holder.history_patti_mainratan_baji.setText("Baji "+historyMainRatanPattiModels.get(position).getBaji());
        holder.history_patti_mainratan_rupies.setText("Rs: "+historyMainRatanPattiModels.get(position).getRupees());
        holder.history_patti_mainratan_date.setText(historyMainRatanPattiModels.get(position).getCreated_date());
        holder.history_patti_mainratan_status.setText(historyMainRatanPattiModels.get(position).getStatus());

        // Statuses match without regard to case: "Pending" gives dark orange and "Win" gives
        // green. Any other value, such as "Cancelled", shows in red, and a null status throws at
        // this check.
        if(historyMainRatanPattiModels.get(position).getStatus().equalsIgnoreCase("Pending")){
            holder.history_patti_mainratan_status.setTextColor(context.getResources().getColor(R.color.darkorange));
        }else if(historyMainRatanPattiModels.get(position).getStatus().equalsIgnoreCase("Win")){
            holder.history_patti_mainratan_status.setTextColor(context.getResources().getColor(R.color.green));
        }else {
            holder.history_patti_mainratan_status.setTextColor(context.getResources().getColor(R.color.red));
        }


    }

    @Override
    public int getItemCount() {
        // The row count is the size of the shared list at the moment RecyclerView asks; an empty
        // list shows no rows.
        return historyMainRatanPattiModels.size();
    }

    /**
     * Keeps references to the five text views of one row, looked up once when the row is inflated.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        TextView history_patti_mainratan_bet,history_patti_mainratan_baji,history_patti_mainratan_rupies,
                history_patti_mainratan_date,history_patti_mainratan_status;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // Each id has to exist in item_history_mainratan_patti. A missing id leaves the field
            // null, and the matching setText call then throws.
            history_patti_mainratan_bet = itemView.findViewById(R.id.history_patti_mainratan_bet);
            history_patti_mainratan_baji = itemView.findViewById(R.id.history_patti_mainratan_baji);
            history_patti_mainratan_rupies = itemView.findViewById(R.id.history_patti_mainratan_rupies);
            history_patti_mainratan_date = itemView.findViewById(R.id.history_patti_mainratan_date);
            history_patti_mainratan_status = itemView.findViewById(R.id.history_patti_mainratan_status);

        }
    }
}
