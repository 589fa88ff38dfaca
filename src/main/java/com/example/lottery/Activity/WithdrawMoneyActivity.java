/*
 * Lets the user request a withdrawal from the wallet balance kept in the "login" preferences.
 * initialiseViews hides the amount form and reads the uid. setClickEvent makes card_add toggle
 * that form and routes update_account_details to UpdateAccountActivity. It also makes btn_add
 * validate the amount and reference number before WithDrawMoney sends them as a GET request. The
 * reply's message is shown in a dialog whose OK button opens DashBoardActivity. The reply's wallet
 * value overwrites the stored balance, which the next validation reads again.
 */
package com.example.lottery.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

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
import com.example.lottery.Common.APIS;
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.Model.WithdrawMoneyModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawMoneyActivity extends AppCompatActivity {
    CardView card_add, card_add_money;
    Button update_account, btn_add, update_account_details;
    private ProgressDialog progressDialog;
    String uid;
    SharedPreferences pref;
    EditText edt_amt, edt_txn_number;
    private List<WithdrawMoneyModel> withdrawMoneyModelList = new ArrayList<>();
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_money);
        initialiseViews();
        setClickEvent();

    }

    // For initialising ids
    private void initialiseViews() {
        CustomNavigationMethod.toolbar_back(WithdrawMoneyActivity.this, "Withdraw Money");
        progressDialog = new ProgressDialog(WithdrawMoneyActivity.this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", MODE_PRIVATE);
        // "00" is used when no uid was stored.
        uid = pref.getString("uid", "00");

        card_add = findViewById(R.id.card_add);
        card_add_money = findViewById(R.id.card_add_money);
        // The form starts hidden, and card_add is the only control here that changes it.
        card_add_money.setVisibility(View.GONE);
        update_account_details = findViewById(R.id.update_account_details);
        btn_add = findViewById(R.id.btn_add);
        edt_amt = findViewById(R.id.edit_money);
        edt_txn_number = findViewById(R.id.edt_tnx_id);
    }

    // click handlers for the withdraw form
    private void setClickEvent() {
        card_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form flips between VISIBLE and GONE. GONE also removes the form's space from
                // the layout.
                if (card_add_money.getVisibility() == View.VISIBLE) {
                    card_add_money.setVisibility(View.GONE);
                } else {
                    card_add_money.setVisibility(View.VISIBLE);
                }
            }
        });

        // validate amount and reference number against the wallet balance, then withdraw
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The balance is read on every tap, so a value written after an earlier withdrawal
                // is used. "0" applies when none is stored.
                String balance = getSharedPreferences("login", MODE_PRIVATE).getString("balance", "0");
                // Both inputs are trimmed, so text made only of spaces counts as empty below.
                String wd_rs = edt_amt.getText().toString().trim();
                String wd_txno = edt_txn_number.getText().toString().trim();
                // The checks run in this order, and only the first failing one shows its warning:
                // empty amount, empty reference, amount above balance, then amount not above zero.
                if (wd_rs.isEmpty()) {
                    final SweetAlertDialog alertDialog = new SweetAlertDialog(WithdrawMoneyActivity.this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter Rs");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(WithdrawMoneyActivity.this, R.color.colorBottom));
                } else if (wd_txno.isEmpty()) {
                    final SweetAlertDialog alertDialog = new SweetAlertDialog(WithdrawMoneyActivity.this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter Txn Ref No");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(WithdrawMoneyActivity.this, R.color.colorBottom));

                } else if (Integer.parseInt(wd_rs) > Integer.parseInt(balance)) {
                    final SweetAlertDialog alertDialog = new SweetAlertDialog(WithdrawMoneyActivity.this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Insufficient Balance in your Wallet");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(WithdrawMoneyActivity.this, R.color.colorBottom));

                } else if (Integer.parseInt(wd_rs) <= 0) {
                    final SweetAlertDialog alertDialog = new SweetAlertDialog(WithdrawMoneyActivity.this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter More then 0");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(WithdrawMoneyActivity.this, R.color.colorBottom));

                } else {
                    // Reached only when all four checks pass, so the amount is a positive int no
                    // larger than the stored balance.
                    WithDrawMoney(uid, wd_rs, wd_txno);
                }
            }
        });
        // opens the account details screen
        update_account_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(WithdrawMoneyActivity.this, UpdateAccountActivity.class);
                startActivity(i);
            }
        });
    }

    // Withdraw Money API
    private void WithDrawMoney(String uid, String wd_rs, String wd_txno) {
        // The progress dialog stays up until one of the two listeners dismisses it.
        progressDialog.show();
        // the reference number is user text, so it is percent-encoded
        String bankUrl = APIS.WITHDRAW_MONEY + uid + "&balance=" + wd_rs + "&txn_ref_no=" + Uri.encode(wd_txno);
        Log.d("WithDrawMoney", "WithDrawMoney: " + bankUrl);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, bankUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("response...." + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray objectJSONArray = jsonObject.getJSONArray("data");
                            Log.d("withdrowRes", "onResponse: " + jsonObject.toString());
                            // Only the first element of "data" is read. Its no_data text becomes
                            // the dialog message, and an empty array jumps to the catch.
                            String no_data = objectJSONArray.getJSONObject(0).getString("no_data");

                            // A success-style dialog is shown for any reply that parses this far,
                            // whatever no_data contains.
                            final SweetAlertDialog alertDialog = new SweetAlertDialog(WithdrawMoneyActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                            alertDialog.setTitleText("  ");
                            alertDialog.setContentText(no_data);
                            alertDialog.show();
                            Button btn = alertDialog.findViewById(R.id.confirm_button);
                            btn.setBackgroundColor(ContextCompat.getColor(WithdrawMoneyActivity.this, R.color.colorBottom));
                            // This replaces the dialog's own confirm handling. OK then opens
                            // DashBoardActivity and finishes this screen.
                            btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(WithdrawMoneyActivity.this, DashBoardActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            // the answer carries the wallet after the request: it is the new balance
                            pref.edit().putString("balance", objectJSONArray.getJSONObject(0).getString("wallet")).apply();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Reached whether parsing succeeded or ended in the catch.
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Dismissed before the type checks, so the dialog also clears for an error that
                // matches none of the branches and shows no toast.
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


        // One queue is created on the first withdrawal and reused by later ones.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so requests still queued are not processed
        // after the screen is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Public, void and taking one View, the signature Android needs for an android:onClick
     * handler. It opens DashBoardActivity without finishing this screen.
     */
    public void backButton(View view) {
        Intent intent = new Intent(WithdrawMoneyActivity.this, DashBoardActivity.class);
        startActivity(intent);
    }
}
