/*
 * Fetches a list of games from a server and opens the matching result screen for a chosen game.
 * onCreate finds the RecyclerView and then calls loadPlayHistoryList, which sends a Volley GET.
 * Its success callback turns each element of the response's "data" array into a
 * PlayGameHistoryListObject, collects them in _playGameList and hands that list to
 * GameResultAdapter. GameResultClick maps a game id to a result activity and passes the name and
 * id along as extras. requestQueue is shared between loading and onDestroy, which stops it.
 */
package com.example.lottery.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.lottery.Common.APIS;
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.R;
import com.example.lottery.Result.ResultFFMumbaiActivity;
import com.example.lottery.Result.ResultFatafatActivity;
import com.example.lottery.Result.ResultLuckyWinActivity;
import com.example.lottery.Result.ResultMainRatanActivity;
import com.example.lottery.game_play_history_activity.PlayGameHistoryListObject;
import com.example.lottery.game_result_activity.GameResultActivity;
import com.example.lottery.todaygame_adapter.GameResultAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameResultListActivity extends AppCompatActivity {
    RecyclerView rcv_view_result_list;
    /**
     * Replaced with a fresh list at the start of every load, so entries from an earlier response
     * are never mixed with new ones.
     */
    ArrayList<PlayGameHistoryListObject> _playGameList = new ArrayList<>();
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_result_list);
        // The view lookup has to come first, because the response callback sets the adapter on
        // rcv_view_result_list.
        initializeViews();
        loadPlayHistoryList();
    }

    public void initializeViews() {
        CustomNavigationMethod.toolbar_back(this, "Game Result List");
        rcv_view_result_list = findViewById(R.id.rcv_view_result_list);
    }

    public void loadPlayHistoryList() {
        String TODAY_GAME_LIST = APIS.GAME_LIST;
        // A new dialog is created on each call and dismissed in both the success and the error
        // listener.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        _playGameList = new ArrayList<>();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, TODAY_GAME_LIST, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("onResponse:status ", response);
                // The dialog is dismissed before parsing, so a malformed body still clears it.
                progressDialog.dismiss();
                try {
                    // The body must be an object with a "data" array whose elements each hold
                    // "game_name", "id", "game_image" and "status". A missing key throws
                    // JSONException, which ends the loop and skips setting the adapter. Only a
                    // stack trace is printed, and any items already added stay in the list unseen.
                    JSONObject jsonObjectTakeStatus = new JSONObject(response);
                    JSONArray objectJSONArray = jsonObjectTakeStatus.getJSONArray("data");
                    for (int i = 0; i < objectJSONArray.length(); i++) {

                        JSONObject obj = objectJSONArray.getJSONObject(i);

                        String game_name = obj.getString("game_name");
                        // getString returns a non-string value in text form, so a numeric id 3
                        // becomes "3". That matches the string cases in GameResultClick.
                        String game_id = obj.getString("id");
                        String game_image = obj.getString("game_image");
                        // Read only to require the field; its value is not used
                        obj.getString("status");

                        PlayGameHistoryListObject list = new PlayGameHistoryListObject();
                        list.setGameID(game_id);
                        list.setGameName(game_name);
                        list.setGameImage(game_image);
                        _playGameList.add(list);
                    }
                    // The adapter is built after the loop so it sees the whole list. An empty
                    // "data" array gives an empty adapter rather than an error.
                    rcv_view_result_list.setAdapter(new GameResultAdapter(GameResultListActivity.this, _playGameList));
                    // The layout animation is attached after the adapter and then scheduled, so
                    // the rows animate in on the next layout pass.
                    LayoutAnimationController controller =
                            AnimationUtils.loadLayoutAnimation(GameResultListActivity.this, R.anim.layout_animation_up_to_down);
                    rcv_view_result_list.setLayoutAnimation(controller);
                    rcv_view_result_list.scheduleLayoutAnimation();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the list stays empty, the dialog is cleared and a short message is
                // shown.
                progressDialog.dismiss();
                Toast.makeText(GameResultListActivity.this, "Unable to load the game list", Toast.LENGTH_SHORT).show();
            }
        });

        // The timeout is 600000 ms, which is ten minutes per attempt, combined with Volley's
        // default retry count and backoff multiplier. The loading dialog can stay up that long
        // before the error listener runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The queue is built once per activity and stopped in onDestroy.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        // Volley delivers both listeners on the main thread, which is why they can touch the
        // dialog, the RecyclerView and Toast directly.
        requestQueue.add(stringRequest);
    }

    /**
     * Matches only the exact strings "1" to "16". Any other id, including "01" or " 1", starts
     * nothing, and a null id throws NullPointerException from the string switch. Ids "2" and "5"
     * both open ResultLuckyWinActivity, while "6" to "16" all open GameResultActivity and differ
     * only in the extras they carry.
     */
    public void GameResultClick(String game_name, String game_id) {
        switch (game_id) {
            case "1":
                // Every branch sends the same two extras, "game_name" and "game_id", so each
                // result screen receives the id it was opened for.
                Intent fatafat = new Intent(this, ResultFatafatActivity.class);
                fatafat.putExtra("game_name", game_name);
                fatafat.putExtra("game_id", game_id);
                startActivity(fatafat);
                break;
            case "2":
                Intent star_galaxy = new Intent(this, ResultLuckyWinActivity.class);
                star_galaxy.putExtra("game_name", game_name);
                star_galaxy.putExtra("game_id", game_id);
                startActivity(star_galaxy);
                break;
            case "3":
                Intent night_star = new Intent(this, ResultFFMumbaiActivity.class);
                night_star.putExtra("game_name", game_name);
                night_star.putExtra("game_id", game_id);
                startActivity(night_star);
                break;
            case "4":
                Intent main_bazar = new Intent(this, ResultMainRatanActivity.class);
                main_bazar.putExtra("game_name", game_name);
                main_bazar.putExtra("game_id", game_id);
                startActivity(main_bazar);
                break;
            case "5":
                Intent lucky_win = new Intent(this,ResultLuckyWinActivity.class);
                lucky_win.putExtra("game_name", game_name);
                lucky_win.putExtra("game_id", game_id);
                startActivity(lucky_win);
                break;
            case "6":
                // For this and the following cases, the "game_id" extra is the only thing that
                // tells GameResultActivity which game to show.
                Intent time_bazar = new Intent(this, GameResultActivity.class);
                time_bazar.putExtra("game_name", game_name);
                time_bazar.putExtra("game_id", game_id);
                startActivity(time_bazar);
                break;
            case "7":
                Intent kalyan = new Intent(this, GameResultActivity.class);
                kalyan.putExtra("game_name", game_name);
                kalyan.putExtra("game_id", game_id);
                startActivity(kalyan);
                break;
            case "8":
                Intent lucknow_super_day = new Intent(this, GameResultActivity.class);
                lucknow_super_day.putExtra("game_name", game_name);
                lucknow_super_day.putExtra("game_id", game_id);
                startActivity(lucknow_super_day);
                break;
            case "9":
                Intent lucknow_super_night = new Intent(this, GameResultActivity.class);
                lucknow_super_night.putExtra("game_name", game_name);
                lucknow_super_night.putExtra("game_id", game_id);
                startActivity(lucknow_super_night);
                break;
            case "10":
                Intent rajdhani_day = new Intent(this, GameResultActivity.class);
                rajdhani_day.putExtra("game_name", game_name);
                rajdhani_day.putExtra("game_id", game_id);
                startActivity(rajdhani_day);
                break;
            case "11":
                Intent rajdhani_night = new Intent(this, GameResultActivity.class);
                rajdhani_night.putExtra("game_name", game_name);
                rajdhani_night.putExtra("game_id", game_id);
                startActivity(rajdhani_night);
                break;
            case "12":
                Intent kalyan_night = new Intent(this, GameResultActivity.class);
                kalyan_night.putExtra("game_name", game_name);
                kalyan_night.putExtra("game_id", game_id);
                startActivity(kalyan_night);
                break;
            case "13":
                Intent special_fatafat = new Intent(this, GameResultActivity.class);
                special_fatafat.putExtra("game_name", game_name);
                special_fatafat.putExtra("game_id", game_id);
                startActivity(special_fatafat);
                break;
            case "14":
                Intent milan_day = new Intent(this, GameResultActivity.class);
                milan_day.putExtra("game_name", game_name);
                milan_day.putExtra("game_id", game_id);
                startActivity(milan_day);
                break;
            case "15":
                Intent milan_night = new Intent(this, GameResultActivity.class);
                milan_night.putExtra("game_name", game_name);
                milan_night.putExtra("game_id", game_id);
                startActivity(milan_night);
                break;
            case "16":
                Intent sridevi = new Intent(this, GameResultActivity.class);
                sridevi.putExtra("game_name", game_name);
                sridevi.putExtra("game_id", game_id);
                startActivity(sridevi);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Run on every resume rather than only in onCreate, so the navigation setup is applied
        // again each time the user returns to this screen.
        CustomNavigationMethod.BottomNavigation(GameResultListActivity.this);
        CustomNavigationMethod.colorChange(GameResultListActivity.this);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before any load has created the queue.
        // Stopping the queue before super.onDestroy halts its dispatchers so they do not outlive
        // the activity.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

}
