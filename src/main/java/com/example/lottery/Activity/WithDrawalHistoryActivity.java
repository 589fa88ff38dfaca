/*
 * Shows the user's past withdrawals in a list. onCreate reads the uid from the "login" preferences
 * and calls WithdrawalValue, which fetches the history with a GET request. The response listener
 * turns each row marked "ok" into a WithdrawalModel and appends it to withdrawalModelList.
 * setUpAdapter then binds that list to the RecyclerView and shows or hides the no-result text. The
 * RequestQueue is stopped in onDestroy.
 */
package com.example.lottery.Activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.lottery.Adapter.WithdrawalAdapter;
import com.example.lottery.Common.APIS;
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.Model.WithdrawalModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithDrawalHistoryActivity extends AppCompatActivity {
    RecyclerView recycle_withdrawal;
    /**
     * Filled only by the response listener and never cleared, so entries would accumulate if
     * WithdrawalValue ran again.
     */
    private List<WithdrawalModel> withdrawalModelList = new ArrayList<>();
    private WithdrawalAdapter adapter;
    TextView txt_no_result;
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    String uid;
    SharedPreferences pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_drawal_history);
        CustomNavigationMethod.toolbar_back(WithDrawalHistoryActivity.this, "Withdrawal History");
        txt_no_result= findViewById(R.id.txt_no_result);
        progressDialog = new ProgressDialog(WithDrawalHistoryActivity.this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", MODE_PRIVATE);
        // "00" is used when no uid was stored.
        uid = pref.getString("uid", "00");
        WithdrawalValue(uid);
    }
    // Withdrawal history API
    private void WithdrawalValue(String uid) {

        progressDialog.show();
        // The uid is appended to the endpoint constant unchanged.
        String bankUrl = APIS.WITHDRAW_HISTORY + uid;
        Log.d("WithdrawalUrl", "Withdrawal url: " + bankUrl);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, bankUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        WithdrawalModel withdrawalModel;
                        Log.d("WithdrawalResponse", "onResponse: " + response.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray objectJSONArray = jsonObject.getJSONArray("data");
                            // Rows are filtered one by one. A row whose no_data is not "ok" is
                            // skipped, so a reply holding only such rows gives an empty list.
                            for (int i = 0; i < objectJSONArray.length(); i++) {
                                JSONObject object = objectJSONArray.getJSONObject(i);
                                String no_data = object.getString("no_data");
                                if (no_data.equalsIgnoreCase("ok")) {

                                    // A row lacking any of these four keys throws. The loop stops
                                    // there, and the rows added so far are kept.
                                    withdrawalModel = new WithdrawalModel(object.getString("amount"),
                                            object.getString("create"),
                                            object.getString("txn_ref_no"),object.getString("status"));
                                    withdrawalModelList.add(withdrawalModel);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // This sits outside the try, so the list is shown even when parsing stops
                        // part way. Rows read before the failure stay visible.
                        setUpAdapter(withdrawalModelList);
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On this path setUpAdapter is never called, and only the dialog is cleared before
                // the error type is checked.
                progressDialog.dismiss();
                //This indicates that the reuest has either time out or there is no connection
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {

                    Toast.makeText(getApplicationContext(), "NO INTERNET CONNECTION PLEASE CONNECT INTERNET", Toast.LENGTH_SHORT).show();
                } else if (error instanceof AuthFailureError) {
                    Toast.makeText(getApplicationContext(), "Authentication/ Auth Error!", Toast.LENGTH_SHORT).show();

                } else if (error instanceof ServerError) {
                    Toast.makeText(getApplicationContext(), "Server Error!", Toast.LENGTH_SHORT).show();
                } else if (error instanceof NetworkError) {
                    Toast.makeText(getApplicationContext(), "Network Error!", Toast.LENGTH_SHORT).show();
                } else if (error instanceof ParseError) {
                    Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                }
            }
        }) {

        };
        // A new queue is created on each call and replaces any queue held in the field.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatchers, so a request still queued is not processed
        // after the screen is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }


    /**
     * Each call looks the RecyclerView up again and attaches a fresh adapter over the given list.
     */
    private void setUpAdapter(List<WithdrawalModel> listData) {
        recycle_withdrawal = findViewById(R.id.recycle_withdrawal);
        adapter = new WithdrawalAdapter(WithDrawalHistoryActivity.this, listData);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(WithDrawalHistoryActivity.this);
        // This tells the RecyclerView that its own size does not depend on how many items the
        // adapter holds.
        recycle_withdrawal.setHasFixedSize(true);
        recycle_withdrawal.setLayoutManager(mLayoutManager);
        recycle_withdrawal.setAdapter(adapter);
        //Empty Records Condition
        if (listData.size() > 0) {
            txt_no_result.setVisibility(View.GONE);
        } else {
            txt_no_result.setVisibility(View.VISIBLE);
        }
    }
}
