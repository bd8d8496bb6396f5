/*
 * Stand-in for the SDK's reward video ad: playing it reports shown, complete, the reward and
 * closed, with no video; an ad plays once.
 */
package com.ss.union.sdk.b.d;

import android.app.Activity;

public class a_2 {

    public interface a_3 {
        void a();

        void b();

        void c();

        void d();

        void e();

        void a(boolean rewardVerify, int rewardAmount, String rewardName);

        void f();
    }

    private final com.ss.union.sdk.b.c.c params;
    private a_3 listener;
    private boolean played;

    public a_2(com.ss.union.sdk.b.c.c params) {
        this.params = params;
    }

    public void a(a_3 listener) {
        this.listener = listener;
    }

    public void a(Activity activity) {
        if (played) {
            listener.e();
            return;
        }
        played = true;
        listener.a();
        listener.d();
        listener.a(true, params.g, params.i);
        listener.c();
    }
}
