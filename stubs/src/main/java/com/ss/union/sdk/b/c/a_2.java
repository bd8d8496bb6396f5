/*
 * Stand-in for the SDK's ad size.
 */
package com.ss.union.sdk.b.c;

public class a_2 {

    public static class a_3 {
        public final int width;
        public final int height;

        public a_3(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
