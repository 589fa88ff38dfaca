/*
 * Shows a timetable of games. onCreate binds the RecyclerView and calls gameTiming, which shows a
 * progress dialog and sends one GET to APIS.GAME_TIMING through a request queue kept in a field.
 * The response's "data" array becomes one GameTimingModel per game, each holding
 * GameTimingRowModel rows of end and result times, and the list is handed to a GameTimingAdapter.
 * onDestroy stops that queue, and failures in the request or in parsing end with a toast.
 */
package com.example.lottery.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.lottery.Adapter.GameTimingAdapter;
import com.example.lottery.Common.APIS;
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.Model.GameTimingModel;
import com.example.lottery.Model.GameTimingRowModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameTimingActivity extends AppCompatActivity {
    RecyclerView rcv_game_time;
    ProgressDialog progressDialog;
    /**
     * Kept in a field so onDestroy can stop it; it is null until gameTiming runs.
     */
    RequestQueue requestQueue;

    /**
     * Created once with the activity and only appended to by the response handler; the shown code
     * never clears it.
     */
    ArrayList<GameTimingModel> gameTimingModelArrayList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_timing);

        CustomNavigationMethod.toolbar_back(this,"Game Timing");
        initlialiseViews();
        gameTiming();

    }

    /**
     * Stopping the queue halts its dispatchers, so requests still waiting are not sent after the
     * activity is gone; the null check covers a queue that was never created.
     */
    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    private void initlialiseViews() {
        rcv_game_time = findViewById(R.id.rcv_game_time);
    }

    private void gameTiming() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        String GAME_TIMING = APIS.GAME_TIMING;
        Log.d("GameTiming", "gameTiming url: "+GAME_TIMING);

        StringRequest stringRequest = new StringRequest(StringRequest.Method.GET, GAME_TIMING, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Dismissed before parsing, so the dialog closes even when parsing throws.
                progressDialog.dismiss();
                try {

                    JSONObject jsonObject;
                    jsonObject = new JSONObject(response);
                    Log.d("GameTimingRes", "onResponse: " + jsonObject.toString());
                    JSONArray objectJSONArray = jsonObject.getJSONArray("data");

                    // Each entry holds a "game_name" and a "time" array of end/result times
                    for (int i = 0; i < objectJSONArray.length(); i++) {
                        JSONObject jsonObject1 = objectJSONArray.getJSONObject(i);
                        String game_name = jsonObject1.getString("game_name");
                        // getString and getJSONArray throw on a missing key. The catch then shows
                        // the games already added to the list and a message.
                        JSONArray timeArray = jsonObject1.getJSONArray("time");

                        GameTimingModel timingModel = new GameTimingModel();
                        ArrayList<GameTimingRowModel> rowModelArrayList = new ArrayList<>();
                        timingModel.setGameName(game_name);

                        // Example: "time": [{"end_time":"10:00","result_time":"10:15"},
                        // {"end_time":"12:00","result_time":"12:15"}] gives two rows, in that
                        // order, on one model.
                        for(int j=0; j < timeArray.length(); j++){
                            JSONObject jsonObject2 = timeArray.getJSONObject(j);

                            GameTimingRowModel rowModel = new GameTimingRowModel();
                            String gameTime = jsonObject2.getString("end_time");
                            String gameResult = jsonObject2.getString("result_time");

                            rowModel.setGameTime(gameTime);
                            rowModel.setResultTime(gameResult);
                            rowModelArrayList.add(rowModel);

                            // The same row list is set on every pass, so the model ends up holding
                            // all rows. For an empty "time" array the setter is never called, and
                            // the model keeps the default its class provides.
                            timingModel.setGameTimingRowModels(rowModelArrayList);
                        }
                        // A game is added only after all its rows parse; a failure midway drops
                        // that game entirely.
                        gameTimingModelArrayList.add(timingModel);

                    }
                    // The log only runs when the first game has at least one time row.
                    if (!gameTimingModelArrayList.isEmpty() && !gameTimingModelArrayList.get(0).getGameTimingRowModels().isEmpty()) {
                        Log.d("gameTimingArrayList", "onResponse: "+String.valueOf(gameTimingModelArrayList.size())+" " +
                                        "Start: "+String.valueOf(gameTimingModelArrayList.get(0).getGameTimingRowModels().get(0).getGameTime()+ " " +
                                        "result: "+ gameTimingModelArrayList.get(0).getGameTimingRowModels().get(0).getResultTime()));
                    }
                    // The adapter is attached once, after the whole array, with every parsed game.
                    rcv_game_time.setAdapter(new GameTimingAdapter(GameTimingActivity.this,gameTimingModelArrayList));

                } catch (JSONException e) {
                    e.printStackTrace();
                    rcv_game_time.setAdapter(new GameTimingAdapter(GameTimingActivity.this,gameTimingModelArrayList));
                    Toast.makeText(GameTimingActivity.this, "Unable to load game timing", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every error type gets the same toast; the error's message is not shown or
                // logged.
                error.getMessage();
                progressDialog.dismiss();
                Toast.makeText(GameTimingActivity.this, "Unable to load game timing", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("cache-control", "no-cache");
                return params;
            }

        };
        // The timeout is 600000 ms per attempt, with Volley's default retry count and backoff
        // multiplier; each retry grows the timeout by that multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Stored in the field so onDestroy can stop it.
        requestQueue = Volley.newRequestQueue(GameTimingActivity.this);
        requestQueue.add(stringRequest);

    }

}
