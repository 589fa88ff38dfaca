/*
 * Lists the timing rows for one game, showing each GameTimingRowModel's game time and result time
 * in layout_game_time_row. GameTimingAdapter builds one of these for every outer row it binds.
 */
package com.example.lottery.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.GameTimingRowModel;
import com.example.lottery.R;

import java.util.ArrayList;

public class GameTimingRowAdapter extends RecyclerView.Adapter<GameTimingRowAdapter.ViewHolder> {
    ArrayList<GameTimingRowModel> gameTimingRowModels = new ArrayList<>();
    Activity activity;

    /**
     * The passed list replaces the empty default, so a null argument leaves the field null and
     * getItemCount throws.
     */
    public GameTimingRowAdapter(Activity activity, ArrayList<GameTimingRowModel> gameTimingRowModels) {
        this.activity = activity;
        this.gameTimingRowModels = gameTimingRowModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_game_time_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The game time goes into the view with id start_time and the result time into the view
        // with id end_time.
        holder.txt_last_play.setText(gameTimingRowModels.get(position).getGameTime());
        holder.txt_resut_time.setText(gameTimingRowModels.get(position).getResultTime());
    }

    @Override
    public int getItemCount() {
        return gameTimingRowModels.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. It only caches the two
     * TextViews, looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_last_play, txt_resut_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_last_play = itemView.findViewById(R.id.start_time);
            txt_resut_time = itemView.findViewById(R.id.end_time);
        }

    }
}
