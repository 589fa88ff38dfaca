/*
 * Runs the bet-entry screen for one timed game. It reads the game id, name, remaining time, type
 * and sub-option from the launching Intent, then picks a mode (single, patti or jodi). The mode
 * fixes how many digits a bet needs and which server endpoints are called. A bet is sent to the
 * server first; it is appended to playSingleDigitModelList, and its rupees added to gameAmount,
 * only when the first entry of the reply's data array reports "ok". Deleting a bet reverses both.
 * Playing confirms the pending bets in a bottom sheet, calls the play endpoint and opens the
 * success screen, while a countdown built from game_time returns to the dashboard when it runs
 * out. Network calls share one lazily created Volley queue, one progress dialog and a retry dialog
 * keyed by method name.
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
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.lottery.Activity.DashBoardActivity;
import com.example.lottery.Adapter.BidListAdapter;
import com.example.lottery.Common.APIS;
import com.example.lottery.Common.Utils;
import com.example.lottery.Model.PlaySingleDigitModel;
import com.example.lottery.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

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

/**
 * Bets, their running total and the selected mode live in instance fields, so every request
 * callback reads and changes the same state. onCreate must call loadIntentData before
 * initializeView, because the view setup reads game_type and the mode flags that loadIntentData
 * sets.
 */
public class MilanNightGameActivity extends AppCompatActivity {

    RecyclerView recycle_gameone_add_bet;
    TextView txt_header_patti_option;
    TextView txt_header_single_option;
    Button btn_add_bet;
    Button btn_play_game;
    TextView txt_tolbar_name;
    TextView txt_header_jodi_option;
    View view_line_single;
    View view_line_jodi;
    LinearLayout ll_header;
    EditText fatafat_digit;
    EditText fatafat_rupees;
    TextView txt_game_time;
    TextView user_balance;
    SharedPreferences pref;
    /**
     * game_type is compared with "OPEN", "CLOSE" and "JODI" to choose endpoints and to decide
     * whether the jodi tab is shown; game_name only feeds the toolbar and bottom-sheet titles.
     */
    String game_name = "", game_type = "";
    /**
     * Replaced on every setUpAdapter call, so it wraps whichever list was last passed there.
     */
    private MilanNightGameAdapter adapter;
    /**
     * Holds only bets the server accepted. The add callback appends to it and the delete callback
     * removes from it. Reselecting the mode tab or finishing a play replaces it with a new empty
     * list.
     */
    private List<PlaySingleDigitModel> playSingleDigitModelList = new ArrayList<>();
    /**
     * Mode flags, with single as the default when the Intent matches no case. URL choices test
     * them in a fixed order per method, so when more than one is true the first tested wins.
     */
    boolean isPlaySingleClick = true, isPlayPattiClick = false, isPlayJodiClick = false;
    /**
     * game_time is expected as "H:M:S" text and is turned into the countdown length by
     * setClockTime.
     */
    String game_time = "", game_id = "", game_jodi_visible = "";
    /**
     * Running rupee total of the bets in the list. Each accepted add raises it, each confirmed
     * delete lowers it, and tab reselection or a successful play resets it to zero. It is also
     * added to a new stake when checking the balance.
     */
    int gameAmount = 0;
    private ProgressDialog progressDialog;
    /**
     * Set by BedDeleteOptions just before each single-bet delete request; left unchanged when
     * game_type matches none of its cases.
     */
    String bedDeleteUrl = "";
    String uid;
    /**
     * deleteId and deleteAmount keep the bet currently being deleted so the error dialog's Retry
     * can resend the same request. Both are cleared once the server confirms the delete.
     */
    String deleteId = "";
    String deleteAmount = "";
    String game_type_option = "";
    /**
     * Started in setClockTime and cancelled in onDestroy so its callbacks stop after the screen is
     * gone.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created on first use by getRequestQueue and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_milan_night_game);

        // Intent data must be loaded first: initializeView reads game_name, game_type, game_time
        // and the mode flags, and setViewEvents wires handlers that use them.
        loadIntentData();
        initializeView();
        setViewEvents();
    }

    public void initializeView() {

        // One progress dialog is shared by every request. Each request shows it, and each success
        // or error path dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        user_balance = findViewById(R.id.user_balance);
        ll_header = findViewById(R.id.ll_header);
        txt_tolbar_name = findViewById(R.id.txt_tolbar_name);
        txt_header_jodi_option = findViewById(R.id.txt_header_jodi_option);
        view_line_single = findViewById(R.id.view_line_single);
        view_line_jodi = findViewById(R.id.view_line_jodi);
        // Login preferences supply the user id (default "00") and the balance string (default
        // "0"). The id is appended to every request URL; the balance is shown here and re-read
        // from preferences by the add check and the bottom sheets.
        pref = getSharedPreferences("login", MODE_PRIVATE);
        uid = pref.getString("uid", "00");
        System.out.println("uid: 123445");
        user_balance.setText(pref.getString("balance", "0"));
        txt_header_patti_option = findViewById(R.id.txt_header_patti_option);
        txt_header_single_option = findViewById(R.id.txt_header_single_option);
        fatafat_digit = findViewById(R.id.fatafat_digit);
        fatafat_rupees = findViewById(R.id.fatafat_rupees);
        btn_add_bet = findViewById(R.id.btn_add_bet);
        btn_play_game = findViewById(R.id.btn_play_game);
        txt_game_time = findViewById(R.id.txt_game_time);
        txt_tolbar_name.setText(game_name);
        // For CLOSE games the jodi tab and its divider are hidden, and a weight sum of 2 lets the
        // two remaining tabs share the header width.
        if (game_type.equalsIgnoreCase("CLOSE")) {
            view_line_jodi.setVisibility(View.GONE);
            txt_header_jodi_option.setVisibility(View.GONE);
            ll_header.setWeightSum(2);
        }
        // The highlighted tab and the digit-length filter follow the mode chosen by
        // loadIntentData. The filter lengths 2, 3 and 1 match the exact lengths AddBedForPlay
        // later requires for jodi, patti and single.
        if (isPlayJodiClick) {
            txt_header_single_option.setBackgroundColor(getResources().getColor(R.color.asslight));
            txt_header_patti_option.setBackgroundColor(getResources().getColor(R.color.asslight));
            txt_header_jodi_option.setBackgroundColor(getResources().getColor(R.color.colorLayoutBg));

            txt_header_single_option.setTextColor(getResources().getColor(R.color.grey));
            txt_header_patti_option.setTextColor(getResources().getColor(R.color.grey));
            txt_header_jodi_option.setTextColor(getResources().getColor(R.color.black));
            fatafat_digit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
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

        // The countdown starts only after txt_game_time is bound, because onTick writes into that
        // view from its first tick.
        setClockTime();
    }

    /**
     * Turns game_time into a countdown length and starts a timer that ticks once a second.
     * game_time must have at least three colon-separated parts, or indexing parts[2] throws before
     * the timer exists.
     */
    public void setClockTime() {
        String[] parts = game_time.split(":");
        String _hr = parts[0];
        String _min = parts[1];
        String _sec = parts[2];
        long min = 0, sec = 0;
        // If a part does not parse, min and sec keep whatever was assigned before the failure. An
        // unparsable hour leaves both at zero, so the timer starts from zero; an unparsable second
        // keeps the minutes already computed.
        try {
            min = Integer.parseInt(_min) + (Integer.parseInt(_hr) * 60);
            sec = Integer.parseInt(_sec);
        } catch (NumberFormatException e) {
        }
        // Example: "01:30:15" gives min = 30 + 1 × 60 = 90 and sec = 15. Then t = 90 × 60 + 15 =
        // 5415 seconds, and result = 5,415,000 ms.
        long t = (min * 60) + sec;
        long result = TimeUnit.SECONDS.toMillis(t);
        countDownTimer = new CountDownTimer(result, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                NumberFormat f = new DecimalFormat("00");
                // Tracing 5,415,000 ms: hour = 1, min = 90 % 60 = 30, sec = 5415 % 60 = 15, shown
                // as "01:30:15". The % 24 wraps longer spans, so 25 hours shows as "01".
                long hour = (millisUntilFinished / 3600000) % 24;
                long min = (millisUntilFinished / 60000) % 60;
                long sec = (millisUntilFinished / 1000) % 60;
                txt_game_time.setText(f.format(hour) + ":" + f.format(min) + ":" + f.format(sec));
            }

            @Override
            public void onFinish() {
                // When time runs out the dashboard is started. This activity does not call finish
                // here, so it remains on the back stack.
                txt_game_time.setText("00:00");
                Intent intent = new Intent(MilanNightGameActivity.this, DashBoardActivity.class);
                startActivity(intent);
            }
        }.start();
    }

    /**
     * Reads the five Intent extras and sets the mode flags. game_type must be present, because
     * equalsIgnoreCase is called on it. For OPEN and CLOSE, game_type_option must also be
     * non-null, since a switch on a null String throws. Option names match case-sensitively
     * ("Jodi", "Patti", "Single"); any other value keeps the current flags, which default to
     * single.
     */
    public void loadIntentData() {
        Intent intent = getIntent();
        game_id = intent.getStringExtra("game_id");
        game_name = intent.getStringExtra("game_name");
        game_time = intent.getStringExtra("game_time");
        game_type = intent.getStringExtra("game_type");
        game_type_option = intent.getStringExtra("game_type_option");
        // A JODI game selects jodi mode whatever game_type_option says.
        if (game_type.equalsIgnoreCase("JODI")) {
            isPlayJodiClick = true;
            isPlayPattiClick = false;
            isPlaySingleClick = false;
        } else if (game_type.equalsIgnoreCase("OPEN")) {
            switch (game_type_option) {
                case "Jodi":
                    isPlayJodiClick = true;
                    isPlayPattiClick = false;
                    isPlaySingleClick = false;
                    break;
                case "Patti":
                    isPlayJodiClick = false;
                    isPlayPattiClick = true;
                    isPlaySingleClick = false;
                    break;
                case "Single":
                    isPlayJodiClick = false;
                    isPlayPattiClick = false;
                    isPlaySingleClick = true;
                    break;

            }
        } else if (game_type.equalsIgnoreCase("CLOSE")) {
            switch (game_type_option) {
                case "Jodi":
                    isPlayJodiClick = true;
                    isPlayPattiClick = false;
                    isPlaySingleClick = false;
                    break;
                case "Patti":
                    isPlayJodiClick = false;
                    isPlayPattiClick = true;
                    isPlaySingleClick = false;
                    break;
                case "Single":
                    isPlayJodiClick = false;
                    isPlayPattiClick = false;
                    isPlaySingleClick = true;
                    break;

            }
        }
    }

    /**
     * Checks connectivity before asking the server to drop this user's unplayed bets for the
     * current mode. When offline it shows a dialog whose Retry runs this method again.
     */
    public void loadSettings() {
        if (Utils.isOnline(this)) {
            DeleteGame(game_name, game_type);
        } else {
            showDialog("Failed to Load Data","Please check your internet connection and retry",true);
        }
    }
    /**
     * Builds a non-cancelable alert, so the user must press a button. OK only closes it; Retry,
     * when requested, calls loadSettings, so a retry made while still offline brings the dialog
     * back.
     */
    private void showDialog(String title, String msg,final boolean addRetry) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setMessage(msg);
        alertDialog.setCancelable(false);
        // A null title leaves the alert without a title line.
        if(title != null) alertDialog.setTitle(title);
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        if(addRetry){
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Retry",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            loadSettings();
                        }
                    });
        }
        alertDialog.show();
    }

    /**
     * Like showDialog, but Retry reruns the request named by functionError. The name is matched
     * ignoring case against four methods; any other name leaves Retry with nothing to rerun beyond
     * closing the dialog.
     */
    private void showErrorDialog(String title, String msg,final String functionError, final boolean addRetry) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setMessage(msg);
        alertDialog.setCancelable(false);
        if(title != null) alertDialog.setTitle(title);
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        if(addRetry){
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Retry",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // PlayGame, AddBedForPlay and DeleteUnplayBedRecord are rerun with the
                            // field game_type. AddBedForPlay also reads the current text in the
                            // input boxes, so the retried bet is whatever is typed at that moment.
                            if (functionError.equalsIgnoreCase("PlayGame")) {
                                PlayGame(game_type);
                            } else if (functionError.equalsIgnoreCase("AddBedForPlay")) {
                                AddBedForPlay(game_type);
                            } else if (functionError.equalsIgnoreCase("DeleteUnplayBedRecord")) {
                                DeleteUnplayBedRecord(game_type);
                            } else if (functionError.equalsIgnoreCase("DeleteBetSingleRecord")) {
                                // Retries the single delete with the id and amount saved in fields
                                // by the failed attempt; success clears those fields.
                                DeleteBetSingleRecord(deleteId, deleteAmount);
                            }
                        }
                    });
        }
        alertDialog.show();
    }

    public void setViewEvents() {

        // The confirmation sheet opens only when at least one server-accepted bet exists;
        // otherwise a long toast asks the user to add one.
        btn_play_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playSingleDigitModelList.size() > 0) {
                    openGamePlayBottomSheet(playSingleDigitModelList.size(), playSingleDigitModelList);
                } else {
                    Toast.makeText(MilanNightGameActivity.this, "No BET is added. Please add bet to play Game", Toast.LENGTH_LONG).show();
                }
            }
        });

        txt_header_patti_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Acts only when patti is already the current mode. It then clears both inputs,
                // zeroes the total, asks the server to drop this user's unplayed bets for the mode
                // and shows an empty list. While another mode is active the click changes nothing.
                if (isPlayPattiClick) {
                    fatafat_digit.setText("");
                    fatafat_rupees.setText("");

                    fatafat_digit.setText("");
                    fatafat_rupees.setText("");


                    isPlayPattiClick = true;
                    isPlaySingleClick = false;
                    isPlayJodiClick = false;
                    // Zeroing the total here keeps it in step with the empty list set up below,
                    // since the server is asked to drop the same pending bets.
                    gameAmount = 0;
                    fatafat_digit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                    // hit api
                    DeleteGame(game_name, game_type);

                    // Only the backgrounds change here; the text colours set in initializeView
                    // stay as they were.
                    txt_header_patti_option.setBackgroundColor(getResources().getColor(R.color.colorLayoutBg));
                    txt_header_single_option.setBackgroundColor(getResources().getColor(R.color.asslight));
                    txt_header_jodi_option.setBackgroundColor(getResources().getColor(R.color.asslight));
                    // A new list replaces the old one rather than clearing it, and setUpAdapter
                    // binds a fresh adapter to it.
                    playSingleDigitModelList = new ArrayList<>();
                    setUpAdapter(playSingleDigitModelList);
                }
            }
        });

        txt_header_single_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same reset as the patti tab, for single mode with a one-digit filter; it runs
                // only when single is already the current mode.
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
                    // hit api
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
            public void onClick(View v) {

                // Same reset as the other tabs, for jodi mode with a two-digit filter. Unlike
                // them, it clears each input once.
                if (isPlayJodiClick) {
                    fatafat_digit.setText("");
                    fatafat_rupees.setText("");

                    isPlaySingleClick = false;
                    isPlayPattiClick = false;
                    isPlayJodiClick = true;
                    gameAmount = 0;
                    fatafat_digit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                    // hit api
                    DeleteGame(game_name, game_type);

                    txt_header_jodi_option.setBackgroundColor(getResources().getColor(R.color.colorLayoutBg));
                    txt_header_single_option.setBackgroundColor(getResources().getColor(R.color.asslight));
                    txt_header_patti_option.setBackgroundColor(getResources().getColor(R.color.asslight));
                    playSingleDigitModelList = new ArrayList<>();
                    setUpAdapter(playSingleDigitModelList);
                }


            }
        });
        // Each press sends one bet for the current mode; validation and the server request both
        // happen inside AddBedForPlay.
        btn_add_bet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddBedForPlay(game_type);
            }
        });

    }


    /**
     * Shows a summary sheet with wallet balance, pending total and what would remain, without a
     * bid list. The stored balance must parse as an int. Example: balance "500" and gameAmount 120
     * show Rs: 500, Rs: 120 and Rs: 380.
     */
    public void _openGamePlayBottomSheet() {
        View view = getLayoutInflater().inflate(R.layout.bottom_layout_for_play_game, null);
        TextView txt_wallet_balance, txt_total_game_amount, txt_remaining_wallet_amount;
        ImageView img_close;
        Button btn_submit;

        txt_wallet_balance = view.findViewById(R.id.txt_wallet_balance);
        txt_total_game_amount = view.findViewById(R.id.txt_total_game_amount);
        txt_remaining_wallet_amount = view.findViewById(R.id.txt_remaining_wallet_amount);
        img_close = view.findViewById(R.id.img_close);
        btn_submit = view.findViewById(R.id.btn_submit);

        SharedPreferences pref = getSharedPreferences("login", MODE_PRIVATE);

        String balance = pref.getString("balance", "0");
        String game_play_amount = String.valueOf(gameAmount);


        int after_play_amount = Integer.parseInt(balance) - gameAmount;


        txt_wallet_balance.setText("Rs: " + balance);
        txt_total_game_amount.setText("Rs: " + game_play_amount);
        txt_remaining_wallet_amount.setText("Rs: " + after_play_amount);


        final BottomSheetDialog dialog = new BottomSheetDialog(this);

        dialog.setContentView(view);
        dialog.show();
        // Not cancelable, so only the close icon or submit dismisses the sheet.
        dialog.setCancelable(false);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The play request is only queued here. The sheet closes at once and the result
                // arrives later in PlayGame's callbacks.
                PlayGame(game_type);
                dialog.cancel();

            }
        });

    }

    /**
     * Shows the confirmation sheet with the bid count, a list of the pending bets and the wallet
     * figures. arrayListSize is passed separately from listData; the play button passes the list's
     * own size. BidListAdapter also receives game_type.
     */
    public void openGamePlayBottomSheet(int arrayListSize, List<PlaySingleDigitModel> listData) {
        View view = getLayoutInflater().inflate(R.layout.bottom_layout_for_play_game, null);
        TextView txt_wallet_balance, txt_total_game_amount, txt_remaining_wallet_amount, txt_total_bids, txt_game_name;

        RecyclerView rcv_bid_list;
        Button btn_close, btn_submit;

        txt_wallet_balance = view.findViewById(R.id.txt_wallet_balance);
        txt_total_game_amount = view.findViewById(R.id.txt_total_game_amount);
        txt_remaining_wallet_amount = view.findViewById(R.id.txt_remaining_wallet_amount);
        txt_total_bids = view.findViewById(R.id.txt_total_bids);
        txt_game_name = view.findViewById(R.id.txt_game_name);
        rcv_bid_list = view.findViewById(R.id.rcv_bid_list);
        BidListAdapter bidListAdapter = new BidListAdapter(this, listData, game_type);
        rcv_bid_list.setAdapter(bidListAdapter);
        btn_close = view.findViewById(R.id.btn_cancel);
        btn_submit = view.findViewById(R.id.btn_submit);

        SharedPreferences pref = getSharedPreferences("login", MODE_PRIVATE);

        String balance = pref.getString("balance", "0");
        String game_play_amount = String.valueOf(gameAmount);


        // Uses gameAmount rather than summing listData; the add and delete callbacks keep the two
        // in step. Example: balance "1000" with bets of 200 and 50 gives gameAmount 250 and shows
        // Rs: 750 remaining.
        int after_play_amount = Integer.parseInt(balance) - gameAmount;


        txt_wallet_balance.setText("Rs: " + balance);
        txt_total_game_amount.setText("Rs: " + game_play_amount);
        txt_remaining_wallet_amount.setText("Rs: " + after_play_amount);
        txt_total_bids.setText(String.valueOf(arrayListSize));
        // The title joins name and type, e.g. a name with type OPEN shows as "name(OPEN)".
        txt_game_name.setText(String.valueOf(game_name + "(" + game_type + ")"));

        final BottomSheetDialog dialog = new BottomSheetDialog(this);

        dialog.setContentView(view);
        dialog.show();
        dialog.setCancelable(false);

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits every pending bet for the mode in one call; the server identifies them
                // by the uid appended to the URL, not by the list sent from here.
                PlayGame(game_type);
                dialog.cancel();
            }
        });

    }


    /**
     * Chooses the play endpoint from the game type and mode, appends the user id and sends a GET.
     * Success means only that the reply parses as JSON with a "data" array; its contents are not
     * inspected.
     */
    public void PlayGame(final String gameType) {
        progressDialog.show();
        String url = "";
        // For OPEN and CLOSE, endpoints exist only for single and patti; with jodi selected the
        // URL stays "" and only the uid is requested.
        if (gameType.equalsIgnoreCase("OPEN")) {
            if (isPlaySingleClick) {
                url = APIS.PLAY_MILAN_NIGHT_OPEN_SINGLE;
            } else if (isPlayPattiClick) {
                url = APIS.PLAY_MILAN_NIGHT_OPEN_PATTI;
            }
        } else if (gameType.equalsIgnoreCase("CLOSE")) {
            if (isPlayPattiClick) {
                url = APIS.PLAY_MILAN_NIGHT_CLOSE_PATTI;
            } else if (isPlaySingleClick) {
                url = APIS.PLAY_MILAN_NIGHT_CLOSE_SINGLE;
            }
        } else if (gameType.equalsIgnoreCase("JODI")) {
            // A JODI game forces the jodi flag on before choosing its single endpoint.
            isPlayJodiClick = true;
            url = APIS.PLAY_MILAN_NIGHT_JODI;
        }


        Log.d("PlayGame", "PlayGame: " + url + uid);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url + uid, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("PlayMainratanRes", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    System.out.println("response" + response);
                    // A missing "data" array or a non-JSON reply throws JSONException. That shows
                    // the toast and keeps the user on this screen with the bets still listed.
                    jsonObject.getJSONArray("data");
                    // On success the total is zeroed and this activity finishes after starting the
                    // success screen. The list reset that follows acts on a screen that is already
                    // closing.
                    gameAmount = 0;
                    Intent intent = new Intent(MilanNightGameActivity.this, SuccessfulPlayGameActivity.class);
                    startActivity(intent);
                    finish();
                    playSingleDigitModelList = new ArrayList<>();
                    setUpAdapter(playSingleDigitModelList);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(MilanNightGameActivity.this, "Unable to confirm game play. Please check your bets", Toast.LENGTH_LONG).show();
                }

                progressDialog.dismiss();


            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // A network failure offers Retry, which reruns PlayGame through showErrorDialog.
                showErrorDialog("Failed to Load Data","Please check your internet connection and retry","PlayGame",true);
            }

        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("cache-control", "no-cache");
                return params;
            }
        };
        // 600000 ms gives each attempt a ten-minute timeout, with Volley's default retry count and
        // backoff multiplier; the other requests use the same policy.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // All requests go through the one queue from getRequestQueue, so onDestroy can stop them
        // together.
        getRequestQueue().add(stringRequest);

    }

    /**
     * Validates and sends one bet. The balance is re-read from preferences on each call. The URL
     * is the mode's endpoint followed by the digit, then "&rupees=" and "&uid=" values, built
     * before validation and used only if every check passes. Checks run in order: empty digit,
     * empty rupees, balance including pending bets, then the per-mode digit length and a minimum
     * stake of 1.
     */
    private void AddBedForPlay(final String gameType) {
        SharedPreferences pref = getSharedPreferences("login", MODE_PRIVATE);
        String balance = pref.getString("balance", "0");
        String dg = fatafat_digit.getText().toString().trim();
        String rupi = fatafat_rupees.getText().toString().trim();

        String url = "";
        if (gameType.equalsIgnoreCase("OPEN")) {
            if (isPlaySingleClick) {
                url = APIS.MILAN_NIGHT_ADD_BET_OPEN_SINGLE + dg + "&rupees=" + rupi + "&uid=" + uid;
            } else if (isPlayPattiClick) {
                url = APIS.MILAN_NIGHT_ADD_BET_OPEN_PATTI + dg + "&rupees=" + rupi + "&uid=" + uid;
            }
        } else if (gameType.equalsIgnoreCase("CLOSE")) {
            if (isPlaySingleClick) {
                url = APIS.MILAN_NIGHT_ADD_BET_CLOSE_SINGLE + dg + "&rupees=" + rupi + "&uid=" + uid;
            } else if (isPlayPattiClick) {
                url = APIS.MILAN_NIGHT_ADD_BET_CLOSE_PATTI + dg + "&rupees=" + rupi + "&uid=" + uid;
            }
        } else if (gameType.equalsIgnoreCase("JODI")) {
            if (isPlayJodiClick) {
                url = APIS.MILAN_NIGHT_ADD_BET_JODI + dg + "&rupees=" + rupi + "&uid=" + uid;
            }
        }


        // An empty digit box stops here with a warning; no request is made.
        if (dg.isEmpty()) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(MilanNightGameActivity.this,
                    SweetAlertDialog.WARNING_TYPE);
            sweetAlertDialog.setTitleText(" ");
            sweetAlertDialog.setContentText("Enter Digit");
            sweetAlertDialog.show();
            Button btn = sweetAlertDialog.findViewById(R.id.confirm_button);
            btn.setBackgroundColor(ContextCompat.getColor(MilanNightGameActivity.this, R.color.colorBottom));
        } else if (rupi.isEmpty()) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(MilanNightGameActivity.this,
                    SweetAlertDialog.WARNING_TYPE);
            sweetAlertDialog.setTitleText(" ");
            sweetAlertDialog.setContentText("Enter Rupies");
            sweetAlertDialog.show();
            Button btn = sweetAlertDialog.findViewById(R.id.confirm_button);
            btn.setBackgroundColor(ContextCompat.getColor(MilanNightGameActivity.this, R.color.colorBottom));
        } else if (balance.isEmpty() || new BigInteger(rupi).add(BigInteger.valueOf(gameAmount)).compareTo(new BigInteger(balance)) > 0) {


            // Reached when the balance is empty or the new stake plus gameAmount exceeds it.
            // Example: balance "100", gameAmount 80 and rupees "30" give 110 > 100, so the bet is
            // refused; rupees "20" gives 100, which passes.
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(MilanNightGameActivity.this,
                    SweetAlertDialog.ERROR_TYPE);
            sweetAlertDialog.setTitleText(" ");
            sweetAlertDialog.setContentText("Insufficient Balance");
            sweetAlertDialog.show();
            Button btn = sweetAlertDialog.findViewById(R.id.confirm_button);
            btn.setBackgroundColor(ContextCompat.getColor(MilanNightGameActivity.this, R.color.colorBottom));

        } else {

            // Both flags start true; each failed check clears one and shows its own warning. A
            // wrong-length digit and a zero stake therefore show two dialogs, and the request is
            // sent only when both flags stay true.
            boolean isFirstCondition = true;
            boolean isSecondCondition = true;

            if (isPlaySingleClick) {
                // Single mode needs exactly one digit, matching the length filter; the filter caps
                // length but cannot enforce a minimum.
                if (dg.length() == 1) {
                    isSecondCondition = true;
                } else {
                    isSecondCondition = false;
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(MilanNightGameActivity.this,
                            SweetAlertDialog.WARNING_TYPE);
                    sweetAlertDialog.setTitleText(" ");
                    sweetAlertDialog.setContentText("Enter One Digit");
                    sweetAlertDialog.show();
                    Button btn = sweetAlertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(MilanNightGameActivity.this, R.color.colorBottom));
                }

                // A stake of "0" passes the balance check but is refused here; stakes must be at
                // least 1 rupee.
                if (Integer.parseInt(rupi) < 1) {
                    isFirstCondition = false;
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(MilanNightGameActivity.this,
                            SweetAlertDialog.WARNING_TYPE);
                    sweetAlertDialog.setTitleText(" ");
                    sweetAlertDialog.setContentText("Enter 1 Rupies Minimum");
                    sweetAlertDialog.show();
                    Button btn = sweetAlertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(MilanNightGameActivity.this, R.color.colorBottom));
                }

            } else if (isPlayPattiClick) {

                // Patti mode needs exactly three digits.
                if (dg.length() == 3) {
                    isSecondCondition = true;
                } else {
                    isSecondCondition = false;
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(MilanNightGameActivity.this,
                            SweetAlertDialog.WARNING_TYPE);
                    sweetAlertDialog.setTitleText(" ");
                    sweetAlertDialog.setContentText("Enter Three Digit");
                    sweetAlertDialog.show();
                    Button btn = sweetAlertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(MilanNightGameActivity.this, R.color.colorBottom));
                }

                if (Integer.parseInt(rupi) < 1) {
                    isFirstCondition = false;
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(MilanNightGameActivity.this,
                            SweetAlertDialog.WARNING_TYPE);
                    sweetAlertDialog.setTitleText(" ");
                    sweetAlertDialog.setContentText("Enter 1 Rupies Minimum");
                    sweetAlertDialog.show();
                    Button btn = sweetAlertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(MilanNightGameActivity.this, R.color.colorBottom));
                }
            } else if (isPlayJodiClick) {

                // Jodi mode needs exactly two digits.
                if (dg.length() == 2) {
                    isSecondCondition = true;
                } else {
                    isSecondCondition = false;
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(MilanNightGameActivity.this,
                            SweetAlertDialog.WARNING_TYPE);
                    sweetAlertDialog.setTitleText(" ");
                    sweetAlertDialog.setContentText("Enter Two Digit");
                    sweetAlertDialog.show();
                    Button btn = sweetAlertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(MilanNightGameActivity.this, R.color.colorBottom));
                }

                if (Integer.parseInt(rupi) < 1) {
                    isFirstCondition = false;
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(MilanNightGameActivity.this,
                            SweetAlertDialog.WARNING_TYPE);
                    sweetAlertDialog.setTitleText(" ");
                    sweetAlertDialog.setContentText("Enter 1 Rupies Minimum");
                    sweetAlertDialog.show();
                    Button btn = sweetAlertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(MilanNightGameActivity.this, R.color.colorBottom));
                }

            }

            // When neither flag is cleared, the GET goes out and the progress dialog stays until
            // the reply or error.
            if (isFirstCondition && isSecondCondition) {
                progressDialog.show();
                Log.d("AddBedForPlay", "AddBedForPlay: " + url);
                StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("AddBedForPlayRes", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray dataArray = jsonObject.getJSONArray("data");
                            JSONObject obj = dataArray.getJSONObject(0);
                            // The server decides acceptance: only a first data entry whose no_data
                            // equals "ok" (ignoring case) adds the bet.
                            if (obj.getString("no_data").equalsIgnoreCase("ok")) {


                                String digit = obj.getString("digit");
                                String rupees = obj.getString("rupees");
                                obj.getString("uid");
                                String id = obj.getString("id");
                                System.out.println("digit: " + "12334");
                                System.out.println("rupees" + rupees);

                                // The total grows by the rupees the server echoes back, not by the
                                // typed text, and the entry keeps the server's id for later
                                // deletion.
                                gameAmount = gameAmount + (Integer.parseInt(rupees));
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(MilanNightGameActivity.this,
                                        SweetAlertDialog.SUCCESS_TYPE);
                                sweetAlertDialog.setTitleText(" ");
                                sweetAlertDialog.setContentText("Bet is Added now");
                                sweetAlertDialog.show();
                                Button btn = sweetAlertDialog.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(ContextCompat.getColor(MilanNightGameActivity.this, R.color.colorBottom));
                                PlaySingleDigitModel playPattySingleDigitModel = new PlaySingleDigitModel(
                                        id,
                                        digit,
                                        rupees
                                );


                                // The entry is added only after server acceptance. Clearing both
                                // boxes and refocusing the digit box readies the next bet.
                                playSingleDigitModelList.add(playPattySingleDigitModel);
                                fatafat_digit.setText("");
                                fatafat_digit.requestFocus();
                                fatafat_rupees.setText("");

                                System.out.println("digit: " + playSingleDigitModelList.size());

                                setUpAdapter(playSingleDigitModelList);


                            } else {

                                // Any other no_data value adds nothing and shows a "Try another
                                // digit" error.
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(MilanNightGameActivity.this,
                                        SweetAlertDialog.ERROR_TYPE);
                                sweetAlertDialog.setTitleText(" ");
                                sweetAlertDialog.setContentText("Try another digit");
                                sweetAlertDialog.show();
                                Button btn = sweetAlertDialog.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(ContextCompat.getColor(MilanNightGameActivity.this, R.color.colorBottom));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(MilanNightGameActivity.this, "Bet was not added. Please try again.", Toast.LENGTH_LONG).show();
                        }
                        // The adapter is rebuilt on every outcome, including parse failures, so
                        // the list always shows playSingleDigitModelList's current contents.
                        setUpAdapter(playSingleDigitModelList);
                        progressDialog.dismiss();

                    }
                }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        // A network failure offers Retry, which reruns AddBedForPlay with whatever
                        // is in the input boxes at that moment.
                        showErrorDialog("Failed to Load Data","Please check your internet connection and retry","AddBedForPlay",true);
                    }

                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("cache-control", "no-cache");
                        return params;
                    }
                };
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                getRequestQueue().add(stringRequest);
            } else {
                // No request is made when validation fails; the progress dialog, not shown on this
                // path, is dismissed anyway.
                progressDialog.dismiss();
            }


        }

    }

    /**
     * Picks the single-bet delete endpoint from game_type and the mode flags. The switch is
     * case-sensitive, unlike the equalsIgnoreCase checks elsewhere, so a type such as "open"
     * leaves bedDeleteUrl as it was.
     */
    public void BedDeleteOptions() {
        switch (game_type) {
            case "OPEN":
                if (isPlaySingleClick) {
                    bedDeleteUrl = APIS.DELETE_MILAN_NIGHT_OPEN_SINGLE_BED;
                } else if (isPlayPattiClick) {
                    bedDeleteUrl = APIS.DELETE_MILAN_NIGHT_OPEN_PATTI_BED;
                }
                break;
            case "CLOSE":
                if (isPlaySingleClick) {
                    bedDeleteUrl = APIS.DELETE_MILAN_NIGHT_CLOSE_SINGLE_BED;
                } else if (isPlayPattiClick) {
                    bedDeleteUrl = APIS.DELETE_MILAN_NIGHT_CLOSE_PATTI_BED;
                }
                break;
            case "JODI":
                if (isPlayJodiClick) {
                    bedDeleteUrl = APIS.DELETE_MILAN_NIGHT_JODI_BED;
                }
                break;
        }
    }

    /**
     * Deletes one pending bet on the server by its id. The id and amount are stored first so a
     * failed request can be retried from the error dialog.
     */
    public void DeleteBetSingleRecord(final String id, final String amount) {
        deleteAmount = amount;
        deleteId = id;
        progressDialog.show();
        BedDeleteOptions();
        Log.d("DeleteBetSingleRecord", "PlayFatafatPattiGame: " + bedDeleteUrl + id);
        // The request URL is the chosen endpoint with the bet id appended.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, bedDeleteUrl + id, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("DeleteBetSingleRes", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray dataArray = jsonObject.getJSONArray("data");
                    JSONObject obj = dataArray.getJSONObject(0);
                    if (obj.getString("no_data").equalsIgnoreCase("ok")) {
                        deleteAmount = "";
                        deleteId = "";
                        // After the server confirms, removes the first entry whose id matches
                        // ignoring case and subtracts the amount passed in. Example: gameAmount
                        // 150 and deleting a 50 bet leaves 100. If no entry matches, the total is
                        // unchanged but "Deleted" is still shown.
                        for (int i = 0; i < playSingleDigitModelList.size(); i++) {

                            if (playSingleDigitModelList.get(i).getId().equalsIgnoreCase(id)) {
                                gameAmount = gameAmount - (Integer.parseInt(amount));
                                playSingleDigitModelList.remove(i);

                                break;
                            }
                        }
                        setUpAdapter(playSingleDigitModelList);
                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(MilanNightGameActivity.this,
                                SweetAlertDialog.SUCCESS_TYPE);
                        sweetAlertDialog.setTitleText(" ");
                        sweetAlertDialog.setContentText("Deleted");
                        sweetAlertDialog.show();
                        Button btn = sweetAlertDialog.findViewById(R.id.confirm_button);
                        btn.setBackgroundColor(ContextCompat.getColor(MilanNightGameActivity.this, R.color.colorBottom));

                    } else {
                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(MilanNightGameActivity.this,
                                SweetAlertDialog.ERROR_TYPE);
                        sweetAlertDialog.setTitleText(" ");
                        sweetAlertDialog.setContentText("Not Deleted");
                        sweetAlertDialog.show();
                        Button btn = sweetAlertDialog.findViewById(R.id.confirm_button);
                        btn.setBackgroundColor(ContextCompat.getColor(MilanNightGameActivity.this, R.color.colorBottom));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                progressDialog.dismiss();

            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                showErrorDialog("Failed to Load Data","Please check your internet connection and retry","DeleteBetSingleRecord",true);
            }

        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("cache-control", "no-cache");
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        getRequestQueue().add(stringRequest);
    }

    /**
     * Forwards to DeleteUnplayBedRecord with the field game_type; neither argument affects the
     * call.
     */
    public void DeleteGame(final String gameName, String gameType) {
        DeleteUnplayBedRecord(game_type);
    }

    /**
     * Asks the server to drop all of this user's unplayed bets for the current type and mode,
     * using the uid appended to the chosen endpoint. The reply is only parsed; nothing local
     * changes here, so callers reset the list and total themselves.
     */
    public void DeleteUnplayBedRecord(String gameType) {
        progressDialog.show();
        String url = "";
        if (gameType.equalsIgnoreCase("OPEN")) {
            if (isPlaySingleClick) {
                url = APIS.DELETE_MILAN_NIGHT_UN_PLAY_OPEN_SINGLE_BED;
            } else if (isPlayPattiClick) {
                url = APIS.DELETE_MILAN_NIGHT_UN_PLAY_OPEN_PATTI_BED;
            }
        } else if (gameType.equalsIgnoreCase("CLOSE")) {
            if (isPlaySingleClick) {
                url = APIS.DELETE_MILAN_NIGHT_UN_PLAY_CLOSE_SINGLE_BED;
            } else if (isPlayPattiClick) {
                url = APIS.DELETE_MILAN_NIGHT_UN_PLAY_CLOSE_PATTI_BED;
            }
        } else if (gameType.equalsIgnoreCase("JODI")) {
            if (isPlayJodiClick) {
                url = APIS.DELETE_MILAN_NIGHT_UN_PLAY_JODI_BED;
            }
        }

        Log.d("DeleteMainratan", "DeleteMainratan: " + url + uid);
        // With no matching type and mode the URL stays "" and only the uid is requested, the same
        // pattern as PlayGame.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url + uid, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("DeleteMainratanResponse", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                progressDialog.dismiss();

            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // Retry reruns this request through showErrorDialog with the field game_type.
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
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        getRequestQueue().add(stringRequest);
    }

    /**
     * Looks up the RecyclerView again and attaches a new adapter and vertical layout manager on
     * each call. Callers run it after every list change instead of notifying the old adapter.
     */
    private void setUpAdapter(List<PlaySingleDigitModel> listData) {
        recycle_gameone_add_bet = findViewById(R.id.recycle_gameone_add_bet);
        adapter = new MilanNightGameAdapter(MilanNightGameActivity.this, listData);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(MilanNightGameActivity.this);
        recycle_gameone_add_bet.setHasFixedSize(true);
        recycle_gameone_add_bet.setLayoutManager(layoutManager);
        recycle_gameone_add_bet.setAdapter(adapter);
    }
    /**
     * Cancelling the timer keeps onFinish from opening the dashboard after this screen is gone,
     * and stopping the queue halts pending requests before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Creates the queue on first use and reuses it after that. It is built from the application
     * context rather than the activity.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Takes a View so it can serve as a click handler; it only delegates to the normal back
     * behaviour.
     */
    public void backButton(View view){
        onBackPressed();
    }
}
