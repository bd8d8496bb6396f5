/*
 * Stand-in for the SDK's request info: its type number, whether the request succeeded, and the
 * error code and message when it did not.
 */
package com.ss.union.gamecommon.b.a;

public class b {
    public final int type;
    public boolean success;
    public int errorCode;
    public String errorMessage;

    public b(int type) {
        this.type = type;
    }
}
