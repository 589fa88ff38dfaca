/*
 * Runs the betting screen for one game in one of three modes, Single, Jodi or Patti, which take a
 * 1-, 2- or 3-digit number. The mode comes from the launching Intent. On start the screen reads
 * the extras, binds views, and starts a countdown from game_time that opens the dashboard when it
 * reaches zero. It also asks the server to delete this user's unplayed bets for the current mode.
 * Each bet is checked locally and sent as a GET; on an "ok" reply it is appended to
 * playSingleDigitModelList and its stake is added to gameAmount. The play button shows a
 * bottom-sheet summary, then POSTs to confirm the bets. The three mode flags choose the per-mode
 * endpoint, and any failed request opens a dialog whose Retry repeats the same call from values
 * kept in fields.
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

public class StarGalaxyGameActivity extends AppCompatActivity {
    TextView txt_tolbar_name,user_balance,txt_game_time;
    /**
     * fatafat_digit holds the number being bet on and fatafat_rupees its stake. Both are cleared
     * after each accepted bet and whenever a mode header is tapped, and the digit field's maximum
     * length is set to match the mode.
     */
    EditText fatafat_digit, fatafat_rupees;
    View view_line_jodi,view_line_single;
    TextView txt_header_jodi_option, txt_header_single_option, txt_header_patti_option;
    LinearLayout ll_header;
    Button btn_add_bet, btn_play_game;
    RecyclerView recycle_gameone_add_bet;
    SharedPreferences pref;
    /**
     * game_name, game_type and uid get their real values in loadIntentData and initializeView, so
     * these empty defaults only hold before onCreate runs. uid falls back to "00" when the login
     * preferences have no "uid" entry.
     */
    String game_name = "",game_type = "", uid;
    /**
     * Bets the server has accepted in this session, in the order they were added. Each entry's id
     * is what DeleteBetSingleRecord matches on when a bet is removed. The field is replaced with a
     * fresh list on mode switch and after a successful play, so setUpAdapter must be called again
     * to show the new list.
     */
    private List<PlaySingleDigitModel> playSingleDigitModelList = new ArrayList<>();

    /**
     * A new adapter is built on every setUpAdapter call around whatever list is passed in, so this
     * reference always tracks the most recent list handed over.
     */
    private StarGalaxyGameAdapter adapter;
    /**
     * The three mode flags decide which endpoint each add, delete and play request uses.
     * loadIntentData sets exactly one of them from game_type; if game_type matches none of the
     * three cases, these declared defaults stay in force, which leaves Single selected.
     */
    boolean isPlaySingleClick = true;
    boolean isPlayPattiClick = false;
    boolean isPlayJodiClick = false;
    /**
     * game_time must be colon-separated hours, minutes and seconds, because setClockTime splits it
     * on ':' and reads three parts.
     */
    String game_time = "", game_id = "",game_jodi_visible="";
    /**
     * One progress dialog is shared by every network call: shown when a request is queued,
     * dismissed in both the success and error listeners.
     */
    private ProgressDialog progressDialog;
    /**
     * Running total, in whole rupees, of the stakes the server accepted this session. For example,
     * adding bets of 20 and 50 gives 70; deleting the 20 bet brings it back to 50. It is reset to
     * 0 on mode switch and after a successful play, and it is added to each new stake in the
     * balance check.
     */
    int gameAmount = 0;
    /**
     * Holds the per-mode delete endpoint chosen on the latest DeleteBetSingleRecord call; the bet
     * id is appended to it to form the request URL.
     */
    String bedDeleteUrl = "";
    /**
     * deleteID and deleteAmount keep the arguments of the last bet deletion so the Retry button in
     * showErrorDialog can resend it; they are cleared once the server answers "ok".
     */
    String deleteID = "";
    String deleteAmount = "";
    /**
     * digitEnter and rupiEnter keep the number and stake of the bet being sent so a Retry after a
     * network error can resend it; they are blanked when the server accepts the bet.
     */
    String digitEnter = "";
    String rupiEnter = "";
    /**
     * Kept as a field so onDestroy can stop it.
     */
    private CountDownTimer timer;
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_win_gamectivity);
        loadIntentData();
        initializeView();
        setViewEvents();
        loadSettings();
    }

    /**
     * Binds views, reads the stored login data, styles the header to mark the active mode, limits
     * the digit field's length, and finally starts the countdown.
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

        // The "login" preferences supply both uid and the wallet balance. The balance is stored as
        // a string and later parsed as an integer in the bottom sheets.
        pref = getSharedPreferences("login", MODE_PRIVATE);
        uid = pref.getString("uid", "00");
        System.out.println("uid: 123445");
        // Shows the balance as stored locally; nothing on this screen changes the stored value
        // after bets are added or played.
        user_balance.setText(pref.getString("balance", "0"));
        txt_header_patti_option = findViewById(R.id.txt_header_patti_option);
        txt_header_single_option = findViewById(R.id.txt_header_single_option);
        fatafat_digit = findViewById(R.id.fatafat_digit);
        fatafat_rupees = findViewById(R.id.fatafat_rupees);
        btn_add_bet = findViewById(R.id.btn_add_bet);
        btn_play_game = findViewById(R.id.btn_play_game);

        txt_game_time = findViewById(R.id.txt_game_time);

        // game_name is already set here because loadIntentData ran before this method.
        txt_tolbar_name.setText(game_name);

        // Marks the active mode's header with colorLayoutBg and black text and greys out the other
        // two. It also caps the digit field at 2 characters for Jodi, 3 for Patti and 1 for
        // Single. A game_type matching none of these leaves the header unstyled and the field
        // without a length filter.
        if (game_type.equalsIgnoreCase("Jodi")) {
            txt_header_single_option.setBackgroundColor(getResources().getColor(R.color.asslight));
            txt_header_patti_option.setBackgroundColor(getResources().getColor(R.color.asslight));
            txt_header_jodi_option.setBackgroundColor(getResources().getColor(R.color.colorLayoutBg));
            txt_header_single_option.setTextColor(getResources().getColor(R.color.grey));
            txt_header_patti_option.setTextColor(getResources().getColor(R.color.grey));
            txt_header_jodi_option.setTextColor(getResources().getColor(R.color.black));
            fatafat_digit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        } else if (game_type.equalsIgnoreCase("Patti")) {
            txt_header_single_option.setBackgroundColor(getResources().getColor(R.color.asslight));
            txt_header_patti_option.setBackgroundColor(getResources().getColor(R.color.colorLayoutBg));
            txt_header_jodi_option.setBackgroundColor(getResources().getColor(R.color.asslight));

            fatafat_digit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            txt_header_single_option.setTextColor(getResources().getColor(R.color.grey));
            txt_header_patti_option.setTextColor(getResources().getColor(R.color.black));
            txt_header_jodi_option.setTextColor(getResources().getColor(R.color.grey));
        } else if (game_type.equalsIgnoreCase("Single")) {
            txt_header_single_option.setBackgroundColor(getResources().getColor(R.color.colorLayoutBg));
            txt_header_patti_option.setBackgroundColor(getResources().getColor(R.color.asslight));
            txt_header_jodi_option.setBackgroundColor(getResources().getColor(R.color.asslight));
            fatafat_digit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            txt_header_single_option.setTextColor(getResources().getColor(R.color.black));
            txt_header_patti_option.setTextColor(getResources().getColor(R.color.grey));
            txt_header_jodi_option.setTextColor(getResources().getColor(R.color.grey));
        }


        // Started last, once txt_game_time has been bound, because every tick writes to it.
        setClockTime();
    }
    /**
     * Turns game_time into a countdown. The hours and minutes are folded into total minutes, and
     * the result becomes milliseconds for a CountDownTimer that updates the clock each second. A
     * game_time with fewer than three ':' parts throws ArrayIndexOutOfBoundsException at the index
     * reads, and a null game_time throws at split.
     */
    public void setClockTime() {
        String Hour_Min_Seconds = game_time;
        String[] units = Hour_Min_Seconds.split(":"); //will break the string up into an array
        String _hr = units[0]; //first element
        String _min = units[1]; //second element
        String _sec = units[2]; //third element

        long min = 0;
        long sec = 0;
        // Worked example: "01:30:15" gives min = 30 + 1*60 = 90 and sec = 15, so t = 90*60 + 15 =
        // 5415 seconds and the timer runs 5,415,000 ms. If parsing _min or _hr fails, min stays 0;
        // if only _sec fails, min keeps its value and sec stays 0. The NumberFormatException is
        // caught and the timer still starts.
        try {
            min = Integer.parseInt(_min) + Integer.parseInt(_hr) * 60;
            sec = Integer.parseInt(_sec);
        } catch (NumberFormatException e) {
        }


        // *60 to convert minutes to seconds, + sec to add up the seconds
        long t = min * 60 + sec;
        //countdown timer to countdown from specified time
        long result = TimeUnit.SECONDS.toMillis(t);
        // Ticks every 1000 ms. CountDownTimer calls onTick with the time left and onFinish once it
        // reaches zero.
        timer = new CountDownTimer(result, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                NumberFormat f = new DecimalFormat("00");
                // Splits the remaining milliseconds into hh:mm:ss, each padded to two digits by
                // the "00" pattern. For 5,415,000 ms: hour = 1, min = 90 % 60 = 30, sec = 5415 %
                // 60 = 15, shown as "01:30:15". Because of % 24, a countdown of 25 hours shows as
                // 01.
                long hour = (millisUntilFinished / 3600000) % 24;
                long min = (millisUntilFinished / 60000) % 60;
                long sec = (millisUntilFinished / 1000) % 60;

                txt_game_time.setText(f.format(hour) + ":" + f.format(min) + ":" + f.format(sec));
            }

            @Override
            public void onFinish() {
                // When time runs out the clock shows "00:00" and the dashboard is started. This
                // activity is not finished here, so it stays on the back stack.
                txt_game_time.setText("00:00");
                Intent intent = new Intent(StarGalaxyGameActivity.this, DashBoardActivity.class);
                startActivity(intent);
            }
        };
        timer.start();
    }
    /**
     * Copies the four Intent extras into fields and sets the mode flags from game_type.
     */
    public void loadIntentData() {
        Intent intent = getIntent();
        game_name = intent.getStringExtra("game_name");
        game_id = intent.getStringExtra("game_id");
        game_time = intent.getStringExtra("game_time");
        game_type = intent.getStringExtra("game_type");
        // game_type must be present, because a switch on a null String throws
        // NullPointerException. Matching here is case-sensitive, unlike the equalsIgnoreCase
        // styling in initializeView, so "jodi" styles the Jodi header but leaves the Single
        // default flags in place.
        switch (game_type) {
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



    /**
     * Entry point for the first server call and for the offline dialog's Retry. When online it
     * clears this user's unplayed bets for the current mode through deleteGame; when offline it
     * shows a dialog whose Retry calls this method again.
     */
    public void loadSettings() {
        if (Utils.isOnline(this)) {
            deleteGame();
        } else {
            showDialog("Failed to Load Data", "Please check your internet connection and retry", true);
        }
    }

    /**
     * Builds a non-cancelable alert, so the user must press a button to leave it. OK just
     * dismisses; when addRetry is set, a Retry button reruns loadSettings. A null title leaves the
     * dialog untitled.
     */
    private void showDialog(String title, String msg, boolean addRetry) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setMessage(msg);
        alertDialog.setCancelable(false);
        if (title != null) {
            alertDialog.setTitle(title);
        }

        // BUTTON_NEUTRAL and BUTTON_POSITIVE are separate slots, so OK and Retry can both appear
        // without one replacing the other.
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
     * Like showDialog, but Retry reruns whichever request failed. functionError names that
     * request, and the dispatch below maps each name back to its method. A name matching none of
     * the branches gives a Retry that only closes the dialog.
     */
    private void showErrorDialog(String title, String msg, final String functionError, boolean addRetry) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setMessage(msg);
        alertDialog.setCancelable(false);
        if (title != null) {
            alertDialog.setTitle(title);
        }

        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        if (addRetry) {
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Retry", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Names are compared with equalsIgnoreCase against the exact strings the error
                    // listeners pass in. Renaming a request method means updating both its error
                    // listener and its branch here.
                    if (functionError.equalsIgnoreCase("PlayFatafatSingleGame")) {
                        PlayFatafatSingleGame(uid);
                    } else if (functionError.equalsIgnoreCase("PlayFatafatPattiGame")) {
                        PlayFatafatPattiGame(uid);
                    } else if (functionError.equalsIgnoreCase("PlayFatafatJodiGame")) {
                        PlayFatafatJodiGame(uid);
                    } else if (functionError.equalsIgnoreCase("FatafatAddBetForJodi")) {
                        // The add-bet retries resend digitEnter and rupiEnter rather than reading
                        // the input fields, because each add method stores its arguments in those
                        // fields before sending the request.
                        FatafatAddBetForJodi(digitEnter, rupiEnter, uid);
                    } else if (functionError.equalsIgnoreCase("FatafatAddBetForPatty")) {
                        FatafatAddBetForPatty(digitEnter, rupiEnter, uid);
                    } else if (functionError.equalsIgnoreCase("FatafatAddBetForSingle")) {
                        FatafatAddBetForSingle(digitEnter, rupiEnter, uid);
                    } else if (functionError.equalsIgnoreCase("deleteFatafatSingleUnplayRecord")) {
                        deleteFatafatSingleUnplayRecord();
                    } else if (functionError.equalsIgnoreCase("deleteFatafatPattiUnplayRecord")) {
                        deleteFatafatPattiUnplayRecord();
                    } else if (functionError.equalsIgnoreCase("deleteFatafatJodiUnplayRecord")) {
                        deleteFatafatJodiUnplayRecord();
                    } else if (functionError.equalsIgnoreCase("DeleteBetSingleRecord")) {
                        // Deletion is resent with the id and amount that DeleteBetSingleRecord
                        // stored before its request; the current mode flags pick the endpoint
                        // again.
                        DeleteBetSingleRecord(deleteID, deleteAmount);
                    }
                }
            });
        }

        alertDialog.show();
    }


    /**
     * Wires the play button, the three mode headers and the add-bet button.
     */
    public void setViewEvents() {
        btn_play_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The confirmation sheet only opens when at least one server-accepted bet is in
                // the list; otherwise a long Toast asks the user to add one first.
                if (playSingleDigitModelList.size() > 0) {
                    openGamePlayBottomSheet(playSingleDigitModelList.size(), playSingleDigitModelList);
                } else {
                    Toast.makeText(StarGalaxyGameActivity.this, "No BET is added. Please add bet to play Game", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Acts only while isPlayPattiClick is already true, so it responds when Patti is the
        // active mode. It blanks both fields, resets the running total, re-applies the 3-character
        // limit, and asks the server to drop unplayed Patti bets. It then re-highlights the header
        // and shows a fresh empty list.
        txt_header_patti_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isPlayPattiClick == true) {
                    fatafat_digit.setText("");
                    fatafat_rupees.setText("");
                    fatafat_digit.setText("");
                    fatafat_rupees.setText("");

                    isPlayPattiClick = true;
                    isPlaySingleClick = false;
                    isPlayJodiClick = false;
                    gameAmount = 0;
                    fatafat_digit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                    deleteGame();
                    txt_header_patti_option.setBackgroundColor(getResources().getColor(R.color.colorLayoutBg));
                    txt_header_single_option.setBackgroundColor(getResources().getColor(R.color.asslight));
                    txt_header_jodi_option.setBackgroundColor(getResources().getColor(R.color.asslight));
                    // A new list is assigned rather than the old one cleared, so setUpAdapter is
                    // needed right after to bind the RecyclerView to it.
                    playSingleDigitModelList = new ArrayList<>();
                    setUpAdapter(playSingleDigitModelList);
                }
            }

        });
        // Same reset sequence for Single mode: runs only while isPlaySingleClick is true, sets the
        // 1-character limit, and deletes unplayed Single bets on the server.
        txt_header_single_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaySingleClick == true) {
                    fatafat_digit.setText("");
                    fatafat_rupees.setText("");
                    fatafat_digit.setText("");
                    fatafat_rupees.setText("");

                    isPlaySingleClick = true;
                    isPlayPattiClick = false;
                    isPlayJodiClick = false;
                    gameAmount = 0;
                    fatafat_digit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                    deleteGame();
                    txt_header_single_option.setBackgroundColor(getResources().getColor(R.color.colorLayoutBg));
                    txt_header_patti_option.setBackgroundColor(getResources().getColor(R.color.asslight));
                    txt_header_jodi_option.setBackgroundColor(getResources().getColor(R.color.asslight));
                    playSingleDigitModelList = new ArrayList<>();
                    setUpAdapter(playSingleDigitModelList);
                }
            }

        });


        // Same reset sequence for Jodi mode: runs only while isPlayJodiClick is true, sets the
        // 2-character limit, and deletes unplayed Jodi bets on the server.
        txt_header_jodi_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlayJodiClick == true
                ) {

                    fatafat_digit.setText("");
                    fatafat_rupees.setText("");

                    isPlaySingleClick = false;
                    isPlayPattiClick = false;
                    isPlayJodiClick = true;
                    gameAmount = 0;
                    fatafat_digit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                    deleteGame();
                    txt_header_jodi_option.setBackgroundColor(getResources().getColor(R.color.colorLayoutBg));
                    txt_header_single_option.setBackgroundColor(getResources().getColor(R.color.asslight));
                    txt_header_patti_option.setBackgroundColor(getResources().getColor(R.color.asslight));

                    playSingleDigitModelList = new ArrayList<>();
                    setUpAdapter(playSingleDigitModelList);
                }
            }

        });


        // Passes the current name and mode on to AddBetForSelectedGame, which validates the fields
        // and sends the bet.
        btn_add_bet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddBetForSelectedGame(game_name, game_type);
            }
        });

    }

    /**
     * Confirmation sheet that shows only the wallet balance, the total staked and what would
     * remain; Submit confirms play for the current mode and closes the sheet.
     */
    public void _openGamePlayBottomSheet() {
        View view = getLayoutInflater().inflate(R.layout.bottom_layout_for_play_game, null);

        TextView txt_wallet_balance = view.findViewById(R.id.txt_wallet_balance);
        TextView txt_total_game_amount = view.findViewById(R.id.txt_total_game_amount);
        TextView txt_remaining_wallet_amount = view.findViewById(R.id.txt_remaining_wallet_amount);
        ImageView img_close = view.findViewById(R.id.img_close);
        Button btn_submit = view.findViewById(R.id.btn_submit);


        String balance = getSharedPreferences("login", MODE_PRIVATE).getString("balance", "0");
        String game_play_amount = String.valueOf(gameAmount);
        // The stored balance must parse as a plain integer, or Integer.parseInt throws
        // NumberFormatException. Example: balance "500" with gameAmount 120 shows a remaining 380;
        // a total above the balance shows a negative figure.
        int after_play_amount = Integer.parseInt(balance) - gameAmount;


        txt_wallet_balance.setText("Rs: " + balance);
        txt_total_game_amount.setText("Rs: " + game_play_amount);
        txt_remaining_wallet_amount.setText("Rs: " + after_play_amount);

        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        dialog.show();
        // Set after show(), but it still applies: back presses and outside touches do not close
        // the sheet, so only the close icon or Submit does.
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
                // The confirm request is queued before the sheet is cancelled, so closing the
                // sheet does not stop it.
                ButtonPlaySelectedGame();
                dialog.cancel();
            }
        });
    }

    /**
     * Confirmation sheet listing every pending bet. It shows the bet count passed in, the game
     * name with its mode, the wallet balance, the total staked and the remaining balance. Submit
     * confirms play for the current mode.
     */
    public void openGamePlayBottomSheet(int arrayListSize, List<PlaySingleDigitModel> listData) {
        View view = getLayoutInflater().inflate(R.layout.bottom_layout_for_play_game, null);

        TextView txt_wallet_balance = view.findViewById(R.id.txt_wallet_balance);
        TextView txt_total_game_amount = view.findViewById(R.id.txt_total_game_amount);
        TextView txt_remaining_wallet_amount = view.findViewById(R.id.txt_remaining_wallet_amount);
        TextView txt_total_bids = view.findViewById(R.id.txt_total_bids);
        TextView txt_game_name = view.findViewById(R.id.txt_game_name);
        RecyclerView rcv_bid_list = view.findViewById(R.id.rcv_bid_list);
        // BidListAdapter receives the same list object that backs the main screen, plus game_type.
        rcv_bid_list.setAdapter(new BidListAdapter(this,listData,game_type));
        Button btn_close = view.findViewById(R.id.btn_cancel);
        Button btn_submit = view.findViewById(R.id.btn_submit);

        String balance = getSharedPreferences("login", MODE_PRIVATE).getString("balance", "0");
        String game_play_amount = String.valueOf(gameAmount);
        // Same integer-only requirement on the stored balance as in _openGamePlayBottomSheet. The
        // remaining figure is balance minus gameAmount, for example 1000 - 250 = 750.
        int after_play_amount = Integer.parseInt(balance) - gameAmount;

        txt_wallet_balance.setText("Rs: " + balance);
        txt_total_game_amount.setText("Rs: " + game_play_amount);
        txt_remaining_wallet_amount.setText("Rs: " + after_play_amount);
        // arrayListSize is the caller's count of bets; setViewEvents passes
        // playSingleDigitModelList.size().
        txt_total_bids.setText(String.valueOf(arrayListSize));
        txt_game_name.setText(String.valueOf(game_name + "(" + game_type + ")"));

        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        dialog.show();
        dialog.setCancelable(false);

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        // Submit triggers the play request and closes the sheet straight away. On success the play
        // callback then opens the success screen and finishes this activity.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ButtonPlaySelectedGame();
                dialog.cancel();
            }
        });
    }

    /**
     * Chooses the play endpoint from the mode flags in the order Single, then Patti. When neither
     * flag is set, the request goes to Jodi.
     */
    public void ButtonPlaySelectedGame() {
        if (isPlaySingleClick == true) {
            PlayFatafatSingleGame(uid);
        } else if (isPlayPattiClick == true) {
            PlayFatafatPattiGame(uid);
        } else {
            PlayFatafatJodiGame(uid);
        }

    }

    // adds a bet for the selected game type
    public void AddBetForSelectedGame(String gameName, String gameType) {
        // Both arguments go unread on this path; loadFatafatGamePlay decides everything from the
        // mode flags and the current field contents.
        loadFatafatGamePlay();
    }

    /**
     * Same flag order as ButtonPlaySelectedGame: Single, then Patti, otherwise Jodi. It clears the
     * current mode's unplayed bets on the server. Called at start-up and on every mode header tap.
     */
    public void deleteGame() {
        if (isPlaySingleClick == true) {
            deleteFatafatSingleUnplayRecord();
        } else if (isPlayPattiClick == true) {
            deleteFatafatPattiUnplayRecord();
        } else {
            deleteFatafatJodiUnplayRecord();
        }
    }

    /**
     * Checks the form in a fixed order, and the first failure shows a warning and stops. The order
     * is: digit present, stake present, digit length equal to the mode's width, stake at least 1,
     * and stake plus gameAmount within the balance. Only when every check passes is the bet sent.
     * If no mode flag is set, nothing happens.
     */
    public void loadFatafatGamePlay() {
        // The balance is re-read from preferences on each attempt. An empty string counts as
        // insufficient before any parsing, so new BigInteger is never given "".
        String balance = getSharedPreferences("login", MODE_PRIVATE).getString("balance", "0");
        String dg = fatafat_digit.getText().toString().trim();
        String rupi = fatafat_rupees.getText().toString().trim();
        // Single mode needs exactly one character in the digit field.
        if (isPlaySingleClick == true) {
            if (dg.isEmpty()) {
                SweetAlertDialog alertDialog = new SweetAlertDialog(StarGalaxyGameActivity.this, SweetAlertDialog.WARNING_TYPE);
                alertDialog.setTitleText(" ");
                alertDialog.setContentText("Enter Digit");
                alertDialog.show();
                Button btn = alertDialog.findViewById(R.id.confirm_button);
                btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
            } else if (rupi.isEmpty()) {
                SweetAlertDialog alertDialog = new SweetAlertDialog(StarGalaxyGameActivity.this, SweetAlertDialog.WARNING_TYPE);
                alertDialog.setTitleText(" ");
                alertDialog.setContentText("Enter Rupies Rs 10");
                alertDialog.show();
                Button btn = alertDialog.findViewById(R.id.confirm_button);
                btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
            } else if (dg.length() != 1) {
                SweetAlertDialog alertDialog = new SweetAlertDialog(StarGalaxyGameActivity.this, SweetAlertDialog.WARNING_TYPE);
                alertDialog.setTitleText(" ");
                alertDialog.setContentText("Enter One Digit");
                alertDialog.show();
                Button btn = alertDialog.findViewById(R.id.confirm_button);
                btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
            } else if (new BigInteger(rupi).signum() < 1) {
                SweetAlertDialog alertDialog = new SweetAlertDialog(StarGalaxyGameActivity.this, SweetAlertDialog.WARNING_TYPE);
                alertDialog.setTitleText(" ");
                alertDialog.setContentText("Enter 1 rupies minimum");
                alertDialog.show();
                Button btn = alertDialog.findViewById(R.id.confirm_button);
                btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
            } else if (balance.isEmpty() || new BigInteger(rupi).add(BigInteger.valueOf(gameAmount)).compareTo(new BigInteger(balance)) > 0) {
                SweetAlertDialog alertDialog = new SweetAlertDialog(StarGalaxyGameActivity.this, SweetAlertDialog.ERROR_TYPE);
                alertDialog.setTitleText(" ");
                alertDialog.setContentText("Insufficient Balance");
                alertDialog.show();
                Button btn = alertDialog.findViewById(R.id.confirm_button);
                btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
            } else {
                // At this point dg is one character and rupi is a positive integer no larger than
                // the balance left after earlier bets.
                FatafatAddBetForSingle(dg, rupi, uid);
            }
        } else if (isPlayPattiClick == true) {
            // Patti uses the same checks in the same order, with a required digit length of 3.
            if (dg.isEmpty()) {
                SweetAlertDialog alertDialog = new SweetAlertDialog(StarGalaxyGameActivity.this, SweetAlertDialog.WARNING_TYPE);
                alertDialog.setTitleText(" ");
                alertDialog.setContentText("Enter Digit");
                alertDialog.show();
                Button btn = alertDialog.findViewById(R.id.confirm_button);
                btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
            } else if (rupi.isEmpty()) {
                SweetAlertDialog alertDialog = new SweetAlertDialog(StarGalaxyGameActivity.this, SweetAlertDialog.WARNING_TYPE);
                alertDialog.setTitleText(" ");
                alertDialog.setContentText("Enter Rupies 5 Minimum");
                alertDialog.show();
                Button btn = alertDialog.findViewById(R.id.confirm_button);
                btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));

            } else if (dg.length() != 3) {
                SweetAlertDialog alertDialog = new SweetAlertDialog(StarGalaxyGameActivity.this, SweetAlertDialog.WARNING_TYPE);
                alertDialog.setTitleText(" ");
                alertDialog.setContentText("Enter Three Digit");
                alertDialog.show();
                Button btn = alertDialog.findViewById(R.id.confirm_button);
                btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));

            } else if (new BigInteger(rupi).signum() < 1) {
                SweetAlertDialog alertDialog = new SweetAlertDialog(StarGalaxyGameActivity.this, SweetAlertDialog.WARNING_TYPE);
                alertDialog.setTitleText(" ");
                alertDialog.setContentText("Enter 1 Rupies Minimum");
                alertDialog.show();
                Button btn = alertDialog.findViewById(R.id.confirm_button);
                btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
            } else if (balance.isEmpty() || new BigInteger(rupi).add(BigInteger.valueOf(gameAmount)).compareTo(new BigInteger(balance)) > 0) {
                SweetAlertDialog alertDialog = new SweetAlertDialog(StarGalaxyGameActivity.this, SweetAlertDialog.ERROR_TYPE);
                alertDialog.setTitleText(" ");
                alertDialog.setContentText("Insufficient Balance");
                alertDialog.show();
                Button btn = alertDialog.findViewById(R.id.confirm_button);
                btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
            } else {
                // At this point dg has three characters and the stake passed the positive and
                // balance checks.
                FatafatAddBetForPatty(dg, rupi, uid);
            }
        } else if (isPlayJodiClick == true) {
            // Jodi uses the same checks in the same order, with a required digit length of 2.
            if (dg.isEmpty()) {
                SweetAlertDialog alertDialog = new SweetAlertDialog(StarGalaxyGameActivity.this, SweetAlertDialog.WARNING_TYPE);
                alertDialog.setTitleText(" ");
                alertDialog.setContentText("Enter Digit");
                alertDialog.show();
                Button btn = alertDialog.findViewById(R.id.confirm_button);
                btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
            } else if (rupi.isEmpty()) {
                SweetAlertDialog alertDialog = new SweetAlertDialog(StarGalaxyGameActivity.this, SweetAlertDialog.WARNING_TYPE);
                alertDialog.setTitleText(" ");
                alertDialog.setContentText("Enter Rupiess minimum 5");
                alertDialog.show();
                Button btn = alertDialog.findViewById(R.id.confirm_button);
                btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
            } else if (dg.length() != 2) {
                SweetAlertDialog alertDialog = new SweetAlertDialog(StarGalaxyGameActivity.this, SweetAlertDialog.WARNING_TYPE);
                alertDialog.setTitleText(" ");
                alertDialog.setContentText("Enter Two Digit");
                alertDialog.show();
                Button btn = alertDialog.findViewById(R.id.confirm_button);
                btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));

            } else if (new BigInteger(rupi).signum() < 1) {
                SweetAlertDialog alertDialog = new SweetAlertDialog(StarGalaxyGameActivity.this, SweetAlertDialog.WARNING_TYPE);
                alertDialog.setTitleText(" ");
                alertDialog.setContentText("Enter 1 Rupies Minimum");
                alertDialog.show();
                Button btn = alertDialog.findViewById(R.id.confirm_button);
                btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
            } else if (balance.isEmpty() || new BigInteger(rupi).add(BigInteger.valueOf(gameAmount)).compareTo(new BigInteger(balance)) > 0) {
                // Uses the same rule as the other modes: the new stake plus the existing
                // gameAmount must not exceed the stored balance.
                SweetAlertDialog alertDialog = new SweetAlertDialog(StarGalaxyGameActivity.this, SweetAlertDialog.ERROR_TYPE);
                alertDialog.setTitleText(" ");
                alertDialog.setContentText("Insufficient Balance");
                alertDialog.show();
                Button btn = alertDialog.findViewById(R.id.confirm_button);
                btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
            } else {
                FatafatAddBetForJodi(dg, rupi, uid);
            }
        }
    }

    /**
     * Sends one Single bet as a GET with digit, stake and uid in the query string. On an "ok"
     * reply the listener adds the bet to the list and the total. Any other reply shows "Try
     * another digit", and unparseable JSON gives a Toast. The list view is refreshed after every
     * parsed-or-failed reply, and the progress dialog is then dismissed.
     */
    private void FatafatAddBetForSingle(final String dg, final String rupi, final String uid) {
        // Stored before the request is built so that showErrorDialog's Retry can resend exactly
        // this bet if the network call fails.
        digitEnter = dg;
        rupiEnter = rupi;
        progressDialog.show();
        // The endpoint constant is followed directly by the digit, so it is expected to end with
        // the digit query parameter. The values are appended without URL encoding, which is safe
        // for plain digit strings.
        String FATAFAT_PLAY_SINGLE_URL = APIS.LUCKY_WIN_BET_SINGLE_ADD + dg + "&rupees=" + rupi + "&uid=" + uid;
        Log.d("FatafatAddBetForSingle", "FatafatAddBetForSingle: " + FATAFAT_PLAY_SINGLE_URL);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, FATAFAT_PLAY_SINGLE_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("FatafatAddBetSingleRes", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray objectJSONArray = jsonObject.getJSONArray("data");
                            // An empty data array skips both the success and failure messages;
                            // only the adapter refresh and dismissal below run.
                            if (objectJSONArray.length() > 0) {
                                JSONObject obj = objectJSONArray.getJSONObject(0);
                                // The reply is expected as {"data":[{...}]}, with no_data equal to
                                // "ok" (in any case) on success. A missing key makes getString
                                // throw JSONException, which is handled below.
                                if (obj.getString("no_data").equalsIgnoreCase("ok")) {
                                    digitEnter = "";
                                    rupiEnter = "";

                                    String digit = obj.getString("digit");
                                    String rupeess = obj.getString("rupees");
                                    String uid = obj.getString("uid");
                                    String id = obj.getString("id");
                                    // The total grows by the stake the server echoes back, not by
                                    // the typed value, so the list and gameAmount both follow the
                                    // server's record.
                                    gameAmount = gameAmount + Integer.parseInt(rupeess);

                                    SweetAlertDialog alertDialog = new SweetAlertDialog(StarGalaxyGameActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                                    alertDialog.setTitleText(" ");
                                    alertDialog.setContentText("Bet is Added now");
                                    alertDialog.show();
                                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                                    btn.setBackgroundColor(ContextCompat.getColor(StarGalaxyGameActivity.this, R.color.colorBottom));

                                    // The server-assigned id is stored with the bet so a later
                                    // deletion can send it and find this entry again.
                                    PlaySingleDigitModel playSingleDigitModel = new PlaySingleDigitModel(id, digit, rupeess);
                                    playSingleDigitModelList.add(playSingleDigitModel);


                                    // Both fields are cleared and focus returns to the digit
                                    // field, ready for the next bet.
                                    fatafat_digit.setText("");
                                    fatafat_digit.requestFocus();
                                    fatafat_rupees.setText("");
                                } else {
                                    SweetAlertDialog alertDialog = new SweetAlertDialog(StarGalaxyGameActivity.this, SweetAlertDialog.ERROR_TYPE);
                                    alertDialog.setTitleText(" ");
                                    alertDialog.setContentText("Try another digit");
                                    alertDialog.show();
                                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                                    btn.setBackgroundColor(ContextCompat.getColor(StarGalaxyGameActivity.this, R.color.colorBottom));
                                }
                            }
                        } catch (JSONException e) {
                            // Covers malformed JSON as well as a missing data array or key. The
                            // bet list and total are left unchanged.
                            e.printStackTrace();
                            Toast.makeText(StarGalaxyGameActivity.this, "Bet was not added. Please try again.", Toast.LENGTH_LONG).show();
                        }

                        // Runs after the try/catch, so the list is re-bound on success, rejection
                        // and parse failure alike.
                        setUpAdapter(playSingleDigitModelList);
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // The failed call's name is passed on so Retry resends this same Single bet from
                // digitEnter and rupiEnter.
                showErrorDialog("Failed to Load Data", "Please check your internet connection and retry", "FatafatAddBetForSingle", true);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Sends a Cache-Control: no-cache request header so intermediaries are asked not
                // to serve a cached reply for this GET.
                Map<String, String> params = new HashMap<String, String>();
                params.put("cache-control", "no-cache");
                return params;
            }
        };
        // Volley's DefaultRetryPolicy(600000, 1, 1) gives a 600,000 ms (10 minute) first timeout
        // and one retry. With a backoff multiplier of 1, the retry's timeout grows to 1,200,000
        // ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, 1, 1));
        // The request is sent through the queue returned by Utils.getRequestQueue; the listeners
        // above run when it completes.
        Utils.getRequestQueue(this).add(stringRequest);
    }

    /**
     * Adds one Patti bet, following the same flow as the Single version.
     */
    private void FatafatAddBetForPatty(final String dg, final String rupi, final String uid) {
        digitEnter = dg;
        rupiEnter = rupi;

        progressDialog.show();

        String PLAY_PATTY_URL = APIS.LUCKY_WIN_BET_PATTI_ADD + dg + "&rupees=" + rupi + "&uid=" + uid;
        Log.d("FatafatAddBetForPatty", "FatafatAddBetForPatty: " + PLAY_PATTY_URL);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, PLAY_PATTY_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("FatafatAddBetPattyRes", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray objectJSONArray = jsonObject.getJSONArray("data");
                            // data[0] is read without a length check. An empty array makes
                            // getJSONObject throw JSONException, which lands in the catch and
                            // shows the "not added" Toast.
                            JSONObject obj = objectJSONArray.getJSONObject(0);

                            if (obj.getString("no_data").equalsIgnoreCase("ok")) {
                                digitEnter = "";
                                rupiEnter = "";
                                String digit = obj.getString("digit");
                                String rupees = obj.getString("rupees");
                                String uid = obj.getString("uid");
                                String id = obj.getString("id");
                                System.out.println("digit: 12334");
                                System.out.println("rupees" + rupees);

                                // The stake echoed by the server is added to the running total.
                                // Example: gameAmount 30 plus rupees "15" becomes 45.
                                gameAmount = gameAmount + Integer.parseInt(rupees);
                                SweetAlertDialog alertDialog = new SweetAlertDialog(StarGalaxyGameActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                                alertDialog.setTitleText(" ");
                                alertDialog.setContentText("Bet is Added now");
                                alertDialog.show();
                                Button btn = alertDialog.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(ContextCompat.getColor(StarGalaxyGameActivity.this, R.color.colorBottom));


                                PlaySingleDigitModel playPattySingleDigitModel = new PlaySingleDigitModel(id, digit, rupees);
                                playSingleDigitModelList.add(playPattySingleDigitModel);


                                fatafat_digit.setText("");
                                fatafat_digit.requestFocus();
                                fatafat_rupees.setText("");
                                System.out.println("digit: " + playSingleDigitModelList.size());

                                // The list is refreshed only on an accepted bet here; a rejected
                                // bet leaves the current display as it was.
                                setUpAdapter(playSingleDigitModelList);
                            } else {
                                SweetAlertDialog alertDialog = new SweetAlertDialog(StarGalaxyGameActivity.this, SweetAlertDialog.ERROR_TYPE);
                                alertDialog.setTitleText(" ");
                                alertDialog.setContentText("Try another digit");
                                alertDialog.show();
                                Button btn = alertDialog.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(ContextCompat.getColor(StarGalaxyGameActivity.this, R.color.colorBottom));

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            System.out.println("e  " + e);
                            Toast.makeText(StarGalaxyGameActivity.this, "Bet was not added. Please try again.", Toast.LENGTH_LONG).show();
                        }
                        // Dismissed after every parsed reply, whether accepted, rejected or
                        // malformed.
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                showErrorDialog("Failed to Load Data", "Please check your internet connection and retry", "FatafatAddBetForPatty", true);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("cache-control", "no-cache");
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, 1, 1));
        Utils.getRequestQueue(this).add(stringRequest);
    }

    /**
     * Adds one Jodi bet, following the same flow as the Patti version.
     */
    private void FatafatAddBetForJodi(final String dg, final String rupi, final String uid) {
        digitEnter = dg;
        rupiEnter = rupi;

        progressDialog.show();
        // The endpoint path is joined to APIS.BASE_URL here rather than taken from an APIS
        // constant, and ends with the digit query parameter that dg is appended to.
        String url=APIS.BASE_URL + "star_galaxy_play_jodi_json.php?digit=";
        String PLAY_PATTY_URL = url + dg + "&rupees=" + rupi + "&uid=" + uid;
        Log.d("FatafatAddBetForJodi", "FatafatAddBetForJodi: " + PLAY_PATTY_URL);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, PLAY_PATTY_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("FatafatAddBetJodiRes", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray objectJSONArray = jsonObject.getJSONArray("data");
                            // As with Patti, an empty data array throws here and is reported by
                            // the catch Toast.
                            JSONObject obj = objectJSONArray.getJSONObject(0);

                            if (obj.getString("no_data").equalsIgnoreCase("ok")) {
                                digitEnter = "";
                                rupiEnter = "";
                                String digit = obj.getString("digit");
                                String rupees = obj.getString("rupees");
                                String uid = obj.getString("uid");
                                String id = obj.getString("id");
                                System.out.println("digit: 12334");
                                System.out.println("rupees" + rupees);

                                gameAmount = gameAmount + Integer.parseInt(rupees);

                                SweetAlertDialog alertDialog = new SweetAlertDialog(StarGalaxyGameActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                                alertDialog.setTitleText(" ");
                                alertDialog.setContentText("Bet is Added now");
                                alertDialog.show();
                                Button btn = alertDialog.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(ContextCompat.getColor(StarGalaxyGameActivity.this, R.color.colorBottom));

                                PlaySingleDigitModel playPattySingleDigitModel = new PlaySingleDigitModel(id, digit, rupees);
                                playSingleDigitModelList.add(playPattySingleDigitModel);


                                fatafat_digit.setText("");
                                fatafat_digit.requestFocus();
                                fatafat_rupees.setText("");
                                System.out.println("digit: " + playSingleDigitModelList.size());

                                setUpAdapter(playSingleDigitModelList);
                            } else {

                                SweetAlertDialog alertDialog = new SweetAlertDialog(StarGalaxyGameActivity.this, SweetAlertDialog.ERROR_TYPE);
                                alertDialog.setTitleText(" ");
                                alertDialog.setContentText("Try another digit");
                                alertDialog.show();
                                Button btn = alertDialog.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(ContextCompat.getColor(StarGalaxyGameActivity.this, R.color.colorBottom));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            System.out.println("e  " + e);
                            Toast.makeText(StarGalaxyGameActivity.this, "Bet was not added. Please try again.", Toast.LENGTH_LONG).show();
                        }
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                showErrorDialog("Failed to Load Data", "Please check your internet connection and retry", "FatafatAddBetForJodi", true);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("cache-control", "no-cache");
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, 1, 1));
        Utils.getRequestQueue(this).add(stringRequest);
    }

    /**
     * Asks the server to drop this user's unplayed Single bets by sending uid in a GET. The reply
     * is parsed only to confirm it is JSON; nothing in it changes local state.
     */
    public void deleteFatafatSingleUnplayRecord() {

        progressDialog.show();

        Log.d("deleteFatafatSingle", "deleteFatafatSingleUnplayRecord: " + APIS.LUCKY_WIN_UNPLAY_SINGLE_DELETE + uid);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, APIS.LUCKY_WIN_UNPLAY_SINGLE_DELETE + uid,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("deleteFatafatSingleRes", response);
                        try {
                            // The parsed object is discarded; a non-JSON reply only prints a stack
                            // trace.
                            JSONObject jsonObject = new JSONObject(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The progress dialog closes whether or not the reply parsed.
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // On network failure, Retry reruns this same Single cleanup.
                showErrorDialog("Failed to Load Data", "Please check your internet connection and retry", "deleteFatafatSingleUnplayRecord", true);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("cache-control", "no-cache");
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, 1, 1));
        Utils.getRequestQueue(this).add(stringRequest);
    }

    /**
     * Patti counterpart of deleteFatafatSingleUnplayRecord: GET with uid, reply parsed only as a
     * JSON check, with Retry on network failure.
     */
    public void deleteFatafatPattiUnplayRecord() {

        progressDialog.show();
        Log.d("deleteFatafatPatti", "deleteFatafatPattiUnplayRecord: " + APIS.LUCKY_WIN_UNPLAY_PATTI_DELETE + uid);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, APIS.LUCKY_WIN_UNPLAY_PATTI_DELETE + uid,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("deleteFatafatPattiRes", response);
                        try {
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
                showErrorDialog("Failed to Load Data", "Please check your internet connection and retry", "deleteFatafatPattiUnplayRecord", true);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("cache-control", "no-cache");
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, 1, 1));
        Utils.getRequestQueue(this).add(stringRequest);
    }

    /**
     * Jodi counterpart of the unplayed-bet cleanup, using the same request shape and error
     * handling.
     */
    public void deleteFatafatJodiUnplayRecord() {
        progressDialog.show();
        Log.d("deleteFatafatJodi", "deleteFatafatJodiUnplayRecord: " + APIS.LUCKY_WIN_UNPLAY_JODI_DELETE + uid);
        // The request goes to this BASE_URL-relative path with uid appended.
        String url=APIS.BASE_URL + "delete_star_galaxy_jodi_json.php?uid=";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url + uid,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("deleteFatafaJodiRes", response);
                        try {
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
                showErrorDialog("Failed to Load Data", "Please check your internet connection and retry", "deleteFatafatJodiUnplayRecord", true);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("cache-control", "no-cache");
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, 1, 1));
        Utils.getRequestQueue(this).add(stringRequest);
    }

    /**
     * Confirms play of all pending Single bets with a POST to the endpoint plus uid. A reply
     * containing a data array counts as success. The contents of that array are not read.
     */
    private void PlayFatafatSingleGame(String uid) {
        progressDialog.show();
        String FATAFAT_PLAY_GAME_URL = APIS.LUCKY_WIN_PLAY_SINGLE + uid;
        Log.d("PlayFatafatSingleGame", "PlayFatafatSingleGame: " + FATAFAT_PLAY_GAME_URL);
        // POST is used here, so Volley calls getParams below to build a form-encoded body.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, FATAFAT_PLAY_GAME_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("PlayFatafatSingleRes", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            System.out.println("response" + response);
                            JSONArray objectJSONArray = jsonObject.getJSONArray("data");
                            // On success the total is reset and the success screen opened.
                            // finish() closes this screen, so the user cannot go back to bets
                            // already played.
                            gameAmount = 0;
                            Intent intent = new Intent(StarGalaxyGameActivity.this, SuccessfulPlayGameActivity.class);
                            startActivity(intent);
                            // finish() does not stop this method, so the list reset and the
                            // adapter rebind below still run before the activity closes.
                            finish();
                            playSingleDigitModelList = new ArrayList<>();
                            setUpAdapter(playSingleDigitModelList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A reply without a parseable data array shows this Toast and leaves
                            // the bets and total in place, so the user can try again.
                            Toast.makeText(StarGalaxyGameActivity.this, "Unable to confirm game play. Please check your bets", Toast.LENGTH_LONG).show();
                        }
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                showErrorDialog("Failed to Load Data", "Please check your internet connection and retry", "PlayFatafatSingleGame", true);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Supplies the form body for the POST.
                Map<String, String> params = new HashMap<String, String>();
                params.put("cache-control", "no-cache");

                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, 1, 1));
        Utils.getRequestQueue(this).add(stringRequest);
    }

    /**
     * Confirms play of pending Patti bets. Unlike the other two play calls, its POST body carries
     * the current text of both input fields.
     */
    private void PlayFatafatPattiGame(String uid) {
        progressDialog.show();
        String FATAFAT_PLAY_GAME_URL = APIS.LUCKY_WIN_PLAY_PATTI + uid;
        Log.d("PlayFatafatPattiGame", "PlayFatafatPattiGame: " + FATAFAT_PLAY_GAME_URL);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, FATAFAT_PLAY_GAME_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("PlayFatafatPattiGameRes", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            System.out.println("response" + response);
                            JSONArray objectJSONArray = jsonObject.getJSONArray("data");
                            gameAmount = 0;
                            Intent intent = new Intent(StarGalaxyGameActivity.this, SuccessfulPlayGameActivity.class);
                            startActivity(intent);
                            finish();
                            playSingleDigitModelList = new ArrayList<>();
                            setUpAdapter(playSingleDigitModelList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(StarGalaxyGameActivity.this, "Unable to confirm game play. Please check your bets", Toast.LENGTH_LONG).show();
                        }
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                showErrorDialog("Failed to Load Data", "Please check your internet connection and retry", "PlayFatafatPattiGame", true);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // Read when Volley builds the body, so these fields hold whatever is in the inputs
                // at send time. Each accepted bet clears them, so they are often empty by then.
                params.put("number", fatafat_digit.getText().toString());
                params.put("amount", fatafat_rupees.getText().toString());

                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, 1, 1));
        Utils.getRequestQueue(this).add(stringRequest);
    }

    /**
     * Confirms play of pending Jodi bets with a POST to the APIS._LUCKY_WIN_PLAY_JODI endpoint
     * plus uid, handling replies as the Single version does.
     */
    private void PlayFatafatJodiGame(String uid) {
        progressDialog.show();
        String url
                = APIS._LUCKY_WIN_PLAY_JODI;
        // uid is appended straight to the endpoint constant, which is expected to end with the uid
        // query parameter.
        String FATAFAT_PLAY_GAME_URL = url + uid;
        Log.d("PlayFatafatJodiGame", "PlayFatafatJodiGame: " + FATAFAT_PLAY_GAME_URL);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, FATAFAT_PLAY_GAME_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("PlayFatafatJodiGameRes", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            System.out.println("response" + response);
                            JSONArray objectJSONArray = jsonObject.getJSONArray("data");
                            gameAmount = 0;
                            Intent intent = new Intent(StarGalaxyGameActivity.this, SuccessfulPlayGameActivity.class);
                            startActivity(intent);
                            finish();
                            playSingleDigitModelList = new ArrayList<>();
                            setUpAdapter(playSingleDigitModelList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(StarGalaxyGameActivity.this, "Unable to confirm game play. Please check your bets", Toast.LENGTH_LONG).show();
                        }
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                showErrorDialog("Failed to Load Data", "Please check your internet connection and retry", "PlayFatafatJodiGame", true);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("cache-control", "no-cache");

                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, 1, 1));
        Utils.getRequestQueue(this).add(stringRequest);
    }

    /**
     * Re-binds the RecyclerView to the given list with a new adapter and a vertical
     * LinearLayoutManager. It looks the view up again on each call, so it works whether or not it
     * ran before.
     */
    private void setUpAdapter(List<PlaySingleDigitModel> listData){
        recycle_gameone_add_bet = findViewById(R.id.recycle_gameone_add_bet);

        // The adapter is built on the list passed in. Later changes to that same list object
        // appear after the next rebind, but a newly assigned list needs another call here.
        adapter = new StarGalaxyGameAdapter(this,listData);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        // setHasFixedSize(true) tells RecyclerView that item changes will not alter its own size,
        // which lets it skip some layout passes.
        recycle_gameone_add_bet.setHasFixedSize(true);
        recycle_gameone_add_bet.setLayoutManager(layoutManager);
        recycle_gameone_add_bet.setAdapter(adapter);
    }

    /**
     * Deletes one pending bet on the server and, on an "ok" reply, removes it locally and takes
     * its amount off gameAmount. The id and amount are stored first so Retry can resend them. The
     * mode flags choose the endpoint in the same Single, Patti, else Jodi order used elsewhere.
     */
    public void DeleteBetSingleRecord(final String id, final String amount) {

        // Stored before the request so showErrorDialog's DeleteBetSingleRecord branch can repeat
        // this exact deletion.
        deleteID = id;
        deleteAmount = amount;
        progressDialog.show();


        // The id is appended to the chosen URL, so each endpoint is expected to end with its id
        // query parameter.
        if (isPlaySingleClick == true) {
            bedDeleteUrl = APIS.LUCKY_WIN_DELETE_SINGLE_BET_RECORD;

        } else if (isPlayPattiClick == true) {
            bedDeleteUrl = APIS.LUCKY_WIN_DELETE_PATTI_BET_RECORD;

        } else {
            bedDeleteUrl=APIS.BASE_URL + "delete_star_galaxy_jodi_bet_json.php?id=";

        }
        Log.d("DeleteBetSingleRecord", "PlayFatafatGame: " + bedDeleteUrl + id);
        // A GET with the bet id in the query string; the reply uses the same data[0].no_data shape
        // as the add calls.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, bedDeleteUrl + id,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("DeleteBetSingleRes", response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray objectJSONArray = jsonObject.getJSONArray("data");
                            JSONObject obj = objectJSONArray.getJSONObject(0);

                            if (obj.getString("no_data").equalsIgnoreCase("ok")) {
                                deleteID = "";
                                deleteAmount = "";
                                // Removes only the first entry whose id equals the given id,
                                // ignoring case, and then stops. If no entry matches, the list and
                                // total stay the same, but "Deleted" is still shown.
                                for (int i = 0; i < playSingleDigitModelList.size(); i++) {
                                    if (playSingleDigitModelList.get(i).getId().equalsIgnoreCase(id)) {
                                        // The total drops by the amount argument, not the stored
                                        // entry's stake. Example: gameAmount 150, deleting a bet
                                        // passed with amount "50" leaves 100.
                                        gameAmount = gameAmount - Integer.parseInt(amount);
                                        playSingleDigitModelList.remove(i);
                                        break;
                                    }
                                }

                                // The list is re-bound after removal so the deleted row
                                // disappears.
                                setUpAdapter(playSingleDigitModelList);
                                SweetAlertDialog alertDialog = new SweetAlertDialog(StarGalaxyGameActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                                alertDialog.setTitleText(" ");
                                alertDialog.setContentText("Deleted");
                                alertDialog.show();
                                Button btn = alertDialog.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(ContextCompat.getColor(StarGalaxyGameActivity.this, R.color.colorBottom));
                            } else {

                                // A reply other than "ok" leaves the bet in the list and the total
                                // unchanged.
                                SweetAlertDialog alertDialog = new SweetAlertDialog(StarGalaxyGameActivity.this, SweetAlertDialog.ERROR_TYPE);
                                alertDialog.setTitleText(" ");
                                alertDialog.setContentText("Not Deleted");
                                alertDialog.show();
                                Button btn = alertDialog.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(ContextCompat.getColor(StarGalaxyGameActivity.this, R.color.colorBottom));
                            }
                        } catch (JSONException e) {
                            // A malformed reply is only logged; no message is shown, and the
                            // dialog is still dismissed below.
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
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, 1, 1));
        Utils.getRequestQueue(this).add(stringRequest);
    }
    /**
     * Takes a View so it can act as a click handler; it hands off to the activity's normal back
     * handling.
     */
    public void backButton(View view) {
        onBackPressed();
    }
}
