/*
 * Shows the game rules screen. onCreate sets the layout and back toolbar, binds the rule text
 * view, then starts GameRule. GameRule fetches a settings message over Volley, saves display and
 * contact values into the "login" SharedPreferences, and puts the "rule" string into the text
 * view. _GameRule builds a different view of the rules: a list of GameRuleModel entries read from
 * numbered keys of the GAME_RULE response, shown through GameRuleAdapter in rcv_game_rule. Both
 * requests answer through Volley listeners, and both turn network failures into toast messages.
 */
package com.example.lottery.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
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
import com.example.lottery.Adapter.GameRuleAdapter;
import com.example.lottery.Common.APIS;
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.Common.Utils;
import com.example.lottery.Model.GameRuleModel;
import com.example.lottery.Model.GameRuleRowModel;
import com.example.lottery.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameRulesActivity extends AppCompatActivity {
    RecyclerView rcv_game_rule;
    GameRuleAdapter gameRuleAdapter;
    TextView txt_rule;
    /**
     * Top-level list handed to GameRuleAdapter; each entry holds one numbered rule title and its
     * own row list.
     */
    ArrayList<GameRuleModel> gameRuleModelArrayList;
    /**
     * Reassigned to a fresh list before each rule entry, so every GameRuleModel owns a separate
     * one-row list instead of sharing rows with the others.
     */
    ArrayList<GameRuleRowModel> gameRuleRowModelArrayList;
    /**
     * Created and shown by _GameRule, then dismissed at the start of whichever listener fires.
     */
    private ProgressDialog progressDialog;
    ArrayList<String> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initialiseViews, since findViewById searches the current
        // content view.
        setContentView(R.layout.activity_game_rules);
        CustomNavigationMethod.toolbar_back(this,"Game Rules");
        initialiseViews();
        // GameRule writes into txt_rule, so it must run after initialiseViews; the text is filled
        // in later, when the response arrives.
        GameRule();

    }

    private void initialiseViews() {
        txt_rule= findViewById(R.id.txt_rule);
    }

    /**
     * Loads rules from APIS.GAME_RULE. The response's "data" array holds, at index 0, an inner
     * array of rule objects, and each numbered key from "1" to "14" in those objects becomes one
     * list entry, titled by that key's value, with its "N_description" as the single row. Both
     * lists are replaced at the start, so a second call does not append to the entries of an
     * earlier one.
     */
    private void _GameRule() {
        gameRuleModelArrayList = new ArrayList<>();
        gameRuleRowModelArrayList = new ArrayList<>();

        // The dialog is shown before the request is queued and closed first in both listeners, so
        // it stays up for the whole round trip, retries included.
        progressDialog = new ProgressDialog(GameRulesActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        String GAME_RULE = APIS.GAME_RULE;
        Log.d("GAME_RULE", "GameRule: "+GAME_RULE);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, GAME_RULE, new
                Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        Log.d("GameRuleRes", "onResponse: "+response.toString());
                        try {
                            // Expected shape is {"data": [[{rule}, {rule}, ...]]}; getJSONArray
                            // throws if "data" is missing or its element 0 is not an array, which
                            // ends in the catch below.
                            JSONObject Gameobj = new JSONObject(response);
                            JSONArray objectJSONArray = Gameobj.getJSONArray("data");

                            JSONArray inerArray = objectJSONArray.getJSONArray(0);

                            for (int i = 0; i < inerArray.length(); i++) {
                                JSONObject rule = inerArray.getJSONObject(i);
                                String id = rule.optString("id");;
                                String deposit = rule.optString("deposit");
                                String withdrawal = rule.optString("withdrawal");
                                String description = rule.optString("description");

                                // Each numbered key "N" with its "N_description" becomes one rule entry
                                if (rule.has("1")) {
                                    // Example: {"1":"Single","1_description":"Pick one
                                    // digit","3":"Jodi"} yields two entries in key order. "Single"
                                    // gets the row "Pick one digit", and "Jodi" gets an empty row
                                    // text, because optString returns an empty string for the
                                    // absent "3_description". Key "2" is skipped because has() is
                                    // false.
                                    String one = rule.optString("1");
                                    String one_des = rule.optString("1_description");
                                    // Every block passes an empty string as the second
                                    // GameRuleRowModel argument, so only the first argument
                                    // carries text.
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(one_des, ""));
                                    // Entries accumulate across all rule objects, so keys from
                                    // later objects follow those of earlier ones, and a key
                                    // present in two objects produces two entries.
                                    gameRuleModelArrayList.add(new GameRuleModel(one, gameRuleRowModelArrayList));
                                }
                                if (rule.has("2")) {
                                    String one = rule.optString("2");
                                    String one_des = rule.optString("2_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(one_des, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(one, gameRuleRowModelArrayList));
                                }
                                if (rule.has("3")) {
                                    String one = rule.optString("3");
                                    String one_des = rule.optString("3_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(one_des, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(one, gameRuleRowModelArrayList));
                                }
                                if (rule.has("4")) {
                                    String one = rule.optString("4");
                                    String one_des = rule.optString("4_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(one_des, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(one, gameRuleRowModelArrayList));
                                }
                                if (rule.has("5")) {
                                    String one = rule.optString("5");
                                    String one_des = rule.optString("5_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(one_des, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(one, gameRuleRowModelArrayList));
                                }
                                if (rule.has("6")) {
                                    String one = rule.optString("6");
                                    String one_des = rule.optString("6_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(one_des, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(one, gameRuleRowModelArrayList));
                                }
                                if (rule.has("7")) {
                                    String one = rule.optString("7");
                                    String one_des = rule.optString("7_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(one_des, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(one, gameRuleRowModelArrayList));
                                }
                                if (rule.has("8")) {
                                    String one = rule.optString("8");
                                    String one_des = rule.optString("8_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(one_des, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(one, gameRuleRowModelArrayList));
                                }
                                if (rule.has("9")) {
                                    String one = rule.optString("9");
                                    String one_des = rule.optString("9_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(one_des, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(one, gameRuleRowModelArrayList));
                                }
                                if (rule.has("10")) {
                                    String one = rule.optString("10");
                                    String one_des = rule.optString("10_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(one_des, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(one, gameRuleRowModelArrayList));
                                }
                                if (rule.has("11")) {
                                    String one = rule.optString("11");
                                    String one_des = rule.optString("11_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(one_des, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(one, gameRuleRowModelArrayList));
                                }
                                if (rule.has("12")) {
                                    String one = rule.optString("12");
                                    String one_des = rule.optString("12_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(one_des, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(one, gameRuleRowModelArrayList));
                                }
                                if (rule.has("13")) {
                                    String one = rule.optString("13");
                                    String one_des = rule.optString("13_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(one_des, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(one, gameRuleRowModelArrayList));
                                }
                                // This is the last key checked; a "15" or any higher numbered key
                                // in the response is not read.
                                if (rule.has("14")) {
                                    String one = rule.optString("14");
                                    String one_des = rule.optString("14_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(one_des, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(one, gameRuleRowModelArrayList));
                                }
                                // The adapter is rebuilt and attached after every rule object, so
                                // the list on screen grows as each object is processed; with an
                                // empty inner array no adapter is attached at all.
                                gameRuleAdapter = new GameRuleAdapter(GameRulesActivity.this, gameRuleModelArrayList);
                                rcv_game_rule.setAdapter(gameRuleAdapter);
                                gameRuleAdapter.notifyDataSetChanged();
                            }

                        } catch (JSONException e) {
                            // Parse failures are only logged here; no toast is shown, unlike the
                            // network errors handled below.
                            e.printStackTrace();
                            progressDialog.cancel();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Dismiss runs first, so the dialog closes even for error types that match
                        // no branch below and show no toast.
                        progressDialog.dismiss();
                        // In Volley, NoConnectionError extends NetworkError, so it must be tested
                        // before the NetworkError branch to get the connection message; a
                        // TimeoutError gets the same message.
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
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Sent with each attempt, asking caches between the app and the server not to
                // answer with a stored copy.
                Map<String, String> params = new HashMap<>();
                params.put("cache-control", "no-cache");
                return params;
            }

        };
        // The timeout is 600000 ms for the first attempt, and Volley grows it by timeout ×
        // multiplier on retry: 600000 + 600000 × 1.0 = 1200000 ms for the single retry. The dialog
        // can therefore stay up for about thirty minutes in total.
        stringRequest.setRetryPolicy(new
                DefaultRetryPolicy(600000, 1, 1.0f));
        // A new request queue is built on every call of this method.
        Volley.newRequestQueue(GameRulesActivity.this).add(stringRequest);
    }


    /**
     * Fetches APIS.MESSAGE with no progress dialog and no custom headers or retry policy,
     * expecting {"data": [{"no_data": ..., ...}]}. Values are saved and the rule shown only when
     * "no_data" equals "ok", ignoring case; otherwise a toast says there is nothing to show.
     */
    private void GameRule() {

        String MESSAGE_URL = APIS.MESSAGE;
        Log.d("MessageUrl", "url: " + MESSAGE_URL);
        StringRequest stringRequest = new StringRequest(StringRequest.Method.GET, MESSAGE_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Message", "onResponse: " + response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            // getJSONArray and getJSONObject(0) throw on a missing key or an empty
                            // array, so a response without a first element ends in the catch with
                            // nothing saved or shown.
                            JSONObject jsonObject = obj.getJSONArray("data").getJSONObject(0);
                            if (jsonObject.getString("no_data").equalsIgnoreCase("ok")) {
                                // getString throws if any of these eight keys is missing, which
                                // skips the whole save and setText. offer_msg and logo are read,
                                // and so required, though not stored.
                                String offer_msg = jsonObject.getString("offer_msg");
                                String game_color = jsonObject.getString("game_color");
                                String logo = jsonObject.getString("logo");
                                String text_color = jsonObject.getString("text_color");
                                String whatsapp_message = jsonObject.getString("whatsapp_message");
                                String contact_no = jsonObject.getString("contact_no");
                                String video_link = jsonObject.getString("video_link");
                                String rule = jsonObject.getString("rule");
                                // Several values are stored under names that differ from their
                                // JSON keys: game_color becomes "buttonColor", text_color becomes
                                // "buttonTextColor", rule becomes "game_rule" and contact_no
                                // becomes "admin_contact".
                                SharedPreferences preferences = getSharedPreferences("login", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("buttonColor", game_color);
                                editor.putString("buttonTextColor", text_color);
                                editor.putString("video_link", video_link);
                                editor.putString("game_rule", rule);
                                editor.putString("admin_contact", contact_no);
                                editor.putString("whatsapp_message", whatsapp_message);
                                // commit writes synchronously on the calling thread, so the values
                                // are stored before the text view changes.
                                editor.commit();

                                // The raw rule string is shown as received, with no formatting
                                // applied.
                                txt_rule.setText(rule);

                            } else {
                                Toast.makeText(GameRulesActivity.this, "No Message Show", Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) {
                            // A parse failure is only logged; the text view is left unchanged and
                            // no toast appears.
                            e.printStackTrace();
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Same mapping as in _GameRule: timeout and no-connection errors share one
                // message, and error types matching no branch show nothing.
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
        });
        // Uses the queue from Utils.getRequestQueue with Volley's default timeout and retry
        // policy, unlike the per-call queue and ten-minute timeout in _GameRule.
        Utils.getRequestQueue(this).add(stringRequest);

    }

    /**
     * Starts a new DashBoardActivity without finishing this one, so the rules screen stays on the
     * back stack beneath it. The View parameter matches the signature Android requires for a
     * layout onClick handler.
     */
    public void backButton(View view) {
        Intent intent = new Intent(GameRulesActivity.this, DashBoardActivity.class);
        startActivity(intent);
    }
}
