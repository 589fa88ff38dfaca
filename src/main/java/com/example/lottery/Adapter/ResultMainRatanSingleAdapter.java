/*
 * Shows MainRatanResultModel results as table rows in a RecyclerView, each with a date and up to
 * five values. onCreateViewHolder inflates item_table_mainratan_result_both, and MyViewHolder
 * resolves the views by id. onBindViewHolder fills two digit/patti pairs by index and, with the
 * first pair, the first entry of the model's jodi list. The list given to the constructor is read
 * directly at bind time.
 */
package com.example.lottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.MainRatanResultModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class ResultMainRatanSingleAdapter extends RecyclerView.Adapter<ResultMainRatanSingleAdapter.MyViewHolder> {
    Context context;
    /**
     * Overwritten by the constructor with the caller's list, not a copy, so later edits to that
     * list show on the next bind.
     */
    List<MainRatanResultModel> mainRatanResultModels = new ArrayList<>();

    public ResultMainRatanSingleAdapter(Context context, List<MainRatanResultModel> mainRatanResultModels) {
        this.context = context;
        this.mainRatanResultModels = mainRatanResultModels;
    }

    @NonNull
    @Override
    public ResultMainRatanSingleAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_mainratan_result_both, parent, false);
        return new ResultMainRatanSingleAdapter.MyViewHolder(v);
    }
    @Override
    public long getItemId(int position) {
        // The id equals the position, so it moves with the row when items are inserted or removed.
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each holder tied to a single position. A bind never
        // sees text left by another row.
        return position;
    }

    /**
     * Only indices 0 and 1 of the digit list are shown, and only as far as the patti list
     * reaches.
     */
    @Override
    public void onBindViewHolder(@NonNull ResultMainRatanSingleAdapter.MyViewHolder holder,
                                 int position) {
        holder.mainratan_result_date.setText(mainRatanResultModels.get(position).getDate());
        // The loop runs to the shorter list, but only indices 0 and 1 have branches. For example,
        // 2 digits and 1 patti write mainratan_digit_one and mainratan_digit_three. That leaves
        // two and four unwritten.
        for (int i = 0;i<Math.min(mainRatanResultModels.get(position).getMainratandigitList().size(), mainRatanResultModels.get(position).getMainratanpattiList().size());i++){
            if (i==0){
                holder.mainratan_digit_one.setText(mainRatanResultModels.get(position)
                        .getMainratandigitList().get(i).getDigit());
                holder.mainratan_digit_three.setText(mainRatanResultModels.get(position)
                        .getMainratanpattiList().get(i).getDigit());
                // The jodi list is read only at index 0, and only when it is non-empty. Its size
                // is not part of the loop bound, so an empty jodi list leaves mainratan_digit_five
                // with its earlier text.
                if (mainRatanResultModels.get(position).getMainratanjodiList().size()>0){
                    holder.mainratan_digit_five.setText(mainRatanResultModels.get(position)
                            .getMainratanjodiList().get(i).getDigit());
                }
            }else if(i==1){
                // The second digit and patti go to mainratan_digit_two and mainratan_digit_four,
                // beside the first pair's views.
                holder.mainratan_digit_two.setText(mainRatanResultModels.get(position)
                        .getMainratandigitList().get(i).getDigit());
                holder.mainratan_digit_four.setText(mainRatanResultModels.get(position)
                        .getMainratanpattiList().get(i).getDigit());
            }
        }
    }

    @Override
    public int getItemCount() {
        return mainRatanResultModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mainratan_result_date,mainratan_digit_one,mainratan_digit_two,mainratan_digit_three,
                mainratan_digit_four,mainratan_digit_five,mainratan_digit_six;
        /**
         * Resolves the date view and mainratan_digit_one to mainratan_digit_five once, so binding
         * does no view lookups.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            mainratan_result_date = itemView.findViewById(R.id.mainratan_result_date);
            mainratan_digit_one = itemView.findViewById(R.id.mainratan_digit_one);
            mainratan_digit_two = itemView.findViewById(R.id.mainratan_digit_two);
            mainratan_digit_three = itemView.findViewById(R.id.mainratan_digit_three);
            mainratan_digit_four = itemView.findViewById(R.id.mainratan_digit_four);
            mainratan_digit_five = itemView.findViewById(R.id.mainratan_digit_five);
        }
    }
}
