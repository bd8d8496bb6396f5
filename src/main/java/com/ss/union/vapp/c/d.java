package com.ss.union.vapp.c;

import org.json.JSONObject;

/**
 * What the server says an account bind bound: the account type and its ids.
 */
public class d extends a_2 {

    /**
     * Same fields and parsing as a_2; this a only makes the result typed as d.
     */
    public static d a(JSONObject netResultData) {
        d result = new d();
        result.read(netResultData.optJSONObject("data"));
        return result;
    }
}
