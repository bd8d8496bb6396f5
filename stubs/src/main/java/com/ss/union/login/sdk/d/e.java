/*
 * Stand-in for the SDK's permission list provider.
 */
package com.ss.union.login.sdk.d;

import java.util.List;

public interface e {
    List<String> a();
}
