/*
 * Stand-in for the SDK's request callback: it gets the filled info.
 */
package com.ss.union.gamecommon.b.b;

public interface a_2 {
    void a(com.ss.union.gamecommon.b.a.b info);
}
