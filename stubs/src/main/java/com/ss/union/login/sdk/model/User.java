/*
 * Stand-in for the SDK's signed-in user: a is the token, b_3 the openID.
 */
package com.ss.union.login.sdk.model;

public class User {
    public final String a;
    public final String b_3;

    public User(String token, String openId) {
        this.a = token;
        this.b_3 = openId;
    }
}
