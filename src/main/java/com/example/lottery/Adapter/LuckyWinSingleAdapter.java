/*
 * Lists LuckyWin single entries, each showing a digit and an amount with a delete button.
 * onBindViewHolder writes both values into the row and wires the button to call
 * LuckyWinSingleDelete on the hosting activity with that record's id. The adapter removes nothing
 * itself, so the activity must update the shared list and notify the adapter.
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

import com.example.lottery.Activity.LuckyWinSingleActivity;
import com.example.lottery.Model.LuckyWinSingleModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class LuckyWinSingleAdapter extends RecyclerView.Adapter<LuckyWinSingleAdapter.MyViewHolder> {


    /**
     * Swapped out in the constructor for the caller's list reference, so the activity sees the
     * same list.
     */
    List<LuckyWinSingleModel> luckyWinSingleModels = new ArrayList<>();

    /**
     * Cast to LuckyWinSingleActivity when delete is clicked, so the adapter must be created with
     * that activity as its context, or the click throws ClassCastException.
     */
    Context context;

    public LuckyWinSingleAdapter(Context context, List<LuckyWinSingleModel> luckyWinSingleModels){

        this.context = context;
        this.luckyWinSingleModels = luckyWinSingleModels;
    }


    @NonNull
    @Override
    public LuckyWinSingleAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.item_luckywin_single ,parent ,false);
        return new LuckyWinSingleAdapter.MyViewHolder(view);


    }

    @Override
    public void onBindViewHolder(@NonNull LuckyWinSingleAdapter.MyViewHolder holder, int position) {

        // The digit and amount go straight into the text views, with no prefix.
        holder.single_digit.setText(luckyWinSingleModels.get(position).getDigit());
        holder.single_amount.setText(luckyWinSingleModels.get(position).getAmount());

        // Each bind sets a fresh listener that replaces the one left from the row's earlier
        // record. It reads the record at the position captured when the row was bound.
        holder.single_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((LuckyWinSingleActivity)context).LuckyWinSingleDelete(luckyWinSingleModels.get(position).getId());



            }
        });


    }

    @Override
    public int getItemCount() {
        return luckyWinSingleModels.size();
    }

    /**
     * Keeps the two text views and the delete button of one row, found once when the row is
     * inflated.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        TextView single_digit,single_amount;
        Button single_delete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);


            single_digit = itemView.findViewById(R.id.single_digit);
            single_amount = itemView.findViewById(R.id.single_amount);
            single_delete = itemView.findViewById(R.id.single_delete);

        }
    }
}
