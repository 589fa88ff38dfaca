/*
 * Shows five bet-type buttons for one game and, when the tapped type is still playable, posts to
 * that type's endpoint with the user id appended, then opens TimeBazarGameActivity with the game
 * details plus the chosen type and option. Whether open or close bets are playable is fixed once,
 * from the "game_time_type" extra: "CLOSE" in any letter case enables only the two close buttons,
 * and any other string enables open single, open patti and jodi. A tap on a disabled button shows
 * a "Game Play Time Over" dialog and sends nothing. One Volley queue, created on the first
 * request, serves every tap and is stopped in onDestroy.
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
import com.example.lottery.game_activity.TimeBazarGameActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeBazarGameOptionActivity extends AppCompatActivity {

    /**
     * The two open buttons and jodi are gated by isOpenPlay, and the two close buttons by
     * isClosePlay.
     */
    Button btn_open_single,btn_open_patti,btn_jodi,btn_close_single,btn_close_patti;
    /**
     * game_name, game_time, game_id and game_time_type are read from the launching intent; url,
     * game_type and game_type_option are overwritten by each allowed tap just before its request.
     */
    String game_name = "",game_time="",url="",game_type="",game_id="",game_type_option="",game_time_type="";
    private ProgressDialog progressDialog;
    SharedPreferences pref;
    /**
     * Appended to every endpoint URL; it becomes "00" when the "login" preferences hold no "uid".
     */
    String uid;
    private RequestQueue requestQueue;

    TextView txt_open_game_name,txt_close_game_name;

    /**
     * Both start false, and loadIntentData sets exactly one of them to true.
     */
    boolean isOpenPlay=false,isClosePlay=false;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_bazar_game_option);
        // loadIntentData has to run before initializeViews, because the toolbar title and every
        // button label are built from game_name.
        loadIntentData();
        initializeViews();
        setViewEvents();
    }

    @Override
    protected void onDestroy() {
        // The queue is still null if no button was ever tapped; stop() halts its dispatcher
        // threads before the activity goes away.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public void initializeViews(){
        // Uses game_name as the toolbar title, so the intent data must already be loaded.
        CustomNavigationMethod.toolbar_back(this, game_name);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // uid is read once here, so a change to the stored login after this screen opens is not
        // picked up until the activity is created again.
        pref = getSharedPreferences("login", MODE_PRIVATE);
        uid = pref.getString("uid", "00");

        btn_open_single = findViewById(R.id.btn_open_single);
        btn_open_patti = findViewById(R.id.btn_open_patti);
        btn_jodi = findViewById(R.id.btn_jodi);
        btn_close_single = findViewById(R.id.btn_close_single);
        btn_close_patti = findViewById(R.id.btn_close_patti);

        txt_open_game_name = findViewById(R.id.txt_open_game_name);
        txt_close_game_name = findViewById(R.id.txt_close_game_name);

        // With game_name "TIME", the headers read "TIME OPEN" and "TIME CLOSE".
        txt_open_game_name.setText(game_name+" OPEN");
        txt_close_game_name.setText(game_name + " CLOSE");

        // The open and close buttons get identical labels, for example "TIME SINGLE" for both
        // single buttons, so only the section headers above tell the open bets from the close
        // bets.
        btn_open_single.setText(game_name+" "+"SINGLE");
        btn_open_patti.setText(game_name+" "+"PATTI");
        btn_close_single.setText(game_name+" "+"SINGLE");
        btn_close_patti.setText(game_name + " " + "PATTI");
        btn_jodi.setText(game_name+" "+"JODI");

    }

    /**
     * Copies the four extras into fields and picks the playable side from game_time_type.
     */
    public void loadIntentData(){
        Intent i=getIntent();
        game_name = i.getStringExtra("game_name");
        game_time = i.getStringExtra("game_time");
        game_id = i.getStringExtra("game_id");
        game_time_type = i.getStringExtra("game_time_type");

        // "close" and "Close" both enable close play, while "OPEN" or any other text enables open
        // play and jodi.
        if (game_time_type.equalsIgnoreCase("CLOSE")){
            isClosePlay = true;
        }else{
            isOpenPlay = true;
        }
    }

    /**
     * Each of the five listeners follows the same pattern: if its side is playable, it sets url,
     * game_type and game_type_option and starts the request; otherwise it shows the error dialog.
     */
    public void setViewEvents(){
        btn_close_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClosePlay){
                    // The endpoint comes from APIS with uid appended directly, so the user is
                    // identified only through the URL.
                    url = APIS.DELETE_TIME_BAZAR_UN_PLAY_CLOSE_SINGLE_BED + uid;
                    game_type ="CLOSE";
                    game_type_option ="Single";
                    DeleteUnplayBetGame(url,game_type,game_type_option);
                }else {
                    // The confirm button is looked up after show(), because the dialog builds its
                    // views only when it is shown.
                    SweetAlertDialog pDialog = new SweetAlertDialog(TimeBazarGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    pDialog.setTitleText("  ");
                    pDialog.setContentText("Game Play Time Over");
                    pDialog.show();
                    Button btn = pDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(TimeBazarGameOptionActivity.this, R.color.colorBottom));
                }
            }
        });

        btn_close_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClosePlay){
                    url = APIS.DELETE_TIME_BAZAR_UN_PLAY_CLOSE_PATTI_BED + uid;
                    game_type ="CLOSE";
                    game_type_option ="Patti";
                    DeleteUnplayBetGame(url,game_type,game_type_option);
                }else {
                    SweetAlertDialog pDialog = new SweetAlertDialog(TimeBazarGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    pDialog.setTitleText("  ");
                    pDialog.setContentText("Game Play Time Over");
                    pDialog.show();
                    Button btn = pDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(TimeBazarGameOptionActivity.this, R.color.colorBottom));
                }
            }
        });

        // Jodi is gated by isOpenPlay, like the open bets, and sends an empty game_type_option.
        btn_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOpenPlay){
                    url = APIS.DELETE_TIME_BAZAR_UN_PLAY_JODI_BED + uid;
                    game_type ="JODI";
                    game_type_option="";
                    DeleteUnplayBetGame(url,game_type,game_type_option);
                }else {
                    SweetAlertDialog pDialog = new SweetAlertDialog(TimeBazarGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    pDialog.setTitleText("  ");
                    pDialog.setContentText("Game Play Time Over");
                    pDialog.show();
                    Button btn = pDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(TimeBazarGameOptionActivity.this, R.color.colorBottom));
                }
            }
        });

        btn_open_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenPlay){
                    url = APIS.DELETE_TIME_BAZAR_UN_PLAY_OPEN_SINGLE_BED + uid;
                    game_type ="OPEN";
                    game_type_option ="Single";
                    DeleteUnplayBetGame(url,game_type,game_type_option);
                }else {
                    SweetAlertDialog pDialog = new SweetAlertDialog(TimeBazarGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    pDialog.setTitleText("  ");
                    pDialog.setContentText("Game Play Time Over");
                    pDialog.show();
                    Button btn = pDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(TimeBazarGameOptionActivity.this, R.color.colorBottom));
                }
            }
        });

        btn_open_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenPlay){
                    url = APIS.DELETE_TIME_BAZAR_UN_PLAY_OPEN_PATTI_BED + uid;
                    game_type ="OPEN";
                    game_type_option ="Patti";
                    DeleteUnplayBetGame(url,game_type,game_type_option);
                }else {
                    SweetAlertDialog pDialog = new SweetAlertDialog(TimeBazarGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    pDialog.setTitleText("  ");
                    pDialog.setContentText("Game Play Time Over");
                    pDialog.show();
                    Button btn = pDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(TimeBazarGameOptionActivity.this, R.color.colorBottom));
                }
            }
        });

    }

    /**
     * The parameters shadow the fields of the same name and are final so the anonymous listeners
     * can capture them. The progress dialog stays up until one of the two callbacks dismisses it.
     */
    private void DeleteUnplayBetGame(String url, final String game_type, final String game_type_option) {
        Log.d("DeleteUnplayBetGame", "DeleteUnplayBetGame: "+url);
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST,url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The parsed object is used only to check that the body is a JSON
                            // object; its contents are never read. Any object, even one reporting
                            // a failure, leads on to the game screen, while a body such as plain
                            // text or a JSON array throws and shows "Parse Error!".
                            JSONObject obj = new JSONObject(response);
                            System.out.println("response" +response);
                            // game_time_type is not passed on; the next screen learns the side
                            // only from game_type ("OPEN", "CLOSE" or "JODI") and game_type_option
                            // ("Single", "Patti" or empty).
                            Intent intent = new Intent(TimeBazarGameOptionActivity.this, TimeBazarGameActivity.class);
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
                        // This dismiss runs after the try/catch, so the dialog closes whether or
                        // not the response parsed as JSON. A response that is not a JSON object
                        // leaves the user on this screen with an error message.
                        progressDialog.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        //This code is executed if there is an error.
                        progressDialog.dismiss();
                        // The order of these checks matters: in Volley, NoConnectionError is a
                        // subclass of NetworkError, so it must be tested first to get the
                        // no-internet message. Error types not listed here close the dialog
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
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The POST body carries no form fields; all of the request's information is in the
                // URL.
                Map<String,String> params = new HashMap<>();
                return params;
            }
        };

        // One request queue is created on the first tap and reused by later taps.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        // Volley delivers both callbacks on the main thread, so they can update the dialog and
        // start activities directly.
        requestQueue.add(stringRequest);
    }

}
