/*
 * Shows open-result rows in a RecyclerView from a list of OpenCloseResultModel, inflating
 * layout_open_game_results instead of the open/close layout. Binding is identical to
 * OpenCloseResultAdapter: the holder finds six text views once, and onBindViewHolder copies date,
 * open and close single and patti, and jodi into them. Unlike that adapter, this one keeps the
 * default item id and view type, so any holder can be rebound to any position.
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

public class OpenResultAdapter extends RecyclerView.Adapter<OpenResultAdapter.MyViewHolder> {

    /**
     * The constructor replaces this with the caller's list, and the adapter reads that list
     * directly. It must not be null when getItemCount runs.
     */
    List<OpenCloseResultModel> gameObjects = new ArrayList<>();
    Context context;

    public OpenResultAdapter(Context context, List<OpenCloseResultModel> gameObjects) {
        this.context = context;
        this.gameObjects = gameObjects;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_open_game_results, parent, false);
        return new MyViewHolder(v);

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
            // All six ids must exist in layout_open_game_results, because onBindViewHolder writes
            // to every one of these views without a null check.
            txt_date = itemView.findViewById(R.id.txt_date);
            txt_open_single = itemView.findViewById(R.id.txt_open_single);
            txt_close_single = itemView.findViewById(R.id.txt_close_single);
            txt_open_patti = itemView.findViewById(R.id.txt_open_patti);
            txt_close_patti = itemView.findViewById(R.id.txt_close_patti);
            txt_jodi = itemView.findViewById(R.id.txt_jodi);

        }


    }

}
