/*
 * Shows the list of games whose play history can be opened. On create it fetches the game list
 * with Volley, parses each entry into a PlayGameHistoryListObject, and hands the list to
 * PlayGameHistorylistAdapter, which launches the per-game history screens. A progress dialog
 * covers the request and is dismissed on both success and error. The request queue is created once
 * and stopped in onDestroy, and navigation is set up again on every resume.
 */
package com.example.lottery.game_play_history_activity;

import android.app.ProgressDialog;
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayGameListActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;

    private RequestQueue requestQueue;

    RecyclerView rcy_play_list;

    /**
     * Rebuilt on each load and given to a new adapter, which keeps a reference to this same list
     * object.
     */
    ArrayList<PlayGameHistoryListObject> _playGameList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_play_list);

        initializeViews();

        // Must follow initializeViews, because the response callback sets the adapter on
        // rcy_play_list.
        loadPlayHistoryList();
    }

    public void initializeViews()
    {
        CustomNavigationMethod.toolbar_back(this,"Game Play List");

        rcy_play_list=findViewById(R.id.rcy_play_list);

    }

    public void loadPlayHistoryList()
    {
        final String TODAY_GAME_LIST= APIS.GAME_LIST;

        progressDialog = new ProgressDialog(PlayGameListActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        // Starting from a fresh list means a repeated load does not append a second copy of the
        // rows from an earlier response.
        _playGameList=new ArrayList<>();

        final StringRequest stringRequest = new StringRequest(Request.Method.GET, TODAY_GAME_LIST, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.e("onResponse:status ", response);

                // Dismissed before parsing, so the dialog goes away even when parsing throws.
                progressDialog.dismiss();

                try {
                    JSONObject mainObject = new JSONObject(response);

                    // Expects a top-level object with a data array. A missing key or a wrong type
                    // throws JSONException, which the catch turns into a toast, leaving any
                    // earlier adapter in place.
                    JSONArray objectJSONArray=mainObject.getJSONArray("data");

                    for(int i=0;i<objectJSONArray.length();i++)
                    {
                        JSONObject obj=objectJSONArray.getJSONObject(i);

                        // getString throws if any of these keys is absent, so one malformed entry
                        // aborts the whole list rather than being skipped.
                        String game_name=obj.getString("game_name");

                        String game_id=obj.getString("id");

                        String game_image=obj.getString("game_image");

                        String status=obj.getString("status");

                        PlayGameHistoryListObject list=new PlayGameHistoryListObject();
                        list.setGameID(game_id);
                        list.setGameName(game_name);
                        list.setGameImage(game_image);

                        _playGameList.add(list);
                    }

                    // A new adapter per successful response replaces the previous one, so the
                    // screen shows exactly the entries parsed this time.
                    PlayGameHistorylistAdapter playHistorylistAdapter = new PlayGameHistorylistAdapter(
                            PlayGameListActivity.this,
                            _playGameList);

                    rcy_play_list.setAdapter(playHistorylistAdapter);

                    // Apply Animation to RecyclerView From Util Method
                    LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(PlayGameListActivity.this, R.anim.layout_animation_up_to_down);
                    rcy_play_list.setLayoutAnimation(controller);
                    // Schedules the loaded animation to run on the next layout pass, which the new
                    // adapter triggers.
                    rcy_play_list.scheduleLayoutAnimation();

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(PlayGameListActivity.this, "Unable to load the game list", Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(PlayGameListActivity.this, "Unable to load the game list", Toast.LENGTH_SHORT).show();
            }
        });

        // Sets the initial timeout to 600000 ms (ten minutes) with Volley's default retry count
        // and backoff multiplier. A stalled server can therefore keep the dialog up that long per
        // attempt before the error toast appears.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // One request queue is created and reused on later calls.
        if (requestQueue == null) {
            requestQueue= Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so requests still pending are not processed
        // after the activity is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        // These calls sit in onResume rather than onCreate so the CustomNavigationMethod setup
        // runs again every time the screen returns to the front.
        super.onResume();

        CustomNavigationMethod.BottomNavigation(this);
        CustomNavigationMethod.colorChange(this);
    }
}
