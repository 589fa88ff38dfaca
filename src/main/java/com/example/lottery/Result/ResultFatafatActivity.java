/*
 * Loads and shows a game's result history. onCreate reads the game name and id from the launching
 * intent, titles the toolbar and starts a Volley GET. Its JSON reply becomes one
 * FatafatResultModel per date with single and patti digit lists, and is then bound to a
 * RecyclerView. One ProgressDialog is shown before each request and dismissed in both callbacks.
 * Row lists are activity fields cleared before each parse, so a reload replaces rows. A second
 * loader reads a paired date/data layout into FatafatResultPattiModel items for a separate
 * adapter.
 */
package com.example.lottery.Result;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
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
import com.example.lottery.Adapter.ResultFatafatPattiAdapter;
import com.example.lottery.Adapter.ResultFatafatSingleAdapter;
import com.example.lottery.Common.APIS;
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.Model.FatafatPattiResultDigitModel;
import com.example.lottery.Model.FatafatResultDigitModel;
import com.example.lottery.Model.FatafatResultModel;
import com.example.lottery.Model.FatafatResultPattiModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultFatafatActivity extends AppCompatActivity {
    SharedPreferences pref;
    private ProgressDialog progressDialog;
    private ResultFatafatSingleAdapter adapter;
    private ResultFatafatPattiAdapter fatafatPattiAdapter;
    RecyclerView recycle_result_fatafat,recycle_result_fatafat_patti;
    /**
     * Passed to the adapter as the same instance, so it is cleared and refilled in place rather
     * than reassigned.
     */
    private List<FatafatResultModel> fatafatResultModelList = new ArrayList<>();
    /**
     * Filled only by FatafatPattiResult.
     */
    private List<FatafatResultPattiModel> fatafatResultPattiModelList = new ArrayList<>();
    String game_name="",game_id="";
    /**
     * Holds the queue from FatafatSingleResult so onDestroy can stop it; the patti loader's queue
     * is not stored here.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_fatafat);
        // Requires intent extras: getExtras() returns null without them and this line throws; a
        // missing key gives null, not the empty default.
        game_name=getIntent().getExtras().getString("game_name");
        game_id=getIntent().getExtras().getString("game_id");
        CustomNavigationMethod.toolbar_back(this, game_name+" Results");
        // Created once and shared by both loaders, which show it before queuing and dismiss it in
        // each callback.
        progressDialog = new ProgressDialog(ResultFatafatActivity.this);
        progressDialog.setMessage("Loading...");
        // Runs after the dialog exists because the loader shows it immediately.
        FatafatSingleResult();

    }

    @Override
    protected void onDestroy() {
        // Null check covers the case where no queue has been stored yet.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }


    /**
     * Fetches results, parses them into fatafatResultModelList and binds them through
     * setUpAdapter; callbacks run on the main thread.
     */
    private void FatafatSingleResult() {
        progressDialog.show();
        String FATAFAT_SINGLE_RESULT_URL = APIS.FATAFAT_SINGLE_RESULT;
        System.out.println("FATAFAT_SINGLE_RESULT_URL" + FATAFAT_SINGLE_RESULT_URL);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, FATAFAT_SINGLE_RESULT_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        //now convert json
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A missing "Result" key or malformed body throws JSONException,
                            // caught below, leaving no adapter set.
                            JSONArray jsonArray = jsonObject.getJSONArray("Result");
                            fatafatResultModelList.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj1 = jsonArray.getJSONObject(i);
                                FatafatResultModel fatafatResultModel = new FatafatResultModel();
                                // optString returns an empty string for a missing date, whereas a
                                // missing digit array throws and ends the parse.
                                fatafatResultModel.setDate(obj1.optString("date"));
                                JSONArray digitArray = obj1.getJSONArray("fatafat_single");
                                // Digits are added through the getter, so it must return the
                                // model's live list for the adds to take effect.
                                fatafatResultModel.getSingleList().clear();
                                for (int k = 0; k < digitArray.length(); k++) {
                                    JSONObject jsonObject1 = digitArray.getJSONObject(k);
                                    System.out.println("Digit 1: " + jsonObject1.getString("digit"));
                                    // Constructor order is time_id, then digit; the patti model
                                    // below takes digit first.
                                    FatafatResultDigitModel fatafatResultDigitModel = new FatafatResultDigitModel(jsonObject1.getString("time_id"),jsonObject1.getString("digit"));
                                    fatafatResultModel.getSingleList().add(fatafatResultDigitModel);
                                }
                                JSONArray digitArray1 = obj1.getJSONArray("fatafat_patti");
                                fatafatResultModel.getPattiList().clear();
                                for (int k = 0; k < digitArray1.length(); k++) {
                                    JSONObject jsonObject1 = digitArray1.getJSONObject(k);
                                    System.out.println("Digit 2: " + jsonObject1.getString("digit"));
                                    FatafatResultDigitModel fatafatResultDigitModel = new FatafatResultDigitModel(jsonObject1.getString("time_id"),jsonObject1.getString("digit"));
                                    fatafatResultModel.getPattiList().add(fatafatResultDigitModel);
                                }
                                fatafatResultModelList.add(fatafatResultModel);
                            }


                            System.out.println("fatafatResultModelList : " + fatafatResultModelList.size());
                            for(int i=0;i<fatafatResultModelList.size();i++){
                                for(int k=0;k<fatafatResultModelList.get(i).getSingleList().size();k++){
                                    System.out.println("Digit 11: " + fatafatResultModelList.get(i).getSingleList().get(k).getDigit());
                                    // Guards dates that carry fewer patti than single entries,
                                    // e.g. 4 singles and 3 pattis prints patti digits only for k =
                                    // 0 to 2.
                                    if (k < fatafatResultModelList.get(i).getPattiList().size()) {
                                        System.out.println("Digit 22: "+fatafatResultModelList.get(i).getPattiList().get(k).getDigit());
                                    }
                                }
                            }
                            // Reached only if every date parsed; a JSONException anywhere skips
                            // binding.
                            setUpAdapter(fatafatResultModelList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // After the try so the dialog closes on both parse success and failure.
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // NoConnectionError extends NetworkError in Volley, so this test must precede the
                // NetworkError branch; unmatched error types show no toast.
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
        }) {
        };
        // Each call creates and starts a new Volley queue; onDestroy stops it.
        requestQueue= Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);

    }

    /**
     * Finds the view, wraps the list in a new adapter and attaches a vertical linear layout; each
     * call replaces the earlier adapter.
     */
    private void setUpAdapter(List<FatafatResultModel> listData)
    {
        // Looks up the same view id that setUpAdapterPatti uses, so both adapters target one
        // RecyclerView and the last setAdapter wins.
        recycle_result_fatafat = findViewById(R.id.recycle_result_fatafat_patti);
        adapter = new ResultFatafatSingleAdapter(this, listData);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycle_result_fatafat.setHasFixedSize(true);
        recycle_result_fatafat.setLayoutManager(mLayoutManager);
        recycle_result_fatafat.setAdapter(adapter);
    }
    /**
     * Fetches patti results in the paired layout and binds them through setUpAdapterPatti.
     */
    private void FatafatPattiResult() {
        progressDialog.show();
        String FATAFAT_SINGLE_RESULT_URL = "https://results.example/fatafat_patti_result_json.php";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, FATAFAT_SINGLE_RESULT_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("response......." + response);
                        //now convert json
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("Result");
                            int i;
                            // Cleared so only rows from this response remain.
                            fatafatResultPattiModelList.clear();
                            // entries come in pairs: a date object followed by an object holding its "data" digits
                            for (i = 0; i < jsonArray.length(); i+=2) {
                                JSONObject obj1 = jsonArray.getJSONObject(i);
                                // An odd entry count makes this index out of range; the
                                // JSONException is caught and binding is skipped.
                                JSONObject obj2 = jsonArray.getJSONObject(i+1);
                                JSONArray digitArray = obj2.getJSONArray("data");
                                ArrayList<FatafatPattiResultDigitModel> fatafatPattiResultDigitModels = new ArrayList<>();
                                fatafatPattiResultDigitModels.clear();
                                for (int j = 0; j < digitArray.length(); j++) {
                                    JSONObject jsonObject1 = digitArray.getJSONObject(j);
                                    // Argument order here is digit, then time_id.
                                    FatafatPattiResultDigitModel fatafatPattiResultDigitModel = new FatafatPattiResultDigitModel(jsonObject1.getString("digit"),jsonObject1.getString("time_id"));
                                    fatafatPattiResultDigitModels.add(fatafatPattiResultDigitModel);

                                }
                                // getString throws if the date is missing, unlike optString in the
                                // single loader.
                                FatafatResultPattiModel fatafatResultPattiModel = new FatafatResultPattiModel(obj1.getString("date"),fatafatPattiResultDigitModels);
                                fatafatResultPattiModelList.add(fatafatResultPattiModel);

                            }
                            System.out.println("fatafatResultPattiModelList : " + fatafatResultPattiModelList.size());
                            setUpAdapterPatti(fatafatResultPattiModelList);


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // Unlike the single loader, shows the error's own message for every error type,
                // for a long duration.
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }) {
        };
        // This queue is not stored in requestQueue, so onDestroy does not stop it.
        Volley.newRequestQueue(this).add(stringRequest);

    }

    private void setUpAdapterPatti(List<FatafatResultPattiModel> listData)
    {
        recycle_result_fatafat_patti = findViewById(R.id.recycle_result_fatafat_patti);
        fatafatPattiAdapter = new ResultFatafatPattiAdapter(this, listData);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycle_result_fatafat_patti.setHasFixedSize(true);
        recycle_result_fatafat_patti.setLayoutManager(mLayoutManager);
        recycle_result_fatafat_patti.setAdapter(fatafatPattiAdapter);
    }
}
