/*
 * Runs a whole startup by hand as the game's scripts would and prints, rather than asserts, each
 * result. It sets up AppActivity, lets the main looper deliver the init success, calls the
 * SDKUtils entry points in script order, then makes one bind of each kind against a local server.
 * ShadowLog goes to System.out, so each bridge call shows up between the printed lines.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import bindserver.BindServer;
import com.ss.union.vapp.bind.AccountBindRequest;
import com.ss.union.vapp.bind.GameBindRequest;
import com.ss.union.vapp.bind.ToolBindRequest;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start: launches AppActivity, does what the game's scripts do, and makes one bind of
 * each kind against the bind server stand-in. The log shows each cc.SDKUtils call.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Without this idle, the init success posted to the main looper has not run yet, so
        // sdkIsInit would print false and loginIn would fail, as SDKUtilsTest checks.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("sdkIsInit: " + SDKUtils.sdkIsInit());
        SDKUtils.loginIn();
        SDKUtils.loadRewardedVideoAd("aid", "slot_1");
        SDKUtils.loadRewardedVideoAd("aid", "slot_2");
        SDKUtils.showRewardedVideoAd("slot_1");
        SDKUtils.showRewardedVideoAd("slot_2");
        // slot_3 was never loaded, so this show should end in the error callback rather than a
        // close.
        SDKUtils.showRewardedVideoAd("slot_3");
        // Read once and reused in both device binds: with no Android id set, each call gives a new
        // UUID.
        String deviceId = SDKUtils.getDeviceNumber();
        System.out.println("getDeviceNumber: " + deviceId);
        System.out.println("getChannel: " + SDKUtils.getChannel());

        HttpServer server = BindServer.start();
        // The finally frees the port even when a bind throws, so later tests can start their own
        // server on it.
        try {
            join(GameBindRequest.createDeviceBind(activity, "bind-token", deviceId, "iid-1", new com.ss.union.vapp.a.a_2() {
                @Override
                public void onInfoLoaded(com.ss.union.vapp.c.a.a_2 info) {
                    print("game", info, info.g);
                }
            }));
            join(AccountBindRequest.createAccountBind(activity, "open-id-1", "login-token", new com.ss.union.vapp.a.c() {
                @Override
                public void onInfoLoaded(com.ss.union.vapp.c.a.c info) {
                    print("account", info, info.g);
                }
            }));
            join(ToolBindRequest.createDeviceBind(activity, deviceId, "iid-1", "tool-1", new com.ss.union.vapp.a.b() {
                @Override
                public void onInfoLoaded(com.ss.union.vapp.c.a.b info) {
                    print("tool " + info.g.toolId, info, info.g);
                }
            }));
        } finally {
            server.stop(0);
        }
    }

    /**
     * The holder runs only when the main looper is idled, so join is not enough to see its output.
     */
    private static void join(Thread request) throws InterruptedException {
        request.start();
        request.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * g is typed as the common bind result, so the tool bind's toolId reaches the printout through
     * kind.
     */
    private static void print(String kind, com.ss.union.gamecommon.b.a.b info, com.ss.union.vapp.c.a_2 g) {
        System.out.println(kind + " bind: success " + info.success + ", error " + info.errorMessage + "; bound "
                + g.accountType + ", device " + g.deviceId + ", iid " + g.iid + ", openID " + g.openId);
    }
}
