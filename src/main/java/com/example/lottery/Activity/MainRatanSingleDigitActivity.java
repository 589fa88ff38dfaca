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

/** Old Main Ratan single bet screen; only the delete that MainRatanSingleAdapter calls. */
public class MainRatanSingleDigitActivity extends AppCompatActivity {

    public void MainRatanSingleDelete(String id) {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, APIS.MAIN_RATAN_DELETE_SINGLE_BET_RECORD + id,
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
                        Toast.makeText(MainRatanSingleDigitActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(MainRatanSingleDigitActivity.this, "Server Error!", Toast.LENGTH_SHORT).show();
            }
        });
        Volley.newRequestQueue(this).add(stringRequest);
    }
}
