/*
 * Shows one game's Single, Patti and Jodi buttons; a click posts to that option's endpoint and, on
 * a reply that parses as a JSON object, opens StarGalaxyGameActivity. onCreate loads the intent
 * extras before building labels from them and attaching listeners. The game_time_type extra sets
 * isPlay once, and isPlay gates only the Jodi button. Each click stores the endpoint and type in
 * fields and calls DeleteUnplayBetGame, which shares one lazily created request queue. onDestroy
 * stops that queue.
 */
package com.example.lottery.game_option_activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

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
import com.example.lottery.game_activity.StarGalaxyGameActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StarGalaxyGameOptionActivity extends AppCompatActivity {

    Button btn_single,btn_patti,btn_jodi;
    TextView txt_game_name;
    String game_name = "";
    String game_time = "";
    String url = "";
    String uid,game_type="";
    String game_time_type="";
    SharedPreferences pref;
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    String game_id="";
    /**
     * Only the Jodi listener reads this flag; it is fixed once by loadIntentData.
     */
    boolean isPlay=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_galaxy_game_option);
        // loadIntentData runs first because initializeViews builds the toolbar and labels from
        // game_name.
        loadIntentData();
        initializeViews();
        setViewEvents();
    }

    public void initializeViews() {
        CustomNavigationMethod.toolbar_back(this,game_name);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login",
                Context.MODE_PRIVATE);
        // If no uid was stored, "00" is used, so the request URLs end in "00".
        uid = pref.getString("uid", "00");
        btn_single=findViewById(R.id.btn_single);
        btn_patti=findViewById(R.id.btn_patti);
        btn_jodi=findViewById(R.id.btn_jodi);
        txt_game_name=findViewById(R.id.txt_game_name);
        // For a game_name of "X" the heading reads "Select X Game" and the buttons read "X
        // SINGLE", "X PATTI" and "X JODI".
        txt_game_name.setText("Select "+game_name+" Game");
        btn_single.setText(game_name+" SINGLE");
        btn_patti.setText(game_name+" PATTI");
        btn_jodi.setText(game_name+" JODI");
    }

    public void loadIntentData() {
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        game_id=intent.getStringExtra("game_id");
        game_time = intent.getStringExtra("game_time");
        game_time_type = intent.getStringExtra("game_time_type");
        // Jodi is playable only for these time slots
        if(game_time_type.equalsIgnoreCase("1") ||
                game_time_type.equalsIgnoreCase("3") ||
                game_time_type.equalsIgnoreCase("5") ||
                game_time_type.equalsIgnoreCase("7") ){
            // The check uses exact strings: "3" sets true, while "2", "8" or "03" fall to the else
            // branch and leave Jodi blocked.
            isPlay=true;
        }
        else
            isPlay=false;

    }
    public void setViewEvents() {

        // When isPlay is false, no request is sent and a "Game Play Time Over" error dialog is
        // shown. Its confirm button is recoloured after show(), once the layout exists.
        btn_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(isPlay==true){
                    url = APIS.DELETE_STAR_GALAXY_JODI+uid;
                    game_type = "Jodi";
                    DeleteUnplayBetGame(url, game_type);
                }
                else{
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(StarGalaxyGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    sweetAlertDialog.setTitleText("  ");
                    sweetAlertDialog.setContentText("Game Play Time Over");
                    sweetAlertDialog.show();
                    Button button = sweetAlertDialog.findViewById(R.id.confirm_button);
                    button.setBackgroundColor(ContextCompat.getColor(StarGalaxyGameOptionActivity.this,R.color.colorBottom));

                }

            }
        });

        // Single and Patti have no time check and always send their request.
        btn_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = APIS.DELETE_LUCKY_WIN_SINGLE+uid;
                game_type = "Single";
                DeleteUnplayBetGame(url, game_type);
            }
        });

        btn_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = APIS.DELETE_LUCKY_WIN_PATTI+uid;
                game_type = "Patti";
                DeleteUnplayBetGame(url, game_type);
            }
        });
    }
    /**
     * The game_type parameter, not the field, is what the response handler later reads. So the
     * reply is matched to the value passed for this request.
     */
    private void DeleteUnplayBetGame(String url, final String game_type) {
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Only proceeds to the game screen if the response is valid JSON
                    new JSONObject(response);
                    System.out.println("response" + response);
                    Intent intent = null;
                    // The three game_type values passed by the buttons each match a case, and all
                    // three open the same activity. The game_type extra is what distinguishes them
                    // there.
                    switch (game_type){
                        case "Single":
                            intent= new Intent(StarGalaxyGameOptionActivity.this, StarGalaxyGameActivity.class);
                            break;

                        case "Patti":
                            intent= new Intent(StarGalaxyGameOptionActivity.this, StarGalaxyGameActivity.class);
                            break;

                        case "Jodi":
                            intent= new Intent(StarGalaxyGameOptionActivity.this, StarGalaxyGameActivity.class);
                            break;
                    }
                    // Unlike the open/close screen, no game_type_option extra is sent; only time,
                    // name, id and type are forwarded.
                    intent.putExtra("game_time", game_time);
                    intent.putExtra("game_name",game_name);
                    intent.putExtra("game_id",game_id);
                    intent.putExtra("game_type",game_type);
                    startActivity(intent);

                } catch (JSONException e) {
                    // An unparseable reply leaves the user here with a parse error message.
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                }
                progressDialog.dismiss();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The progress dialog is dismissed before the error is classified, so it closes
                // even for error types that show no toast.
                progressDialog.dismiss();
                // NoConnectionError extends NetworkError in Volley, so it has to be checked before
                // the NetworkError branch to get its own message.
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
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The POST sends an empty parameter map; the uid travels only in the URL.
                Map<String, String> params = new HashMap<>();

                return params;
            }
        };

        // The queue is created on the first click and reused by every later request from this
        // screen.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(StarGalaxyGameOptionActivity.this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // The queue exists only if a request was made, hence the null check; stopping it ends its
        // dispatcher threads when the activity is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
