/*
 * Fills RecyclerView rows from layout_game_one with TodayGameObject items: each row shows the
 * game's name, an image loaded by Glide, and a play label styled by the game's status.
 * RecyclerView calls onCreateViewHolder to inflate a row, and MyViewHolder looks up its views.
 * onBindViewHolder then fills the row for each position. The button colors are read from the
 * "login" SharedPreferences on every bind. Tapping an open game calls playGame on the context, so
 * the adapter must be hosted by a DashBoardActivity; tapping a closed game shows an error dialog.
 */
package com.example.lottery.todaygame_activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.example.lottery.Activity.DashBoardActivity;
import com.example.lottery.R;
import com.example.lottery.todaygame_model.TodayGameObject;

import java.util.ArrayList;
import java.util.List;

public class TodayGameAdapter extends RecyclerView.Adapter<TodayGameAdapter.MyViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list reference, so the row count
     * follows that list's size.
     */
    List<TodayGameObject> gameObjects = new ArrayList<>();
    /**
     * Used for Glide, SharedPreferences, the dialog and the cast to DashBoardActivity in the click
     * handler.
     */
    Context context;

    public TodayGameAdapter(Context context, List<TodayGameObject> gameObjects) {
        this.context = context;
        this.gameObjects = gameObjects;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_game_one, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        TodayGameObject list = gameObjects.get(i);
        holder.txt_game_name.setText(list.getGameName());
        Glide.with(context).load(list.getImagrUrl()).into(holder.img_game);

        // The int status becomes text for the comparison with "0". Only 0 means closed: for
        // example, status 3 becomes "3" and takes the play branch.
        final String game_status = String.valueOf(list.getGameStatus());
        // Read on each bind, so a color saved later under "login" appears the next time a row
        // binds. A missing key yields "".
        SharedPreferences pref = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        String buttonColor = pref.getString("buttonColor", "");
        String buttonTextColor = pref.getString("buttonTextColor", "");

        Log.d("Vcolor", "onBindViewHolder: "+buttonColor);
        // A closed game gets a fixed red tint over its existing background (SRC_ATOP) and the text
        // "Closed".
        if (game_status.equalsIgnoreCase("0")) {
            holder.btn_play.getBackground().setColorFilter(Color.parseColor("#F10C2E"), PorterDuff.Mode.SRC_ATOP);
            holder.btn_play.setText("Closed");
        } else {
            // With no stored color the tint is cleared, so a recycled row does not keep the red
            // filter from an earlier closed game.
            if (buttonColor.equalsIgnoreCase("") && buttonColor.equalsIgnoreCase("")) {
                holder.btn_play.getBackground().clearColorFilter();
            } else {
                // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException otherwise, so stored values must follow that form. The
                // text color changes only when one is stored.
                holder.btn_play.getBackground().setColorFilter(Color.parseColor(buttonColor), PorterDuff.Mode.SRC_ATOP);
                if (!buttonTextColor.equalsIgnoreCase("")) {
                    holder.btn_play.setTextColor(Color.parseColor(buttonTextColor));
                }
            }
            holder.btn_play.setText("play");
        }

        // The listener reads the final game_status and list captured at this bind, so a tap acts
        // on the item bound at that time.
        holder.btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A closed game shows an error dialog. An open one passes its name and ID to
                // DashBoardActivity.playGame, and the cast throws ClassCastException if context is
                // another type.
                if (game_status.equalsIgnoreCase("0")) {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game is closed for today.");
                    alertDialog.show();
                    // The confirm button is looked up after show(), which creates the dialog's
                    // views, and is then given the colorBottom background.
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
     * btn_play is a TextView found at R.id.text_play, and its background drawable receives the
     * tint. The name text and image are the other two views looked up.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_game_name,btn_game_name,txt_game_title;
        ImageView img_game;
        TextView btn_play;
        CardView card_game;

        public MyViewHolder(View view) {
            super(view);
            txt_game_name = itemView.findViewById(R.id.game_name);
            btn_play = itemView.findViewById(R.id.text_play);
            img_game = itemView.findViewById(R.id.img_game);
        }
    }


}
