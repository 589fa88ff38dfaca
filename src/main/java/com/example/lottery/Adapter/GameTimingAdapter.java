/*
 * Shows game timings grouped by game. Each GameTimingModel becomes a row with its name and a
 * nested RecyclerView that lists its timing rows through GameTimingRowAdapter. onBindViewHolder
 * sets the name, logs it at debug level, and attaches a new inner adapter built from that model's
 * GameTimingRowModels.
 */
package com.example.lottery.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.GameTimingModel;
import com.example.lottery.R;

import java.util.ArrayList;

public class GameTimingAdapter extends RecyclerView.Adapter<GameTimingAdapter.ViewHolder> {
    ArrayList<GameTimingModel> timingModelArrayList;
    Activity activity;

    public GameTimingAdapter(Activity activity, ArrayList<GameTimingModel> timingModelArrayList) {
        this.activity = activity;
        this.timingModelArrayList = timingModelArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_game_time, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GameTimingAdapter.ViewHolder holder, int position) {
        holder.txt_game_name.setText(timingModelArrayList.get(position).getGameName());
        // Writes a debug log under the tag "txt_game_name" with the bound game's name, so a game
        // named X logs "onBindViewHolder: X".
        Log.d("txt_game_name", "onBindViewHolder: "+timingModelArrayList.get(position).getGameName());
        // A new inner adapter on each bind replaces the one left by the last model bound to this
        // holder.
        holder.rcv_game_time_row.setAdapter(new GameTimingRowAdapter(activity, timingModelArrayList.get(position).getGameTimingRowModels()));
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // The outer row count is the number of games, not the number of timing rows.
        return timingModelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_game_name;
        RecyclerView rcv_game_time_row;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_game_name = itemView.findViewById(R.id.txt_game_name);
            // In the layout the inner list view has the id rcv_game_list, not rcv_game_time_row.
            rcv_game_time_row = itemView.findViewById(R.id.rcv_game_list);
        }
    }
}
