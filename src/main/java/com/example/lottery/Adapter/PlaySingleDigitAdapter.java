/*
 * Lists digit and amount entries for FatafatSingleDigitActivity, with a delete button and a
 * tappable card in each row. Delete sends the entry's id to the activity. Tapping the card shows
 * the tapped amount in a toast, then copies the digit and amount of every entry into a new
 * ModelDataArray and appends its string form to dataArrayList. That list is shared by all rows and
 * never cleared here, so each tap adds one string per entry. For example, with 3 entries, two taps
 * leave 6 strings.
 */
package com.example.lottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Activity.FatafatSingleDigitActivity;
import com.example.lottery.Model.ModelDataArray;
import com.example.lottery.Model.PlaySingleDigitModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class PlaySingleDigitAdapter extends RecyclerView.Adapter<PlaySingleDigitAdapter.MyViewHolder> {

    Context context;
    List<PlaySingleDigitModel> singleDigitModels = new ArrayList<>();
    /**
     * Starts empty for each adapter and only grows as card taps append to it.
     */
    List<String> dataArrayList = new ArrayList<>();

    /**
     * The context must be a FatafatSingleDigitActivity, because the delete handler casts it.
     */
    public PlaySingleDigitAdapter(Context context, List<PlaySingleDigitModel> singleDigitModels) {
        this.context = context;
        this.singleDigitModels = singleDigitModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_single_digit, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {

        viewHolder.single_digit.setText(singleDigitModels.get(i).getDigit());
        viewHolder.single_amount.setText(singleDigitModels.get(i).getAmount());

        // The id comes from index i as captured when the row was bound.
        viewHolder.single_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((FatafatSingleDigitActivity)context).FatafatSingleDelete(singleDigitModels.get(i).getId());
            }
        });

        viewHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(context, "Button Click :  "+singleDigitModels.get(i).getAmount(), Toast.LENGTH_SHORT).show();

                // The loop walks the whole list, not just the tapped row, so one tap records every
                // entry.
                for(int j=0;j<singleDigitModels.size();j++){

                    ModelDataArray model = new ModelDataArray();
                    model.setDigit(singleDigitModels.get(j).getDigit());
                    model.setAmount(singleDigitModels.get(j).getAmount());
                    // String.valueOf on a non-null object calls its toString, so the stored text
                    // is whatever ModelDataArray renders.
                    dataArrayList.add(String.valueOf(model));
                }

                // The printed size counts the strings from earlier taps too, not just this one.
                System.out.println("array..."+dataArrayList.size());
            }
        });


    }

    @Override
    public int getItemCount() {
        return singleDigitModels.size();
    }



    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView single_digit, single_amount;
        Button single_delete;
        CardView card;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            single_digit = itemView.findViewById(R.id.single_digit);
            single_amount = itemView.findViewById(R.id.single_amount);
            single_delete = itemView.findViewById(R.id.single_delete);
            // The card is the row container that receives the tap handler set in onBindViewHolder.
            card = itemView.findViewById(R.id.card);

        }
    }

}
