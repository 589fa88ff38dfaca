/*
 * Fetches one game mode's bet history from the URL in the starting intent and lists it in a
 * RecyclerView. onCreate reads the extras, then builds the views and sends a GET through Volley.
 * On success, the "data" array is parsed into GameResultHistoryModel rows, which are appended to a
 * field list and bound to a new adapter. On failure, a toast names the kind of error. The extra
 * keys it reads are the same ones MilanNightGameHistoryOptionActivity puts.
 */
package com.example.lottery.game_play_history_activity;

import android.app.ProgressDialog;
import android.content.Context;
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

public class MilanNightGameResultHistoryActivity extends AppCompatActivity {

    /**
     * Parsed rows. The adapter holds this same list, and responses append to it without clearing
     * it.
     */
    private List<GameResultHistoryModel> _gameResult = new ArrayList<>();
    private GameResultAdapter gameResultAdapter;
    RecyclerView rcv_list;
    TextView txt_no_result;
    String game_type = "", game_name = "";

    /**
     * Single is true by default and stays so when loadIntentData matches none of its cases;
     * otherwise exactly one flag ends up true.
     */
    boolean isPlaySingleClick = true, isPlayPattiClick = false, isPlayJodiClick = false;
    private ProgressDialog progressDialog;
    /**
     * Replaced by a new queue on each GameResult call, so onDestroy stops whichever queue was
     * assigned last.
     */
    private RequestQueue requestQueue;
    String url = "";

    SharedPreferences pref;
    String uid;
    String game_type_option = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_milan_night_game_result_history);
        // loadIntentData must run first, because initializeViews uses game_name, game_type and
        // url.
        loadIntentData();
        initializeViews();
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before any request was made. Stopping the
        // queue halts its dispatchers, so requests still waiting in it are not sent.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public void initializeViews() {
        CustomNavigationMethod.toolbar_back(this, game_name + " "+game_type);

        // Created before GameResult is called at the end of this method, since GameResult shows
        // the dialog at once.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        txt_no_result = findViewById(R.id.txt_no_result);

        pref =  getSharedPreferences("login", Context.MODE_PRIVATE);;
        uid = pref.getString("uid", "00");

        pref =  getSharedPreferences("login", Context.MODE_PRIVATE);;
        uid = pref.getString("uid", "00");

        // Every branch sends the same request with the intent's URL, so the flags have no effect
        // on what is fetched.
        if (isPlaySingleClick){
            GameResult(url);
        }else if(isPlayPattiClick){
            GameResult(url);
        }else {
            GameResult(url);
        }
    }

    /**
     * Sets the flags from the extras. The close patti button of the option activity sends
     * game_type "CLOSE" and option "Patti", which sets isPlayPattiClick. Its jodi button sends
     * "JODI" and "", which takes the first branch without examining the option. The game_type test
     * ignores case, but the option switch is case-sensitive, so "patti" would leave the Single
     * default.
     */
    public void loadIntentData() {
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        url = intent.getStringExtra("game_url");
        game_type = intent.getStringExtra("game_type");
        game_type_option = intent.getStringExtra("game_type_option");
        if (game_type.equalsIgnoreCase("JODI")) {
            isPlayJodiClick = true;
            isPlayPattiClick = false;
            isPlaySingleClick = false;
        } else if (game_type.equalsIgnoreCase("OPEN")) {

            switch (game_type_option) {
                case "Single":
                    isPlayJodiClick = false;
                    isPlayPattiClick = false;
                    isPlaySingleClick = true;
                    break;
                case "Patti":
                    isPlayJodiClick = false;
                    isPlayPattiClick = true;
                    isPlaySingleClick = false;
                    break;
                case "Jodi":
                    isPlayJodiClick = true;
                    isPlayPattiClick = false;
                    isPlaySingleClick = false;
                    break;
            }

        } else if (game_type.equalsIgnoreCase("CLOSE")) {

            switch (game_type_option) {
                case "Single":
                    isPlayJodiClick = false;
                    isPlayPattiClick = false;
                    isPlaySingleClick = true;
                    break;
                case "Patti":
                    isPlayJodiClick = false;
                    isPlayPattiClick = true;
                    isPlaySingleClick = false;
                    break;
                case "Jodi":
                    isPlayJodiClick = true;
                    isPlayPattiClick = false;
                    isPlaySingleClick = false;
                    break;
            }
        }
    }

    /**
     * Sends one GET to url. Volley runs both listeners on the main thread, and each listener
     * dismisses the dialog shown here.
     */
    private void GameResult(String url) {
        progressDialog.show();
        Log.d("GameResult", "GameResult: " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("response......." + response);
                try {
                    // A body that is not a JSON object, or has no "data" array, ends parsing with
                    // no rows. The empty-list view is then shown along with an error toast.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray data = jsonObject.getJSONArray("data");

                    // All five keys must be present in each element. A missing key throws partway
                    // through, and the rows added before it stay in the list.
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject object = data.getJSONObject(i);

                        GameResultHistoryModel _result = new GameResultHistoryModel(
                                object.getString("created_date"),
                                object.getString("baji"),
                                object.getString("bet"),
                                object.getString("rupees"),
                                object.getString("status")
                        );

                        _gameResult.add(_result);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                }
                // Runs whether or not parsing failed, so a successful HTTP reply always ends with
                // either the list or the no-result text visible.
                setUpAdapter(_gameResult);
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();

                // NoConnectionError is a Volley subclass of NetworkError, so it is tested before
                // the NetworkError branch. VolleyError subtypes not named here show no toast.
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
        // A fresh queue is built for each call and kept in the field so that onDestroy can stop
        // it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Finds the RecyclerView and creates a new adapter on each call, which requires setContentView
     * to have run. Zero rows hide the list and show txt_no_result; one or more rows do the
     * reverse.
     */
    private void setUpAdapter(List<GameResultHistoryModel> listData) {
        rcv_list = findViewById(R.id.rcv_list);
        gameResultAdapter = new GameResultAdapter(this, listData);
        RecyclerView.LayoutManager recyce = new LinearLayoutManager(this);
        rcv_list.setHasFixedSize(true);
        rcv_list.setLayoutManager(recyce);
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
