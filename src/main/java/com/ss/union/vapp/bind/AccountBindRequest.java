/*
 * Builds a network request that binds either a device or a signed-in account, and stores the
 * parsed reply on an info object of type c. Each static factory assembles the parameters and
 * passes the caller's holder to the base constructor as the result callback. g supplies the
 * starting info object through createDefaultInfo, b writes the parsed reply into that object's g
 * field, and a(info) hands the finished object to onInfoLoaded.
 */
package com.ss.union.vapp.bind;

import android.content.Context;

import com.ss.union.game.sdk.d;
import com.ss.union.login.sdk.b_2;

import org.json.JSONObject;

public class AccountBindRequest extends com.ss.union.gamecommon.b.a_2 {

    /**
     * The downcast throws ClassCastException if the info passed in is not a c.
     */
    @Override
    public void a(com.ss.union.gamecommon.b.a.b info) {
        onInfoLoaded((com.ss.union.vapp.c.a.c) info);
    }

    /**
     * Does nothing unless a subclass overrides it to receive the typed result.
     */
    public void onInfoLoaded(com.ss.union.vapp.c.a.c info) {
    }

    @Override
    protected com.ss.union.gamecommon.b.a.b g() {
        return createDefaultInfo();
    }

    public AccountBindRequest(Context context, com.ss.union.gamecommon.b.a.a_2 requestData, com.ss.union.gamecommon.b.b.a_2 infoResultCallback) {
        super(context, requestData, infoResultCallback);
    }


    /**
     * 设备账号，账号绑定
     */
    public static AccountBindRequest createDeviceBind(Context context, String deviceId, String iid, com.ss.union.vapp.a.c holder) {
        // Marks the account type DEVICE and identifies the device by device_id and iid, with no
        // open id or token.
        com.ss.union.gamecommon.b.a.a_2 request = new com.ss.union.gamecommon.b.a.a_2.a_3()
                .a(b_2.B)
                .a("game_account_type", "DEVICE")
                .a("game_app_id", d.a().o())
                .a("device_id", deviceId)
                .a("iid", iid)
                .a();
        return new AccountBindRequest(context, request, holder);
    }


    /**
     * 用户账号绑定
     */
    public static AccountBindRequest createAccountBind(Context context, String openid, String token, com.ss.union.vapp.a.c holder) {
        // ACCOUNT replaces the device pair with game_open_id and game_login_token; the path
        // constant and game_app_id are the same as in the DEVICE variant.
        com.ss.union.gamecommon.b.a.a_2 request = new com.ss.union.gamecommon.b.a.a_2.a_3()
                .a(b_2.B)
                .a("game_account_type", "ACCOUNT")
                .a("game_app_id", d.a().o())
                .a("game_open_id", openid)
                .a("game_login_token", token)
                .a();
        return new AccountBindRequest(context, request, holder);
    }


    /**
     * Left empty, so only b stores a parsed reply on the info object.
     */
    @Override
    protected void a(JSONObject netRequestData, JSONObject netResultData) {

    }

    @Override
    protected void b(JSONObject netRequestData, JSONObject netResultData) throws Exception {
        ((com.ss.union.vapp.c.a.c) d_3).g = com.ss.union.vapp.c.d.a(netResultData);
    }


    /**
     * Passes 10002; the game and tool bind requests pass 10001 and 10003.
     */
    protected com.ss.union.vapp.c.a.c createDefaultInfo() {
        return new com.ss.union.vapp.c.a.c(10002);
    }

}
