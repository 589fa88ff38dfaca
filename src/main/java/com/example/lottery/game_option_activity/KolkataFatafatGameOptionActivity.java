/*
 * Shows the Single, Patti, Jodi and cp patti choices for one Fatafat game. When the player picks
 * one, it sends a GET request keyed by the stored user id and then opens the betting screen.
 * onCreate reads the game details from the launching intent, then builds the labels, then wires
 * the buttons; later steps read fields that earlier ones fill. The Jodi, Single and Patti handlers
 * all go through DeleteUnplayBetGame, which shares one lazily created Volley queue that onDestroy
 * stops. Only Jodi is gated, by isPlay, which is worked out once from game_time_type.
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
import com.example.lottery.game_activity.FatafatGameActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class KolkataFatafatGameOptionActivity extends AppCompatActivity {
    Button btn_single, btn_patti, btn_jodi, btn_cp_patti;
    SharedPreferences pref;
    TextView txt_game_name;
    /**
     * Read from the "login" preferences in initializeViews and appended unchanged to each request
     * URL; it is "00" when no uid is stored.
     */
    String uid;
    String game_name = "";
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    String game_time = "";
    String url = "";
    String game_type = "";
    String game_time_type = "";
    String game_id = "";
    /**
     * True only for time types "1", "3", "5" and "7"; it is set once in loadIntentData and read
     * only by the Jodi button.
     */
    boolean isPlay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kolkata_fatafat_game_option);

        // Must run first, because initializeViews builds the toolbar title and every button label
        // from game_name; run later, those would show the empty default.
        loadIntentData();
        initializeViews();
        // Needs the buttons that initializeViews looked up; called earlier, it would throw on the
        // still-null button fields.
        setViewEvents();

    }

    @Override
    protected void onDestroy() {
        // The queue exists only after the first request, so it is null if no choice was tapped;
        // stopping it halts its dispatcher threads along with the activity.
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
        // The id ends each request URL, so for uid "42" the Single request goes to
        // DELETE_FATAFAT_SINGLE followed by "42".
        uid = pref.getString("uid", "00");

        btn_single = findViewById(R.id.btn_single);
        btn_patti = findViewById(R.id.btn_patti);
        btn_jodi = findViewById(R.id.btn_jodi);
        btn_cp_patti = findViewById(R.id.btn_cp_patti);
        txt_game_name = findViewById(R.id.txt_game_name);

        // For a game_name of "Morning" this gives "Select Morning Game", "Morning SINGLE",
        // "Morning PATTI" and so on.
        txt_game_name.setText("Select " + game_name + " Game");
        btn_single.setText(game_name + " SINGLE");
        btn_patti.setText(game_name + " PATTI");
        btn_jodi.setText(game_name + " JODI");
        btn_cp_patti.setText(game_name + " cp patti");
    }

    public void loadIntentData() {
        Intent intent = getIntent();
        // The launching intent must supply game_time_type, since the check below calls
        // equalsIgnoreCase on it.
        game_id = intent.getStringExtra("game_id");
        game_name = intent.getStringExtra("game_name");
        game_time = intent.getStringExtra("game_time");
        game_time_type = intent.getStringExtra("game_time_type");


        // Jodi can only be played for these time types
        if (game_time_type.equalsIgnoreCase("1") || game_time_type.equalsIgnoreCase("3") || game_time_type.equalsIgnoreCase("5") || game_time_type.equalsIgnoreCase("7")) {
            // For example, "3" allows Jodi, while "2" or "4" leaves the Jodi button showing the
            // time-over dialog.
            isPlay = true;
        } else {
            isPlay = false;
        }

    }


    public void setViewEvents() {
        btn_cp_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        btn_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This uses the value fixed at launch and is never rechecked, so staying on this
                // screen does not change whether Jodi is allowed.
                if (isPlay) {
                    url = APIS.FATAFAT_UNPLAY_JODI_DELETE + uid;
                    game_type = "Jodi";
                    DeleteUnplayBetGame(url, game_type);
                } else {
                    SweetAlertDialog pDialog = new SweetAlertDialog(KolkataFatafatGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    pDialog.setTitleText("  ");
                    pDialog.setContentText("Game Play Time Over");
                    pDialog.show();
                    // Looked up only after show(), because the dialog builds its layout then; the
                    // confirm button is recoloured to colorBottom.
                    Button button = pDialog.findViewById(R.id.confirm_button);
                    button.setBackgroundColor(ContextCompat.getColor(KolkataFatafatGameOptionActivity.this, R.color.colorBottom));
                }
            }
        });

        btn_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Single and Patti skip the isPlay check and always send their request.
                    url = APIS.DELETE_FATAFAT_SINGLE + uid;
                    game_type = "Single";
                    DeleteUnplayBetGame(url, game_type);
            }
        });

        btn_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    url = APIS.DELETE_FATAFAT_PATTI + uid;
                    game_type = "Patti";
                    DeleteUnplayBetGame(url, game_type);
            }
        });

    }

    private void DeleteUnplayBetGame(String url, String game_type) {

        // Both listeners dismiss this, so it closes after success, after a parse failure and after
        // a network error.
        progressDialog.show();

        // The reply only has to parse as a JSON object; none of its fields are read before moving
        // on.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    System.out.println("response" + response);
                    Intent intent = null;
                    // All three types open FatafatGameActivity, so the game_type extra is what
                    // tells them apart; only these three strings are ever passed in.
                    switch (game_type) {
                        case "Single":
                            intent = new Intent(KolkataFatafatGameOptionActivity.this, FatafatGameActivity.class);
                            break;
                        case "Patti":
                            intent = new Intent(KolkataFatafatGameOptionActivity.this, FatafatGameActivity.class);
                            break;
                        case "Jodi":
                            intent = new Intent(KolkataFatafatGameOptionActivity.this, FatafatGameActivity.class);
                            break;
                    }
                    // The game details read at launch are forwarded unchanged, together with the
                    // chosen type.
                    intent.putExtra("game_time", game_time);
                    intent.putExtra("game_id", game_id);
                    intent.putExtra("game_name", game_name);
                    intent.putExtra("game_type", game_type);
                    startActivity(intent);
                } catch (JSONException e) {
                    // A reply that is not a JSON object ends here: the user gets a toast and stays
                    // on this screen.
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                }

                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // In Volley, NoConnectionError is a subclass of NetworkError, so it must be tested
                // before the NetworkError branch; otherwise an offline device would show "Network
                // Error!". Errors of any other type close the dialog without a message.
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
                // The map is empty, and a GET request carries no body, so no form fields are sent.
                HashMap<String, String> params = new HashMap<>();

                return params;
            }
        };
        // There is one queue per activity, created on first use and reused by later taps.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }
}
