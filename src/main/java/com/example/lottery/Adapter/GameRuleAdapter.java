/*
 * Displays game rules as a two-level list. Each GameRuleModel becomes a row with its game name and
 * a nested RecyclerView. That inner list is filled by a GameRuleRowAdapter built from the model's
 * GameRuleRowModels. The nested adapter is created anew on every bind, so each row shows the rules
 * of the model at its own position.
 */
package com.example.lottery.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.GameRuleModel;
import com.example.lottery.Model.GameRuleRowModel;
import com.example.lottery.R;

import java.util.ArrayList;

public class GameRuleAdapter extends RecyclerView.Adapter<GameRuleAdapter.ViewHolder> {

    Activity activity;
    ArrayList<GameRuleModel> gameRuleModels;
    /**
     * Holds the inner list of the row bound most recently. It is overwritten on each bind.
     */
    ArrayList<GameRuleRowModel> gameRuleRowModels;

    public GameRuleAdapter(Activity activity, ArrayList<GameRuleModel> gameRuleModels) {
        this.activity = activity;
        this.gameRuleModels = gameRuleModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_game_rule, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.txt_game_name.setText(gameRuleModels.get(position).getGameName());

        gameRuleRowModels = gameRuleModels.get(position).getGameRuleRowModels();
        // A fresh adapter per bind replaces whatever list the holder's inner RecyclerView showed
        // before. For example, binding position 2 swaps in the rules of model 2.
        viewHolder.rcv_game_rules.setAdapter(new GameRuleRowAdapter(activity, gameRuleRowModels));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so holders are not shared between different positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return gameRuleModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_game_name;
        RecyclerView rcv_game_rules;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rcv_game_rules = itemView.findViewById(R.id.rcv_game_rules);
            txt_game_name = itemView.findViewById(R.id.txt_game_name);
        }
    }
}
