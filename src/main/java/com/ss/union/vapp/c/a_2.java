/*
 * Parses the data object of a bind answer into the bound account fields: a makes a fresh object
 * and has read fill it, and subclasses override read to add their own keys.
 */
package com.ss.union.vapp.c;

import org.json.JSONObject;

/**
 * What the server says a game bind bound: the account type and its ids, left empty where the
 * answer carries none.
 */
public class a_2 {
    public String accountType = "";
    public String deviceId = "";
    public String iid = "";
    public String openId = "";

    /**
     * netResultData itself must not be null; a missing or non-object "data" gives null here, and
     * read then leaves every field as the empty string.
     */
    public static a_2 a(JSONObject netResultData) {
        a_2 result = new a_2();
        result.read(netResultData.optJSONObject("data"));
        return result;
    }

    protected void read(JSONObject data) {
        if (data != null) {
            // optString gives the empty string for a missing key.
            accountType = data.optString("game_account_type");
            deviceId = data.optString("device_id");
            iid = data.optString("iid");
            openId = data.optString("game_open_id");
        }
    }
}
