/*
 * Sends a bind request that carries a bind_token together with either a device identity or an
 * account identity, and keeps the parsed reply on an info object of type a_2. The factories build
 * the parameter set and register the holder as the result callback. g creates the starting info
 * object with code 10001. Both a and b parse the reply with vapp.c.a_2.a into the object's g
 * field, and a(info) casts the finished info and passes it to onInfoLoaded.
 */
package com.ss.union.vapp.bind;

import android.content.Context;

import com.ss.union.game.sdk.d;
import com.ss.union.login.sdk.b_2;

import org.json.JSONObject;

/**
 * 绑定，请求
 */
public class GameBindRequest extends com.ss.union.gamecommon.b.a_2 {

    @Override
    public void a(com.ss.union.gamecommon.b.a.b info) {
        // The cast throws ClassCastException unless the info is an a_2 from vapp.c.a.
        onInfoLoaded((com.ss.union.vapp.c.a.a_2) info);
    }

    /**
     * 数据回调
     */
    public void onInfoLoaded(com.ss.union.vapp.c.a.a_2 info) {
    }

    /**
     * 创建默认的信息
     */
    @Override
    protected com.ss.union.gamecommon.b.a.b g() {
        return createDefaultInfo();
    }

    public GameBindRequest(Context context, com.ss.union.gamecommon.b.a.a_2 requestData, com.ss.union.gamecommon.b.b.a_2 infoResultCallback) {
        super(context, requestData, infoResultCallback);
    }

    /**
     * 设备账号，绑定
     */
    public static GameBindRequest createDeviceBind(Context context, String bindToken, String deviceId, String iid, com.ss.union.vapp.a.a_2 holder) {
        // Every parameter set here starts with bind_token, which the account and tool bind
        // requests never send; DEVICE then adds device_id and iid.
        com.ss.union.gamecommon.b.a.a_2 request = new com.ss.union.gamecommon.b.a.a_2.a_3()
                .a(b_2.A)
                .a("bind_token", bindToken)
                .a("game_account_type", "DEVICE")
                .a("game_app_id", d.a().o())
                .a("device_id", deviceId)
                .a("iid", iid)
                .a();
        return new GameBindRequest(context, request, holder);
    }


    /**
     * 传入openid，绑定
     */
    public static GameBindRequest createAccountBind(Context context, String bindToken, String openid, String token, com.ss.union.vapp.a.a_2 holder) {
        // Keeps bind_token and swaps the device pair for game_open_id and game_login_token under
        // type ACCOUNT.
        com.ss.union.gamecommon.b.a.a_2 request = new com.ss.union.gamecommon.b.a.a_2.a_3()
                .a(b_2.A)
                .a("bind_token", bindToken)
                .a("game_account_type", "ACCOUNT")
                .a("game_app_id", d.a().o())
                .a("game_open_id", openid)
                .a("game_login_token", token)
                .a();
        return new GameBindRequest(context, request, holder);
    }


    /**
     * Parses the reply exactly as b does, so g is set whichever of the two the base class runs.
     */
    @Override
    protected void a(JSONObject netRequestData, JSONObject netResultData) {
        ((com.ss.union.vapp.c.a.a_2) d_3).g = com.ss.union.vapp.c.a_2.a(netResultData);
    }

    @Override
    protected void b(JSONObject netRequestData, JSONObject netResultData) throws Exception {
        ((com.ss.union.vapp.c.a.a_2) d_3).g = com.ss.union.vapp.c.a_2.a(netResultData);
    }


    /**
     * 10001 sets this info object apart from the 10002 and 10003 used by the sibling request
     * classes.
     */
    protected com.ss.union.vapp.c.a.a_2 createDefaultInfo() {
        return new com.ss.union.vapp.c.a.a_2(10001);
    }

}
