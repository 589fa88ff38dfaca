/*
 * Fetches one player's Kalyan bet history from the URL passed in the intent and lists it with
 * GameResultAdapter. onCreate calls loadIntentData before initializeViews, because the toolbar
 * title and the request both use the intent fields. initializeViews prepares the progress dialog
 * and the empty-result label, then sends a single Volley GET. Its listener parses the "data" array
 * into _gameResult and calls setUpAdapter, which shows either the list or the empty label. The
 * request queue is created on first use and stopped in onDestroy if it exists.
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

public class KalyanGameResultHistoryActivity extends AppCompatActivity {
    /**
     * The response listener fills this list and hands it to the adapter by reference; nothing
     * clears it, and onCreate sends one request.
     */
    private List<GameResultHistoryModel> _gameResult= new ArrayList<>();
    private GameResultAdapter gameResultAdapter;
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    RecyclerView rcv_list;
    SharedPreferences pref;
    String uid;
    TextView txt_no_result;
    String  game_type="",  game_name = "";
    /**
     * loadIntentData derives these from the intent. JODI sets only isPlayJodiClick. OPEN or CLOSE
     * with "Single", "Patti" or "Jodi" sets the matching flag. An unmatched option leaves these
     * defaults, with single true.
     */
    boolean isPlaySingleClick = true,isPlayPattiClick=false,isPlayJodiClick=false;  //by default set property if click play single
    String url="",game_type_option="",game_id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalyan_game_result_history);

        loadIntentData();
        initializeViews();

    }

    @Override
    protected void onDestroy() {
        // The queue exists only once GameResult has run, so the check skips screens destroyed
        // before a request was made.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public void initializeViews() {

        // The title joins name and type with a space, e.g. "Kalyan" and "OPEN" give "Kalyan OPEN".
        CustomNavigationMethod.toolbar_back(this, game_name+" "+game_type);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        // This must be found before the request is sent, because setUpAdapter toggles its
        // visibility from the response callback.
        txt_no_result = findViewById(R.id.txt_no_result);

        pref = getSharedPreferences("login", MODE_PRIVATE); // 0 - for private mode
        uid=pref.getString("uid","00");

        pref = getSharedPreferences("login", MODE_PRIVATE); // 0 - for private mode
        uid = pref.getString("uid", "00");

        //check for url according to option

        if (isPlaySingleClick) {

            //call method for get result of game
            GameResult(url);
        } else if (isPlayPattiClick) {

            //call method for get result of game
            GameResult(url);
        } else {

            //call method for get result of game
            GameResult(url);
        }

    }

    public void loadIntentData() {

        /*-------------------this method used for get intent data -------------------*/

        //get passed intent
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        game_id = intent.getStringExtra("game_id");
        url = intent.getStringExtra("game_url");
        game_type = intent.getStringExtra("game_type");
        game_type_option = intent.getStringExtra("game_type_option");

        // game_type must be present, since equalsIgnoreCase on a null extra throws. For OPEN and
        // CLOSE, the switch also needs a non-null game_type_option.
        if (game_type.equalsIgnoreCase("JODI")) {
            isPlayJodiClick = true;
            isPlayPattiClick = false;
            isPlaySingleClick = false;
        } else if (game_type.equalsIgnoreCase("OPEN")) {

            //check game type option
            switch (game_type_option) {
                // Options are matched case-sensitively here, unlike game_type, so "single" matches
                // no case and the flags stay as they were.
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

            //check game type option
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

    //api call for get all perticular play game result
    private void GameResult(String url) {
        // The dialog is shown before the request is queued, and both the success and the error
        // listener dismiss it.
        progressDialog.show();
        Log.d( "GameResult", "GameResult: "+url );
        // Creating volley request obj
        StringRequest jsonArrayRequest = new StringRequest(com.android.volley.Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        // loop through each json object of the "data" array
                        System.out.println("response......." + response);

                        try {

                            // The body must be an object whose "data" array holds items with
                            // string fields created_date, baji, bet, rupees and status. A missing
                            // key throws JSONException.
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jArray = jsonObject.getJSONArray("data");

                            for (int k = 0; k < jArray.length(); k++) {

                                JSONObject jsonObject1 = jArray.getJSONObject(k);

                                GameResultHistoryModel _result = new GameResultHistoryModel(jsonObject1.getString("created_date"),
                                        jsonObject1.getString("baji"),
                                        jsonObject1.getString("bet"), jsonObject1.getString("rupees"), jsonObject1.getString("status"));
                                // Rows parsed before a failing item remain in the list, because
                                // the catch does not remove them.
                                _gameResult.add(_result);

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                        }

                        // This runs after a parse error too, so the screen shows the rows parsed
                        // so far or, if there are none, the no-result label.
                        setUpAdapter(_gameResult);

                        progressDialog.dismiss();

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                progressDialog.dismiss();

                // Timeouts get the same no-connection message. NoConnectionError must be tested
                // before NetworkError because Volley's NoConnectionError extends NetworkError.
                // Errors of other types only dismiss the dialog.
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
        }) {  };

        // Adding request to request queue
        if (requestQueue == null) {
            // The queue is created on first use and reused; onDestroy stops it.
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(jsonArrayRequest);


    }


    private void setUpAdapter(List<GameResultHistoryModel> listData) {

        // The view lookup and RecyclerView setup happen inside this method, which the response
        // listener calls once per response.
        rcv_list = findViewById(R.id.rcv_list);

        gameResultAdapter = new GameResultAdapter(this, listData);
        LinearLayoutManager llm = new LinearLayoutManager(this);

        // This tells RecyclerView that adapter changes do not change its own size, so it can skip
        // a relayout of itself.
        rcv_list.setHasFixedSize(true);
        rcv_list.setLayoutManager(llm);
        rcv_list.setAdapter(gameResultAdapter);


        // An empty "data" array leaves listData at size 0, so the list is hidden and txt_no_result
        // shown; one or more rows reverse that.
        if (listData.size() > 0) {
            rcv_list.setVisibility(View.VISIBLE);
            txt_no_result.setVisibility(View.GONE);
        } else {
            rcv_list.setVisibility(View.GONE);
            txt_no_result.setVisibility(View.VISIBLE);
        }
    }




}
