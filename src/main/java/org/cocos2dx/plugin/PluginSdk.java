/*
 * Forwards login, quit and payment requests from Lua to one shared BaiduSdk instance, posting each
 * call onto the activity's UI thread. init creates that instance once and copies the activity from
 * Constants, so it must run before any do* call, or mContext is still null when runOnUiThread is
 * reached.
 */
package org.cocos2dx.plugin;

import android.app.Dialog;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.plugin.baidu.BaiduSdk;
import org.cocos2dx.plugin.utils.Constants;

/**
 * 启动sdk
 */
public class PluginSdk {
	private static final String LOG_TAG = "Plugin360";

	protected static final String RESPONSE_TYPE_CODE = "code";

	static Dialog dialog;

	protected static boolean bDebug = true;	

	private static Cocos2dxActivity mContext = null;	
	private static BaiduSdk pBaidu = null;

	public static void init() {
		if(pBaidu == null) {
			pBaidu = new BaiduSdk();
		}

		// Read once per init call, so a later change to Constants.mContext is not seen until init
		// runs again.
		mContext=Constants.mContext;
	}

	protected static void LogE(String msg, Exception e) {
		Log.e(PluginSdk.LOG_TAG, msg, e);
		e.printStackTrace();
	}

	protected static void LogD(String msg) {
		if (bDebug) {
			Log.d(PluginSdk.LOG_TAG, msg);
		}
	}

	public static void doLogin(final int luafunctionId) {
		// The final parameter lets the Runnable capture the id, which is passed through unchanged
		// as the Lua callback handle.
		mContext.runOnUiThread(new Runnable() {			
			public void run() {
				pBaidu.doLogin(luafunctionId);
			}
		});
	}

	public static  void doQuit(final int luafunctionId) {
		mContext.runOnUiThread(new Runnable() {
			public void run() {
				pBaidu.doQuit(luafunctionId);
			}
		});
	}

	public static void doPay(final String proName, final String proId,
			final String payMoney, final String userName, final String userId,
			final String serverId, final int luafunctionId, final boolean isFixed) {
		mContext.runOnUiThread(new Runnable() {
			public void run() {
				pBaidu.doPay(proName,proId,payMoney,userName,userId,
						serverId, luafunctionId, isFixed);

			}
		});
	}

}
