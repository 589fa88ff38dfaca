/*
 * Lists TodayGameObject items in rows of layout_game_list, each showing a game name and a play
 * button whose tint and text depend on the game's status. The click listener sits on the row
 * layout rl_game, not on the button. A tap on a game with status 0 shows a "closed" dialog. Any
 * other status calls DashBoardActivity.playGame with the name and ID, so that activity must be the
 * adapter's context.
 */
package com.example.lottery.todaygame_adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.example.lottery.Activity.DashBoardActivity;
import com.example.lottery.R;
import com.example.lottery.todaygame_model.TodayGameObject;

import java.util.ArrayList;
import java.util.List;

public class TodayGameAdapter extends RecyclerView.Adapter<TodayGameAdapter.MyViewHolder> {
    List<TodayGameObject> gameObjects = new ArrayList<>();
    Context context;

    public TodayGameAdapter(Context context, List<TodayGameObject> gameObjects) {
        this.context = context;
        this.gameObjects = gameObjects;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_game_list, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {

        final TodayGameObject list = gameObjects.get(i);


        holder.txt_game_name.setText(list.getGameName());
        // The status is compared as text, and only 0 counts as closed: for example, -1 or 2 both
        // show "play".
        final String game_status = String.valueOf(list.getGameStatus());
        if (game_status.equalsIgnoreCase("0")) {
            // Both branches set a filter over the background drawable (SRC_ATOP), so a recycled
            // row never keeps the previous game's color.
            holder.btn_play.getBackground().setColorFilter(Color.parseColor("#F10C2E"), PorterDuff.Mode.SRC_ATOP);
            holder.btn_play.setText("Closed");
        } else {
            // Open games get a fixed green tint and the text "play".
            holder.btn_play.getBackground().setColorFilter(Color.parseColor("#41A317"), PorterDuff.Mode.SRC_ATOP);
            holder.btn_play.setText("play");
        }


        // Tapping anywhere in the row layout triggers the action, which uses the game_status
        // captured at bind time.
        holder.rl_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (game_status.equalsIgnoreCase("0")) {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Game is closed for today.");
                    alertDialog.show();
                    // Once show() has built the dialog, its confirm button is found and given the
                    // colorBottom background.
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBottom));

                } else {
                    ((DashBoardActivity) context).playGame(list.getGameName(), list.getGameID());
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return gameObjects.size();
    }

    /**
     * The constructor looks up only rl_game, txt_game_name and btn_play; rl_game is the click
     * target.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_game_name;
        RelativeLayout rl_game;
        Button btn_play;
        Button btn_game_name;
        ImageView img_game,img_refresh_game_list;

        public MyViewHolder(View view) {
            super(view);
            rl_game = itemView.findViewById(R.id.rl_game);
            txt_game_name = itemView.findViewById(R.id.txt_game_name);
            btn_play = itemView.findViewById(R.id.btn_play);
        }
    }


}
