/*
 * Fetches a user's play history for one Lucknow Super Night option from the URL in the launching
 * Intent and lists it. Unlike the day screen, it owns its own Volley RequestQueue. onCreate reads
 * the extras, then initializeViews sets the title and sends a single GET through GameResult. The
 * success listener parses the "data" array into _gameResult and passes it to setUpAdapter, which
 * shows either the list or the empty-result text. The queue is kept in requestQueue and stopped in
 * onDestroy, so its dispatcher threads end with the screen.
 */
package com.example.lottery.game_play_history_activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.R;
import com.example.lottery.todaygame_model.GameResultHistoryModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LucknowSuperNightGameResultHistoryActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;
    /**
     * Null until the first GameResult call, which is why onDestroy checks it before stopping.
     */
    private RequestQueue requestQueue;
    RecyclerView rcv_list;
    /**
     * Rows are only appended and never cleared, so this list holds every row parsed since the
     * activity was created.
     */
    private List<GameResultHistoryModel> _gameResult = new ArrayList<>();
    private GameResultAdapter gameResultAdapter;
    TextView txt_no_result;
    String uid;
    SharedPreferences pref;
    String game_type = "", game_name = "";
    /**
     * Derived from game_type and game_type_option in loadIntentData; initializeViews sends the
     * same request whichever flag is set.
     */
    boolean isPlaySingleClick = true, isPlayPattiClick = false, isPlayJodiClick = false;
    String url = "", game_type_option = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucknow_super_night_game_result_history);
        loadIntentData();
        initializeViews();
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers for this screen. super.onDestroy runs after
        // this cleanup so the standard teardown comes last.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public void initializeViews() {
        CustomNavigationMethod.toolbar_back(LucknowSuperNightGameResultHistoryActivity.this, game_name + " " + game_type);
        progressDialog = new ProgressDialog(LucknowSuperNightGameResultHistoryActivity.this);
        progressDialog.setMessage("Loading...");
        txt_no_result = findViewById(R.id.txt_no_result);
        pref = getSharedPreferences("login", MODE_PRIVATE); // 0 - for private mode
        // Falls back to "00" when no uid is stored. The request URL arrives complete in the Intent
        // and does not use this value.
        uid = pref.getString("uid", "00");

        //get the user_id
        pref = getSharedPreferences("login", MODE_PRIVATE); // 0 - for private mode
        uid = pref.getString("uid", "00");

        // Every branch passes the same url, so the flags do not change which request is sent.
        if (isPlaySingleClick) {
            this.GameResult(url);
        } else if (isPlayPattiClick) {
            this.GameResult(url);
        } else {
            this.GameResult(url);
        }

    }

    public void loadIntentData() {
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        url = intent.getStringExtra("game_url");
        game_type = intent.getStringExtra("game_type");
        game_type_option = intent.getStringExtra("game_type_option");
        // game_type must be non-null, since equalsIgnoreCase is called on it. JODI is tested first
        // and never switches on game_type_option. For OPEN or CLOSE the option must be non-null,
        // because a String switch throws on null, and an option outside the three cases leaves the
        // defaults with Single selected. Any other game_type also leaves the defaults.
        if (game_type.equalsIgnoreCase("JODI")) {
            isPlaySingleClick = false;
            isPlayPattiClick = false;
            isPlayJodiClick = true;
        } else if (game_type.equalsIgnoreCase("OPEN")) {
            switch (game_type_option) {
                case "Single":
                    isPlaySingleClick = true;
                    isPlayPattiClick = false;
                    isPlayJodiClick = false;
                    break;
                case "Patti":
                    isPlaySingleClick = false;
                    isPlayPattiClick = true;
                    isPlayJodiClick = false;
                    break;
                case "Jodi":
                    isPlaySingleClick = false;
                    isPlayPattiClick = false;
                    isPlayJodiClick = true;
                    break;
            }
        } else if (game_type.equalsIgnoreCase("CLOSE")) {
            switch (game_type_option) {
                case "Single":
                    isPlaySingleClick = true;
                    isPlayPattiClick = false;
                    isPlayJodiClick = false;
                    break;
                case "Patti":
                    isPlaySingleClick = false;
                    isPlayPattiClick = true;
                    isPlayJodiClick = false;
                    break;
                case "Jodi":
                    isPlaySingleClick = false;
                    isPlayPattiClick = false;
                    isPlayJodiClick = true;
                    break;
            }
        }
    }


    /**
     * times is the full request URL, logged and then used as the GET target.
     */
    private void GameResult(String times) {
        progressDialog.show();
        Log.d("GameResult", "GameResult: " + times);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                times,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("response......." + response);

                        // parsing the game result history
                        JSONObject object = null;
                        try {
                            object = new JSONObject(response);

                            // The body must be a JSON object holding a "data" array, and each
                            // element needs all five keys; getString turns numbers into text.
                            JSONArray dataArray = object.getJSONArray("data");
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject oj_ganame = dataArray.getJSONObject(i);
                                GameResultHistoryModel _result = new GameResultHistoryModel(oj_ganame.getString("created_date"),
                                        oj_ganame.getString("baji"),
                                        oj_ganame.getString("bet"),
                                        oj_ganame.getString("rupees"),
                                        oj_ganame.getString("status")
                                );
                                // Example: if element 3 of 4 lacks "bet", elements 1 and 2 are
                                // already added when the exception jumps to the catch, so two rows
                                // are shown with the parse toast.
                                _gameResult.add(_result);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                        }

                        // Runs after the catch as well, so a malformed body still leaves the list
                        // or the empty-result text showing and the dialog dismissed.
                        setUpAdapter(_gameResult);
                        progressDialog.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Dismissed before any toast, so the dialog is cleared for every error
                        // type, including types that match no branch and show no message.
                        progressDialog.dismiss();
                        // In Volley, NoConnectionError is a subclass of NetworkError, so it must
                        // be tested before the NetworkError branch to get its own message.
                        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                            Toast.makeText(getApplicationContext(),
                                    "NO INTERNET CONNECTION PLEASE CONNECT INTERNET", Toast.LENGTH_SHORT).show();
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
        };

        // The queue is created on first use and stopped in onDestroy.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(LucknowSuperNightGameResultHistoryActivity.this);
        }
        requestQueue.add(stringRequest);
    }

    /**
     * Finds the RecyclerView and builds a new adapter on every call. A size of zero hides the list
     * and shows txt_no_result instead.
     */
    private void setUpAdapter(List<GameResultHistoryModel> listData) {
        rcv_list = findViewById(R.id.rcv_list);
        gameResultAdapter = new GameResultAdapter(LucknowSuperNightGameResultHistoryActivity.this, listData);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(LucknowSuperNightGameResultHistoryActivity.this);
        rcv_list.setHasFixedSize(true);
        rcv_list.setLayoutManager(manager);
        rcv_list.setAdapter(gameResultAdapter);
        if (listData.size() > 0) {
            rcv_list.setVisibility(View.VISIBLE);
            txt_no_result.setVisibility(View.GONE);
        } else {
            rcv_list.setVisibility(View.GONE);
            txt_no_result.setVisibility(View.VISIBLE);
        }
    }
}
