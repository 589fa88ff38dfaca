/*
 * Clears the user's unplayed Lucky Win bets of a chosen type on the server, then opens the Lucky
 * Win betting screen for that type. onCreate loads the intent extras first, then sets labels from
 * game_name and wires five buttons. Each button works whatever game_time_type says. Each one
 * builds an endpoint URL from a per-type constant plus the stored uid and calls
 * DeleteUnplayBetGame. That method posts to the URL and, on a JSON reply, forwards the game
 * details together with the chosen type and option.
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
import com.example.lottery.game_activity.LuckyWinGameActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LuckyWinGameOptionActivity extends AppCompatActivity {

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
     * Option forwarded to the game screen: Single, Patti or Jodi depending on the button pressed.
     */
    String game_type_option =  "";
    String game_time_type = "";
    /**
     * Exactly one of the two flags becomes true in loadIntentData, selected by game_time_type.
     */
    boolean isOpenPlay = false;
    boolean isClosePlay = false;
    SharedPreferences pref;
    /**
     * User id from the "login" preferences, defaulting to "00", appended to each delete endpoint.
     */
    String uid;
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_win_game_option);
        // Must run before initializeViews, which reads game_name for the toolbar title and the
        // labels.
        loadIntentData();
        initializeViews();
        setViewEvents();
    }

    public void initializeViews() {
        CustomNavigationMethod.toolbar_back(LuckyWinGameOptionActivity.this, game_name);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", Context.MODE_PRIVATE);
        uid = pref.getString("uid", "00");
        btn_open_single = findViewById(R.id.btn_open_single);
        btn_open_patti = findViewById(R.id.btn_open_patti);
        btn_jodi = findViewById(R.id.btn_jodi);
        btn_close_single = findViewById(R.id.btn_close_single);
        btn_close_patti = findViewById(R.id.btn_close_patti);
        txt_open_game_name = findViewById(R.id.txt_open_game_name);
        txt_close_game_name = findViewById(R.id.txt_close_game_name);
        // Only the open header, the two open buttons and jodi get game-specific text here; the
        // close-side views keep whatever text the layout defines.
        txt_open_game_name.setText("Select " + game_name + " Game");
        btn_open_single.setText(game_name + " SINGLE");
        btn_open_patti.setText(game_name + " PATTI");
        btn_jodi.setText( game_name + " JODI");

    }


    public void loadIntentData() {
        Intent intent = getIntent();
        game_id = intent.getStringExtra("game_id");
        game_name = intent.getStringExtra("game_name");
        game_time = intent.getStringExtra("game_time");
        game_time_type = intent.getStringExtra("game_time_type");
        // Matching ignores case; any value other than CLOSE selects the open side.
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
                // Close single and open single post to the same endpoint constant; the next screen
                // tells them apart only by the game_type extra, CLOSE here and OPEN there.
                url = APIS.DELETE_LUCKY_WIN_UN_PLAY_SINGLE_BED+uid;
                game_type = "CLOSE";
                game_type_option =  "Single";
                DeleteUnplayBetGame(url, game_type, game_type_option);
            }
        });

        btn_close_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Patti likewise shares one endpoint for both sides, differing only in the CLOSE
                // or OPEN game_type.
                url =APIS.DELETE_LUCKY_WIN_UN_PLAY_PATTI_BED+uid;
                game_type = "CLOSE";
                game_type_option =  "Patti";
                DeleteUnplayBetGame(url, game_type, game_type_option);

            }
        });

        btn_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url = APIS.DELETE_LUCKY_WIN_UN_PLAY_JODI_BED+uid;
                game_type = "JODI";
                // Jodi forwards the option "Jodi" together with the game_type JODI.
                game_type_option =  "Jodi";
                DeleteUnplayBetGame(url, game_type, game_type_option);

            }
        });

        btn_open_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = APIS.DELETE_LUCKY_WIN_UN_PLAY_SINGLE_BED+uid;
                game_type = "OPEN";
                game_type_option =  "Single";
                DeleteUnplayBetGame(url, game_type, game_type_option);

            }
        });

        btn_open_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = APIS.DELETE_LUCKY_WIN_UN_PLAY_PATTI_BED+uid;
                game_type = "OPEN";
                game_type_option =  "Patti";
                DeleteUnplayBetGame(url, game_type, game_type_option);

            }
        });
    }

    /**
     * Posts to url with an empty body and treats any reply that parses as a JSON object as
     * success. On success it starts LuckyWinGameActivity with the game details plus the given type
     * and option. The listeners capture these parameters, not the same-named fields.
     */
    private void DeleteUnplayBetGame(String url,String game_type,  String game_type_option) {
        Log.d("DeleteUnplayBetGame", "DeleteUnplayBetGame: "+url);
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The parsed object serves only as a check: a non-JSON body goes to
                            // the catch, shows a toast and leaves the user on this screen.
                            JSONObject obj = new JSONObject(response);
                            System.out.println("response"+response);

                            Intent intent = new Intent(LuckyWinGameOptionActivity.this, LuckyWinGameActivity.class);
                            intent.putExtra("game_time",game_time);
                            intent.putExtra("game_name",game_name);
                            intent.putExtra("game_id",game_id);
                            intent.putExtra("game_type",game_type);
                            intent.putExtra("game_type_option",game_type_option);
                            startActivity(intent);


                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                        }
                        // Reached after success or parse failure alike, so the loading dialog is
                        // closed for every delivered reply.
                        progressDialog.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        // NoConnectionError extends NetworkError in Volley, so it is tested first
                        // to get the connectivity message; unmatched error types only close the
                        // dialog.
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
                // Nothing is sent in the body; the uid is already part of the URL.
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };
        // Created once per activity on the first click and reused by later ones.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Null if no button was ever clicked; otherwise the queue's dispatchers are halted as the
        // activity is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
