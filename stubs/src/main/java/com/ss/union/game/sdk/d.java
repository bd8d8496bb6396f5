/*
 * Stand-in for the SDK's state: the config that init keeps.
 */
package com.ss.union.game.sdk;

public class d {
    private static final d INSTANCE = new d();
    com.ss.union.gamecommon.a_2 config;

    public static d a() {
        return INSTANCE;
    }

    /** The game's app id, as handed to the config builder. */
    public String o() {
        return config.appId;
    }
}
