/*
 * Shows a choice of bet types for the Lucknow Super Night game. Before opening the betting screen,
 * it asks the server to remove the user's unplayed bets of the chosen type. onCreate reads the
 * launching intent first, then builds labels from it, then wires five buttons. The intent's
 * game_time_type decides which side is playable: CLOSE enables only the two close buttons, and any
 * other value enables open single, open patti and jodi. A permitted click posts to a type-specific
 * endpoint with the stored uid appended. If the reply parses as JSON, it starts the game activity
 * with the chosen type and option.
 */
package com.example.lottery.game_option_activity;

import android.app.ProgressDialog;
import android.content.Context;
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
import com.example.lottery.game_activity.LucknowSuperNightGameActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LucknowSuperNightGameOptionActivity extends AppCompatActivity {

    Button btn_open_single;
    Button btn_open_patti;
    Button btn_jodi;
    Button btn_close_single;
    Button btn_close_patti;
    TextView txt_open_game_name, txt_close_game_name;

    // Define Strings
    String game_name = "";
    String game_time = "";
    String url = "";
    String game_type = "";
    String game_id = "";
    /**
     * Option forwarded to the game screen next to game_type: Single or Patti for open and close
     * bets, an empty string for jodi.
     */
    String game_type_option =  "";
    String game_time_type = "";
    /**
     * Exactly one of isOpenPlay and isClosePlay becomes true in loadIntentData, so the open-side
     * and close-side buttons are never enabled at the same time.
     */
    boolean isOpenPlay = false;
    boolean isClosePlay = false;
    SharedPreferences pref;
    /**
     * User id read from the "login" preferences and appended to each delete endpoint URL.
     */
    String uid;
    private ProgressDialog progressDialog;
    /**
     * Created lazily on the first request, reused by later clicks, and stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucknow_super_night_game_option);
        // Intent data must load first because initializeViews uses game_name for the toolbar title
        // and every label.
        loadIntentData();
        initializeViews();
        setViewEvents();
    }

    public void initializeViews() {
        CustomNavigationMethod.toolbar_back(LucknowSuperNightGameOptionActivity.this, game_name);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // A missing uid falls back to "00", which is then put in the URL like any other id.
        pref = getSharedPreferences("login", Context.MODE_PRIVATE);
        uid = pref.getString("uid", "00");
        btn_open_single = findViewById(R.id.btn_open_single);
        btn_open_patti = findViewById(R.id.btn_open_patti);
        btn_jodi = findViewById(R.id.btn_jodi);
        btn_close_single = findViewById(R.id.btn_close_single);
        btn_close_patti = findViewById(R.id.btn_close_patti);
        txt_open_game_name = findViewById(R.id.txt_open_game_name);
        txt_close_game_name = findViewById(R.id.txt_close_game_name);
        // With game_name "X", the headers read "X OPEN" and "X CLOSE" and both single buttons read
        // "X SINGLE"; only the section header tells the open and close buttons apart.
        txt_open_game_name.setText(game_name + " OPEN");
        txt_close_game_name.setText(game_name + " CLOSE");
        btn_open_single.setText(game_name + " SINGLE");
        btn_open_patti.setText(game_name + " PATTI");
        btn_close_single.setText(game_name + " SINGLE");
        btn_close_patti.setText(game_name + " PATTI");
        btn_jodi.setText( game_name + " JODI");

    }


    public void loadIntentData() {
        Intent intent = getIntent();
        game_id = intent.getStringExtra("game_id");
        game_name = intent.getStringExtra("game_name");
        game_time = intent.getStringExtra("game_time");
        game_time_type = intent.getStringExtra("game_time_type");
        // Matching ignores case, so "close" or "Close" also selects the close side; any other
        // value, including an empty string, selects the open side.
        if (game_time_type.equalsIgnoreCase("CLOSE")){
            isClosePlay = true;
        }else {
            isOpenPlay = true;
        }

    }

    public void setViewEvents(){
        btn_close_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close single is allowed only when the intent selected the close side; otherwise
                // the user sees an error dialog and no request is sent.
                if (isClosePlay){
                    url = APIS.DELETE_LUCKNOW_SUPER_NIGHT_UN_PLAY_CLOSE_SINGLE_BED+uid;
                    game_type = "CLOSE";
                    game_type_option =  "Single";
                    DeleteUnplayBetGame(url, game_type, game_type_option);
                }else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog((LucknowSuperNightGameOptionActivity.this), SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();
                    // The confirm button is looked up after show(), when the dialog's layout has
                    // been created, so that its background colour can be overridden.
                    Button yesBtn = alertDialog.findViewById(R.id.confirm_button);
                    yesBtn.setBackgroundColor(ContextCompat.getColor((LucknowSuperNightGameOptionActivity.this), R.color.colorBottom));
                }

            }
        });

        btn_close_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClosePlay) {
                    url = APIS.DELETE_LUCKNOW_SUPER_NIGHT_UN_PLAY_CLOSE_PATTI_BED + uid;
                    game_type = "CLOSE";
                    game_type_option =  "Patti";
                    DeleteUnplayBetGame(url, game_type, game_type_option);
                }else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog((LucknowSuperNightGameOptionActivity.this), SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();
                    Button yesBtn = alertDialog.findViewById(R.id.confirm_button);
                    yesBtn.setBackgroundColor(ContextCompat.getColor((LucknowSuperNightGameOptionActivity.this), R.color.colorBottom));
                }
            }
        });

        btn_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jodi is tied to the open side: once the intent selects CLOSE, this button shows
                // the time-over dialog instead.
                if (isOpenPlay){
                    url = APIS.DELETE_LUCKNOW_SUPER_NIGHT_UN_PLAY_JODI_BED+uid;
                    game_type = "JODI";
                    // Jodi has no sub-option, so an empty string is forwarded as the option.
                    game_type_option =  "";
                    DeleteUnplayBetGame(url, game_type, game_type_option);
                }else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog((LucknowSuperNightGameOptionActivity.this), SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();
                    Button yesBtn = alertDialog.findViewById(R.id.confirm_button);
                    yesBtn.setBackgroundColor(ContextCompat.getColor((LucknowSuperNightGameOptionActivity.this), R.color.colorBottom));
                }

            }
        });

        btn_open_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenPlay){
                    url =APIS.DELETE_LUCKNOW_SUPER_NIGHT_UN_PLAY_OPEN_SINGLE_BED+uid;
                    game_type = "OPEN";
                    game_type_option =  "Single";
                    DeleteUnplayBetGame(url, game_type, game_type_option);
                }else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog((LucknowSuperNightGameOptionActivity.this), SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();
                    Button yesBtn = alertDialog.findViewById(R.id.confirm_button);
                    yesBtn.setBackgroundColor(ContextCompat.getColor((LucknowSuperNightGameOptionActivity.this), R.color.colorBottom));
                }

            }
        });

        btn_open_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenPlay){
                    url =APIS.DELETE_LUCKNOW_SUPER_NIGHT_UN_PLAY_OPEN_PATTI_BED+uid;
                    game_type = "OPEN";
                    game_type_option =  "Patti";
                    DeleteUnplayBetGame(url, game_type, game_type_option);
                }else {

                    SweetAlertDialog alertDialog = new SweetAlertDialog((LucknowSuperNightGameOptionActivity.this), SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");

                    alertDialog.show();
                    Button yesBtn = alertDialog.findViewById(R.id.confirm_button);
                    yesBtn.setBackgroundColor(ContextCompat.getColor((LucknowSuperNightGameOptionActivity.this), R.color.colorBottom));
                }

            }
        });
    }

    /**
     * Posts to the given endpoint and, if the reply body parses as a JSON object, opens the
     * betting screen. The reply's fields are not read, so any valid JSON object leads to
     * navigation.
     */
    private void DeleteUnplayBetGame(String url, String game_type,  String game_type_option) {
        Log.d("DeleteUnplayBetGame", "DeleteUnplayBetGame: "+url);
        progressDialog.show();
        // The listeners below capture this method's parameters, not the same-named fields, so the
        // extras carry the values passed in this call.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Parsing only gates navigation: a non-JSON body throws, lands in the
                            // catch, shows a toast and keeps the user on this screen.
                            JSONObject obj = new JSONObject(response);
                            System.out.println("response"+response);

                            Intent intent = new Intent(LucknowSuperNightGameOptionActivity.this, LucknowSuperNightGameActivity.class);
                            intent.putExtra("game_time",game_time);
                            intent.putExtra("game_id",game_id);
                            intent.putExtra("game_name",game_name);
                            intent.putExtra("game_type",game_type);
                            intent.putExtra("game_type_option",game_type_option);
                            startActivity(intent);


                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                        }
                        // Runs after both the success path and the parse-failure path, so the
                        // loading dialog is closed for every delivered reply.
                        progressDialog.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();

                        // In Volley, NoConnectionError is a subclass of NetworkError, so it must
                        // be tested before the NetworkError branch to get the connectivity
                        // message. Error types matching no branch only close the dialog.
                        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
                            Toast.makeText(getApplicationContext(), "NO INTERNET CONNECTION PLEASE CONNECT INTERNET",
                                    Toast.LENGTH_SHORT).show();
                        } else if (error instanceof AuthFailureError) {
                            Toast.makeText(getApplicationContext(), "Authentication/ Auth Error!", Toast.LENGTH_SHORT)
                                    .show();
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
                // No form fields are posted; the uid travels in the URL built by the click
                // handlers.
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };
        // One queue per activity instance, built on first use so that repeated clicks share it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a screen closed before any button was clicked; otherwise the
        // queue's dispatchers are halted as the activity goes away.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
