/*
 * Fetches one game's play history with a single Volley GET and lists it in a RecyclerView, or
 * shows a no-result message when no rows come back. loadIntentData must run before
 * initializeViews: it reads the URL, name and type extras and sets three flags from game_type and
 * game_type_option, and initializeViews then starts the request. The response is parsed into
 * GameResultHistoryModel rows collected in _gameResult, which setUpAdapter hands to a new adapter.
 * The activity owns its RequestQueue, creating it on the first request and stopping it in
 * onDestroy so queued requests are no longer dispatched once the screen is gone.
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

public class KalyanNightGameResultHistoryActivity extends AppCompatActivity {

    SharedPreferences pref;
    String uid;
    TextView txt_no_result;
    RecyclerView rcv_list;
    /**
     * Rows are appended here during the response loop, and the same list instance is given to the
     * adapter.
     */
    private List<GameResultHistoryModel> _gameResult = new ArrayList<GameResultHistoryModel>();
    String game_type = "", game_name = "",  game_type_option = "";
    /**
     * The defaults select single; they stay that way when the extras match none of the cases in
     * loadIntentData.
     */
    boolean isPlaySingleClick = true, isPlayPattiClick = false, isPlayJodiClick = false;
    private ProgressDialog progressDialog;
    private GameResultAdapter gameResultAdapter;
    private RequestQueue requestQueue;
    String  url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalyan_night_game_result_history);
        loadIntentData();
        initializeViews();
    }

    @Override
    protected void onDestroy() {
        // Setting the field back to null matches the null check in GameResult, which creates a new
        // queue whenever none exists.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    public void initializeViews() {
        // The toolbar title joins name and type, e.g. "Kalyan Night CLOSE".
        CustomNavigationMethod.toolbar_back(this, game_name + " " + game_type);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", MODE_PRIVATE);
        uid = pref.getString("uid", "00");
        pref = getSharedPreferences("login", MODE_PRIVATE);
        uid = pref.getString("uid", "00");
        txt_no_result = findViewById(R.id.txt_no_result);
        // The flags pick a branch, and every branch requests the URL received in the intent.
        if(isPlaySingleClick){
            GameResult(url);
        }else if(isPlayPattiClick){
            GameResult(url);
        }else {
            GameResult(url);
        }
    }


    public void loadIntentData() {
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        url = intent.getStringExtra("game_url");
        game_type  = intent.getStringExtra("game_type");
        game_type_option = intent.getStringExtra("game_type_option");
        // game_type is compared ignoring case, but the switch on game_type_option is
        // case-sensitive. An option of "single" matches no case and leaves the flags at their
        // defaults. A JODI type takes this branch whatever its option, so both an empty option and
        // "Jodi" give jodi.
        if (game_type.equalsIgnoreCase("JODI")) {
            isPlayJodiClick = true;
            isPlayPattiClick = false;
            isPlaySingleClick = false;
        } else if (game_type.equalsIgnoreCase("OPEN")) {
            // Options other than exactly "Single", "Patti" or "Jodi" leave the flags unchanged.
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

    private void GameResult(String url) {
        // The dialog is dismissed in both the success listener and the error listener.
        progressDialog.show();
        Log.d("GameResult", "GameResult: " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("response......." + response);

                // Parsing expects an object with a "data" array whose items each carry
                // created_date, baji, bet, rupees and status. getString throws JSONException when
                // any of these keys is missing.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray objectJSONArray = jsonObject.getJSONArray("data");

                    for (int k = 0; k < objectJSONArray.length(); k++) {
                        JSONObject object = objectJSONArray.getJSONObject(k);
                        GameResultHistoryModel _result = new GameResultHistoryModel(object.getString("created_date"),
                                object.getString("baji"), object.getString("bet"), object.getString("rupees"),
                                object.getString("status"));
                        _gameResult.add(_result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                }
                // This runs after both success and parse failure, so a response with no usable
                // rows switches the screen to the no-result text.
                setUpAdapter(_gameResult);
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // In Volley, NoConnectionError is a subclass of NetworkError, so it must be tested
                // before NetworkError to get the connection message. Errors that match none of
                // these types are dismissed without a toast.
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
        // One queue is created per screen and stopped in onDestroy.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    private void setUpAdapter(List<GameResultHistoryModel> listData) {
        // The view lookup and adapter creation are repeated on each call. setHasFixedSize tells
        // RecyclerView that changes to its items do not alter its own size.
        rcv_list = findViewById(R.id.rcv_list);
        gameResultAdapter = new GameResultAdapter(this, listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcv_list.setHasFixedSize(true);
        rcv_list.setLayoutManager(linearLayoutManager);
        rcv_list.setAdapter(gameResultAdapter);
        // Toggling both views keeps exactly one of the list and the no-result text visible.
        if(listData.size()>0){
            txt_no_result.setVisibility(View.GONE);
            rcv_list.setVisibility(View.VISIBLE);
        }else {
            rcv_list.setVisibility(View.GONE);
            txt_no_result.setVisibility(View.VISIBLE);
        }

    }
}
