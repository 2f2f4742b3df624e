/*
 * Entry activity of the game: on creation it publishes itself through two static fields, starts
 * the plugin layer, then initializes the channel game SDK with an orientation from Utils.
 */
package com.galsatec.game.bd.sanguo;

import android.os.Bundle;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.plugin.PluginSdk;
import org.cocos2dx.plugin.baidu.Utils;
import org.cocos2dx.plugin.utils.Constants;

/**
 * 游戏主界面
 */
public class Sanguo extends Cocos2dxActivity {
	public static Sanguo activity;

	/**
	 * PublicMethod.enableDebug writes this flag, and being static it keeps its value across
	 * activity instances.
	 */
	public static boolean bDebug = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each onCreate overwrites both statics, so they hold the newest activity.
		activity = this;
		Constants.mContext = this;
		PluginSdk.init();

		BDGameSDKSetting mSetting = new BDGameSDKSetting();
		mSetting.setOrientation(Utils.getOrientation(this));
		BDGameSDK.init(this, mSetting);
	}
}
