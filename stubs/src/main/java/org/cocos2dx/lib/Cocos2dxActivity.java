/*
 * Stand-in for the Cocos2d-x engine's activity: it keeps the created activity for getContext(),
 * and runs what is posted to the GL thread at once, as there is no GL thread here.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    private static Cocos2dxActivity sContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }

    public void runOnGLThread(Runnable runnable) {
        // Cocos2d-x instead queues this onto its GL thread.
        runnable.run();
    }
}
