/*
 * Offers the open Single, open Patti and Jodi choices for one Lucknow Super Day game. A tap sends
 * a POST keyed by the stored user id and, once the reply parses as JSON, opens
 * LucknowSuperDayGameActivity. onCreate fills the game fields from the intent before
 * initializeViews builds the labels and before setViewEvents attaches handlers to the buttons it
 * found. Each handler passes DeleteUnplayBetGame a game_type of "OPEN" or "JODI" and a
 * game_type_option of "Single", "Patti" or "Jodi", and both are forwarded as extras. Only the Jodi
 * button checks isPlay, and every request shares one lazily created queue.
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
import com.example.lottery.game_activity.LucknowSuperDayGameActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LucknowSuperDayGameOptionActivity extends AppCompatActivity {
    Button btn_open_single, btn_open_patti, btn_jodi, btn_close_single, btn_close_patti;
    SharedPreferences pref;
    TextView txt_open_game_name, txt_close_game_name;
    /**
     * Taken from the "login" preferences, defaulting to "00", and appended directly to each
     * request URL.
     */
    String uid;
    String game_name = "";
    private ProgressDialog progressDialog;
    String game_time = "";
    String url = "";
    String game_type = "";
    String game_id = "";
    /**
     * This is the second label sent beside game_type; for example, open patti pairs "OPEN" with
     * "Patti".
     */
    String game_type_option = "";
    String game_time_type = "";
    /**
     * Holds only for time types "1", "3", "5" or "7"; it is computed once at launch and consulted
     * only by the Jodi button.
     */
    boolean isPlay = false;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucknow_super_day_game_option);
        // Must come first, since initializeViews labels the toolbar and buttons from game_name.
        loadIntentData();
        initializeViews();
        // Must follow initializeViews, which assigns the button fields these listeners are set on.
        setViewEvents();
    }

    @Override
    protected void onDestroy() {
        // The queue is made on the first tap only, so it may still be null here.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public void initializeViews() {
        CustomNavigationMethod.toolbar_back(this, game_name);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", MODE_PRIVATE);
        uid = pref.getString("uid", "00");


        btn_open_single = findViewById(R.id.btn_open_single);
        btn_open_patti = findViewById(R.id.btn_open_patti);
        btn_jodi = findViewById(R.id.btn_jodi);
        btn_close_single = findViewById(R.id.btn_close_single);
        btn_close_patti = findViewById(R.id.btn_close_patti);

        txt_open_game_name = findViewById(R.id.txt_open_game_name);
        txt_close_game_name = findViewById(R.id.txt_close_game_name);

        // With a game_name of "Day" this reads "Select Day Game", and the buttons read "Day
        // SINGLE", "Day PATTI" and "Day JODI".
        txt_open_game_name.setText("Select " + game_name + " Game");

        btn_open_single.setText(game_name + " SINGLE");
        btn_open_patti.setText(game_name + " PATTI");
        btn_jodi.setText(game_name + " JODI");

    }

    public void loadIntentData() {
        Intent intent = getIntent();
        game_id = intent.getStringExtra("game_id");
        game_name = intent.getStringExtra("game_name");
        game_time = intent.getStringExtra("game_time");
        // The intent must carry game_time_type, because equalsIgnoreCase is called on it just
        // below.
        game_time_type = intent.getStringExtra("game_time_type");


        // Jodi can only be played for these time types
        if (game_time_type.equalsIgnoreCase("1") || game_time_type.equalsIgnoreCase("3") || game_time_type.equalsIgnoreCase("5") || game_time_type.equalsIgnoreCase("7")) {
            // For example, "7" enables Jodi; "6" leaves it showing the time-over dialog.
            isPlay = true;
        } else {
            isPlay = false;
        }
    }


    public void setViewEvents() {
        btn_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the value from launch, not the current time, so reopening the screen is
                // the only way it changes.
                if (isPlay) {
                    url = APIS.DELETE_LUCKNOW_SUPER_DAY_UN_PLAY_JODI_BED + uid;
                    game_type = "JODI";
                    game_type_option = "Jodi";
                    DeleteUnplayBetGame(url, game_type, game_type_option);
                }else {
                    SweetAlertDialog pDialog = new SweetAlertDialog(LucknowSuperDayGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    pDialog.setTitleText("  ");
                    pDialog.setContentText("Game Play Time Over");
                    pDialog.show();
                    // Fetched after show(), once the dialog's layout exists, to recolour its
                    // confirm button.
                    Button button = pDialog.findViewById(R.id.confirm_button);
                    button.setBackgroundColor(ContextCompat.getColor(LucknowSuperDayGameOptionActivity.this, R.color.colorBottom));

                }
            }
        });


        btn_open_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Open single and open patti have no time gate; they share game_type "OPEN"
                    // and differ only in URL and option.
                    url = APIS.DELETE_LUCKNOW_SUPER_DAY_UN_PLAY_SINGLE_BED + uid;
                    game_type = "OPEN";
                    game_type_option = "Single";
                    DeleteUnplayBetGame(url, game_type, game_type_option);
            }
        });

        btn_open_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    url = APIS.DELETE_LUCKNOW_SUPER_DAY_UN_PLAY_PATTI_BED + uid;
                    game_type = "OPEN";
                    game_type_option = "Patti";

                    DeleteUnplayBetGame(url, game_type, game_type_option);
            }
        });


    }

    private void DeleteUnplayBetGame(String url, String game_type1, String game_type_option) {

        // Logs the full URL, including the uid.
        Log.d("DeleteUnplayBetGame", "DeleteUnplayBetGame: " + url);
        progressDialog.show();

        // A POST with an empty form, since getParams adds nothing; the reply's content is never
        // read, but it must parse as a JSON object.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    System.out.println("response" + response);

                    // Every choice opens the same screen, and the game_type1 and game_type_option
                    // pair tells it which bet was picked.
                    Intent intent = new Intent(LucknowSuperDayGameOptionActivity.this, LucknowSuperDayGameActivity.class);
                    intent.putExtra("game_time", game_time);
                    intent.putExtra("game_id", game_id);
                    intent.putExtra("game_name", game_name);
                    intent.putExtra("game_type", game_type1);
                    intent.putExtra("game_type_option", game_type_option);
                    startActivity(intent);

                } catch (JSONException e) {
                    // A reply that is not a JSON object shows this toast and does not navigate.
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                }

                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // NoConnectionError extends Volley's NetworkError, so it has to be matched before
                // the NetworkError branch to get the no-internet message.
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
                // Closed after any toast, and also when the error matches none of the listed
                // types.
                progressDialog.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Left empty, so the POST body carries no form fields.
                HashMap<String, String> params = new HashMap<>();

                return params;
            }
        };
        // Created on the first request and reused after that; onDestroy stops it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

}
