/*
 * Loads and lists the user's past plays for one game option from a URL handed in through the
 * launching Intent. onCreate calls loadIntentData, which stores the extras and sets the isPlay
 * flags, and then initializeViews, which titles the toolbar and calls GameResult with the stored
 * url. GameResult queues a Volley GET on the queue returned by Utils.getRequestQueue. Its success
 * callback turns each element of the response's "data" array into a GameResultHistoryModel in
 * _gameResult, then setUpAdapter either fills the RecyclerView or shows the no-result text. Errors
 * map to a toast by Volley error type.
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
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.Common.Utils;
import com.example.lottery.R;
import com.example.lottery.todaygame_model.GameResultHistoryModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RajdhaniNightGameResultHistoryActivity extends AppCompatActivity {
    RecyclerView rcv_list;
    private ProgressDialog progressDialog;
    private GameResultAdapter gameResultAdapter;
    /**
     * The same list object is given to the adapter in setUpAdapter, so parsed rows appear exactly
     * as appended.
     */
    private List<GameResultHistoryModel> _gameResult = new ArrayList<>();
    SharedPreferences pref;
    String uid;
    TextView txt_no_result;
    String game_type="";
    String game_name="";
    /**
     * Single starts selected; loadIntentData keeps these defaults when game_type or
     * game_type_option matches none of its cases.
     */
    boolean isPlaySingleClick=true,isPlayPattiClick =false,isPlayJodiClick =false;

    String url="";
    String game_type_option="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rajdhani_night_game_result_history);
        // Must precede initializeViews, which reads game_name, game_type and url set here.
        loadIntentData();
        initializeViews();


    }

    public void initializeViews(){
        // With game_name "A" and game_type "CLOSE", the toolbar reads "A CLOSE".
        CustomNavigationMethod.toolbar_back(this, game_name+" "+ game_type);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        txt_no_result=findViewById(R.id.txt_no_result);

        pref = getSharedPreferences("login", MODE_PRIVATE);
        // "00" is used when the "login" preferences hold no uid.
        uid= pref.getString("uid", "00");

        pref = getSharedPreferences("login", MODE_PRIVATE);
        uid= pref.getString("uid", "00");

        // The history URL is passed in by the caller, so every option loads the same URL
        if(isPlaySingleClick){
            GameResult(url);
        }else if(isPlayPattiClick){
            GameResult(url);
        }else {
            GameResult(url);
        }
    }

    /**
     * game_type is dereferenced directly, so the caller must always supply a "game_type" extra.
     */
    public void loadIntentData(){
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        url = intent.getStringExtra("game_url");
        game_type = intent.getStringExtra("game_type");
        game_type_option=intent.getStringExtra("game_type_option");

        // JODI is matched ignoring case and never reads game_type_option.
        if(game_type.equalsIgnoreCase("JODI")){
            isPlayJodiClick =true;
            isPlayPattiClick = false;
            isPlaySingleClick =false;
        }else if(game_type.equalsIgnoreCase("OPEN")){

            // Switching on a String needs a non-null game_type_option; values other than the three
            // cases leave the flags as they were.
            switch (game_type_option){
                case "Single":
                    isPlaySingleClick =true;
                    isPlayPattiClick = false;
                    isPlayJodiClick =false;
                    break;

                case "Patti":
                    isPlaySingleClick =false;
                    isPlayPattiClick = true;
                    isPlayJodiClick =false;
                    break;

                case "Jodi":
                    isPlaySingleClick =false;
                    isPlayPattiClick = false;
                    isPlayJodiClick =true;
                    break;
            }

        }else if(game_type.equalsIgnoreCase("CLOSE")){

            switch (game_type_option){
                case "Single":
                    isPlaySingleClick =true;
                    isPlayPattiClick = false;
                    isPlayJodiClick =false;
                    break;

                case "Patti":
                    isPlaySingleClick =false;
                    isPlayPattiClick = true;
                    isPlayJodiClick =false;
                    break;

                case "Jodi":
                    isPlaySingleClick =false;
                    isPlayPattiClick = false;
                    isPlayJodiClick =true;
                    break;

            }

        }
    }
    /**
     * The dialog shown here is dismissed at the end of both the success and error callbacks.
     */
    private void GameResult(String url) {
        progressDialog.show();
        Log.d("GameResult",  "GameResult: "+url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        System.out.println("response......."+response);
                        try {
                            // The response must be a JSON object with a "data" array, or the catch
                            // runs at once.
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("data");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject objectJSONArray = jsonArray.getJSONObject(i);

                                // getString throws on any missing key, ending the loop. Rows
                                // parsed before the bad element remain, so two good rows and then
                                // a bad one still show two rows.
                                GameResultHistoryModel _result = new GameResultHistoryModel(
                                        objectJSONArray.getString("created_date"),
                                        objectJSONArray.getString("baji"),
                                        objectJSONArray.getString("bet"),
                                        objectJSONArray.getString("rupees"),
                                        objectJSONArray.getString("status"));
                                _gameResult.add(_result);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                        }
                        // Reached after a parse failure too, so partial rows or the no-result text
                        // are shown instead of a stale screen.
                        setUpAdapter(_gameResult);
                        progressDialog.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Volley's NoConnectionError subclasses NetworkError, so testing it first
                        // gives the no-internet message rather than "Network Error!". Error types
                        // matching no branch show no toast.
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
                        // Dismissed only after the toast, on every error path, including types
                        // that match no branch.
                        progressDialog.dismiss();

                    }
                }
        ) {
        };
        Utils.getRequestQueue(this).add(stringRequest);
    }

    /**
     * Finds the RecyclerView and builds a new adapter each call, replacing any earlier one.
     */
    private void setUpAdapter(List<GameResultHistoryModel> listData) {
        rcv_list = findViewById(R.id.rcv_list);
        gameResultAdapter= new GameResultAdapter(this,listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Tells the RecyclerView its own size does not depend on the adapter's contents.
        rcv_list.setHasFixedSize(true);
        rcv_list.setLayoutManager(layoutManager);
        rcv_list.setAdapter(gameResultAdapter);

        // Zero rows hide the RecyclerView and show txt_no_result in its place.
        if(listData.size()>0){
            rcv_list.setVisibility(View.VISIBLE);
            txt_no_result.setVisibility(View.GONE);
        }else{
            rcv_list.setVisibility(View.GONE);
            txt_no_result.setVisibility(View.VISIBLE);
        }
    }
}
