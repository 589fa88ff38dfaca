/*
 * Offers five choices for one game: open single, open patti, jodi, close single and close patti.
 * Only one group is enabled, chosen from the launching intent's game_time_type. A tap on an
 * enabled button posts to an endpoint specific to that choice, with the stored user id appended.
 * Once the reply parses as a JSON object, it opens MilanDayGameActivity with the game details plus
 * a game_type and game_type_option pair. A tap on a disabled button only shows a time-over dialog.
 * The intent is read before views are built, and the queue, created on demand, is stopped in
 * onDestroy.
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
import com.example.lottery.game_activity.MilanDayGameActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MilanDayGameOptionActivity extends AppCompatActivity {
    TextView txt_open_game_name, txt_close_game_name;
    Button btn_open_patti, btn_open_single, btn_jodi,
            btn_close_single, btn_close_patti;
    /**
     * game_type and game_type_option are rewritten by each tap: OPEN or CLOSE with Single or
     * Patti, or JODI with an empty option.
     */
    String game_name = "", game_time = "", url = "", game_type = "", game_id = "",game_type_option = "",game_time_type="";
    /**
     * loadIntentData sets exactly one of these to true. Jodi shares the open flag, so it plays
     * alongside the open buttons.
     */
    boolean isOpenPlay = false, isClosePlay = false;
    SharedPreferences pref;
    private ProgressDialog progressDialog;
    /**
     * Null until the first request; it is then reused for every later tap and stopped in
     * onDestroy.
     */
    private RequestQueue queue;

    String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_milan_day_game_option);
        loadIntentData();
        initializeViews();
        setViewEvents();
    }

    @Override
    protected void onDestroy() {
        // Skipped when no request was ever sent, since the queue is created only on demand.
        if (queue != null) {
            queue.stop();
        }
        super.onDestroy();
    }

    /**
     * Depends on loadIntentData having run first. game_name labels both sections and all five
     * buttons, so open and close buttons read alike: a name "X" shows "X SINGLE" in both groups.
     */
    public void initializeViews() {
        CustomNavigationMethod.toolbar_back(this, game_name);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        pref = getSharedPreferences("login", MODE_PRIVATE);
        // Defaults to "00" when the login preferences hold no uid; the value is appended to every
        // endpoint.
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

    /**
     * Must run before initializeViews, which uses game_name. It also fixes the playable group for
     * the life of the screen.
     */
    public void loadIntentData() {
        Intent intent = getIntent();
        game_id = intent.getStringExtra("game_id");
        game_name = intent.getStringExtra("game_name");
        game_time = intent.getStringExtra("game_time");
        game_time_type = intent.getStringExtra("game_time_type");

        // Case-insensitive match, so "close" or "Close" enables the close buttons. Any other
        // value, such as "OPEN", enables the open buttons and jodi instead.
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
                // Close buttons post only in close time; otherwise they show the error dialog and
                // send nothing.
                if (isClosePlay) {
                    url = APIS.DELETE_MILAN_DAY_UN_PLAY_CLOSE_SINGLE_BED + uid;
                    game_type = "CLOSE";
                    game_type_option = "Single";
                    DeleteUnplayBetGame(url, game_type,game_type_option);
                } else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(MilanDayGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();
                    // The confirm button is looked up after show() because the dialog creates its
                    // views when first shown.
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(MilanDayGameOptionActivity.this, R.color.colorBottom));
                }

            }
        });

        btn_close_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isClosePlay) {
                    url = APIS.DELETE_MILAN_DAY_UN_PLAY_CLOSE_PATTI_BED + uid;
                    game_type = "CLOSE";
                    game_type_option = "Patti";
                    DeleteUnplayBetGame(url, game_type,game_type_option);
                } else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(MilanDayGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(MilanDayGameOptionActivity.this, R.color.colorBottom));
                }
            }
        });

        btn_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jodi is gated by the open flag, so in close time it is refused just like the
                // open buttons.
                if (isOpenPlay) {
                    url = APIS.DELETE_MILAN_DAY_UN_PLAY_JODI_BED + uid;
                    game_type = "JODI";
                    // An empty option still travels as an extra, so the next screen always
                    // receives both type values.
                    game_type_option = "";
                    DeleteUnplayBetGame(url, game_type,game_type_option);
                } else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(MilanDayGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(MilanDayGameOptionActivity.this, R.color.colorBottom));
                }

            }
        });

        btn_open_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenPlay) {
                    url = APIS.DELETE_MILAN_DAY_UN_PLAY_OPEN_SINGLE_BED + uid;
                    game_type = "OPEN";
                    game_type_option = "Single";
                    DeleteUnplayBetGame(url, game_type,game_type_option);
                } else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(MilanDayGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(MilanDayGameOptionActivity.this, R.color.colorBottom));
                }
            }
        });


        btn_open_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenPlay) {
                    url = APIS.DELETE_MILAN_DAY_UN_PLAY_OPEN_PATTI_BED + uid;
                    game_type = "OPEN";
                    game_type_option = "Patti";
                    DeleteUnplayBetGame(url, game_type,game_type_option);
                } else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(MilanDayGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(MilanDayGameOptionActivity.this, R.color.colorBottom));
                }
            }
        });
    }


    /**
     * Logs the URL, shows the progress dialog and queues a POST. game_type and game_type_option
     * are final parameters captured by the listener, so a later tap that rewrites the fields does
     * not change what this request forwards.
     */
    private void DeleteUnplayBetGame(final String url, final String game_type,final String game_type_option) {
        Log.d("DeleteUnplayBetGame","DeleteUnplayBetGame: "+url) ;
        progressDialog.show();
        // Request a string response from the provided URL.
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Only proceed when the response is valid JSON
                            new JSONObject(response);
                            System.out.println("response" + response);
                            // Every choice opens the same activity, and the two type extras say
                            // which one was picked; close patti, for example, sends "CLOSE" and
                            // "Patti".
                            Intent intent = new Intent(MilanDayGameOptionActivity.this, MilanDayGameActivity.class);

                            intent.putExtra("game_time", game_time);
                            intent.putExtra("game_id", game_id);
                            intent.putExtra("game_name", game_name);
                            intent.putExtra("game_type", game_type);
                            intent.putExtra("game_type_option", game_type_option);
                            startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                        }
                        // Reached after success and after a parse failure alike, so the progress
                        // dialog closes on any delivered reply.
                        progressDialog.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();

                        // NoConnectionError extends NetworkError in Volley, so it must be tested
                        // before NetworkError to get its own message. Error types not listed only
                        // dismiss the dialog.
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
            protected Map<String, String> getParams() {
                // No form fields are sent; the uid reaches the server only inside the URL.
                Map<String, String> params = new HashMap<String, String>();

                return params;
            }


        };
        // A single queue is reused for every request.
        if (queue == null) {
            // Bound to this activity and created on the first enabled tap.
            queue = Volley.newRequestQueue(this);
        }
        queue.add(postRequest);
    }


}
