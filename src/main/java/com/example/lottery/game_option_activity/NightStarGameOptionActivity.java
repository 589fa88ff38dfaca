/*
 * Offers single, patti and jodi bets for the game named in the launching intent, posting to a
 * per-type endpoint and opening NightStarGameActivity once the server answers with JSON. onCreate
 * reads the intent before building views, since the toolbar title and labels use game_name. The
 * game_time_type extra sets isPlay, which gates only the jodi button; single and patti always send
 * their request. DeleteUnplayBetGame shows a progress dialog, queues the POST on a lazily created
 * queue and, on a JSON reply, forwards the game values plus the chosen type.
 */
package com.example.lottery.game_option_activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.example.lottery.game_activity.NightStarGameActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NightStarGameOptionActivity extends AppCompatActivity {

    SharedPreferences pref;

    Button btn_single, btn_patti,btn_jodi;

    TextView txt_game_name;

    private ProgressDialog progressDialog;

    private RequestQueue requestQueue;

    String uid;
    /**
     * url and game_type are overwritten on each click and then passed as arguments; game_name and
     * game_time come from the intent.
     */
    String game_name = "",game_time="",url = "",game_type = "";
    String game_time_type = "",game_id = "";

    /**
     * True only when game_time_type equals "1" ignoring case; for example "0" or "2" leave it
     * false.
     */
    boolean isPlay = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_night_star_game_option);

        // Must precede initializeViews, which uses game_name for the title and labels.
        loadIntentData();

        initializeViews();

        setViewEvents();

    }

    public void initializeViews(){

        CustomNavigationMethod.toolbar_back(this,game_name);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        pref = getSharedPreferences("login", MODE_PRIVATE);

        // Appended to each endpoint URL; "00" when login stored no uid.
        uid = pref.getString("uid", "00");


        btn_single = findViewById(R.id.btn_single);
        btn_patti = findViewById(R.id.btn_patti);
        btn_jodi = findViewById(R.id.btn_jodi);
        txt_game_name = findViewById(R.id.txt_game_name);

        // Example: a game_name of "ABC" gives "Select ABC Game" and buttons "ABC SINGLE", "ABC
        // PATTI", "ABC JODI".
        txt_game_name.setText("Select " + game_name + " Game");
        btn_single.setText(game_name+" SINGLE");
        btn_patti.setText(game_name+" PATTI");
        btn_jodi.setText(game_name+" JODI");

    }

    public void loadIntentData() {
        Intent intent = getIntent();
        game_id = intent.getStringExtra("game_id");
        game_name = intent.getStringExtra("game_name");
        game_time = intent.getStringExtra("game_time");
        game_time_type = intent.getStringExtra("game_time_type");
        // The extra must be present; getStringExtra returns null for a missing one and it is
        // dereferenced here.
        if (game_time_type.equalsIgnoreCase("1")){
            isPlay = true;
        }
        else {
            isPlay = false;
        }
    }

    public void setViewEvents(){

        btn_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only jodi checks isPlay; when it is false the time-over dialog appears and
                // nothing is sent.
                if (isPlay) {
                    url = APIS.DELETE_NIGHT_STAR_JODI + uid;
                    game_type = "Jodi";
                    DeleteUnplayBetGame(url, game_type);
                } else {
                    SweetAlertDialog pDialog = new SweetAlertDialog(NightStarGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    pDialog.setTitleText("  ");
                    pDialog.setContentText("Game Play Time Over");
                    pDialog.show();
                    Button btn = pDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(NightStarGameOptionActivity.this, R.color.colorBottom));

                }
            }
        });

        btn_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Not gated by isPlay, so this request is sent whatever game_time_type was.
                url = APIS.DELETE_FF_MUMBAI_SINGLE + uid;
                game_type = "Single";
                DeleteUnplayBetGame(url,game_type);

            }
        });

        btn_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = APIS.DELETE_FF_MUMBAI_PATTI + uid;
                game_type = "Patti";
                DeleteUnplayBetGame(url,game_type);

            }
        });

    }

    /**
     * game_type is final so the response listener can capture it; the url parameter shadows the
     * field of the same name.
     */
    private void DeleteUnplayBetGame(String url, final String game_type)
    {
        progressDialog.show();


        // POST with an empty form body; the uid travels in the URL.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    // only checks that the response is valid JSON
                    new JSONObject(response);
                    System.out.println("response"+response);

                    Intent intent = null;

                    // Every case opens the same activity; game_type is one of the three strings
                    // set by the click handlers, so intent is assigned before use. An unmatched
                    // value would leave it null.
                    switch (game_type){
                        case "Single":
                            intent = new Intent(NightStarGameOptionActivity.this, NightStarGameActivity.class);
                            break;

                        case "Patti":
                            intent = new Intent(NightStarGameOptionActivity.this, NightStarGameActivity.class);
                            break;

                        case "Jodi":
                            intent = new Intent(NightStarGameOptionActivity.this, NightStarGameActivity.class);
                            break;
                    }

                    intent.putExtra("game_time", game_time);
                    intent.putExtra("game_name", game_name);
                    intent.putExtra("game_id", game_id);
                    // Only the type is forwarded; this screen has no separate option value.
                    intent.putExtra("game_type",game_type);


                    startActivity(intent);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                }

                // Runs after success or a parse failure. A non-JSON reply therefore leaves the
                // user on this screen with a parse error message.
                progressDialog.dismiss();

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Dismissed before the type checks so every error closes it.
                progressDialog.dismiss();

                // NoConnectionError must be tested ahead of its parent NetworkError to get the
                // no-internet message; error types not listed show no toast.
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
                Map<String, String> params = new HashMap<String, String>();

                return params;
            }
        };

        // Built on first use and reused by later clicks.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Stops dispatch of queued requests when the screen is destroyed; skipped if no request
        // was ever made.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

}
