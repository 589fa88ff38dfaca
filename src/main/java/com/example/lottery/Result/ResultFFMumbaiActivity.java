/*
 * Loads and shows a game's result history. onCreate reads the game name and id from the launching
 * intent, titles the toolbar and starts a Volley GET. The JSON reply becomes one
 * FFMumbaiResultModel per date, each holding its single and patti digit lists, and is then bound
 * to a RecyclerView. One ProgressDialog is shown before each request and dismissed on both the
 * success and the error path. Parsed rows live in activity fields that are cleared before each
 * parse, so a repeated load replaces the rows instead of appending. A second loader reads a paired
 * date/data layout into FFMumbaiResultPattiModel items for its own adapter.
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
import com.example.lottery.Adapter.ResultFFMumbaiPattiAdapter;
import com.example.lottery.Adapter.ResultFFMumbaiSingleAdapter;
import com.example.lottery.Common.APIS;
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.Model.FFMumbaiPattiResultDigitModel;
import com.example.lottery.Model.FFMumbaiResultDigitModel;
import com.example.lottery.Model.FFMumbaiResultModel;
import com.example.lottery.Model.FFMumbaiResultPattiModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultFFMumbaiActivity extends AppCompatActivity {
    SharedPreferences pref;
    private ProgressDialog progressDialog;
    private ResultFFMumbaiSingleAdapter ffMumbaiSingleAdapter;
    private ResultFFMumbaiPattiAdapter mumbaiPattiAdapter;
    RecyclerView recycle_result_ffmumbai, recycle_result_ffmumbai_patti;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than reassigned.
     */
    private List<FFMumbaiResultModel> ffMumbaiResultModelList = new ArrayList<>();
    /**
     * Filled only by FFMumbaiPattiResult; cleared there before each parse.
     */
    private List<FFMumbaiResultPattiModel> ffMumbaiResultPattiModelList = new ArrayList<>();
    String game_name = "", game_id = "";
    /**
     * Holds the queue created by FFMumbaiSingleResult so onDestroy can stop it; the patti loader
     * creates its own queue and does not store it here.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_ffmumbai);
        // Requires the launching intent to carry extras: getExtras() returns null otherwise and
        // this line throws; a missing key leaves game_name null rather than the empty default.
        game_name = getIntent().getExtras().getString("game_name");
        game_id = getIntent().getExtras().getString("game_id");
        // Title is the game name plus a suffix, e.g. "X" becomes "X Results".
        CustomNavigationMethod.toolbar_back(this, game_name + " Results");
        // Built once and reused by every loader, which each show it before queuing and dismiss it
        // in both callbacks.
        progressDialog = new ProgressDialog(ResultFFMumbaiActivity.this);
        progressDialog.setMessage("Loading...");
        // Must run after the dialog is created, since the loader calls show() on it at once.
        FFMumbaiSingleResult();
    }

    @Override
    protected void onDestroy() {
        // Null check covers the case where no load has stored a queue yet.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Fetches the result list, parses it into ffMumbaiResultModelList and binds it through
     * setUpAdapter; the callbacks run on the main thread, so they can touch views directly.
     */
    private void FFMumbaiSingleResult() {
        progressDialog.show();
        String FFMUMBAI_SINGLE_RESULT_URL = APIS.FF_MUMBAI_RESULT;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, FFMUMBAI_SINGLE_RESULT_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("response......." + response);
                        //now convert json
                        try {
                            // Expects an object with a "Result" array; a missing key or malformed
                            // body throws JSONException, which is caught below, so no adapter is
                            // set.
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("Result");
                            ffMumbaiResultModelList.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj1 = jsonArray.getJSONObject(i);
                                FFMumbaiResultModel ffMumbaiResultModel = new FFMumbaiResultModel();
                                // optString yields an empty string for a missing date, while the
                                // getJSONArray calls below throw and abort the whole parse.
                                ffMumbaiResultModel.setDate(obj1.optString("date"));
                                JSONArray digitArray = obj1.getJSONArray("fatafat_single");
                                // Digits are added through the getter, so the model must return
                                // its live list rather than a copy for these adds to stick.
                                ffMumbaiResultModel.getFfmumbaidigitList().clear();
                                for (int k = 0; k < digitArray.length(); k++) {
                                    JSONObject jsonObject1 = digitArray.getJSONObject(k);
                                    System.out.println("Digit 1: " + jsonObject1.getString("digit"));
                                    // This constructor takes time_id first, then digit; the patti
                                    // loader's model takes them in the opposite order.
                                    FFMumbaiResultDigitModel ffMumbaiResultDigitModel = new FFMumbaiResultDigitModel(jsonObject1.getString("time_id"), jsonObject1.getString("digit"));

                                    ffMumbaiResultModel.getFfmumbaidigitList().add(ffMumbaiResultDigitModel);
                                }
                                // Patti digits of the same date go into a second list of the same
                                // digit model type.
                                JSONArray digitArray1 = obj1.getJSONArray("fatafat_patti");
                                ffMumbaiResultModel.getFfmumbaipattiList().clear();

                                for (int k = 0; k < digitArray1.length(); k++) {
                                    JSONObject jsonObject1 = digitArray1.getJSONObject(k);
                                    System.out.println("Digit 2: " + jsonObject1.getString("digit"));
                                    FFMumbaiResultDigitModel ffMumbaiResultDigitModel = new FFMumbaiResultDigitModel(jsonObject1.getString("time_id"), jsonObject1.getString("digit"));
                                    ffMumbaiResultModel.getFfmumbaipattiList().add(ffMumbaiResultDigitModel);
                                }
                                ffMumbaiResultModelList.add(ffMumbaiResultModel);
                            }


                            System.out.println("fatafatResultModelList : " + ffMumbaiResultModelList.size());
                            // Debug dump pairing each single digit with the patti digit at the
                            // same index.
                            for (int i = 0; i < ffMumbaiResultModelList.size(); i++) {
                                for (int k = 0; k < ffMumbaiResultModelList.get(i).getFfmumbaidigitList().size(); k++) {
                                    System.out.println("Digit 11: " + ffMumbaiResultModelList.get(i).getFfmumbaidigitList().get(k).getDigit());
                                    // The bound check covers dates with fewer patti than single
                                    // entries, e.g. 8 singles and 6 pattis prints patti digits
                                    // only for k = 0 to 5.
                                    if (k < ffMumbaiResultModelList.get(i).getFfmumbaipattiList().size()) {
                                        System.out.println("Digit 22: " + ffMumbaiResultModelList.get(i).getFfmumbaipattiList().get(k).getDigit());
                                    }
                                }
                            }

                            System.out.println("ffMumbaiResultModelList : " + ffMumbaiResultModelList.size());
                            // The adapter is attached only after every date parsed; any
                            // JSONException skips it and leaves the list empty or partly filled.
                            setUpAdapter(ffMumbaiResultModelList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Placed after the try so the dialog closes whether parsing succeeded or
                        // threw.
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // NoConnectionError is a subclass of NetworkError in Volley, so it has to be
                // tested before the NetworkError branch; an error type matching no branch shows no
                // toast.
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
        // Volley.newRequestQueue builds and starts a new queue on every call; onDestroy stops it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);

    }

    /**
     * Looks up the view, builds a new adapter over the given list and attaches it with a vertical
     * linear layout; calling it again replaces the previous adapter.
     */
    private void setUpAdapter(List<FFMumbaiResultModel> listData)
    {
        recycle_result_ffmumbai = findViewById(R.id.recycle_result_ffmumbai);
        ffMumbaiSingleAdapter = new ResultFFMumbaiSingleAdapter(this, listData);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Lets RecyclerView skip relayout when adapter content changes, on the basis that its own
        // size does not depend on the content.
        recycle_result_ffmumbai.setHasFixedSize(true);
        recycle_result_ffmumbai.setLayoutManager(mLayoutManager);
        recycle_result_ffmumbai.setAdapter(ffMumbaiSingleAdapter);
    }

    /**
     * Fetches patti results in the paired layout and binds them through setUpAdapterffMumbaiPatti.
     */
    private void FFMumbaiPattiResult() {
        progressDialog.show();
        String FFMUMBAI_PATTI_RESULT_URL = "https://results.example/ffmumbai_patti_result_json.php";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, FFMUMBAI_PATTI_RESULT_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("response......." + response);
                        //now convert json
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("Result");
                            int i;
                            // Cleared before parsing so only the latest response's rows remain.
                            ffMumbaiResultPattiModelList.clear();
                            // entries come in pairs: a date object followed by an object holding its "data" digits
                            for (i = 0; i < jsonArray.length(); i += 2) {
                                JSONObject obj1 = jsonArray.getJSONObject(i);
                                // With an odd number of entries the last getJSONObject(i + 1) is
                                // out of range and throws JSONException, which skips binding.
                                JSONObject obj2 = jsonArray.getJSONObject(i + 1);
                                JSONArray digitArray = obj2.getJSONArray("data");
                                ArrayList<FFMumbaiPattiResultDigitModel> ffMumbaiPattiResultDigitModelModels = new ArrayList<>();
                                ffMumbaiPattiResultDigitModelModels.clear();
                                for (int j = 0; j < digitArray.length(); j++) {
                                    JSONObject jsonObject1 = digitArray.getJSONObject(j);
                                    // This model takes digit first, then time_id.
                                    FFMumbaiPattiResultDigitModel ffMumbaiPattiResultDigitModel = new FFMumbaiPattiResultDigitModel(jsonObject1.getString("digit"), jsonObject1.getString("time_id"));
                                    ffMumbaiPattiResultDigitModelModels.add(ffMumbaiPattiResultDigitModel);

                                }
                                // getString throws on a missing date, unlike optString in the
                                // single loader.
                                FFMumbaiResultPattiModel ffMumbaiResultPattiModel = new FFMumbaiResultPattiModel(obj1.getString("date"), ffMumbaiPattiResultDigitModelModels);
                                ffMumbaiResultPattiModelList.add(ffMumbaiResultPattiModel);

                            }
                            System.out.println("ffMumbaiResultPattiModelList : " + ffMumbaiResultPattiModelList.size());
                            setUpAdapterffMumbaiPatti(ffMumbaiResultPattiModelList);


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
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
        }) {
        };
        // This queue is not kept in requestQueue, so onDestroy does not stop it.
        Volley.newRequestQueue(this).add(stringRequest);

    }

    private void setUpAdapterffMumbaiPatti(List<FFMumbaiResultPattiModel> listData)
    {
        // Uses the same view id as setUpAdapter, so both adapters target one RecyclerView and
        // whichever setAdapter runs last is shown.
        recycle_result_ffmumbai_patti = findViewById(R.id.recycle_result_ffmumbai);
        mumbaiPattiAdapter = new ResultFFMumbaiPattiAdapter(this, listData);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycle_result_ffmumbai_patti.setHasFixedSize(true);
        recycle_result_ffmumbai_patti.setLayoutManager(mLayoutManager);
        recycle_result_ffmumbai_patti.setAdapter(mumbaiPattiAdapter);
    }
}
