/*
 * Adds g to the shared request info (type, success, error); g is null until something assigns it.
 */
package com.ss.union.vapp.c.a;

/**
 * A tool bind's info: g holds what the server says it bound.
 */
public class b extends com.ss.union.gamecommon.b.a.b {
    public com.ss.union.vapp.c.b g;

    public b(int type) {
        super(type);
    }
}
