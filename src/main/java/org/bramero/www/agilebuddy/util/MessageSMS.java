/*
 * Starts a billing request through GameInterface and, when it succeeds, raises the role's maximum
 * HP by an amount tied to the billing index, then shows and saves the new value. The payment
 * callback picks a toast message from the result code and, on code 1 only, calls doSMSResult. Both
 * methods rely on the static fields ShopATActivity.shopActivity, ShopATActivity.hp_Value and
 * Splash.ROLE_HP_MAX being set beforehand.
 */
package org.bramero.www.agilebuddy.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import org.bramero.www.agilebuddy.ShopATActivity;
import org.bramero.www.agilebuddy.Splash;

public class MessageSMS {

	public static void sendMessage(String good_index,final Context context) {
		// The billing UI and the toast use ShopATActivity.shopActivity, not the passed context,
		// which only reaches doSMSResult.
		GameInterface.doBilling(ShopATActivity.shopActivity, true, true, good_index, null,
				new GameInterface.IPayCallback() {
					public void onResult(int resultCode, String billingIndex,
							Object obj) {
						String result;
						switch (resultCode) {
						case 1:
							result = "购买道具成功！";
							doSMSResult(billingIndex,context);
							break;
						case 2:
							result = "购买道具失败！";
							break;
						// Any result code other than 1 or 2 gets the third message.
						default:
							result = "购买道具取消！";
							break;
						}
						// A toast is shown for every outcome; on success it appears after
						// doSMSResult has run.
						Toast.makeText(ShopATActivity.shopActivity, result,Toast.LENGTH_SHORT).show();
					}
				});
	}

	public static void doSMSResult(String billingIndex , Context context) {
		SharedPreferences sPreferences = context.getSharedPreferences("com.gardera.role.hp", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sPreferences.edit();
		// Max HP increase granted for each billing index
		int hpIncrease = 0;
		if ("001".equals(billingIndex)) {
			hpIncrease = 1;
		} else if ("002".equals(billingIndex)) {
			hpIncrease = 11;
		} else if ("003".equals(billingIndex)) {
			hpIncrease = 23;
		} else if ("004".equals(billingIndex)) {
			hpIncrease = 48;
		} else if ("005".equals(billingIndex)) {
			hpIncrease = 75;
		} else if ("006".equals(billingIndex)) {
			hpIncrease = 100;
		} else if ("007".equals(billingIndex)) {
			hpIncrease = 150;
		} else if ("008".equals(billingIndex)) {
			hpIncrease = 380;
		}
		// Unknown or null billing indexes leave hpIncrease at 0, so max HP and the saved value are
		// rewritten unchanged. Example: "004" adds 48.
		Splash.ROLE_HP_MAX += hpIncrease;
		ShopATActivity.hp_Value.setText("最大生命值： " + Splash.ROLE_HP_MAX);
		// The new max is stored under "hp_max" in the same preference file opened above.
		editor.putInt("hp_max", Splash.ROLE_HP_MAX);
		editor.commit();
	}

}
