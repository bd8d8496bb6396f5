/*
 * Tests SDKUtils inside a Robolectric activity. Each result reaches the script side as a
 * JavaScript call string logged under the bridge's tag, and scripts() reads those back in order
 * for comparison. Each test resets the SDKUtils instance and only creates the activity, so init
 * succeeds only once runLooper idles the main looper.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SDKUtilsTest {
    /**
     * %s is filled with the slot id by String.format; the error script carries no slot.
     */
    private static final String LOADED = "cc.SDKUtils.onRewardLoadedCallback({\"slotID\":\"%s\"});";
    private static final String CLOSED = "cc.SDKUtils.onRewardCloseCallback({\"slotID\":\"%s\"});";
    private static final String ERROR = "cc.SDKUtils.onRewardErrorCallback({});";
    private AppActivity activity;

    @Before
    public void launch() {
        // Clears the static instance so that no state from an earlier test's activity carries
        // over.
        SDKUtils.mInstance = null;
        // Created only: the SDK's init success waits on the main looper.
        activity = Robolectric.buildActivity(AppActivity.class).create().get();
    }

    private static void runLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What cc.SDKUtils got, as the engine stand-in logged it. */
    private static List<String> scripts() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    @Test
    public void initSucceedsOnTheLooperAndAsksForThePermissions() {
        // Before the looper runs, the posted init success has not fired.
        assertFalse(SDKUtils.sdkIsInit());
        runLooper();
        assertTrue(SDKUtils.sdkIsInit());
        // getLastRequestedPermission sees only the latest request, so the phone-state permission
        // must be in that single request.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.READ_PHONE_STATE));
    }

    @Test
    public void loginFailsBeforeInitAndSucceedsAfter() {
        // The first login runs before init and must fail; the second one, after runLooper, must
        // succeed.
        SDKUtils.loginIn();
        runLooper();
        SDKUtils.loginIn();
        assertEquals("cc.SDKUtils.nativeLoginFail({});", scripts().get(0));
        // Token and openID each match 36 characters of hex digits and hyphens, the shape of a UUID
        // string.
        assertTrue(scripts().get(1).matches("cc\\.SDKUtils\\.nativeLoginSuccess\\(\\{\"token\":\"[-0-9a-f]{36}\",\"openID\":\"[-0-9a-f]{36}\"\\}\\);"));
    }

    @Test
    public void adsAreLoadedAndShownPerSlot() {
        runLooper();
        SDKUtils.loadRewardedVideoAd("aid", "slot_1");
        SDKUtils.loadRewardedVideoAd("aid", "slot_2");
        // Shown in the opposite order to loading, so each close must carry its own slot id, not
        // the one loaded last.
        SDKUtils.showRewardedVideoAd("slot_2");
        SDKUtils.showRewardedVideoAd("slot_1");
        assertEquals(Arrays.asList(String.format(LOADED, "slot_1"), String.format(LOADED, "slot_2"),
                String.format(CLOSED, "slot_2"), String.format(CLOSED, "slot_1")), scripts());
    }

    @Test
    public void showingWithNoAdOrASecondTimeGivesAnError() {
        runLooper();
        // A load with an empty slot sends no script, only an SDKUtils log line starting with
        // code:, so the first script is slot_1's load.
        SDKUtils.loadRewardedVideoAd("aid", "");
        SDKUtils.loadRewardedVideoAd("aid", "slot_1");
        SDKUtils.showRewardedVideoAd("");
        SDKUtils.showRewardedVideoAd("slot_1");
        // A second show of the same slot gives the error script, because an ad plays only once.
        SDKUtils.showRewardedVideoAd("slot_1");
        assertTrue(ShadowLog.getLogsForTag(SDKUtils.TAG).stream().anyMatch(item -> item.msg.startsWith("code:")));
        assertEquals(Arrays.asList(String.format(LOADED, "slot_1"), ERROR, String.format(CLOSED, "slot_1"), ERROR), scripts());
    }

    @Test
    public void deviceNumberIsAndroidIdOrAFreshUuid() {
        String first = SDKUtils.getDeviceNumber();
        // UUID.fromString throws if the value does not parse, which fails the test without an
        // assert.
        UUID.fromString(first);
        // With no Android id set, each call makes a new UUID, so two calls differ.
        assertNotEquals(first, SDKUtils.getDeviceNumber());
        // Once ANDROID_ID is set, getDeviceNumber returns it unchanged.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id");
        assertEquals("android-id", SDKUtils.getDeviceNumber());
        assertEquals("android_ohayoo", SDKUtils.getChannel());
    }
}
