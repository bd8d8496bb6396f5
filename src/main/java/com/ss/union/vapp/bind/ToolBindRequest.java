/*
 * Sends a tool bind request for either a device or a signed-in account, and keeps the parsed reply
 * on an info object of type b. The factories put together the parameters, including tool_id, and
 * register the holder as the result callback. g creates the starting info object with code 10003.
 * Only b fills the object's g field, parsing the reply with vapp.c.b.a; a(info) casts the finished
 * info and forwards it to onInfoLoaded.
 */
package com.ss.union.vapp.bind;

import android.content.Context;

import com.ss.union.game.sdk.d;
import com.ss.union.login.sdk.b_2;

import org.json.JSONObject;

public class ToolBindRequest extends com.ss.union.gamecommon.b.a_2 {

    @Override
    public void a(com.ss.union.gamecommon.b.a.b info) {
        // The downcast requires the info to be a b from vapp.c.a, otherwise a ClassCastException
        // is thrown.
        onInfoLoaded((com.ss.union.vapp.c.a.b) info);
    }

    /**
     * Empty unless a subclass overrides it to receive the typed result.
     */
    public void onInfoLoaded(com.ss.union.vapp.c.a.b info) {
    }

    @Override
    protected com.ss.union.gamecommon.b.a.b g() {
        return createDefaultInfo();
    }

    public ToolBindRequest(Context context, com.ss.union.gamecommon.b.a.a_2 requestData, com.ss.union.gamecommon.b.b.a_2 infoResultCallback) {
        super(context, requestData, infoResultCallback);
    }

    /**
     * 设备账号，工具绑定
     */
    public static ToolBindRequest createDeviceBind(Context context, String deviceId, String iid, String toolId, com.ss.union.vapp.a.b holder) {
        // Tool binds send tool_id and no bind_token. DEVICE sends device_id and iid, while ACCOUNT
        // sends game_open_id and game_login_token.
        com.ss.union.gamecommon.b.a.a_2 request = new com.ss.union.gamecommon.b.a.a_2.a_3()
                .a(b_2.C)
                .a("game_account_type", "DEVICE")
                .a("game_app_id", d.a().o())
                .a("device_id", deviceId)
                .a("iid", iid)
                .a("tool_id", toolId)
                .a();
        // The holder must be a vapp.a.b, the callback type accepted by this factory.
        return new ToolBindRequest(context, request, holder);
    }


    /**
     * 用户账号，工具绑定
     */
    public static ToolBindRequest createAccountBind(Context context, String openid, String token, String toolId, com.ss.union.vapp.a.b holder) {
        // Uses the same path constant b_2.C as the DEVICE variant, so the two differ only in
        // account type and identity fields.
        com.ss.union.gamecommon.b.a.a_2 request = new com.ss.union.gamecommon.b.a.a_2.a_3()
                .a(b_2.C)
                .a("game_account_type", "ACCOUNT")
                .a("game_app_id", d.a().o())
                .a("game_open_id", openid)
                .a("game_login_token", token)
                .a("tool_id", toolId)
                .a();
        return new ToolBindRequest(context, request, holder);
    }


    /**
     * Empty here, so g on the info object is written only by b.
     */
    @Override
    protected void a(JSONObject netRequestData, JSONObject netResultData) {

    }

    /**
     * Parses with vapp.c.b.a, a different parser from the ones used by the account and game bind
     * requests.
     */
    @Override
    protected void b(JSONObject netRequestData, JSONObject netResultData) throws Exception {
        ((com.ss.union.vapp.c.a.b) d_3).g = com.ss.union.vapp.c.b.a(netResultData);
    }


    /**
     * 10003 distinguishes this info object from the 10001 and 10002 used by the other bind
     * requests.
     */
    protected com.ss.union.vapp.c.a.b createDefaultInfo() {
        return new com.ss.union.vapp.c.a.b(10003);
    }

}
