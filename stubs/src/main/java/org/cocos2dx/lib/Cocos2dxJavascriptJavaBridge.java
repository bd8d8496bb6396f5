/*
 * Stand-in for the Cocos2d-x script engine's bridge: it logs each script it is handed under
 * TAG, so a run shows every cc.SDKUtils call that the game's scripts would get.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String script) {
        // Cocos2d-x instead evaluates this in its JavaScript engine.
        Log.d(TAG, script);
    }
}
