/*
 * Replacement for the DataEye analytics SDK's coin events. The analytics server is not here, so
 * each event is written to the log with all its values, as the report that would be sent.
 */
package com.dataeye;

import android.util.Log;

public class DCCoin {
	static final String LOG_TAG = "DataEye";

	public static void setCoinNum(int coinNum, String coinType) {
		Log.i(LOG_TAG, "setCoinNum coinNum=" + coinNum + " coinType=" + coinType);
	}

	public static void gain(String reason, String coinType, int gain, int left) {
		Log.i(LOG_TAG, "gain reason=" + reason + " coinType=" + coinType + " gain=" + gain + " left=" + left);
	}

	public static void lost(String reason, String coinType, int lost, int left) {
		Log.i(LOG_TAG, "lost reason=" + reason + " coinType=" + coinType + " lost=" + lost + " left=" + left);
	}
}
