/*
 * Bridges a Cocos2d-x JavaScript game to a native login and ad SDK through one shared instance.
 * init must run first: it captures the activity, creates the ad map, configures the SDK and
 * registers callbacks, and the success callback later supplies the ad manager and sets sdkInit.
 * Static entry points called from script move their work onto the UI thread. Results go back to
 * script through evalString, which runs cc.SDKUtils.<name>(json) on the GL thread. Rewarded ads
 * follow load-then-show: loadAd stores each loaded ad by slot id, and showAd looks it up there.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.content.ContentResolver;
import android.provider.Settings;
import android.util.Log;

import com.ss.union.login.sdk.d.b;
import com.ss.union.login.sdk.d.e;
import com.ss.union.login.sdk.d.h;
import com.ss.union.login.sdk.model.User;
import com.ss.union.sdk.b.a_2;
import com.ss.union.sdk.b.c.c;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class SDKUtils {
    public static final String TAG = "SDKUtils";
    /**
     * Passed as the first value to the SDK config builder in init.
     */
    private String aid = "+1i5Cp04wwSXL/FjkVXqX+Jau0/pdcsA/SG7KZk8zFrpTeNernrUUfVHqy2QBZspokD6XPdghkLnXuZriljoWulbqVfpOJkR4RuFKYUU/B68Hbwx+TyQPr4Pq3bCRfBBoh63G7sw3SuuB7It1Q+pAIUO+wuUMI1Dt1zqe8VX7BemFrgAxz+FAqUO/W7aV+dUtEO+WvY8ikPqWrc6ilS5DrlcvkutbN5S6BvsYYpGqlTxC6gx+TyQKJNJs26BAuMY8BTuHPA4gEOoXqIwkR3sE78GtgY=";
    public static SDKUtils mInstance;
    /**
     * Set only in init; every method that posts to a thread or reads the content resolver
     * dereferences it, so none of them may run before init.
     */
    private static Cocos2dxActivity appActivity;
    private com.ss.union.sdk.b.d.a_2 rewardVideoAd;
    /**
     * Keyed by slot id; a later load for the same slot replaces the earlier ad.
     */
    private Map<String, com.ss.union.sdk.b.d.a_2> rewardVideoAds;
    private a_2 lgADManager;
    /**
     * Becomes true only inside the SDK's init success callback, not when init returns.
     */
    private Boolean sdkInit = false;

    /**
     * Creates the instance on first call and returns that same instance afterwards.
     */
    public static SDKUtils getInstance() {
        if (mInstance == null) {
            mInstance = new SDKUtils();
        }
        return mInstance;
    }

    /**
     * getInstance runs first so that mInstance is non-null before its fields are assigned.
     */
    public static void init() {
        getInstance();

        appActivity = (Cocos2dxActivity) Cocos2dxActivity.getContext();
        mInstance.rewardVideoAds = new HashMap<>();
        // SDK Init
        com.ss.union.gamecommon.a_2 initConfig = new com.ss.union.gamecommon.a_2.a_3()
                .a(mInstance.aid)
                .a(1)
                .b("jrtt")
                .a(true)
                .c("机甲萝莉")
                .d("示例工作室")
                .a(new com.ss.union.gamecommon.e.a_2(2020, 7, 21), new com.ss.union.gamecommon.e.a_2(2018, 3, 7))
                .e("示例地址")
                .c(false)
                .b(false)
                .a();
        // Hands the built configuration to the SDK together with the activity.
        com.ss.union.game.sdk.a_2.a(appActivity, initConfig);

        // Supplies a list of five permissions to the SDK through the e callback.
        com.ss.union.game.sdk.a_2.a(new e() {
            @Override
            public List<String> a() {
                List<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.READ_PHONE_STATE);
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                return permissions;
            }
        });

        com.ss.union.game.sdk.a_2.a(new h() {
            @Override
            public void a() {
                Log.d(TAG, "onSdkInitSuccess");
                // Ad loading depends on this manager, so loadAd must not run before this callback
                // has fired.
                mInstance.lgADManager = com.ss.union.game.sdk.a_2.a();
                com.ss.union.game.sdk.a_2.a(appActivity);

                mInstance.sdkInit = true;
            }
        });
    }

    /**
     * Builds the statement by string concatenation; for functionName onRewardLoadedCallback and
     * params {"slotID":"s1"} the script run is
     * cc.SDKUtils.onRewardLoadedCallback({"slotID":"s1"});
     */
    public void evalString(final String functionName, final JSONObject params) {
        appActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.SDKUtils." + functionName + "(" + params.toString() + ");");
            }
        });
    }

    /**
     * Reads mInstance directly, so it fails with a NullPointerException if neither getInstance nor
     * init has run.
     */
    public static boolean sdkIsInit() {
        return mInstance.sdkInit;
    }

    public static void loginIn() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                com.ss.union.game.sdk.a_2.a(appActivity, new b() {
                    @Override
                    public void a(User userInfo) {
                        JSONObject data = new JSONObject();
                        try {
                            // Script receives the user's a field as token and b_3 as openID.
                            data.put("token", userInfo.a);
                            data.put("openID", userInfo.b_3);
                            mInstance.evalString("nativeLoginSuccess", data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void a(com.ss.union.login.sdk.a_2 loginError) {
                        // The failure details are only logged; script receives an empty object.
                        Log.e(TAG, "login onFail:" + loginError.a() + ",error Msg: " + loginError.b());
                        JSONObject data = new JSONObject();
                        mInstance.evalString("nativeLoginFail", data);
                    }
                });
            }
        });
    }

    /**
     * 加载激励视频广告
     */
    public static void loadRewardedVideoAd(final String aidString, final String slotId) {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The arguments are swapped into loadAd's order: slotId becomes the slot and
                // aidString becomes the tag.
                mInstance.loadAd(slotId, aidString);
            }
        });
    }

    /**
     * 播放激励视频广告界面
     */
    public static void showRewardedVideoAd(final String slotId) {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInstance.showAd(slotId);
            }
        });
    }

    /**
     * slotId is written to both c and l, and slotTag to i. The requested size is fixed at 1080 by
     * 1920.
     */
    private void loadAd(final String slotId, final String slotTag) {
        c adParams = new c();
        adParams.b_3 = appActivity;
        adParams.c = slotId;
        adParams.i = slotTag;
        adParams.d = new com.ss.union.sdk.b.c.a_2.a_3(1080, 1920);
        adParams.l = slotId;
        adParams.g = 1;
        lgADManager.a(adParams, new a_2.a_3() {
            @Override
            public void a(int code, String message) {
                Log.e(TAG, "code:" + code + ",message:" + message);
            }

            @Override
            public void a(com.ss.union.sdk.b.d.a_2 rewardVideoAd) {
                Log.e(TAG, "onRewardVideoAdLoad");
                // Stored before script is notified, so a show request sent in reply to
                // onRewardLoadedCallback finds the ad.
                rewardVideoAds.put(slotId, rewardVideoAd);
                JSONObject data = new JSONObject();
                try {
                    data.put("slotID", slotId);
                    mInstance.evalString("onRewardLoadedCallback", data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * When no ad is stored for the slot, script gets onRewardErrorCallback with an empty object
     * and nothing is shown.
     */
    private void showAd(final String slotId) {
        com.ss.union.game.sdk.a_2.a(appActivity);
        // The map entry stays in place after lookup, so showing the same slot again reuses this
        // object until loadAd replaces it.
        rewardVideoAd = rewardVideoAds.get(slotId);
        if (rewardVideoAd == null) {
            JSONObject data = new JSONObject();
            mInstance.evalString("onRewardErrorCallback", data);
            return;
        }

        rewardVideoAd.a(new com.ss.union.sdk.b.d.a_2.a_3() {

            @Override
            public void a() {
                Log.e(TAG, "rewardVideoAd show");
            }

            @Override
            public void b() {
                Log.e(TAG, "rewardVideoAd bar click");
            }

            // Closing is the only event that reports the slot id back to script.
            @Override
            public void c() {
                Log.e(TAG, "rewardVideoAd close");
                JSONObject data = new JSONObject();
                try {
                    data.put("slotID", slotId);
                    mInstance.evalString("onRewardCloseCallback", data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void d() {
                Log.e(TAG, "rewardVideoAd complete");
            }

            // Errors and skips both send onRewardErrorCallback with an empty object, so script
            // cannot tell them apart.
            @Override
            public void e() {
                Log.e(TAG, "rewardVideoAd error");
                JSONObject data = new JSONObject();
                mInstance.evalString("onRewardErrorCallback", data);
            }

            @Override
            public void a(boolean rewardVerify, int rewardAmount, String rewardName) {
                Log.e(TAG, "verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName);
            }

            @Override
            public void f() {
                Log.e(TAG, "onSkippedVideo");
                Log.e(TAG, "rewardVideoAd onSkippedVideo");
                JSONObject data = new JSONObject();
                mInstance.evalString("onRewardErrorCallback", data);
            }
        });

        // Called after the listener is attached, so every event raised during display reaches
        // these handlers.
        rewardVideoAd.a(appActivity);
    }

    /**
     * 获取设备 ID
     */
    public static String getDeviceNumber() {
        // Reads ANDROID_ID from the system settings.
        ContentResolver cr = appActivity.getContentResolver();
        String androidId = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            // The fallback UUID is not stored, so each call that reaches this line returns a
            // different value.
            androidId = UUID.randomUUID().toString();
        }
        return androidId;
    }

    /**
     * 获取渠道商信息
     */
    public static String getChannel(){
        // Always returns the same fixed channel string.
        return "android_ohayoo";
    }
}
