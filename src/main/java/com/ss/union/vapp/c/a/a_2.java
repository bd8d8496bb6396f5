/*
 * Adds g to the shared request info (type, success, error); g is null until something assigns it.
 */
package com.ss.union.vapp.c.a;

/**
 * A game bind's info: g holds what the server says it bound.
 */
public class a_2 extends com.ss.union.gamecommon.b.a.b {
    public com.ss.union.vapp.c.a_2 g;

    public a_2(int type) {
        super(type);
    }
}
