/*
 * Lists single-digit entries for MainRatanSingleDigitActivity, showing a digit and an amount in
 * each row with a delete button. RecyclerView inflates item_mainratan_single through
 * onCreateViewHolder, MyViewHolder caches the views, and onBindViewHolder copies the entry at
 * position i into them. A delete click calls back into the activity with the entry's id. The list
 * passed to the constructor is the one displayed, so later changes need an adapter notify.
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

import com.example.lottery.Activity.MainRatanSingleDigitActivity;
import com.example.lottery.Model.MainRatanSingleModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class MainRatanSingleAdapter extends RecyclerView.Adapter<MainRatanSingleAdapter.MyViewHolder> {

    Context context;
    List<MainRatanSingleModel> mainRatanSingleModels = new ArrayList<>();

    /**
     * The delete handler casts this context to MainRatanSingleDigitActivity, so the adapter only
     * works when created by that activity.
     */
    public MainRatanSingleAdapter(Context context, List<MainRatanSingleModel> mainRatanSingleModels) {
        this.context = context;
        this.mainRatanSingleModels = mainRatanSingleModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With attachToRoot false the inflated row keeps the parent's layout params, and
        // RecyclerView adds it to the parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mainratan_single, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {

        viewHolder.single_digit.setText(mainRatanSingleModels.get(i).getDigit());
        viewHolder.single_amount.setText(mainRatanSingleModels.get(i).getAmount());

        // Index i is fixed at bind time, so the id sent is from the entry at that index in the
        // shared list.
        viewHolder.single_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainRatanSingleDigitActivity)context).MainRatanSingleDelete(mainRatanSingleModels.get(i).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero entries gives an empty list.
        return mainRatanSingleModels.size();
    }



    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView single_digit, single_amount;
        Button single_delete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // These three ids must exist in item_mainratan_single, or the holder fields are null
            // and the bind fails.
            single_digit = itemView.findViewById(R.id.single_digit);
            single_amount = itemView.findViewById(R.id.single_amount);
            single_delete = itemView.findViewById(R.id.single_delete);

        }
    }

}
