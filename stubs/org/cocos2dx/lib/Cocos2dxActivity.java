/*
 * Stand-in for the cocos2d-x engine's activity. The engine, its GL view and its native libraries
 * are not rebuilt here: this is a plain Activity, and with no GL thread, runOnGLThread runs the
 * task on the UI thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
	public void runOnGLThread(Runnable runnable) {
		runOnUiThread(runnable);
	}
}
