/*
 * Shows a list of open/close results in a RecyclerView, one row per OpenCloseResultModel,
 * inflating layout_open_close_game_results for each row. MyViewHolder looks up six text views once
 * per row view. onBindViewHolder copies the model's date, open and close single and patti, and
 * jodi strings into them. The adapter keeps the caller's list rather than a copy, so that list
 * must be non-null, and edits to it appear only after the adapter is notified.
 */
package com.example.lottery.game_result_activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class OpenCloseResultAdapter extends RecyclerView.Adapter<OpenCloseResultAdapter.MyViewHolder> {

    /**
     * This empty list is replaced by the caller's list in the constructor.
     */
    List<OpenCloseResultModel> gameObjects = new ArrayList<>();
    Context context;


    public OpenCloseResultAdapter(Context context, List<OpenCloseResultModel> gameObjects) {
        this.context = context;
        this.gameObjects = gameObjects;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_open_close_game_results, parent, false);
        return new MyViewHolder(v);

    }

    /**
     * Each row's id is its index, and RecyclerView reads it only when stable ids are enabled. An
     * item's id therefore changes whenever items are inserted before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes every row its own view type, so a holder created for row 3 is
     * reused only for row 3. onCreateViewHolder does not read viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        OpenCloseResultModel list = gameObjects.get(position);
        holder.txt_date.setText(list.getCreated_date());
        holder.txt_open_single.setText(list.getOpenSingle());
        holder.txt_open_patti.setText(list.getOpenPatti());
        holder.txt_close_single.setText(list.getCloseSingle());
        holder.txt_close_patti.setText(list.getClosePatti());
        holder.txt_jodi.setText(list.getJodi());

    }


    @Override
    public int getItemCount() {
        return gameObjects.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_date, txt_open_single, txt_close_single, txt_open_patti, txt_close_patti, txt_jodi;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_date = itemView.findViewById(R.id.txt_date);
            txt_open_single = itemView.findViewById(R.id.txt_open_single);
            txt_close_single = itemView.findViewById(R.id.txt_close_single);
            txt_open_patti = itemView.findViewById(R.id.txt_open_patti);
            txt_close_patti = itemView.findViewById(R.id.txt_close_patti);
            txt_jodi = itemView.findViewById(R.id.txt_jodi);

        }


    }


}
