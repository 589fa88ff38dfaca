/*
 * Shows LuckyWin patti bet history as a list, one row per record in the list passed to the
 * constructor. onCreateViewHolder inflates the patti history row, and its holder finds five text
 * views once. onBindViewHolder copies the bet, baji, amount, date and status of the record at that
 * position into those views, then picks the status colour from the status text. getItemCount reads
 * the size of the same list, so the caller's list controls both the number of rows and their
 * contents.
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

import com.example.lottery.Model.HistoryLuckyWinPattiModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryLuckyWinPattiAdapter extends RecyclerView.Adapter<HistoryLuckyWinPattiAdapter.MyViewHolder> {

    /**
     * This placeholder is replaced in the constructor by the caller's own list object, not a copy.
     */
    List<HistoryLuckyWinPattiModel> historyLuckyWinPattiModels = new ArrayList<>();

    /**
     * Needed only to resolve colour resources during binding.
     */
    Context context;

    public HistoryLuckyWinPattiAdapter(Context context, List<HistoryLuckyWinPattiModel> historyLuckyWinPattiModels){

        this.context = context;
        this.historyLuckyWinPattiModels = historyLuckyWinPattiModels;
    }

    @NonNull
    @Override
    public HistoryLuckyWinPattiAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_luckywin_patti ,parent ,false);
        return  new HistoryLuckyWinPattiAdapter.MyViewHolder(view);
    }

    /**
     * Returns the position as the id, so an id names a slot in the list, not a particular bet.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Giving every position its own view type keeps a holder tied to one position when it is
     * recycled, while all rows still use one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull HistoryLuckyWinPattiAdapter.MyViewHolder holder, int position) {

        // Texts are built by string concatenation, so an amount of 50 shows as "Rs: 50" and the
        // baji line reads "Baji:" with no space.
        holder.history_patti_luckywin_bet.setText("Bet: "+historyLuckyWinPattiModels.get(position).getBet());
        holder.history_patti_luckywin_baji.setText("Baji:"+historyLuckyWinPattiModels.get(position).getBaji());
        holder.history_patti_luckywin_rupies.setText("Rs: "+historyLuckyWinPattiModels.get(position).getRupees());
        holder.history_patti_luckywin_date.setText(historyLuckyWinPattiModels.get(position).getCreated_date());
        holder.history_patti_luckywin_status.setText(historyLuckyWinPattiModels.get(position).getStatus());

        // The comparison ignores case. "Pending" gives dark orange, "win" or "WIN" gives green,
        // and anything else, including an empty string, gives red. A null status throws at this
        // call.
        if(historyLuckyWinPattiModels.get(position).getStatus().equalsIgnoreCase("Pending")){
            holder.history_patti_luckywin_status.setTextColor(context.getResources().getColor(R.color.darkorange));
        }else if(historyLuckyWinPattiModels.get(position).getStatus().equalsIgnoreCase("Win")){
            holder.history_patti_luckywin_status.setTextColor(context.getResources().getColor(R.color.green));
        }else {
            holder.history_patti_luckywin_status.setTextColor(context.getResources().getColor(R.color.red));
        }


    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so zero records produce an empty list.
        return historyLuckyWinPattiModels.size();
    }

    /**
     * Holds the row's five text views, found once when the row is inflated and reused on every
     * later bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        TextView history_patti_luckywin_bet,history_patti_luckywin_baji,history_patti_luckywin_rupies,
                history_patti_luckywin_date,history_patti_luckywin_status;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // These ids are looked up in item_history_luckywin_patti. If one is missing, the field
            // is null and the matching setText call fails.
            history_patti_luckywin_bet = itemView.findViewById(R.id.history_patti_luckywin_bet);
            history_patti_luckywin_baji = itemView.findViewById(R.id.history_patti_luckywin_baji);
            history_patti_luckywin_rupies = itemView.findViewById(R.id.history_patti_luckywin_rupies);
            history_patti_luckywin_date = itemView.findViewById(R.id.history_patti_luckywin_date);
            history_patti_luckywin_status = itemView.findViewById(R.id.history_patti_luckywin_status);

        }
    }
}
