/*
 * Shows three choices (single, patti, jodi) for one game passed in through the launching intent. A
 * tap posts to an endpoint picked for that choice, with the stored user id appended. Once the
 * reply parses as a JSON object, it opens MainBazarGameActivity with the game details. onCreate
 * must read the intent before building views, since the toolbar title and labels use game_name.
 * Only jodi is gated by isPlay, which comes from game_time_type. One request queue is created on
 * the first request and stopped in onDestroy.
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
import com.example.lottery.game_activity.MainBazarGameActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainBazarGameOptionActivity extends AppCompatActivity {
    SharedPreferences pref;
    /**
     * Game details copied from the intent. url and game_type are rewritten on each tap and passed
     * into the request.
     */
    String uid, game_name="",game_time="", url="",game_type="",game_time_type = "",game_id = "";
    Button btn_jodi,btn_patti,btn_single;
    private ProgressDialog progressDialog;
    /**
     * Null until the first request, then reused; onDestroy checks for null before stopping it.
     */
    private RequestQueue requestQueue;
    /**
     * True only when the intent's game_time_type equals "1" ignoring case; it decides whether the
     * jodi button posts or shows the time-over dialog.
     */
    boolean isPlay = false;
    TextView txt_game_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_bazar_game_option);
        loadIntentData();
        initializeViews();
        setViewEvents();
    }
    /**
     * Needs loadIntentData to have run first. game_name feeds the toolbar title and every label: a
     * name "X" gives "Select X Game" and "X JODI".
     */
    public void initializeViews(){
        CustomNavigationMethod.toolbar_back(this,game_name);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        pref  = getSharedPreferences("login",MODE_PRIVATE);
        // Falls back to "00" when the login preferences hold no uid; the value is appended to
        // every request URL.
        uid = pref.getString("uid","00");


        btn_single = findViewById(R.id.btn_single);
        btn_patti = findViewById(R.id.btn_patti);
        btn_jodi = findViewById(R.id.btn_jodi);
        txt_game_name = findViewById(R.id.txt_game_name);

        txt_game_name.setText("Select "+game_name+" Game");
        btn_single.setText(game_name+" SINGLE");
        btn_patti.setText(game_name+" PATTI");
        btn_jodi.setText(game_name+" JODI");

    }
    public void loadIntentData(){
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        game_time = intent.getStringExtra("game_time");
        game_id = intent.getStringExtra("game_id");
        game_time_type = intent.getStringExtra("game_time_type");
        // Any other value, such as "0", leaves isPlay false, so a jodi tap shows the time-over
        // dialog instead of posting.
        if(game_time_type.equalsIgnoreCase("1")){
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
                if(isPlay){
                    url = APIS.MAIN_RATAN_UNPLAY_JODI_DELETE+uid;
                    // These type strings must match the switch labels in DeleteUnplayBetGame
                    // exactly, because Java string switches are case-sensitive.
                    game_type = "Jodi";
                    DeleteUnplayBetGame(url, game_type);
                }
                else {
                    // Without play time nothing is posted; the error dialog is the whole effect of
                    // the tap.
                    SweetAlertDialog alertDialog = new SweetAlertDialog(MainBazarGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();
                    // The confirm button is looked up after show() because the dialog builds its
                    // views only when it is first shown.
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(MainBazarGameOptionActivity.this, R.color.colorBottom));
                }

            }
        });

        btn_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Single and patti post without consulting isPlay.
                url = APIS.DELETE_MAINRATAN_SINGLE+uid;
                game_type = "Single";
                DeleteUnplayBetGame(url, game_type);
            }
        });


        btn_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = APIS.MAIN_RATAN_UNPLAY_PATTI_DELETE+uid;
                game_type = "Patti";
                DeleteUnplayBetGame(url, game_type);
            }
        });
    }


    /**
     * Shows the progress dialog and queues a POST to url. game_type is a final parameter captured
     * by the listener, so the screen it opens matches the tap that sent it. Volley calls either
     * listener on the main thread.
     */
    private void DeleteUnplayBetGame(final String url, final String game_type) {
        progressDialog.show();
        // Request a string response from the provided URL.
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Only proceed when the response is valid JSON
                            new JSONObject(response);
                            System.out.println("response"+response);
                            Intent intent = null;
                            // All three known types open the same activity; the type reaches it
                            // only through the game_type extra.
                            switch (game_type){
                                case "Single":
                                    intent = new Intent(MainBazarGameOptionActivity.this, MainBazarGameActivity.class);
                                        break;
                                case  "Patti":
                                    intent = new Intent(MainBazarGameOptionActivity.this, MainBazarGameActivity.class);
                                    break;
                                case "Jodi":
                                    intent = new Intent(MainBazarGameOptionActivity.this, MainBazarGameActivity.class);
                                    break;
                            }
                            // The next screen gets time, name, id and type; a patti tap, for
                            // example, sends game_type "Patti".
                            intent.putExtra("game_time",game_time);
                            intent.putExtra("game_name",game_name);
                            intent.putExtra("game_id",game_id);
                            intent.putExtra("game_type",game_type);
                            startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                        }
                        // Runs after both success and a JSON parse failure, so the progress dialog
                        // closes whenever a reply arrives.
                        progressDialog.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();

                        // Timeout and no-connection are tested before NetworkError because
                        // NoConnectionError is a NetworkError subclass in Volley. Error types not
                        // listed only dismiss the dialog, with no toast.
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
            protected Map<String, String> getParams()
            {
                // An empty map means no form fields are sent; the uid reaches the server only
                // through the URL.
                Map<String, String> params = new HashMap<String, String>();

                return params;
            }


        };
        // One queue is created for the activity and reused by every request.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(postRequest);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers when the activity goes away; skipped when no request was
        // ever made.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }


}
