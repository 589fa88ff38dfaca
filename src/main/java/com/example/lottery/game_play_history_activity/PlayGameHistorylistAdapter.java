/*
 * Binds a list of game records into RecyclerView rows that show a name and an image, and turns a
 * tap on a row's play text into the launch of that game's history screen. The activity passes in
 * the list and its Context. onCreateViewHolder inflates each row and MyViewHolder caches its
 * views, then onBindViewHolder fills them for one position. The click listener picks a target
 * activity by the game's ID and builds an Intent carrying the game's name, plus the ID and an
 * is_from marker for some IDs, before starting it through the stored Context.
 */
package com.example.lottery.game_play_history_activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class PlayGameHistorylistAdapter extends RecyclerView.Adapter<PlayGameHistorylistAdapter.MyViewHolder> {

    /**
     * The constructor replaces this with the caller's list object itself, not a copy, and both
     * getItemCount and onBindViewHolder index into that shared list. Changes the caller makes to
     * it therefore only show up after RecyclerView is notified.
     */
    List<PlayGameHistoryListObject> gameObjects=new ArrayList<>();
    /**
     * Used both for Glide image loads and for startActivity in the click handler. Because the
     * caller passes its Activity, starting another activity works without extra Intent flags.
     */
    Context context;
    public PlayGameHistorylistAdapter(Context context, List<PlayGameHistoryListObject> beanClassForRecyclerViewList) {
        this.context=context;
        this.gameObjects = beanClassForRecyclerViewList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the RecyclerView while leaving attachment to RecyclerView itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_play_history_game_list, viewGroup, false);
        MyViewHolder viewHolder = new MyViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Declared final so the anonymous click listener below can capture the record bound at
        // this position.
        final PlayGameHistoryListObject list=gameObjects.get(position);

        holder.text_game_name.setText(list.getGameName());

        // Glide loads the image string asynchronously. A later load into the same recycled
        // ImageView replaces any pending request, so a scrolled row does not end up showing an
        // older image.
        Glide.with(context).load(list.getGameImage()).into(holder.img_game);

        // A new listener is set on every bind and replaces the one left from the row's previous
        // position, so a recycled row always opens the game it currently shows.
        holder.text_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String game_name=list.getGameName();


                String game_id=list.getGameID();

                // Matches the ID as an exact string, so the server must send these digit strings
                // without padding or spaces. An ID with no case here makes the tap do nothing.
                switch (list.getGameID())
                {
                    case "1":
                        Intent fatafat_history = new Intent(context, FatafatGameHistoryActivity.class);
                        fatafat_history.putExtra("game_name", game_name);
                        fatafat_history.putExtra("game_id", game_id);
                        context.startActivity(fatafat_history);
                        break;

                    case "2":
                        Intent gallaxy = new Intent(context, LuckyWinGameHistoryActivity.class);
                        gallaxy.putExtra("game_name", game_name);
                        gallaxy.putExtra("game_id", game_id);
                        context.startActivity(gallaxy);
                        break;

                    case "3":
                        Intent night_star = new Intent(context, FFMumbaiGameHistoryActivity.class);
                        night_star.putExtra("game_name", game_name);
                        night_star.putExtra("game_id", game_id);
                        context.startActivity(night_star);
                        break;

                    case "4":
                        Intent main_ratan = new Intent(context, MainRatanGameHistoryActivity.class);
                        main_ratan.putExtra("game_name", game_name);
                        main_ratan.putExtra("game_id", game_id);
                        context.startActivity(main_ratan);
                        break;

                    // From here the targets are option screens, and is_from set to PlayHistory is
                    // what makes an option screen such as RajdhaniDayGameHistoryOptionActivity
                    // pick its play-history URLs.
                    case "5":
                        Intent lucky_win = new Intent(context, LuckyWinGameHistoryOptionActivity.class);
                        lucky_win.putExtra("game_name", game_name);
                        lucky_win.putExtra("game_id", game_id);
                        lucky_win.putExtra("is_from", "PlayHistory");
                        context.startActivity(lucky_win);
                        break;

                    case "6":
                        Intent time_bazar = new Intent(context, TimeBazarGameHistoryOptionActivity.class);
                        time_bazar.putExtra("game_name", game_name);
                        time_bazar.putExtra("game_id", game_id);
                        time_bazar.putExtra("is_from", "PlayHistory");
                        context.startActivity(time_bazar);
                        break;

                    case "7":
                        Intent kalyan=new Intent(context,KalyanGameHistoryOptionActivity.class);
                        kalyan.putExtra("game_name",game_name);
                        kalyan.putExtra("game_id",game_id);
                        kalyan.putExtra("is_from","PlayHistory");
                        context.startActivity(kalyan);

                        break;

                    case "8":
                        Intent lucknow_super_day = new Intent(context, LucknowSuperDayGameHistoryOptionActivity.class);
                        lucknow_super_day.putExtra("game_name", game_name);
                        lucknow_super_day.putExtra("game_id", game_id);
                        lucknow_super_day.putExtra("is_from", "PlayHistory");
                        context.startActivity(lucknow_super_day);
                        break;

                    case "9":
                        Intent lucknow_super_night = new Intent(context, LucknowSuperNightGameHistoryOptionActivity.class);
                        lucknow_super_night.putExtra("game_name", game_name);
                        lucknow_super_night.putExtra("game_id", game_id);
                        lucknow_super_night.putExtra("is_from", "PlayHistory");
                        context.startActivity(lucknow_super_night);
                        break;

                    // This case and those after it pass game_name and is_from but no game_id. The
                    // Rajdhani day option screen reads only those two extras.
                    case "10":
                        Intent rajdhani_day=new Intent(context,RajdhaniDayGameHistoryOptionActivity.class);
                        rajdhani_day.putExtra("game_name",game_name);
                        rajdhani_day.putExtra("is_from","PlayHistory");
                        context.startActivity(rajdhani_day);
                        break;

                    case "11":
                        Intent rajdhani_night=new Intent(context,RajdhaniNightGameHistoryOptionActivity.class);
                        rajdhani_night.putExtra("game_name",game_name);
                        rajdhani_night.putExtra("is_from","PlayHistory");
                        context.startActivity(rajdhani_night);
                        break;

                    case "12":
                        Intent kalyan_night=new Intent(context,KalyanNightGameHistoryOptionActivity.class);
                        kalyan_night.putExtra("game_name",game_name);
                        kalyan_night.putExtra("is_from","PlayHistory");
                        context.startActivity(kalyan_night);
                        break;

                    case "13":
                        Intent special_fatafat=new Intent(context,SpecialFatafatGameHistoryOptionActivity.class);
                        special_fatafat.putExtra("game_name",game_name);
                        special_fatafat.putExtra("is_from","PlayHistory");
                        context.startActivity(special_fatafat);
                        break;

                    case "14":
                        Intent milan_day=new Intent(context,MilanDayGameHistoryOptionActivity.class);
                        milan_day.putExtra("game_name",game_name);
                        milan_day.putExtra("is_from","PlayHistory");
                        context.startActivity(milan_day);
                        break;

                    case "15":
                        Intent milan_night=new Intent(context,MilanNightGameHistoryOptionActivity.class);
                        milan_night.putExtra("game_name",game_name);
                        milan_night.putExtra("is_from","PlayHistory");
                        context.startActivity(milan_night);

                        break;

                    case "16":
                        Intent sridevi=new Intent(context,SrideviGameHistoryOptionActivity.class);
                        sridevi.putExtra("game_name",game_name);
                        sridevi.putExtra("is_from","PlayHistory");
                        context.startActivity(sridevi);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return gameObjects.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so each bind reuses them instead
     * of calling findViewById again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text_game_name,text_play;
        Button btn_view;
        ImageView img_game;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            text_game_name = itemView.findViewById(R.id.game_name);
            text_play=itemView.findViewById(R.id.text_play);
            img_game=itemView.findViewById(R.id.img_game);

        }
    }

}
