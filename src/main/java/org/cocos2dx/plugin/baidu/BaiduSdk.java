/*
 * Wraps the Baidu game SDK login and payment calls and reports each outcome to Lua as one string
 * through onSuccess. Every request first stores its Lua callback id in the luafunctionId field.
 * The SDK response later calls onSuccess, which hands that id and the string to the GL thread and
 * then releases the id. A successful login also stores the uid, which buildOrderInfo places at the
 * front of each payment serial.
 */
package org.cocos2dx.plugin.baidu;

import android.app.Dialog;
import android.util.Log;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.baidu.platformsdk.PayOrderInfo;

import java.util.Date;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.plugin.utils.Constants;

/**
 * 百度CPsdk接入
 */
public class BaiduSdk {
	private static final String LOG_TAG = "BaiduSdk";

	protected static boolean bDebug = true;	
	static Dialog dialog;

	private String uid;

	/**
	 * Holds one pending Lua callback. Each doLogin, doQuit or doPay overwrites it, so onSuccess
	 * answers whichever id was stored last when it is called.
	 */
	private int luafunctionId;

	public static void init() {

	}

	protected static void LogE(String msg, Exception e) {
		Log.e(BaiduSdk.LOG_TAG, msg, e);
		e.printStackTrace();
	}

	protected static void LogD(String msg) {
		if (bDebug) {
			Log.d(BaiduSdk.LOG_TAG, msg);
		}
	}

	// 在GL线程回调lua并释放回调
	public void onSuccess(final String info) {
		// Copied to a local so the Runnable keeps the id that is current now, even if another
		// request overwrites the field before the GL thread runs.
		final int luafunctionId = this.luafunctionId;
		Constants.mContext.runOnGLThread(new  Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luafunctionId,info);
				// Released after the single call, so each id handed over here is answered at most
				// once.
				Cocos2dxLuaJavaBridge.releaseLuaFunction(luafunctionId);
			}
		});

	}

	// 登录
	public void doLogin(final int luafunctionId) {
		// Stored before login starts because the response reaches onSuccess only through this
		// field.
		this.luafunctionId=luafunctionId;

		BDGameSDK.login(new IResponse<Void>() {
            /**
             * 登录结果回调，resultCode为0表示登录成功
             */
			@Override
			public void onResponse(int resultCode, String resultDesc,
					Void extraData) {
				Log.d("login", "this resultCode is " + resultCode);
				// Code 0 replies with the user info; other codes reply "code,message".
				switch (resultCode) {
				case 0:
					uid = BDGameSDK.getLoginUid();
					//登录结果
					UserInfo userInfo=new UserInfo();
					userInfo.setId(uid);
					String result="{\"UserInfo\":"+userInfo.toJsonString()+"}";
					onSuccess(result);
					// 显示浮点按钮
					BDGameSDK.showFloatView(Constants.mContext);
					break;

				default:
					// Failure example: code 5 with description "cancel" sends "5,cancel".
					onSuccess(resultCode+","+resultDesc);
					break;
				}
			}
		});
	}

	// 退出
	public void doQuit(final int luafunctionId ) {
		this.luafunctionId=luafunctionId;
	}

	// 支付
	public void doPay(final String proName, final String proId,final String payMoney, final String userName, final String userId,final String serverId, final int luafunctionId, final boolean isFixed) {
		PayOrderInfo payOrderInfo = buildOrderInfo(proName,proId,payMoney,userName,userId,serverId);
		if (payOrderInfo == null) {
			return;
		}

		// Set only after the order is built, so a payMoney that fails to parse throws before the
		// pending id changes.
		this.luafunctionId=luafunctionId;

		BDGameSDK.pay(payOrderInfo, null, new IResponse<PayOrderInfo>() {

			@Override
			public void onResponse(int resultCode, String resultDesc,
					PayOrderInfo extraData) {
				String resultMsg = "";

				switch (resultCode) {
				case 0:
					resultMsg = "支付成功";
					break;
				case -31:
					resultMsg = "支付失败";
					break;
				case -30:
					resultMsg = "取消支付";
					break;

				default:
					break;
				}

				// Codes other than 0, -31 and -30 keep an empty message: -32 sends "-32,", while
				// -30 sends "-30,取消支付".
				onSuccess(resultCode+","+resultMsg);

			}
		});
	}

	private PayOrderInfo buildOrderInfo(String proName, String proId,String payMoney, String userName, String userId, String serverId) {

		// The uid followed by epoch milliseconds, e.g. uid 42 at 1000 ms gives "421000".
		String cpOrderId = uid+new Date().getTime();
		//这里填写游戏币和人民币的兑换比例，如：10，代表1元可购买10个游戏币
		int ratio = 1;
		// E.g. server s1, user 7 and product p9 give "s1_7_p9".
		String extInfo = serverId+"_"+userId+"_"+proId;

		PayOrderInfo payOrderInfo = new PayOrderInfo();
		payOrderInfo.setCooperatorOrderSerial(cpOrderId);
		payOrderInfo.setProductName(proName);
		//付款金额，单位为人民币分
		// payMoney must be whole cents such as "600". A value like "6.00" throws
		// NumberFormatException.
		long totalPriceCent = Long.parseLong(payMoney);
		payOrderInfo.setTotalPriceCent(totalPriceCent);
		payOrderInfo.setRatio(ratio);
		payOrderInfo.setExtInfo(extInfo);

		return payOrderInfo;
	}

}
