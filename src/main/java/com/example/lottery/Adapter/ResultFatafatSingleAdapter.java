/*
 * Shows dated results in which each row pairs a list of single digits with a patti list. The
 * adapter keeps the caller's list. onCreateViewHolder inflates item_table_fatafat_result_both, and
 * its holder finds seventeen text views. onBindViewHolder writes the date, then, index by index,
 * puts the single digit into one of the first eight slots and the patti digit at the same index
 * into one of the second eight. Because the view type equals the position, a holder is reused only
 * for its own position.
 */
package com.example.lottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.FatafatResultModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class ResultFatafatSingleAdapter extends RecyclerView.Adapter<ResultFatafatSingleAdapter.MyViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list object itself, not a copy,
     * so later edits to it show only once the caller notifies the adapter.
     */
    List<FatafatResultModel> fatafatResultModels = new ArrayList<>();
    Context context;

    public ResultFatafatSingleAdapter(Context context, List<FatafatResultModel> fatafatResultModels) {
        this.context = context;
        this.fatafatResultModels = fatafatResultModels;
    }

    /**
     * Inflates detached from the parent, because RecyclerView attaches each row itself, while
     * still passing the parent so the layout root's parameters resolve.
     */
    @NonNull
    @Override
    public ResultFatafatSingleAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_table_fatafat_result_both, viewGroup, false);
        return new ResultFatafatSingleAdapter.MyViewHolder(view);
    }


    /**
     * The id is simply the index, so it tracks a row's place in the list, not its content.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position becomes its own view type, so a holder never carries one row's digits into a
     * different position; a new layout is inflated for each distinct position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final ResultFatafatSingleAdapter.MyViewHolder holder, final int position) {
        holder.fatafat_result_date.setText(fatafatResultModels.get(position).getDate());
        // Every pass reads the single and the patti list at the same index, so the shorter list
        // bounds the loop. Entries beyond the shorter list's length are never shown.
        for (int i = 0; i < Math.min(fatafatResultModels.get(position).getSingleList().size(), fatafatResultModels.get(position).getPattiList().size()); i++) {
            // Prints the pair read at index i to standard output on every bind, before the branch
            // places it in the views.
            System.out.println("Digit 11: "+fatafatResultModels.get(position).getSingleList().get(i).getDigit());
            System.out.println("Digit 22: "+fatafatResultModels.get(position).getPattiList().get(i).getDigit());
            // The single digit at index i goes to slot i+1 and the patti digit to slot i+9; for
            // example, i = 2 writes single[2] to fatafat_digit_three and patti[2] to
            // fatafat_digit_eleven. Indexes from 8 on match no branch, and slots past the shorter
            // list keep their earlier text.
            if (i == 0) {
                holder.fatafat_digit_one.setText(fatafatResultModels.get(position).getSingleList().get(i).getDigit());
                holder.fatafat_digit_nine.setText(fatafatResultModels.get(position).getPattiList().get(i).getDigit());
            } else if (i == 1) {
                holder.fatafat_digit_two.setText(fatafatResultModels.get(position).getSingleList().get(i).getDigit());
                holder.fatafat_digit_ten.setText(fatafatResultModels.get(position).getPattiList().get(i).getDigit());
            } else if (i == 2) {
                holder.fatafat_digit_three.setText(fatafatResultModels.get(position).getSingleList().get(i).getDigit());
                holder.fatafat_digit_eleven.setText(fatafatResultModels.get(position).getPattiList().get(i).getDigit());
            } else if (i == 3) {
                holder.fatafat_digit_four.setText(fatafatResultModels.get(position).getSingleList().get(i).getDigit());
                holder.fatafat_digit_twelve.setText(fatafatResultModels.get(position).getPattiList().get(i).getDigit());
            } else if (i == 4) {
                holder.fatafat_digit_five.setText(fatafatResultModels.get(position).getSingleList().get(i).getDigit());
                holder.fatafat_digit_thirteen.setText(fatafatResultModels.get(position).getPattiList().get(i).getDigit());
            } else if (i == 5) {
                holder.fatafat_digit_six.setText(fatafatResultModels.get(position).getSingleList().get(i).getDigit());
                holder.fatafat_digit_fourteen.setText(fatafatResultModels.get(position).getPattiList().get(i).getDigit());
            } else if (i == 6) {
                holder.fatafat_digit_seven.setText(fatafatResultModels.get(position).getSingleList().get(i).getDigit());
                holder.fatafat_digit_fifteen.setText(fatafatResultModels.get(position).getPattiList().get(i).getDigit());
            } else if (i == 7) {
                holder.fatafat_digit_eight.setText(fatafatResultModels.get(position).getSingleList().get(i).getDigit());
                holder.fatafat_digit_sixteen.setText(fatafatResultModels.get(position).getPattiList().get(i).getDigit());
            }
        }
    }

    /**
     * Counts rows, not digits, and a null list handed to the constructor fails here.
     */
    @Override
    public int getItemCount() {
        return fatafatResultModels.size();
    }

    /**
     * Digits one to eight show the single list and nine to sixteen show the patti list, paired by
     * index.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView fatafat_result_timeid;
        TextView fatafat_result_date;
        TextView fatafat_digit_one;
        TextView fatafat_digit_two;
        TextView fatafat_digit_three;
        TextView fatafat_digit_four;
        TextView fatafat_digit_five;
        TextView fatafat_digit_six;
        TextView fatafat_digit_seven;
        TextView fatafat_digit_eight;
        TextView fatafat_digit_nine;
        TextView fatafat_digit_ten;
        TextView fatafat_digit_eleven;
        TextView fatafat_digit_twelve;
        TextView fatafat_digit_thirteen;
        TextView fatafat_digit_fourteen;
        TextView fatafat_digit_fifteen;
        TextView fatafat_digit_sixteen;

        /**
         * Each lookup runs once per holder; an id absent from item_table_fatafat_result_both
         * leaves its field null, and the matching setText in onBindViewHolder then throws.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            fatafat_result_date = itemView.findViewById(R.id.fatafat_result_date);
            fatafat_digit_one = itemView.findViewById(R.id.fatafat_digit_one);
            fatafat_digit_two = itemView.findViewById(R.id.fatafat_digit_two);
            fatafat_digit_three = itemView.findViewById(R.id.fatafat_digit_three);
            fatafat_digit_four = itemView.findViewById(R.id.fatafat_digit_four);
            fatafat_digit_five = itemView.findViewById(R.id.fatafat_digit_five);
            fatafat_digit_six = itemView.findViewById(R.id.fatafat_digit_six);
            fatafat_digit_seven = itemView.findViewById(R.id.fatafat_digit_seven);
            fatafat_digit_eight = itemView.findViewById(R.id.fatafat_digit_eight);
            fatafat_digit_nine = itemView.findViewById(R.id.fatafat_digit_nine);
            fatafat_digit_ten = itemView.findViewById(R.id.fatafat_digit_ten);
            fatafat_digit_eleven = itemView.findViewById(R.id.fatafat_digit_eleven);
            fatafat_digit_twelve = itemView.findViewById(R.id.fatafat_digit_twelve);
            fatafat_digit_thirteen = itemView.findViewById(R.id.fatafat_digit_thirteen);
            fatafat_digit_fourteen = itemView.findViewById(R.id.fatafat_digit_fourteen);
            fatafat_digit_fifteen = itemView.findViewById(R.id.fatafat_digit_fifteen);
            fatafat_digit_sixteen = itemView.findViewById(R.id.fatafat_digit_sixteen);
        }
    }
}
