/*
 * Runs a betting screen for one game: the user enters a digit and an amount, each bet is checked
 * on the server and added to a local list, and then the whole list is submitted in one request.
 * loadIntentData reads the game's id, name, time, type and option, and turns one of three mode
 * flags (single, patti, jodi) on. initializeView reads those flags, highlights the matching header
 * tab, sets the allowed digit length and starts a countdown that opens the dashboard when it
 * reaches zero. Adding, deleting, clearing and playing bets send GET requests whose endpoint is
 * chosen from game_type and the active flag. The running total in gameAmount and the list
 * playSingleDigitModelList must change together.
 */
package com.example.lottery.game_activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.lottery.Activity.DashBoardActivity;
import com.example.lottery.Adapter.BidListAdapter;
import com.example.lottery.Common.APIS;
import com.example.lottery.Common.Utils;
import com.example.lottery.Model.PlaySingleDigitModel;
import com.example.lottery.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimeBazarGameActivity extends AppCompatActivity {
    /**
     * Replaced with a new instance each time setUpAdapter runs.
     */
    private TimeBazarGameAdapter adapter;
    Button btn_add_bet,btn_play_game;
    EditText  fatafat_digit,fatafat_rupees;
    LinearLayout ll_header;
    /**
     * Sent with every request. In AddBedForPlay it goes in as a query value; in every other
     * request it is appended directly to the endpoint.
     */
    String uid;
    TextView user_balance,txt_game_time;
    SharedPreferences pref;
    TextView txt_tolbar_name, txt_header_patti_option,txt_header_jodi_option,txt_header_single_option;
    View view_line_single,view_line_jodi;
    /**
     * Both come from the launching intent. game_type is compared with OPEN, CLOSE and JODI to
     * choose endpoints and visible tabs.
     */
    String game_name = "", game_type = "";
    /**
     * Holds only bets the server has accepted, in the order they were added. It is replaced by an
     * empty list when the current tab is reset or after a play.
     */
    private List<PlaySingleDigitModel> playSingleDigitModelList = new ArrayList<>();
    /**
     * Mode flags. Every assignment in this class turns one of them on and the other two off, and
     * single is the default. The if-else chains test them in different orders, so that rule keeps
     * each chain's result clear.
     */
    boolean isPlaySingleClick = true, isPlayPattiClick = false, isPlayJodiClick = false;
    String game_time = "";
    String game_id = "";
    String game_jodi_visible = "";
    /**
     * Sum of the rupees of the accepted bets. AddBedForPlay adds to it and DeleteBetSingleRecord
     * subtracts from it. It is set back to zero on a tab reset and after a successful play. The
     * bottom sheet shows it as the total stake.
     */
    int gameAmount = 0;
    /**
     * Filled by BedDeleteOptions just before each single-bet delete request.
     */
    String bedDeleteUrl = "";
    /**
     * Holds the arguments of the last DeleteBetSingleRecord call so the retry button of the error
     * dialog can repeat that delete. Both fields are cleared once the server confirms the delete.
     */
    String deleteId = "";
    String deleteAmount = "";
    RecyclerView recycle_gameone_add_bet;
    private ProgressDialog progressDialog;
    /**
     * Kept so onDestroy can stop the countdown.
     */
    private CountDownTimer countDownTimer;
    String game_type_option = "";

    /**
     * The intent data has to be read first, because initializeView uses game_type, game_time and
     * the mode flags. setViewEvents runs last because it attaches listeners to views that
     * initializeView has found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_bazar_game);
        loadIntentData();
        initializeView();
        setViewEvents();
    }

    /**
     * Finds the views, shows the cached balance, sets the tabs for the chosen mode and starts the
     * clock. It must run after loadIntentData.
     */
    public void initializeView() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        user_balance = findViewById(R.id.user_balance);
        ll_header = findViewById(R.id.ll_header);
        txt_tolbar_name = findViewById(R.id.txt_tolbar_name);
        txt_header_jodi_option = findViewById(R.id.txt_header_jodi_option);
        view_line_single = findViewById(R.id.view_line_single);
        view_line_jodi = findViewById(R.id.view_line_jodi);
        pref = getSharedPreferences("login", MODE_PRIVATE);
        // The text "00" is used when no uid has been saved.
        uid = pref.getString("uid", "00");
        System.out.println("uid: 123445");
        // The balance is shown exactly as stored. AddBedForPlay and the bottom sheets read the
        // same preference again, so they do not use this label.
        user_balance.setText(pref.getString("balance", "0"));
        txt_header_patti_option = findViewById(R.id.txt_header_patti_option);
        txt_header_single_option = findViewById(R.id.txt_header_single_option);
        fatafat_digit = findViewById(R.id.fatafat_digit);
        fatafat_rupees = findViewById(R.id.fatafat_rupees);
        btn_add_bet = findViewById(R.id.btn_add_bet);
        btn_play_game = findViewById(R.id.btn_play_game);
        txt_game_time = findViewById(R.id.txt_game_time);
        txt_tolbar_name.setText(game_name);

        // A CLOSE game offers no jodi tab. Setting the weight sum to 2 lets the two remaining tabs
        // share the header row.
        if (game_type.equalsIgnoreCase("CLOSE")) {
            view_line_jodi.setVisibility(View.GONE);
            txt_header_jodi_option.setVisibility(View.GONE);
            ll_header.setWeightSum(2);
        }
        // Only the active tab gets the layout background and black text. The length filter allows
        // 2 digits for jodi, 3 for patti and 1 for single, the same lengths that AddBedForPlay
        // checks.
        if (isPlayJodiClick) {
            txt_header_single_option.setBackgroundColor(getResources().getColor(R.color.asslight));
            txt_header_patti_option.setBackgroundColor(getResources().getColor(R.color.asslight));
            txt_header_jodi_option.setBackgroundColor(getResources().getColor(R.color.colorLayoutBg));

            txt_header_single_option.setTextColor(getResources().getColor(R.color.grey));
            txt_header_patti_option.setTextColor(getResources().getColor(R.color.grey));
            txt_header_jodi_option.setTextColor(getResources().getColor(R.color.black));

            fatafat_digit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)}); // limit size

        } else if (isPlayPattiClick) {
            txt_header_single_option.setBackgroundColor(getResources().getColor(R.color.asslight));
            txt_header_patti_option.setBackgroundColor(getResources().getColor(R.color.colorLayoutBg));
            txt_header_jodi_option.setBackgroundColor(getResources().getColor(R.color.asslight));
            fatafat_digit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});


            txt_header_single_option.setTextColor(getResources().getColor(R.color.grey));
            txt_header_patti_option.setTextColor(getResources().getColor(R.color.black));
            txt_header_jodi_option.setTextColor(getResources().getColor(R.color.grey));

        } else if (isPlaySingleClick) {
            txt_header_single_option.setBackgroundColor(getResources().getColor(R.color.colorLayoutBg));
            txt_header_patti_option.setBackgroundColor(getResources().getColor(R.color.asslight));
            txt_header_jodi_option.setBackgroundColor(getResources().getColor(R.color.asslight));
            fatafat_digit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});


            txt_header_single_option.setTextColor(getResources().getColor(R.color.black));
            txt_header_patti_option.setTextColor(getResources().getColor(R.color.grey));
            txt_header_jodi_option.setTextColor(getResources().getColor(R.color.grey));


        }
        // Must come after txt_game_time is found, because the first tick writes to it.
        setClockTime();
    }


    /**
     * Converts game_time, written as hours:minutes:seconds, into a countdown length. The text
     * needs at least three colon-separated parts, otherwise indexing arr throws.
     */
    public void setClockTime() {
        String st = game_time;
        String[] arr;
        arr = st.split(":");
        String _hr = arr[0];

        String _min = arr[1];

        String _sec = arr[2];
        long min = 0;
        long sec = 0;

        try{
            // Hours are folded into minutes. For "01:30:15", min becomes 30 + 60 = 90 and sec
            // becomes 15. If a part is not a number, parsing stops there and anything not yet set
            // stays 0, so a bad minute or hour part gives a zero-length timer.
            min = Integer.parseInt(_min) + Integer.parseInt(_hr) * 60;
            sec = Integer.parseInt(_sec);
        }
        catch(NumberFormatException ex)
        { }

        // Continuing the example: 90 * 60 + 15 = 5415 seconds, which is 5,415,000 ms. Each tick is
        // one second apart.
        long totalSec = min * 60 + sec;
        long totalLong = TimeUnit.SECONDS.toMillis(totalSec);

        countDownTimer = new CountDownTimer(totalLong, 1000) {
            public void onTick(long millisUntilFinished) {
                NumberFormat f = new DecimalFormat("00");
                // For 5,415,000 ms left, hour = 1, min = 30 and sec = 15, shown as "01:30:15". The
                // hour is taken modulo 24, so a countdown longer than a day shows wrapped hours.
                long hour = (millisUntilFinished / 3600000) % 24;
                long min = (millisUntilFinished / 60000) % 60;
                long sec = (millisUntilFinished / 1000) % 60;

                txt_game_time.setText(f.format(hour) + ":" + f.format(min) + ":" + f.format(sec));
            }

            // When the time is over it shows 00:00 and returns to the dashboard
            public void onFinish() {
                // Only two fields are shown here. The dashboard is started on top of this
                // activity, and this activity is not finished.
                txt_game_time.setText("00:00");
                Intent intent = new Intent(TimeBazarGameActivity.this, DashBoardActivity.class);
                startActivity(intent);
            }
        }.start();
    }


    /**
     * Chooses the mode from the intent. A JODI game always uses jodi mode. For OPEN and CLOSE the
     * option decides, and a switch on a null option throws. A null game_type throws at the first
     * comparison.
     */
    public void loadIntentData() {
        Intent intent = getIntent();
        game_id = intent.getStringExtra("game_id");
        game_name = intent.getStringExtra("game_name");
        game_time = intent.getStringExtra("game_time");
        game_type = intent.getStringExtra("game_type");
        game_type_option = intent.getStringExtra("game_type_option");

        if (game_type.equalsIgnoreCase("JODI")) {
            isPlayJodiClick = true;
            isPlayPattiClick = false;
            isPlaySingleClick = false;
        } else if (game_type.equalsIgnoreCase("OPEN")) {

            // The case labels are case-sensitive. Any other option text leaves the defaults as
            // they are, so the game opens in single mode.
            switch (game_type_option) {
                case "Single":
                    isPlaySingleClick = true;
                    isPlayPattiClick = false;
                    isPlayJodiClick = false;
                    break;
                case "Patti":
                    isPlaySingleClick = false;
                    isPlayPattiClick = true;
                    isPlayJodiClick = false;
                    break;
                case "Jodi":
                    isPlayJodiClick = true;
                    isPlayPattiClick = false;
                    isPlaySingleClick = false;
                    break;
            }
        } else if (game_type.equalsIgnoreCase("CLOSE")) {

            switch (game_type_option) {
                case "Single":
                    isPlaySingleClick = true;
                    isPlayPattiClick = false;
                    isPlayJodiClick = false;
                    break;
                case "Patti":
                    isPlaySingleClick = false;
                    isPlayPattiClick = true;
                    isPlayJodiClick = false;
                    break;
                case "Jodi":
                    isPlayJodiClick = true;
                    isPlayPattiClick = false;
                    isPlaySingleClick = false;
                    break;
            }
        }
    }

    /**
     * When online, this asks the server to clear the unplayed bets for the current mode. When
     * offline, it shows the dialog again with another Retry button, so the user can keep trying.
     */
    public void loadSettings() {
        if (Utils.isOnline(this)) {
            DeleteGame(game_name, game_type);
        } else {
            showDialog("Failed to Load Data", "Please check your internet connection and retry", true);
        }
    }

    // Dialog box View
    private void showDialog(String title, String msg, boolean addRetry) {
        // The dialog cannot be dismissed by tapping outside it, so the user has to choose OK or
        // Retry. Retry calls loadSettings again.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setMessage(msg);

        alertDialog.setCancelable(false);
        if (title != null) alertDialog.setTitle(title);
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        if (addRetry) {
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Retry", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    loadSettings();
                }
            });
        }

        alertDialog.show();
    }

    /**
     * Names the failed request by a string. Retry repeats it with the current field values, such
     * as game_type, the saved delete id and amount, and for AddBedForPlay the text still in the
     * input boxes.
     */
    private void showErrorDialog(String title, String msg, String functionError, boolean addRetry) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setMessage(msg);

        alertDialog.setCancelable(false);
        if (title != null) alertDialog.setTitle(title);
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        if (addRetry) {
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Retry", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Names are compared ignoring case. An unknown name makes Retry do nothing
                    // beyond closing the dialog.
                    if (functionError.equalsIgnoreCase("PlayGame")) {
                        PlayGame(game_type);
                    } else if (functionError.equalsIgnoreCase("AddBedForPlay")) {
                        AddBedForPlay(game_type);
                    } else if (functionError.equalsIgnoreCase("DeleteUnplayBedRecord")) {
                        DeleteUnplayBedRecord(game_type);
                    } else if (functionError.equalsIgnoreCase("DeleteBetSingleRecord")) {
                        DeleteBetSingleRecord(deleteId, deleteAmount);
                    }
                }
            });
        }

        alertDialog.show();
    }


    public void setViewEvents() {
        // The summary sheet opens only when at least one bet has been accepted.
        btn_play_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (playSingleDigitModelList.size() > 0) {
                    openGamePlayBottomSheet(playSingleDigitModelList.size(), playSingleDigitModelList);

                } else {
                    Toast.makeText(TimeBazarGameActivity.this, "No BET is added. Please add bet to play Game", Toast.LENGTH_LONG).show();
                }
            }
        });

        txt_header_patti_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The reset runs only when this tab is already the active one. Tapping a tab that
                // is not active does nothing here. A reset clears the inputs, sets the total to
                // zero, asks the server to delete the unplayed bets, and empties the local list
                // without waiting for the server's answer.
                if (isPlayPattiClick) {

                    fatafat_digit.setText("");
                    fatafat_rupees.setText("");
                    fatafat_digit.setText("");
                    fatafat_rupees.setText("");
                    isPlayPattiClick = true;
                    isPlaySingleClick = false;
                    isPlayJodiClick = false;
                    gameAmount = 0;
                    // Keeps the patti length of 3 after the reset.
                    fatafat_digit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});

                    DeleteGame(game_name, game_type);
                    txt_header_patti_option.setBackgroundColor(getResources().getColor(R.color.colorLayoutBg));

                    txt_header_single_option.setBackgroundColor(getResources().getColor(R.color.asslight));

                    txt_header_jodi_option.setBackgroundColor(getResources().getColor(R.color.asslight));

                    // A new list is used, not the old one cleared. The new list is then handed to
                    // a fresh adapter.
                    playSingleDigitModelList = new ArrayList<>();
                    setUpAdapter(playSingleDigitModelList);
                }


            }
        });


        txt_header_single_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same reset as the patti tab, but for single mode with a one-digit limit. It only
                // runs when single is already the active mode.
                if (isPlaySingleClick) {

                    fatafat_digit.setText("");
                    fatafat_rupees.setText("");
                    fatafat_digit.setText("");
                    fatafat_rupees.setText("");
                    isPlaySingleClick = true;
                    isPlayPattiClick = false;
                    isPlayJodiClick = false;
                    gameAmount = 0;
                    fatafat_digit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                    DeleteGame(game_name, game_type);
                    txt_header_single_option.setBackgroundColor(getResources().getColor(R.color.colorLayoutBg));
                    txt_header_patti_option.setBackgroundColor(getResources().getColor(R.color.asslight));
                    txt_header_jodi_option.setBackgroundColor(getResources().getColor(R.color.asslight));

                    playSingleDigitModelList = new ArrayList<>();
                    setUpAdapter(playSingleDigitModelList);
                }


            }
        });

        txt_header_jodi_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same reset for jodi with a two-digit limit. This tab is hidden for CLOSE games,
                // so this path is only reachable for other game types.
                if (isPlayJodiClick) {

                    fatafat_digit.setText("");
                    fatafat_rupees.setText("");
                    isPlaySingleClick = false;
                    isPlayPattiClick = false;
                    isPlayJodiClick = true;
                    gameAmount = 0;
                    fatafat_digit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                    DeleteGame(game_name, game_type);
                    txt_header_jodi_option.setBackgroundColor(getResources().getColor(R.color.colorLayoutBg));
                    txt_header_single_option.setBackgroundColor(getResources().getColor(R.color.asslight));
                    txt_header_patti_option.setBackgroundColor(getResources().getColor(R.color.asslight));

                    playSingleDigitModelList = new ArrayList<>();
                    setUpAdapter(playSingleDigitModelList);
                }


            }
        });
        btn_add_bet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Validation, the request and any list update all happen in AddBedForPlay.
                AddBedForPlay(game_type);
            }
        });

    }

    /**
     * A simpler confirmation sheet that shows only the balance, the total stake and what remains.
     * It submits through PlayGame in the same way as openGamePlayBottomSheet.
     */
    public void _openGamePlayBottomSheet() {

        final View viewBottomSheet = getLayoutInflater().inflate(R.layout.bottom_layout_for_play_game, null);
        TextView txt_wallet_balance, txt_total_game_amount, txt_remaining_wallet_amount;
        Button btn_submit;
        ImageView img_close;
        txt_wallet_balance = viewBottomSheet.findViewById(R.id.txt_wallet_balance);
        txt_total_game_amount = viewBottomSheet.findViewById(R.id.txt_total_game_amount);
        txt_remaining_wallet_amount = viewBottomSheet.findViewById(R.id.txt_remaining_wallet_amount);
        img_close = viewBottomSheet.findViewById(R.id.img_close);

        btn_submit = viewBottomSheet.findViewById(R.id.btn_submit);
        String balance = getSharedPreferences("login", MODE_PRIVATE).getString("balance", "0");
        String game_play_amount = String.valueOf(gameAmount);
        // Integer.parseInt throws if the stored balance is not a whole number that fits in an int.
        int after_play_amount = Integer.parseInt(balance) - gameAmount;
        txt_wallet_balance.setText("Rs: " + balance);
        txt_total_game_amount.setText("Rs: " + game_play_amount);
        txt_remaining_wallet_amount.setText("Rs: " + after_play_amount);
        final BottomSheetDialog dialogBottomSheet = new BottomSheetDialog(this);
        dialogBottomSheet.setContentView(viewBottomSheet);
        dialogBottomSheet.show();
        // Called after show(), it still stops taps outside the sheet or the back key from closing
        // it. Only the close image or submit closes it.
        dialogBottomSheet.setCancelable(false);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBottomSheet.cancel();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayGame(game_type);
                dialogBottomSheet.cancel();
            }
        });
    }

    /**
     * Shows a summary of the accepted bets before they are submitted. arrayListSize is shown as
     * the bid count, and listData is displayed through BidListAdapter.
     */
    public void openGamePlayBottomSheet(int arrayListSize, List<PlaySingleDigitModel> listData) {

        final View viewBottomSheet = getLayoutInflater().inflate(R.layout.bottom_layout_for_play_game, null);
        TextView txt_wallet_balance, txt_total_game_amount, txt_remaining_wallet_amount;
        TextView txt_total_bids, txt_game_name;

        txt_wallet_balance = viewBottomSheet.findViewById(R.id.txt_wallet_balance);
        txt_total_game_amount = viewBottomSheet.findViewById(R.id.txt_total_game_amount);
        txt_remaining_wallet_amount = viewBottomSheet.findViewById(R.id.txt_remaining_wallet_amount);
        txt_total_bids = viewBottomSheet.findViewById(R.id.txt_total_bids);
        txt_game_name = viewBottomSheet.findViewById(R.id.txt_game_name);

        RecyclerView rcv_bid_list = viewBottomSheet.findViewById(R.id.rcv_bid_list);

        BidListAdapter adapter = new BidListAdapter(this, listData, game_type);
        rcv_bid_list.setAdapter(adapter);

        Button btn_close, btn_submit;


        btn_close = viewBottomSheet.findViewById(R.id.btn_cancel);
        btn_submit = viewBottomSheet.findViewById(R.id.btn_submit);
        String balance = getSharedPreferences("login", MODE_PRIVATE).getString("balance", "0");
        String game_play_amount = String.valueOf(gameAmount);
        // The remainder is computed from the stored balance minus the running total. For example,
        // balance "500" and gameAmount 120 show "Rs: 380". A balance that is not a whole number
        // makes parseInt throw before the sheet appears.
        int after_play_amount = Integer.parseInt(balance) - gameAmount;
        txt_wallet_balance.setText("Rs: " + balance);
        txt_total_game_amount.setText("Rs: " + game_play_amount);
        txt_remaining_wallet_amount.setText("Rs: " + after_play_amount);

        txt_total_bids.setText(String.valueOf(arrayListSize));
        txt_game_name.setText(String.valueOf(game_name + "(" + game_type + ")"));


        final BottomSheetDialog dialogBottomSheet = new BottomSheetDialog(this);
        dialogBottomSheet.setContentView(viewBottomSheet);
        dialogBottomSheet.show();
        dialogBottomSheet.setCancelable(false);

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBottomSheet.cancel();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet closes at once, and the result of the play arrives later in PlayGame's
                // callbacks.
                PlayGame(game_type);
                dialogBottomSheet.cancel();
            }
        });
    }

    /**
     * Submits every pending bet for the current game and mode in one request. The endpoint is
     * chosen from gameType and the mode flags, and uid is appended directly to it.
     */
    public void PlayGame(String gameType) {
        // Dismissed in both the success and the error callback.
        progressDialog.show();
        String url = "";
        if (gameType.equalsIgnoreCase("OPEN")) {
            if (isPlaySingleClick) {
                url = APIS.PLAY_TIME_BAZAR_OPEN_SINGLE;
            } else if (isPlayPattiClick) {
                url = APIS.PLAY_TIME_BAZAR_OPEN_PATTI;
            }
        } else if (gameType.equalsIgnoreCase("CLOSE")) {
            if (isPlayPattiClick) {
                url = APIS.PLAY_TIME_BAZAR_CLOSE_PATTI;
            } else if (isPlaySingleClick) {
                url = APIS.PLAY_TIME_BAZAR_CLOSE_SINGLE;
            }
        } else if (gameType.equalsIgnoreCase("JODI")) {
            // For a JODI game this flag is already set by loadIntentData. Setting it again changes
            // none of the other flags.
            isPlayJodiClick = true;
            url = APIS.PLAY_TIME_BAZAR_JODI;
        }
        Log.d("PlayGame", "PlayGame: " + url + uid);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url + uid,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("PlayMainratanRes", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            System.out.println("response" + response);
                            // Success only requires "data" to be a JSON array, and its contents
                            // are never read. If it is missing, JSONException is printed, a toast
                            // says the play was not confirmed, and the user stays on this screen.
                            jsonObject.getJSONArray("data");
                            // The total is reset before this screen moves on to the success screen
                            // and finishes.
                            gameAmount = 0;
                            Intent intent = new Intent(TimeBazarGameActivity.this, SuccessfulPlayGameActivity.class);
                            startActivity(intent);
                            finish();
                            playSingleDigitModelList = new ArrayList<>();
                            setUpAdapter(playSingleDigitModelList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(TimeBazarGameActivity.this, "Unable to confirm game play. Please check your bets", Toast.LENGTH_LONG).show();
                        }
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // Retry calls PlayGame again with the current game_type.
                showErrorDialog("Failed to Load Data", "Please check your internet connection and retry", "PlayGame", true);

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // Asks caches not to answer this GET from stored data. The same header is sent on
                // every request here.
                params.put("cache-control", "no-cache");
                return params;
            }
        };


        // Each attempt may wait up to 600,000 ms (ten minutes) before it times out. Volley's
        // default retry count and backoff multiplier apply.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                600000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // All calls share the app's one request queue.
        Utils.getRequestQueue(this).add(stringRequest);

    }


    // add BED for play
    private void AddBedForPlay(String gameType) {
        // The balance is read again from preferences on each tap, not taken from the label.
        String balance = getSharedPreferences("login", MODE_PRIVATE).getString("balance", "0");
        String dg = fatafat_digit.getText().toString().trim();
        String rupi = fatafat_rupees.getText().toString().trim();
        // Encoded values keep characters such as "&" from splitting the query. For digit "12",
        // rupees "50" and uid "7", the result is "12&rupees=50&uid=7", appended to an endpoint
        // that is expected to end with the digit parameter.
        String query = encodeQueryValue(dg) + "&rupees=" + encodeQueryValue(rupi) + "&uid=" + encodeQueryValue(uid);
        String url = "";
        if (gameType.equalsIgnoreCase("OPEN")) {
            if (isPlaySingleClick) {
                url = APIS.TIME_BAZAR_ADD_BET_OPEN_SINGLE + query;
            } else if (isPlayPattiClick) {
                url = APIS.TIME_BAZAR_ADD_BET_OPEN_PATTI + query;
            }
        } else if (gameType.equalsIgnoreCase("CLOSE")) {
            if (isPlaySingleClick) {
                url = APIS.TIME_BAZAR_ADD_BET_CLOSE_SINGLE + query;
            } else if (isPlayPattiClick) {
                url = APIS.TIME_BAZAR_ADD_BET_CLOSE_PATTI + query;
            }
        } else if (gameType.equalsIgnoreCase("JODI")) {
            if (isPlayJodiClick) {
                url = APIS.TIME_BAZAR_ADD_BET_JODI + query;
            }
        }

        // Both start true and are only set to false by the mode checks below, so a request is sent
        // only when both checks pass.
        boolean firstCondition = true, secondCondition = true;
        // Checks run in this order: empty digit, empty rupees, then total against balance, then
        // the per-mode rules. The first two failures stop everything else.
        if (dg.isEmpty()) {
            SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            alertDialog.setTitleText(" ");
            alertDialog.setContentText("Enter Digit");
            alertDialog.show();
            Button btn = alertDialog.findViewById(R.id.confirm_button);
            btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
        } else if (rupi.isEmpty()) {
            SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            alertDialog.setTitleText(" ");
            alertDialog.setContentText("Enter Rupies");
            alertDialog.show();
            Button btn = alertDialog.findViewById(R.id.confirm_button);
            btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
        } else if (!balance.isEmpty() && new BigInteger(rupi).add(BigInteger.valueOf(gameAmount)).compareTo(new BigInteger(balance)) <= 0) {
            // Both the length check and the minimum check always run, so two warnings can appear
            // for one tap.
            if (isPlaySingleClick) {
                if (dg.length() != 1) {
                    secondCondition = false;
                    SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter One Digit");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
                } else {
                    secondCondition = true;
                }
                // Rejects 0 rupees. The balance check above already passed, so the amount fits
                // within the balance.
                if (Integer.parseInt(rupi) < 1) {
                    firstCondition = false;
                    SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter 1 Rupies Minimum");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
                }
            } else if (isPlayPattiClick) {
                // Patti requires exactly three characters, matching the input filter set for this
                // mode.
                if (dg.length() != 3) {
                    secondCondition = false;
                    SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter Three Digit");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
                } else {
                    secondCondition = true;
                }
                if (Integer.parseInt(rupi) < 1) {
                    firstCondition = false;
                    SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter 1 Rupies Minimum");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
                }
            } else if (isPlayJodiClick) {
                // Jodi requires exactly two characters.
                if (dg.length() != 2) {
                    secondCondition = false;
                    SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter Two Digit");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
                } else {
                    secondCondition = true;
                }
                if (Integer.parseInt(rupi) < 1) {
                    firstCondition = false;
                    SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter 1 Rupies Minimum");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
                }
            }

            if (firstCondition && secondCondition) {

                progressDialog.show();

                Log.d("AddBedForPlay", "AddBedForPlay: " + url);
                StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                Log.d("AddBedForPlayRes", response);
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    JSONArray mJsonArray = jsonObject.getJSONArray("data");

                                    // Only the first element of "data" is read. A "no_data" value
                                    // equal to "ok", ignoring case, means the server accepted the
                                    // bet, and any other value shows "Try another digit". An empty
                                    // array or a missing key throws JSONException, which is printed
                                    // and told to the user by a toast.
                                    JSONObject obj = mJsonArray.getJSONObject(0);
                                    // A reply other than "ok" leaves the list and the total
                                    // unchanged.
                                    String no_data = obj.getString("no_data");
                                    if (no_data.equalsIgnoreCase("ok")) {
                                        // The digit and rupees stored come from the server's
                                        // reply, not from the input boxes. The id is kept so the
                                        // bet can later be deleted by DeleteBetSingleRecord.
                                        String digit = obj.getString("digit");
                                        String rupees = obj.getString("rupees");
                                        obj.getString("uid");
                                        String id = obj.getString("id");
                                        System.out.println("digit: 12334");
                                        System.out.println("rupees" + rupees);
                                        // Adds the server-confirmed amount. For example, a total
                                        // of 100 plus a reply of "50" gives 150, which the next
                                        // balance check and the summary sheet will use.
                                        gameAmount += Integer.parseInt(rupees);
                                        SweetAlertDialog alertDialog = new SweetAlertDialog(TimeBazarGameActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                                        alertDialog.setTitleText(" ");
                                        alertDialog.setContentText("Bet is Added now");
                                        alertDialog.show();
                                        Button btn = alertDialog.findViewById(R.id.confirm_button);
                                        btn.setBackgroundColor(ContextCompat.getColor(TimeBazarGameActivity.this, R.color.colorBottom));
                                        PlaySingleDigitModel playPattySingleDigitModel = new PlaySingleDigitModel(id, digit, rupees);
                                        playSingleDigitModelList.add(playPattySingleDigitModel);
                                        fatafat_digit.setText("");
                                        // Clears the inputs and puts focus back on the digit box,
                                        // ready for the next bet.
                                        fatafat_digit.requestFocus();
                                        fatafat_rupees.setText("");
                                        System.out.println("digit: " + playSingleDigitModelList.size());

                                        setUpAdapter(playSingleDigitModelList);
                                    } else {

                                        SweetAlertDialog alertDialog = new SweetAlertDialog(TimeBazarGameActivity.this, SweetAlertDialog.ERROR_TYPE);
                                        alertDialog.setTitleText(" ");
                                        alertDialog.setContentText("Try another digit");
                                        alertDialog.show();
                                        Button btn = alertDialog.findViewById(R.id.confirm_button);
                                        btn.setBackgroundColor(ContextCompat.getColor(TimeBazarGameActivity.this, R.color.colorBottom));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Toast.makeText(TimeBazarGameActivity.this, "Bet was not added. Please try again.", Toast.LENGTH_LONG).show();
                                }

                                // Runs after every parsed or failed reply, so the list on screen
                                // is rebuilt even when nothing was added.
                                setUpAdapter(playSingleDigitModelList);
                                progressDialog.dismiss();
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        // Retry reads the input boxes again. They are cleared only on success, so
                        // after a network error they still hold the same bet.
                        showErrorDialog("Failed to Load Data", "Please check your internet connection and retry", "AddBedForPlay", true);

                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("cache-control", "no-cache");
                        return params;
                    }
                };

                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                        600000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                Utils.getRequestQueue(this).add(stringRequest);
            } else {
                // Only reached after a per-mode check failed. In that case no request was sent.
                progressDialog.dismiss();
            }
        } else {
            SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
            alertDialog.setTitleText(" ");
            alertDialog.setContentText("Insufficient Balance");
            alertDialog.show();
            Button btn = alertDialog.findViewById(R.id.confirm_button);
            btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
        }
    }

    /**
     * A null value becomes an empty string. Other values are form-encoded, so a space becomes "+"
     * and "&" becomes "%26".
     */
    private static String encodeQueryValue(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this checked exception is only wrapped as
            // an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    // bet delete url call
    public void BedDeleteOptions() {
        // The switch matches game_type case-sensitively, unlike the equalsIgnoreCase checks
        // elsewhere. If game_type has any other spelling, or the flags match no branch,
        // bedDeleteUrl keeps whatever value it had before, which is empty at first.
        switch (game_type) {
            case "OPEN":
                if (isPlaySingleClick) {
                    bedDeleteUrl = APIS.DELETE_TIME_BAZAR_OPEN_SINGLE_BED;
                } else if (isPlayPattiClick) {
                    bedDeleteUrl = APIS.DELETE_TIME_BAZAR_OPEN_PATTI_BED;
                }
                break;

            case "CLOSE":
                if (isPlaySingleClick) {
                    bedDeleteUrl = APIS.DELETE_TIME_BAZAR_CLOSE_SINGLE_BED;
                } else if (isPlayPattiClick) {
                    bedDeleteUrl = APIS.DELETE_TIME_BAZAR_CLOSE_PATTI_BED;
                }
                break;

            case "JODI":
                if (isPlayJodiClick) {
                    bedDeleteUrl = APIS.DELETE_TIME_BAZAR_JODI_BED;
                }
                break;
        }
    }

    // delete bet by id
    public void DeleteBetSingleRecord(String id, String amount) {
        // The arguments are saved before the request so the error dialog's retry can send the same
        // delete again.
        deleteAmount = amount;
        deleteId = id;
        progressDialog.show();
        // The endpoint must be chosen before the URL is built. The bet id is appended directly
        // after it.
        BedDeleteOptions();
        Log.d("DeleteBetSingleRecord", "PlayFatafatPattiGame: " + bedDeleteUrl + id);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, bedDeleteUrl + id,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("DeleteBetSingleRes", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            JSONArray mJsonArray = jsonObject.getJSONArray("data");

                            JSONObject obj = mJsonArray.getJSONObject(0);
                            String no_data = obj.getString("no_data");
                            if (no_data.equalsIgnoreCase("ok")) {
                                deleteAmount = "";
                                deleteId = "";
                                // Removes only the first bet whose id matches, ignoring case. The
                                // total is reduced by the amount that was passed in. For example,
                                // a total of 150 with amount "50" becomes 100. If no id matches,
                                // nothing changes, but "Deleted" is still shown.
                                for (int i = 0; i < playSingleDigitModelList.size(); i++) {
                                    if (playSingleDigitModelList.get(i).getId().equalsIgnoreCase(id)) {
                                        gameAmount = gameAmount - Integer.parseInt(amount);
                                        playSingleDigitModelList.remove(i);
                                        break;
                                    }
                                }
                                setUpAdapter(playSingleDigitModelList);
                                SweetAlertDialog alertDialog = new SweetAlertDialog(TimeBazarGameActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                                alertDialog.setTitleText(" ");
                                alertDialog.setContentText("Deleted");
                                alertDialog.show();
                                Button btn = alertDialog.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(ContextCompat.getColor(TimeBazarGameActivity.this, R.color.colorBottom));
                            } else {
                                SweetAlertDialog alertDialog = new SweetAlertDialog(TimeBazarGameActivity.this, SweetAlertDialog.ERROR_TYPE);
                                alertDialog.setTitleText(" ");
                                alertDialog.setContentText("Not Deleted");
                                alertDialog.show();
                                Button btn = alertDialog.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(ContextCompat.getColor(TimeBazarGameActivity.this, R.color.colorBottom));
                            }
                        } catch (JSONException e) {
                            // A reply that cannot be parsed is only printed, so the user sees no
                            // message. The list stays as it was.
                            e.printStackTrace();
                        }
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                showErrorDialog("Failed to Load Data", "Please check your internet connection and retry", "DeleteBetSingleRecord", true);

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("cache-control", "no-cache");
                return params;
            }
        };


        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                600000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        Utils.getRequestQueue(this).add(stringRequest);

    }

    /**
     * Both parameters are ignored, and the current game_type field is used instead.
     */
    public void DeleteGame(String gameName, String gameType) {
        DeleteUnplayBedRecord(game_type);
    }


    // delete Un play bed

    public void DeleteUnplayBedRecord(String gameType) {
        // Asks the server to remove every unplayed bet of this user for the current mode. The
        // local list is not changed here, so callers replace it themselves.
        progressDialog.show();
        String url = "";
        if (gameType.equalsIgnoreCase("OPEN")) {
            if (isPlaySingleClick) {
                url = APIS.DELETE_TIME_BAZAR_UN_PLAY_OPEN_SINGLE_BED;
            } else if (isPlayPattiClick) {
                url = APIS.DELETE_TIME_BAZAR_UN_PLAY_OPEN_PATTI_BED;
            }
        } else if (gameType.equalsIgnoreCase("CLOSE")) {
            if (isPlaySingleClick) {
                url = APIS.DELETE_TIME_BAZAR_UN_PLAY_CLOSE_SINGLE_BED;
            } else if (isPlayPattiClick) {
                url = APIS.DELETE_TIME_BAZAR_UN_PLAY_CLOSE_PATTI_BED;
            }
        } else if (gameType.equalsIgnoreCase("JODI")) {
            if (isPlayJodiClick) {
                url = APIS.DELETE_TIME_BAZAR_UN_PLAY_JODI_BED;
            }
        }
        Log.d("DeleteMainratan", "DeleteMainratan: " + url + uid);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url + uid,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("DeleteMainratanResponse", response);
                        try {
                            // The reply is only checked for being valid JSON. Nothing in it is
                            // read.
                            JSONObject jsonObject = new JSONObject(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // Retry repeats this clear with the current game_type and flags.
                showErrorDialog("Failed to Load Data", "Please check your internet connection and retry", "DeleteUnplayBedRecord", true);

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("cache-control", "no-cache");
                return params;
            }
        };


        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                600000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        Utils.getRequestQueue(this).add(stringRequest);
    }

    /**
     * The adapter and layout manager are rebuilt on every call, and the list is passed in
     * directly, not copied. Callers therefore call this again after every change to the list or
     * after replacing it.
     */
    private void setUpAdapter(List<PlaySingleDigitModel> listData) {

        recycle_gameone_add_bet = findViewById(R.id.recycle_gameone_add_bet);
        adapter = new TimeBazarGameAdapter(this, listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        // The bet rows are not expected to change the size of the RecyclerView itself.
        recycle_gameone_add_bet.setHasFixedSize(true);
        recycle_gameone_add_bet.setLayoutManager(layoutManager);

        recycle_gameone_add_bet.setAdapter(adapter);
    }

    /**
     * Stops the countdown so onFinish cannot open the dashboard after this screen has been
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Has the public, single View parameter form that a layout's onClick attribute needs. It
     * behaves like the system back key.
     */
    public void backButton(View view) {
        onBackPressed();
    }
}
