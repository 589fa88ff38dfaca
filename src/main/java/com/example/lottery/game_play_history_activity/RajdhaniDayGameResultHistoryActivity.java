/*
 * Shows the signed-in user's past plays for one game option, loaded from a URL that the launching
 * Intent supplies. onCreate runs loadIntentData first, which copies the extras into fields and
 * sets the three isPlay flags from game_type and game_type_option. It then runs initializeViews,
 * which titles the toolbar and starts GameResult with the stored url. GameResult sends a Volley
 * GET. On success, each element of the response's "data" array becomes a GameResultHistoryModel
 * appended to _gameResult, and setUpAdapter binds that list to the RecyclerView or shows the
 * empty-result text instead. The queue created for the request is kept in a field so onDestroy can
 * stop it.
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

public class RajdhaniDayGameResultHistoryActivity extends AppCompatActivity {
    RecyclerView rcv_list;
    private ProgressDialog progressDialog;
    private GameResultAdapter gameResultAdapter;
    /**
     * setUpAdapter receives this same list object, so the adapter shows exactly the rows appended
     * here.
     */
    private List<GameResultHistoryModel> _gameResult = new ArrayList<>();
    private RequestQueue requestQueue;
    SharedPreferences pref;
    String uid;
    TextView txt_no_result;
    String game_type="";
    String game_name="";
    /**
     * Single starts selected; loadIntentData leaves these defaults unchanged when game_type or
     * game_type_option matches none of its cases.
     */
    boolean isPlaySingleClick=true,isPlayPattiClick =false,isPlayJodiClick =false;

    String url="";
    String game_type_option="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rajdhani_day_game_result_history);
        // Must run before initializeViews, which reads game_name, game_type and url from the
        // fields set here.
        loadIntentData();
        initializeViews();


    }

    public void initializeViews(){
        // With game_name "A" and game_type "OPEN", the toolbar reads "A OPEN".
        CustomNavigationMethod.toolbar_back(this, game_name+" "+ game_type);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        txt_no_result=findViewById(R.id.txt_no_result);

        pref = getSharedPreferences("login", MODE_PRIVATE);
        // Falls back to "00" when no uid is stored under the "login" preferences.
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
     * Both the JODI and OPEN/CLOSE checks dereference game_type directly, so the caller must
     * always put a "game_type" extra.
     */
    public void loadIntentData(){
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        url = intent.getStringExtra("game_url");
        game_type = intent.getStringExtra("game_type");
        game_type_option=intent.getStringExtra("game_type_option");

        // JODI is matched ignoring case and never looks at game_type_option; the option screen
        // sends an empty option for it.
        if(game_type.equalsIgnoreCase("JODI")){
            isPlayJodiClick =true;
            isPlayPattiClick = false;
            isPlaySingleClick =false;
        }else if(game_type.equalsIgnoreCase("OPEN")){

            // A String switch requires a non-null game_type_option. An unmatched value such as ""
            // leaves the flags as they were.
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
     * The dialog shown here is dismissed in both the success and error callbacks, so a finished
     * request never leaves it on screen.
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
                            // The response must be a JSON object holding a "data" array, or a
                            // JSONException jumps straight to the catch.
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("data");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject objectJSONArray = jsonArray.getJSONObject(i);

                                // getString throws when any of the five keys is missing. Rows
                                // added before the failing element stay in _gameResult, so three
                                // good rows followed by a bad one still show three rows.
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
                        // Runs after the catch as well, so a parse failure still shows any rows
                        // parsed so far, or the no-result text when none were.
                        setUpAdapter(_gameResult);
                        progressDialog.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();

                        // In Volley, NoConnectionError is a subclass of NetworkError, so it has to
                        // be tested before the NetworkError branch to get the no-internet message.
                        // Error types matching no branch show no toast.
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
                }
        ) {
        };
        // The request queue is stopped when the screen is destroyed.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // requestQueue is assigned only inside GameResult, so it stays null if that call was never
        // reached.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Looks up the RecyclerView and builds a fresh adapter on every call, replacing any adapter
     * set before.
     */
    private void setUpAdapter(List<GameResultHistoryModel> listData) {
        rcv_list = findViewById(R.id.rcv_list);
        gameResultAdapter= new GameResultAdapter(this,listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Tells the RecyclerView that its own size does not change with the adapter's contents.
        rcv_list.setHasFixedSize(true);
        rcv_list.setLayoutManager(layoutManager);
        rcv_list.setAdapter(gameResultAdapter);

        // An empty list hides the RecyclerView and shows txt_no_result, so the screen is never
        // left blank.
        if(listData.size()>0){
            rcv_list.setVisibility(View.VISIBLE);
            txt_no_result.setVisibility(View.GONE);
        }else{
            rcv_list.setVisibility(View.GONE);
            txt_no_result.setVisibility(View.VISIBLE);
        }
    }
}
