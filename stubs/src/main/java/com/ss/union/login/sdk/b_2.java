/*
 * Stand-in for the SDK's bind URLs, on the host that the system property bind.server names.
 */
package com.ss.union.login.sdk;

public class b_2 {
    private static final String HOST = System.getProperty("bind.server", "http://localhost:8790");
    public static final String A = HOST + "/game/bind";
    public static final String B = HOST + "/account/bind";
    public static final String C = HOST + "/tool/bind";
}
