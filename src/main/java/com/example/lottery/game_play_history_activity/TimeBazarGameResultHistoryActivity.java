/*
 * Fetches and lists the history whose endpoint the option screen passes as game_url, along with
 * game_name, game_id, game_type and game_type_option. loadIntentData runs before initializeViews.
 * initializeViews titles the toolbar, prepares the dialog and the empty-state text, then sends one
 * Volley GET. Each entry in the reply's "data" array becomes a GameResultHistoryModel in
 * _gameResult, and setUpAdapter shows the rows in a RecyclerView or shows the no-result text when
 * there are none. onDestroy stops the queue the fetch created.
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

public class TimeBazarGameResultHistoryActivity extends AppCompatActivity {

    RecyclerView rcv_list;
    TextView txt_no_result;
    SharedPreferences pref;
    String uid;
    /**
     * Only the success listener fills this list and nothing here clears it. Since there is one
     * fetch per onCreate, it holds that fetch's rows.
     */
    private List<GameResultHistoryModel> _gameResult = new ArrayList<>();
    String game_type = "";
    String game_id = "";
    String game_name = "";
    /**
     * loadIntentData overwrites these flags so that at most one is true. They keep the Single
     * default for an unmatched type or option.
     */
    boolean isPlaySingleClick = true;
    boolean isPlayPattiClick = false;
    boolean isPlayJodiClick = false;
    private ProgressDialog progressDialog;
    private GameResultAdapter gameResultAdapter;
    private RequestQueue requestQueue;
    String url = "";
    String game_type_option = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_bazar_game_result_history);
        // Intent data must be loaded first, because the toolbar title uses game_name and game_type
        // and the request uses url.
        loadIntentData();
        initializeViews();
    }

    @Override
    protected void onDestroy() {
        // The check handles destruction before GameResult has created the queue. stop() halts its
        // dispatchers, so pending requests are not processed once the activity is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public void initializeViews() {

        //set text to toolbar and find back button in toolbar custom method
        CustomNavigationMethod.toolbar_back(TimeBazarGameResultHistoryActivity.this, game_name + " " + game_type);
        // The dialog must exist before GameResult calls show().
        progressDialog = new ProgressDialog(TimeBazarGameResultHistoryActivity.this);
        progressDialog.setMessage("Loading...");
        // initializeViews finds this view now because setUpAdapter toggles it when the reply comes
        // back.
        txt_no_result = findViewById(R.id.txt_no_result);
        pref = getSharedPreferences("login", MODE_PRIVATE);//login is key. Opening already existed preferences file
        // Grabbing the value from same preference file with same key; var Uid.
        uid = pref.getString("uid", "00");//00 is default value
        pref = getSharedPreferences("login", MODE_PRIVATE);
        uid = pref.getString("uid", "00");

        // Each branch makes the identical call with the intent URL, so the flags have no effect on
        // the endpoint.
        if (isPlaySingleClick) {
            GameResult(url);
        } else if (isPlayPattiClick) {
            GameResult(url);
        } else {
            GameResult(url);
        }

    }

    /**
     * Precondition: game_type must be in the intent, and for OPEN or CLOSE game_type_option too,
     * because neither is checked for null before use.
     */
    public void loadIntentData() {
        Intent intent = getIntent();
        this.game_id = intent.getStringExtra("game_id");
        this.game_name = intent.getStringExtra("game_name");
        this.url = intent.getStringExtra("game_url");
        this.game_type = intent.getStringExtra("game_type");
        this.game_type_option = intent.getStringExtra("game_type_option");

        // The JODI check comes first and ignores the option. The option screen's jodi button sends
        // an empty option that reaches this branch.
        if (game_type.equalsIgnoreCase("JODI")) {

            isPlaySingleClick = false;
            isPlayPattiClick = false;
            isPlayJodiClick = true;

        } else if (game_type.equalsIgnoreCase("OPEN")) {

            // The case labels are case-sensitive, while game_type is compared ignoring case. For
            // example, "patti" matches nothing and leaves Single set.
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
     * A new RequestQueue is created per call. Volley runs both listeners on the main thread, so
     * they can touch the dialog and views.
     */
    private void GameResult(String url) {
        progressDialog.show();
        Log.d("GameResult", "GameResult: " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                System.out.println("response......." + response);

                try {

                    JSONObject jObj = new JSONObject(response);
                    // If the reply has no "data" array, this throws into the catch and no rows are
                    // added.
                    JSONArray objectJSONArray = jObj.getJSONArray("data");

                    // Every element must hold created_date, baji, bet, rupees and status as
                    // readable strings. The first bad element ends the loop, but the earlier rows
                    // stay in the list.
                    for (int i = 0; i < objectJSONArray.length(); i++) {
                        JSONObject object = objectJSONArray.getJSONObject(i);
                        GameResultHistoryModel _result = new GameResultHistoryModel(
                                object.getString("created_date"),
                                object.getString("baji"),
                                object.getString("bet"),
                                object.getString("rupees"),
                                object.getString("status"));
                        _gameResult.add(_result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                }

                // Reached after a parse failure as well, so an empty result still switches the
                // screen to the no-result text.
                setUpAdapter(_gameResult);

                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Closes the dialog for every error. setUpAdapter is skipped here, so the views
                // keep their layout visibility.
                progressDialog.dismiss();

                // NoConnectionError extends Volley's NetworkError, so it has to be tested before
                // the NetworkError branch to get its own message. Error types that are not listed
                // show no toast.
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                    Toast.makeText(getApplicationContext(), "NO INTERNET CONNECTION PLEASE CONNECT INTERNET",
                            Toast.LENGTH_SHORT).show();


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

        // Kept in the field so that onDestroy can stop it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Rebuilds the adapter and a vertical LinearLayoutManager each time it is called. For example,
     * two parsed rows make the list visible and hide the text, while an empty list does the
     * reverse.
     */
    private void setUpAdapter(List<GameResultHistoryModel> listData) {
        rcv_list = findViewById(R.id.rcv_list);
        gameResultAdapter = new GameResultAdapter(TimeBazarGameResultHistoryActivity.this, listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcv_list.setHasFixedSize(true);
        rcv_list.setLayoutManager(layoutManager);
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
