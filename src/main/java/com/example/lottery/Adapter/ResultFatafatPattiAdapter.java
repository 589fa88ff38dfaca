/*
 * Shows a list of dated results, each row being a date label followed by up to eight digit
 * buttons. The adapter keeps the caller's list. For each row, onCreateViewHolder inflates
 * item_result_fatafat_patti and its holder finds the nine views once. onBindViewHolder then copies
 * that row's date and the first eight strings of its digit list into those views. Because the view
 * type equals the position, a holder is only ever reused for the same position.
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

import com.example.lottery.Model.FatafatResultPattiModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class ResultFatafatPattiAdapter extends RecyclerView.Adapter<ResultFatafatPattiAdapter.MyViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list object itself, not a copy,
     * so later changes to that list appear only after the caller notifies the adapter.
     */
    List<FatafatResultPattiModel> fatafatResultPattiModels = new ArrayList<>();
    Context context;

    public ResultFatafatPattiAdapter(Context context, List<FatafatResultPattiModel> fatafatResultPattiModels) {
        this.context = context;
        this.fatafatResultPattiModels = fatafatResultPattiModels;
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself; the
     * parent is still passed so the layout root's parameters apply.
     */
    @NonNull
    @Override
    public ResultFatafatPattiAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_result_fatafat_patti, viewGroup, false);
        return new ResultFatafatPattiAdapter.MyViewHolder(view);
    }


    /**
     * The id is the row index, so it follows where a row sits rather than what the row holds.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView recycles a holder
     * only back into that same position's pool and inflates a new layout for each distinct
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final ResultFatafatPattiAdapter.MyViewHolder holder, final int position) {
        holder.fatafatpatti_result_date.setText(fatafatResultPattiModels.get(position).getDate());
        // Index i goes to the (i+1)-th button; for example, i = 3 fills fatafat_patti_digit_four.
        // Entries from index 8 on match no branch and are skipped, and when the list has fewer
        // than eight entries the remaining buttons keep their earlier text.
        for (int i = 0; i < fatafatResultPattiModels.get(position).getDigitList().size(); i++) {
            if (i == 0) {
                holder.fatafat_patti_digit_one.setText(fatafatResultPattiModels.get(position).getDigitList().get(i).getDigit());
            } else if (i == 1) {
                holder.fatafat_patti_digit_two.setText(fatafatResultPattiModels.get(position).getDigitList().get(i).getDigit());
            } else if (i == 2) {
                holder.fatafat_patti_digit_three.setText(fatafatResultPattiModels.get(position).getDigitList().get(i).getDigit());
            } else if (i == 3) {
                holder.fatafat_patti_digit_four.setText(fatafatResultPattiModels.get(position).getDigitList().get(i).getDigit());
            } else if (i == 4) {
                holder.fatafat_patti_digit_five.setText(fatafatResultPattiModels.get(position).getDigitList().get(i).getDigit());
            } else if (i == 5) {
                holder.fatafat_patti_digit_six.setText(fatafatResultPattiModels.get(position).getDigitList().get(i).getDigit());
            } else if (i == 6) {
                holder.fatafat_patti_digit_seven.setText(fatafatResultPattiModels.get(position).getDigitList().get(i).getDigit());
            } else if (i == 7) {
                holder.fatafat_patti_digit_eight.setText(fatafatResultPattiModels.get(position).getDigitList().get(i).getDigit());
            }
        }
    }

    /**
     * Counts rows, not digits, and a null list passed to the constructor fails here.
     */
    @Override
    public int getItemCount() {
        return fatafatResultPattiModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView fatafatpatti_result_date;
        Button fatafat_patti_digit_one,fatafat_patti_digit_two,fatafat_patti_digit_three,fatafat_patti_digit_four,
                fatafat_patti_digit_five,fatafat_patti_digit_six,fatafat_patti_digit_seven,fatafat_patti_digit_eight;

        /**
         * Looks each view up once, so binding only sets text; an id absent from the layout leaves
         * its field null, and the matching setText then throws.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            fatafatpatti_result_date = itemView.findViewById(R.id.fatafatpatti_result_date);
            fatafat_patti_digit_one = itemView.findViewById(R.id.fatafat_patti_digit_one);
            fatafat_patti_digit_two = itemView.findViewById(R.id.fatafat_patti_digit_two);
            fatafat_patti_digit_three = itemView.findViewById(R.id.fatafat_patti_digit_three);
            fatafat_patti_digit_four = itemView.findViewById(R.id.fatafat_patti_digit_four);
            fatafat_patti_digit_five = itemView.findViewById(R.id.fatafat_patti_digit_five);
            fatafat_patti_digit_six = itemView.findViewById(R.id.fatafat_patti_digit_six);
            fatafat_patti_digit_seven = itemView.findViewById(R.id.fatafat_patti_digit_seven);
            fatafat_patti_digit_eight = itemView.findViewById(R.id.fatafat_patti_digit_eight);
        }
    }
}
