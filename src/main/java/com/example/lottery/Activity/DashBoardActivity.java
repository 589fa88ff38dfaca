/*
 * Home screen of the app. onCreate loads the game list once. Each onResume redraws the bottom bar
 * and refreshes the wallet balance, so the amount is current after the user returns from another
 * screen. A single Volley queue, created in onCreate and stopped in onDestroy, carries the
 * game-list, balance and game-time requests. openScreen serves the text links, and the public
 * playGame takes a game's name and id, checks with the server whether the game is open, and then
 * either opens its screen or reports it closed.
 */
package com.example.lottery.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.lottery.Common.APIS;
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.R;
import com.example.lottery.game_option_activity.KalyanGameOptionActivity;
import com.example.lottery.game_option_activity.KalyanNightGameOptionActivity;
import com.example.lottery.game_option_activity.KolkataFatafatGameOptionActivity;
import com.example.lottery.game_option_activity.LucknowSuperDayGameOptionActivity;
import com.example.lottery.game_option_activity.LucknowSuperNightGameOptionActivity;
import com.example.lottery.game_option_activity.LuckyWinGameOptionActivity;
import com.example.lottery.game_option_activity.MainBazarGameOptionActivity;
import com.example.lottery.game_option_activity.MilanDayGameOptionActivity;
import com.example.lottery.game_option_activity.MilanNightGameOptionActivity;
import com.example.lottery.game_option_activity.NightStarGameOptionActivity;
import com.example.lottery.game_option_activity.RajdhaniDayGameOptionActivity;
import com.example.lottery.game_option_activity.RajdhaniNightGameOptionActivity;
import com.example.lottery.game_option_activity.SpecialFatafatGameOptionActivity;
import com.example.lottery.game_option_activity.SrideviGameOptionActivity;
import com.example.lottery.game_option_activity.StarGalaxyGameOptionActivity;
import com.example.lottery.game_option_activity.TimeBazarGameOptionActivity;
import com.example.lottery.todaygame_activity.TodayGameAdapter;
import com.example.lottery.todaygame_model.TodayGameObject;
import com.example.lottery.todaygame_model.TodayGameTimeObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Home: today's games, the wallet balance, the bottom bar and the links to the other screens.
 * playGame asks the game's current time and opens its option screen.
 */
public class DashBoardActivity extends AppCompatActivity {
    TextView txt_balance;
    RecyclerView rcv_today_game;
    ProgressDialog progressDialog;
    RequestQueue requestQueue;
    /**
     * Reused across GameList replies. It is cleared at the start of each reply and the same list
     * object is handed to the adapter.
     */
    List<TodayGameObject> todayGameObjects = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        txt_balance = findViewById(R.id.txt_balance);
        rcv_today_game = findViewById(R.id.rcv_today_game);
        rcv_today_game.setLayoutManager(new LinearLayoutManager(this));
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        requestQueue = Volley.newRequestQueue(this);
        // The game list loads only on creation, unlike the balance, which reloads on every resume.
        GameList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CustomNavigationMethod.BottomNavigation(this);
        CustomNavigationMethod.colorChange(this);
        // Called from onResume, so returning from a deposit or withdrawal screen shows the updated
        // amount.
        WalletBalance();
    }

    @Override
    protected void onDestroy() {
        // The queue is stopped before super.onDestroy() so no queued request starts after teardown
        // begins.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * The View-only signature fits an android:onClick handler. Any id that matches no branch falls
     * to the withdrawal history screen, so a new link needs its own branch or it opens that
     * screen.
     */
    public void openScreen(View view) {
        Class<?> screen;
        int id = view.getId();
        if (id == R.id.txt_game_rules) {
            screen = GameRulesActivity.class;
        } else if (id == R.id.txt_game_timing) {
            screen = GameTimingActivity.class;
        } else if (id == R.id.txt_rules_time_table) {
            screen = GamesRulesWithTimingActivity.class;
        } else if (id == R.id.txt_spin_wheel) {
            screen = SpinnWellActivity.class;
        } else if (id == R.id.txt_withdraw_money) {
            screen = WithdrawMoneyActivity.class;
        } else {
            screen = WithDrawalHistoryActivity.class;
        }
        startActivity(new Intent(this, screen));
    }

    private void GameList() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, APIS.GAME_LIST, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Cleared first, so a repeated reply replaces the list rather than appending to
                // it.
                todayGameObjects.clear();
                try {
                    JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        TodayGameObject todayGameObject = new TodayGameObject();
                        todayGameObject.setGameID(obj.getString("id"));
                        todayGameObject.setGameName(obj.getString("game_name"));
                        todayGameObject.setImagrUrl(obj.getString("game_image"));
                        todayGameObject.setGameStatus(Integer.parseInt(obj.getString("status")));
                        todayGameObjects.add(todayGameObject);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A new adapter is set on each reply instead of notifying the old one.
                rcv_today_game.setAdapter(new TodayGameAdapter(DashBoardActivity.this, todayGameObjects));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(DashBoardActivity.this, "Server Error!", Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(stringRequest);
    }

    private void WalletBalance() {
        SharedPreferences pref = getSharedPreferences("login", MODE_PRIVATE);
        // The cached balance ("0" if none) fills the label at once. The reply then overwrites both
        // the label and the cache.
        txt_balance.setText("Rs: " + pref.getString("balance", "0"));
        // The uid comes from the same "login" preferences that LoginActivity fills; "00" is sent
        // when none is saved.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, APIS.WALLET_MONEY + pref.getString("uid", "00"), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response).getJSONArray("data").getJSONObject(0);
                    // Only an "ok" row changes the label. Any other reply leaves the cached figure
                    // showing.
                    if (object.getString("no_data").equalsIgnoreCase("ok")) {
                        String wallet = object.getString("wallet");
                        // apply() saves asynchronously. It keeps the cache current so the next
                        // resume starts from this value.
                        pref.edit().putString("balance", wallet).apply();
                        txt_balance.setText("Rs: " + wallet);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(DashBoardActivity.this, "Server Error!", Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * The id is matched as a string, so "07" or " 7" matches no case.
     */
    public void playGame(String gameName, String gameId) {
        String timeUrl;
        Class<?> optionScreen;
        // Ids "1" to "16" each pair a time URL with an option screen. For example, "7" uses
        // KALYAN_GAME_TIME and opens KalyanGameOptionActivity. Any other id returns before the
        // progress dialog is shown, so an unknown game does nothing at all.
        switch (gameId) {
            case "1": timeUrl = APIS.FATAFAT_GAME_TIME; optionScreen = KolkataFatafatGameOptionActivity.class; break;
            case "2": timeUrl = APIS.STAR_GALAXY_GAME_TIME; optionScreen = StarGalaxyGameOptionActivity.class; break;
            case "3": timeUrl = APIS.NIGHT_STAR_GAME_TIME; optionScreen = NightStarGameOptionActivity.class; break;
            case "4": timeUrl = APIS.MAIN_RATAN_GAME_TIME; optionScreen = MainBazarGameOptionActivity.class; break;
            case "5": timeUrl = APIS.LUCKY_WIN_GAME_TIME; optionScreen = LuckyWinGameOptionActivity.class; break;
            case "6": timeUrl = APIS.TIME_BAZAR_GAME_TIME; optionScreen = TimeBazarGameOptionActivity.class; break;
            case "7": timeUrl = APIS.KALYAN_GAME_TIME; optionScreen = KalyanGameOptionActivity.class; break;
            case "8": timeUrl = APIS.LUCKNOW_SUPER_DAY_GAME_TIME; optionScreen = LucknowSuperDayGameOptionActivity.class; break;
            case "9": timeUrl = APIS.LUCKNOW_SUPER_NIGHT_GAME_TIME; optionScreen = LucknowSuperNightGameOptionActivity.class; break;
            case "10": timeUrl = APIS.RAJDHANI_DAY_GAME_TIME; optionScreen = RajdhaniDayGameOptionActivity.class; break;
            case "11": timeUrl = APIS.RAJDHANI_NIGHT_GAME_TIME; optionScreen = RajdhaniNightGameOptionActivity.class; break;
            case "12": timeUrl = APIS.KALYAN_NIGHT_GAME_TIME; optionScreen = KalyanNightGameOptionActivity.class; break;
            case "13": timeUrl = APIS.SPECIAL_FATAFAT_GAME_TIME; optionScreen = SpecialFatafatGameOptionActivity.class; break;
            case "14": timeUrl = APIS.MILAN_DAY_GAME_TIME; optionScreen = MilanDayGameOptionActivity.class; break;
            case "15": timeUrl = APIS.MILAN_NIGHT_GAME_TIME; optionScreen = MilanNightGameOptionActivity.class; break;
            case "16": timeUrl = APIS.SRIDEVI_GAME_TIME; optionScreen = SrideviGameOptionActivity.class; break;
            default: return;
        }
        progressDialog.show();
        // The anonymous listener reads timeUrl, optionScreen, gameId and gameName. These must stay
        // effectively final, which holds because the switch assigns each local once on every path
        // that reaches here.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, timeUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    // Only the first row of data is read. A missing or empty array throws
                    // JSONException and shows Server Error.
                    JSONObject object = new JSONObject(response).getJSONArray("data").getJSONObject(0);
                    TodayGameTimeObject gameTime = new TodayGameTimeObject();
                    gameTime.setGameTime(object.getString("game_time"));
                    gameTime.setBajiType(object.getString("baji_type"));
                    gameTime.setGameStatus(object.getString("game_status"));
                    // Any game_status other than "0" counts as open. The option screen receives
                    // the id, the name and the server's game_time and baji_type under the four
                    // keys below.
                    if (!gameTime.getGameStatus().equalsIgnoreCase("0")) {
                        Intent intent = new Intent(DashBoardActivity.this, optionScreen);
                        intent.putExtra("game_id", gameId);
                        intent.putExtra("game_name", gameName);
                        intent.putExtra("game_time", gameTime.getGameTime());
                        intent.putExtra("game_time_type", gameTime.getBajiType());
                        startActivity(intent);
                    } else if (gameId.equals("2")) {
                        startActivity(new Intent(DashBoardActivity.this, StarGallaxyGameOffActivity.class));
                    } else {
                        SweetAlertDialog alertDialog = new SweetAlertDialog(DashBoardActivity.this, SweetAlertDialog.ERROR_TYPE);
                        alertDialog.setTitleText("  ");
                        alertDialog.setContentText("Game is closed for today.");
                        alertDialog.show();
                        Button btn = alertDialog.findViewById(R.id.confirm_button);
                        // The confirm button is restyled only after show(), once the dialog has
                        // built its layout.
                        btn.setBackgroundColor(ContextCompat.getColor(DashBoardActivity.this, R.color.colorBottom));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(DashBoardActivity.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(DashBoardActivity.this, "Server Error!", Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(stringRequest);
    }
}
