/*
 * Stand-in for the ad and sign-in SDK's entry point: init, the permission request, the ad manager
 * and a guest sign-in on this device. Nothing is sent anywhere.
 */
package com.ss.union.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.ss.union.login.sdk.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class a_2 {
    private static final com.ss.union.sdk.b.a_2 adManager = new com.ss.union.sdk.b.a_2();
    private static com.ss.union.login.sdk.d.e permissionProvider;
    private static com.ss.union.login.sdk.d.h initCallback;
    private static boolean initialized;

    /** Keeps the config and reports success to the init callback once the main looper runs. */
    public static void a(Context context, com.ss.union.gamecommon.a_2 config) {
        initialized = false;
        d.a().config = config;
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (initCallback != null) {
                initCallback.a();
            }
        });
    }

    public static void a(com.ss.union.login.sdk.d.e provider) {
        permissionProvider = provider;
    }

    public static void a(com.ss.union.login.sdk.d.h callback) {
        initCallback = callback;
    }

    public static com.ss.union.sdk.b.a_2 a() {
        return adManager;
    }

    /** Asks the activity for the listed permissions that it has not been granted yet. */
    public static void a(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissionProvider.a()) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            activity.requestPermissions(missing.toArray(new String[0]), 0);
        }
    }

    /** Signs a guest in: a new token at each login, an openID that stays on the device. */
    public static void a(Activity activity, com.ss.union.login.sdk.d.b callback) {
        if (!initialized) {
            callback.a(new com.ss.union.login.sdk.a_2(-1, "sdk is not initialized"));
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences("sdk_login", Context.MODE_PRIVATE);
        String openId = prefs.getString("open_id", null);
        if (openId == null) {
            openId = UUID.randomUUID().toString();
            prefs.edit().putString("open_id", openId).apply();
        }
        callback.a(new User(UUID.randomUUID().toString(), openId));
    }
}
