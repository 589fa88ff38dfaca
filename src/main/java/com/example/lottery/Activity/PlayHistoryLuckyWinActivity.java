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
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.lottery.Adapter.HistoryLuckyWinPattiAdapter;
import com.example.lottery.Adapter.HistoryLuckyWinSingleAdapter;
import com.example.lottery.Common.APIS;
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.Model.HistoryLuckyWinPattiModel;
import com.example.lottery.Model.HistoryLuckyWinSingleModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's play history of Star Galaxy (game 2).
 * One bet kind per screen, from the game_type extra ("Single", "Patti" or "Jodi"). Jodi rows
 * have the single shape and use the single adapter.
 */
public class PlayHistoryLuckyWinActivity extends AppCompatActivity {
    RecyclerView recycle_play_history;
    TextView txt_no_result;
    private ProgressDialog progressDialog;
    SharedPreferences pref;
    String uid, game_name = "", game_type = "";
    boolean isPatti = false;
    private List<HistoryLuckyWinSingleModel> singleModelList = new ArrayList<>();
    private List<HistoryLuckyWinPattiModel> pattiModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_history);
        game_name = getIntent().getStringExtra("game_name");
        game_type = getIntent().getStringExtra("game_type");
        isPatti = "Patti".equalsIgnoreCase(game_type);
        CustomNavigationMethod.toolbar_back(this, game_name + " " + game_type);
        txt_no_result = findViewById(R.id.txt_no_result);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", MODE_PRIVATE);
        uid = pref.getString("uid", "00");
        PlayHistory(uid);
    }

    private void PlayHistory(String uid) {
        progressDialog.show();
        String url;
        if (isPatti) {
            url = APIS.lucky_win_HISTORY_PATTI + uid;
        } else if ("Jodi".equalsIgnoreCase(game_type)) {
            url = APIS.star_galaxy_jody_HISTORY_PATTI + uid;
        } else {
            url = APIS.lucky_win_HISTORY + uid;
        }
        Log.d("PlayHistoryUrl", "PlayHistory url: " + url);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        singleModelList.clear();
                        pattiModelList.clear();
                        try {
                            JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                String created_date = object.getString("created_date");
                                String baji = object.getString("baji");
                                String bet = object.getString("bet");
                                String rupees = object.getString("rupees");
                                String status = object.getString("status");
                                if (isPatti) {
                                    pattiModelList.add(new HistoryLuckyWinPattiModel(created_date, baji, bet, rupees, status));
                                } else {
                                    singleModelList.add(new HistoryLuckyWinSingleModel(created_date, baji, bet, rupees, status));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        setUpAdapter();
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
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
        Volley.newRequestQueue(this).add(stringRequest);
    }

    private void setUpAdapter() {
        recycle_play_history = findViewById(R.id.recycle_play_history);
        recycle_play_history.setHasFixedSize(true);
        recycle_play_history.setLayoutManager(new LinearLayoutManager(this));
        int size;
        if (isPatti) {
            recycle_play_history.setAdapter(new HistoryLuckyWinPattiAdapter(this, pattiModelList));
            size = pattiModelList.size();
        } else {
            recycle_play_history.setAdapter(new HistoryLuckyWinSingleAdapter(this, singleModelList));
            size = singleModelList.size();
        }
        //Empty Records Condition
        if (size > 0) {
            txt_no_result.setVisibility(View.GONE);
        } else {
            txt_no_result.setVisibility(View.VISIBLE);
        }
    }
}
