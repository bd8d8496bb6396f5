/*
 * Stand-in for the SDK's login callback.
 */
package com.ss.union.login.sdk.d;

import com.ss.union.login.sdk.model.User;

public interface b {
    void a(User user);

    void a(com.ss.union.login.sdk.a_2 error);
}
