/*
 * Stand-in for the SDK's init success callback.
 */
package com.ss.union.login.sdk.d;

public interface h {
    void a();
}
