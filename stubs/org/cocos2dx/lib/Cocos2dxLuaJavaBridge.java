/*
 * Stand-in for the cocos2d-x engine's Lua bridge. There is no Lua side here: each call logs the
 * function id and the value that Lua would receive, so a run shows every reply.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	private static final String LOG_TAG = "Cocos2dxLuaJavaBridge";

	public static void callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.d(LOG_TAG, "call " + luaFunctionId + ": " + value);
	}

	public static void releaseLuaFunction(int luaFunctionId) {
		Log.d(LOG_TAG, "release " + luaFunctionId);
	}
}
