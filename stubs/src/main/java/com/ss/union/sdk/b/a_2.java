/*
 * Stand-in for the SDK's ad manager: a load is answered at once, with no ad network.
 */
package com.ss.union.sdk.b;

import android.text.TextUtils;

public class a_2 {

    public interface a_3 {
        void a(int code, String message);

        void a(com.ss.union.sdk.b.d.a_2 rewardVideoAd);
    }

    /** Hands a new reward video ad to the listener, or an error when the slot id is empty. */
    public void a(com.ss.union.sdk.b.c.c params, a_3 listener) {
        if (TextUtils.isEmpty(params.c)) {
            listener.a(40001, "slot id is empty");
            return;
        }
        listener.a(new com.ss.union.sdk.b.d.a_2(params));
    }
}
