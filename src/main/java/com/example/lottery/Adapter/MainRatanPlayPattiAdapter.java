/*
 * Shows a list of digit and amount entries for MainRatanPattiActivity, one row per entry. Each row
 * has a delete button that sends the entry's id back to that activity. RecyclerView calls
 * onCreateViewHolder to inflate a row, MyViewHolder finds its three views once, and
 * onBindViewHolder fills them for position i. The caller's list is kept by reference, not copied,
 * so the activity must notify the adapter after changing it.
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

import com.example.lottery.Activity.MainRatanPattiActivity;
import com.example.lottery.Model.MainRatanPlayPattiModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class MainRatanPlayPattiAdapter extends RecyclerView.Adapter<MainRatanPlayPattiAdapter.MyViewHolder> {

    Context context;
    List<MainRatanPlayPattiModel> mainRatanPlayPattiModels = new ArrayList<>();

    /**
     * The context must be a MainRatanPattiActivity, because the delete handler casts it to that
     * type. Any other context makes the click throw ClassCastException.
     */
    public MainRatanPlayPattiAdapter(Context context, List<MainRatanPlayPattiModel> mainRatanPlayPattiModels) {
        this.context = context;
        this.mainRatanPlayPattiModels = mainRatanPlayPattiModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mainratan_play_patti, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {

        viewHolder.single_digit.setText(mainRatanPlayPattiModels.get(i).getDigit());
        viewHolder.single_amount.setText(mainRatanPlayPattiModels.get(i).getAmount());

        // The listener captures the index i from this bind, so a click deletes the entry that held
        // that index when the row was bound.
        viewHolder.single_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainRatanPattiActivity)context).MainRatanPattiDelete(mainRatanPlayPattiModels.get(i).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return mainRatanPlayPattiModels.size();
    }



    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView single_digit, single_amount;
        Button single_delete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // The views are looked up once per holder, so binds reuse these references.
            single_digit = itemView.findViewById(R.id.single_digit);
            single_amount = itemView.findViewById(R.id.single_amount);
            single_delete = itemView.findViewById(R.id.single_delete);

        }
    }

}
