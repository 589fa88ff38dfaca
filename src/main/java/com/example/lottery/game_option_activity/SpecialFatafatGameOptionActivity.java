/*
 * Shows the bet options for one Special Fatafat game and clears the user's unplayed bets of the
 * chosen kind before opening the game screen. Setup reads the game's id, name, time and open/close
 * phase from the Intent, then labels the header and buttons with the game name. Clicking the open
 * single or open patti button needs the open phase. It then POSTs to an endpoint URL ending in the
 * user id. A reply that parses as JSON starts SpecialFatafatGameActivity with the game's time,
 * name, id and the chosen option. In the close phase, each wired button shows a "Game Play Time
 * Over" dialog instead.
 */
package com.example.lottery.game_option_activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.example.lottery.Common.APIS;
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.R;
import com.example.lottery.game_activity.SpecialFatafatGameActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SpecialFatafatGameOptionActivity extends AppCompatActivity {

    Button btn_open_single,btn_open_patti,btn_close_single,btn_close_patti,btn_jodi;
    TextView txt_open_game_name,txt_close_game_name;
    String uid ,game_name="",game_time="",url="",game_type="",game_id="",game_type_option="",game_time_type="";
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    SharedPreferences pref;

    /**
     * loadIntentData sets exactly one of these flags from the Intent's game_time_type, and the
     * click handlers read it to decide whether a bet may proceed.
     */
    boolean isOpenPlay = false ,isClosePlay = false;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_fatafat_game_option);
        // Intent data must be loaded first, because initializeViews builds the toolbar title and
        // labels from game_name. setViewEvents needs the buttons found in initializeViews.
        loadIntentData();
        initializeViews();
        setViewEvents();
    }
    
    public  void initializeViews(){
        CustomNavigationMethod.toolbar_back(this, game_name);

        progressDialog = new ProgressDialog(SpecialFatafatGameOptionActivity.this);
        progressDialog.setMessage("Loading...");

        pref = getSharedPreferences("login", MODE_PRIVATE);
        // If no uid is stored under the "login" preferences, "00" is used and still appended to
        // the request URL.
        uid = pref.getString("uid", "00");
        btn_open_single = findViewById(R.id.btn_open_single);
        btn_open_patti = findViewById(R.id.btn_open_patti);
        btn_jodi = findViewById(R.id.btn_jodi);
        btn_close_single = findViewById(R.id.btn_close_single);
        btn_close_patti = findViewById(R.id.btn_close_patti);

        txt_open_game_name = findViewById(R.id.txt_open_game_name);
        txt_close_game_name = findViewById(R.id.txt_close_game_name);

        txt_open_game_name.setText(game_name + " OPEN");
        txt_close_game_name.setText(game_name + " CLOSE");

        btn_open_single.setText(game_name + " SINGLE");
        btn_open_patti.setText(game_name + " PATTI");
        btn_close_single.setText(game_name + " SINGLE");
        btn_close_patti.setText(game_name + " PATTI");
        btn_jodi.setText(game_name + " JODI");
        
        
    }
    
    public void loadIntentData() {
        Intent intent = getIntent();
        game_id = intent.getStringExtra("game_id");
        game_name = intent.getStringExtra("game_name");
        game_time = intent.getStringExtra("game_time");
        game_time_type = intent.getStringExtra("game_time_type");

        // A missing "game_time_type" extra throws a NullPointerException here. Only a
        // case-insensitive "CLOSE" selects the close phase; "open", "" or anything else selects
        // the open phase.
        if (game_time_type.equalsIgnoreCase("CLOSE")) {
            isClosePlay = true;
        } else {
            isOpenPlay = true;
        }
    }
    
    
    public void setViewEvents(){

        btn_open_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenPlay) {
                    // The endpoint is the constant with the uid appended, so uid "00" gives the
                    // constant followed by "00".
                    url = APIS.SPECIAL_FATAFAT_UNPLAY_SINGLE_DELETE + uid;
                    game_type = "OPEN";
                    game_type_option = "Single";
                    DeleteUnplayBetGame(url,game_type,game_type_option);
                } else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(SpecialFatafatGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();
                    // Looked up after show(), when the dialog's layout exists, so the confirm
                    // button can be recoloured.
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(SpecialFatafatGameOptionActivity.this, R.color.colorBottom));
                }
            }
        });

        btn_open_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenPlay) {
                    url = APIS.SPECIAL_FATAFAT_UNPLAY_PATTI_DELETE + uid;
                    game_type = "OPEN";
                    // This value travels through DeleteUnplayBetGame into the "game_type_option"
                    // extra read by the next screen.
                    game_type_option = "Patti";
                    DeleteUnplayBetGame(url,game_type,game_type_option);
                } else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(SpecialFatafatGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();

                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(SpecialFatafatGameOptionActivity.this, R.color.colorBottom));
                }
            }
        });

    }

    /**
     * The spinner is shown before queuing, and is dismissed in the response or error listener. The
     * reply body is only checked for JSON validity, and the Intent is built from the activity
     * fields plus the captured option.
     */
    private void DeleteUnplayBetGame(String url, final String game_type, final String game_type_option) {
        Log.d("DeleteUnplayBetGame", "DeleteUnplayBetGame: "+url);
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            // Only opens the game screen if the response is valid JSON
                            new JSONObject(response);

                            // The parsed object is discarded; reaching this line only means the
                            // reply was a well-formed JSON object.
                            System.out.println("response"+response);

                            Intent intent = new Intent(SpecialFatafatGameOptionActivity.this, SpecialFatafatGameActivity.class);
                            intent.putExtra("game_time", game_time);
                            intent.putExtra("game_name", game_name);
                            intent.putExtra("game_id", game_id);
                            intent.putExtra("game_type_option", game_type_option);
                            startActivity(intent);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                        }

                        // Placed after the try/catch, so a malformed reply both shows the "Parse
                        // Error!" toast and clears the spinner.
                        progressDialog.dismiss();

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        // Branch order matters: NoConnectionError is caught here before the
                        // NetworkError branch. A VolleyError of any unlisted type gets no toast.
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
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The request sends an empty parameter map; the uid in the URL is the only user
                // data sent.
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };
        // Built lazily on the first click and reused afterwards; onDestroy stops it when non-null.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }



}
