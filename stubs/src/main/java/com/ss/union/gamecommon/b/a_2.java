/*
 * Stand-in for the SDK's network request: started, it POSTs the params as JSON to the URL, reads
 * {"message":"success"|"error","data":{...}} and, on the main looper, hands the info on.
 */
package com.ss.union.gamecommon.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public abstract class a_2 extends Thread {
    private final com.ss.union.gamecommon.b.a.a_2 requestData;
    private final com.ss.union.gamecommon.b.b.a_2 callback;
    protected com.ss.union.gamecommon.b.a.b d_3;

    public a_2(Context context, com.ss.union.gamecommon.b.a.a_2 requestData, com.ss.union.gamecommon.b.b.a_2 callback) {
        this.requestData = requestData;
        this.callback = callback;
    }

    public abstract void a(com.ss.union.gamecommon.b.a.b info);

    protected abstract com.ss.union.gamecommon.b.a.b g();

    protected abstract void a(JSONObject request, JSONObject answer);

    protected abstract void b(JSONObject request, JSONObject answer) throws Exception;

    @Override
    public void run() {
        d_3 = g();
        JSONObject request = new JSONObject(requestData.params);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(requestData.url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.toString().getBytes(StandardCharsets.UTF_8));
            }
            JSONObject answer;
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            if ("success".equals(answer.optString("message"))) {
                b(request, answer);
                d_3.success = true;
            } else {
                JSONObject error = answer.getJSONObject("data");
                d_3.errorCode = error.optInt("error_code");
                d_3.errorMessage = error.optString("description");
                a(request, answer);
            }
        } catch (Exception e) {
            d_3.errorCode = -1;
            d_3.errorMessage = e.toString();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            a(d_3);
            callback.a(d_3);
        });
    }
}
