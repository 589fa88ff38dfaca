/*
 * Shows a full-screen splash for two seconds, then routes the user by the login data saved in the
 * "login" preferences and by current connectivity. A stored uid together with a stored passcode
 * opens a passcode popup that reaches the dashboard only when the typed code matches. A uid alone
 * goes straight to the dashboard, and no uid goes to the login screen. Without a connection none
 * of these run; only a toast appears and the splash stays open.
 */
package com.example.lottery.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.example.lottery.R;

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

public class SplashActivity extends AppCompatActivity {
    /**
     * Holds the last complete code from the OTP view; it stays null until every box is filled, and
     * the confirm handler treats null as a mismatch.
     */
    String _passcode;
    /**
     * Hidden at start and made visible only when the delayed routing begins.
     */
    ProgressBar pgbb;
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; once content is set, Android
        // throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        pgbb = findViewById(R.id.pg);
        pgbb.setVisibility(View.GONE);


        // The Handler is created on the main thread, so run executes there 2000 ms later and can
        // touch views directly.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pgbb.setVisibility(View.VISIBLE);


                SharedPreferences tokenPreferences = getSharedPreferences("login", Context.MODE_PRIVATE);
                String uid = tokenPreferences.getString("uid", "");

                String passcode = tokenPreferences.getString("passcode", "");
                // The passcode branch is tested first, so a user with both a uid and a passcode
                // always meets the popup; a uid of "42" with an empty passcode falls to the next
                // branch instead. Empty strings are the defaults when keys are missing.
                if (isConnected() && uid != null && !uid.isEmpty() && !passcode.isEmpty()) {
                    openPasscodePopup(passcode);
                } else if (isConnected() && uid != null && !uid.isEmpty()) {
                    Intent intent = new Intent(SplashActivity.this, DashBoardActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    if (isConnected()) {
                        Intent i = new Intent(SplashActivity.this, LoginActivity.class);
                        startActivity(i);
                        finish();
                    } else {
                        // No activity is started or finished here, so the user stays on the splash
                        // after the toast and nothing retries.
                        Toast.makeText(getApplicationContext(), "NO INTERNET CONNECTION PLEASE CONNECT INTERNET", Toast.LENGTH_LONG).show();
                    }

                }

            }
        }, 2000);


    }


    /**
     * Checks Wi-Fi, then Ethernet, then mobile data, and returns true for the first one that is
     * both available and connected; any exception from the connectivity service yields false.
     */
    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (info != null) {
                if (info.isAvailable() && info.isConnected()) {
                    return true;
                }
            }

            info = cm.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
            if (info != null) {
                if (info.isAvailable() && info.isConnected()) {
                    return true;
                }
            }

            info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            boolean _return = info != null && info.isAvailable() && info.isConnected();


            return _return;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * passcode_shr is the stored code that the typed value is compared against when the confirm
     * view is tapped.
     */
    private void openPasscodePopup(String passcode_shr) {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.create_passcode_popup);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Swallow the back key so the popup cannot be dismissed
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }

                // Any other key, or the back key's down event, returns false, so the dialog
                // handles it as usual.
                return false;
            }
        });


        final OtpTextView otpTextView = dialog.findViewById(R.id.otp_view);
        otpTextView.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {
            }

            @Override
            public void onOTPComplete(String otp) {
                // Called only when every box holds a digit, so partial input never reaches
                // _passcode.
                _passcode = otp;
            }
        });
        TextView enter_textview = dialog.findViewById(R.id.txt_passcode);
        enter_textview.setText("Enter Passcode");
        TextView txt_update = dialog.findViewById(R.id.txt_update);
        final TextView txt_support = dialog.findViewById(R.id.txt_support);
        txt_support.setVisibility(View.VISIBLE);
        txt_support.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:5550100000"));
                // Without CALL_PHONE it only requests the permission with request code 111; the
                // call is placed only on a tap made while the permission is already granted.
                if (ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SplashActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 111);
                } else {
                    startActivity(callIntent);
                }
            }
        });
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        txt_update.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // contentEquals is an exact, case-sensitive comparison, and the null check covers
                // a tap before any complete code was entered. On a match the splash finishes, so
                // back does not return to it.
                if (_passcode != null && passcode_shr.contentEquals(_passcode)) {
                    Intent intent = new Intent(SplashActivity.this, DashBoardActivity.class);
                    startActivity(intent);
                    finish();
                } else {

                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(SplashActivity.this, SweetAlertDialog.ERROR_TYPE);

                    sweetAlertDialog.setTitleText(" ");
                    sweetAlertDialog.setContentText("Passcode not match");
                    sweetAlertDialog.show();
                    // The button is looked up after show(), once the dialog's layout exists.
                    Button btn = sweetAlertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(SplashActivity.this, R.color.colorBottom));


                }

            }
        });


        dialog.show();
        // Together with the back-key listener, this keeps outside taps and back presses from
        // closing the popup.
        dialog.setCanceledOnTouchOutside(false);
    }
}
