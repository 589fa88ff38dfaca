/*
 * Shows the play history for one game choice, fetched from the URL that the launching intent
 * supplies. onCreate reads the intent extras first. It then sets the toolbar title, creates the
 * loading dialog and the empty-state text, and sends one Volley GET right away. The reply's "data"
 * array becomes GameResultHistoryModel rows, which setUpAdapter binds to a RecyclerView, or the
 * "no result" text is shown when there are no rows. The request queue is kept in a field so
 * onDestroy can stop it.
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

public class SrideviGameResultHistoryActivity extends AppCompatActivity {

    RecyclerView rcv_list;
    TextView txt_no_result;
    SharedPreferences pref;
    String  uid;
    /**
     * Only the success listener adds to this list and nothing here clears it, so it holds the rows
     * of a single fetch because GameResult runs once per onCreate.
     */
    private List<GameResultHistoryModel> _gameResult = new ArrayList<>();
    String game_type = "";
    String game_name = "";
    /**
     * These flags are set by loadIntentData from game_type and game_type_option, and at most one
     * of them ends up true. They stay on the Single default when no branch or case matches.
     */
    boolean isPlaySingleClick = true;
    boolean isPlayPattiClick = false;
    boolean isPlayJodiClick = false;
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    private GameResultAdapter gameResultAdapter;
    String url = "";
    String game_type_option = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sridevi_game_result_history);
        // This must run before initializeViews, because the toolbar title needs game_name and
        // game_type and the request needs url.
        loadIntentData();
        initializeViews();
    }

    public void initializeViews() {

        //set text to toolbar and find back button in toolbar custom method
        CustomNavigationMethod.toolbar_back(SrideviGameResultHistoryActivity.this, game_name + " " + game_type);
        // The dialog has to exist before GameResult calls show() below.
        progressDialog = new ProgressDialog(SrideviGameResultHistoryActivity.this);
        progressDialog.setMessage("Loading...");
        // Looked up here because setUpAdapter changes its visibility once a reply arrives.
        txt_no_result = findViewById(R.id.txt_no_result);
        pref = getSharedPreferences("login", MODE_PRIVATE);//login is key. Opening already existed preferences file
        // Grabbing the value from same preference file with same key; var Uid.
        uid = pref.getString("uid", "00");//00 is default value
        pref = getSharedPreferences("login", MODE_PRIVATE);
        uid = pref.getString("uid", "00");

        // All three branches send the same request to the intent-supplied URL, so the flags do not
        // change which endpoint is fetched.
        if (isPlaySingleClick) {
            GameResult(url);
        } else if (isPlayPattiClick) {
            GameResult(url);
        } else {
            GameResult(url);
        }

    }

    /**
     * Precondition: the intent must carry game_type, and for OPEN or CLOSE also game_type_option,
     * because both are dereferenced with no null check.
     */
    public void loadIntentData() {
        Intent intent = getIntent();
        this.game_name = intent.getStringExtra("game_name");
        this.url = intent.getStringExtra("game_url");
        this.game_type = intent.getStringExtra("game_type");
        this.game_type_option = intent.getStringExtra("game_type_option");

        // JODI does not look at game_type_option. For example, the option screen sends JODI with
        // an empty option and lands in this branch.
        if (game_type.equalsIgnoreCase("JODI")) {

            isPlaySingleClick = false;
            isPlayPattiClick = false;
            isPlayJodiClick = true;

        } else if (game_type.equalsIgnoreCase("OPEN")) {

            // The case labels are matched exactly, unlike game_type, so "single" would match no
            // case and leave the flags at their defaults.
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
     * Each call builds a new queue. Volley delivers both listeners on the main thread, so they can
     * change views and the dialog directly.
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
                    // A reply with no top-level "data" array throws here and goes to the catch,
                    // which leaves the list empty.
                    JSONArray objectJSONArray = jObj.getJSONArray("data");

                    // Every element needs all five string fields. A missing field stops the loop,
                    // but the rows added before it are kept and still shown.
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

                // This also runs after the catch, so a parse failure still shows what was parsed.
                // For example, zero rows switches the screen to the no-result text.
                setUpAdapter(_gameResult);

                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // The dialog closes for every error type. setUpAdapter is not called on this path,
                // so the list and the empty text keep their layout visibility.
                progressDialog.dismiss();

                // Timeout and no-connection are checked before NetworkError because Volley's
                // NoConnectionError is a subclass of NetworkError. Any error type not listed
                // closes the dialog without a toast.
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

        // Stored in the field so that onDestroy can reach and stop it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * A new adapter and layout manager are built on each call. For example, three entries in
     * "data" give three rows and hide the no-result text, while zero entries hide the list and
     * show the text.
     */
    private void setUpAdapter(List<GameResultHistoryModel> listData) {
        rcv_list = findViewById(R.id.rcv_list);
        gameResultAdapter = new GameResultAdapter(SrideviGameResultHistoryActivity.this, listData);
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

    @Override
    protected void onDestroy() {
        // The null check covers destruction before GameResult has created the queue. Stopping it
        // halts the queue's dispatchers, so queued requests are not processed after the activity
        // is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
