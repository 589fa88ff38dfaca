/*
 * Fetches one user's bet history from the URL passed in the intent and lists it in a RecyclerView,
 * or shows a no-result text when nothing comes back. onCreate reads the extras, then
 * initializeViews sets up the toolbar, dialog and text view and starts GameResult. GameResult
 * sends a GET through a Volley queue created once per activity. The success handler parses the
 * "data" array into GameResultHistoryModel rows appended to _gameResult, then setUpAdapter builds
 * a fresh adapter. onDestroy stops the queue.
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

public class LuckyWinGameResultHistoryActivity extends AppCompatActivity {

    RecyclerView rcv_list;
    private GameResultAdapter gameResultAdapter;
    TextView txt_no_result;
    /**
     * Rows accumulate here across responses. Nothing in this class clears the list, so each
     * successful fetch appends to whatever rows are already present.
     */
    private List<GameResultHistoryModel> _gameResult = new ArrayList<>();
    String game_type = "";
    String game_name = "";
    /**
     * Mode flags are set from game_type_option in loadIntentData. Single is the default, so an
     * option matching no case, such as an empty string, leaves Single true and the other two
     * false.
     */
    boolean isPlaySingleClick = true;
    boolean isPlayPattiClick = false;
    boolean isPlayJodiClick = false;
    private ProgressDialog progressDialog;
    SharedPreferences pref;
    String uid;
    String url = "";
    String game_type_option = "";
    String game_id ="";
    /**
     * Created lazily on the first GameResult call and reused afterwards; it stays null until then.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_win_game_result_history);
        loadIntentData();
        initializeViews();
    }

    @Override
    protected void onDestroy() {
        // The null check lets onDestroy run even if no queue was ever created.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public void initializeViews() {
        CustomNavigationMethod.toolbar_back(LuckyWinGameResultHistoryActivity.this, game_name + " " + game_type);
        progressDialog = new ProgressDialog(LuckyWinGameResultHistoryActivity.this);
        progressDialog.setMessage("Loading...");
        txt_no_result = findViewById(R.id.txt_no_result);

        pref = getSharedPreferences("login", MODE_PRIVATE);
        uid = pref.getString("uid", "00");

        pref = getSharedPreferences("login", MODE_PRIVATE);
        uid = pref.getString("uid","00");

        // Every branch calls the same GameResult. The request does not depend on the mode flags;
        // only the intent's URL decides what is fetched.
        if (isPlaySingleClick) {
            GameResult();
        } else if (isPlayPattiClick) {
            GameResult();
        } else {
            GameResult();
        }
    }

    public void loadIntentData() {
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        url = intent.getStringExtra("game_url");
        game_type = intent.getStringExtra("game_type");
        game_id= intent.getStringExtra("game_id");
        game_type_option = intent.getStringExtra("game_type_option");
        // A switch on a String compares case-sensitively, so "single" would match no case and
        // leave the defaults in place.
        switch (game_type_option) {
            case "Single":
                isPlaySingleClick = true;
                isPlayJodiClick = false;
                isPlayPattiClick = false;
                break;
            case "Patti":
                isPlaySingleClick = false;
                isPlayJodiClick = false;
                isPlayPattiClick = true;
                break;
            case "Jodi":
                isPlaySingleClick = false;
                isPlayJodiClick = true;
                isPlayPattiClick = false;
                break;
        }
    }

    private void GameResult() {
        // The dialog is dismissed in both the success listener and the error listener.
        progressDialog.show();
        Log.d("GameResult", "GameResult: " + url);
        StringRequest request = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("response......." + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Expects a top-level object holding a "data" array. Each element needs
                    // created_date, baji, bet, rupees and status; getString throws JSONException
                    // when any key is missing.
                    JSONArray jArrayGame = jsonObject.getJSONArray("data");

                    // Rows are added in array order, so a "data" array of three entries appends
                    // three models.
                    for (int k = 0; k < jArrayGame.length(); k++) {
                        JSONObject object = jArrayGame.getJSONObject(k);
                        GameResultHistoryModel _result = new GameResultHistoryModel(object.getString("created_date"),
                                object.getString("baji"), object.getString("bet"),
                                object.getString("rupees"), object.getString("status"));
                        _gameResult.add(_result);
                    }

                } catch (JSONException e) {
                    // If parsing fails partway, the rows read before the failure stay in the list.
                    // An error toast is shown; the adapter is still set up and the dialog dismissed.
                    e.printStackTrace();
                    Toast.makeText(LuckyWinGameResultHistoryActivity.this.getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT)
                            .show();
                }

                // This runs after the try/catch as well, so once any response arrives the list or
                // the no-result text is refreshed.
                setUpAdapter(_gameResult);
                progressDialog.dismiss();
            }


        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // Timeout and no-connection share one connectivity message. In Volley,
                // NoConnectionError extends NetworkError, so it must be tested before the
                // NetworkError branch to get that message. Error types not matched below show no
                // toast.
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                    Toast.makeText(LuckyWinGameResultHistoryActivity.this.getApplicationContext(), "NO INTERNET CONNECTION PLEASE CONNECT INTERNET", Toast.LENGTH_SHORT)
                            .show();
                } else if (error instanceof AuthFailureError) {
                    Toast.makeText(LuckyWinGameResultHistoryActivity.this.getApplicationContext(), "Authentication/ Auth Error!", Toast.LENGTH_SHORT)
                            .show();
                } else if (error instanceof ServerError) {
                    Toast.makeText(LuckyWinGameResultHistoryActivity.this.getApplicationContext(), "Server Error!", Toast.LENGTH_SHORT)
                            .show();
                } else if (error instanceof NetworkError) {
                    Toast.makeText(LuckyWinGameResultHistoryActivity.this.getApplicationContext(), "Network Error!", Toast.LENGTH_SHORT)
                            .show();
                } else if (error instanceof ParseError) {
                    Toast.makeText(LuckyWinGameResultHistoryActivity.this.getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        }) {
        };


        if (requestQueue == null) {
            // Kept in a field so onDestroy can stop the same queue.
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }

    private void setUpAdapter(  List<GameResultHistoryModel> listData) {

        // Looks up the view and attaches a new adapter and layout manager on every call.
        rcv_list = findViewById(R.id.rcv_list);
        gameResultAdapter = new GameResultAdapter(this, listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        rcv_list.setHasFixedSize(true);
        rcv_list.setLayoutManager(linearLayoutManager);
        rcv_list.setAdapter(gameResultAdapter);
        // A "data" array with 0 items ends up here with an empty list, which hides the
        // RecyclerView and shows txt_no_result instead.
        if (listData.size() > 0) {
            rcv_list.setVisibility(View.VISIBLE);
            txt_no_result.setVisibility(View.GONE);
        } else {
            rcv_list.setVisibility(View.GONE);
            txt_no_result.setVisibility(View.VISIBLE);
        }
    }
}
