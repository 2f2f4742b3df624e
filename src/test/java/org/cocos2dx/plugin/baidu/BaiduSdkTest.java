/*
 * Robolectric tests of the Baidu plugin reached through PluginSdk: the SDK stub's login and pay
 * answers are switched through its private static result codes, and the Lua bridge log is read
 * back as the replies Lua would get. Each test launches a fresh activity first, and the result
 * codes are put back after it.
 */
package org.cocos2dx.plugin.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.galsatec.game.bd.sanguo.Sanguo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.plugin.PluginSdk;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BaiduSdkTest {
	private Sanguo sanguo;

	@Before
	public void launch() {
		sanguo = Robolectric.buildActivity(Sanguo.class).setup().get();
	}

	/**
	 * The stub's result codes are static and survive a test, so they are reset to its defaults,
	 * login 0 and pay -31.
	 */
	@After
	public void answerAsBefore() throws Exception {
		setResultCode("loginResultCode", 0);
		setResultCode("payResultCode", -31);
	}

	/**
	 * Writes a private static int of the SDK stub by reflection; the null target works because the
	 * field is static.
	 */
	private static void setResultCode(String name, int code) throws Exception {
		Field field = BDGameSDK.class.getDeclaredField(name);
		field.setAccessible(true);
		field.setInt(null, code);
	}

	/**
	 * Returns the bridge log messages in order, for example "call 7: ..." followed by "release 7".
	 */
	private static List<String> luaReplies() {
		List<String> replies = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge")) {
			replies.add(item.msg);
		}
		return replies;
	}

	private static void pay(String payMoney, int luafunctionId) {
		// Fixed order arguments; the order's ext value below, s1_42_p7, is built from the "s1",
		// "42" and "p7" given here.
		PluginSdk.doPay("元宝", "p7", payMoney, "player", "42", "s1", luafunctionId, true);
	}

	@Test
	public void signInRepliesUserInfoReleasesAndShowsFloatView() {
		PluginSdk.doLogin(7);

		String uid = BDGameSDK.getLoginUid();
		assertEquals(List.of("call 7: {\"UserInfo\":{\"id\":\"" + uid + "\"}}", "release 7"), luaReplies());
		// Index 1 because entry 0 is the init log from launch().
		assertEquals("showFloatView " + Sanguo.class.getName(), ShadowLog.getLogsForTag("BDGameSDK").get(1).msg);
	}

	@Test
	public void failedSignInRepliesCodeAndReleases() throws Exception {
		setResultCode("loginResultCode", -20);
		PluginSdk.doLogin(6);
		// A failed login replies "code,description" with the SDK's text and still releases the
		// function.
		assertEquals(List.of("call 6: -20,login -20", "release 6"), luaReplies());
	}

	@Test
	public void payBuildsOrderAndRepliesUnpaid() {
		PluginSdk.doLogin(1);
		String uid = BDGameSDK.getLoginUid();

		pay("600", 9);

		List<ShadowLog.LogItem> sdkLog = ShadowLog.getLogsForTag("BDGameSDK");
		String order = sdkLog.get(sdkLog.size() - 1).msg;
		// The serial is the login uid followed by digits; payMoney "600" reaches the order as 600
		// cents with ratio 1, and no notify URL is passed.
		assertTrue(order, order.matches("pay serial=\\Q" + uid + "\\E\\d+ product=元宝 cents=600 ratio=1 ext=s1_42_p7 notifyUrl=null"));
		// Indexes 2 to 4 skip the login's reply and release.
		assertEquals(List.of("call 9: -31,支付失败", "release 9"), luaReplies().subList(2, 4));
	}

	@Test
	public void payRepliesCodeAndMessageForEachAnswer() throws Exception {
		// Each pay adds a reply and a release, so replies land at indexes 0, 2 and 4; code -5 gets
		// an empty message.
		int[] codes = {0, -30, -5};
		for (int code : codes) {
			setResultCode("payResultCode", code);
			pay("600", 2);
		}

		List<String> replies = luaReplies();
		assertEquals("call 2: 0,支付成功", replies.get(0));
		assertEquals("call 2: -30,取消支付", replies.get(2));
		assertEquals("call 2: -5,", replies.get(4));
	}

	@Test
	public void payMoneyWithDecimalsFailsWithoutReply() {
		// "6.00" is not an integer, so parsing throws before any reply or release is sent.
		assertThrows(NumberFormatException.class, () -> pay("6.00", 4));
		assertEquals(List.of(), luaReplies());
	}

	@Test
	public void quitStoresFunctionWithoutReply() throws Exception {
		// doQuit only stores the function id, and the reply is sent later when the plugin's
		// onSuccess runs with the given text.
		PluginSdk.doQuit(5);
		assertEquals(List.of(), luaReplies());

		Field field = PluginSdk.class.getDeclaredField("pBaidu");
		field.setAccessible(true);
		((BaiduSdk) field.get(null)).onSuccess("later");
		assertEquals("call 5: later", luaReplies().get(0));
	}

	@Test
	public void storedOrientationOneIsPortraitElseLandscape() {
		// commit writes at once, so the second activity built below reads 1 and the SDK is
		// initialized in portrait.
		PreferenceManager.getDefaultSharedPreferences(sanguo).edit().putInt("ORIENTATION", 1).commit();
		Robolectric.buildActivity(Sanguo.class).setup();
		List<ShadowLog.LogItem> sdkLog = ShadowLog.getLogsForTag("BDGameSDK");
		assertEquals("init com.galsatec.game.bd.sanguo orientation PORTRAIT", sdkLog.get(sdkLog.size() - 1).msg);

		PreferenceManager.getDefaultSharedPreferences(sanguo).edit().putInt("ORIENTATION", 2).commit();
		// Any stored value other than 1, here 2, gives landscape.
		assertEquals(BDGameSDKSetting.Orientation.LANDSCAPE, Utils.getOrientation(sanguo));
	}
}
