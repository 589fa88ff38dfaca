/*
 * Keeps one Volley RequestQueue for the whole process, plus two helpers: a connectivity check and
 * a fire-and-forget delete call. deleteBet puts its request on that shared queue, so delete calls
 * from any screen go through the same queue. It reports the outcome only as a toast, and callers
 * get no return value or callback.
 */
package com.example.lottery.Common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

/** Small shared helpers; isOnline needs the ACCESS_NETWORK_STATE permission. */
public class Utils {

    /**
     * Created on first use and then kept for the life of the process.
     */
    private static RequestQueue requestQueue;

    /**
     * Synchronized so that two threads calling at once cannot each create a queue.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // Built on the application context, so the static field never holds an Activity.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null ConnectivityManager and having no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** GETs a delete URL of the old bet screens and toasts "Deleted", "Not Deleted" or "Server Error!". */
    public static void deleteBet(final Context context, String url) {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String message = "Not Deleted";
                        try {
                            // Expects {"data":[{"no_data":"ok",...}]}. A missing key, an empty
                            // array or a non-JSON body throws JSONException, and the message then
                            // stays "Not Deleted".
                            JSONObject obj = new JSONObject(response).getJSONArray("data").getJSONObject(0);
                            // The comparison ignores case, so "OK" also counts as deleted.
                            if (obj.getString("no_data").equalsIgnoreCase("ok")) {
                                message = "Deleted";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, "Server Error!", Toast.LENGTH_SHORT).show();
            }
        });
        getRequestQueue(context).add(stringRequest);
    }
}
