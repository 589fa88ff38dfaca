/*
 * Shows result rows, each pairing a date with up to two digits and two patti values from its
 * model. As in the patti result adapter, each position has its own view type and uses its position
 * as its item id, so holders are not shared across positions. Binding reads the model's digit list
 * and patti list side by side. Index 0 fills digit_one and digit_three, and index 1 fills
 * digit_two and digit_four.
 */
package com.example.lottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.FFMumbaiResultModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class ResultFFMumbaiSingleAdapter extends RecyclerView.Adapter<ResultFFMumbaiSingleAdapter.MyViewHolder> {

    Context context;
    List<FFMumbaiResultModel> ffMumbaiResultModels = new ArrayList<>();

    public ResultFFMumbaiSingleAdapter(Context context, List<FFMumbaiResultModel> ffMumbaiResultModels) {
        this.context = context;
        this.ffMumbaiResultModels = ffMumbaiResultModels;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // One layout, item_table_ffmumbai_result_both, serves every view type, even though each
        // position reports its own type.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_table_ffmumbai_result_both, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {

        viewHolder.ffmumbai_result_date.setText(ffMumbaiResultModels.get(i).getDate());

        // The digit and the patti list are read at the same index, so the shorter list bounds the
        // loop.
        for (int j = 0; j < Math.min(ffMumbaiResultModels.get(i).getFfmumbaidigitList().size(), ffMumbaiResultModels.get(i).getFfmumbaipattiList().size()); j++) {

            // For example, with 2 digits and 1 patti, the bound is 1, so only j = 0 runs and
            // digit_two and digit_four are not written. Entries past index 1 never appear.
            if (j == 0) {
                viewHolder.ffmumbai_digit_one.setText(ffMumbaiResultModels.get(i).getFfmumbaidigitList().get(j).getDigit());
                // ffmumbai_digit_three and ffmumbai_digit_four show patti values, not digits.
                viewHolder.ffmumbai_digit_three.setText(ffMumbaiResultModels.get(i).getFfmumbaipattiList().get(j).getDigit());

            } else if (j == 1) {
                // The second pair is written only when both lists have at least two entries.
                viewHolder.ffmumbai_digit_two.setText(ffMumbaiResultModels.get(i).getFfmumbaidigitList().get(j).getDigit());
                viewHolder.ffmumbai_digit_four.setText(ffMumbaiResultModels.get(i).getFfmumbaipattiList().get(j).getDigit());

            }

        }

    }

    @Override
    public int getItemCount() {
        // Rows match the model list, so an empty result list shows no rows.
        return ffMumbaiResultModels.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView ffmumbai_result_date, ffmumbai_digit_one, ffmumbai_digit_two, ffmumbai_digit_three, ffmumbai_digit_four, ffmumbai_digit_five, ffmumbai_digit_six;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // Only the date and four digit views are looked up, which covers every view the bind
            // writes.
            ffmumbai_result_date = itemView.findViewById(R.id.ffmumbai_result_date);
            ffmumbai_digit_one = itemView.findViewById(R.id.ffmumbai_digit_one);
            ffmumbai_digit_two = itemView.findViewById(R.id.ffmumbai_digit_two);
            ffmumbai_digit_three = itemView.findViewById(R.id.ffmumbai_digit_three);
            ffmumbai_digit_four = itemView.findViewById(R.id.ffmumbai_digit_four);


        }
    }
}
