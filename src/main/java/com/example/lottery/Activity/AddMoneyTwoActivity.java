/*
 * Lets the signed-in user ask to add money to the wallet, and shows the user's deposit list under
 * the form. onCreate reads the uid saved in the "login" preferences and builds one Volley queue
 * that both requests share. It then loads the history at once. A tap on the button sends the
 * amount. A reply whose no_data is "ok" clears the field and reloads the history, so the new entry
 * appears. Both request methods rely on uid and requestQueue having been set in onCreate.
 */
package com.example.lottery.Activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.lottery.Adapter.DepositUserAdapter;
import com.example.lottery.Common.APIS;
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.Model.DepositUserModel;
import com.example.lottery.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Wallet tab: sends an add-money request through APIS.ADD_MONEY, which stays pending until it is
 * approved, and lists the user's deposits from APIS.DEPOSIT_HISTORY.
 */
public class AddMoneyTwoActivity extends AppCompatActivity {
    EditText edt_amount;
    Button btn_add_money;
    TextView txt_no_result;
    RecyclerView rcv_deposit;
    ProgressDialog progressDialog;
    /**
     * Read once in onCreate. It is "00" when no login has been saved, and is then sent as is in
     * every URL.
     */
    String uid;
    /**
     * Created in onCreate, shared by AddMoney and DepositHistory, and stopped in onDestroy.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_money_two);
        CustomNavigationMethod.toolbar_back(this, "Add Money");
        edt_amount = findViewById(R.id.edt_amount);
        btn_add_money = findViewById(R.id.btn_add_money);
        txt_no_result = findViewById(R.id.txt_no_result);
        rcv_deposit = findViewById(R.id.rcv_deposit);
        rcv_deposit.setLayoutManager(new LinearLayoutManager(this));
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        SharedPreferences pref = getSharedPreferences("login", MODE_PRIVATE);
        uid = pref.getString("uid", "00");
        requestQueue = Volley.newRequestQueue(this);

        btn_add_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = edt_amount.getText().toString().trim();
                // Only emptiness is checked here. The trimmed text is appended to the URL as
                // typed, so any format or range rule on the amount rests with the server.
                if (amount.isEmpty()) {
                    edt_amount.setError("Enter amount");
                } else {
                    AddMoney(amount);
                }
            }
        });
        // The history loads once per creation. After that it is reloaded only after a successful
        // add.
        DepositHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on each resume, so the bottom bar and its highlight are set again whenever the
        // screen comes back to the front.
        CustomNavigationMethod.BottomNavigation(this);
        CustomNavigationMethod.colorChange(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue on destroy halts its dispatchers, so no further requests from this
        // screen are processed once it is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    private void AddMoney(String amount) {
        progressDialog.show();
        // The URL is APIS.ADD_MONEY followed directly by the uid, so that constant must end where
        // the uid value goes. For example, uid 57 and amount 500 give ADD_MONEY + "57&amount=500".
        StringRequest stringRequest = new StringRequest(Request.Method.GET, APIS.ADD_MONEY + uid + "&amount=" + amount,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        try {
                            // Only the first element of the data array is read. A reply with no
                            // data key, or with an empty array, throws JSONException and ends in
                            // the catch.
                            JSONObject object = new JSONObject(response).getJSONArray("data").getJSONObject(0);
                            String no_data = object.getString("no_data");
                            // no_data serves as both status and message. "ok" in any case means
                            // success, and any other value is shown to the user as the error text.
                            boolean added = no_data.equalsIgnoreCase("ok");
                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(AddMoneyTwoActivity.this,
                                    added ? SweetAlertDialog.SUCCESS_TYPE : SweetAlertDialog.ERROR_TYPE);
                            sweetAlertDialog.setTitleText(" ");
                            sweetAlertDialog.setContentText(added ? "Add money request sent" : no_data);
                            sweetAlertDialog.show();
                            // The confirm button is looked up only after show(), once the dialog
                            // has built its layout.
                            Button btn = sweetAlertDialog.findViewById(R.id.confirm_button);
                            btn.setBackgroundColor(ContextCompat.getColor(AddMoneyTwoActivity.this, R.color.colorBottom));
                            if (added) {
                                edt_amount.setText("");
                                DepositHistory();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(AddMoneyTwoActivity.this, "Server Error!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(AddMoneyTwoActivity.this, "Server Error!", Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Rebuilds the list from scratch on each call. Rows whose no_data is not "ok" are skipped, so
     * a reply holding only a placeholder row leaves the list empty and shows txt_no_result.
     */
    private void DepositHistory() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, APIS.DEPOSIT_HISTORY + uid,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        List<DepositUserModel> depositUserModels = new ArrayList<>();
                        try {
                            JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                if (object.getString("no_data").equalsIgnoreCase("ok")) {
                                    depositUserModels.add(new DepositUserModel(object.getString("amount"),
                                            object.getString("create"), object.getString("status")));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        txt_no_result.setVisibility(depositUserModels.isEmpty() ? View.VISIBLE : View.GONE);
                        rcv_deposit.setAdapter(new DepositUserAdapter(AddMoneyTwoActivity.this, depositUserModels));
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(AddMoneyTwoActivity.this, "Server Error!", Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(stringRequest);
    }
}
