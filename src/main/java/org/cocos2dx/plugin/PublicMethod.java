package org.cocos2dx.plugin;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.Settings;

import com.dataeye.DCCoin;
import com.dataeye.DCVirtualCurrency;
import com.galsatec.game.bd.sanguo.Sanguo;

import org.cocos2dx.plugin.utils.Constants;

/**
 * Cocos2dx  公有的方法
 *
 */
public class PublicMethod  {
	static Dialog dialog;

	public static String getChannel() {
		return "baidu";
	}

	public static String getVersionName() {
		String versionName;
		try {
			PackageInfo packageInfo = Constants.mContext.getPackageManager().getPackageInfo(Constants.mContext.getPackageName(), 0);
			// Produces versionCode + "_" + versionName, e.g. code 3 and name "v1.2" give "3_v1.2".
			// The fallback keeps the same shape.
			versionName = packageInfo.versionCode + "_" + packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			versionName = "1_v1.0.0";
		}

		return versionName;
	}

	/**
	 * 充值成功 
	 * @param currencyAmount 支付金额
	 * @param currencyType 货币类型
	 * @param paymentType  支付类型
	 */
	public static void onChargeOnlySuccess(float currencyAmount, final String currencyType, final String paymentType) {
		// Order id and item id are passed as empty strings.
		DCVirtualCurrency.paymentSuccess("", "", currencyAmount,
				currencyType, paymentType);
		
	}

	/**
	 * 设置游戏币余额
	 * 
	 * @param coinNum
	 *            游戏币余额
	 * @param coinType
	 *            货币类型
	 */
	public static void setCoinNum(int coinNum, final String coinType) {
		DCCoin.setCoinNum(coinNum,coinType);
	}

	/**
	 * 增加游戏币
	 * 
	 * @param reason
	 *            获取方式
	 * @param coinType
	 *            货币类型
	 * @param gain
	 *            获取的货币数量
	 * @param left
	 *            剩余的货币数量
	 */
	public static void gain(String reason, final String coinType, int gain, int left) {
		DCCoin.gain(reason, coinType, gain, left);
	}


	/**
	 * 游戏币消耗
	 * 
	 * @param reason
	 *            消费原因
	 * @param coinType
	 *            货币类型
	 * @param lost
	 *            消耗的货币数量
	 * @param left
	 *            剩余的货币数量
	 */
	public static void lost(String reason, final String coinType, int lost, int left) {
		DCCoin.lost(reason, coinType, lost, left);
	}


	/**
	 * url 打开
	 * 
	 * @param url
	 *            要打开的地址
	 */
	public static void openUrl(String url){
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)); 
		Sanguo.activity.startActivity(intent);
	}

	public static void configNetwork(){
		Sanguo.activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
	}


	/**
	 * 获取网络状态
	 * @return wifi,2G,3G,disconnected
	 */
	public static String getNetworkInfo() {
		// 获取网络连接管理的对象
		ConnectivityManager mConnectivity = (ConnectivityManager) Sanguo.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = mConnectivity.getActiveNetworkInfo();

		// With no active network the info is null, which is reported as "disconnected".
		if (info != null && info.isConnectedOrConnecting()) {
			// Type names are compared exactly; EDGE is a mobile subtype name. Any connected type not
			// listed here is reported as "3G".
			if(info.getTypeName().equals("WIFI")){
				return "wifi";
			}else if("EDGE".equals(info.getSubtypeName())){
				return "2G";
			}else if(info.getTypeName().equals("MOBILE")){
				return "3G";
			}else{
				// 没查询到网络是mobile默认为3g
				return "3G";
			}

		}else{
			return "disconnected";
		}
		
	}

	/**
	 * 手机震动
	 */
	public static void vibrate(){
		Vibrator vibrator = (Vibrator) Sanguo.activity.getSystemService(Service.VIBRATOR_SERVICE);
		// Waits 50 ms, then vibrates for 100 ms. A repeat index of -1 plays the pattern once.
		long[] pattern = {50, 100}; 
		vibrator.vibrate(pattern, -1);

	}

	public static void enableDebug(boolean debug) {
		// This only sets Sanguo.bDebug. The bDebug flags in PluginSdk and BaiduSdk are not
		// changed.
		Sanguo.bDebug = debug;
	}
}
