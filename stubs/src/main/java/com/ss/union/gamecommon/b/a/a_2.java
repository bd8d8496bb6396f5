/*
 * Stand-in for the SDK's request data: a URL and its params, built by a_3.
 */
package com.ss.union.gamecommon.b.a;

import java.util.LinkedHashMap;
import java.util.Map;

public class a_2 {
    public final String url;
    public final Map<String, String> params;

    private a_2(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
    }

    public static class a_3 {
        private String url;
        private final Map<String, String> params = new LinkedHashMap<>();

        public a_3 a(String url) {
            this.url = url;
            return this;
        }

        public a_3 a(String key, String value) {
            params.put(key, value);
            return this;
        }

        public a_2 a() {
            return new a_2(url, params);
        }
    }
}
