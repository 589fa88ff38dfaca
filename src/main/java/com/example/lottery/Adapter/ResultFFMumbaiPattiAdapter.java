/*
 * Shows result rows, each holding a date and up to two digits taken from that row's digit list.
 * Every position reports its own view type and uses its position as its item id. As a result,
 * RecyclerView pools holders per position instead of reusing one row's holder for another.
 * MyViewHolder looks up only the date text and two digit buttons, and binding writes just those
 * three views.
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

import com.example.lottery.Model.FFMumbaiResultPattiModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class ResultFFMumbaiPattiAdapter extends RecyclerView.Adapter<ResultFFMumbaiPattiAdapter.MyViewHolder> {

    Context context;
    List<FFMumbaiResultPattiModel> ffMumbaiResultPattiModels = new ArrayList<>();

    public ResultFFMumbaiPattiAdapter(Context context, List<FFMumbaiResultPattiModel> ffMumbaiResultPattiModels) {
        this.context = context;
        this.ffMumbaiResultPattiModels = ffMumbaiResultPattiModels;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_result_ffmumbai_patti, viewGroup, false);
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

        viewHolder.ffmumbai_patti_result_date.setText(ffMumbaiResultPattiModels.get(i).getDate());

        // Only indexes 0 and 1 are displayed. With three digits the third is ignored, and with one
        // digit the second button is not written during this bind.
        for (int j = 0; j < ffMumbaiResultPattiModels.get(i).getDigitList().size(); j++) {

            if (j == 0) {
                viewHolder.ffmumbai_patti_digit_one.setText(ffMumbaiResultPattiModels.get(i).getDigitList().get(j).getDigit());

            } else if (j == 1) {
                viewHolder.ffmumbai_patti_digit_two.setText(ffMumbaiResultPattiModels.get(i).getDigitList().get(j).getDigit());

            }

        }

    }

    @Override
    public int getItemCount() {
        return ffMumbaiResultPattiModels.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView ffmumbai_patti_result_date;
        Button fatafat_timeid_five, ffmumbai_patti_digit_one, ffmumbai_patti_digit_two,  fatafat_timeid_eight, fatafat_timeid_four, fatafat_timeid_three, fatafat_timeid_six, fatafat_timeid_seven;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // Only the date and the first two digit views are looked up, so binding touches no
            // other field.
            ffmumbai_patti_result_date = itemView.findViewById(R.id.ffmumbai_patti_result_date);
            ffmumbai_patti_digit_one = itemView.findViewById(R.id.ffmumbai_patti_digit_one);
            ffmumbai_patti_digit_two = itemView.findViewById(R.id.ffmumbai_patti_digit_two);


        }
    }
}
