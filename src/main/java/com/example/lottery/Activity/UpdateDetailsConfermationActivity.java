/*
 * Confirms a change of payout account details by asking for the user's password before sending
 * them. onCreate runs loadIntentData first, then initializeViews, then setViewEvents.
 * loadIntentData takes the five new values from Intent extras. initializeViews reads the stored
 * uid and password from the "login" preferences, and setViewEvents wires the submit button. A
 * matching password leads to UpdateAccount, which sends the values as a GET query. It copies the
 * fields the server echoes back into the same preferences and, once the success dialog is
 * confirmed, opens DashBoardActivity and finishes. The RequestQueue is created on first use and
 * stopped in onDestroy.
 */
package com.example.lottery.Activity;

import android.app.ProgressDialog;
import android.content.Context;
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
import com.example.lottery.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateDetailsConfermationActivity extends AppCompatActivity {
    Button btn_submit;
    EditText mobile_pass;
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    SharedPreferences pref;
    String user_password, uid;
    /**
     * These start empty but are overwritten by loadIntentData with whatever getStringExtra
     * returns, which is null for any extra the caller did not put.
     */
    String bank="",account="",ifsc="",paytm="",phone="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_details_confermation);
        // The extras are loaded before the click handler exists, so a submit always sees them.
        loadIntentData();
        initializeViews();
        setViewEvents();
    }

    public void initializeViews()
    {
        CustomNavigationMethod.toolbar_back(this, "Confirm Update");
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", MODE_PRIVATE);
        // "00" is used when no uid was stored, and the request is still built with it.
        uid = pref.getString("uid", "00");
        // The saved login password is the reference the typed text is checked against.
        user_password = pref.getString("password", "");
        mobile_pass = findViewById(R.id.edt_password);
        btn_submit  = findViewById(R.id.btn_submit);

    }

    public void loadIntentData()
    {
        // for fetch intent data
        Intent intent = getIntent();
         bank = intent.getStringExtra("Bank");
          account = intent.getStringExtra("Account");
         ifsc = intent.getStringExtra("IFSC");
         paytm = intent.getStringExtra("PAYTM");
        // The PHONE extra is later sent to the server as upi_address.
        phone = intent.getStringExtra("PHONE");
    }


    public void setViewEvents()
    {
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // compare password
                String enter_password = mobile_pass.getText().toString();
                // The comparison ignores case, so "Secret" typed for a stored "secret" passes. Any
                // mismatch shows the warning dialog and sends nothing.
                if(enter_password.equalsIgnoreCase(user_password))
                {
                     // send the updated account details
                    UpdateAccount(uid,bank,account,ifsc,paytm,phone);
                }
                else{
                    // for invalid password
                    final SweetAlertDialog alertDialog = new SweetAlertDialog(UpdateDetailsConfermationActivity.this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Invalid User Password. Please try agai.");
                    alertDialog.show();
                    // The confirm button is looked up after show(), because the dialog builds its
                    // layout when it is first shown. Only then can the button be recoloured.
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(UpdateDetailsConfermationActivity.this, R.color.colorBottom));
                }

            }
        });

    }

    //UpdateAccount API
    private void UpdateAccount(String uid,String bank,String account,String ifsc,String paytm,String phone) {
        // The progress dialog stays up until one of the two listeners dismisses it.
        progressDialog.show();
        // user-entered values are percent-encoded so they cannot break or extend the query
        String bankUrl = APIS.UPDATE_ACCOUNT + uid + "&bank_name=" + Uri.encode(bank) + "&account_number=" + Uri.encode(account) +"&ifsc_code="+Uri.encode(ifsc)+"&paytm_number="+Uri.encode(paytm)+"&upi_address="+Uri.encode(phone);
        Log.d("UpdateAccount", "UpdateAccount url: " + bankUrl);
        // With uid "7", bank "A B" and the other values empty, the query appended to
        // APIS.UPDATE_ACCOUNT reads
        // "7&bank_name=A%20B&account_number=&ifsc_code=&paytm_number=&upi_address=". The reply is
        // read as plain text and parsed by hand below.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, bankUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("account...." + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray objectJSONArray = jsonObject.getJSONArray("data");
                            // Only the first element of "data" is read. An empty array throws
                            // JSONException and ends in the catch below.
                            JSONObject obj = objectJSONArray.getJSONObject(0);

                            String no_data = obj.getString("no_data");
                            // Success is signalled by no_data equal to "ok" in any letter case.
                            // Any other value leaves the stored details unchanged and only shows a
                            // toast.
                            if (no_data.equalsIgnoreCase("ok")) {
                                String uid = obj.getString("uid");
                                String bank_name = obj.getString("bank_name");
                                String account_number = obj.getString("account_number");
                                String ifsc_code = obj.getString("ifsc_code");
                                String paytm_number = obj.getString("paytm_number");
                                String upi_address = obj.getString("upi_address");


                                no_data = obj.getString("no_data");
                                final SharedPreferences pref = getSharedPreferences("login", Context.MODE_PRIVATE);
                                final SharedPreferences.Editor editor = pref.edit();
                                // The saved values come from the server's reply, not from the
                                // Intent extras, so preferences hold what the server reports.
                                editor.putString("bank_name", bank_name);
                                editor.putString("account_number", account_number);
                                editor.putString("ifsc_code", ifsc_code);
                                editor.putString("paytm_number", paytm_number);
                                editor.putString("upi_address", upi_address);

                                // commit() writes synchronously before the dialog appears, so the
                                // new details are stored before DashBoardActivity can be opened.
                                editor.commit();


                                final SweetAlertDialog alertDialog = new SweetAlertDialog(UpdateDetailsConfermationActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                                alertDialog.setTitleText("  ");
                                alertDialog.setContentText("Account details updated successfully");
                                alertDialog.show();
                                Button btn = alertDialog.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(ContextCompat.getColor(UpdateDetailsConfermationActivity.this, R.color.colorBottom));
                                // This listener replaces the dialog's own confirm handling. OK
                                // then opens DashBoardActivity and finishes this screen.
                                btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(UpdateDetailsConfermationActivity.this, DashBoardActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                });


                            } else {
                                Toast.makeText(UpdateDetailsConfermationActivity.this, "Bank Account not Successfully added", Toast.LENGTH_LONG).show();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A reply that is not JSON, or that lacks one of the keys read above,
                            // ends here. Nothing is written to preferences.
                            Toast.makeText(UpdateDetailsConfermationActivity.this, "Could not read the server response. Please check your account details.", Toast.LENGTH_LONG).show();
                        }

                        // Reached after the success branch, the failure branch and the catch
                        // alike.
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
        });
        // One queue is created on the first submit and reused by later ones.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stopping the queue halts its dispatchers, so requests still queued are not processed
            // after the screen is gone.
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
