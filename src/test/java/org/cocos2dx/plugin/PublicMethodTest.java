/*
 * Robolectric tests that launch the game activity before each case and drive PublicMethod's static
 * calls, checking the effects through shadows and the log: manifest values, analytics reports
 * written by the DataEye stubs, started intents, the vibrator pattern, the debug flag and the
 * network-state label.
 */
package org.cocos2dx.plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;
import android.provider.Settings;

import com.galsatec.game.bd.sanguo.Sanguo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PublicMethodTest {
	/**
	 * A fresh activity from launch(), which runs before every test so PublicMethod finds a live
	 * one.
	 */
	private Sanguo sanguo;

	@Before
	public void launch() {
		sanguo = Robolectric.buildActivity(Sanguo.class).setup().get();
	}

	/**
	 * Builds a connected NetworkInfo of the given type whose subtype number is always 0, so only
	 * the two names written by reflection tell one mobile network from another.
	 */
	private static NetworkInfo network(int type, String typeName, String subtypeName) {
		// Arguments are detailed state, type, subtype 0, available, then state.
		NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
				NetworkInfo.State.CONNECTED);
		ReflectionHelpers.setField(info, "mTypeName", typeName);
		ReflectionHelpers.setField(info, "mSubtypeName", subtypeName);
		return info;
	}

	@Test
	public void channelAndVersionFromManifest() {
		assertEquals("baidu", PublicMethod.getChannel());
		assertEquals("1_1.0", PublicMethod.getVersionName());
	}

	@Test
	public void analyticsEventsReachReplacementWithTheirValues() {
		PublicMethod.onChargeOnlySuccess(6.5f, "CNY", "baidu");
		PublicMethod.gain("task", "gold", 10, 110);

		// orderId and iapId print as empty, not as "null", so onChargeOnlySuccess passes empty
		// strings for both; the two reports sit at indexes 0 and 1 in the order they were sent.
		assertEquals("paymentSuccess orderId= iapId= currencyAmount=6.5 currencyType=CNY paymentType=baidu",
				ShadowLog.getLogsForTag("DataEye").get(0).msg);
		assertEquals("gain reason=task coinType=gold gain=10 left=110", ShadowLog.getLogsForTag("DataEye").get(1).msg);
	}

	@Test
	public void openUrlStartsViewIntent() {
		PublicMethod.openUrl("http://localhost/news");

		// The intent is read from this activity's shadow, so openUrl must start it through sanguo
		// itself.
		Intent intent = shadowOf(sanguo).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://localhost/news", intent.getDataString());
	}

	@Test
	public void configNetworkStartsWirelessSettings() {
		PublicMethod.configNetwork();

		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(sanguo).getNextStartedActivity().getAction());
	}

	@Test
	public void vibratePlaysPatternOnce() {
		PublicMethod.vibrate();

		Vibrator vibrator = (Vibrator) sanguo.getSystemService(Context.VIBRATOR_SERVICE);
		// Android reads the pattern as off, then on: wait 50 ms, then vibrate 100 ms.
		assertArrayEquals(new long[] {50, 100}, shadowOf(vibrator).getPattern());
		// A repeat index of -1 means the pattern plays once.
		assertEquals(-1, shadowOf(vibrator).getRepeat());
	}

	@Test
	public void enableDebugSetsSanguoFlag() {
		PublicMethod.enableDebug(true);
		// The flag is static, so the test ends by setting it back to false for later tests.
		assertTrue(Sanguo.bDebug);
		PublicMethod.enableDebug(false);
		assertFalse(Sanguo.bDebug);
	}

	@Test
	public void networkStateByTypeAndSubtype() {
		ConnectivityManager connectivity = (ConnectivityManager) sanguo.getSystemService(Context.CONNECTIVITY_SERVICE);

		// Wi-Fi maps to "wifi" whatever the subtype name is.
		shadowOf(connectivity).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, "WIFI", ""));
		assertEquals("wifi", PublicMethod.getNetworkInfo());
		// EDGE and HSPA differ only in subtype name, since both have subtype 0, yet give "2G" and
		// "3G", so the label comes from that name.
		shadowOf(connectivity).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE, "MOBILE", "EDGE"));
		assertEquals("2G", PublicMethod.getNetworkInfo());
		shadowOf(connectivity).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE, "MOBILE", "HSPA"));
		assertEquals("3G", PublicMethod.getNetworkInfo());
		// With no active network the label is "disconnected".
		shadowOf(connectivity).setActiveNetworkInfo(null);
		assertEquals("disconnected", PublicMethod.getNetworkInfo());
	}
}
