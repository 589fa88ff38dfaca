/*
 * Shows one list of the user's bets for a game. onCreate reads game_name and game_type from the
 * intent, picks the URL for that bet kind, and fetches it with the uid from the "login"
 * preferences. Each reply is flattened into rows of five strings in a fixed order. historyAdapter
 * then turns those rows into the game's own models. historyUrls and historyAdapter are the two
 * protected hooks. The fetch, the parsing, the error messages and the empty-state handling stay in
 * this class.
 */
package com.example.lottery.Activity;

import android.app.ProgressDialog;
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
import com.example.lottery.Adapter.HistoryFatafatPattiAdapter;
import com.example.lottery.Adapter.HistoryFatafatSingleAdapter;
import com.example.lottery.Common.APIS;
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.Model.HistoryFatafatPattiModel;
import com.example.lottery.Model.HistoryFatafatSingleModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's play history of Kolkata Fatafat (game 1), and the base of the other three games'
 * play-history screens, which give their own URLs and adapters.
 * One bet kind per screen, from the game_type extra ("Single", "Patti" or "Jodi"). Jodi rows
 * have the single shape and use the single adapter.
 */
public class PlayHistoryActivity extends AppCompatActivity {
    RecyclerView recycle_play_history;
    TextView txt_no_result;
    private ProgressDialog progressDialog;
    SharedPreferences pref;
    /**
     * The "" defaults are replaced in onCreate by getStringExtra, which gives null for a missing
     * extra. The toolbar title then reads "null".
     */
    String uid, game_name = "", game_type = "";
    boolean isPatti = false;
    /**
     * Each entry holds created_date, baji, bet, rupees and status at indexes 0 to 4. This is the
     * order historyAdapter relies on.
     */
    private List<String[]> rows = new ArrayList<>();
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_history);
        game_name = getIntent().getStringExtra("game_name");
        game_type = getIntent().getStringExtra("game_type");
        // equalsIgnoreCase is called on the literal, so a null game_type gives false rather than
        // throwing.
        isPatti = "Patti".equalsIgnoreCase(game_type);
        CustomNavigationMethod.toolbar_back(this, game_name + " " + game_type);
        txt_no_result = findViewById(R.id.txt_no_result);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", MODE_PRIVATE);
        uid = pref.getString("uid", "00");
        PlayHistory(uid);
    }

    /** The single, patti and jodi play-history URLs of the game, each ending in "uid=". */
    protected String[] historyUrls() {
        // Positions matter: PlayHistory uses index 0 for single, 1 for patti and 2 for jodi, so an
        // override must keep this order.
        return new String[]{APIS.FATAFAT_PLAY_HISTORY_SINGLE, APIS.FATAFAT_PLAY_HISTORY_PATTI, APIS.FATAFAT_PLAY_HISTORY_JODI};
    }

    /** The game's adapter over the rows (created_date, baji, bet, rupees, status). */
    protected RecyclerView.Adapter<?> historyAdapter(boolean isPatti, List<String[]> rows) {
        if (isPatti) {
            List<HistoryFatafatPattiModel> list = new ArrayList<>();
            for (String[] r : rows) {
                // The indexes follow the order in which PlayHistory fills each row, so the models
                // receive the fields in that same order.
                list.add(new HistoryFatafatPattiModel(r[0], r[1], r[2], r[3], r[4]));
            }
            return new HistoryFatafatPattiAdapter(this, list);
        }
        List<HistoryFatafatSingleModel> list = new ArrayList<>();
        for (String[] r : rows) {
            list.add(new HistoryFatafatSingleModel(r[0], r[1], r[2], r[3], r[4]));
        }
        return new HistoryFatafatSingleAdapter(this, list);
    }

    private void PlayHistory(String uid) {
        progressDialog.show();
        String url;
        // Patti takes index 1 and Jodi takes index 2. Any other game_type, including "Single" or
        // null, takes index 0.
        if (isPatti) {
            url = historyUrls()[1] + uid;
        } else if ("Jodi".equalsIgnoreCase(game_type)) {
            url = historyUrls()[2] + uid;
        } else {
            url = historyUrls()[0] + uid;
        }
        Log.d("PlayHistoryUrl", "PlayHistory url: " + url);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Cleared before parsing, so the list holds only this reply's rows.
                        rows.clear();
                        try {
                            JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                rows.add(new String[]{object.getString("created_date"), object.getString("baji"),
                                        object.getString("bet"), object.getString("rupees"), object.getString("status")});
                            }
                        } catch (JSONException e) {
                            // A missing key discards the whole list rather than showing part of
                            // it. The adapter and the empty-state text are then left untouched.
                            e.printStackTrace();
                            rows.clear();
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        setUpAdapter();
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // In Volley, NoConnectionError is a subclass of NetworkError, so it must be tested
                // before the NetworkError branch to get the connection message. An error of any
                // other type dismisses the dialog and shows no message.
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
        });
        // A new queue is built on each call. PlayHistory runs once per onCreate, so onDestroy
        // stops that single queue.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    private void setUpAdapter() {
        recycle_play_history = findViewById(R.id.recycle_play_history);
        recycle_play_history.setHasFixedSize(true);
        recycle_play_history.setLayoutManager(new LinearLayoutManager(this));
        // The rows list itself is passed to historyAdapter, which copies it into models.
        recycle_play_history.setAdapter(historyAdapter(isPatti, rows));
        //Empty Records Condition
        if (rows.size() > 0) {
            txt_no_result.setVisibility(View.GONE);
        } else {
            txt_no_result.setVisibility(View.VISIBLE);
        }
    }
}
