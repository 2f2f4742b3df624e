/*
 * Reads an int from the app's default shared preferences, or defValue when the key is absent.
 */
package org.cocos2dx.plugin.baidu;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceHelper {
	public static int getIntValue(Context context, String key, int defValue) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
	}
}
