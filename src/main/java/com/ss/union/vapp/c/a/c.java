/*
 * Adds g to the shared request info (type, success, error); g is null until something assigns it.
 */
package com.ss.union.vapp.c.a;

/**
 * An account bind's info: g holds what the server says it bound.
 */
public class c extends com.ss.union.gamecommon.b.a.b {
    public com.ss.union.vapp.c.d g;

    public c(int type) {
        super(type);
    }
}
