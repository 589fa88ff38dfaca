/*
 * Offers the five bet types of the night game (open single, open patti, jodi, close single, close
 * patti) and, for an allowed choice, sends a POST to that type's endpoint with the user id
 * appended. onCreate calls loadIntentData, initializeViews and setViewEvents in that order. The
 * intent's game_time_type turns on either the open side, which includes jodi, or the close side.
 * Each accepted click writes url, game_type and game_type_option to fields and calls
 * DeleteUnplayBetGame. A JSON-object reply opens KalyanNightGameActivity with the game's id, name,
 * time and chosen type and option; any other outcome leaves the user here with a toast.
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
import com.example.lottery.game_activity.KalyanNightGameActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class KalyanNightGameOptionActivity extends AppCompatActivity {

    /**
     * The five bet-type buttons; initializeViews labels them and setViewEvents attaches their
     * handlers.
     */
    Button btn_open_single,btn_open_patti,btn_jodi,btn_close_single,btn_close_patti;
    TextView txt_open_game_name,txt_close_game_name;
    SharedPreferences pref;
    /**
     * url, game_type and game_type_option start empty and are replaced on every accepted click.
     * uid is loaded in initializeViews and appended to each endpoint.
     */
    String uid,url="",game_type="";
    /**
     * The empty defaults are overwritten in loadIntentData with whatever the intent holds, which
     * may be null for an absent extra.
     */
    String game_name = "",game_time="",game_id="",game_type_option = "",game_time_type="";
    /**
     * Visible from the moment a request is queued until either the success or the error callback
     * dismisses it.
     */
    private ProgressDialog progressDialog;
    /**
     * Built on first use in DeleteUnplayBetGame and stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    /**
     * After loadIntentData exactly one of these is true; isOpenPlay also governs jodi.
     */
    boolean isOpenPlay=false,isClosePlay=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalyan_night_game_option);

        // Runs before initializeViews because the toolbar title and labels use game_name, and the
        // handlers depend on the flags set here.
        loadIntentData();
        initializeViews();
        setViewEvents();
    }

    public void initializeViews(){

        CustomNavigationMethod.toolbar_back(this,game_name);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", MODE_PRIVATE);
        // A missing saved uid becomes "00", which then ends every request URL.
        uid = pref.getString("uid", "00");

        btn_open_single = findViewById(R.id.btn_open_single);
        btn_open_patti = findViewById(R.id.btn_open_patti);
        btn_jodi = findViewById(R.id.btn_jodi);
        btn_close_single = findViewById(R.id.btn_close_single);
        btn_close_patti = findViewById(R.id.btn_close_patti);
        txt_open_game_name = findViewById(R.id.txt_open_game_name);
        txt_close_game_name = findViewById(R.id.txt_close_game_name);

        // With game_name "Kalyan Night" the headings read "Select Kalyan Night OPEN Game" and
        // "Select Kalyan Night CLOSE Game". Unlike the day screen, each button label names its
        // side, for example "Kalyan Night OPEN SINGLE".
        txt_open_game_name.setText("Select "+game_name+" OPEN Game");
        txt_close_game_name.setText("Select "+game_name+" CLOSE Game");
        btn_open_single.setText(game_name+" OPEN SINGLE");
        btn_open_patti.setText(game_name+" OPEN PATTI");
        btn_close_single.setText(game_name+" CLOSE SINGLE");
        btn_close_patti.setText(game_name+" CLOSE PATTI");
        btn_jodi.setText(game_name+" JODI");

    }

    /**
     * Copies id, name, time and game_time_type out of the launching intent. game_time_type is
     * dereferenced directly, so the launcher must always supply it.
     */
    public void loadIntentData(){
        Intent intent = getIntent();
        game_id = intent.getStringExtra("game_id");
        game_name = intent.getStringExtra("game_name");
        game_time = intent.getStringExtra("game_time");

        game_time_type = intent.getStringExtra("game_time_type");

        // The comparison ignores case: "CLOSE" or "close" enables only the close buttons, and
        // every other value, for example "OPEN", enables the open buttons and jodi.
        if(game_time_type.equalsIgnoreCase("CLOSE")){
            isClosePlay = true;
        }else {
            isOpenPlay = true;
        }
    }

    /**
     * Attaches all five click handlers. An allowed click fills the endpoint and type fields and
     * starts DeleteUnplayBetGame; a refused click shows a "Game Play Time Over" error dialog
     * instead.
     */
    public void setViewEvents(){

        btn_close_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Allowed only when game_time_type was CLOSE.
                if (isClosePlay){
                    url = APIS.
                            DELETE_KALYAN_NIGHT_UN_PLAY_CLOSE_SINGLE_BED+uid;
                    game_type = "CLOSE";
                    game_type_option = "Single";
                    DeleteUnplayBetGame(url,game_type,game_type_option);
                }else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(KalyanNightGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();

                    // findViewById on the dialog can find the confirm button only after show() has
                    // created its layout, which is why the recolouring comes last.
                    Button btnx = alertDialog.findViewById(R.id.confirm_button);
                    btnx.setBackgroundColor(ContextCompat.getColor(KalyanNightGameOptionActivity.this, R.color.colorBottom));

                }
            }
        });

        btn_close_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClosePlay){

                    url = APIS.
                            DELETE_KALYAN_NIGHT_UN_PLAY_CLOSE_PATTI_BED+uid;
                    game_type = "CLOSE";
                    game_type_option = "Patti";
                    DeleteUnplayBetGame(url,game_type,game_type_option);

                }else {

                    SweetAlertDialog alertDialog = new SweetAlertDialog(KalyanNightGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();

                    Button btnx = alertDialog.findViewById(R.id.confirm_button);
                    btnx.setBackgroundColor(ContextCompat.getColor(KalyanNightGameOptionActivity.this, R.color.colorBottom));

                }
            }
        });

        btn_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tied to the open flag, so jodi is refused on a CLOSE session.
                if (isOpenPlay){
                    url = APIS.
                            DELETE_KALYAN_NIGHT_UN_PLAY_JODI_BED+uid;
                    game_type = "JODI";
                    // Jodi carries no single or patti option, so an empty string is forwarded.
                    game_type_option = "";
                    DeleteUnplayBetGame(url,game_type,game_type_option);
                }else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(KalyanNightGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();

                    Button btnx = alertDialog.findViewById(R.id.confirm_button);
                    btnx.setBackgroundColor(ContextCompat.getColor(KalyanNightGameOptionActivity.this, R.color.colorBottom));

                }

            }
        });

        btn_open_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenPlay){

                    url = APIS.
                            DELETE_KALYAN_NIGHT_UN_PLAY_OPEN_SINGLE_BED+uid;
                    game_type = "OPEN";
                    game_type_option = "Single";
                    DeleteUnplayBetGame(url,game_type,game_type_option);
                }else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(KalyanNightGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();

                    Button btnx = alertDialog.findViewById(R.id.confirm_button);
                    btnx.setBackgroundColor(ContextCompat.getColor(KalyanNightGameOptionActivity.this, R.color.colorBottom));

                }
            }
        });

        btn_open_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenPlay){

                    url = APIS.
                            DELETE_KALYAN_NIGHT_UN_PLAY_OPEN_PATTI_BED+uid;
                    game_type = "OPEN";
                    game_type_option = "Patti";
                    DeleteUnplayBetGame(url,game_type,game_type_option);
                }else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(KalyanNightGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();

                    Button btnx = alertDialog.findViewById(R.id.confirm_button);
                    btnx.setBackgroundColor(ContextCompat.getColor(KalyanNightGameOptionActivity.this, R.color.colorBottom));

                }
            }
        });
    }

    /**
     * Sends a POST to url while the loading dialog is up. The type and option are final so the
     * response listener can hand them to KalyanNightGameActivity; the other extras come from
     * fields when the reply arrives.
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

                            // The reply is checked only for being JSON; none of its content is
                            // passed on.
                            Intent intent = new Intent(KalyanNightGameOptionActivity.this, KalyanNightGameActivity.class);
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

                        // Reached after both a parsed and an unparsed reply. With a non-JSON reply
                        // the user stays here and sees a parse error message.
                        progressDialog.dismiss();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Closed first, so even an unclassified error clears the loading dialog.
                progressDialog.dismiss();
                // Volley's NoConnectionError extends NetworkError, so this check must precede the
                // NetworkError branch or the no-internet message would never appear. Any other
                // error type produces no toast.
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

        // Creating the queue once and keeping it avoids a new queue for every click.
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
