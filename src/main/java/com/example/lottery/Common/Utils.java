package com.example.lottery.Common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Small shared helpers; isOnline needs the ACCESS_NETWORK_STATE permission. */
public class Utils {

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
