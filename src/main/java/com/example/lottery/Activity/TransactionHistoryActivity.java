/*
 * Fetches the stored user's transaction history with one HTTP GET and shows it as grouped rows in
 * a RecyclerView. onCreate runs initializeViews, which reads the uid and creates the progress
 * dialog, and then DepositValue, which queues the request on a fresh Volley queue. The response
 * listener walks the "Result" array. For each element it turns every recognised key's entries into
 * GamePlayModle rows in one shared list, merging consecutive game bets and wins through the two
 * row-building helpers, then sorts the rows by descending created_date string and wraps them in a
 * TransactionModle. setUpAdapter binds the result, and onDestroy stops the queue.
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
import com.example.lottery.Common.APIS;
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.R;
import com.example.lottery.game_transaction_activity.GamePlayModle;
import com.example.lottery.game_transaction_activity.TransactionHistoryAdapter;
import com.example.lottery.game_transaction_activity.TransactionModle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lifecycle methods and network callbacks share this activity's fields: the dialog opened before
 * the request and closed in either callback, the list the response listener fills, and the queue
 * that onDestroy stops. The history is fetched once per onCreate, and nothing here fetches it
 * again when the screen resumes.
 */
public class TransactionHistoryActivity extends AppCompatActivity {
    /**
     * Looked up only inside setUpAdapter, so it stays null until a response, or a parse failure,
     * has reached that method. Code that needs this view earlier must look it up itself.
     */
    RecyclerView recycle_deposit;
    /**
     * A new adapter replaces this one on every setUpAdapter call; there is no path that updates an
     * existing adapter with new data.
     */
    private TransactionHistoryAdapter adapter;
    /**
     * Found in initializeViews and toggled in setUpAdapter. When the request fails at the network
     * level, setUpAdapter is not called, so this view keeps whatever visibility the layout gives
     * it.
     */
    TextView txt_no_result;
    /**
     * Holds one TransactionModle per fully parsed element of the response's "Result" array, in the
     * server's element order. DepositValue replaces it with an empty list before sending, so the
     * list created here is not the one handed to the adapter after a request.
     */
    ArrayList<TransactionModle> _transactionModles=new ArrayList<>();
    /**
     * Opened in initializeViews on the preferences file named "login" in private mode, and used
     * here only to read the uid.
     */
    SharedPreferences pref;
    /**
     * Filled from the "uid" preference in initializeViews and passed to DepositValue. When the key
     * is absent it holds "00", which is sent in the URL like any other id.
     */
    String uid;
    /**
     * Created in initializeViews, shown by DepositValue and dismissed by whichever callback runs,
     * so it must exist before DepositValue is called.
     */
    private ProgressDialog progressDialog;
    /**
     * Refers to the queue created by the most recent DepositValue call so that onDestroy can stop
     * it. It is null until DepositValue has created one.
     */
    private RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initializeViews, because findViewById there looks up
        // txt_no_result in this content view and would return null without it.
        setContentView(R.layout.activity_transaction_history);
     // Must run before DepositValue. It creates the progress dialog that DepositValue shows first
     // thing, and it assigns the uid field read on the next line. If the two calls were swapped,
     // show() would be called on a null dialog and throw before any request was sent.
     initializeViews();
     DepositValue(uid);
    }
    /**
     * Prepares the state that DepositValue and the callbacks rely on, without starting any work
     * itself; the dialog is configured here but not shown. The uid is read once, so a uid stored
     * after this point is picked up only when the activity is created again.
     */
    public  void initializeViews(){
        CustomNavigationMethod.toolbar_back(this,"Transaction History");
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref=getSharedPreferences("login", MODE_PRIVATE);
        uid=pref.getString("uid","00");
        txt_no_result=findViewById(R.id.txt_no_result);
    }
    /**
     * Sends the history request for the given uid and returns as soon as it is queued. The list is
     * built later, on the main thread, when Volley calls one of the two listeners. On success or a
     * JSON parse failure, setUpAdapter shows what was parsed. On a network-level failure a toast
     * describes the error and the list view is left unbound. A new RequestQueue is created on each
     * call.
     */
    private void DepositValue(String uid){
        // The dialog is shown before the request is queued and dismissed at the end of onResponse
        // or in onErrorResponse.
        progressDialog.show();
        // The uid is concatenated directly onto APIS.TRANSACTION_HISTORY, without encoding or a
        // separator, so that constant's value alone decides where the id sits in the URL.
        String TRANSACTION_URL=APIS.TRANSACTION_HISTORY+uid;
        Log.d("TRANSACTION_URL","TRANSACTION_URL: "+TRANSACTION_URL);

    // Reset before the request rather than inside onResponse. The listener adds to whichever list
    // this field holds when the response arrives, so resetting here means a repeated call would
    // not append to the previous results.
    _transactionModles=new ArrayList<>();
        // A plain GET with no body or extra headers; the empty anonymous subclass at the end of
        // the constructor call overrides nothing. By default Volley delivers both the response and
        // the error callbacks on the main thread, which is why they update the dialog, toasts and
        // views directly.
        StringRequest stringRequest = new StringRequest(Request.Method.GET,TRANSACTION_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Prints the whole raw body to standard output, which Android routes to
                        // the system log, so a long history produces a long log entry.
                        System.out.println("response...."+response);
                        try {
                            // The body must be a JSON object holding a "Result" array. If it is
                            // not, JSONException jumps straight to the catch below, and
                            // setUpAdapter receives the empty list created before the request, so
                            // the no-result text is shown.
                            JSONObject object=new JSONObject(response);
                            JSONArray objectJSONArray=object.getJSONArray("Result");
                            // A single object reused for every element: each block below calls
                            // setGamePlayModles on it with the shared row list. The objects that
                            // reach the adapter are the separate ones created at the end of each
                            // element's iteration.
                            TransactionModle transactionModle=new TransactionModle();
                            // Collects the rows of the current Result element only. Every block
                            // below and both helpers append to this same list object, and it is
                            // replaced with a new list once the element has been sorted and
                            // wrapped.
                            ArrayList<GamePlayModle> _gamePlayModles=new ArrayList<>();
                            // Each element that parses without an exception becomes exactly one
                            // TransactionModle, even when it contains none of the keys checked
                            // below. In that case it carries an empty row list but still counts
                            // toward the size that setUpAdapter checks.
                            for (int i=0;i<objectJSONArray.length();i++){
                                // getJSONObject throws JSONException if an element is not a JSON
                                // object, which ends parsing of this element and of every later
                                // one.
                                JSONObject object1=objectJSONArray.getJSONObject(i);
                                //Credited
                                if(object1.has("Credited")) {
                                    // Each credit entry becomes one row labelled "Points
                                    // Credited", with the amount from "amount", the date from
                                    // "create_date" and the balance from "now_wallet"; baji is set
                                    // to an empty string. Wallet-type entries use the key
                                    // create_date while game entries use created_date, but both go
                                    // through setCreated_date and are therefore sorted together.
                                    JSONArray creditedJsonArray = object1.getJSONArray("Credited");
                                    // An empty array adds no rows. A missing field inside an entry
                                    // makes getString throw JSONException. Unlike the game
                                    // helpers, this block has no catch of its own, so the
                                    // exception ends parsing of the whole response and only
                                    // earlier, completed elements are shown.
                                    if (creditedJsonArray.length()>0) {
                                        ArrayList<GamePlayModle> creditedArrays = new ArrayList<>();
                                        for (int j = 0; j < creditedJsonArray.length(); j++) {
                                            JSONObject fatafatJsonObject = creditedJsonArray.getJSONObject(j);
                                            GamePlayModle _list = new GamePlayModle();
                                            _list.setDigit("Points Credited");
                                            // getString already returns text, so String.valueOf
                                            // passes it through unchanged. The amount is kept
                                            // exactly as the server sent it, for example "500"
                                            // stays "500", and is not parsed as a number for these
                                            // rows.
                                            _list.setRupees(String.valueOf(fatafatJsonObject.getString("amount")));
                                            _list.setBaji("");
                                            _list.setCreated_date(fatafatJsonObject.getString("create_date"));
                                            _list.setNow_wallet(String.valueOf(fatafatJsonObject.getString("now_wallet")));
                                            _gamePlayModles.add(_list);
                                        }
                                        transactionModle.setGamePlayModles(_gamePlayModles);

                                    }
                                }
                                //Add Money
                                if(object1.has("Add_money")) {
                                    // Deposits read the amount from "cash" and the balance from
                                    // "wallet", not from "amount" and "now_wallet" as credits do.
                                    // Apart from the label "Add Money", the row is built the same
                                    // way.
                                    JSONArray creditedJsonArray = object1.getJSONArray("Add_money");
                                    if (creditedJsonArray.length()>0) {
                                        ArrayList<GamePlayModle> AdmMoneyArray = new ArrayList<>();
                                        for (int j = 0; j < creditedJsonArray.length(); j++) {
                                            JSONObject fatafatJsonObject = creditedJsonArray.getJSONObject(j);
                                            GamePlayModle _list = new GamePlayModle();
                                            _list.setDigit("Add Money");
                                            _list.setRupees(String.valueOf(fatafatJsonObject.getString("cash")));
                                            _list.setBaji("");
                                            _list.setCreated_date(fatafatJsonObject.getString("create_date"));
                                            _list.setNow_wallet(String.valueOf(fatafatJsonObject.getString("wallet")));
                                            _gamePlayModles.add(_list);
                                        }
                                        transactionModle.setGamePlayModles(_gamePlayModles);

                                    }
                                }
                                //FatafatSingle
                                if(object1.has("fatafat_single")) {
                                    // Game bet arrays are handed to gameTransactionRowCreate
                                    // together with the label shown in the row text. That helper
                                    // catches its own JSONException, so a malformed entry stops
                                    // only the rest of this array; the keys after it are still
                                    // checked, and rows already added are kept.
                                    JSONArray fatafatSingleJsonArray = object1.getJSONArray("fatafat_single");
                                    if (fatafatSingleJsonArray.length()>0) {
                                        gameTransactionRowCreate("Single", fatafatSingleJsonArray, transactionModle, _gamePlayModles);
                                    }
                                }

                                //fatafatPati
                                if(object1.has("fatafat_patti")) {
                                    // The label names only the bet type, and many keys pass the
                                    // same one. The game itself appears in the row through each
                                    // entry's "name" field, which the helper places after "Play".
                                    JSONArray fatafatJsonArray = object1.getJSONArray("fatafat_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //fatafatJodi
                                if(object1.has("fatafat_jodi")) {
                                    // Each helper call groups entries only within its own array. A
                                    // Jodi bet and a Single bet with the same baji and
                                    // created_date therefore still produce two separate rows.
                                    JSONArray fatafatJsonArray = object1.getJSONArray("fatafat_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //STAR GALAXY SINGLE
                                if(object1.has("stargalaxy_single")) {
                                    // The order of these checks decides only the insertion order
                                    // into the shared list; sortArray sets the final order.
                                    // Collections.sort is stable, so rows whose created_date
                                    // strings are equal stay in this check order. For example,
                                    // credit rows stay ahead of game bet rows when both carry the
                                    // same date text.
                                    JSONArray stargalaxySingleJsonArray = object1.getJSONArray("stargalaxy_single");
                                    if (stargalaxySingleJsonArray.length()>0) {
                                        gameTransactionRowCreate("Single", stargalaxySingleJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //stargalaxy_patti
                                if(object1.has("stargalaxy_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("stargalaxy_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //stargalaxy_jodi
                                if(object1.has("stargalaxy_jodi")) {
                                    // has() only confirms that the key exists. If its value is not
                                    // an array, for example JSON null or a string, getJSONArray
                                    // throws JSONException here, outside the helper's catch, and
                                    // parsing of the whole response stops.
                                    JSONArray stargalaxyJodiJsonArray = object1.getJSONArray("stargalaxy_jodi");
                                    if (stargalaxyJodiJsonArray.length()>0) {
                                        gameTransactionRowCreate("Jodi", stargalaxyJodiJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //NightStar SINGLE
                                if(object1.has("nightstar_single")) {
                                    // The length check skips the helper for an empty array. The
                                    // helper would add no rows for it anyway, so the only
                                    // difference is that setGamePlayModles is not called on
                                    // transactionModle.
                                    JSONArray fatafatJsonArray = object1.getJSONArray("nightstar_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //NightStar Patti
                                if(object1.has("nightstar_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("nightstar_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //NightStar Jodi
                                if(object1.has("nightstar_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("nightstar_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //mainratan_single
                                if(object1.has("mainratan_single")) {
                                    // Every helper call receives the same accumulator. After this
                                    // call the list holds the element's credit and deposit rows,
                                    // the bet rows from the earlier keys, and these rows, all
                                    // waiting for the sort at the end of the element.
                                    JSONArray fatafatJsonArray = object1.getJSONArray("mainratan_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //mainratan_patti
                                if(object1.has("mainratan_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("mainratan_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //mainratan_jodi
                                if(object1.has("mainratan_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("mainratan_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //luckywin_single
                                if(object1.has("luckywin_single")) {
                                    // The label starts the row's last line and is followed by the
                                    // merged bets. Label "Single" with one entry of digit "3" and
                                    // rupees "10" gives the line "Single 3(10)".
                                    JSONArray fatafatJsonArray = object1.getJSONArray("luckywin_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //luckywin_patti
                                if(object1.has("luckywin_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("luckywin_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //luckywin_jodi
                                if(object1.has("luckywin_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("luckywin_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //timebazar_open_single
                                if(object1.has("timebazar_open_single")) {
                                    // Games with open and close sessions pass five labels: "Open
                                    // Single", "Open Patti", "Close Single", "Close Patti" and
                                    // "Jodi". The session is therefore visible in the row text,
                                    // even though all five go through the same helper.
                                    JSONArray fatafatJsonArray = object1.getJSONArray("timebazar_open_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Open Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //timebazar_open_patti
                                if(object1.has("timebazar_open_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("timebazar_open_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Open Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //timebazar_close_single
                                if(object1.has("timebazar_close_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("timebazar_close_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Close Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //timebazar_close_patti
                                if(object1.has("timebazar_close_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("timebazar_close_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Close Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //timebazar_jodi
                                if(object1.has("timebazar_jodi")) {
                                    // This game's jodi key has no open or close variant, so it
                                    // uses the plain "Jodi" label shared with the single-session
                                    // games.
                                    JSONArray fatafatJsonArray = object1.getJSONArray("timebazar_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //kalyan_open_single
                                if(object1.has("kalyan_open_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("kalyan_open_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Open Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //kalyan_open_patti
                                if(object1.has("kalyan_open_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("kalyan_open_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Open Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //kalyan_close_single
                                if(object1.has("kalyan_close_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("kalyan_close_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Close Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //kalyan_close_patti
                                if(object1.has("kalyan_close_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("kalyan_close_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Close Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //kalyan_jodi
                                if(object1.has("kalyan_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("kalyan_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //lucknow_super_day_single
                                if(object1.has("lucknow_super_day_single")) {
                                    // The day variant of this game is read with three plain
                                    // labels, while its night variant below uses the five open and
                                    // close labels.
                                    JSONArray fatafatJsonArray = object1.getJSONArray("lucknow_super_day_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //lucknow_super_day_patti
                                if(object1.has("lucknow_super_day_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("lucknow_super_day_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //lucknow_super_day_jodi
                                if(object1.has("lucknow_super_day_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("lucknow_super_day_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }



                                //lucknow_super_night_open_single
                                if(object1.has("lucknow_super_night_open_single")) {
                                    // For night-session keys, the open or close part is carried in
                                    // the key name. The label passed here is the only place that
                                    // part reaches the row text.
                                    JSONArray fatafatJsonArray = object1.getJSONArray("lucknow_super_night_open_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Open Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //lucknow_super_night_open_patti
                                if(object1.has("lucknow_super_night_open_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("lucknow_super_night_open_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Open Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //lucknow_super_night_close_single
                                if(object1.has("lucknow_super_night_close_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("lucknow_super_night_close_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Close Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //lucknow_super_night_close_patti
                                if(object1.has("lucknow_super_night_close_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("lucknow_super_night_close_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Close Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //lucknow_super_night_jodi
                                if(object1.has("lucknow_super_night_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("lucknow_super_night_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //Rajdhani Day
                                //rajdhani_day_open_single
                                if(object1.has("rajdhani_day_open_single")) {
                                    // Each key is checked independently, so an element may hold
                                    // any mix of open and close arrays, and every present,
                                    // non-empty one adds its own rows.
                                    JSONArray fatafatJsonArray = object1.getJSONArray("rajdhani_day_open_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Open Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //rajdhani_day_open_patti
                                if(object1.has("rajdhani_day_open_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("rajdhani_day_open_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Open Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //rajdhani_day_close_single
                                if(object1.has("rajdhani_day_close_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("rajdhani_day_close_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Close Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //rajdhani_day_close_patti
                                if(object1.has("rajdhani_day_close_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("rajdhani_day_close_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Close Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //rahdani_day_jodi
                                if(object1.has("rahdani_day_jodi")) {
                                    // has() needs an exact, case-sensitive match, so the server
                                    // must send this key spelled exactly as written here. A key
                                    // that differs in any character is skipped without error.
                                    JSONArray fatafatJsonArray = object1.getJSONArray("rahdani_day_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //Rajdhani Night
                                //rajdhani_night_open_single
                                if(object1.has("rajdhani_night_open_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("rajdhani_night_open_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Open Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //rajdhani_night_open_patti
                                if(object1.has("rajdhani_night_open_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("rajdhani_night_open_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Open Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //rajdhani_night_close_single
                                if(object1.has("rajdhani_night_close_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("rajdhani_night_close_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Close Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //rajdhani_night_close_patti
                                if(object1.has("rajdhani_night_close_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("rajdhani_night_close_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Close Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //rajdhani_night_jodi
                                if(object1.has("rajdhani_night_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("rajdhani_night_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //KALYAN NIGHT
                                //kalyan_night_open_single
                                if(object1.has("kalyan_night_open_single")) {
                                    // Keys not tested anywhere in this chain are ignored without
                                    // error. A game whose arrays arrive under a new key shows no
                                    // rows until a matching block is added here.
                                    JSONArray fatafatJsonArray = object1.getJSONArray("kalyan_night_open_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Open Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //kalyan_night_open_patti
                                if(object1.has("kalyan_night_open_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("kalyan_night_open_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Open Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //kalyan_night_close_single
                                if(object1.has("kalyan_night_close_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("kalyan_night_close_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Close Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //kalyan_night_close_patti
                                if(object1.has("kalyan_night_close_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("kalyan_night_close_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Close Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //kalyan_night_jodi
                                if(object1.has("kalyan_night_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("kalyan_night_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //milan day
                                //milan_day_open_single
                                if(object1.has("milan_day_open_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("milan_day_open_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Open Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //milan_day_open_patti
                                if(object1.has("milan_day_open_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("milan_day_open_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Open Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //milan_day_close_single
                                if(object1.has("milan_day_close_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("milan_day_close_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Close Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //milan_day_close_patti
                                if(object1.has("milan_day_close_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("milan_day_close_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Close Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //milan_day_jodi
                                if(object1.has("milan_day_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("milan_day_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //milan_night_open_single
                                if(object1.has("milan_night_open_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("milan_night_open_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Open Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //milan_night_open_patti
                                if(object1.has("milan_night_open_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("milan_night_open_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Open Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //milan_night_close_single
                                if(object1.has("milan_night_close_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("milan_night_close_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Close Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //milan_night_close_patti
                                if(object1.has("milan_night_close_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("milan_night_close_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Close Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //milan_night_jodi
                                if(object1.has("milan_night_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("milan_night_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //sridevi_open_single
                                if(object1.has("sridevi_open_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("sridevi_open_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Open Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //sridevi_open_patti
                                if(object1.has("sridevi_open_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("sridevi_open_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Open Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //sridevi_close_single
                                if(object1.has("sridevi_close_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("sridevi_close_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Close Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //sridevi_close_patti
                                if(object1.has("sridevi_close_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("sridevi_close_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Close Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //sridevi_jodi
                                if(object1.has("sridevi_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("sridevi_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //special_fatafat_single
                                if(object1.has("special_fatafat_single")) {
                                    // For this game only the single and patti arrays are read as
                                    // bets. Both use the same helper and labels as the ordinary
                                    // fatafat keys, so the entry's name field is what tells the
                                    // two games apart in a row.
                                    JSONArray fatafatSingleJsonArray = object1.getJSONArray("special_fatafat_single");
                                    if (fatafatSingleJsonArray.length()>0) {
                                        gameTransactionRowCreate("Single", fatafatSingleJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //special_fatafat_patti
                                if(object1.has("special_fatafat_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("special_fatafat_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameTransactionRowCreate("Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }


                                //FatafatWinSingle
                                if(object1.has("win_fatafat_single")) {
                                    // Wins go through gameWinTransactionRowCreate, which groups
                                    // entries in the same way but prefixes rows with "Win" and
                                    // takes the balance from each entry's now_wallet instead of
                                    // computing it from pre_wallet.
                                    JSONArray fatafatSingleJsonArray = object1.getJSONArray("win_fatafat_single");
                                    if (fatafatSingleJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Single", fatafatSingleJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //fatafatWINPati
                                if(object1.has("win_fatafat_patti")) {
                                    // Win arrays and bet arrays are handled in separate calls, so
                                    // a bet and a win never merge into one row. They appear as two
                                    // rows, placed only by their created_date strings.
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_fatafat_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //fatafatWINJodi
                                if(object1.has("win_fatafat_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_fatafat_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //WIN STAR GALAXY SINGLE
                                if(object1.has("win_stargalaxy_single")) {
                                    JSONArray stargalaxySingleJsonArray = object1.getJSONArray("win_stargalaxy_single");
                                    if (stargalaxySingleJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Single", stargalaxySingleJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_stargalaxy_patti
                                if(object1.has("win_stargalaxy_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_stargalaxy_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_stargalaxy_jodi
                                if(object1.has("win_stargalaxy_jodi")) {
                                    JSONArray stargalaxyJodiJsonArray = object1.getJSONArray("win_stargalaxy_jodi");
                                    if (stargalaxyJodiJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Jodi", stargalaxyJodiJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //WIN NightStar SINGLE
                                if(object1.has("win_nightstar_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_nightstar_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //WIN NightStar Patti
                                if(object1.has("win_nightstar_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_nightstar_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //WIN NightStar Jodi
                                if(object1.has("win_nightstar_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_nightstar_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //win_mainratan_single
                                if(object1.has("win_mainratan_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_mainratan_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_mainratan_patti
                                if(object1.has("win_mainratan_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_mainratan_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_mainratan_jodi
                                if(object1.has("win_mainratan_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_mainratan_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //win_luckywin_single
                                if(object1.has("win_luckywin_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_luckywin_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_luckywin_patti
                                if(object1.has("win_luckywin_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_luckywin_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_luckywin_jodi
                                if(object1.has("win_luckywin_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_luckywin_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //win_timebazar_open_single
                                if(object1.has("win_timebazar_open_single")) {
                                    // Win keys mirror the bet keys with a "win_" prefix and pass
                                    // the same labels, so win rows for open and close games carry
                                    // the same five labels as the bet rows.
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_timebazar_open_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Open Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_timebazar_open_patti
                                if(object1.has("win_timebazar_open_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_timebazar_open_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Open Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_timebazar_close_single
                                if(object1.has("win_timebazar_close_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_timebazar_close_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Close Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_timebazar_close_patti
                                if(object1.has("win_timebazar_close_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_timebazar_close_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Close Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_timebazar_jodi
                                if(object1.has("win_timebazar_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_timebazar_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //win_kalyan_open_single
                                if(object1.has("win_kalyan_open_single")) {
                                    // If a win entry lacks any of the eight fields the helper
                                    // reads, the walk stops at that entry. Rows for groups already
                                    // closed stay in the list, but the group still open at that
                                    // point is not emitted.
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_kalyan_open_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Open Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_kalyan_open_patti
                                if(object1.has("win_kalyan_open_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_kalyan_open_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Open Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_kalyan_close_single
                                if(object1.has("win_kalyan_close_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_kalyan_close_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Close Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_kalyan_close_patti
                                if(object1.has("win_kalyan_close_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_kalyan_close_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Close Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_kalyan_jodi
                                if(object1.has("win_kalyan_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_kalyan_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //win_lucknow_super_day_single
                                if(object1.has("win_lucknow_super_day_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_lucknow_super_day_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_lucknow_super_day_patti
                                if(object1.has("win_lucknow_super_day_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_lucknow_super_day_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_lucknow_super_day_jodi
                                if(object1.has("win_lucknow_super_day_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_lucknow_super_day_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }



                                //win_lucknow_super_night_open_single
                                if(object1.has("win_lucknow_super_night_open_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_lucknow_super_night_open_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Open Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_lucknow_super_night_open_patti
                                if(object1.has("win_lucknow_super_night_open_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_lucknow_super_night_open_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Open Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_lucknow_super_night_close_single
                                if(object1.has("win_lucknow_super_night_close_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_lucknow_super_night_close_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Close Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_lucknow_super_night_close_patti
                                if(object1.has("win_lucknow_super_night_close_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_lucknow_super_night_close_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Close Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_lucknow_super_night_jodi
                                if(object1.has("win_lucknow_super_night_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_lucknow_super_night_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //Win Rajdhani Day
                                //win_rajdhani_day_open_single
                                if(object1.has("win_rajdhani_day_open_single")) {
                                    // The win blocks run after all bet blocks. This matters only
                                    // for rows whose created_date strings are equal, because the
                                    // stable sort then keeps bet rows ahead of win rows.
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_rajdhani_day_open_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Open Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_rajdhani_day_open_patti
                                if(object1.has("win_rajdhani_day_open_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_rajdhani_day_open_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Open Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_rajdhani_day_close_single
                                if(object1.has("win_rajdhani_day_close_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_rajdhani_day_close_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Close Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_rajdhani_day_close_patti
                                if(object1.has("win_rajdhani_day_close_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_rajdhani_day_close_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Close Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_rahdani_day_jodi
                                if(object1.has("win_rahdani_day_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_rahdani_day_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //Win Rajdhani Night
                                //win_rajdhani_night_open_single
                                if(object1.has("win_rajdhani_night_open_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_rajdhani_night_open_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Open Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_rajdhani_night_open_patti
                                if(object1.has("win_rajdhani_night_open_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_rajdhani_night_open_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Open Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_rajdhani_night_close_single
                                if(object1.has("win_rajdhani_night_close_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_rajdhani_night_close_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Close Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_rajdhani_night_close_patti
                                if(object1.has("win_rajdhani_night_close_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_rajdhani_night_close_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Close Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_rajdhani_night_jodi
                                if(object1.has("win_rajdhani_night_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_rajdhani_night_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //WIN KALYAN NIGHT
                                //win_kalyan_night_open_single
                                if(object1.has("win_kalyan_night_open_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_kalyan_night_open_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Open Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_kalyan_night_open_patti
                                if(object1.has("win_kalyan_night_open_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_kalyan_night_open_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Open Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_kalyan_night_close_single
                                if(object1.has("win_kalyan_night_close_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_kalyan_night_close_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Close Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_kalyan_night_close_patti
                                if(object1.has("win_kalyan_night_close_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_kalyan_night_close_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Close Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_kalyan_night_jodi
                                if(object1.has("win_kalyan_night_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_kalyan_night_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //win milan day
                                //win_milan_day_open_single
                                if(object1.has("win_milan_day_open_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_milan_day_open_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Open Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_milan_day_open_patti
                                if(object1.has("win_milan_day_open_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_milan_day_open_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Open Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_milan_day_close_single
                                if(object1.has("win_milan_day_close_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_milan_day_close_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Close Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_milan_day_close_patti
                                if(object1.has("win_milan_day_close_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_milan_day_close_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Close Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_milan_day_jodi
                                if(object1.has("win_milan_day_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_milan_day_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //win_milan_night_open_single
                                if(object1.has("win_milan_night_open_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_milan_night_open_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Open Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_milan_night_open_patti
                                if(object1.has("win_milan_night_open_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_milan_night_open_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Open Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_milan_night_close_single
                                if(object1.has("win_milan_night_close_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_milan_night_close_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Close Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_milan_night_close_patti
                                if(object1.has("win_milan_night_close_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_milan_night_close_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Close Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_milan_night_jodi
                                if(object1.has("win_milan_night_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_milan_night_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //win_sridevi_open_single
                                if(object1.has("win_sridevi_open_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_sridevi_open_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Open Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_sridevi_open_patti
                                if(object1.has("win_sridevi_open_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_sridevi_open_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Open Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_sridevi_close_single
                                if(object1.has("win_sridevi_close_single")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_sridevi_close_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Close Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_sridevi_close_patti
                                if(object1.has("win_sridevi_close_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_sridevi_close_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Close Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }
                                //win_sridevi_jodi
                                if(object1.has("win_sridevi_jodi")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_sridevi_jodi");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Jodi", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //win_special_fatafat_single
                                if(object1.has("win_special_fatafat_single")) {
                                    // Special fatafat wins are read for single and patti only,
                                    // matching the bet keys checked for that game.
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_special_fatafat_single");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Single", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }

                                //win_special_fatafat_patti
                                if(object1.has("win_special_fatafat_patti")) {
                                    JSONArray fatafatJsonArray = object1.getJSONArray("win_special_fatafat_patti");
                                    if (fatafatJsonArray.length()>0) {
                                        gameWinTransactionRowCreate("Patti", fatafatJsonArray,transactionModle, _gamePlayModles);
                                    }
                                }



                                //Withdraw
                                if(object1.has("Withdraw")) {
                                    // Withdrawals become rows labelled "Points Decrease", with the
                                    // amount from "wallet_balance" and the balance from
                                    // "now_wallet". The amount text is kept as sent, so any sign
                                    // shown comes from the server and not from this code.
                                    JSONArray withdrawJsonArray = object1.getJSONArray("Withdraw");
                                    if (withdrawJsonArray.length()>0) {
                                        ArrayList<GamePlayModle> withdrawArrays = new ArrayList<>();
                                        for (int j = 0; j < withdrawJsonArray.length(); j++) {
                                            JSONObject fatafatJsonObject = withdrawJsonArray.getJSONObject(j);
                                            GamePlayModle _list = new GamePlayModle();
                                            _list.setDigit("Points Decrease");
                                            _list.setRupees(String.valueOf(fatafatJsonObject.getString("wallet_balance")));
                                            _list.setBaji("");
                                            _list.setCreated_date(fatafatJsonObject.getString("create_date"));
                                            _list.setNow_wallet(String.valueOf(fatafatJsonObject.getString("now_wallet")));
                                            _gamePlayModles.add(_list);
                                        }
                                        transactionModle.setGamePlayModles(_gamePlayModles);

                                    }
                                }

                                //Money Back
                                if(object1.has("Money_back")) {
                                    // Money-back entries read the same fields as deposits, "cash"
                                    // and "wallet", and differ only in the label "Money Back".
                                    JSONArray withdrawJsonArray = object1.getJSONArray("Money_back");
                                    if (withdrawJsonArray.length()>0) {
                                        ArrayList<GamePlayModle> withdrawArrays = new ArrayList<>();
                                        for (int j = 0; j < withdrawJsonArray.length(); j++) {
                                            JSONObject fatafatJsonObject = withdrawJsonArray.getJSONObject(j);
                                            GamePlayModle _list = new GamePlayModle();
                                            _list.setDigit("Money Back");
                                            _list.setRupees(String.valueOf(fatafatJsonObject.getString("cash")));
                                            _list.setBaji("");
                                            _list.setCreated_date(fatafatJsonObject.getString("create_date"));
                                            _list.setNow_wallet(String.valueOf(fatafatJsonObject.getString("wallet")));
                                            _gamePlayModles.add(_list);
                                        }
                                        transactionModle.setGamePlayModles(_gamePlayModles);

                                    }
                                }

                                //Cashback
                                if(object1.has("cashback_fatafat")) {
                                    // Cashback rows use the "extra" value twice: it is appended to
                                    // the label and also used as the amount. So extra "20" gives
                                    // the text "Cash Back 20" and rupees "20". The balance comes
                                    // from "now_wallet".
                                    JSONArray withdrawJsonArray = object1.getJSONArray("cashback_fatafat");
                                    if (withdrawJsonArray.length()>0) {

                                        for (int j = 0; j < withdrawJsonArray.length(); j++) {
                                            JSONObject fatafatJsonObject = withdrawJsonArray.getJSONObject(j);
                                            GamePlayModle _list = new GamePlayModle();
                                            _list.setDigit("Cash Back "+fatafatJsonObject.getString("extra"));
                                            _list.setRupees(String.valueOf(fatafatJsonObject.getString("extra")));
                                            _list.setBaji("");
                                            _list.setCreated_date(fatafatJsonObject.getString("create_date"));
                                            _list.setNow_wallet(String.valueOf(fatafatJsonObject.getString("now_wallet")));
                                            _gamePlayModles.add(_list);
                                        }
                                        transactionModle.setGamePlayModles(_gamePlayModles);

                                    }
                                }

                                // Special fatafat cashback is mapped exactly like the block above;
                                // only the key differs.
                                if(object1.has("cashback_special_fatafat")) {
                                    JSONArray withdrawJsonArray = object1.getJSONArray("cashback_special_fatafat");
                                    if (withdrawJsonArray.length()>0) {
                                        for (int j = 0; j < withdrawJsonArray.length(); j++) {
                                            JSONObject fatafatJsonObject = withdrawJsonArray.getJSONObject(j);
                                            GamePlayModle _list = new GamePlayModle();
                                            _list.setDigit("Cash Back "+fatafatJsonObject.getString("extra"));
                                            _list.setRupees(String.valueOf(fatafatJsonObject.getString("extra")));
                                            _list.setBaji("");
                                            _list.setCreated_date(fatafatJsonObject.getString("create_date"));
                                            _list.setNow_wallet(String.valueOf(fatafatJsonObject.getString("now_wallet")));
                                            _gamePlayModles.add(_list);
                                        }
                                        transactionModle.setGamePlayModles(_gamePlayModles);

                                    }
                                }

                                // Three cashback keys are read with identical code. A cashback
                                // array under any other key is ignored.
                                if(object1.has("cashback_lucknow_super_day")) {
                                    JSONArray withdrawJsonArray = object1.getJSONArray("cashback_lucknow_super_day");
                                    if (withdrawJsonArray.length()>0) {
                                        for (int j = 0; j < withdrawJsonArray.length(); j++) {
                                            JSONObject fatafatJsonObject = withdrawJsonArray.getJSONObject(j);
                                            GamePlayModle _list = new GamePlayModle();
                                            _list.setDigit("Cash Back "+fatafatJsonObject.getString("extra"));
                                            _list.setRupees(String.valueOf(fatafatJsonObject.getString("extra")));
                                            _list.setBaji("");
                                            _list.setCreated_date(fatafatJsonObject.getString("create_date"));
                                            _list.setNow_wallet(String.valueOf(fatafatJsonObject.getString("now_wallet")));
                                            _gamePlayModles.add(_list);
                                        }
                                        transactionModle.setGamePlayModles(_gamePlayModles);

                                    }
                                }
                                ArrayList<TransactionModle> playList=new ArrayList<>();
                                // A new TransactionModle for each element keeps each element's
                                // rows apart in the list given to the adapter.
                                TransactionModle Modle=new TransactionModle();
                                // sortArray sorts in place and returns the list it was given, so
                                // _layModles and _gamePlayModles refer to the same object after
                                // this line.
                                ArrayList<GamePlayModle> _layModles=sortArray(_gamePlayModles);
                                    Modle.setGamePlayModles(_layModles);
                                // Elements are appended in Result order. The rows inside each
                                // element are sorted, but the elements themselves are not
                                // reordered.
                                _transactionModles.add(Modle);
                                // A new list is needed because the previous one now belongs to
                                // Modle, and appending the next element's rows to it would change
                                // rows already handed off. The helpers receive the list as an
                                // argument on each call, so they pick up the new one.
                                _gamePlayModles=new ArrayList<>();

                    }

                        } catch (JSONException e) {
                            // After the stack trace, control falls through to setUpAdapter.
                            // Elements finished before the failure are shown, but the rows of the
                            // element being parsed are lost, because they are wrapped only at the
                            // end of its iteration.
                            e.printStackTrace();
                        }
                        // Runs after both normal completion and a caught parse error, so the
                        // dialog is dismissed in either case, and the no-result text reflects how
                        // many elements were completed.
                        setUpAdapter(_transactionModles);
                        progressDialog.dismiss();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Dismissed before any branch, so the dialog also closes for errors that match
                // none of the types below.
                progressDialog.dismiss();
                // Timeouts share the no-internet message. In Volley, NoConnectionError extends
                // NetworkError, so it has to be tested before the NetworkError branch; placed
                // below it, a missing connection would show "Network Error!" instead.
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                    Toast.makeText(getApplicationContext(), "NO INTERNET CONNECTION PLEASE CONNECT INTERNET", Toast.LENGTH_SHORT).show();
                } else if (error instanceof AuthFailureError) {
                    Toast.makeText(getApplicationContext(), "Authentication/ Auth Error!", Toast.LENGTH_SHORT).show();
                } else if (error instanceof ServerError) {
                    Toast.makeText(getApplicationContext(), "Server Error!", Toast.LENGTH_SHORT).show();
                } else if (error instanceof NetworkError) {
                    Toast.makeText(getApplicationContext(), "Network Error!", Toast.LENGTH_SHORT).show();
                } else if (error instanceof ParseError) {
                    // Other VolleyError types show no toast. This callback does not bind the list,
                    // so after any network-level failure the screen keeps the layout's state for
                    // the list and the no-result text.
                    Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                }


            }
        }) {  };
        // The queue is stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(this);
        // Volley.newRequestQueue on the line above both creates and starts the queue. Adding the
        // request sends it asynchronously, and DepositValue returns before either callback runs.
        requestQueue.add(stringRequest);
    }
    /**
     * Sorts the list in place by descending created_date and returns the same list. The comparison
     * uses String.compareTo, so it matches time order only when all date strings share one
     * fixed-width layout with the largest unit first. For example, "9" sorts ahead of "10",
     * because '9' is greater than '1'.
     */
    private ArrayList<GamePlayModle> sortArray(ArrayList<GamePlayModle> _gamePlayModles) {
        Collections.sort(_gamePlayModles, new Comparator<GamePlayModle>() {
            @Override
            public int compare(GamePlayModle one, GamePlayModle other) {
                // The arguments are swapped relative to an ascending sort. When one's date string
                // sorts after other's, the result is negative, so one is placed first and the
                // later-sorting string ends up at the front.
                return other.getCreated_date().compareTo(one.getCreated_date());
            }
        });

        return _gamePlayModles;
    }
    /**
     * Set up game transaction rows. Consecutive bets with the same baji and date
     * are merged into one row.
     */
    private void gameTransactionRowCreate(String game_type,JSONArray jsonArrayResponse,TransactionModle transactionModle,ArrayList<GamePlayModle> _gamePlayModles) {
        // The try covers the whole loop. On JSONException, rows added so far stay in the caller's
        // list, but the rest of this array is ignored and the setGamePlayModles call at the end is
        // skipped; the caller then continues with its next key.
        try{
        // _baji_name, _baji_date, bit_digit, rup, endTime and preWallet describe the group that is
        // currently open. baji, date, digit, rupees, end_time, pre_wallet and name hold the entry
        // just read.
        String _bit_rupees="",digit = "",bit_digit="",rupees = "",baji="",date="",end_time="",endTime="",_baji_date="",now_wallet="",pre_wallet="",preWallet="",name="",_baji_name="";
        // rup sums the open group's rupees as an int. A rupees or pre_wallet text that is not a
        // whole number, such as "10.5", makes Integer.parseInt throw NumberFormatException, which
        // neither this catch nor the one in onResponse handles.
        int rup=0;

        // Entries that belong together are expected to arrive next to each other, because an entry
        // is compared only with the group opened most recently.
        for(int i = 0; i < jsonArrayResponse.length(); i++){
            JSONObject fatafatJsonObject = jsonArrayResponse.getJSONObject(i);
            // All eight fields are required. A missing one makes getString throw and ends this
            // array, even where a row would not use that field.
            baji=fatafatJsonObject.getString("baji");
            date=fatafatJsonObject.getString("created_date");
            digit=fatafatJsonObject.getString("digit");
            rupees=fatafatJsonObject.getString("rupees");
            end_time=fatafatJsonObject.getString("end_time");
            now_wallet=fatafatJsonObject.getString("now_wallet");
            pre_wallet=fatafatJsonObject.getString("pre_wallet");
            // name is read afresh for every entry and used whenever a row is emitted, so a row
            // shows the name of the entry at the index where it is written. When a group is closed
            // by a different entry, that is the new entry's name.
            name=fatafatJsonObject.getString("name");
            // The first entry opens the first group unconditionally. After that, each entry either
            // joins the open group or closes it and opens a new one.
            if (i==0){
                _baji_name=baji;
                _baji_date=date;
                // bit_digit is the group's bet list in the form digit(rupees); digit "3" with
                // rupees "10" gives "3(10)", and later entries in the group add ",digit(rupees)".
                bit_digit=digit+"("+rupees+")";
                _bit_rupees=rupees;
                rup=Integer.parseInt(_bit_rupees);
                endTime=end_time;
                preWallet=pre_wallet;
                // An array with one entry is emitted at once, since its first entry is also its
                // last.
                if(i==jsonArrayResponse.length()-1)
                {
                    // Worked example of the merge and the wallet figure. Take two consecutive
                    // entries with the same baji and created_date: digit "3", rupees "10",
                    // pre_wallet "200", then digit "8", rupees "25", pre_wallet "190". They become
                    // one row with the text "Single 3(10),8(25)" and rupees "35". The wallet shown
                    // is 200 - 35 = 165. That is the pre_wallet of the first merged entry minus the
                    // group total. The server's now_wallet field is read but not used for play
                    // rows.
                    int now_waletRs = Integer.parseInt(preWallet);
                    now_wallet = String.valueOf(now_waletRs - rup);
                    GamePlayModle _list=new GamePlayModle();
                    // The row text has three lines: "Play <name>", " Baji <baji>(<end_time>) " and
                    // the label with the bet list. With name "N", baji "B", end_time "T", label
                    // "Single" and bets "3(10)", it reads "Play N", " Baji B(T) ", "Single 3(10)".
                    _list.setDigit("Play "+name+"\n Baji " + _baji_name + "("+endTime+") \n"+ game_type+ " " + bit_digit);
                    _list.setRupees(String.valueOf(rup));
                    // Baji, date and end time all come from the group's first entry. The date
                    // stored here is what sortArray later orders by.
                    _list.setBaji(_baji_name);
                    _list.setCreated_date(_baji_date);
                    _list.setNow_wallet(now_wallet);
                    _gamePlayModles.add(_list);
                }

            }
            else {
                // The new entry's baji and created_date are both compared, ignoring case, with
                // those of the open group's first entry. Entries with baji A, A, B, A give three
                // rows: A with two bets, then B, then A again, because the last A is not next to
                // the first group.
                if(_baji_name.equalsIgnoreCase(baji)&& _baji_date.equalsIgnoreCase(date)){
                    bit_digit=bit_digit+","+digit+"("+rupees+")";
                    _bit_rupees=_bit_rupees+","+rupees;
                    // For a group opened with rupees "50", a second entry with rupees "20" raises
                    // rup from 50 to 50 + 20 = 70.
                    rup=rup+Integer.parseInt(rupees);
                    // preWallet keeps the pre_wallet of the entry that opened the group. It is
                    // the base the group's total is subtracted from when the row is emitted.
                    // The last entry joined the open group, so the whole group is emitted here
                    // with the summed amount. Every branch that can see the last index has its own
                    // emit step, which is why the row-building code appears three times.
                    if(i==jsonArrayResponse.length()-1)
                    {
                        int now_waletRs = Integer.parseInt(preWallet);
                        now_wallet = String.valueOf(now_waletRs - rup);
                        GamePlayModle _list=new GamePlayModle();
                        _list.setDigit("Play "+name+"\n Baji " + _baji_name + "("+endTime+") \n"+ game_type+" " + bit_digit);
                        _list.setRupees(String.valueOf(rup));
                        _list.setBaji(_baji_name);
                        _list.setCreated_date(_baji_date);
                        _list.setNow_wallet(now_wallet);
                        _gamePlayModles.add(_list);

                    }
                }
                else {

                    // This entry starts a new group, so the group built so far is written out
                    // first. Its wallet is computed the same way as in the worked example: the
                    // preWallet kept from that group's first entry minus the group's total rup. The
                    // new entry's values must not be copied in before this point, or the closed
                    // row would show the wrong baji, date and amount.
                    int now_waletRs = Integer.parseInt(preWallet);
                    now_wallet = String.valueOf(now_waletRs - rup);
                    GamePlayModle _list=new GamePlayModle();
                    // The text format matches the other two emit points, so a change to the row
                    // layout has to be made in all three.
                    _list.setDigit("Play "+name+"\n Baji " + _baji_name + "("+endTime+") \n" + game_type+ " " + bit_digit);
                    _list.setRupees(String.valueOf(rup));
                    _list.setBaji(_baji_name);
                    _list.setCreated_date(_baji_date);
                    _list.setNow_wallet(now_wallet);
                    _gamePlayModles.add(_list);

                    // The new group is opened from the current entry with the same assignments the
                    // first entry gets, so preWallet now holds this entry's pre_wallet as the base
                    // for its group.
                    _baji_name=baji;
                      _baji_date=date;
                    bit_digit=digit+"("+rupees+")";
                    _bit_rupees=rupees;
                    rup=Integer.parseInt(_bit_rupees);
                    endTime=end_time;
                    preWallet=pre_wallet;
                    // If the entry that broke the group is also the last one, its one-entry group
                    // is emitted here as well, so this iteration adds two rows. Entries with baji
                    // A and then B yield row A when B is read, followed directly by row B.
                    if(i==jsonArrayResponse.length()-1)
                    {
                        int now_waletRs1 = Integer.parseInt(preWallet);
                        now_wallet = String.valueOf(now_waletRs1 - rup);
                        GamePlayModle _list1=new GamePlayModle();
                        _list1.setDigit("Play "+name+"\n Baji " + _baji_name + "("+endTime+") \n"+ game_type+ " " + bit_digit);
                        _list1.setRupees(String.valueOf(rup));
                        _list1.setBaji(_baji_name);
                        _list1.setCreated_date(_baji_date);
                        _list1.setNow_wallet(now_wallet);
                        _gamePlayModles.add(_list1);

                    }
                }

            }

        }
            // Reached only if the whole array parsed without a JSONException.
            transactionModle.setGamePlayModles(_gamePlayModles);
         } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Set up game win transaction rows. Consecutive wins with the same baji and date
     * are merged into one row.
     */
    private void gameWinTransactionRowCreate(String game_type, JSONArray jsonArrayResponse, TransactionModle transactionModle, ArrayList<GamePlayModle> _gamePlayModles) {
        // Same walk and grouping as gameTransactionRowCreate; the only differences are the "Win"
        // prefix and how the balance is chosen. A JSONException stops only this array, while a
        // NumberFormatException from parseInt escapes both catches.
        try {
            // nowWallet tracks the now_wallet of the latest entry taken into the open group, and
            // it is the balance written on that group's row.
            String _bit_rupees = "", digit = "", bit_digit = "", rupees = "", baji = "", date = "", end_time = "", endTime = "", _baji_date = "", _baji_name = "", now_wallet = "", nowWallet = "", pre_wallet = "", name = "";
            int rup = 0;

            for (int i = 0; i < jsonArrayResponse.length(); i++) {
                JSONObject fatafatJsonObject = jsonArrayResponse.getJSONObject(i);
                baji = fatafatJsonObject.getString("baji");
                date = fatafatJsonObject.getString("created_date");
                digit = fatafatJsonObject.getString("digit");
                rupees = fatafatJsonObject.getString("rupees");
                end_time = fatafatJsonObject.getString("end_time");
                now_wallet = fatafatJsonObject.getString("now_wallet");
                pre_wallet = fatafatJsonObject.getString("pre_wallet");
                name = fatafatJsonObject.getString("name");
                if (i == 0) {
                    _baji_name = baji;
                    _baji_date = date;
                    bit_digit = digit + "(" + rupees + ")";
                    _bit_rupees = rupees;
                    rup = Integer.parseInt(_bit_rupees);
                    endTime = end_time;
                    nowWallet = now_wallet;
                    if (i == jsonArrayResponse.length() - 1) {
                        GamePlayModle _list = new GamePlayModle();
                        _list.setDigit("Win " + name + "\n Baji " + _baji_name + "(" + endTime + ") \n" + game_type + " " + bit_digit);
                        _list.setRupees(String.valueOf(rup));
                        _list.setBaji(_baji_name);
                        _list.setCreated_date(_baji_date);
                        // The balance is the server's text, used without parsing, so unlike play
                        // rows, a non-numeric now_wallet does not cause a failure here.
                        _list.setNow_wallet(nowWallet);
                        _gamePlayModles.add(_list);
                    }

                } else {
                    // Same test as for bets: an entry joins the group only if it follows directly
                    // and has an equal baji and created_date, ignoring case.
                    if (_baji_name.equalsIgnoreCase(baji) && _baji_date.equalsIgnoreCase(date)) {
                        bit_digit = bit_digit + "," + digit + "(" + rupees + ")";
                        _bit_rupees = _bit_rupees + "," + rupees;
                        rup = rup + Integer.parseInt(rupees);
                        // Updated on every merge, so the row shows the balance of the last merged
                        // entry. With now_wallet "300" and then "345" in one group, the row shows
                        // "345", and its rupees are the sum of both wins.
                        nowWallet = now_wallet;
                        if (i == jsonArrayResponse.length() - 1) {
                            GamePlayModle _list = new GamePlayModle();
                            _list.setDigit("Win " + name + "\n Baji " + _baji_name + "(" + endTime + ") \n" + game_type + " " + bit_digit);
                            _list.setRupees(String.valueOf(rup));
                            _list.setBaji(_baji_name);
                            _list.setCreated_date(_baji_date);
                            _list.setNow_wallet(nowWallet);
                            _gamePlayModles.add(_list);

                        }
                    } else {

                        // The closing row is written before the group state is overwritten, so it
                        // still carries the previous group's bets, total and last balance.
                        GamePlayModle _list = new GamePlayModle();
                        _list.setDigit("Win " + name + "\n Baji " + _baji_name + "(" + endTime + ") \n" + game_type + " " + bit_digit);
                        _list.setRupees(String.valueOf(rup));
                        _list.setBaji(_baji_name);
                        _list.setCreated_date(_baji_date);
                        _list.setNow_wallet(nowWallet);
                        _gamePlayModles.add(_list);


                        // The new group is opened from the current entry exactly as the first
                        // entry is, including its now_wallet as the group's balance.
                        _baji_name = baji;
                        _baji_date = date;
                        bit_digit = digit + "(" + rupees + ")";
                        _bit_rupees = rupees;
                        rup = Integer.parseInt(_bit_rupees);
                        endTime = end_time;
                        nowWallet = now_wallet;
                        // As in the bet helper, a breaking entry that is also the last one yields
                        // two rows in a single iteration.
                        if (i == jsonArrayResponse.length() - 1) {
                            GamePlayModle _list1 = new GamePlayModle();
                            _list1.setDigit("Win " + name + "\n Baji " + _baji_name + "(" + endTime + ") \n" + game_type + " " + bit_digit);
                            _list1.setRupees(String.valueOf(rup));
                            _list1.setBaji(_baji_name);
                            _list1.setCreated_date(_baji_date);
                            _list1.setNow_wallet(nowWallet);
                            _gamePlayModles.add(_list1);

                        }
                    }

                }

            }
            // Reached only when no JSONException occurred while walking this array.
            transactionModle.setGamePlayModles(_gamePlayModles);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the parsed list to the RecyclerView and switches the no-result text. It runs once for
     * each response that succeeds or fails to parse, builds a new adapter and layout manager each
     * time, and looks up the view here rather than in initializeViews.
     */
    private void setUpAdapter(ArrayList<TransactionModle> listData) {
        recycle_deposit=findViewById(R.id.recycle_deposit);
        adapter = new TransactionHistoryAdapter(this,listData);
        // LinearLayoutManager's default orientation is vertical, so elements are stacked top to
        // bottom in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this); //vertical RecyclerView
        // setHasFixedSize tells the RecyclerView that changes to the adapter's content do not
        // change its own size, so it can skip relaying itself out when items change.
        recycle_deposit.setHasFixedSize(true);
        recycle_deposit.setLayoutManager(layoutManager);
        recycle_deposit.setAdapter(adapter);
        // The count is of TransactionModle objects, one per completed Result element, not of rows.
        // A Result holding one element with none of the known keys therefore still hides the
        // no-result text.
        if (listData.size() > 0) {
            txt_no_result.setVisibility(View.GONE);
        } else {
            txt_no_result.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and again whenever the activity returns to the foreground,
        // so these navigation calls repeat each time. The history request does not repeat, because
        // it is sent only from onCreate.
        CustomNavigationMethod.BottomNavigation(TransactionHistoryActivity.this);
        CustomNavigationMethod.colorChange(this);
    }

    @Override
    protected void onDestroy() {
        // Null only if DepositValue never created a queue. stop() halts the queue's cache and
        // network dispatchers, so no further requests from it are processed once the activity is
        // gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
