/*
 * Stand-in for the SDK's ad params: c the slot id, g and i the reward's amount and name.
 */
package com.ss.union.sdk.b.c;

import android.app.Activity;

public class c {
    public Activity b_3;
    public String c;
    public String i;
    public a_2.a_3 d;
    public String l;
    public int g;
}
