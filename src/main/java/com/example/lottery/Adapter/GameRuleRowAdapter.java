/*
 * Fills the inner list of a game rule row, one entry per GameRuleRowModel, showing its game type
 * and min/max text in layout_game_rule_row. GameRuleAdapter creates one of these for each outer
 * row it binds and passes it that row's list.
 */
package com.example.lottery.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.GameRuleRowModel;
import com.example.lottery.R;

import java.util.ArrayList;

public class GameRuleRowAdapter extends RecyclerView.Adapter<GameRuleRowAdapter.ViewHolder> {
    Activity activity;
    ArrayList<GameRuleRowModel> gameRuleRowModels;

    /**
     * Keeps the given list as is, so the row count and contents follow that list. A null list
     * makes getItemCount throw.
     */
    public GameRuleRowAdapter(Activity activity, ArrayList<GameRuleRowModel> gameRuleRowModels) {
        this.activity = activity;
        this.gameRuleRowModels = gameRuleRowModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_game_rule_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.txt_game_type.setText(gameRuleRowModels.get(position).getGameType());
        viewHolder.txt_min_max.setText(gameRuleRowModels.get(position).getGameMinMax());
    }

    /**
     * Item ids equal positions, so they identify a slot in the list rather than a particular rule.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A distinct view type per position means a holder is reused only for the position it was
     * first made for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return gameRuleRowModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_game_type, txt_min_max;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_game_type = itemView.findViewById(R.id.txt_game_type);
            txt_min_max = itemView.findViewById(R.id.txt_min_max);
        }
    }
}
