/*
 * Adapts the request callback to account binds: a casts the info it gets to the account bind info
 * and hands it to onInfoLoaded, so another type throws ClassCastException.
 */
package com.ss.union.vapp.a;

/**
 * Gets an account bind's info, the way the request hands it to onInfoLoaded; a caller subclasses it.
 */
public abstract class c implements com.ss.union.gamecommon.b.b.a_2 {

    @Override
    public void a(com.ss.union.gamecommon.b.a.b info) {
        onInfoLoaded((com.ss.union.vapp.c.a.c) info);
    }

    public abstract void onInfoLoaded(com.ss.union.vapp.c.a.c info);
}
