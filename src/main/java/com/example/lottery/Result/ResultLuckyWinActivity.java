/*
 * Fetches one of two result feeds over Volley and parses each date entry into a
 * LuckywinResultModel holding its single and patti digit lists, shown in a RecyclerView. onCreate
 * reads game_name and game_id from the intent, titles the toolbar and starts the one request. The
 * success callback rebuilds the shared list and installs a fresh adapter. The error callback only
 * dismisses the progress dialog and shows a toast. onDestroy stops the queue the request was put
 * on.
 */
package com.example.lottery.Result;

import android.app.ProgressDialog;
import android.os.Bundle;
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
import com.example.lottery.Adapter.ResultLuckywinSingleAdapter;
import com.example.lottery.Common.APIS;
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.Model.LuckyWinResultDigitModel;
import com.example.lottery.Model.LuckywinResultModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result screen for Star Galaxy (game_id "2", luckywin_json.php) and Lucky Win (game_id "5",
 * lucky_win_result_json.php). Both answer in the fatafat shape that ResultFatafatActivity parses:
 * per date, a "fatafat_single" and a "fatafat_patti" array of {time_id, digit}.
 */
public class ResultLuckyWinActivity extends AppCompatActivity {
    /**
     * Shown from the moment the request starts until either callback runs; both callbacks dismiss
     * it.
     */
    private ProgressDialog progressDialog;
    private ResultLuckywinSingleAdapter adapter;
    private RequestQueue requestQueue;
    RecyclerView recycle_result_luckywin;
    /**
     * The list handed to the adapter after each successful load.
     */
    private List<LuckywinResultModel> luckywinResultModelList = new ArrayList<>();
    /**
     * Both are read from the launching intent's extras in onCreate, and game_id alone decides
     * which URL is fetched.
     */
    String game_name = "", game_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_lucky_win);
        // The launching intent must carry extras; a key that is missing from them only yields null
        // here.
        game_name = getIntent().getExtras().getString("game_name");
        game_id = getIntent().getExtras().getString("game_id");
        CustomNavigationMethod.toolbar_back(this, game_name + " Results");
        progressDialog = new ProgressDialog(ResultLuckyWinActivity.this);
        progressDialog.setMessage("Loading...");
        LuckyWinResult();
    }

    private void LuckyWinResult() {
        progressDialog.show();
        // Only game_id "5" selects LUCKY_WIN_GAME_RESULT. "2", any other value and null all fall
        // to LUCKY_WIN_RESULT, and because equals is called on the literal, a null game_id cannot
        // throw.
        String LUCKY_WIN_RESULT_URL = "5".equals(game_id) ? APIS.LUCKY_WIN_GAME_RESULT : APIS.LUCKY_WIN_RESULT;
        System.out.println("LUCKY_WIN_RESULT_URL" + LUCKY_WIN_RESULT_URL);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, LUCKY_WIN_RESULT_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("Result");
                            // Cleared before refilling, so the list holds only this response's
                            // dates and none from an earlier load.
                            luckywinResultModelList.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj1 = jsonArray.getJSONObject(i);
                                LuckywinResultModel luckywinResultModel = new LuckywinResultModel();
                                luckywinResultModel.setDate(obj1.optString("date"));
                                // getJSONArray throws when the key is missing, which abandons the
                                // whole parse in the catch below. No adapter is set, and the dates
                                // already added stay in the list unshown.
                                JSONArray digitArray = obj1.getJSONArray("fatafat_single");
                                for (int k = 0; k < digitArray.length(); k++) {
                                    JSONObject jsonObject1 = digitArray.getJSONObject(k);
                                    // Example: a date entry with two fatafat_single objects and
                                    // three fatafat_patti objects yields one model with two
                                    // entries in its digit list and three in its patti list. Each
                                    // entry keeps time_id and digit as Strings.
                                    luckywinResultModel.getLuckywindigitList().add(new LuckyWinResultDigitModel(jsonObject1.getString("time_id"), jsonObject1.getString("digit")));
                                }
                                JSONArray pattiArray = obj1.getJSONArray("fatafat_patti");
                                for (int k = 0; k < pattiArray.length(); k++) {
                                    JSONObject jsonObject1 = pattiArray.getJSONObject(k);
                                    luckywinResultModel.getLuckywinpattiList().add(new LuckyWinResultDigitModel(jsonObject1.getString("time_id"), jsonObject1.getString("digit")));
                                }
                                luckywinResultModelList.add(luckywinResultModel);
                            }
                            System.out.println("luckywinResultModelList : " + luckywinResultModelList.size());
                            // A new adapter and layout manager are installed on every successful
                            // response instead of notifying an existing adapter.
                            setUpAdapter(luckywinResultModelList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Placed outside the try so the dialog also closes after a JSONException.
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // Timeouts are reported with the same no-connection message. An error of none of
                // these types closes the dialog without any toast.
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
        // The queue is kept in a field so that onDestroy can stop it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void setUpAdapter(List<LuckywinResultModel> listData) {
        recycle_result_luckywin = findViewById(R.id.recycle_result_luckywin);
        adapter = new ResultLuckywinSingleAdapter(this, listData);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Tells RecyclerView that adapter changes do not alter the view's own size, so it can skip
        // re-measuring for them.
        recycle_result_luckywin.setHasFixedSize(true);
        recycle_result_luckywin.setLayoutManager(mLayoutManager);
        recycle_result_luckywin.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a screen destroyed before the queue was created. Stopping halts
        // the queue's dispatchers, so requests still waiting are not sent after the screen is
        // gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
