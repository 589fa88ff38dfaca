/*
 * Lets the user pick one of five bet types for a game (open single, open patti, jodi, close
 * single, close patti), then sends a POST to a per-type endpoint with the user id appended before
 * opening the betting screen. onCreate runs loadIntentData, initializeViews and setViewEvents in
 * that order. The intent's game_time_type decides which half of the buttons is live, and the saved
 * preferences supply uid. Each accepted click stores url, game_type and game_type_option in fields
 * and calls DeleteUnplayBetGame. Only a reply that parses as a JSON object leads on to
 * KalyanGameActivity; failures end in a toast.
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
import com.example.lottery.game_activity.KalyanGameActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class KalyanGameOptionActivity extends AppCompatActivity {

    /**
     * One button per bet type; labels are set in initializeViews and click handlers in
     * setViewEvents.
     */
    Button btn_open_single,btn_open_patti,btn_jodi,btn_close_single,btn_close_patti;
    TextView txt_open_game_name,txt_close_game_name;
    SharedPreferences pref;
    /**
     * url, game_type and game_type_option are overwritten on every accepted click. game_id comes
     * from the intent and is forwarded unchanged. uid is read in initializeViews and appended to
     * each endpoint URL.
     */
    String uid,url,game_id,game_type = "",game_type_option = "";
    String game_name = "",game_time="",game_time_type;
    /**
     * loadIntentData sets exactly one of these to true. The open flag gates the jodi button as
     * well as the two open buttons.
     */
    boolean isOpenPlay=false,isClosePlay=false;
    /**
     * Shown when a request starts and dismissed in both the success and the error callback.
     */
    private ProgressDialog progressDialog;
    /**
     * Created lazily on the first request, reused for later ones and stopped in onDestroy.
     */
    private RequestQueue requestQueue;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalyan_game_option);

        // Intent data must load first: initializeViews uses game_name for the toolbar and labels,
        // and the click handlers read the flags set here.
        loadIntentData();
        initializeViews();
        setViewEvents();
    }

    public void initializeViews(){

        CustomNavigationMethod.toolbar_back(this,game_name);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", MODE_PRIVATE);
        // Falls back to "00" when no uid was saved in the "login" preferences, so the request URL
        // then ends in 00.
        uid = pref.getString("uid", "00");

        // Cleared here; each accepted click sets the real endpoint before the request is made.
        url="";

        btn_open_single = findViewById(R.id.btn_open_single);
        btn_open_patti = findViewById(R.id.btn_open_patti);
        btn_jodi = findViewById(R.id.btn_jodi);
        btn_close_single = findViewById(R.id.btn_close_single);
        btn_close_patti = findViewById(R.id.btn_close_patti);
        txt_open_game_name = findViewById(R.id.txt_open_game_name);
        txt_close_game_name = findViewById(R.id.txt_close_game_name);


        // With game_name "Kalyan" these read "Kalyan OPEN", "Kalyan CLOSE", "Kalyan SINGLE" and so
        // on. The open and close single buttons share a label, so only the section headings tell
        // them apart.
        txt_open_game_name.setText(game_name+" OPEN");
        txt_close_game_name.setText(game_name+" CLOSE");
        btn_open_single.setText(game_name+" SINGLE");
        btn_open_patti.setText(game_name+" PATTI");
        btn_close_single.setText(game_name+" SINGLE");
        btn_close_patti.setText(game_name+" PATTI");
        btn_jodi.setText(game_name+" JODI");





    }

    /**
     * Reads the game's id, name, time and game_time_type from the launching intent. game_time_type
     * has to be present because it is compared without a null check.
     */
    public void loadIntentData(){
        Intent intent = getIntent();
        game_id = intent.getStringExtra("game_id");
        game_name = intent.getStringExtra("game_name");
        game_time = intent.getStringExtra("game_time");

        game_time_type = intent.getStringExtra("game_time_type");

        // Case is ignored, so "close" or "Close" enable the close buttons. Any other value, such
        // as "OPEN", enables the open buttons and jodi instead.
        if(game_time_type.equalsIgnoreCase("CLOSE")){
            isClosePlay = true;
        }else {
            isOpenPlay = true;
        }
    }

    /**
     * Registers the five click handlers. Each one either records its endpoint, game_type and
     * game_type_option and calls DeleteUnplayBetGame, or, when its flag is false, shows a "Game
     * Play Time Over" error dialog.
     */
    public void setViewEvents(){
        btn_close_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close buttons work only when the intent's game_time_type was CLOSE.
                if (isClosePlay){

                    url = APIS.
                            DELETE_KALAYAN_UN_PLAY_CLOSE_SINGLE_BED+uid;
                    game_type = "CLOSE";
                    game_type_option = "Single";
                    DeleteUnplayBetGame(url,game_type,game_type_option);
                }else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(KalyanGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();

                    // The confirm button exists only after show() has built the dialog's views, so
                    // this lookup and recolouring must follow it.
                    Button btnx = alertDialog.findViewById(R.id.confirm_button);
                    btnx.setBackgroundColor(ContextCompat.getColor(KalyanGameOptionActivity.this, R.color.colorBottom));

                }

            }
        });

        btn_close_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClosePlay){

                    url = APIS.
                            DELETE_KALAYAN_UN_PLAY_CLOSE_PATTI_BED+uid;
                    game_type = "CLOSE";
                    game_type_option = "Patti";
                    DeleteUnplayBetGame(url,game_type,game_type_option);
                }else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(KalyanGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();

                    Button btnx = alertDialog.findViewById(R.id.confirm_button);
                    btnx.setBackgroundColor(ContextCompat.getColor(KalyanGameOptionActivity.this, R.color.colorBottom));

                }
            }
        });

        btn_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jodi follows the open flag, so it is refused once game_time_type is CLOSE.
                if (isOpenPlay){
                    url = APIS.
                            DELETE_KALAYAN_UN_PLAY_JODI_BED+uid;
                    game_type = "JODI";
                    // Jodi has no single or patti variant, so an empty option is forwarded.
                    game_type_option = "";
                    DeleteUnplayBetGame(url,game_type,game_type_option);
                }else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(KalyanGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();

                    Button btnx = alertDialog.findViewById(R.id.confirm_button);
                    btnx.setBackgroundColor(ContextCompat.getColor(KalyanGameOptionActivity.this, R.color.colorBottom));

                }

            }
        });

        btn_open_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenPlay){

                    url = APIS.
                            DELETE_KALAYAN_UN_PLAY_OPEN_SINGLE_BED+uid;
                    game_type = "OPEN";
                    game_type_option = "Single";
                    DeleteUnplayBetGame(url,game_type,game_type_option);
                }else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(KalyanGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();

                    Button btnx = alertDialog.findViewById(R.id.confirm_button);
                    btnx.setBackgroundColor(ContextCompat.getColor(KalyanGameOptionActivity.this, R.color.colorBottom));

                }
            }
        });

        btn_open_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenPlay){

                    url = APIS.
                            DELETE_KALAYAN_UN_PLAY_OPEN_PATTI_BED+uid;
                    game_type = "OPEN";
                    game_type_option = "Patti";
                    DeleteUnplayBetGame(url,game_type,game_type_option);
                }else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(KalyanGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();

                    Button btnx = alertDialog.findViewById(R.id.confirm_button);
                    btnx.setBackgroundColor(ContextCompat.getColor(KalyanGameOptionActivity.this, R.color.colorBottom));

                }
            }
        });
    }



    /**
     * Posts to url and keeps the loading dialog up until a callback arrives. game_type and
     * game_type_option are final so the listener can forward them; game_time, game_name and
     * game_id are read from fields when the reply arrives.
     */
    private void DeleteUnplayBetGame(String url, final String game_type, final String game_type_option){

        Log.d("DeleteUnplayBetGame", "DeleteUnplayBetGame: "+url);
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            // Only continue to the game screen if the reply is valid JSON
                            new JSONObject(response);
                            System.out.println("response" + response);

                            // Nothing from the reply is forwarded; the next screen gets only
                            // values this activity already held.
                            Intent intent = new Intent(KalyanGameOptionActivity.this, KalyanGameActivity.class);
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

                        // Runs whether or not the reply parsed. A non-JSON reply therefore leaves
                        // the user on this screen with a parse error message.
                        progressDialog.dismiss();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Dismissed before the error is classified, so the dialog also closes for error
                // types that get no toast.
                progressDialog.dismiss();
                // In Volley NoConnectionError is a subclass of NetworkError, so it has to be
                // tested before the NetworkError branch to get the no-internet message. An error
                // matching no branch only closes the dialog.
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
                Map<String,String> params = new HashMap<String, String>();
                return params;
            }
        };

        // Lazy creation lets repeated clicks share one queue instead of building a new one each
        // time.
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
