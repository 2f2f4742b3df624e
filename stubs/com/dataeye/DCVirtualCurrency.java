/*
 * Replacement for the DataEye analytics SDK's payment event. The analytics server is not here, so
 * the event is written to the log with all its values, as the report that would be sent.
 */
package com.dataeye;

import android.util.Log;

public class DCVirtualCurrency {
	public static void paymentSuccess(String orderId, String iapId, float currencyAmount,
			String currencyType, String paymentType) {
		Log.i(DCCoin.LOG_TAG, "paymentSuccess orderId=" + orderId + " iapId=" + iapId + " currencyAmount="
				+ currencyAmount + " currencyType=" + currencyType + " paymentType=" + paymentType);
	}
}
