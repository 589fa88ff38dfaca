/*
 * Lets the user edit payout details (bank name, account number, IFSC code and two more payment
 * identifiers), pre-filled from the "login" preferences. Tapping update sends nothing itself: if
 * at least one field is non-blank, it passes all five trimmed values as extras to a confirmation
 * screen. UpdateAccount sends the same five values plus a uid as a GET request. On an "ok" reply
 * it writes the server's values back under the same preference keys, so the next visit pre-fills
 * them, and it offers a route to the dashboard.
 */
package com.example.lottery.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.R;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateAccountActivity extends AppCompatActivity {
    /**
     * The five inputs bound in initialiseViews; their order matches both the intent extras and the
     * query parameters.
     */
    EditText edt_account_name, edt_account_number, edt_ifsc_number, edt_paytm_number, edt_upi_number;
    /**
     * Read from preferences with "00" as the default when no login is stored.
     */
    String uid;
    Button account_update;
    SharedPreferences pref;
    /**
     * Created once in initialiseViews, so UpdateAccount must not run before onCreate has finished.
     */
    private ProgressDialog progressDialog;
    EditText account_number, ifsc_code, paythm_number;
    TextView txt_bank_details, txt_paytm_details, txt_upi_details;
    EditText bankname, upi_phonenumber;
    LinearLayout ll_paytm_number, ll_main_bank, ll_upi_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_account);
        CustomNavigationMethod.toolbar_back(this, "Update Profile");
        // initialiseViews has to run before setClickEvents, because the click handler reads the
        // EditText fields that it assigns.
        initialiseViews();
        setClickEvents();


    }

    private void initialiseViews() {
        pref = getSharedPreferences("login", MODE_PRIVATE);
        uid = pref.getString("uid", "00");
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        account_update = findViewById(R.id.btn_update);
        edt_account_name = findViewById(R.id.edt_bank_name);
        edt_account_number = findViewById(R.id.edit_acc_number);
        edt_ifsc_number = findViewById(R.id.edt_ifsc);
        edt_paytm_number = findViewById(R.id.edt_paytm_upi);
        edt_upi_number = findViewById(R.id.edt_phonepe_upi);

        // Same "login" file as pref; the empty-string defaults leave a field blank when no value
        // was ever saved.
        SharedPreferences tokenPreferences = getSharedPreferences("login", MODE_PRIVATE);
        String bank_name_shr = tokenPreferences.getString("bank_name", "");
        String account_number_shr = tokenPreferences.getString("account_number", "");
        String ifsc_code_shr = tokenPreferences.getString("ifsc_code", "");
        String paytm_number_shr = tokenPreferences.getString("paytm_number", "");
        String upi_address_shr = tokenPreferences.getString("upi_address", "");

        edt_account_name.setText(bank_name_shr);
        edt_account_number.setText(account_number_shr);
        edt_ifsc_number.setText(ifsc_code_shr);
        edt_paytm_number.setText(paytm_number_shr);
        edt_upi_number.setText(upi_address_shr);
    }

    private void setClickEvents() {
        account_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bank = edt_account_name.getText().toString().trim();
                String account = edt_account_number.getText().toString().trim();
                String ifsc = edt_ifsc_number.getText().toString().trim();
                String paytm = edt_paytm_number.getText().toString().trim();
                String phone = edt_upi_number.getText().toString().trim();
                // The warning appears only when all five values are empty after trimming; a single
                // non-blank account number is enough to move on.
                if (paytm.isEmpty() && phone.isEmpty() && bank.isEmpty() && account.isEmpty() && ifsc.isEmpty()) {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(UpdateAccountActivity.this, SweetAlertDialog.WARNING_TYPE);


                    sweetAlertDialog.setTitleText(" ");
                    sweetAlertDialog.setContentText("Enter Any One");
                    sweetAlertDialog.show();

                    Button btn = sweetAlertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(UpdateAccountActivity.this, R.color.colorBottom));
                } else {
                    // Each value travels trimmed under its own key, and blank fields still go
                    // along as empty strings rather than being left out.
                    Intent intent = new Intent(UpdateAccountActivity.this, UpdateDetailsConfermationActivity.class);
                    intent.putExtra("Bank", bank);
                    intent.putExtra("Account", account);
                    intent.putExtra("IFSC", ifsc);
                    intent.putExtra("PAYTM", paytm);
                    intent.putExtra("PHONE", phone);
                    startActivity(intent);
                }


            }
        });
    }


    /**
     * Expects a JSON reply whose "data" array holds, as its first object, a "no_data" status and
     * the saved fields; Volley delivers both callbacks on the main thread.
     */
    private void UpdateAccount(final String uid, final String bank, final String account, final String ifsc, final String paytm, final String phone) {
        progressDialog.show();

        // Uri.encode percent-escapes each value, so spaces or '&' in a bank name cannot split the
        // query; for example, "State Bank" becomes "State%20Bank".
        String UPDATE_ACCOUNT_URL = "https://play.lottery-host.example/update_account_json.php?uid=" + Uri.encode(uid) + "&bank_name=" + Uri.encode(bank) + "&account_number=" + Uri.encode(account) + "&ifsc_code=" + Uri.encode(ifsc) + "&paytm_number=" + Uri.encode(paytm) + "&upi_address=" + Uri.encode(phone);
        System.out.println("UPDATE_ACCOUNT_URL : " + UPDATE_ACCOUNT_URL);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, UPDATE_ACCOUNT_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("account...." + response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            // Throws JSONException when "data" is absent or empty; the catch only
                            // prints the trace, so no alert is shown in that case.
                            JSONObject jsonObject = obj.getJSONArray("data").getJSONObject(0);
                            String msg = jsonObject.getString("no_data");
                            // The comparison ignores case, so "OK" also counts as success; any
                            // other value shows the failure alert and leaves the preferences
                            // untouched.
                            if (msg.equalsIgnoreCase("ok")) {
                                // A missing "uid" key makes this throw, which rejects the reply
                                // before anything is stored.
                                jsonObject.getString("uid");
                                String bank_name = jsonObject.getString("bank_name");
                                String account_number = jsonObject.getString("account_number");
                                String ifsc_code = jsonObject.getString("ifsc_code");
                                String paytm_number = jsonObject.getString("paytm_number");
                                String upi_address = jsonObject.getString("upi_address");
                                jsonObject.getString("no_data");
                                // The server's returned values are stored, not the typed ones;
                                // commit writes synchronously, so they are saved before the
                                // success alert appears.
                                SharedPreferences pref = getSharedPreferences("login", MODE_PRIVATE);
                                SharedPreferences.Editor editor = pref.edit();
                                editor.putString("bank_name", bank_name);
                                editor.putString("account_number", account_number);
                                editor.putString("ifsc_code", ifsc_code);
                                editor.putString("paytm_number", paytm_number);
                                editor.putString("upi_address", upi_address);
                                editor.commit();
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(UpdateAccountActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                                sweetAlertDialog.setTitleText("  ");
                                sweetAlertDialog.setContentText("Bank Account added Successfully");
                                sweetAlertDialog.show();
                                Button btn = sweetAlertDialog.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(ContextCompat.getColor(UpdateAccountActivity.this, R.color.colorBottom));
                                // Replacing the confirm listener makes the tap open the dashboard
                                // and finish this screen, instead of only closing the alert.
                                btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(UpdateAccountActivity.this, DashBoardActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                });


                            } else {
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(UpdateAccountActivity.this, SweetAlertDialog.ERROR_TYPE);
                                sweetAlertDialog.setTitleText("  ");
                                sweetAlertDialog.setContentText("Bank Account not added");
                                sweetAlertDialog.show();

                                Button btn = sweetAlertDialog.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(ContextCompat.getColor(UpdateAccountActivity.this, R.color.colorBottom));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Sits outside the try, so it runs after both a parsed reply and a
                        // JSONException.
                        progressDialog.dismiss();
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // NoConnectionError is a subclass of NetworkError, so testing it first gives it
                // the no-internet message; VolleyError types not listed here produce no toast.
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

        // A fresh RequestQueue is built for each call, and the request runs off the main thread.
        Volley.newRequestQueue(this).add(stringRequest);
    }


    /**
     * The View parameter matches what an android:onClick attribute needs; the withdraw screen
     * opens on top without finishing this one, so back returns here.
     */
    public void backButton(View view) {
        Intent intent = new Intent(UpdateAccountActivity.this, WithdrawMoneyActivity.class);
        startActivity(intent);
    }
}
