/*
 * Shows a screen of results for one game. onCreate reads the game name and id from the launching
 * intent, titles the toolbar, shows a loading dialog and starts an HTTP GET through Volley. The
 * JSON reply is parsed into MainRatanResultModel objects, each holding a date and three lists of
 * MainRatanResultDigitModel entries, and the filled list is handed to a RecyclerView through
 * ResultMainRatanSingleAdapter. The result list field is shared by both response handlers and the
 * adapter. The request queue is created on first fetch and stopped in onDestroy.
 */
package com.example.lottery.Result;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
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
import com.example.lottery.Adapter.ResultMainRatanSingleAdapter;
import com.example.lottery.Common.APIS;
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.Model.MainRatanResultDigitModel;
import com.example.lottery.Model.MainRatanResultModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultMainRatanActivity extends AppCompatActivity {

    SharedPreferences pref;
    RecyclerView recycle_result_mainratan;
    private ResultMainRatanSingleAdapter mainRatanSingleAdapter;
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    /**
     * Created with the activity so the response handlers can clear it without a null check; the
     * same instance is refilled on every successful response and passed to each new adapter.
     */
    private List<MainRatanResultModel> mainRatanResultModelList = new ArrayList<MainRatanResultModel>();
    /**
     * Both start empty and are overwritten from intent extras in onCreate before anything reads
     * them.
     */
    String game_name = "";
    String game_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_main_ratan);

        // getString returns null for a missing key, and string concatenation then gives a title
        // such as "null Results"; with game_name "Kolkata" the title is "Kolkata Results".
        game_name = getIntent().getExtras().getString("game_name");
        game_id = getIntent().getExtras().getString("game_id");
        CustomNavigationMethod.toolbar_back(this, game_name + " Results");

        // Built before the fetch starts because both the success and error listeners call dismiss
        // on this one dialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        // Runs on every onCreate, so a recreated activity, for example after rotation, issues a
        // fresh request and rebuilds the list.
        MainRatanSingleResult();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The queue only exists once MainRatanSingleResult has run, hence the null check; stopping
        // it halts its dispatcher threads so no further queued requests are processed after the
        // screen is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    /**
     * A second fetch of the same URL that parses only the single and patti arrays and prints them
     * in pairs. Its queue is made per call and never stored in requestQueue, so onDestroy does not
     * stop it.
     */
    private void _MainRatanSingleResult() {

        progressDialog.show();
        String MAINRATAN_SINGLE_RESULT_URL = APIS.MAINRATAN_RESULT;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, MAINRATAN_SINGLE_RESULT_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    System.out.println("response......." + response);
                    Log.d("MAINRATAN_Response", "onResponse: " + response.toString());
                    // Extract data from json and store into ArrayList as class objects
                    JSONObject MAINRATANObject = new JSONObject(response);
                    // getJSONArray throws JSONException when "Result" is absent or not an array;
                    // because this comes before clear(), such a reply leaves the previous list
                    // untouched and skips setUpAdapter.
                    JSONArray objectJSONArray = MAINRATANObject.getJSONArray("Result");
                    mainRatanResultModelList.clear();
                    for (int i = 0; i < objectJSONArray.length(); i++) {
                        JSONObject obj1 = objectJSONArray.getJSONObject(i);
                        MainRatanResultModel mainRatanResultModel = new MainRatanResultModel();
                        // optString yields an empty string for a missing date, whereas the
                        // getString calls below throw and abandon the whole parse.
                        mainRatanResultModel.setDate(obj1.optString("date"));

                        JSONArray objectJSONArray1 = obj1.getJSONArray("fatafat_single");
                        mainRatanResultModel.getMainratandigitList().clear();
                        for (int j = 0; j < objectJSONArray1.length(); j++) {
                            JSONObject obj11 = objectJSONArray1.getJSONObject(j);
                            System.out.println("Digit 1: " + obj11.getString("digit"));
                            // Constructor order is time_id first, then digit; both keys are
                            // required in every entry.
                            MainRatanResultDigitModel fatafatResultDigitModel = new MainRatanResultDigitModel(obj11.getString("time_id"), obj11.getString("digit"));
                            mainRatanResultModel.getMainratandigitList().add(fatafatResultDigitModel);
                        }

                        JSONArray objectJSONArray2 = obj1.getJSONArray("fatafat_patti");
                        mainRatanResultModel.getMainratanpattiList().clear();
                        for (int j = 0; j < objectJSONArray2.length(); j++) {

                            JSONObject obj11 = objectJSONArray2.getJSONObject(j);
                            System.out.println("Digit 2: " + obj11.getString("digit"));
                            MainRatanResultDigitModel fatafatResultDigitModel = new MainRatanResultDigitModel(obj11.getString("time_id"), obj11.getString("digit"));
                            mainRatanResultModel.getMainratanpattiList().add(fatafatResultDigitModel);
                        }

                        mainRatanResultModelList.add(mainRatanResultModel);
                    }
                    System.out.println("mainRatanResultModelList : " + mainRatanResultModelList.size());

                    for (int i = 0; i < mainRatanResultModelList.size(); i++) {

                        for (int j = 0; j < mainRatanResultModelList.get(i).getMainratandigitList().size(); j++) {

                            System.out.println("Digit 11: " + mainRatanResultModelList.get(i).getMainratandigitList().get(j).getDigit());
                            System.out.println("Digit 22: " + mainRatanResultModelList.get(i).getMainratanpattiList().get(j).getDigit());
                        }
                    }


                    System.out.println("mainRatanResultModelList : " + mainRatanResultModelList.size());
                    setUpAdapter(mainRatanResultModelList);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Placed after the try/catch so the dialog closes whether parsing succeeds or
                // throws.
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // In Volley, NoConnectionError extends NetworkError, so it must be tested before
                // the NetworkError branch; that later branch then catches only other network
                // failures.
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

        // Uses a new queue for each call rather than the shared field.
        Volley.newRequestQueue(this).add(stringRequest);
    }

    /**
     * The fetch started by onCreate; it builds one MainRatanResultModel per element of "Result",
     * each with single, patti and jodi lists.
     */
    private void MainRatanSingleResult() {

        progressDialog.show();
        String MAINRATAN_SINGLE_RESULT_URL = APIS.MAINRATAN_RESULT;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, MAINRATAN_SINGLE_RESULT_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    System.out.println("response......." + response);
                    Log.d("MAINRATAN_Response", "onResponse: " + response.toString());
                    // Extract data from json and store into ArrayList as class objects
                    JSONObject MAINRATANObject = new JSONObject(response);
                    // If "Result" is missing, JSONException is thrown here before clear(), so the
                    // list keeps its earlier contents.
                    JSONArray objectJSONArray = MAINRATANObject.getJSONArray("Result");
                    // Cleared before refilling so a repeated response replaces, rather than
                    // appends to, the shown rows; an empty "Result" array leaves an empty list and
                    // an empty view.
                    mainRatanResultModelList.clear();
                    for (int i = 0; i < objectJSONArray.length(); i++) {
                        JSONObject obj1 = objectJSONArray.getJSONObject(i);
                        MainRatanResultModel mainRatanResultModel = new MainRatanResultModel();
                        // The date falls back to an empty string when missing instead of failing
                        // the parse.
                        mainRatanResultModel.setDate(obj1.optString("date"));

                        // Each of the three arrays must be present in every element; a missing one
                        // throws and drops every element, including those already parsed, from the
                        // display because setUpAdapter is skipped.
                        JSONArray objectJSONArray1 = obj1.getJSONArray("fatafat_single");
                        mainRatanResultModel.getMainratandigitList().clear();
                        for (int j = 0; j < objectJSONArray1.length(); j++) {
                            JSONObject obj11 = objectJSONArray1.getJSONObject(j);
                            System.out.println("Digit 1: " + obj11.getString("digit"));
                            // getString throws on a missing time_id or digit; numbers are returned
                            // as their string form.
                            MainRatanResultDigitModel fatafatResultDigitModel = new MainRatanResultDigitModel(obj11.getString("time_id"), obj11.getString("digit"));
                            mainRatanResultModel.getMainratandigitList().add(fatafatResultDigitModel);
                        }

                        JSONArray objectJSONArray2 = obj1.getJSONArray("fatafat_patti");
                        mainRatanResultModel.getMainratanpattiList().clear();
                        for (int j = 0; j < objectJSONArray2.length(); j++) {

                            JSONObject obj11 = objectJSONArray2.getJSONObject(j);
                            System.out.println("Digit 2: " + obj11.getString("digit"));
                            MainRatanResultDigitModel fatafatResultDigitModel = new MainRatanResultDigitModel(obj11.getString("time_id"), obj11.getString("digit"));
                            mainRatanResultModel.getMainratanpattiList().add(fatafatResultDigitModel);
                        }

                        // Third list, filled the same way as the two above but keyed
                        // "fatafat_jodi"; its loop uses k but only to index this array.
                        JSONArray objectJSONArray3 = obj1.getJSONArray("fatafat_jodi");
                        mainRatanResultModel.getMainratanjodiList().clear();
                        for (int k = 0; k < objectJSONArray3.length(); k++) {

                            JSONObject obj11 = objectJSONArray3.getJSONObject(k);
                            System.out.println("Digit 2: " + obj11.getString("digit"));
                            MainRatanResultDigitModel fatafatResultDigitModel = new MainRatanResultDigitModel(obj11.getString("time_id"), obj11.getString("digit"));
                            mainRatanResultModel.getMainratanjodiList().add(fatafatResultDigitModel);
                        }

                        // Added only after all three lists are filled, so a partial element never
                        // enters the shared list.
                        mainRatanResultModelList.add(mainRatanResultModel);
                    }
                    System.out.println("mainRatanResultModelList : " + mainRatanResultModelList.size());
                    System.out.println("mainRatanResultModelList : " + mainRatanResultModelList.size());
                    Log.d("mainRatanList", "mainRatanResultModelList: " + mainRatanResultModelList.size());
                    // Runs only when the whole reply parsed, and binds the shared list to a
                    // freshly built adapter.
                    setUpAdapter(mainRatanResultModelList);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached after both a successful parse and a JSONException, so the dialog never
                // stays up after a response arrives.
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Dismissed before the type checks so the dialog also closes for errors that match
                // none of the branches below, which then show no message.
                progressDialog.dismiss();

                // Timeouts and missing connectivity share one message; the order of tests matters
                // because NoConnectionError is a subclass of NetworkError.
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

        // One request queue is created on first use and shared by later calls.
        if (requestQueue == null) {
            // Kept in the field so onDestroy can stop it; later calls reuse it instead of creating
            // more dispatcher threads.
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    /**
     * Looks up the view, builds a new adapter and a vertical LinearLayoutManager on every call, so
     * each successful response replaces the previous adapter rather than notifying it.
     */
    private void setUpAdapter(final List<MainRatanResultModel> listData) {
        recycle_result_mainratan = findViewById(R.id.recycle_result_mainratan);
        mainRatanSingleAdapter = new ResultMainRatanSingleAdapter(ResultMainRatanActivity.this, listData);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ResultMainRatanActivity.this);
        // Tells the RecyclerView that adapter content changes do not alter its own size, letting
        // it skip re-measuring itself on updates.
        recycle_result_mainratan.setHasFixedSize(true);
        recycle_result_mainratan.setLayoutManager(layoutManager);
        recycle_result_mainratan.setAdapter(mainRatanSingleAdapter);
    }
}
