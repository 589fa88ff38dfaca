/*
 * Shows the OPEN, CLOSE and JODI bet options for one game, whose id, name, time and time type
 * arrive in the launching intent. The time type enables either the OPEN and JODI buttons or the
 * CLOSE buttons. The disabled ones show a "Game Play Time Over" dialog instead. An enabled button
 * builds a URL from an APIS constant and the stored uid and sends a Volley POST. Once the response
 * parses as JSON, the activity opens RajdhaniDayGameActivity with the game details and the chosen
 * type and option.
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
import com.example.lottery.game_activity.RajdhaniDayGameActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RajdhaniDayGameOptionActivity extends AppCompatActivity {

    /**
     * The open_ buttons and btn_jodi are gated by isOpenPlay, and the close_ buttons by
     * isClosePlay.
     */
    Button btn_open_single,btn_open_patti,btn_jodi,btn_close_single,btn_close_patti;
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    TextView txt_open_game_name,txt_close_game_name;
    SharedPreferences pref;
    String uid;
    /**
     * url, game_type and game_type_option are overwritten by each enabled click just before the
     * request is sent. game_type_option stays empty for JODI.
     */
    String game_name = "", game_time = "", url = "", game_type = "",game_id="",game_type_option="",game_time_type="";
    /**
     * Both start false, and loadIntentData sets exactly one of them to true, so the two button
     * groups are never enabled together.
     */
    boolean isOpenPlay=false,isClosePlay=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rajdhani_day_game_option);
        // loadIntentData must run first because initializeViews puts game_name into the toolbar
        // and every label. setViewEvents must come last because it attaches listeners to the
        // buttons that initializeViews looks up.
        loadIntentData();
        initializeViews();
        setViewEvents();
    }


    public void initializeViews() {
        CustomNavigationMethod.toolbar_back(this, game_name);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // The uid comes from the "login" preferences and falls back to "00" when none is stored.
        // It is appended to every request URL built in setViewEvents.
        pref = getSharedPreferences("login", MODE_PRIVATE); // 0 - for private mode
        uid = pref.getString("uid", "00");
        btn_open_single = findViewById(R.id.btn_open_single);
        btn_open_patti = findViewById(R.id.btn_open_patti);
        btn_jodi = findViewById(R.id.btn_jodi);
        btn_close_single = findViewById(R.id.btn_close_single);
        btn_close_patti = findViewById(R.id.btn_close_patti);
        txt_open_game_name=findViewById(R.id.txt_open_game_name);
        txt_close_game_name=findViewById(R.id.txt_close_game_name);

        // The same game_name prefixes every label, so the open and close rows differ only by their
        // suffixes. For a game named "X", the labels read "X OPEN", "X SINGLE" and so on.
        txt_open_game_name.setText(game_name+" OPEN");
        txt_close_game_name.setText(game_name+" CLOSE");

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
        game_time_type=intent.getStringExtra("game_time_type");

        // The intent must carry game_time_type, because calling equalsIgnoreCase on a null
        // reference throws NullPointerException. "CLOSE" in any letter case enables the close
        // group, and every other value, including an empty string, enables the open group.
        if (game_time_type.equalsIgnoreCase("CLOSE")){
            isClosePlay=true;
        }
        else {
            isOpenPlay=true;
        }

    }

    public void setViewEvents() {
        // For example, with game_time_type "close", this button sends game_type CLOSE and option
        // Single. Pressing btn_jodi in the same session only shows the dialog.
        btn_close_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClosePlay){
                    url = APIS.DELETE_RAJDHANI_DAY_UN_PLAY_CLOSE_SINGLE_BED +uid ;
                     game_type="CLOSE";
                    game_type_option="Single";
                    DeleteUnplayBetGame(url,game_type,game_type_option);
                }else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(RajdhaniDayGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();
                    // The confirm button is looked up after show(), once the dialog's layout
                    // exists, and is then recoloured to colorBottom.
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(RajdhaniDayGameOptionActivity.this,R.color.colorBottom));
                }

            }
        });
        btn_close_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClosePlay){
                    url = APIS.DELETE_RAJDHANI_DAY_UN_PLAY_CLOSE_PATTI_BED +uid ;
                     game_type="CLOSE";
                    game_type_option="Patti";
                    DeleteUnplayBetGame(url,game_type,game_type_option);
                }else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(RajdhaniDayGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(RajdhaniDayGameOptionActivity.this,R.color.colorBottom));
                }

            }
        });
        btn_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // JODI shares the open-side gate, so it becomes unavailable once the game is in
                // its CLOSE phase.
                if (isOpenPlay){
                    url = APIS.DELETE_RAJDHANI_DAY_UN_PLAY_JODI_BED +uid;
                    game_type="JODI";
                    game_type_option="";
                    DeleteUnplayBetGame(url,game_type,game_type_option);
                }else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(RajdhaniDayGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(RajdhaniDayGameOptionActivity.this,R.color.colorBottom));
                }

            }
        });
        btn_open_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenPlay){
                    // The endpoint constant differs for each of the five buttons. The uid is the
                    // only per-user part of the URL.
                    url = APIS.DELETE_RAJDHANI_DAY_UN_PLAY_OPEN_SINGLE_BED +uid;
                    game_type="OPEN";
                    game_type_option="Single";
                    DeleteUnplayBetGame(url,game_type,game_type_option);
                }else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(RajdhaniDayGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(RajdhaniDayGameOptionActivity.this,R.color.colorBottom));
                }

            }
        });
        btn_open_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenPlay){
                    url = APIS.DELETE_RAJDHANI_DAY_UN_PLAY_OPEN_PATTI_BED +uid;
                    game_type="OPEN";
                    game_type_option="Patti";
                    DeleteUnplayBetGame(url,game_type,game_type_option);
                }else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(RajdhaniDayGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(RajdhaniDayGameOptionActivity.this,R.color.colorBottom));
                }

            }
        });
    }


    /**
     * Sends an asynchronous POST to the given URL and shows the progress dialog until one of the
     * two listeners runs. The game_type and game_type_option arguments are final so the response
     * listener can forward them. The separately named url parameter shadows the field of the same
     * name.
     */
    private void DeleteUnplayBetGame(String url, final String game_type,final String game_type_option) {
        Log.d("DeleteUnplayBetGame", "DeleteUnplayBetGame: "+url);
        progressDialog.show();
        // Both listeners run on the main thread, which is why they can touch the dialog, show
        // toasts and start an activity directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Only proceeds when the response is valid JSON
                    new JSONObject(response);
                    System.out.println("response" + response);
                    // game_time, game_name and game_id are forwarded from the intent this activity
                    // received. game_type and game_type_option come from the clicked button.
                    Intent intent = new Intent(RajdhaniDayGameOptionActivity.this, RajdhaniDayGameActivity.class);
                    intent.putExtra("game_time", game_time);
                    intent.putExtra("game_name", game_name);
                    intent.putExtra("game_id", game_id);
                    intent.putExtra("game_type",game_type);
                    intent.putExtra("game_type_option",game_type_option);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                }
                // The dismissal follows the try/catch, so the dialog closes on both the success
                // path and the parse failure path.
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // The order of these checks matters because Volley's NoConnectionError extends
                // NetworkError. If it were checked after NetworkError, it would show "Network
                // Error!" instead. A plain VolleyError that matches no branch closes the dialog
                // without any toast.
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
                // The map is returned empty, so the POST carries no form fields, and the uid
                // reaches the server only through the URL.
                Map<String, String> params = new HashMap<>();

                return params;
            }
        };
        // The queue is created on the first request and reused by every later click.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // requestQueue is still null if no enabled button was pressed, hence the check. Stopping
        // it halts its dispatch threads when the activity goes away.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
