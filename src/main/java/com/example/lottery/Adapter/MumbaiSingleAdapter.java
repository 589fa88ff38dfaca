/*
 * Displays single-digit bets for FFMumbaiSingleDigitActivity as rows of digit, amount and a delete
 * button. RecyclerView asks onCreateViewHolder for rows built from item_mumbai_single.
 * MyViewHolder resolves the views once, and onBindViewHolder sets them from the model at position
 * i. A delete tap forwards the model's id to the activity. The adapter keeps the list it was given
 * rather than a copy, so changes require a notify call.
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

import com.example.lottery.Activity.FFMumbaiSingleDigitActivity;
import com.example.lottery.Model.MumbaiSingleModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class MumbaiSingleAdapter extends RecyclerView.Adapter<MumbaiSingleAdapter.MyViewHolder> {

    Context context;
    List<MumbaiSingleModel> mumbaiSingleModels = new ArrayList<>();

    /**
     * Only an FFMumbaiSingleDigitActivity context works here, since the delete click casts the
     * context to it.
     */
    public MumbaiSingleAdapter(Context context, List<MumbaiSingleModel> mumbaiSingleModels) {
        this.context = context;
        this.mumbaiSingleModels = mumbaiSingleModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The false flag keeps inflation from attaching the row, which RecyclerView does itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mumbai_single, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {

        viewHolder.single_digit.setText(mumbaiSingleModels.get(i).getDigit());
        viewHolder.single_amount.setText(mumbaiSingleModels.get(i).getAmount());

        // The id passed on comes from index i as it was at bind time.
        viewHolder.single_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FFMumbaiSingleDigitActivity)context).FFMumbaiSingleDelete(mumbaiSingleModels.get(i).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count tracks the shared list, so zero entries gives zero rows.
        return mumbaiSingleModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView single_digit, single_amount;
        Button single_delete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // If item_mumbai_single lacks one of these ids, the field stays null and binding
            // throws.
            single_digit = itemView.findViewById(R.id.single_digit);
            single_amount = itemView.findViewById(R.id.single_amount);
            single_delete = itemView.findViewById(R.id.single_delete);

        }
    }

}
