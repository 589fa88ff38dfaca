/*
 * Lets the user pick one of five options (open single, open patti, jodi, close single, close
 * patti) for a game, then opens RajdhaniDayGameResultHistoryActivity for that choice. onCreate
 * must call loadIntentData before initializeViews, because the toolbar title and the labels are
 * built from game_name. Each button's listener sets url, game_type and game_type_option in shared
 * fields and then calls GameResult, which copies them into the Intent. The history URL is the
 * matching API base with the stored user ID appended.
 */
package com.example.lottery.game_play_history_activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.lottery.Common.APIS;
import com.example.lottery.Common.CustomNavigationMethod;
import com.example.lottery.R;

public class RajdhaniDayGameHistoryOptionActivity extends AppCompatActivity {

    Button btn_open_single,btn_open_patti,btn_jodi,btn_close_single,btn_close_patti;

    /**
     * Shared between the click listeners and GameResult. Each click overwrites the fields it needs
     * just before GameResult reads them.
     */
    String game_name="",game_time="",url="",game_type="",game_type_option="",is_from="";

    TextView txt_open_game_name,txt_close_game_name;

    private ProgressDialog progressDialog;

    SharedPreferences pref;
    String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rajdhani_day_game_history_option);

        loadIntentData();

        initializeViews();

        setViewEvents();
    }

    public void initializeViews()
    {
        CustomNavigationMethod.toolbar_back(this,game_name);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        pref=getSharedPreferences("login",MODE_PRIVATE);
        // Reads the user ID saved in the login preferences, or a fixed default when none is
        // stored. This value is appended to every history URL built below.
        uid=pref.getString("uid","00");

        btn_open_single=findViewById(R.id.btn_open_single);
        btn_open_patti=findViewById(R.id.btn_open_patti);
        btn_jodi=findViewById(R.id.btn_jodi);
        btn_close_single=findViewById(R.id.btn_close_single);
        btn_close_patti=findViewById(R.id.btn_close_patti);

        txt_open_game_name=findViewById(R.id.txt_open_game_name);
        txt_close_game_name=findViewById(R.id.txt_close_game_name);

        txt_open_game_name.setText(game_name+" OPEN");
        txt_close_game_name.setText(game_name+" CLOSE");

        // The open and close buttons get identical SINGLE and PATTI labels, so only the OPEN and
        // CLOSE section headings set above tell the two groups apart.
        btn_open_single.setText(game_name+" SINGLE");
        btn_open_patti.setText(game_name+" PATTI");

        btn_close_single.setText(game_name+" SINGLE");
        btn_close_patti.setText(game_name+" PATTI");

        btn_jodi.setText(game_name+" JODI");
    }

    public void loadIntentData()
    {
        Intent intent=getIntent();
        game_name=intent.getStringExtra("game_name");
        // is_from is only compared in the click listeners. Any value other than PlayHistory,
        // ignoring case, leaves url unchanged.
        is_from=intent.getStringExtra("is_from");
    }

    public void setViewEvents()
    {
        btn_close_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the PlayHistory source picks a URL here. Otherwise url keeps whatever an
                // earlier click set, or its empty starting value.
                if(is_from.equalsIgnoreCase("PlayHistory"))
                {
                    url= APIS.RAJDHANI_DAY_CLOSE_SINGLE_GAME_PLAY_HISTORY+uid;
                }

                game_type="CLOSE";
                game_type_option="Single";

                GameResult();
            }
        });

        btn_close_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(is_from.equalsIgnoreCase("PlayHistory"))
                {
                    url= APIS.RAJDHANI_DAY_CLOSE_PATTI_GAME_PLAY_HISTORY+uid;
                }

                game_type="CLOSE";
                game_type_option="Patti";

                GameResult();

            }
        });

        btn_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(is_from.equalsIgnoreCase("PlayHistory"))
                {
                    url= APIS.RAJDHANI_DAY_JODI_GAME_PLAY_HISTORY+uid;
                }

                game_type="JODI";
                // Jodi has no single or patti split, so the option is cleared to stop a value from
                // an earlier click being sent with it.
                game_type_option="";

                GameResult();

            }
        });

        btn_open_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(is_from.equalsIgnoreCase("PlayHistory"))
                {
                    url= APIS.RAJDHANI_DAY_OPEN_SINGLE_GAME_PLAY_HISTORY+uid;
                }

                game_type="OPEN";
                game_type_option="Single";

                GameResult();

            }
        });

        btn_open_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(is_from.equalsIgnoreCase("PlayHistory"))
                {
                    url= APIS.RAJDHANI_DAY_OPEN_PATTI_GAME_PLAY_HISTORY+uid;
                }

                game_type="OPEN";
                game_type_option="Patti";

                GameResult();
            }
        });
    }

    /**
     * Takes no arguments and reads the shared fields directly, so it depends on a listener having
     * set url, game_type and game_type_option immediately before calling it.
     */
    public void GameResult()
    {
        Intent intent=new Intent(RajdhaniDayGameHistoryOptionActivity.this,RajdhaniDayGameResultHistoryActivity.class);
        intent.putExtra("game_url",url);
        intent.putExtra("game_name",game_name);
        intent.putExtra("game_type",game_type);
        intent.putExtra("game_type_option",game_type_option);
        startActivity(intent);
    }
}
