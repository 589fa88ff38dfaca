/*
 * Shows one game's bet options split into an open group and a close group, and for the chosen
 * option posts to a per-option endpoint before opening the game screen. onCreate reads the intent
 * extras first, then builds the views and labels from them, then attaches the click listeners. The
 * game_time_type extra decides once which group is playable. Each allowed click stores the
 * endpoint and option in fields and calls DeleteUnplayBetGame. That method sends the POST and
 * opens SerideviGameActivity only when the reply parses as a JSON object. The lazily created
 * request queue is shared by every click and stopped in onDestroy.
 */
package com.example.lottery.game_option_activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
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
import com.example.lottery.game_activity.SerideviGameActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SrideviGameOptionActivity extends AppCompatActivity {
    Button btn_open_single,btn_open_patti,btn_jodi,btn_close_single,btn_close_patti;
    TextView txt_open_game_name,txt_close_game_name;
    String game_name = "";
    String game_time = "";
    String url = "";
    /**
     * uid comes from the "login" preferences in initializeViews and is appended to every request
     * URL. game_type and game_type_option are overwritten by each button click before a request is
     * sent.
     */
    String uid,game_type="",game_id="",game_type_option="";
    SharedPreferences pref;
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    String game_time_type="";
    /**
     * Both flags are set once in loadIntentData and never change afterwards. Exactly one of them
     * ends up true, so a given opening of the screen allows either the open buttons (Jodi
     * included) or the close buttons, never both.
     */
    boolean isOpenPlay=false;
    boolean isClosePlay=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sridevi_game_option);
        loadIntentData();
        initializeViews();
        setViewEvents();
    }

    public void initializeViews() {
        // Uses the game_name just read from the intent, which is why loadIntentData has to run
        // before this method.
        CustomNavigationMethod.toolbar_back(this,game_name);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login",
                Context.MODE_PRIVATE);
        // If no uid was stored, "00" is used, so the request URLs end in "00".
        uid = pref.getString("uid", "00");
        btn_open_single=findViewById(R.id.btn_open_single);
        btn_open_patti=findViewById(R.id.btn_open_patti);
        btn_jodi=findViewById(R.id.btn_jodi);
        btn_close_single=findViewById(R.id.btn_close_single);
        btn_close_patti=findViewById(R.id.btn_close_patti);
        txt_open_game_name=findViewById(R.id.txt_open_game_name);
        txt_close_game_name=findViewById(R.id.txt_close_game_name);
        // Every label is game_name plus a suffix; for a game_name of "X" this gives "X OPEN", "X
        // CLOSE", "X SINGLE" and so on.
        txt_open_game_name.setText(game_name+" OPEN");
        txt_close_game_name.setText(game_name+" CLOSE");
        btn_open_single.setText(game_name+" SINGLE");
        btn_open_patti.setText(game_name+" PATTI");
        btn_close_single.setText(game_name+" SINGLE");
        btn_close_patti.setText(game_name+" PATTI");
        btn_jodi.setText(game_name+" JODI");
    }

    public void loadIntentData() {
        Intent intent = getIntent();
        game_id=intent.getStringExtra("game_id");
        game_name = intent.getStringExtra("game_name");
        game_time = intent.getStringExtra("game_time");
        game_time_type = intent.getStringExtra("game_time_type");
        // The match ignores case, so "close" and "CLOSE" both set isClosePlay. "OPEN", an empty
        // string or any other value sets isOpenPlay instead.
        if(game_time_type.equalsIgnoreCase("CLOSE")){
            isClosePlay=true;
        }
        else {
            isOpenPlay=true;
        }

    }
    /**
     * All five listeners follow one pattern. If the matching flag allows it, they store the
     * endpoint and option and start the request. Otherwise they show a "Game Play Time Over" error
     * dialog and send nothing.
     */
    public void setViewEvents() {

        btn_close_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isClosePlay==true){
                    url = APIS.DELETE_SRIDEVI_UN_PLAY_CLOSE_SINGLE_BED+uid;
                    game_type = "CLOSE";
                    game_type_option="Single";
                    // The field values are passed as arguments. The response handler uses these
                    // parameters, which shadow the fields of the same name.
                    DeleteUnplayBetGame(url, game_type,game_type_option);
                }
                else {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(SrideviGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    sweetAlertDialog.setTitleText("  ");
                    sweetAlertDialog.setContentText("Game Play Time Over");
                    sweetAlertDialog.show();
                    // The confirm button is looked up only after show(), once the dialog has built
                    // its layout, and is then recoloured to colorBottom.
                    Button button = sweetAlertDialog.findViewById(R.id.confirm_button);
                    button.setBackgroundColor(ContextCompat.getColor(SrideviGameOptionActivity.this, R.color.colorBottom));

                }
            }
        });

        btn_close_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isClosePlay==true){
                    url = APIS.DELETE_SRIDEVI_UN_PLAY_CLOSE_PATTI_BED+uid;
                    game_type = "CLOSE";
                    game_type_option="Patti";
                    DeleteUnplayBetGame(url, game_type,game_type_option);
                }
                else {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(SrideviGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    sweetAlertDialog.setTitleText("  ");
                    sweetAlertDialog.setContentText("Game Play Time Over");
                    sweetAlertDialog.show();
                    Button button = sweetAlertDialog.findViewById(R.id.confirm_button);
                    button.setBackgroundColor(ContextCompat.getColor(SrideviGameOptionActivity.this, R.color.colorBottom));

                }
            }
        });

        btn_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jodi belongs to the open group, so a CLOSE slot blocks it. It forwards an empty
                // game_type_option.
                if(isOpenPlay==true){
                    url = APIS.DELETE_SRIDEVI_UN_PLAY_JODI_BED+uid;
                    game_type = "JODI";
                    game_type_option="";
                    DeleteUnplayBetGame(url, game_type,game_type_option);
                }
                else {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(SrideviGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    sweetAlertDialog.setTitleText("  ");
                    sweetAlertDialog.setContentText("Game Play Time Over");
                    sweetAlertDialog.show();
                    Button button = sweetAlertDialog.findViewById(R.id.confirm_button);
                    button.setBackgroundColor(ContextCompat.getColor(SrideviGameOptionActivity.this, R.color.colorBottom));

                }
            }
        });

        btn_open_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(isOpenPlay==true){
                    url = APIS.DELETE_SRIDEVI_UN_PLAY_OPEN_SINGLE_BED+uid;
                    game_type = "OPEN";
                    game_type_option="Single";
                    DeleteUnplayBetGame(url, game_type,game_type_option);
                }
                else {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(SrideviGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    sweetAlertDialog.setTitleText("  ");
                    sweetAlertDialog.setContentText("Game Play Time Over");
                    sweetAlertDialog.show();
                    Button button = sweetAlertDialog.findViewById(R.id.confirm_button);
                    button.setBackgroundColor(ContextCompat.getColor(SrideviGameOptionActivity.this, R.color.colorBottom));

                }

            }
        });

        btn_open_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isOpenPlay==true){
                    url = APIS.DELETE_SRIDEVI_UN_PLAY_OPEN_PATTI_BED+uid;
                    game_type = "OPEN";
                    game_type_option="Patti";
                    DeleteUnplayBetGame(url, game_type,game_type_option);

                }
                else {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(SrideviGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    sweetAlertDialog.setTitleText("  ");
                    sweetAlertDialog.setContentText("Game Play Time Over");
                    sweetAlertDialog.show();
                    Button button = sweetAlertDialog.findViewById(R.id.confirm_button);
                    button.setBackgroundColor(ContextCompat.getColor(SrideviGameOptionActivity.this, R.color.colorBottom));

                }
            }
        });

    }
    private void DeleteUnplayBetGame(String url, final String game_type, final String game_type_option) {
        // Logs the full URL, including the appended uid.
        Log.d("DeleteUnplayBetGame", "DeleteUnplayBetGame: "+url);
        // Shown before the request is queued. Both listeners dismiss it, the success path
        // whether or not navigation happens.
        progressDialog.show();

        // The reply body is used only as a check that it parses. game_time, game_id and game_name
        // are read from the fields when the reply arrives, while game_type and game_type_option
        // come from this call's arguments.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Only proceeds to the game screen if the response is valid JSON
                    new JSONObject(response);
                    System.out.println("response" + response);

                    // game_type is "OPEN", "CLOSE" or "JODI", and game_type_option is "Single",
                    // "Patti" or empty, as set by the clicked button.
                    Intent intent = new Intent(SrideviGameOptionActivity.this, SerideviGameActivity.class);
                    intent.putExtra("game_time", game_time);
                    intent.putExtra("game_id",game_id);
                    intent.putExtra("game_name",game_name);
                    intent.putExtra("game_type",game_type);
                    intent.putExtra("game_type_option",game_type_option);
                    startActivity(intent);

                } catch (JSONException e) {
                    // An unparseable reply stays on this screen with a parse error message.
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                }
                progressDialog.dismiss();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley's NoConnectionError is a subclass of NetworkError, so it must be tested
                // before the NetworkError branch or it would show the generic network message.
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
                // A VolleyError of any type not matched above shows no toast but still reaches
                // this dismissal.
                progressDialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The POST carries no form parameters; the only per-user data is the uid in the
                // URL.
                Map<String, String> params = new HashMap<>();

                return params;
            }
        };

        // The queue is created on the first request and reused by later clicks, so repeated clicks
        // do not create more queues.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(SrideviGameOptionActivity.this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a screen closed before any request was made. Stopping the queue
        // ends its dispatcher threads along with the activity.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
