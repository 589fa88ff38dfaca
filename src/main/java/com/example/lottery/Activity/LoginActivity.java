/*
 * Takes a mobile number and password, checks that neither is empty, and sends both as query
 * parameters to the login endpoint. If the first data row of the reply has no_data "ok", the
 * user's fields go into the "login" preferences. DashBoardActivity then starts, and this screen
 * finishes so Back does not return to it. Any other no_data text is shown as the error. The Volley
 * queue is made on the first attempt and reused for later tries.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.lottery.Common.APIS;
import com.example.lottery.R;

import org.json.JSONException;
import org.json.JSONObject;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Logs the user in through APIS.USER_LOGIN and stores in the "login" preferences what the other
 * screens read: uid, balance, password, passcode and the bank details.
 */
public class LoginActivity extends AppCompatActivity {
    EditText edt_mobile, edt_password;
    Button btn_login;
    ProgressDialog progressDialog;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        edt_mobile = findViewById(R.id.edt_mobile);
        edt_password = findViewById(R.id.edt_password);
        btn_login = findViewById(R.id.btn_login);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = edt_mobile.getText().toString().trim();
                String password = edt_password.getText().toString().trim();
                // Mobile is checked first, so only one field shows an error at a time.
                if (mobile.isEmpty()) {
                    edt_mobile.setError("Enter mobile number");
                } else if (password.isEmpty()) {
                    edt_password.setError("Enter password");
                } else {
                    UserLogin(mobile, password);
                }
            }
        });
    }

    private void UserLogin(String mobile, String password) {
        progressDialog.show();
        // Uri.encode percent-escapes characters such as &, = and spaces. A password "a&b"
        // therefore arrives as the single value "a%26b" instead of splitting the query.
        String url = APIS.USER_LOGIN + Uri.encode(mobile) + "&password=" + Uri.encode(password);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        try {
                            // Only the first element of data is used. An empty array or a non-JSON
                            // reply falls into the catch and shows Server Error.
                            JSONObject object = new JSONObject(response).getJSONArray("data").getJSONObject(0);
                            String no_data = object.getString("no_data");
                            if (no_data.equalsIgnoreCase("ok")) {
                                // Every value is read from the same row. If any key is missing,
                                // getString throws before apply(), so nothing is saved and the
                                // user stays on this screen.
                                SharedPreferences.Editor editor = getSharedPreferences("login", MODE_PRIVATE).edit();
                                editor.putString("uid", object.getString("id"));
                                editor.putString("balance", object.getString("wallet"));
                                editor.putString("password", object.getString("password"));
                                editor.putString("passcode", object.getString("passcode"));
                                editor.putString("bank_name", object.getString("bank_name"));
                                editor.putString("account_number", object.getString("account_number"));
                                editor.putString("ifsc_code", object.getString("ifsc_code"));
                                editor.putString("paytm_number", object.getString("paytm_number"));
                                editor.putString("upi_address", object.getString("upi_address"));
                                // apply() writes in the background. The in-memory preferences
                                // already hold the values, so DashBoardActivity can read them at
                                // once.
                                editor.apply();
                                startActivity(new Intent(LoginActivity.this, DashBoardActivity.class));
                                // finish() removes the login screen from the back stack.
                                finish();
                            } else {
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
                                sweetAlertDialog.setTitleText(" ");
                                sweetAlertDialog.setContentText(no_data);
                                sweetAlertDialog.show();
                                Button btn = sweetAlertDialog.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.colorBottom));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(LoginActivity.this, "Server Error!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(LoginActivity.this, "Server Error!", Toast.LENGTH_SHORT).show();
            }
        });
        // Made on the first attempt only, so repeated taps reuse one queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a screen closed before any login attempt, when no queue exists.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
