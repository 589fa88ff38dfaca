package com.example.lottery.Activity;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.lottery.Common.APIS;

import org.json.JSONException;
import org.json.JSONObject;

/** Old FF Mumbai single bet screen; only the delete that MumbaiSingleAdapter calls. */
public class FFMumbaiSingleDigitActivity extends AppCompatActivity {

    public void FFMumbaiSingleDelete(String id) {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, APIS.FF_MUMBAI_DELETE_SINGLE_BET_RECORD + id,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String message = "Not Deleted";
                        try {
                            JSONObject obj = new JSONObject(response).getJSONArray("data").getJSONObject(0);
                            if (obj.getString("no_data").equalsIgnoreCase("ok")) {
                                message = "Deleted";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Toast.makeText(FFMumbaiSingleDigitActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(FFMumbaiSingleDigitActivity.this, "Server Error!", Toast.LENGTH_SHORT).show();
            }
        });
        Volley.newRequestQueue(this).add(stringRequest);
    }
}
