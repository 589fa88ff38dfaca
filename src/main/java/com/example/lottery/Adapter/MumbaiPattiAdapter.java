/*
 * Renders patti bets for FFMumbaiPattiActivity, one row per model with its digit and amount and a
 * delete button. onCreateViewHolder inflates item_mumbai_patti, MyViewHolder holds the looked-up
 * views, and onBindViewHolder writes the model at position i. Deleting sends the model's id to the
 * activity. The activity owns the removal itself. The adapter holds the activity's list directly,
 * so edits show only after the adapter is notified.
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

import com.example.lottery.Activity.FFMumbaiPattiActivity;
import com.example.lottery.Model.MumbaiPattiModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class MumbaiPattiAdapter extends RecyclerView.Adapter<MumbaiPattiAdapter.MyViewHolder> {

    Context context;
    List<MumbaiPattiModel> mumbaiPattiModels = new ArrayList<>();

    /**
     * The context has to be an FFMumbaiPattiActivity, because the click handler casts it to that
     * class.
     */
    public MumbaiPattiAdapter(Context context, List<MumbaiPattiModel> mumbaiPattiModels) {
        this.context = context;
        this.mumbaiPattiModels = mumbaiPattiModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Rows are created with the parent's layout params but attached later by RecyclerView,
        // hence false.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mumbai_patti, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {

        viewHolder.single_digit.setText(mumbaiPattiModels.get(i).getDigit());
        viewHolder.single_amount.setText(mumbaiPattiModels.get(i).getAmount());

        // The click uses the position captured when this row was bound to pick which id to delete.
        viewHolder.single_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FFMumbaiPattiActivity)context).FFMumbaiPattiDelete(mumbaiPattiModels.get(i).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so an empty list shows nothing.
        return mumbaiPattiModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView single_digit, single_amount;
        Button single_delete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // The lookups run once per holder, and each recycled bind reuses them.
            single_digit = itemView.findViewById(R.id.single_digit);
            single_amount = itemView.findViewById(R.id.single_amount);
            single_delete = itemView.findViewById(R.id.single_delete);

        }
    }

}
