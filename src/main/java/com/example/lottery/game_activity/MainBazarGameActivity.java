/*
 * Runs one betting screen in a single mode (single, patti or jodi, taken from the "game_type"
 * extra): bets are staged one at a time on a server, then submitted together by one play request.
 * Each bet the server accepts is appended to playSingleDigitModelList, and its amount is added to
 * gameAmount, which the balance check and the confirmation sheet both read. The three isPlay*Click
 * flags pick the endpoint family for every add, delete, clear and play call. Failed requests offer
 * a Retry that replays the call by name, using fields saved before sending, and the countdown from
 * setClockTime opens the dashboard when time runs out.
 */
package com.example.lottery.game_activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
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
 * Keeps its state in fields because Volley callbacks, dialog buttons and the countdown timer all
 * run later, on the main thread, and must read and update the same list, total and mode flags that
 * the click handlers set.
 */
public class MainBazarGameActivity extends AppCompatActivity {

        /**
         * Rebuilt by every setUpAdapter call, so it always wraps whichever list object was passed
         * most recently rather than being updated in place.
         */
        private MainBazarGameAdapter adapter;
        TextView user_balance;
        EditText fatafat_digit;
        EditText fatafat_rupees;
        Button btn_add_bet;
        Button btn_play_game;
        LinearLayout ll_header;
        /**
         * Stays empty until loadIntentData replaces it with the "game_name" extra; it is shown in
         * the toolbar and in the confirmation sheet title.
         */
        String game_name = "";
        /**
         * Expected to be "Single", "Patti" or "Jodi"; it selects the header highlight and the
         * digit length limit in initializeView, and it is passed to the bid list adapter.
         */
        String game_type = "";
        /**
         * Read from the "login" preferences, with "00" when absent, and appended to every add,
         * clear and play URL.
         */
        String uid;
        /**
         * Holds the bets the server accepted in the current mode, whatever that mode is. A mode
         * switch and a successful play replace it with a new empty list rather than clearing it.
         */
        private List<PlaySingleDigitModel> playSingleDigitModelList = new ArrayList<>();
        /**
         * Once loadIntentData sees a known game_type, exactly one of these three flags is true.
         * With no known type the defaults select single mode. Every dispatch tests single first,
         * then patti, and otherwise falls through to jodi.
         */
        boolean isPlaySingleClick = true;
        boolean isPlayPattiClick = false;
        boolean isPlayJodiClick = false;
        RecyclerView recycle_gameone_add_bet;
        TextView txt_tolbar_name;
        SharedPreferences pref;
        TextView txt_header_patti_option, txt_header_single_option,
                txt_header_jodi_option;
        View view_line_single, view_line_jodi;
        private ProgressDialog progressDialog;
        TextView txt_game_time;
        /**
         * Remaining time as "HH:MM:SS"; setClockTime splits it on colons and needs all three
         * parts.
         */
        String game_time = "";
        String game_id = "";
        String game_jodi_visible = "";

        /**
         * Sum, in whole rupees, of the server-confirmed amounts of the staged bets. Add callbacks
         * raise it, deletes lower it, and a mode switch or successful play sets it back to 0.
         */
        int gameAmount = 0;
        /**
         * Base URL chosen per mode inside DeleteBetSingleRecord before the bet id is appended.
         */
        String bedDeleteUrl = "";
        /**
         * deleteID and deleteAmount keep the last delete request's arguments so the Retry button
         * in showErrorDialog can repeat it after a network failure.
         */
        String deleteID = "";
        String deleteAmount = "";
        /**
         * digitEnter and rupiEnter keep the last add-bet input for Retry. They are cleared once
         * the server accepts the bet, so a later Retry cannot re-send a bet that was already
         * added.
         */
        String digitEnter = "";
        String rupiEnter = "";
        /**
         * Kept as a field so onDestroy can cancel it.
         */
        private CountDownTimer gameTimer;
        /**
         * Created on first use by getRequestQueue and shared by every request on this screen.
         */
        private RequestQueue mRequestQueue;

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The layout is shared with another game screen; every view id below must exist in it
            // or findViewById returns null.
            setContentView(R.layout.activity_main_ratan_game);
            loadIntentData();
            initializeView();
            setViewEvents();
        }

        @Override
        protected void onDestroy() {
            if (gameTimer != null) {
                gameTimer.cancel();
            }
            if (mRequestQueue != null) {
                mRequestQueue.stop();
            }
            super.onDestroy();
        }

        /**
         * Builds the Volley queue lazily on the first request, so a screen that never sends a
         * request creates no queue and onDestroy's null check skips it.
         */
        private RequestQueue getRequestQueue() {
            if (mRequestQueue == null) {
                mRequestQueue = Volley.newRequestQueue(this);
            }
            return mRequestQueue;
        }

        public void initializeView() {
            // Created once and reused by every request: each request shows it and every callback
            // path dismisses it.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            user_balance = findViewById(R.id.user_balance);
            ll_header = findViewById(R.id.ll_header);
            txt_tolbar_name = findViewById(R.id.txt_tolbar_name);
            txt_header_jodi_option = findViewById(R.id.txt_header_jodi_option);
            view_line_single = findViewById(R.id.view_line_single);
            view_line_jodi = findViewById(R.id.view_line_jodi);


            pref = getSharedPreferences("login", Context.MODE_PRIVATE);
            // The user id is read once here; later changes to the preference during this screen's
            // life are not picked up.
            uid = pref.getString("uid", "00");
            System.out.println("uid" + ": " + "123445");

            // Shows the balance stored in preferences; this label is not updated after bets are
            // added or played here.
            user_balance.setText(pref.getString("balance", "0"));
            txt_header_patti_option = findViewById(R.id.txt_header_patti_option);
            txt_header_single_option = findViewById(R.id.txt_header_single_option);
            fatafat_digit = findViewById(R.id.fatafat_digit);
            fatafat_rupees = findViewById(R.id.fatafat_rupees);
            btn_add_bet = findViewById(R.id.btn_add_bet);
            btn_play_game = findViewById(R.id.btn_play_game);
            txt_game_time = findViewById(R.id.txt_game_time);

            // game_name has already been set by loadIntentData because onCreate calls it first.
            txt_tolbar_name.setText(game_name);


            // Each branch highlights the chosen mode's header and limits the digit field to that
            // mode's length: jodi 2 characters, patti 3, single 1. A game_type matching none of
            // them leaves the header colours and the length filter untouched.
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

            // Runs last, after txt_game_time has been found, because the timer writes to it on the
            // first tick.
            setClockTime();
        }


        public void setClockTime() {
            // game_time must contain at least two colons; with fewer parts, reading parts[1] or
            // parts[2] throws ArrayIndexOutOfBoundsException. A null game_time throws
            // NullPointerException on split.
            String[] parts = game_time.split(":");
            String _hr = parts[0];
            String _min = parts[1];
            String _sec = parts[2];

            long min = 0;
            long sec = 0;
            // Hours are folded into minutes. If either the hour or the minute part is not a
            // number, min stays 0. A bad seconds part leaves sec at 0 but keeps the minutes
            // already computed.
            try {
                min = Integer.parseInt(_min) + (60 * (Integer.parseInt(_hr)));
                sec = Integer.parseInt(_sec);
            } catch (NumberFormatException e) {
            }
            // Total seconds. For "01:30:15": min = 30 + 60*1 = 90, sec = 15, t = 60*90 + 15 =
            // 5415, and results = 5,415,000 ms.
            long t = (60 * min) + sec;

            long results = TimeUnit.SECONDS.toMillis(t);
            // Ticks once per second, 1000 ms, and counts down from the computed total. A total of
            // 0 makes the timer finish at once and jump to the dashboard.
            gameTimer = new CountDownTimer(results, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    NumberFormat f = new DecimalFormat("00");
                    // Splits the remaining time back into clock fields. For 5,415,000 ms: hour =
                    // 1, min = 90 % 60 = 30, sec = 5415 % 60 = 15, shown as "01:30:15". The % 24
                    // wraps the hour, so 25 hours would show as "01".
                    long hour = (millisUntilFinished / 3600000) % 24;
                    long min = (millisUntilFinished / 60000) % 60;
                    long sec = (millisUntilFinished / 1000) % 60;
                    txt_game_time.setText(f.format(hour) + ":" + f.format(min) + ":" + f.format(sec));
                }

                @Override
                public void onFinish() {
                    // Only minutes and seconds are shown at the end. The dashboard is started, but
                    // this activity is not finished here.
                    txt_game_time.setText("00:00");
                    Intent intent = new Intent(MainBazarGameActivity.this, DashBoardActivity.class);
                    startActivity(intent);
                }
            }.start();
        }


        /**
         * Must run before initializeView. It only copies the extras into fields and sets the mode
         * flags; no views exist yet.
         */
        public void loadIntentData() {
            Intent intent = getIntent();
            game_id = intent.getStringExtra("game_id");
            game_name = intent.getStringExtra("game_name");
            game_time = intent.getStringExtra("game_time");
            game_type = intent.getStringExtra("game_type");
            // A switch on a null String throws NullPointerException, so a missing "game_type"
            // extra stops onCreate here. An unrecognised value matches no case and leaves the
            // defaults, which select single mode.
            switch (game_type) {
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
                    isPlaySingleClick = false;
                    isPlayPattiClick = false;
                    isPlayJodiClick = true;
                    break;
            }

        }



        /**
         * When online it clears the current mode's unplayed server records. When offline it shows
         * a dialog whose Retry comes back here, so the user can retry until a connection exists or
         * press OK to give up.
         */
        public void loadSettings() {
            if (Utils.isOnline(this)) {
                deleteGame();
            } else {
                showDialog("Failed to Load Data", "Please check your internet connection and retry", true);
            }
        }

        /**
         * Non-cancelable, so one of its buttons must be used. OK only dismisses. Retry is added
         * only when addRetry is true and re-runs loadSettings, whatever request actually failed.
         */
        private void showDialog(String title, String msg, final boolean addRetry) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setMessage(msg);
            alertDialog.setCancelable(false);
            if (title != null) {
                alertDialog.setTitle(title);
            }
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            if (addRetry) {
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Retry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        loadSettings();
                    }
                });
            }
            alertDialog.show();
        }

        /**
         * functionError names the method to repeat on Retry. The names are compared
         * case-insensitively against a fixed set, and a name outside that set makes Retry do
         * nothing beyond closing the dialog.
         */
        private void showErrorDialog(String title, String msg, String functionError, final boolean addRetry) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setMessage(msg);
            alertDialog.setCancelable(false);
            if (title != null) {
                alertDialog.setTitle(title);
            }
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            if (addRetry) {
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Retry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The add and delete retries use the saved fields instead of the current
                        // input. A failed add therefore re-sends the same digit and amount even if
                        // the user has since edited the fields.
                        if (functionError.equalsIgnoreCase("PlayFatafatSingleGame")) {
                            PlayFatafatSingleGame(uid);
                        } else if (functionError.equalsIgnoreCase("PlayFatafatPattiGame")) {
                            PlayFatafatPattiGame(uid);
                        } else if (functionError.equalsIgnoreCase("PlayFatafatJodiGame")) {
                            PlayFatafatJodiGame(uid);
                        } else if (functionError.equalsIgnoreCase("FatafatAddBetForJodi")) {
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
                            DeleteBetSingleRecord(deleteID, deleteAmount);
                        }
                    }
                });
            }
            alertDialog.show();
        }

        public void setViewEvents() {

            // The play sheet opens only when at least one server-accepted bet is staged; otherwise
            // a toast asks the user to add one.
            btn_play_game.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (playSingleDigitModelList.size() > 0) {
                        openGamePlayBottomSheet(playSingleDigitModelList.size(), playSingleDigitModelList);
                    } else {
                        Toast.makeText(MainBazarGameActivity.this, "No BET is added." +
                                " Please add bet to play Game", Toast.LENGTH_LONG).show();
                    }

                }
            });



            // The body runs only when patti mode is already the current mode; when another mode is
            // active, the click changes nothing.
            txt_header_patti_option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (isPlayPattiClick) {

                        // The digit and amount fields are cleared and the total is reset before
                        // the server's unplayed patti records are cleared through deleteGame.
                        // deleteGame reads the flags, so they must be set first.
                        fatafat_digit.setText("");
                        fatafat_rupees.setText("");

                        fatafat_digit.setText("");
                        fatafat_rupees.setText("");

                        isPlaySingleClick = false;
                        isPlayPattiClick = true;
                        isPlayJodiClick = false;

                        gameAmount = 0;
                        // Patti digits are limited to 3 characters here to match the length check
                        // in loadFatafatGamePlay.
                        fatafat_digit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                        deleteGame();

                        txt_header_patti_option.setBackgroundColor(getResources().getColor(R.color.colorLayoutBg));
                        txt_header_single_option.setBackgroundColor(getResources().getColor(R.color.asslight));
                        txt_header_jodi_option.setBackgroundColor(getResources().getColor(R.color.asslight));

                        // A new list object is used, so the adapter built by setUpAdapter shows an
                        // empty list while the old list is left unchanged.
                        playSingleDigitModelList = new ArrayList<>();
                        setUpAdapter(playSingleDigitModelList);
                    }

                }
            });

            // Acts only when single mode is already active. It repeats the patti handler's reset
            // with a 1-character limit and the single clear endpoint.
            txt_header_single_option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (isPlaySingleClick) {

                        fatafat_digit.setText("");
                        fatafat_rupees.setText("");

                        fatafat_digit.setText("");
                        fatafat_rupees.setText("");

                        isPlaySingleClick = true;
                        isPlayPattiClick = false;
                        isPlayJodiClick = false;
                        gameAmount = 0;
                        // A single digit is limited to 1 character, the length loadFatafatGamePlay
                        // requires for this mode.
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

            // Acts only when jodi mode is already active. The flags are set before deleteGame so
            // its final else branch picks the jodi clear endpoint.
            txt_header_jodi_option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (isPlayJodiClick) {

                        fatafat_digit.setText("");
                        fatafat_rupees.setText("");

                        isPlaySingleClick = false;
                        isPlayPattiClick = false;
                        isPlayJodiClick = true;
                        gameAmount = 0;
                        // Jodi digits are limited to 2 characters, matching the dg.length() != 2
                        // check.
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


            // Sending the toolbar name and type has no effect, because AddBetForSelectedGame
            // ignores both and validates the input fields instead.
            btn_add_bet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddBetForSelectedGame(game_name, game_type);
                }
            });

        }

        /**
         * A simpler confirmation sheet with only balance, total and remaining amount, and no bid
         * list. Its submit button plays the staged bets the same way openGamePlayBottomSheet does.
         */
        public void _openGamePlayBottomSheet() {
            final View view = getLayoutInflater().inflate(R.layout.bottom_layout_for_play_game, null);
            TextView txt_wallet_balance = view.findViewById(R.id.txt_wallet_balance);
            TextView txt_total_game_amount = view.findViewById(R.id.txt_total_game_amount);
            TextView txt_remaining_wallet_amount = view.findViewById(R.id.txt_remaining_wallet_amount);
            ImageView img_close = view.findViewById(R.id.img_close);
            Button btn_submit = view.findViewById(R.id.btn_submit);


            SharedPreferences pref = getSharedPreferences("login", Context.MODE_PRIVATE);
            String balance = pref.getString("balance", "0");
            String game_play_amount = String.valueOf(gameAmount);
            // Remaining balance is the stored balance minus the staged total; for balance "500"
            // and gameAmount 120 it shows 380. Integer.parseInt throws NumberFormatException if
            // the stored balance is not a whole number.
            int after_play_amount = Integer.parseInt(balance) - gameAmount;

            txt_wallet_balance.setText("Rs: " + balance);
            txt_total_game_amount.setText("Rs: " + game_play_amount);
            txt_remaining_wallet_amount.setText("Rs: " + after_play_amount);


            final BottomSheetDialog dialog = new BottomSheetDialog(this);
            dialog.setContentView(view);
            dialog.show();
            // Made non-cancelable after showing, so back presses and outside touches do not close
            // it and only the close or submit button does.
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
                    // Play is requested before the sheet closes. The play callbacks run later,
                    // when the server answers.
                    ButtonPlaySelectedGame();
                    dialog.cancel();
                }
            });

        }

        /**
         * Confirmation sheet listing every staged bet. arrayListSize is shown as the bid count,
         * while the total and remaining amounts come from gameAmount and the stored balance, not
         * from the list.
         */
        public void openGamePlayBottomSheet(int arrayListSize, List<PlaySingleDigitModel> listData) {
            final View view = getLayoutInflater().inflate(R.layout.bottom_layout_for_play_game, null);
            TextView txt_wallet_balance = view.findViewById(R.id.txt_wallet_balance);
            TextView txt_total_game_amount = view.findViewById(R.id.txt_total_game_amount);
            TextView txt_remaining_wallet_amount = view.findViewById(R.id.txt_remaining_wallet_amount);
            TextView txt_total_bids = view.findViewById(R.id.txt_total_bids);

            TextView txt_game_name = view.findViewById(R.id.txt_game_name);
            RecyclerView rcv_bid_list = view.findViewById(R.id.rcv_bid_list);
            // The adapter gets the same list object the screen holds, along with game_type.
            rcv_bid_list.setAdapter(new BidListAdapter(this, listData, game_type));
            Button btn_close = view.findViewById(R.id.btn_cancel);
            Button btn_submit = view.findViewById(R.id.btn_submit);


            SharedPreferences pref = getSharedPreferences("login", Context.MODE_PRIVATE);
            String balance = pref.getString("balance", "0");
            String game_play_amount = String.valueOf(gameAmount);
            // Same subtraction as the simpler sheet: balance "1000" and gameAmount 250 show "Rs:
            // 750". A non-numeric balance makes Integer.parseInt throw before the sheet appears.
            int after_play_amount = Integer.parseInt(balance) - gameAmount;

            txt_wallet_balance.setText("Rs: " + balance);
            txt_total_game_amount.setText("Rs: " + game_play_amount);
            txt_remaining_wallet_amount.setText("Rs: " + after_play_amount);

            txt_total_bids.setText(String.valueOf(arrayListSize));
            // The heading is the game name followed by the mode in parentheses, for example
            // "Name(Patti)".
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
                    ButtonPlaySelectedGame();
                    dialog.cancel();
                }
            });

        }


        /**
         * Chooses the play endpoint from the mode flags. Jodi is the fallback whenever neither
         * single nor patti is set.
         */
        public void ButtonPlaySelectedGame() {
            if (isPlaySingleClick) {
                PlayFatafatSingleGame(uid);
            } else if (isPlayPattiClick) {
                PlayFatafatPattiGame(uid);
            } else {
                PlayFatafatJodiGame(uid);
            }
        }


        /**
         * Both arguments are unused; the current mode flags and input fields decide which bet is
         * added.
         */
        public void AddBetForSelectedGame(String gameName, String gameType) {
            loadFatafatGamePlay();
        }


        /**
         * Clears the server's staged but unplayed records for the current mode only. It is called
         * on each mode-header click after the flags are set, and by loadSettings.
         */
        public void deleteGame() {
            if (isPlaySingleClick) {
                deleteFatafatSingleUnplayRecord();
            } else if (isPlayPattiClick) {
                deleteFatafatPattiUnplayRecord();
            } else {
                deleteFatafatJodiUnplayRecord();
            }
        }


        /**
         * Checks run in a fixed order, and the first failure shows its warning and stops: empty
         * digit, empty amount, wrong digit length, amount below 1, then balance. Only input that
         * passes every check reaches the mode's add-bet request.
         */
        public void loadFatafatGamePlay() {
            SharedPreferences pref = getSharedPreferences("login", Context.MODE_PRIVATE);
            // The balance comes from preferences on every call, so it reflects the value stored at
            // login rather than any bets placed on this screen.
            String balance = pref.getString("balance", "0");

            String dg = fatafat_digit.getText().toString().trim();
            String rupi = fatafat_rupees.getText().toString().trim();
            if (isPlaySingleClick) {

                if (dg.isEmpty()) {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter Digit");
                    alertDialog.show();
                    // The confirm button is looked up after show(), once the dialog's layout
                    // exists, so its colour can be set.
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
                } else if (rupi.isEmpty()) {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter Rupies Rs 10");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
                } else if (dg.length() != 1) {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter One Digit");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));

                } else if (new BigInteger(rupi).signum() < 1) {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter 1 Rupies Minimum");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
                } else if ((!balance.isEmpty()) && new BigInteger(rupi).add(BigInteger.valueOf(gameAmount)).compareTo(new BigInteger(balance)) <= 0) {
                    FatafatAddBetForSingle(dg, rupi, uid);
                } else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Insufficient Balance");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
                }


            } else if (isPlayPattiClick) {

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
                    alertDialog.setContentText("Enter Rupies Minimum 5");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
                } else if (dg.length() != 3) {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter Three Digit");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
                } else if (new BigInteger(rupi).signum() < 1) {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter 1 Rupies Minimum");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
                } else if (!balance.isEmpty() && (new BigInteger(rupi).add(BigInteger.valueOf(gameAmount)).compareTo(new BigInteger(balance)) <= 0)) {
                    FatafatAddBetForPatty(dg, rupi, uid);
                } else {


                    SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Insufficient Balance");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
                }
            } else if (isPlayJodiClick) {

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
                    alertDialog.setContentText("Enter Rupies Minimum 5");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
                } else if (dg.length() != 2) {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter Two Digit");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
                } else if (new BigInteger(rupi).signum() < 1) {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter 1 Rupies Minimum");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
                } else if ((!balance.isEmpty()) && new BigInteger(rupi).add(BigInteger.valueOf(gameAmount)).compareTo(new BigInteger(balance)) <= 0) {
                    FatafatAddBetForJodi(dg, rupi, uid);
                } else {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Insufficient Balance");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBottom));
                }


            }
        }


        /**
         * Saves the input for Retry before sending. Then it sends a GET whose URL appends the
         * digit straight onto the base string, followed by rupees and uid parameters, with no URL
         * encoding.
         */
        private void FatafatAddBetForSingle(final String dg, final String rupi, final String uid) {
            digitEnter = dg;
            rupiEnter = rupi;
            progressDialog.show();
            String FATAFAT_PLAY_SINGLE_URL = APIS.MAIN_RATAN_BET_SINGLE_ADD + dg +
                    "&rupees=" + rupi + "&uid=" + uid;

            Log.d("FatafatAddBetForSingle", "FatafatAddBetForSingle: " + FATAFAT_PLAY_SINGLE_URL);

            StringRequest stringRequest = new StringRequest(Request.Method.GET, FATAFAT_PLAY_SINGLE_URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("FatafatAddBetSingleRes", response);

                            // The server answers with a "data" array. Only its first object is
                            // read, and "ok" in "no_data", in any letter case, marks the bet as
                            // accepted.
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                JSONArray objectJSONArray = jsonObject.getJSONArray("data");
                                // An empty "data" array skips both the success and the "Try
                                // another digit" dialogs. The list is still redrawn below and the
                                // progress dialog dismissed.
                                if (objectJSONArray.length() > 0) {
                                    JSONObject obj = objectJSONArray.getJSONObject(0);
                                    String noData = obj.getString("no_data"); //ok
                                    if (noData.equalsIgnoreCase("ok")) {
                                        // Success clears the saved retry input so a later Retry
                                        // cannot add this bet twice.
                                        digitEnter = "";
                                        rupiEnter = "";
                                        String digit = obj.getString("digit");
                                        String rupeess = obj.getString("rupees");
                                        obj.getString("uid");
                                        String id = obj.getString("id");

                                        // The running total grows by the amount the server
                                        // returns, not by the typed text. A bet of 10 added to a
                                        // total of 40 makes gameAmount 50.
                                        gameAmount += Integer.parseInt(rupeess);
                                        SweetAlertDialog alertDialog = new SweetAlertDialog(MainBazarGameActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                                        alertDialog.setTitleText(" ");
                                        alertDialog.setContentText("Bet is Added now");
                                        alertDialog.show();
                                        Button btn = alertDialog.findViewById(R.id.confirm_button);
                                        btn.setBackgroundColor(ContextCompat.getColor(MainBazarGameActivity.this, R.color.colorBottom));
                                        // The server-issued id is stored with the bet so
                                        // DeleteBetSingleRecord can later find and remove this
                                        // row.
                                        PlaySingleDigitModel playSingleDigitModel = new PlaySingleDigitModel(id, digit, rupeess);
                                        playSingleDigitModelList.add(playSingleDigitModel);
                                        fatafat_digit.setText("");
                                        // The fields are cleared and focus returns to the digit
                                        // field so the next bet can be typed at once.
                                        fatafat_digit.requestFocus();
                                        fatafat_rupees.setText("");
                                    } else {
                                        SweetAlertDialog alertDialog = new SweetAlertDialog(MainBazarGameActivity.this, SweetAlertDialog.ERROR_TYPE);
                                        alertDialog.setTitleText(" ");
                                        alertDialog.setContentText("Try another digit");
                                        alertDialog.show();
                                        Button btn = alertDialog.findViewById(R.id.confirm_button);
                                        btn.setBackgroundColor(ContextCompat.getColor(MainBazarGameActivity.this, R.color.colorBottom));
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Any malformed response or missing key lands here and tells the
                                // user the bet was not added; the list and total stay unchanged.
                                showDialog("Bet Status Unknown", "Bet was not added. Please try again.", false);
                            }

                            // In single mode the adapter is rebuilt after every response, whether
                            // the bet was accepted or not.
                            setUpAdapter(playSingleDigitModelList);
                            progressDialog.dismiss();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDialog.dismiss();
                            // A network or server error closes the progress dialog and offers a
                            // Retry that repeats this add with the saved digitEnter and rupiEnter.
                            showErrorDialog("Failed to Load Data", "Please check your internet connection and retry", "FatafatAddBetForSingle", true);

                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Sent as a request header on this GET.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("cache-control", "no-cache");
                    return params;
                }
            };

            // The timeout is 600000 ms, ten minutes per attempt, with Volley's default retry count
            // and backoff multiplier.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            getRequestQueue().add(stringRequest);
        }

        /**
         * Patti counterpart of the single add. It saves input for Retry, then sends a GET built
         * from the patti base URL, the digit, rupees and uid.
         */
        private void FatafatAddBetForPatty(final String dg, final String rupi, final String uid) {
            digitEnter = dg;
            rupiEnter = rupi;
            progressDialog.show();
            String PLAY_PATTY_URL = APIS.MAIN_RATAN_BET_PATTI_ADD + dg + "&rupees=" + rupi + "&uid=" + uid;
            Log.d("FatafatAddBetForPatty", "FatafatAddBetForPatty: " + PLAY_PATTY_URL);
            StringRequest stringRequest = new StringRequest(Request.Method.GET, PLAY_PATTY_URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("FatafatAddBetPattyRes", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                JSONArray objectJSONArray = jsonObject.getJSONArray("data");
                                // Unlike the single add, there is no length check: an empty "data"
                                // array makes getJSONObject(0) throw JSONException, which ends in
                                // the "Bet Status Unknown" dialog.
                                JSONObject obj = objectJSONArray.getJSONObject(0);
                                String noData = obj.getString("no_data"); //ok
                                if (noData.equalsIgnoreCase("ok")) {
                                    digitEnter = "";
                                    rupiEnter = "";
                                    String digit = obj.getString("digit");
                                    String rupees = obj.getString("rupees");
                                    obj.getString("uid");
                                    String id = obj.getString("id");

                                    System.out.println("digit" + ": " + "12334");
                                    System.out.println("rupees" + rupees);
                                    // The server-confirmed amount is added to the total; for
                                    // example 30 + 20 gives 50.
                                    gameAmount += Integer.parseInt(rupees);
                                    SweetAlertDialog alertDialog = new SweetAlertDialog(MainBazarGameActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                                    alertDialog.setTitleText(" ");
                                    alertDialog.setContentText("Bet is Added now");
                                    alertDialog.show();
                                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                                    btn.setBackgroundColor(ContextCompat.getColor(MainBazarGameActivity.this, R.color.colorBottom));
                                    PlaySingleDigitModel playPattySingleDigitModel = new PlaySingleDigitModel(id, digit, rupees);
                                    playSingleDigitModelList.add(playPattySingleDigitModel);
                                    fatafat_digit.setText("");
                                    fatafat_digit.requestFocus();
                                    fatafat_rupees.setText("");
                                    System.out.println("digit" + ": " + playSingleDigitModelList.size());

                                    // In this mode the list is redrawn only after a successful
                                    // add; a rejected digit leaves the adapter as it was.
                                    setUpAdapter(playSingleDigitModelList);
                                } else {
                                    SweetAlertDialog alertDialog = new SweetAlertDialog(MainBazarGameActivity.this, SweetAlertDialog.ERROR_TYPE);
                                    alertDialog.setTitleText(" ");
                                    alertDialog.setContentText("Try another digit");
                                    alertDialog.show();
                                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                                    btn.setBackgroundColor(ContextCompat.getColor(MainBazarGameActivity.this, R.color.colorBottom));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                System.out.println("e " + " " + e);
                                // Parse failures tell the user the bet was not added and offer no
                                // Retry; the saved input is still kept.
                                showDialog("Bet Status Unknown", "Bet was not added. Please try again.", false);
                            }

                            progressDialog.dismiss();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDialog.dismiss();
                            // Network failure offers a Retry that calls FatafatAddBetForPatty
                            // again with the saved input.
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

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            getRequestQueue().add(stringRequest);
        }

        /**
         * Jodi counterpart of the add. It uses the jodi base URL and otherwise the same flow and
         * response rules as the patti add.
         */
        private void FatafatAddBetForJodi(final String dg, final String rupi, final String uid) {
            digitEnter = dg;
            rupiEnter = rupi;
            progressDialog.show();
            String PLAY_PATTY_URL = APIS.MAIN_RATAN_BET_JODI_ADD + dg + "&rupees=" + rupi + "&uid=" + uid;
            Log.d("FatafatAddBetForJodi", "FatafatAddBetForJodi: " + PLAY_PATTY_URL);
            StringRequest stringRequest = new StringRequest(Request.Method.GET, PLAY_PATTY_URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("FatafatAddBetJodiRes", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                JSONArray objectJSONArray = jsonObject.getJSONArray("data");
                                // An empty "data" array throws here, and the catch below reports
                                // an unknown bet status.
                                JSONObject obj = objectJSONArray.getJSONObject(0);
                                String noData = obj.getString("no_data"); //ok
                                if (noData.equalsIgnoreCase("ok")) {
                                    digitEnter = "";
                                    rupiEnter = "";
                                    String digit = obj.getString("digit");
                                    String rupees = obj.getString("rupees");
                                    obj.getString("uid");
                                    String id = obj.getString("id");

                                    System.out.println("digit" + ": " + "12334");
                                    System.out.println("rupees" + rupees);
                                    // The server's amount, not the typed one, is added to the
                                    // staged total.
                                    gameAmount += Integer.parseInt(rupees);
                                    SweetAlertDialog alertDialog = new SweetAlertDialog(MainBazarGameActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                                    alertDialog.setTitleText(" ");
                                    alertDialog.setContentText("Bet is Added now");
                                    alertDialog.show();
                                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                                    btn.setBackgroundColor(ContextCompat.getColor(MainBazarGameActivity.this, R.color.colorBottom));
                                    PlaySingleDigitModel playPattySingleDigitModel = new PlaySingleDigitModel(id, digit, rupees);
                                    playSingleDigitModelList.add(playPattySingleDigitModel);
                                    fatafat_digit.setText("");
                                    fatafat_digit.requestFocus();
                                    fatafat_rupees.setText("");
                                    System.out.println("digit" + ": " + playSingleDigitModelList.size());

                                    // Like patti, the list is redrawn only after the bet is
                                    // accepted.
                                    setUpAdapter(playSingleDigitModelList);
                                } else {
                                    SweetAlertDialog alertDialog = new SweetAlertDialog(MainBazarGameActivity.this, SweetAlertDialog.ERROR_TYPE);
                                    alertDialog.setTitleText(" ");
                                    alertDialog.setContentText("Try another digit");
                                    alertDialog.show();
                                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                                    btn.setBackgroundColor(ContextCompat.getColor(MainBazarGameActivity.this, R.color.colorBottom));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                System.out.println("e " + " " + e);
                                showDialog("Bet Status Unknown", "Bet was not added. Please try again.", false);
                            }

                            progressDialog.dismiss();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDialog.dismiss();
                            // Retry repeats this jodi add with digitEnter and rupiEnter as saved
                            // before the request.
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

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            getRequestQueue().add(stringRequest);
        }

        /**
         * Asks the server to drop the user's unplayed single-mode records. It is reached through
         * deleteGame on a mode-header click or from loadSettings.
         */
        public void deleteFatafatSingleUnplayRecord() {
            progressDialog.show();
            Log.d("deleteFatafatSingle", "deleteFatafatSingleUnplayRecord: " + APIS.MAIN_RATAN_UNPLAY_SINGLE_DELETE + uid);

            StringRequest stringRequest = new StringRequest(Request.Method.GET, APIS.MAIN_RATAN_UNPLAY_SINGLE_DELETE + uid,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("deleteFatafatSingleRes", response);
                            // The reply is parsed only to log a JSON error; its content is
                            // ignored, and no local list or total is changed here.
                            try {
                                new JSONObject(response);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            progressDialog.dismiss();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDialog.dismiss();
                            // Retry repeats the single clear request for the same uid.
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

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            getRequestQueue().add(stringRequest);

        }

        /**
         * Patti version of the unplayed-record clear: same request shape and the same ignored
         * response, with the patti endpoint.
         */
        public void deleteFatafatPattiUnplayRecord() {
            progressDialog.show();
            Log.d("deleteFatafatPatti", "deleteFatafatPattiUnplayRecord: " + APIS.MAIN_RATAN_UNPLAY_PATTI_DELETE + uid);

            StringRequest stringRequest = new StringRequest(Request.Method.GET, APIS.MAIN_RATAN_UNPLAY_PATTI_DELETE + uid,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("deleteFatafatPattiRes", response);
                            try {
                                // Parsing only checks that the reply is JSON; the screen's state
                                // is reset by the header click handlers, not by this callback.
                                new JSONObject(response);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            progressDialog.dismiss();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDialog.dismiss();
                            // Failure offers a Retry that calls this patti clear again.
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

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            getRequestQueue().add(stringRequest);

        }

        /**
         * Jodi version of the unplayed-record clear, chosen by deleteGame when neither single nor
         * patti is active.
         */
        public void deleteFatafatJodiUnplayRecord() {
            progressDialog.show();
            Log.d("deleteFatafatJodi", "deleteFatafatJodiUnplayRecord: " + APIS.MAIN_RATAN_UNPLAY_JODI_DELETE + uid);

            StringRequest stringRequest = new StringRequest(Request.Method.GET, APIS.MAIN_RATAN_UNPLAY_JODI_DELETE + uid,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("deleteFatafaJodiRes", response);
                            try {
                                // The response body is not used beyond this parse check.
                                new JSONObject(response);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            progressDialog.dismiss();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDialog.dismiss();
                            // Failure offers a Retry that calls this jodi clear again.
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

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            getRequestQueue().add(stringRequest);

        }

        /**
         * Submits the staged single-mode bets with a POST to the single play URL plus uid. The
         * staged bets themselves are not sent in this request.
         */
        private void PlayFatafatSingleGame(final String uid) {
            progressDialog.show();
            String FATAFAT_PLAY_GAME_URL = APIS.MAIN_RATAN_PLAY_SINGLE + uid;

            Log.d("PlayFatafatSingleGame", "PlayFatafatSingleGame: " + FATAFAT_PLAY_GAME_URL);
            StringRequest strRequest = new StringRequest(Request.Method.POST, FATAFAT_PLAY_GAME_URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("PlayFatafatSingleRes", response);

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                System.out.println("response" + response);
                                // Success means only that the reply has a "data" array; its
                                // contents are not read. A missing array throws JSONException and
                                // shows the "Game Status Unknown" dialog.
                                jsonObject.getJSONArray("data");
                                // On success the total is reset, the success screen starts and
                                // this activity finishes. The list reset after finish() still runs
                                // because finish() only schedules the activity's end.
                                gameAmount = 0;
                                Intent intent = new Intent(MainBazarGameActivity.this, SuccessfulPlayGameActivity.class);
                                startActivity(intent);
                                finish();
                                playSingleDigitModelList = new ArrayList<>();
                                setUpAdapter(playSingleDigitModelList);

                            } catch (JSONException e) {
                                e.printStackTrace();
                                showDialog("Game Status Unknown", "Unable to confirm game play. Please check your bets", false);
                            }
                            progressDialog.dismiss();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDialog.dismiss();
                            // Network failure offers a Retry that submits the single game again
                            // for the same uid.
                            showErrorDialog("Failed to Load Data", "Please check your internet connection and retry", "PlayFatafatSingleGame", true);

                        }
                    }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("cache-control", "no-cache");
                    return params;
                }


            };
            strRequest.setRetryPolicy(new DefaultRetryPolicy(600000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            getRequestQueue().add(strRequest);
        }

        /**
         * Submits patti bets. It uses the same success rule as the single play: a "data" array in
         * the reply leads to the success screen.
         */
        private void PlayFatafatPattiGame(final String uid) {
            progressDialog.show();
            String FATAFAT_PLAY_GAME_URL = APIS.MAIN_RATAN_PLAY_PATTI + uid;

            Log.d("PlayFatafatPattiGame", "PlayFatafatPattiGame: " + FATAFAT_PLAY_GAME_URL);
            StringRequest strRequest = new StringRequest(Request.Method.POST, FATAFAT_PLAY_GAME_URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("PlayFatafatPattiGameRes", response);

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                System.out.println("response" + response);
                                // Only the presence of "data" is checked; a reply without it lands
                                // in the catch block and shows the "Game Status Unknown" dialog.
                                jsonObject.getJSONArray("data");
                                gameAmount = 0;
                                Intent intent = new Intent(MainBazarGameActivity.this, SuccessfulPlayGameActivity.class);
                                startActivity(intent);
                                finish();
                                playSingleDigitModelList = new ArrayList<>();
                                setUpAdapter(playSingleDigitModelList);

                            } catch (JSONException e) {
                                e.printStackTrace();
                                showDialog("Game Status Unknown", "Unable to confirm game play. Please check your bets", false);
                            }
                            progressDialog.dismiss();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDialog.dismiss();
                            // Retry submits the patti game again with the same uid.
                            showErrorDialog("Failed to Load Data", "Please check your internet connection and retry", "PlayFatafatPattiGame", true);

                        }
                    }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("number", fatafat_digit.getText().toString());
                    params.put("amount", fatafat_rupees.getText().toString());
                    return params;
                }


            };

            strRequest.setRetryPolicy(new DefaultRetryPolicy(600000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            getRequestQueue().add(strRequest);
        }

        /**
         * Submits jodi bets to the jodi play URL. The success handling matches the single and
         * patti plays.
         */
        private void PlayFatafatJodiGame(final String uid) {
            progressDialog.show();
            String FATAFAT_PLAY_GAME_URL = APIS.MAIN_RATAN_PLAY_JODI + uid;

            Log.d("PlayFatafatJodiGame", "PlayFatafatJodiGame: " + FATAFAT_PLAY_GAME_URL);
            StringRequest strRequest = new StringRequest(Request.Method.POST, FATAFAT_PLAY_GAME_URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("PlayFatafatJodiGameRes", response);

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                System.out.println("response" + response);
                                // A "data" array in the reply counts as success; otherwise the
                                // catch block reports an unknown game status.
                                jsonObject.getJSONArray("data");
                                gameAmount = 0;
                                Intent intent = new Intent(MainBazarGameActivity.this, SuccessfulPlayGameActivity.class);
                                startActivity(intent);
                                finish();
                                playSingleDigitModelList = new ArrayList<>();
                                setUpAdapter(playSingleDigitModelList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showDialog("Game Status Unknown", "Unable to confirm game play. Please check your bets", false);
                            }

                            progressDialog.dismiss();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDialog.dismiss();
                            // Retry submits the jodi game again for the same uid.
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
            strRequest.setRetryPolicy(new DefaultRetryPolicy(600000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            getRequestQueue().add(strRequest);
        }

        /**
         * Called after every list change. It looks up the RecyclerView again and installs a new
         * adapter and layout manager, so the shown rows always match listData, and a new empty
         * list clears the screen.
         */
        private void setUpAdapter(List<PlaySingleDigitModel> listData) {

            recycle_gameone_add_bet = findViewById(R.id.recycle_gameone_add_bet);
            adapter = new MainBazarGameAdapter(this, listData);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            // Fixed size is allowed because the RecyclerView's size does not depend on how many
            // rows its adapter holds.
            recycle_gameone_add_bet.setHasFixedSize(true);
            recycle_gameone_add_bet.setLayoutManager(layoutManager);
            recycle_gameone_add_bet.setAdapter(adapter);

        }

        /**
         * Deletes one staged bet by its server id. The id and amount are saved for Retry, and the
         * base URL is picked from the mode flags, falling back to jodi.
         */
        public void DeleteBetSingleRecord(String id, final String amount) {
            deleteID = id;
            deleteAmount = amount;
            progressDialog.show();

            if (isPlaySingleClick) {
                bedDeleteUrl = APIS.MAIN_RATAN_DELETE_SINGLE_BET_RECORD;
            } else if (isPlayPattiClick) {
                bedDeleteUrl = APIS.MAIN_RATAN_DELETE_PATTI_BET_RECORD;
            } else {
                bedDeleteUrl = APIS.MAIN_RATAN_DELETE_JODI_BET_RECORD;
            }

            Log.d("DeleteBetSingleRecord", "PlayFatafatGame: " + bedDeleteUrl + id);
            // The id is appended straight onto the mode's base delete URL.
            StringRequest stringRequest = new StringRequest(Request.Method.GET, bedDeleteUrl + id,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            Log.d("DeleteBetSingleRes", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                JSONArray objectJSONArray = jsonObject.getJSONArray("data");
                                JSONObject obj = objectJSONArray.getJSONObject(0);
                                String noData = obj.getString("no_data"); //ok
                                // The bet is removed locally only after the server reports "ok"; a
                                // refusal shows "Not Deleted" and leaves the list and total
                                // untouched.
                                if (noData.equalsIgnoreCase("ok")) {
                                    deleteID = "";
                                    deleteAmount = "";

                                    // The list is searched for the first bet whose id matches
                                    // case-insensitively. The passed amount is then subtracted: a
                                    // total of 150 with amount "50" becomes 100. If no row
                                    // matches, neither the list nor the total changes, though
                                    // "Deleted" is still shown.
                                    for (int i = 0; i < playSingleDigitModelList.size(); i++) {
                                        PlaySingleDigitModel playSingleDigitModel = playSingleDigitModelList.get(i);
                                        if (playSingleDigitModel.getId().equalsIgnoreCase(id)) {
                                            gameAmount = gameAmount - Integer.parseInt(amount);
                                            // Removing by index and then breaking stops after one
                                            // row, so only the first matching row is removed.
                                            playSingleDigitModelList.remove(i);
                                            break;
                                        }
                                    }

                                    // The adapter is rebuilt so the removed row disappears.
                                    setUpAdapter(playSingleDigitModelList);
                                    SweetAlertDialog alertDialog = new SweetAlertDialog(MainBazarGameActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                                    alertDialog.setTitleText(" ");
                                    alertDialog.setContentText("Deleted");
                                    alertDialog.show();
                                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                                    btn.setBackgroundColor(ContextCompat.getColor(MainBazarGameActivity.this, R.color.colorBottom));
                                } else {
                                    SweetAlertDialog alertDialog = new SweetAlertDialog(MainBazarGameActivity.this, SweetAlertDialog.ERROR_TYPE);
                                    alertDialog.setTitleText(" ");
                                    alertDialog.setContentText("Not Deleted");
                                    alertDialog.show();
                                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                                    btn.setBackgroundColor(ContextCompat.getColor(MainBazarGameActivity.this, R.color.colorBottom));
                                }


                            } catch (JSONException e) {
                                // A malformed reply is only logged; no dialog appears and nothing
                                // local changes.
                                e.printStackTrace();
                            }

                            progressDialog.dismiss();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDialog.dismiss();
                            // Retry repeats this delete with the saved deleteID and deleteAmount.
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

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(600000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            getRequestQueue().add(stringRequest);
        }

        /**
         * The View parameter lets it serve as a click handler; it performs the normal back
         * navigation.
         */
        public void backButton(View view) {
            onBackPressed();
        }

    }
