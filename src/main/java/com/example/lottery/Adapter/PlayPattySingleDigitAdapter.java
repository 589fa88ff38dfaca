/*
 * Lists patti entries for FatafatPlayPattiActivity, showing the digit and amount of each model in
 * a row with a delete button. onCreateViewHolder inflates play_patty_item_single_digit into a
 * MyViewHolder, which finds the three views once. onBindViewHolder then fills them from the model
 * at position i. Pressing delete calls the activity's handler with that model's id. The list stays
 * owned by the activity, and the adapter only reads it by reference.
 */
package com.example.lottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Activity.FatafatPlayPattiActivity;
import com.example.lottery.Model.PlayPattySingleDigitModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class PlayPattySingleDigitAdapter extends RecyclerView.Adapter<PlayPattySingleDigitAdapter.MyViewHolder> {

    Context context;
    List<PlayPattySingleDigitModel> playPattySingleDigitModels = new ArrayList<>();

    /**
     * The delete handler casts this context to FatafatPlayPattiActivity, so passing any other
     * context makes a click throw ClassCastException.
     */
    public PlayPattySingleDigitAdapter(Context context, List<PlayPattySingleDigitModel> playPattySingleDigitModels) {
        this.context = context;
        this.playPattySingleDigitModels = playPattySingleDigitModels;
    }

    @NonNull
    @Override
    public PlayPattySingleDigitAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false applies the parent's layout params without adding the
        // view, and RecyclerView adds it later.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.play_patty_item_single_digit, viewGroup, false);
        return new PlayPattySingleDigitAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {

        viewHolder.single_digit.setText(playPattySingleDigitModels.get(i).getDigit());
        viewHolder.single_amount.setText(playPattySingleDigitModels.get(i).getAmount());

        // The handler reads the id at the index captured in this bind, not at the holder's current
        // position.
        viewHolder.single_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FatafatPlayPattiActivity)context).FatafatPattyDelete(playPattySingleDigitModels.get(i).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Rows equal the list size, so an empty list renders nothing.
        return playPattySingleDigitModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView single_digit, single_amount;
        Button single_delete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // The holder caches these lookups so that onBindViewHolder avoids repeated
            // findViewById calls.
            single_digit = itemView.findViewById(R.id.single_digit);
            single_amount = itemView.findViewById(R.id.single_amount);
            single_delete = itemView.findViewById(R.id.single_delete);

        }
    }

}
