/*
 * Shows a list of past bets for one game, fetched from a URL handed over in the launching Intent.
 * onCreate reads the extras first, so initializeViews can build the toolbar title from the name
 * and type and then start the request. On success the GET response is parsed into
 * GameResultHistoryModel rows that collect in _gameResult, and setUpAdapter binds that list to the
 * RecyclerView or shows the empty-result text instead. A ProgressDialog covers the screen from the
 * moment the request is sent until either Volley listener runs.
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

public class LucknowSuperDayGameResultHistoryActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;
    RecyclerView rcv_list;
    /**
     * Rows are only ever appended and never cleared, so this list holds every row parsed since the
     * activity was created.
     */
    private List<GameResultHistoryModel> _gameResult = new ArrayList<>();
    private GameResultAdapter gameResultAdapter;
    TextView txt_no_result;
    String uid;
    SharedPreferences pref;
    String game_type = "", game_name = "";
    /**
     * Set from game_type_option in loadIntentData; the defaults leave Single selected when the
     * extra matches none of the cases.
     */
    boolean isPlaySingleClick = true, isPlayPattiClick = false, isPlayJodiClick = false;
    String url = "", game_type_option = "";
    String game_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucknow_super_day_game_result_history);
        // Must run before initializeViews, which builds the title from game_name and game_type and
        // sends the request to url.
        loadIntentData();
        initializeViews();
    }

    public void initializeViews() {
        CustomNavigationMethod.toolbar_back(LucknowSuperDayGameResultHistoryActivity.this, game_name + " " + game_type);
        progressDialog = new ProgressDialog(LucknowSuperDayGameResultHistoryActivity.this);
        progressDialog.setMessage("Loading...");
        txt_no_result = findViewById(R.id.txt_no_result);
        pref = getSharedPreferences("login", MODE_PRIVATE); // 0 - for private mode
        // Falls back to "00" when the login preferences hold no uid. The value is read here and
        // again below, but the request URL comes whole from the Intent and does not use it.
        uid = pref.getString("uid", "00");

        //get the user_id
        pref = getSharedPreferences("login", MODE_PRIVATE); // 0 - for private mode
        uid = pref.getString("uid", "00");

        // Every branch makes the same call, so the selected option does not change what is
        // fetched; the URL alone decides that.
        if (isPlaySingleClick) {
            this.GameResult();
        } else if (isPlayPattiClick) {
            this.GameResult();
        } else {
            this.GameResult();
        }

    }

    public void loadIntentData() {
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        game_id = intent.getStringExtra("game_id");
        url = intent.getStringExtra("game_url");
        game_type = intent.getStringExtra("game_type");
        game_type_option = intent.getStringExtra("game_type_option");

        // A switch on a String throws NullPointerException when the extra is missing, so callers
        // must supply game_type_option. Any value other than the three cases leaves the flags at
        // their defaults.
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


    private void GameResult() {
        // Shown before the request is queued and dismissed by whichever listener runs, on success
        // or on failure.
        progressDialog.show();
        Log.d("GameResult", "GameResult: " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("response......." + response);

                        // parsing the game result history
                        JSONObject object = null;
                        try {
                            object = new JSONObject(response);

                            // The body must be a JSON object holding a "data" array, and each
                            // element needs all five keys; getString turns numeric values into
                            // text.
                            JSONArray dataArray = object.getJSONArray("data");
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject oj_ganame = dataArray.getJSONObject(i);
                                GameResultHistoryModel _result = new GameResultHistoryModel(oj_ganame.getString("created_date"),
                                        oj_ganame.getString("baji"),
                                        oj_ganame.getString("bet"),
                                        oj_ganame.getString("rupees"),
                                        oj_ganame.getString("status")
                                );
                                // Example: if element 2 of 3 lacks "status", element 1 has already
                                // been added when the JSONException jumps to the catch, so the
                                // screen shows one row along with the parse toast.
                                _gameResult.add(_result);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                        }

                        // Runs after the catch as well, so a malformed body still ends with the
                        // list or the empty-result text showing and the dialog dismissed.
                        setUpAdapter(_gameResult);
                        progressDialog.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // In Volley, NoConnectionError is a subclass of NetworkError, so it has to
                        // be tested before the NetworkError branch to get its own message. Error
                        // types that match no branch show no toast but still dismiss the dialog,
                        // and the list views stay as the layout declares them.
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
                        progressDialog.dismiss();
                    }
                }
        ) {
        };

        Utils.getRequestQueue(this).add(stringRequest);
    }

    /**
     * Looks up the RecyclerView and builds a new adapter on every call. A size of zero hides the
     * list and shows txt_no_result instead.
     */
    private void setUpAdapter(List<GameResultHistoryModel> listData) {
        rcv_list = findViewById(R.id.rcv_list);
        gameResultAdapter = new GameResultAdapter(LucknowSuperDayGameResultHistoryActivity.this, listData);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(LucknowSuperDayGameResultHistoryActivity.this);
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
