/*
 * Shows dated luckywin patti results, each row being a date label and up to twelve digit buttons.
 * The adapter keeps the caller's list. onCreateViewHolder inflates item_result_luckywin_patti, and
 * its holder finds the thirteen views once. onBindViewHolder writes the row's date and the first
 * twelve strings of its digit list into them in order. Because the view type equals the position,
 * a holder is only reused for the same position.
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

import com.example.lottery.Model.LuckywinResultPattiModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class ResultLuckywinPattiAdapter extends RecyclerView.Adapter<ResultLuckywinPattiAdapter.MyViewHolder> {
    /**
     * Replaced in the constructor by the caller's own list object, not a copy, so edits to it
     * reach the screen only after the adapter is notified.
     */
    List<LuckywinResultPattiModel> luckywinResultPattiModels = new ArrayList<>();
    Context context;

    public ResultLuckywinPattiAdapter(Context context, List<LuckywinResultPattiModel> luckywinResultPattiModels) {
        this.context = context;
        this.luckywinResultPattiModels = luckywinResultPattiModels;
    }

    /**
     * Inflates detached, because RecyclerView adds the row itself; the parent is passed only so
     * the layout root's parameters apply.
     */
    @NonNull
    @Override
    public ResultLuckywinPattiAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_result_luckywin_patti, viewGroup, false);
        return new ResultLuckywinPattiAdapter.MyViewHolder(view);
    }


    /**
     * The id equals the index, so it moves with the row's position rather than its data.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One view type per position means holders are recycled only within the same position, and
     * each distinct position inflates its own layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final ResultLuckywinPattiAdapter.MyViewHolder holder, final int position) {
        holder.luckywin_patti_result_date.setText(luckywinResultPattiModels.get(position).getDate());
        // Index i fills the (i+1)-th button; for example, i = 10 fills
        // luckywin_patti_digit_eleven. Entries from index 12 on match no branch and are dropped,
        // and with fewer than twelve entries the remaining buttons keep their earlier text.
        for (int i = 0; i < luckywinResultPattiModels.get(position).getDigitList().size(); i++) {
            if (i == 0) {
                holder.luckywin_patti_digit_one.setText(luckywinResultPattiModels.get(position).getDigitList().get(i).getDigit());
            } else if (i == 1) {
                holder.luckywin_patti_digit_two.setText(luckywinResultPattiModels.get(position).getDigitList().get(i).getDigit());
            } else if (i == 2) {
                holder.luckywin_patti_digit_three.setText(luckywinResultPattiModels.get(position).getDigitList().get(i).getDigit());
            } else if (i == 3) {
                holder.luckywin_patti_digit_four.setText(luckywinResultPattiModels.get(position).getDigitList().get(i).getDigit());
            } else if (i == 4) {
                holder.luckywin_patti_digit_five.setText(luckywinResultPattiModels.get(position).getDigitList().get(i).getDigit());
            } else if (i == 5) {
                holder.luckywin_patti_digit_six.setText(luckywinResultPattiModels.get(position).getDigitList().get(i).getDigit());
            } else if (i == 6) {
                holder.luckywin_patti_digit_seven.setText(luckywinResultPattiModels.get(position).getDigitList().get(i).getDigit());
            } else if (i == 7) {
                holder.luckywin_patti_digit_eight.setText(luckywinResultPattiModels.get(position).getDigitList().get(i).getDigit());
            } else if (i == 8) {
                holder.luckywin_patti_digit_nine.setText(luckywinResultPattiModels.get(position).getDigitList().get(i).getDigit());
            } else if (i == 9) {
                holder.luckywin_patti_digit_ten.setText(luckywinResultPattiModels.get(position).getDigitList().get(i).getDigit());
            } else if (i == 10) {
                holder.luckywin_patti_digit_eleven.setText(luckywinResultPattiModels.get(position).getDigitList().get(i).getDigit());
            } else if (i == 11) {
                holder.luckywin_patti_digit_twelve.setText(luckywinResultPattiModels.get(position).getDigitList().get(i).getDigit());
            }
        }
    }

    /**
     * Counts rows, not digits, and a null list passed to the constructor fails here.
     */
    @Override
    public int getItemCount() {
        return luckywinResultPattiModels.size();
    }

    /**
     * The buttons only display digits through setText; no click listener is attached to them here.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView luckywin_patti_result_date;
        Button luckywin_patti_digit_one,luckywin_patti_digit_two,luckywin_patti_digit_three,luckywin_patti_digit_four,
                luckywin_patti_digit_five,luckywin_patti_digit_six,luckywin_patti_digit_seven,luckywin_patti_digit_eight,
                luckywin_patti_digit_nine,luckywin_patti_digit_ten,luckywin_patti_digit_eleven,luckywin_patti_digit_twelve;

        /**
         * Each view is looked up once per holder; a missing id leaves its field null, and the
         * matching setText in onBindViewHolder then throws.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            luckywin_patti_result_date = itemView.findViewById(R.id.luckywin_patti_result_date);
            luckywin_patti_digit_one = itemView.findViewById(R.id.luckywin_patti_digit_one);
            luckywin_patti_digit_two = itemView.findViewById(R.id.luckywin_patti_digit_two);
            luckywin_patti_digit_three = itemView.findViewById(R.id.luckywin_patti_digit_three);
            luckywin_patti_digit_four = itemView.findViewById(R.id.luckywin_patti_digit_four);
            luckywin_patti_digit_five = itemView.findViewById(R.id.luckywin_patti_digit_five);
            luckywin_patti_digit_six = itemView.findViewById(R.id.luckywin_patti_digit_six);
            luckywin_patti_digit_seven = itemView.findViewById(R.id.luckywin_patti_digit_seven);
            luckywin_patti_digit_eight = itemView.findViewById(R.id.luckywin_patti_digit_eight);
            luckywin_patti_digit_nine = itemView.findViewById(R.id.luckywin_patti_digit_nine);
            luckywin_patti_digit_ten = itemView.findViewById(R.id.luckywin_patti_digit_ten);
            luckywin_patti_digit_eleven = itemView.findViewById(R.id.luckywin_patti_digit_eleven);
            luckywin_patti_digit_twelve = itemView.findViewById(R.id.luckywin_patti_digit_twelve);
        }
    }
}
