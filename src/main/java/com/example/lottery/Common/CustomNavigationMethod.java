/*
 * Static helpers wire an activity's shared toolbar and bottom navigation bar and fetch offer data
 * from a server. toolbar_back and BottomNavigation look up views by id in the given activity and
 * attach click listeners: the back arrow calls onBackPressed, and each bottom tab starts another
 * activity through an Intent. colorChange repaints all five bottom tabs white, then highlights the
 * one that matches the caller's local class name. loadTopMessage queues a Volley GET and reads the
 * first object of the response's data array, and it may write the two static colour fields that
 * every caller shares. Each view helper needs the activity's content view set first, because a
 * missing id makes findViewById return null and the first call on that view throws.
 */
package com.example.lottery.Common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.lottery.Activity.AddMoneyTwoActivity;
import com.example.lottery.Activity.DashBoardActivity;
import com.example.lottery.Activity.GameResultListActivity;
import com.example.lottery.Activity.TransactionHistoryActivity;
import com.example.lottery.R;
import com.example.lottery.game_play_history_activity.PlayGameListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomNavigationMethod {

   /**
    * Shared across the app process; only loadTopMessage writes it, and only when the server's
    * game_color is empty or "null". colorChange declares a local with the same name, so it never
    * reads this field.
    */
   static String buttonColor="";
   static String textColor="";

    /**
     * Requires a layout containing activityName and back_image; the title is set at once, while
     * the back action runs later on each tap.
     */
    public static void toolbar_back(Activity activity, String title) {
        LinearLayout toolbar_linearLayout = activity.findViewById(R.id.toolbar_linearLayout);
        TextView activityname = activity.findViewById(R.id.activityName);
        final ImageView back_image = activity.findViewById(R.id.back_image);

        activityname.setText(title);
        back_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to the activity's own back handling, so the arrow does what the system
                // back key does for that screen, including any onBackPressed override.
                activity.onBackPressed();
            }
        });

    }

    /**
     * Each of the five listeners captures the activity passed in; no flags are set on the Intents,
     * so whether a tap reuses or stacks an activity depends on that activity's declared launch
     * mode.
     */
    public static void BottomNavigation(Activity activity) {
        final LinearLayout bottom_wallet = activity.findViewById(R.id.bottom_wallet);
        final LinearLayout bottom_transaction = activity.findViewById(R.id.bottom_transaction);
        final LinearLayout bottom_home = activity.findViewById(R.id.bottom_home);
        final LinearLayout bottom_my_bid = activity.findViewById(R.id.bottom_my_bid);
        final LinearLayout bottom_result = activity.findViewById(R.id.bottom_result);
        bottom_wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AddMoneyTwoActivity.class);
                activity.startActivity(intent);

            }
        });
        bottom_transaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, TransactionHistoryActivity.class);
                activity.startActivity(intent);
            }
        });
        bottom_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, DashBoardActivity.class);
                activity.startActivity(intent);
            }
        });
        bottom_my_bid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PlayGameListActivity.class);
                activity.startActivity(intent);

            }
        });
        bottom_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameResultListActivity.class);
                activity.startActivity(intent);
            }
        });
    }
    /**
     * Order matters: every icon and label is first reset to white, then at most one tab gets the
     * highlight, so calling this on a new screen clears the old highlight. Example: the first
     * branch matches the local class name "Activity.DashBoardActivity", so icon_home and txt_home
     * turn #FF8C00 while the other four stay white.
     */
    public static void colorChange(Activity activity) {
        TextView txt_wallet= activity.findViewById(R.id.txt_wallet);
        TextView txt_transaction= activity.findViewById(R.id.txt_transaction);
        TextView txt_home= activity.findViewById(R.id.txt_home);
        TextView txt_bid= activity.findViewById(R.id.txt_bid);
        TextView txt_result= activity.findViewById(R.id.txt_result);
        ImageView icon_wallet= activity.findViewById(R.id.icon_wallet);
        ImageView icon_transaction= activity.findViewById(R.id.icon_transaction);
        ImageView icon_home= activity.findViewById(R.id.icon_home);
        ImageView icon_bid= activity.findViewById(R.id.icon_bid);
        ImageView icon_result= activity.findViewById(R.id.icon_result);
        // Stored colours come from the "login" preferences and default to an empty string when a
        // key is absent; buttonColor is written to the log under _ColorCode.
        SharedPreferences pref = activity.getSharedPreferences("login", Context.MODE_PRIVATE);

        String buttonColor= pref.getString("buttonColor","");
        String textColor = pref.getString("buttonTextColor","");
        Log.d("_ColorCode", "colorChange: "+buttonColor);

        icon_wallet.setColorFilter(activity.getResources().getColor((R.color.white)));
        icon_transaction.setColorFilter(activity.getResources().getColor((R.color.white)));
        icon_home.setColorFilter(activity.getResources().getColor((R.color.white)));
        icon_bid.setColorFilter(activity.getResources().getColor((R.color.white)));
        icon_result.setColorFilter(activity.getResources().getColor((R.color.white)));
        txt_wallet.setTextColor(activity.getResources().getColor((R.color.white)));
        txt_transaction.setTextColor(activity.getResources().getColor((R.color.white)));
        txt_home.setTextColor(activity.getResources().getColor((R.color.white)));
        txt_bid.setTextColor(activity.getResources().getColor((R.color.white)));
        txt_result.setTextColor(activity.getResources().getColor((R.color.white)));
        // Fixed highlight colour; Color.parseColor reads it as #RRGGBB and throws
        // IllegalArgumentException on a malformed string, so a replacement must keep that form.
        String buttonColor1 = "#FF8C00";
        Log.d("ComingActivity", "colorChange: "+activity.getLocalClassName());
        // getLocalClassName drops the application package prefix, so names are matched in the form
        // "Activity.X"; a name that matches no branch, or the ProfileActivity branch, leaves all
        // tabs white.
        if (activity.getLocalClassName().equals("Activity.DashBoardActivity")){
            if (!buttonColor1.equalsIgnoreCase("")){
                icon_home.setColorFilter(Color.parseColor(buttonColor1));
                txt_home.setTextColor(Color.parseColor(buttonColor1));
                Log.d("ColorCode", "colorChange: "+buttonColor1);
            }
        }
        else if(activity.getLocalClassName().equals("game_play_history_activity.PlayGameListActivity"))
        {
            if (!buttonColor1.equalsIgnoreCase("")){
                icon_bid.setColorFilter(Color.parseColor(buttonColor1));
                txt_bid.setTextColor(Color.parseColor(buttonColor1));

            }
        }else if(activity.getLocalClassName().equals("Activity.TransactionHistoryActivity"))
        {
            if (!buttonColor1.equalsIgnoreCase("")){
                icon_transaction.setColorFilter(Color.parseColor(buttonColor1));
                txt_transaction.setTextColor(Color.parseColor(buttonColor1));

            }
        }else if(activity.getLocalClassName().equals("Activity.AddMoneyTwoActivity"))
        {
            if (!buttonColor1.equalsIgnoreCase("")){
                icon_wallet.setColorFilter(Color.parseColor(buttonColor1));
                txt_wallet.setTextColor(Color.parseColor(buttonColor1));

            }
        }else if(activity.getLocalClassName().equals("Activity.GameResultListActivity"))
        {
            if (!buttonColor1.equalsIgnoreCase("")){
                icon_result.setColorFilter(Color.parseColor(buttonColor1));
                txt_result.setTextColor(Color.parseColor(buttonColor1));

            }
        }else if(activity.getLocalClassName().equals("com.example.lottery_new.game_play_history_activity"))
        {
            if (!buttonColor1.equalsIgnoreCase("")){
                icon_bid.setColorFilter(Color.parseColor(buttonColor1));
                txt_bid.setTextColor(Color.parseColor(buttonColor1));

            }
        }else if(activity.getLocalClassName().equals("Activity.ProfileActivity"))
        {

        }
    }

    public static void progressBar(Activity activity){
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading...");
    }

    /**
     * Returns as soon as the request is queued, and the listeners run later on the main thread,
     * Volley's default delivery. Expects a body shaped like {"data":[{"no_data":"ok",...}]}, and
     * only index 0 of the array is read.
     */
    public static void loadTopMessage(boolean isLoad,Activity activity) {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.lottery.example/offer_api_json.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            System.out.println("responsemessage...."+response);

                            Log.d("loadTopMessage", "onResponse: "+response.toString());
                            // A malformed body, a missing key, or an empty data array
                            // (getJSONObject(0) on it) throws JSONException, which lands in the
                            // catch below and is only printed, so the screen shows nothing.
                            JSONObject jsonObject = new JSONObject(response);

                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            JSONObject jsonObject1 = jsonArray.getJSONObject(0);

                            String no_data = jsonObject1.getString("no_data");

                            // The comparison ignores case, so "OK" also passes; any other value
                            // skips reading the remaining fields.
                            if (no_data.equalsIgnoreCase("ok")) {
                                String offer_msg = jsonObject1.getString("offer_msg");
                                String game_color = jsonObject1.getString("game_color");
                                // fall back to default colours when the server sends none
                                if(game_color.equalsIgnoreCase("")||game_color.equalsIgnoreCase("null")){
                                    // Example: game_color "" or "NULL" sets buttonColor to #017890
                                    // and textColor to #ffffff; any other value leaves both static
                                    // fields as they were.
                                    buttonColor = "#017890";
                                    textColor = "#ffffff";
                                }
                                // getString throws when a key is absent, so a response lacking
                                // logo or text_color ends in the catch after offer_msg and
                                // game_color were already read.
                                String logo = jsonObject1.getString("logo");
                                String text_color = jsonObject1.getString("text_color");

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Shown alike for timeouts, connection failures and non-2xx responses, with the
                // activity as the Toast context.
                Toast.makeText(activity, "Failed to load data from server.", Toast.LENGTH_SHORT).show();
            }
        });
        // The timeout is in milliseconds, so the first attempt waits up to 600000 ms (10 minutes).
        // With Volley's defaults of one retry and a backoff multiplier of 1, the retry's timeout
        // grows to 600000 + 600000 × 1 = 1200000 ms, so a silent server can hold the request about
        // 30 minutes before the error listener fires.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                600000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Every call shares the app's one RequestQueue.
        Utils.getRequestQueue(activity).add(stringRequest);
    }

}
