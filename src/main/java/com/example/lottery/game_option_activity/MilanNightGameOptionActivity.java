/*
 * Lets the player pick an open, close or jodi bet for the game named in the launching intent, then
 * posts to a per-option server endpoint before opening MilanNightGameActivity. onCreate reads the
 * intent first, because the toolbar title and every button label are built from game_name. The
 * game_time_type extra decides which half of the screen is live: "CLOSE" enables only the two
 * close buttons, and any other value enables only the open and jodi buttons. A disabled button
 * shows a "Game Play Time Over" dialog. Each enabled click sets endpoint, type and option and
 * passes them to DeleteUnplayBetGame, whose JSON reply forwards them to the game screen.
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
import com.example.lottery.game_activity.MilanNightGameActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MilanNightGameOptionActivity extends AppCompatActivity {

    /**
     * Holds the "login" preferences; it is read once, in initializeViews, only for uid.
     */
    SharedPreferences pref;

    /**
     * Every label is prefixed with game_name; the two close buttons depend on isClosePlay, the
     * other three on isOpenPlay.
     */
    Button btn_close_single,btn_close_patti, btn_open_single, btn_open_patti, btn_jodi;

    TextView txt_open_game_name, txt_close_game_name;


    private ProgressDialog progressDialog;

    private RequestQueue requestQueue;

    String uid;
    /**
     * url, game_type and game_type_option are overwritten on every enabled click and then passed
     * as arguments, so they only record the last choice. The other four come from the intent;
     * their "" defaults are replaced by getStringExtra, which yields null for an absent extra.
     */
    String game_name = "", game_time = "", url = "", game_type = "",game_id="",game_type_option="",game_time_type="";

    /**
     * Set once in loadIntentData; exactly one of the two becomes true, so a screen never allows
     * both open and close bets.
     */
    boolean isOpenPlay = false, isClosePlay = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_milan_night_game_option);

        // Must run before initializeViews, which builds the toolbar title and the button labels
        // from game_name.
        loadIntentData();

        initializeViews();

        setViewEvents();

    }

    public void initializeViews() {

        CustomNavigationMethod.toolbar_back(this, game_name);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        pref = getSharedPreferences("login", MODE_PRIVATE);

        // Appended to every endpoint URL; "00" is used when no uid was stored at login.
        uid = pref.getString("uid", "00");

        btn_open_single = findViewById(R.id.btn_open_single);
        btn_open_patti = findViewById(R.id.btn_open_patti);
        btn_jodi = findViewById(R.id.btn_jodi);
        btn_close_single = findViewById(R.id.btn_close_single);
        btn_close_patti = findViewById(R.id.btn_close_patti);
        txt_open_game_name = findViewById(R.id.txt_open_game_name);
        txt_close_game_name = findViewById(R.id.txt_close_game_name);

        // Example: a game_name of "ABC" gives the headings "ABC OPEN" and "ABC CLOSE"; a null
        // game_name would print as "null OPEN", since string concatenation renders null.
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
        game_name = intent.getStringExtra("game_name");
        game_id = intent.getStringExtra("game_id");
        game_time = intent.getStringExtra("game_time");
        game_time_type = intent.getStringExtra("game_time_type");

        // Case-insensitive, so "close" or "Close" also select the close side; any other value,
        // including "OPEN", selects the open side. The extra must be present, because a null value
        // is dereferenced here.
        if (game_time_type.equalsIgnoreCase("CLOSE")) {
            isClosePlay = true;
        } else {
            isOpenPlay = true;
        }
    }

    public void setViewEvents() {

        btn_close_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close bets are accepted only when the intent marked the game as being in its
                // close phase.
                if (isClosePlay){
                    url = APIS.DELETE_MILAN_NIGHT_UN_PLAY_CLOSE_SINGLE_BED + uid;
                    game_type = "CLOSE";
                    game_type_option = "Single";
                    DeleteUnplayBetGame(url, game_type,game_type_option);
                }

                else{
                    // Reached during the open phase; no request is sent and the stored choice
                    // fields are left unchanged.
                    SweetAlertDialog pDialog = new SweetAlertDialog(MilanNightGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    pDialog.setTitleText("  ");
                    pDialog.setContentText("Game Play Time Over");
                    pDialog.show();
                    Button btn = pDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(MilanNightGameOptionActivity.this, R.color.colorBottom));

                }


            }
        });

        btn_close_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClosePlay){

                    url = APIS.DELETE_MILAN_NIGHT_UN_PLAY_CLOSE_PATTI_BED + uid;
                    game_type = "CLOSE";
                    game_type_option = "Patti";
                    DeleteUnplayBetGame(url,game_type,game_type_option);
                }
                else{
                    SweetAlertDialog pDialog = new SweetAlertDialog(MilanNightGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    pDialog.setTitleText("  ");
                    pDialog.setContentText("Game Play Time Over");
                    pDialog.show();
                    Button btn = pDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(MilanNightGameOptionActivity.this, R.color.colorBottom));

                }


            }
        });

        btn_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Jodi belongs to the open side, so it is offered only while close play is off; it
                // has no sub-option, so an empty string is forwarded.
                if (isOpenPlay) {
                    url = APIS.DELETE_MILAN_NIGHT_UN_PLAY_JODI_BED + uid;
                    game_type = "JODI";
                    game_type_option = "";
                    DeleteUnplayBetGame(url, game_type, game_type_option);

                }
                else {
                    SweetAlertDialog pDialog = new SweetAlertDialog(MilanNightGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    pDialog.setTitleText("  ");
                    pDialog.setContentText("Game Play Time Over");
                    pDialog.show();
                    Button btn = pDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(MilanNightGameOptionActivity.this, R.color.colorBottom));
                }
            }
        });

        btn_open_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenPlay) {
                    url = APIS.DELETE_MILAN_NIGHT_UN_PLAY_OPEN_SINGLE_BED + uid;
                    game_type = "OPEN";
                    game_type_option = "Single";
                    DeleteUnplayBetGame(url, game_type,game_type_option);

                }
                else {
                    SweetAlertDialog pDialog = new SweetAlertDialog(MilanNightGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    pDialog.setTitleText("  ");
                    pDialog.setContentText("Game Play Time Over");
                    pDialog.show();
                    Button btn = pDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(MilanNightGameOptionActivity.this, R.color.colorBottom));
                }
            }
        });

        btn_open_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenPlay){
                    url = APIS.DELETE_MILAN_NIGHT_UN_PLAY_OPEN_PATTI_BED + uid;
                    game_type = "OPEN";
                    game_type_option = "Patti";
                    DeleteUnplayBetGame(url, game_type,game_type_option);
                }
                else{
                    SweetAlertDialog pDialog = new SweetAlertDialog(MilanNightGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    pDialog.setTitleText("  ");
                    pDialog.setContentText("Game Play Time Over");
                    pDialog.show();
                    Button btn = pDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(MilanNightGameOptionActivity.this, R.color.colorBottom));

                }

            }
        });
    }

    /**
     * The parameters shadow the fields of the same names and are final so the response listener
     * can capture them; the values forwarded are those of this call. The progress dialog shown
     * here is dismissed in both listeners.
     */
    private void DeleteUnplayBetGame(String url, final String game_type,final String game_type_option) {
        Log.d("DeleteUnplayBetGame", "DeleteUnplayBetGame: "+url);
        progressDialog.show();


        // POST to the per-option URL; the uid in the URL is the only data sent, since getParams
        // adds no form fields.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    // only checks that the response is valid JSON
                    new JSONObject(response);
                    System.out.println("response"+response);

                    Intent intent = null;


                    // game_time, game_name and game_id are read from the fields when the reply
                    // arrives; they come from the intent and are not reassigned after onCreate.
                    intent = new Intent(MilanNightGameOptionActivity.this, MilanNightGameActivity.class);



                    intent.putExtra("game_time", game_time);
                    intent.putExtra("game_name", game_name);
                    intent.putExtra("game_id", game_id);
                    intent.putExtra("game_type", game_type);
                    intent.putExtra("game_type_option", game_type_option);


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
                // Dismissed before the type checks so the dialog closes for every error, including
                // types with no matching toast.
                progressDialog.dismiss();

                // In Volley NoConnectionError is a subclass of NetworkError, so it must be tested
                // before the NetworkError branch to get the no-internet message. A VolleyError of
                // none of these types shows no toast.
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

        // Created lazily on the first request and reused for later clicks on this screen.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers so no further queued requests are processed; the queue is
        // still null if no button ever sent a request.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }


}
