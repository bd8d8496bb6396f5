/*
 * Tests the three bind requests end to end: each factory returns a Thread that is run against a
 * local HTTP server started once for the class, and the matching holder stores the info it is
 * handed in the shared field received. Each test binds by device and by account and checks the
 * parsed fields, and the last checks that an empty field comes back as a failed info carrying the
 * server's description.
 */
package com.ss.union.vapp.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import bindserver.BindServer;
import com.ss.union.gamecommon.b.a.b;
import com.sun.net.httpserver.HttpServer;

import org.cocos2dx.javascript.AppActivity;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindRequestTest {
    private static HttpServer server;
    private Activity activity;
    /**
     * Last info any holder got; bind clears it first, so a holder that was never called shows as
     * null rather than as an earlier result.
     */
    private b received;
    /**
     * Each holder writes into received; the holder's a does the cast, so a holder accepts only its
     * own info type.
     */
    private final com.ss.union.vapp.a.a_2 gameHolder = new com.ss.union.vapp.a.a_2() {
        @Override
        public void onInfoLoaded(com.ss.union.vapp.c.a.a_2 info) {
            received = info;
        }
    };
    private final com.ss.union.vapp.a.c accountHolder = new com.ss.union.vapp.a.c() {
        @Override
        public void onInfoLoaded(com.ss.union.vapp.c.a.c info) {
            received = info;
        }
    };
    private final com.ss.union.vapp.a.b toolHolder = new com.ss.union.vapp.a.b() {
        @Override
        public void onInfoLoaded(com.ss.union.vapp.c.a.b info) {
            received = info;
        }
    };

    /**
     * One server for all tests in the class, listening on the port taken from the bind URLs.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = BindServer.start();
    }

    @AfterClass
    public static void stopServer() {
        // stop(0) closes at once, without waiting for exchanges still open.
        server.stop(0);
    }

    @Before
    public void launch() {
        // A new, fully set up activity for each test gives the requests their Context; its
        // onCreate also runs SDKUtils.init.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** Runs the request as a caller does and gives the info that its holder got. */
    @SuppressWarnings("unchecked")
    private <T extends b> T bind(Thread request) throws InterruptedException {
        received = null;
        // start and join run the request's network call on its own thread to the end, but the
        // holder is reached through the main looper, so received is set only after idle() runs the
        // posted work.
        request.start();
        request.join();
        shadowOf(Looper.getMainLooper()).idle();
        // Unchecked cast: if the caller's type is wrong, the ClassCastException comes at the
        // caller's assignment, not here.
        return (T) received;
    }

    @Test
    public void gameBind() throws Exception {
        // BindServer echoes the ids it was sent and answers DEVICE as the account type when the
        // request's game_account_type is DEVICE, so the values come back as passed in.
        com.ss.union.vapp.c.a.a_2 device = bind(GameBindRequest.createDeviceBind(activity, "bind", "device-1", "iid-1", gameHolder));
        assertTrue(device.success);
        assertEquals("DEVICE", device.g.accountType);
        assertEquals("device-1", device.g.deviceId);
        // The same holder is reused; bind cleared received, so this check sees only the account
        // bind.
        com.ss.union.vapp.c.a.a_2 account = bind(GameBindRequest.createAccountBind(activity, "bind", "open-1", "token", gameHolder));
        assertTrue(account.success);
        assertEquals("open-1", account.g.openId);
    }

    @Test
    public void accountBind() throws Exception {
        // An account bind needs no extra field beyond the device or account ids.
        com.ss.union.vapp.c.a.c device = bind(AccountBindRequest.createDeviceBind(activity, "device-1", "iid-1", accountHolder));
        assertTrue(device.success);
        com.ss.union.vapp.c.a.c account = bind(AccountBindRequest.createAccountBind(activity, "open-1", "token", accountHolder));
        assertTrue(account.success);
        assertEquals("ACCOUNT", account.g.accountType);
        assertEquals("open-1", account.g.openId);
    }

    @Test
    public void toolBind() throws Exception {
        com.ss.union.vapp.c.a.b device = bind(ToolBindRequest.createDeviceBind(activity, "device-1", "iid-1", "tool-1", toolHolder));
        assertTrue(device.success);
        assertEquals("device-1", device.g.deviceId);
        assertEquals("tool-1", device.g.toolId);
        com.ss.union.vapp.c.a.b account = bind(ToolBindRequest.createAccountBind(activity, "open-1", "token", "tool-2", toolHolder));
        assertTrue(account.success);
        assertEquals("open-1", account.g.openId);
        assertEquals("tool-2", account.g.toolId);
    }

    @Test
    public void anEmptyFieldReachesTheHolderAsAnError() throws Exception {
        // An empty bind token: BindServer stops at the first empty key in its list and sends
        // "<key> is empty" as the description. The test expects g set on this failed game bind but
        // null on the failed account and tool binds below.
        com.ss.union.vapp.c.a.a_2 game = bind(GameBindRequest.createDeviceBind(activity, "", "device-1", "iid-1", gameHolder));
        assertFalse(game.success);
        assertEquals("bind_token is empty", game.errorMessage);
        assertNotNull(game.g);
        // An empty login token is refused; tokens are checked but never echoed back.
        com.ss.union.vapp.c.a.c account = bind(AccountBindRequest.createAccountBind(activity, "open-1", "", accountHolder));
        assertFalse(account.success);
        assertNull(account.g);
        // An empty iid on a device tool bind is refused before tool_id is checked.
        com.ss.union.vapp.c.a.b tool = bind(ToolBindRequest.createDeviceBind(activity, "device-1", "", "tool-1", toolHolder));
        assertFalse(tool.success);
        assertNull(tool.g);
    }
}
