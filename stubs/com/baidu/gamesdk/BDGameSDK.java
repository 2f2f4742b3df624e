/*
 * Plain stand-in for the channel's game SDK, a sign-in and billing service that is not rebuilt.
 * login succeeds (0) with a new user id; pay logs the order and answers unpaid (-31).
 * Only test code changes loginResultCode and payResultCode, through reflection.
 */
package com.baidu.gamesdk;

import android.content.Context;
import android.util.Log;

import com.baidu.platformsdk.PayOrderInfo;

import java.util.UUID;

public class BDGameSDK {
	private static final String LOG_TAG = "BDGameSDK";

	private static int loginResultCode = 0;

	private static int payResultCode = -31;

	private static String loginUid;

	public static void init(Context context, BDGameSDKSetting setting) {
		Log.d(LOG_TAG, "init " + context.getPackageName() + " orientation " + setting.getOrientation());
	}

	public static void login(IResponse<Void> response) {
		loginUid = loginResultCode == 0 ? UUID.randomUUID().toString() : null;
		response.onResponse(loginResultCode, "login " + loginResultCode, null);
	}

	public static String getLoginUid() {
		return loginUid;
	}

	public static void showFloatView(Context context) {
		Log.d(LOG_TAG, "showFloatView " + context.getClass().getName());
	}

	public static void pay(PayOrderInfo order, String notifyUrl, IResponse<PayOrderInfo> response) {
		Log.d(LOG_TAG, "pay serial=" + order.getCooperatorOrderSerial() + " product=" + order.getProductName()
				+ " cents=" + order.getTotalPriceCent() + " ratio=" + order.getRatio() + " ext=" + order.getExtInfo()
				+ " notifyUrl=" + notifyUrl);
		response.onResponse(payResultCode, "pay " + payResultCode, order);
	}
}
