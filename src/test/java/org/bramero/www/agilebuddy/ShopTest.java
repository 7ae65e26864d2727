/*
 * Robolectric tests that drive the app as a player would: they start Splash, open the shop through
 * its button, then click buy buttons while GameInterface is set to answer failed, cancelled or
 * paid. They check the loaded max HP, the shop label, the latest toast and the stored preference.
 * Splash, the shop and GameInterface keep static state, so resetStatics restores it after each
 * test.
 */
package org.bramero.www.agilebuddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import cn.cmgame.billing.api.GameInterface;

import com.gardera.duobaochongchong.R;

import org.bramero.www.agilebuddy.util.MessageSMS;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

	/**
	 * Same preference file and mode that Splash reads, so values written here are what
	 * Splash.onCreate loads.
	 */
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("com.gardera.role.hp",
				Context.MODE_PRIVATE);
	}

	/** Starts Splash and opens the shop through its button, as a player does. */
	private static ShopATActivity openShop() {
		Splash splash = Robolectric.setupActivity(Splash.class);
		splash.findViewById(R.id.shop_buy).performClick();
		// The click only records the intent, and the shop is built from it, so the shop starts
		// after Splash has set ROLE_HP_MAX.
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals(ShopATActivity.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(ShopATActivity.class, started).setup().get();
	}

	private static String label(ShopATActivity shop) {
		return ((TextView) shop.findViewById(R.id.hp_value)).getText().toString();
	}

	@After
	public void resetStatics() {
		// Back to code 2, the GameInterface default, so the next test starts with billing that
		// fails.
		GameInterface.answerForTest(2);
		Splash.ROLE_HP_MAX = 0;
		ShopATActivity.shopActivity = null;
		ShopATActivity.hp_Value = null;
	}

	@Test
	public void startLoadsStoredMaxHpAndOpensShop() {
		prefs().edit().putInt("hp_max", 30).commit();
		openShop();
		assertEquals(30, Splash.ROLE_HP_MAX);
	}

	@Test
	public void shopShowsCurrentMaxHp() {
		prefs().edit().putInt("hp_max", 30).commit();
		ShopATActivity shop = openShop();
		assertEquals("最大生命值： 30", label(shop));
	}

	@Test
	public void unpaidOrCancelledBuyChangesNothing() {
		ShopATActivity shop = openShop();
		shop.findViewById(R.id.buy_4).performClick();
		assertEquals("购买道具失败！", ShadowToast.getTextOfLatestToast());
		GameInterface.answerForTest(3);
		shop.findViewById(R.id.buy_4).performClick();
		assertEquals("购买道具取消！", ShadowToast.getTextOfLatestToast());
		// 12 is the default Splash uses when no hp_max is stored.
		assertEquals(12, Splash.ROLE_HP_MAX);
		assertEquals("最大生命值： 12", label(shop));
		assertFalse(prefs().contains("hp_max"));
	}

	@Test
	public void paidBuyRaisesAndStoresMaxHp() {
		ShopATActivity shop = openShop();
		GameInterface.answerForTest(1);
		shop.findViewById(R.id.buy_4).performClick();
		assertEquals("购买道具成功！", ShadowToast.getTextOfLatestToast());
		assertEquals(60, Splash.ROLE_HP_MAX);
		assertEquals("最大生命值： 60", label(shop));
		assertEquals(60, prefs().getInt("hp_max", 0));

		// An index beyond the eight buttons leaves max HP at 60.
		MessageSMS.sendMessage("009", shop);
		assertEquals(60, Splash.ROLE_HP_MAX);

		// Cleared so the next assert proves that a fresh Splash reloads 60 from preferences.
		Splash.ROLE_HP_MAX = 0;
		Robolectric.setupActivity(Splash.class);
		assertEquals(60, Splash.ROLE_HP_MAX);
	}
}
