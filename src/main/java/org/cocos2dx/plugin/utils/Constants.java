/*
 * Static holder for the running game activity, which Sanguo.onCreate sets.
 */
package org.cocos2dx.plugin.utils;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Constants {
	public static Cocos2dxActivity mContext = null;
}
