/*
 * Shows a list of LuckywinResultModel results as table rows in a RecyclerView, each row holding a
 * date and up to fourteen digit/patti pairs. onCreateViewHolder inflates item_table_result_both,
 * and MyViewHolder looks up every TextView once. onBindViewHolder then copies the date and, index
 * by index, one entry from the model's digit list and the entry at the same index from its patti
 * list into fixed views. The adapter reads the list the caller passed in, so what it counts and
 * binds is whatever that list holds at the time.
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

public class ResultLuckywinSingleAdapter extends RecyclerView.Adapter<ResultLuckywinSingleAdapter.MyViewHolder> {
    Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference, not a copy. Later
     * edits to that list change what getItemCount and onBindViewHolder see once the RecyclerView
     * is notified. If null is passed, getItemCount throws on first use.
     */
    List<LuckywinResultModel> luckywinResultModels = new ArrayList<>();

    public ResultLuckywinSingleAdapter(Context context, List<LuckywinResultModel> luckywinResultModels) {
        this.context = context;
        this.luckywinResultModels = luckywinResultModels;
    }

    @NonNull
    @Override
    public ResultLuckywinSingleAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still lets the root's layout params be resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_result_both, parent, false);
        return new ResultLuckywinSingleAdapter.MyViewHolder(v);
    }
    @Override
    public long getItemId(int position) {
        // The id is the position, so it names a slot rather than a particular result. Inserting a
        // row at 0 shifts the id of every row after it by one.
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder taken from the recycled pool only ever
        // goes back to the position it was built for. A position with no cached holder gets a
        // freshly inflated one. onCreateViewHolder ignores the viewType value, so every type uses
        // the same layout.
        return position;
    }

    /**
     * Sets the date, then walks the digit list as far as the patti list reaches. Digit entries past index 13
     * are ignored. Views for indices the list does not reach keep whatever text they already had.
     */
    @Override
    public void onBindViewHolder(@NonNull ResultLuckywinSingleAdapter.MyViewHolder holder,
                                 int position) {
        // The date is written before the loop, so it is refreshed even when one of the lists is
        // empty.
        holder.luckywin_result_date.setText(luckywinResultModels.get(position).getDate());
        // The bound is the shorter of the two lists, so every index reached has both a digit and a
        // patti entry. For example, 14 digits and 10 pattis bind indices 0 to 9. An empty patti
        // list binds nothing past the date. If either getter returns null, the size() call throws.
        for (int i = 0;i<Math.min(luckywinResultModels.get(position).getLuckywindigitList().size(), luckywinResultModels.get(position).getLuckywinpattiList().size());i++){
            // Each branch sends digit i to the first block of views (one to twelve, then
            // twentyfive and twentyseven) and patti i to the second block (thirteen to twentyfour,
            // then twentysix and twentyeight). This matches the order in which MyViewHolder
            // declares them.
            if (i==0){
                holder.luckywin_digit_one.setText(luckywinResultModels.get(position).getLuckywindigitList().get(i).getDigit());
                holder.luckywin_digit_thirteen.setText(luckywinResultModels.get(position).getLuckywinpattiList().get(i).getDigit());
            }else if(i==1){
                holder.luckywin_digit_two.setText(luckywinResultModels.get(position).getLuckywindigitList().get(i).getDigit());
                holder.luckywin_digit_fourteen.setText(luckywinResultModels.get(position).getLuckywinpattiList().get(i).getDigit());
            }else if(i==2){
                holder.luckywin_digit_three.setText(luckywinResultModels.get(position).getLuckywindigitList().get(i).getDigit());
                holder.luckywin_digit_fifteen.setText(luckywinResultModels.get(position).getLuckywinpattiList().get(i).getDigit());
            }else if(i==3){
                holder.luckywin_digit_four.setText(luckywinResultModels.get(position).getLuckywindigitList().get(i).getDigit());
                holder.luckywin_digit_sixteen.setText(luckywinResultModels.get(position).getLuckywinpattiList().get(i).getDigit());
            }else if(i==4){
                holder.luckywin_digit_five.setText(luckywinResultModels.get(position).getLuckywindigitList().get(i).getDigit());
                holder.luckywin_digit_seventeen.setText(luckywinResultModels.get(position).getLuckywinpattiList().get(i).getDigit());
            }else if(i==5){
                holder.luckywin_digit_six.setText(luckywinResultModels.get(position).getLuckywindigitList().get(i).getDigit());
                holder.luckywin_digit_eighteen.setText(luckywinResultModels.get(position).getLuckywinpattiList().get(i).getDigit());
            }else if(i==6){
                holder.luckywin_digit_seven.setText(luckywinResultModels.get(position).getLuckywindigitList().get(i).getDigit());
                holder.luckywin_digit_ninteen.setText(luckywinResultModels.get(position).getLuckywinpattiList().get(i).getDigit());
            }else if(i==7){
                holder.luckywin_digit_eight.setText(luckywinResultModels.get(position).getLuckywindigitList().get(i).getDigit());
                holder.luckywin_digit_twenty.setText(luckywinResultModels.get(position).getLuckywinpattiList().get(i).getDigit());
            }else if(i==8){
                holder.luckywin_digit_nine.setText(luckywinResultModels.get(position).getLuckywindigitList().get(i).getDigit());
                holder.luckywin_digit_twentyone.setText(luckywinResultModels.get(position).getLuckywinpattiList().get(i).getDigit());
            }else if(i==9){
                holder.luckywin_digit_ten.setText(luckywinResultModels.get(position).getLuckywindigitList().get(i).getDigit());
                holder.luckywin_digit_twentytwo.setText(luckywinResultModels.get(position).getLuckywinpattiList().get(i).getDigit());
            }else if(i==10){
                holder.luckywin_digit_eleven.setText(luckywinResultModels.get(position).getLuckywindigitList().get(i).getDigit());
                holder.luckywin_digit_twentythree.setText(luckywinResultModels.get(position).getLuckywinpattiList().get(i).getDigit());
            }else if(i==11){
                holder.luckywin_digit_twelve.setText(luckywinResultModels.get(position).getLuckywindigitList().get(i).getDigit());
                holder.luckywin_digit_twentyfour.setText(luckywinResultModels.get(position).getLuckywinpattiList().get(i).getDigit());
            }else if(i==12){
                // At index 12 the view names stop following the index. The digit goes to
                // twentyfive and the patti to twentysix, so the two blocks interleave at the end
                // instead of continuing their own numbering.
                holder.luckywin_digit_twentyfive.setText(luckywinResultModels.get(position).getLuckywindigitList().get(i).getDigit());
                holder.luckywin_digit_twentysix.setText(luckywinResultModels.get(position).getLuckywinpattiList().get(i).getDigit());
            }else if(i==13){
                // Index 13 is the last branch. Any pair at index 14 or beyond still counts toward
                // the loop but matches no branch.
                holder.luckywin_digit_twentyseven.setText(luckywinResultModels.get(position).getLuckywindigitList().get(i).getDigit());
                holder.luckywin_digit_twentyeight.setText(luckywinResultModels.get(position).getLuckywinpattiList().get(i).getDigit());
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per model, taken from the caller's list at call time.
        return luckywinResultModels.size();
    }

    /**
     * Holds the 29 TextViews of one row: the date, fourteen digit views and fourteen patti views.
     * They are resolved once here, so binding does no view searches.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView luckywin_result_date,luckywin_digit_one,luckywin_digit_two,luckywin_digit_three,
                luckywin_digit_four,luckywin_digit_five,
                luckywin_digit_six,luckywin_digit_seven,luckywin_digit_eight,luckywin_digit_nine,
                luckywin_digit_ten,luckywin_digit_eleven,luckywin_digit_twelve,
                luckywin_digit_twentyfive,luckywin_digit_twentyseven,
                luckywin_digit_thirteen,luckywin_digit_fourteen,luckywin_digit_fifteen,
                luckywin_digit_sixteen,luckywin_digit_seventeen,
                luckywin_digit_eighteen,luckywin_digit_ninteen,
                luckywin_digit_twenty,luckywin_digit_twentyone,luckywin_digit_twentytwo,
                luckywin_digit_twentythree,luckywin_digit_twentyfour,
                luckywin_digit_twentysix,luckywin_digit_twentyeight;
        public MyViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null for an id missing from item_table_result_both, and the
            // first setText on that field would then throw. So every id looked up here must exist
            // in that layout.
            luckywin_result_date = itemView.findViewById(R.id.luckywin_result_date);
            luckywin_digit_one = itemView.findViewById(R.id.luckywin_digit_one);
            luckywin_digit_two = itemView.findViewById(R.id.luckywin_digit_two);
            luckywin_digit_three = itemView.findViewById(R.id.luckywin_digit_three);
            luckywin_digit_four = itemView.findViewById(R.id.luckywin_digit_four);
            luckywin_digit_five = itemView.findViewById(R.id.luckywin_digit_five);
            luckywin_digit_six = itemView.findViewById(R.id.luckywin_digit_six);
            luckywin_digit_seven = itemView.findViewById(R.id.luckywin_digit_seven);
            luckywin_digit_eight = itemView.findViewById(R.id.luckywin_digit_eight);
            luckywin_digit_nine = itemView.findViewById(R.id.luckywin_digit_nine);
            luckywin_digit_ten = itemView.findViewById(R.id.luckywin_digit_ten);
            luckywin_digit_eleven = itemView.findViewById(R.id.luckywin_digit_eleven);
            luckywin_digit_twelve = itemView.findViewById(R.id.luckywin_digit_twelve);
            luckywin_digit_twentyfive = itemView.findViewById(R.id.luckywin_digit_twentyfive);
            luckywin_digit_twentyseven = itemView.findViewById(R.id.luckywin_digit_twentyseven);
            luckywin_digit_thirteen = itemView.findViewById(R.id.luckywin_digit_thirteen);
            luckywin_digit_fourteen = itemView.findViewById(R.id.luckywin_digit_fourteen);
            luckywin_digit_fifteen = itemView.findViewById(R.id.luckywin_digit_fifteen);
            luckywin_digit_sixteen = itemView.findViewById(R.id.luckywin_digit_sixteen);
            luckywin_digit_seventeen = itemView.findViewById(R.id.luckywin_digit_seventeen);
            luckywin_digit_eighteen = itemView.findViewById(R.id.luckywin_digit_eighteen);
            luckywin_digit_ninteen = itemView.findViewById(R.id.luckywin_digit_ninteen);
            luckywin_digit_twenty = itemView.findViewById(R.id.luckywin_digit_twenty);
            luckywin_digit_twentyone = itemView.findViewById(R.id.luckywin_digit_twentyone);
            luckywin_digit_twentytwo = itemView.findViewById(R.id.luckywin_digit_twentytwo);
            luckywin_digit_twentythree = itemView.findViewById(R.id.luckywin_digit_twentythree);
            luckywin_digit_twentyfour = itemView.findViewById(R.id.luckywin_digit_twentyfour);
            luckywin_digit_twentysix = itemView.findViewById(R.id.luckywin_digit_twentysix);
            luckywin_digit_twentyeight = itemView.findViewById(R.id.luckywin_digit_twentyeight);
        }
    }
}
