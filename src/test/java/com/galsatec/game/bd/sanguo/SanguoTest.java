/*
 * Robolectric test that launches the game activity and checks its static wiring, the SDK init log
 * and the Lua reply to a login.
 */
package com.galsatec.game.bd.sanguo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.baidu.gamesdk.BDGameSDK;

import org.cocos2dx.plugin.PluginSdk;
import org.cocos2dx.plugin.utils.Constants;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SanguoTest {
	@Test
	public void launchSetsUpPluginsAndAnswersLua() {
		Sanguo sanguo = Robolectric.buildActivity(Sanguo.class).setup().get();

		assertSame(sanguo, Sanguo.activity);
		assertSame(sanguo, Constants.mContext);
		// Landscape is expected here because no orientation preference is stored in a fresh test.
		assertEquals("init com.galsatec.game.bd.sanguo orientation LANDSCAPE",
				ShadowLog.getLogsForTag("BDGameSDK").get(0).msg);

		// Function id 3 comes back in the bridge log, and the reply wraps the UserInfo JSON around
		// the random uid the SDK stub created.
		PluginSdk.doLogin(3);
		assertEquals("call 3: {\"UserInfo\":{\"id\":\"" + BDGameSDK.getLoginUid() + "\"}}",
				ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge").get(0).msg);
	}
}
