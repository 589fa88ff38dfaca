/*
 * Binds a list of GameResultHistoryModel records to RecyclerView rows inflated from
 * item_result_history, one row per record. The constructor keeps the caller's list reference, so
 * getItemCount and onBindViewHolder read whatever that list holds when RecyclerView asks. Each row
 * shows labelled bet, baji and rupees values plus the date and status. The status text is coloured
 * according to its value. MyViewHolder looks up the five TextViews once per inflated row, so
 * binding only sets text and colour.
 */
package com.example.lottery.game_play_history_activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.R;
import com.example.lottery.todaygame_model.GameResultHistoryModel;

import java.util.ArrayList;
import java.util.List;

public class GameResultAdapter extends RecyclerView.Adapter<GameResultAdapter.MyViewHolder> {

    /**
     * The constructor replaces this empty list with its argument; a null argument would make
     * getItemCount throw.
     */
    List<GameResultHistoryModel> _gameResult = new ArrayList<>();
    Context context;

    public GameResultAdapter(Context context, List<GameResultHistoryModel> _gameResult) {
        this.context = context;
        this._gameResult = _gameResult;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_history, parent, false);
        GameResultAdapter.MyViewHolder viewHolder = new GameResultAdapter.MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so an item's id changes if rows before it are
        // inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView only reuses a holder for the same
        // position it was created for.
        return position;
    }


    @Override
    public void onBindViewHolder(GameResultAdapter.MyViewHolder holder, int position) {



        //set result data
        holder.history_patti_mainratan_bet.setText("Bet: "+ _gameResult.get(position).getBet());
        // Labels are prefixed text, e.g. baji "3" shows "Baji 3" and rupees "50" shows "Rs: 50";
        // date and status are shown as received.
        holder.history_patti_mainratan_baji.setText("Baji "+ _gameResult.get(position).getBaji());
        holder.history_patti_mainratan_rupies.setText("Rs: "+ _gameResult.get(position).getRupees());
        holder.history_patti_mainratan_date.setText(_gameResult.get(position).getCreated_date());
        // The status is compared case-insensitively. "Pending" gives darkorange, "Win" gives
        // green, and any other value gives red. Every branch sets a colour, so a reused holder
        // never keeps an old one, and a null status would throw.
        holder.history_patti_mainratan_status.setText(_gameResult.get(position).getStatus());

        //check for check status color
        if(_gameResult.get(position).getStatus().equalsIgnoreCase("Pending"))
            holder.history_patti_mainratan_status.setTextColor(context.getResources().getColor(R.color.darkorange));
        else if(_gameResult.get(position).getStatus().equalsIgnoreCase("Win"))
            holder.history_patti_mainratan_status.setTextColor(context.getResources().getColor(R.color.green));
        else
            holder.history_patti_mainratan_status.setTextColor(context.getResources().getColor(R.color.red));


    }


    @Override
    public int getItemCount() {
        // The count is read from the shared list each time, so it reflects any rows added to that
        // list before layout.
        return _gameResult.size();
    }


    /**
     * Caches the five TextViews of item_result_history so findViewById runs once per inflated row
     * rather than on every bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView history_patti_mainratan_bet,history_patti_mainratan_baji,history_patti_mainratan_rupies,history_patti_mainratan_date,history_patti_mainratan_status;

        public MyViewHolder(View itemView) {
            super(itemView);

            history_patti_mainratan_bet = itemView.findViewById(R.id.history_patti_mainratan_bet);
            history_patti_mainratan_baji = itemView.findViewById(R.id.history_patti_mainratan_baji);
            history_patti_mainratan_rupies = itemView.findViewById(R.id.history_patti_mainratan_rupies);
            history_patti_mainratan_date = itemView.findViewById(R.id.history_patti_mainratan_date);
            history_patti_mainratan_status = itemView.findViewById(R.id.history_patti_mainratan_status);

        }
    }

}
