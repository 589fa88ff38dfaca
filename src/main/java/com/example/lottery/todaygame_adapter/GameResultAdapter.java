/*
 * Shows PlayGameHistoryListObject items as rows of layout_game_result_list, each with a game name
 * and an image loaded by Glide. RecyclerView drives the adapter through onCreateViewHolder,
 * onBindViewHolder and getItemCount over the list passed to the constructor. Tapping a row's
 * text_play view passes that game's name and ID to GameResultClick, so the context must be a
 * GameResultListActivity; otherwise the cast throws ClassCastException.
 */
package com.example.lottery.todaygame_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.lottery.Activity.GameResultListActivity;
import com.example.lottery.R;
import com.example.lottery.game_play_history_activity.PlayGameHistoryListObject;

import java.util.ArrayList;
import java.util.List;

public class GameResultAdapter extends RecyclerView.Adapter<GameResultAdapter.MyViewHolder> {
    List<PlayGameHistoryListObject> gameObjects = new ArrayList<>();
    Context context;

    public GameResultAdapter(Context context, List<PlayGameHistoryListObject> gameObjects) {
        this.context = context;
        this.gameObjects = gameObjects;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_game_result_list, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {

        // Declared final so the click listener created below can read this position's item.
        final PlayGameHistoryListObject list = gameObjects.get(i);


        holder.txt_game_name.setText(list.getGameName());

        // Each bind sets a new listener, replacing the one a recycled row carried, so a tap always
        // uses the item currently bound.
        holder.text_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GameResultListActivity) context).GameResultClick(list.getGameName(), list.getGameID());

            }
        });
        // Glide.with(context) ties the image load to the context's lifecycle and puts the result
        // into img_game.
        Glide.with(context).load(list.getGameImage()).into(holder.img_game);
    }
    @Override
    public int getItemCount() {
        return gameObjects.size();
    }

    /**
     * The constructor looks up only text_play, txt_game_name and img_game from the row.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_game_name;
        ImageView img_game;
        TextView text_play;
        LinearLayout ll_play;
        Button btn_game_name;

        public MyViewHolder(View view) {
            super(view);
            text_play = itemView.findViewById(R.id.text_play);
            txt_game_name = itemView.findViewById(R.id.game_name);
            img_game = itemView.findViewById(R.id.img_game);
        }
    }


}
