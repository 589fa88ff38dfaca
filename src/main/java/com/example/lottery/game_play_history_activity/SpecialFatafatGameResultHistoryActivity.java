/*
 * Loads and lists a user's play history for one game option from the url handed over in the
 * launching intent. onCreate reads the extras, then sets up the toolbar, dialog and views, and
 * starts one GET request through a Volley queue that the activity keeps until onDestroy stops it.
 * The JSON reply's data array is turned into GameResultHistoryModel rows in _gameResult.
 * setUpAdapter binds those rows to a RecyclerView, or shows an empty-state text instead. Network
 * and server failures close the loading dialog and show a toast chosen by the Volley error type.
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

public class SpecialFatafatGameResultHistoryActivity extends AppCompatActivity {

    SharedPreferences pref;
    String uid;
    TextView txt_no_result;
    private ProgressDialog progressDialog;
    RecyclerView rcv_list;
    private GameResultAdapter gameResultAdapter;
    /**
     * Rows from the reply accumulate here; the list is filled only by the response handler and is
     * handed to the adapter as is.
     */
    private List<GameResultHistoryModel> _gameResult = new ArrayList<>();
    String game_type = "", game_name = "";
    /**
     * Single is the default, so an option that matches no switch case, such as the empty option
     * sent for Jodi, leaves single selected.
     */
    boolean isPlaySingleClick = true, isPlayPattiClick = false, isPlayJodiClick = false;
    String url = "", game_type_option = "";
    private RequestQueue requestQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_fatafat_game_result_history);

        // Must run before initializeViews, which uses game_name for the title and the url for the
        // request.
        loadIntentData();
        initializeViews();
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers once the screen is destroyed; the queue is still null if
        // no request was ever made.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public void initializeViews() {
        // game_type is not read from the intent here, so it stays empty and the title is the game
        // name followed by a space.
        CustomNavigationMethod.toolbar_back(this, game_name + " " + game_type);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        txt_no_result = findViewById(R.id.txt_no_result);
        pref = getSharedPreferences("login", MODE_PRIVATE); // 0 - for private mode
        uid = pref.getString("uid", "00");
        pref = getSharedPreferences("login", MODE_PRIVATE); // 0 - for private mode
        uid = pref.getString("uid", "00");

        // Every branch makes the same call with the url from the intent; the flags only choose
        // which branch runs.
        if (isPlaySingleClick) {
            GameResult(url);
        } else if (isPlayPattiClick) {
            GameResult(url);
        } else {
            GameResult(url);
        }
    }

    public void loadIntentData() {
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        url = intent.getStringExtra("game_url");
        game_type_option = intent.getStringExtra("game_type_option");

        // game_type_option comes from the option screens as "Single", "Patti" or an empty string;
        // a value outside the three cases leaves the flags at their defaults.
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

    private void GameResult(String url) {
        // The dialog is dismissed in both the response listener and the error listener, so it
        // closes whatever the outcome.
        progressDialog.show();
        Log.d("GameResult", "GameResult: " + url);
        StringRequest strRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("response......." + response);

                        JSONArray jsonArray;
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            jsonArray = jsonObject.getJSONArray("data");
                            // Each element needs created_date, baji, bet, rupees and status; a
                            // missing key throws JSONException, which stops the loop but keeps the
                            // rows already added.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                GameResultHistoryModel _result = new GameResultHistoryModel(obj.getString("created_date"),
                                        obj.getString("baji"),
                                        obj.getString("bet"),
                                        obj.getString("rupees"),
                                        obj.getString("status"));
                                _gameResult.add(_result);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                        }

                        // Runs after the catch as well, so a parse failure still shows the rows
                        // read so far, or the empty-state text.
                        setUpAdapter(_gameResult);
                        progressDialog.dismiss();
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();

                // Checked before NetworkError because NoConnectionError is a Volley subclass of
                // NetworkError, so a lost connection gets the no-internet message; error types not
                // listed here show no toast.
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
        };

        // The request queue is created on the first call and reused.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(SpecialFatafatGameResultHistoryActivity.this);
        }
        requestQueue.add(strRequest);
    }

    private void setUpAdapter(List<GameResultHistoryModel> listData) {
        // The view and adapter are looked up and built on each call; with three rows the list is
        // shown and txt_no_result hidden, and with zero rows the reverse.
        rcv_list = findViewById(R.id.rcv_list);
        gameResultAdapter = new GameResultAdapter(this, listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcv_list.setHasFixedSize(true);
        rcv_list.setLayoutManager(linearLayoutManager);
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
