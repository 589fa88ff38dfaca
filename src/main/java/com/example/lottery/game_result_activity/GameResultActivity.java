/*
 * Shows the past results of one game: the game id and name arrive as Intent extras, the id picks a
 * result endpoint, and a Volley GET fetches JSON that is parsed into model lists and bound to the
 * single RecyclerView. onCreate must run loadIntentData before initializeViews, because the switch
 * in initializeViews reads game_id and the toolbar title reads game_name. Two response shapes are
 * handled: flat per-date rows (DATE, OPEN_SINGLE, OPEN_PATTI, CLOSE_SINGLE, CLOSE_PATTI, JODI) go
 * to OpenCloseResultAdapter, and per-date nested single and patti digit arrays go to
 * ResultFatafatSingleAdapter. The request methods share a lazily created RequestQueue, the
 * progress dialog, the no-result label and fatafatResultModelList, and onDestroy stops that queue.
 */
package com.example.lottery.game_result_activity;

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
import com.android.volley.DefaultRetryPolicy;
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
import com.example.lottery.Model.FatafatResultDigitModel;
import com.example.lottery.Model.FatafatResultModel;
import com.example.lottery.Model.FatafatResultPattiModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its fields carry state between the setup code and the asynchronous response listeners. Volley
 * delivers responses on the main thread by default, so the listeners can touch the views directly.
 */
public class GameResultActivity extends AppCompatActivity {

    RecyclerView rcv_result;
    /**
     * Starts as "" but loadIntentData overwrites it with the extra, which is null when the extra
     * is absent.
     */
    String game_name = "";
    String game_id = "";
    /**
     * Holds the endpoint last chosen in initializeViews; the request methods receive it as a
     * parameter rather than reading this field.
     */
    String url = "";
    TextView txt_no_result;
    SharedPreferences pref;
    String uid;
    private ProgressDialog progressDialog;
    /**
     * openCloseResult replaces this with a new list on each call, so an adapter built from an
     * earlier call keeps its own list.
     */
    private List<OpenCloseResultModel> _openCloseResultModel = new ArrayList<>();
    /**
     * Shared by openResult, _openResult and specialFatafatResult; the first two clear it before
     * refilling, while specialFatafatResult only appends to it.
     */
    private List<FatafatResultModel> fatafatResultModelList = new ArrayList<>();
    private List<FatafatResultPattiModel> fatafatResultPattiModelList = new ArrayList<>();
    private OpenCloseResultAdapter adapter;
    private ResultFatafatSingleAdapter adapters;
    private ResultFatafatPattiAdapter fatafatPattiAdapter;
    /**
     * Built on first use by openCloseResult, openResult or _openResult and reused after that; it
     * stays null if none of them ran, which onDestroy checks for.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_result);
        // Must come before initializeViews, which reads game_id to pick the endpoint and game_name
        // for the title.
        loadIntentData();
        initializeViews();
    }

    @Override
    protected void onDestroy() {
        // Stops the dispatcher threads of the shared queue. specialFatafatResult builds its own
        // queue rather than using this field, so stop() here does not reach that one.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public void initializeViews() {
        // String concatenation turns a null game_name into the title "null Results".
        CustomNavigationMethod.toolbar_back(this, game_name + " Results");
        // openResult and _openResult show this dialog as is; openCloseResult and
        // specialFatafatResult replace it with a fresh dialog before showing.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", MODE_PRIVATE);
        uid = pref.getString("uid", "00");
        rcv_result = findViewById(R.id.rcv_result);
        txt_no_result = findViewById(R.id.txt_no_result);

        // Each game id has its own result endpoint and result layout
        switch (game_id) {
            // Ids 8 and 13 go to openResult and id 5 to _openResult, which parse the same nested
            // keys; every other listed id uses the flat open/close parser. An id not listed starts
            // no request, so neither the dialog nor the label changes, and a null game_id makes
            // this String switch throw NullPointerException.
            case "5":
                url = APIS.LUCKY_WIN_GAME_RESULT;
                _openResult(url);
                break;
            case "6":
                url = APIS.TIME_BAZAR_GAME_RESULT;
                openCloseResult(url);
                break;
            case "7":
                url = APIS.KALYAN_GAME_RESULT;
                openCloseResult(url);
                break;
            case "8":
                url = APIS.LUCKNOW_SUPER_DAY_GAME_RESULT;
                openResult(url);
                break;
            case "9":
                url = APIS.LUCKNOW_SUPER_NIGHT_GAME_RESULT;
                openCloseResult(url);
                break;
            case "10":
                url = APIS.RAJDHANI_DAY_GAME_RESULT;
                openCloseResult(url);
                break;
            case "11":
                url = APIS.RAJDHANI_NIGHT_GAME_RESULT;
                openCloseResult(url);
                break;
            case "12":
                url = APIS.KALYAN_NIGHT_GAME_RESULT;
                openCloseResult(url);
                break;
            case "13":
                url = APIS.SPECIAL_FATAFAT_GAME_RESULT;
                openResult(url);
                break;
            case "14":
                url = APIS.MILAN_DAY_GAME_RESULT;
                openCloseResult(url);
                break;
            case "15":
                url = APIS.MILAN_NIGHT_GAME_RESULT;
                openCloseResult(url);
                break;
            case "16":
                url = APIS.SRIDEVI_GAME_RESULT;
                openCloseResult(url);
                break;
        }

    }

    /**
     * getStringExtra returns null for a missing key, so callers must put both "game_name" and
     * "game_id" into the Intent.
     */
    public void loadIntentData() {
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        game_id = intent.getStringExtra("game_id");
    }

    /**
     * Fetches flat per-date rows and shows them through setUpAdapter. Each row must have all six
     * keys, and a JSON null in any result field is shown as an empty cell.
     */
    private void openCloseResult(String url) {
        // Replaces the dialog from initializeViews, so this request's listener dismisses the
        // dialog it showed itself.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // A fresh list per call keeps rows from an earlier response out of this one.
        _openCloseResultModel = new ArrayList<>();
        Log.d("urlOpenCloseResult", "openResult: " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {


                    @Override
                    public void onResponse(String response) {
                        System.out.println("response......." + response);
                        Log.e("onResponse:close ", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // With no "Result" key the label is shown and the RecyclerView keeps
                            // whatever it displayed before.
                            if (jsonObject.has("Result")) {
                                JSONArray objectJSONArray = jsonObject.getJSONArray("Result");
                                for (int i = 0; i < objectJSONArray.length(); i++) {
                                    JSONObject dataObj = objectJSONArray.getJSONObject(i);
                                    // getString throws JSONException when a key is missing. One
                                    // bad row then aborts the whole loop, and setUpAdapter is
                                    // skipped, so rows parsed before it are never shown.
                                    String date = dataObj.getString("DATE");
                                    String open_single = dataObj.getString("OPEN_SINGLE");
                                    String open_patti = dataObj.getString("OPEN_PATTI");
                                    String close_single = dataObj.getString("CLOSE_SINGLE");
                                    String close_patti = dataObj.getString("CLOSE_PATTI");
                                    String jodi = dataObj.getString("JODI");


                                    OpenCloseResultModel list = new OpenCloseResultModel();
                                    list.setCreated_date(dataObj.getString("DATE"));
                                    // Android's org.json getString turns a JSON null into the text
                                    // "null". So {"OPEN_SINGLE": null} gives "null", which is
                                    // stored as "". The check ignores case, so a literal "NULL"
                                    // string is blanked too.
                                    if (open_single.equalsIgnoreCase("null")) {
                                        list.setOpenSingle("");
                                    } else {
                                        list.setOpenSingle(dataObj.getString("OPEN_SINGLE"));
                                    }

                                    if (open_patti.equalsIgnoreCase("null")) {
                                        list.setOpenPatti("");
                                    } else {
                                        list.setOpenPatti(dataObj.getString("OPEN_PATTI"));
                                    }

                                    if (close_single.equalsIgnoreCase("null")) {
                                        list.setCloseSingle("");
                                    } else {
                                        list.setCloseSingle(dataObj.getString("CLOSE_SINGLE"));
                                    }

                                    if (close_patti.equalsIgnoreCase("null")) {
                                        list.setClosePatti("");
                                    } else {
                                        list.setClosePatti(dataObj.getString("CLOSE_PATTI"));
                                    }
                                    if (jodi.equalsIgnoreCase("null")) {
                                        list.setJodi("");
                                    } else {
                                        list.setJodi(dataObj.getString("JODI"));
                                    }
                                    _openCloseResultModel.add(list);
                                }
                                // setUpAdapter sets both views again from the list size, so an
                                // empty "Result" array still ends with the label visible.
                                txt_no_result.setVisibility(View.GONE);
                                setUpAdapter(_openCloseResultModel);
                            } else {
                                txt_no_result.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // This parser shows the label and a toast on bad JSON; openResult and
                            // _openResult only print the stack trace.
                            txt_no_result.setVisibility(View.VISIBLE);
                            Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                        }
                        // Runs after both a successful parse and a caught JSONException, so the
                        // dialog closes in either case.
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Dismissed before the error is classified, so the dialog closes even for error
                // types that get no toast below.
                progressDialog.dismiss();

                // In Volley NoConnectionError is a subclass of NetworkError, so it must be tested
                // before NetworkError to get the no-internet message. A plain VolleyError matches
                // none of these branches and shows no toast.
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
            }

        }) {
        };

        // Volley reads the first argument as the per-attempt timeout in milliseconds, so 600000
        // waits ten minutes. With the default single retry and backoff multiplier 1, the retry's
        // timeout doubles to twenty minutes.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Creates the shared queue only once, so later calls from any of the three request methods
        // reuse its threads.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    /**
     * Same nested parse as openResult but reads the "super_fatafat_single" and
     * "super_fatafat_patti" arrays. It makes its own dialog and its own queue.
     */
    private void specialFatafatResult(String url) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        System.out.println("response......." + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // When "Result" is absent, neither the label nor the list is touched,
                            // and only the dialog is dismissed.
                            if (jsonObject.has("Result")) {
                                JSONArray objectJSONArray = jsonObject.getJSONArray("Result");

                                for (int i = 0; i < objectJSONArray.length(); i++) {
                                    JSONObject obj1 = objectJSONArray.getJSONObject(i);
                                    FatafatResultModel fatafatResultModel = new FatafatResultModel();
                                    fatafatResultModel.setDate(obj1.optString("date"));
                                    JSONArray singleJSONArray = obj1.getJSONArray("super_fatafat_single");
                                    // Emptying the new model's list first means it holds exactly
                                    // the entries of this date's array.
                                    fatafatResultModel.getSingleList().clear();
                                    for (int j = 0; j < singleJSONArray.length(); j++) {
                                        JSONObject digitJSONObject = singleJSONArray.getJSONObject(j);
                                        System.out.println("Digit 1: " + digitJSONObject.getString("digit"));
                                        // Each entry needs both "time_id" and "digit"; a missing
                                        // key throws and ends the whole parse, so nothing is
                                        // displayed.
                                        FatafatResultDigitModel fatafatResultDigitModel = new FatafatResultDigitModel(digitJSONObject.getString("time_id"), digitJSONObject.getString("digit"));
                                        fatafatResultModel.getSingleList().add(fatafatResultDigitModel);
                                    }

                                    JSONArray pattiJSONArray = obj1.getJSONArray("super_fatafat_patti");
                                    fatafatResultModel.getPattiList().clear();
                                    for (int j = 0; j < pattiJSONArray.length(); j++) {
                                        JSONObject digitJSONObject = pattiJSONArray.getJSONObject(j);
                                        System.out.println("Digit 2: " + digitJSONObject.getString("digit"));
                                        FatafatResultDigitModel fatafatResultDigitModel = new FatafatResultDigitModel(digitJSONObject.getString("time_id"), digitJSONObject.getString("digit"));
                                        fatafatResultModel.getPattiList().add(fatafatResultDigitModel);
                                    }

                                    // Appended to the shared list without clearing it first, so
                                    // entries from an earlier load stay ahead of these.
                                    fatafatResultModelList.add(fatafatResultModel);
                                }
                                System.out.println("fatafatResultModelList : " + fatafatResultModelList.size());
                                // Logging only; what is displayed comes from setUpOpenAdapter
                                // below.
                                for (int i = 0; i < fatafatResultModelList.size(); i++) {
                                    for (int j = 0; j < fatafatResultModelList.get(i).getSingleList().size(); j++) {
                                        System.out.println("Digit 11: " + fatafatResultModelList.get(i).getSingleList().get(j).getDigit());
                                        System.out.println("Digit 22: " + fatafatResultModelList.get(i).getPattiList().get(j).getDigit());
                                    }
                                }
                                txt_no_result.setVisibility(View.GONE);
                                setUpOpenAdapter(fatafatResultModelList);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            // Reports the error kind with the same ordered checks as openCloseResult.
            @Override
            public void onErrorResponse(VolleyError error) {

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
            }

        }) {
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Builds a new queue per call instead of using the shared requestQueue field.
        Volley.newRequestQueue(this).add(stringRequest);
    }

    /**
     * Fetches nested per-date single and patti digit lists under "fatafat_single" and
     * "fatafat_patti" and shows them through setUpOpenAdapter. Used for ids 8 and 13.
     */
    private void openResult(String url) {
        // Relies on the dialog created in initializeViews, so it must not run before that.
        progressDialog.show();
        Log.d("URLopenResult", "openResult: " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("onResponse:open ", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getJSONArray throws when "Result" is missing. The catch below only logs, so
                    // the label stays as it was.
                    JSONArray objectJSONArray = jsonObject.getJSONArray("Result");
                    // An empty array shows the label but leaves the list and adapter as they were,
                    // because the clear below runs only when there are entries.
                    if (objectJSONArray.length() != 0) {
                        // Clearing the shared list here keeps a reload from duplicating dates: a
                        // response with 3 dates always leaves exactly 3 models.
                        fatafatResultModelList.clear();
                        for (int i = 0; i < objectJSONArray.length(); i++) {
                            JSONObject obj1 = objectJSONArray.getJSONObject(i);
                            FatafatResultModel fatafatResultModel = new FatafatResultModel();
                            fatafatResultModel.setDate(obj1.optString("date"));
                            // getJSONArray throws if a date lacks either array, which aborts the
                            // parse with no rows displayed, since setUpOpenAdapter is reached only
                            // after the loop.
                            JSONArray singleJSONArray = obj1.getJSONArray("fatafat_single");
                            fatafatResultModel.getSingleList().clear();
                            for (int j = 0; j < singleJSONArray.length(); j++) {
                                JSONObject digitJSONObject = singleJSONArray.getJSONObject(j);
                                System.out.println("Digit 1: " + digitJSONObject.getString("digit"));
                                // The first constructor argument is time_id and the second is the
                                // digit, in the order FatafatResultDigitModel receives them.
                                FatafatResultDigitModel fatafatResultDigitModel = new FatafatResultDigitModel(digitJSONObject.getString("time_id"), digitJSONObject.getString("digit"));
                                fatafatResultModel.getSingleList().add(fatafatResultDigitModel);
                            }

                            JSONArray pattiJSONArray = obj1.getJSONArray("fatafat_patti");
                            fatafatResultModel.getPattiList().clear();
                            for (int j = 0; j < pattiJSONArray.length(); j++) {
                                JSONObject digitJSONObject = pattiJSONArray.getJSONObject(j);
                                System.out.println("Digit 2: " + digitJSONObject.getString("digit"));
                                FatafatResultDigitModel fatafatResultDigitModel = new FatafatResultDigitModel(digitJSONObject.getString("time_id"), digitJSONObject.getString("digit"));
                                fatafatResultModel.getPattiList().add(fatafatResultDigitModel);
                            }

                            // Each model holds one date with both its single and patti lists; the
                            // two lists may differ in length.
                            fatafatResultModelList.add(fatafatResultModel);
                        }
                        System.out.println("fatafatResultModelList : " + fatafatResultModelList.size());
                        // Same logging loop as in specialFatafatResult(), but limited to the
                        // shorter of each date's single and patti lists.
                        for (int i = 0; i < fatafatResultModelList.size(); i++) {
                            for (int j = 0; j < Math.min(fatafatResultModelList.get(i).getSingleList().size(), fatafatResultModelList.get(i).getPattiList().size()); j++) {
                                System.out.println("Digit 11: " + fatafatResultModelList.get(i).getSingleList().get(j).getDigit());
                                System.out.println("Digit 22: " + fatafatResultModelList.get(i).getPattiList().get(j).getDigit());
                            }
                        }
                        txt_no_result.setVisibility(View.GONE);
                        // setUpOpenAdapter gets the shared list itself, so the adapter and this
                        // field refer to the same list.
                        setUpOpenAdapter(fatafatResultModelList);
                    } else {
                        txt_no_result.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    // No label or toast here; the dismiss below still runs.
                    e.printStackTrace();
                }
                // Runs after both the success path and the caught JSONException.
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Dismisses before classifying, as in openCloseResult, so the dialog closes for
                // every error type.
                progressDialog.dismiss();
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
            }
        }) {

        };
        // Uses the same lazily created queue as openCloseResult.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    /**
     * Handles id 5 with the same keys, clearing and logging as openResult. It is a separate copy,
     * so a change made to one is not seen by the other.
     */
    private void _openResult(String url) {
        // Like openResult, depends on the dialog created in initializeViews.
        progressDialog.show();
        Log.d("URLopenResult", "openResult: " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("onResponse:open ", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing "Result" key throws here and reaches the catch, which only prints
                    // the trace.
                    JSONArray objectJSONArray = jsonObject.getJSONArray("Result");
                    // Zero dates shows the label and keeps the previous contents of the shared
                    // list.
                    if (objectJSONArray.length() != 0) {
                        // Cleared only on a non-empty response so an earlier successful load is
                        // replaced rather than extended.
                        fatafatResultModelList.clear();
                        for (int i = 0; i < objectJSONArray.length(); i++) {
                            JSONObject obj1 = objectJSONArray.getJSONObject(i);
                            FatafatResultModel fatafatResultModel = new FatafatResultModel();
                            fatafatResultModel.setDate(obj1.optString("date"));
                            // The same "fatafat_single" and "fatafat_patti" keys as openResult; an
                            // absent key throws and nothing is displayed.
                            JSONArray singleJSONArray = obj1.getJSONArray("fatafat_single");
                            fatafatResultModel.getSingleList().clear();
                            for (int j = 0; j < singleJSONArray.length(); j++) {
                                JSONObject digitJSONObject = singleJSONArray.getJSONObject(j);
                                System.out.println("Digit 1: " + digitJSONObject.getString("digit"));
                                FatafatResultDigitModel fatafatResultDigitModel = new FatafatResultDigitModel(digitJSONObject.getString("time_id"), digitJSONObject.getString("digit"));
                                fatafatResultModel.getSingleList().add(fatafatResultDigitModel);
                            }

                            JSONArray pattiJSONArray = obj1.getJSONArray("fatafat_patti");
                            fatafatResultModel.getPattiList().clear();
                            for (int j = 0; j < pattiJSONArray.length(); j++) {
                                JSONObject digitJSONObject = pattiJSONArray.getJSONObject(j);
                                System.out.println("Digit 2: " + digitJSONObject.getString("digit"));
                                FatafatResultDigitModel fatafatResultDigitModel = new FatafatResultDigitModel(digitJSONObject.getString("time_id"), digitJSONObject.getString("digit"));
                                fatafatResultModel.getPattiList().add(fatafatResultDigitModel);
                            }

                            // Each parsed date becomes one model, in the server's order.
                            fatafatResultModelList.add(fatafatResultModel);
                        }
                        System.out.println("fatafatResultModelList : " + fatafatResultModelList.size());
                        for (int i = 0; i < fatafatResultModelList.size(); i++) {
                            for (int j = 0; j < Math.min(fatafatResultModelList.get(i).getSingleList().size(), fatafatResultModelList.get(i).getPattiList().size()); j++) {
                                System.out.println("Digit 11: " + fatafatResultModelList.get(i).getSingleList().get(j).getDigit());
                                System.out.println("Digit 22: " + fatafatResultModelList.get(i).getPattiList().get(j).getDigit());
                            }
                        }
                        txt_no_result.setVisibility(View.GONE);
                        // Binds the shared list; a new adapter and layout manager are built on
                        // every call.
                        setUpOpenAdapter(fatafatResultModelList);
                    } else {
                        txt_no_result.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    // The parse failure is only printed; the dialog is still dismissed below.
                    e.printStackTrace();
                }
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Dismisses before classifying, so the dialog closes even when no toast applies.
                progressDialog.dismiss();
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
            }
        }) {

        };
        // Shares the queue with the other request methods, so onDestroy stops this request's
        // threads too.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }


    /**
     * Builds a new OpenCloseResultAdapter and layout manager on each call instead of updating an
     * existing adapter, so each load fully replaces what the list shows.
     */
    private void setUpAdapter(List<OpenCloseResultModel> listData) {
        adapter = new OpenCloseResultAdapter(GameResultActivity.this, listData);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        // Tells RecyclerView that adapter changes do not alter its own size, which lets it skip a
        // layout pass on item changes.
        rcv_result.setHasFixedSize(true);
        rcv_result.setLayoutManager(layoutManager);
        rcv_result.setAdapter(adapter);

        // The list size alone decides which of the two views is visible: 0 rows shows the label,
        // and 1 or more shows the list.
        if (listData.size() > 0) {
            rcv_result.setVisibility(View.VISIBLE);
            txt_no_result.setVisibility(View.GONE);
        } else {
            rcv_result.setVisibility(View.GONE);
            txt_no_result.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shows the nested per-date results, built by openResult, _openResult or specialFatafatResult,
     * through ResultFatafatSingleAdapter, which receives the whole model list.
     */
    private void setUpOpenAdapter(List<FatafatResultModel> listData) {
        Log.e("setUpOpenAdapter: ", String.valueOf(listData.size()));
        adapters = new ResultFatafatSingleAdapter(GameResultActivity.this, listData);
        // Vertical is already LinearLayoutManager's default, so the setOrientation call below
        // keeps the usual top-to-bottom order.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        rcv_result.setHasFixedSize(true);
        rcv_result.setLayoutManager(layoutManager);
        rcv_result.setAdapter(adapters);

        // As in setUpAdapter, an empty list hides the RecyclerView and shows the no-result label.
        if (listData.size() > 0) {
            rcv_result.setVisibility(View.VISIBLE);
            txt_no_result.setVisibility(View.GONE);
        } else {
            rcv_result.setVisibility(View.GONE);
            txt_no_result.setVisibility(View.VISIBLE);
        }
    }

}
