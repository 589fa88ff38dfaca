/*
 * Lists deposits, one row per DepositUserModel, showing amount, creation date and status from
 * item_deposit_user. Red marks a status of Pending in any case, and green marks any other status.
 * MyViewHolder looks up its TextViews once per inflated row, and onBindViewHolder fills them from
 * the model at the bound position.
 */
package com.example.lottery.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lottery.Model.DepositUserModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

public class DepositUserAdapter extends RecyclerView.Adapter<DepositUserAdapter.MyViewHolder> {
    List<DepositUserModel> depositUserModels = new ArrayList<>();
    Context context;

    /**
     * The list reference is kept as passed and replaces the empty default list, so the adapter
     * reflects the caller's list. Passing null makes getItemCount throw.
     */
    public DepositUserAdapter(Context context, List<DepositUserModel> depositUserModels) {
        this.context = context;
        this.depositUserModels = depositUserModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_deposit_user, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position as the view type gives each row its own type. RecyclerView then
     * recycles a holder only back into the same position instead of sharing it across rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.user_amount.setText(depositUserModels.get(position).getAmount());
        holder.create_date.setText(depositUserModels.get(position).getCreate());
        holder.user_status.setText(depositUserModels.get(position).getStatus());
        // The comparison ignores case, so "pending" and "PENDING" both turn red and any other
        // status turns green. Both branches set a colour, so a rebound holder never keeps the one
        // from its previous bind.
        if (depositUserModels.get(position).getStatus().equalsIgnoreCase("Pending")){
            holder.user_status.setTextColor(context.getResources().getColor(R.color.red));
        }else {
            holder.user_status.setTextColor(context.getResources().getColor(R.color.green));
        }
    }

    @Override
    public int getItemCount() {
        return depositUserModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView user_txnno,user_amount,create_date,user_status;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            user_amount = itemView.findViewById(R.id.amount);
            create_date = itemView.findViewById(R.id.date);
            user_status = itemView.findViewById(R.id.txt_status);
        }
    }

}
