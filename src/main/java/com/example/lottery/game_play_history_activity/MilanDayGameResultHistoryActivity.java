/*
 * Shows a list of one player's past bets for a single game mode, fetched as JSON from a URL passed
 * in the starting intent. onCreate reads the intent extras first, then builds the views and sends
 * one GET request through Volley. The success listener turns each element of the "data" array into
 * a GameResultHistoryModel, appends it to a field list and binds that list to a RecyclerView. The
 * failure listener shows a toast that names the kind of error. A progress dialog covers the
 * request, and the request queue is created lazily and stopped when the activity is destroyed.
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

public class MilanDayGameResultHistoryActivity extends AppCompatActivity {

    /**
     * Rows parsed from the server. The adapter is handed this same list object, and each response
     * appends to it without clearing it first.
     */
    private List<GameResultHistoryModel> _gameResult = new ArrayList<>();
    private GameResultAdapter gameResultAdapter;
    RecyclerView rcv_list;
    TextView txt_no_result;
    String game_type = "", game_name = "";

    /**
     * Single is true by default and stays so when loadIntentData matches none of its cases;
     * otherwise loadIntentData sets exactly one of the three flags true.
     */
    boolean isPlaySingleClick = true, isPlayPattiClick = false, isPlayJodiClick = false;
    private ProgressDialog progressDialog;
    /**
     * Full request URL, taken unchanged from the "game_url" extra; nothing is appended to it here.
     */
    String url = "";

    SharedPreferences pref;
    String uid;
    String game_type_option = "";
    /**
     * Null until the first GameResult call creates it, then reused by later calls; onDestroy
     * checks for that null.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_milan_day_game_result_history);
        // loadIntentData must run first, because initializeViews puts game_name and game_type in
        // the toolbar title and passes url to the request.
        loadIntentData();
        initializeViews();

    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before any request was queued. Stopping the
        // queue halts its dispatcher threads, so requests still waiting in it are not sent.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public void initializeViews() {
        CustomNavigationMethod.toolbar_back(this, game_name + " "+game_type);

        // The dialog must exist before GameResult is called at the end of this method, since
        // GameResult shows it at once.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        txt_no_result = findViewById(R.id.txt_no_result);

        pref =  getSharedPreferences("login", Context.MODE_PRIVATE);;
        uid = pref.getString("uid", "00");

        pref =  getSharedPreferences("login", Context.MODE_PRIVATE);;
        uid = pref.getString("uid", "00");

        // All three branches send the same request with the intent's URL. The mode flags decide
        // nothing here, and which history is fetched depends only on that URL.
        if (isPlaySingleClick){
            GameResult(url);
        }else if(isPlayPattiClick){
            GameResult(url);
        }else {
            GameResult(url);
        }
    }

    /**
     * Maps game_type and game_type_option to the three flags. game_type is compared ignoring case,
     * but the switch on game_type_option is case-sensitive. For example, game_type "open" with
     * option "Patti" sets isPlayPattiClick, while option "patti" matches no case and leaves the
     * Single default. For JODI the option is stored but not examined.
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
     * Sends one GET to url, and Volley delivers both callbacks on the main thread, so they may
     * touch views directly. Both listeners dismiss the progress dialog shown here.
     */
    private void GameResult(String url) {
        progressDialog.show();
        Log.d("GameResult", "GameResult: " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("response......." + response);
                try {
                    // A non-JSON body or a missing "data" throws JSONException before any row is
                    // added. The adapter is still set up below with the rows parsed so far, and
                    // an error toast is shown.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray data = jsonObject.getJSONArray("data");

                    // Each element needs all five keys. If, say, the third element lacks "status",
                    // getString throws, the first two rows stay in the list, and the error toast
                    // is shown.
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
                // Runs after the try block whether or not parsing failed, so any HTTP success ends
                // with either the list or the no-result text on screen.
                setUpAdapter(_gameResult);
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();

                // Order matters: in Volley, NoConnectionError is a subclass of NetworkError, so it
                // must be tested first to get the connection message. Any other VolleyError
                // subtype shows no toast.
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
        // Reusing the queue keeps one set of dispatcher threads for the activity instead of one
        // set per call.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);

    }

    /**
     * Looks up the RecyclerView and builds a new adapter on each call, so it must run after
     * setContentView. With zero rows the list is hidden and txt_no_result is shown; with one or
     * more rows it is the reverse.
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
