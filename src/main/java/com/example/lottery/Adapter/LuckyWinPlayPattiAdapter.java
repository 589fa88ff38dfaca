/*
 * Lists the digit and amount entries of LuckyWin patti play, each row with a delete button.
 * Binding fills the two text views and wires the button to call LuckyWinPattiDelete on the hosting
 * activity with the row's id. Removing the entry and refreshing the list is left to that activity.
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

import com.example.lottery.Activity.LuckyWinPattiActivity;
import com.example.lottery.Model.LuckyWinPlayPattiModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class LuckyWinPlayPattiAdapter extends RecyclerView.Adapter<LuckyWinPlayPattiAdapter.MyViewHolder> {

    /**
     * The constructor replaces this with the caller's list object, so the activity and the adapter
     * share the same entries.
     */
    List<LuckyWinPlayPattiModel> luckyWinSingleModels = new ArrayList<>();

    /**
     * Must be a LuckyWinPattiActivity, because the delete click casts to it; any other context
     * throws ClassCastException on the first click.
     */
    Context context;

    public LuckyWinPlayPattiAdapter(Context context, List<LuckyWinPlayPattiModel> luckyWinSingleModels){

        this.context = context;
        this.luckyWinSingleModels = luckyWinSingleModels;
    }
    @NonNull
    @Override
    public LuckyWinPlayPattiAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.item_luckywin_play_patti ,parent ,false);
        return new LuckyWinPlayPattiAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LuckyWinPlayPattiAdapter.MyViewHolder holder, int position) {

        // Digit and amount are set without any label text.
        holder.single_digit.setText(luckyWinSingleModels.get(position).getDigit());
        holder.single_amount.setText(luckyWinSingleModels.get(position).getAmount());

        // A new listener replaces the old one on every bind. It uses the position captured at that
        // bind, so the id it sends belongs to the record shown at the last bind.
        holder.single_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((LuckyWinPattiActivity)context).LuckyWinPattiDelete(luckyWinSingleModels.get(position).getId());



            }
        });


    }

    @Override
    public int getItemCount() {
        return luckyWinSingleModels.size();
    }

    /**
     * Holds the digit and amount text views and the delete button of one row.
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
