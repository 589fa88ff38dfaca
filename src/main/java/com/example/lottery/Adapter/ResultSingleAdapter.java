/*
 * Shows each LuckywinResultModel as a compact RecyclerView row, inflated from item_result_both,
 * holding a date and the first three entries of the model's digit list. The model's other lists
 * are not read here. MyViewHolder resolves the four TextViews once, and onBindViewHolder fills
 * them from the list passed to the constructor, which the adapter keeps as is.
 */
package com.example.lottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.LuckywinResultModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class ResultSingleAdapter extends RecyclerView.Adapter<ResultSingleAdapter.MyViewHolder> {
    Context context;
    /**
     * Replaced by the constructor with the caller's list itself, not a copy.
     */
    List<LuckywinResultModel> luckywinResultModels = new ArrayList<>();

    public ResultSingleAdapter(Context context, List<LuckywinResultModel> luckywinResultModels) {
        this.context = context;
        this.luckywinResultModels = luckywinResultModels;
    }

    @NonNull
    @Override
    public ResultSingleAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_both, parent, false);
        return new ResultSingleAdapter.MyViewHolder(v);
    }
    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids shift when rows are inserted or removed.
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // Returning the position as view type means a recycled holder is only rebound at the
        // position it first showed.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ResultSingleAdapter.MyViewHolder holder, int position) {
        holder.luckywin_result_date.setText(luckywinResultModels.get(position).getDate());
        // The loop walks the whole digit list, but only indices 0 to 2 have views. A list of 5
        // fills three views and passes over the rest. A list of 1 fills only luckywin_digit_one
        // and leaves two and three as they were.
        for (int i = 0;i<luckywinResultModels.get(position).getLuckywindigitList().size();i++){
            if (i==0){
                holder.luckywin_digit_one.setText(luckywinResultModels.get(position).getLuckywindigitList().get(i).getDigit());
            }else if(i==1){
                holder.luckywin_digit_two.setText(luckywinResultModels.get(position).getLuckywindigitList().get(i).getDigit());
            }else if(i==2){
                holder.luckywin_digit_three.setText(luckywinResultModels.get(position).getLuckywindigitList().get(i).getDigit());
            }
        }
    }

    @Override
    public int getItemCount() {
        return luckywinResultModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The date plus three digit slots; binding never resolves views itself.
         */
        TextView luckywin_result_date,luckywin_digit_one,luckywin_digit_two,luckywin_digit_three;
        public MyViewHolder(View itemView) {
            super(itemView);
            luckywin_result_date = itemView.findViewById(R.id.luckywin_result_date);
            luckywin_digit_one = itemView.findViewById(R.id.luckywin_digit_one);
            luckywin_digit_two = itemView.findViewById(R.id.luckywin_digit_two);
            luckywin_digit_three = itemView.findViewById(R.id.luckywin_digit_three);
        }
    }
}
