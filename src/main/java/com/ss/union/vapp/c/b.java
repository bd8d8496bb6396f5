/*
 * Adds the tool id to the bound fields: read first fills the shared keys through super.read, then
 * tool_id, and a builds a b so that this override is the read that runs.
 */
package com.ss.union.vapp.c;

import org.json.JSONObject;

/**
 * What the server says a tool bind bound: the account type, its ids and the tool.
 */
public class b extends a_2 {
    public String toolId = "";

    public static b a(JSONObject netResultData) {
        b result = new b();
        result.read(netResultData.optJSONObject("data"));
        return result;
    }

    @Override
    protected void read(JSONObject data) {
        super.read(data);
        if (data != null) {
            toolId = data.optString("tool_id");
        }
    }
}
