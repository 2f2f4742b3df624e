/*
 * Maps the stored integer preference ORIENTATION to a Baidu SDK orientation: 1 gives PORTRAIT,
 * while 0 or any other value gives LANDSCAPE.
 */
package org.cocos2dx.plugin.baidu;

import android.content.Context;

import com.baidu.gamesdk.BDGameSDKSetting;

public class Utils {
	public static BDGameSDKSetting.Orientation getOrientation(
			Context mContext) {
		int orientation = PreferenceHelper.getIntValue(mContext,
				"ORIENTATION", 0);
		BDGameSDKSetting.Orientation mOrientation = BDGameSDKSetting.Orientation.LANDSCAPE;

		switch (orientation) {
			case 1:
				mOrientation = BDGameSDKSetting.Orientation.PORTRAIT;
				break;

			case 0: // 横屏

			default:
				mOrientation = BDGameSDKSetting.Orientation.LANDSCAPE;
				break;
		}

		return mOrientation;
	}
}
