/*
 * Shop screen that shows the max HP loaded by Splash and passes the billing index of each of the
 * eight buy buttons, with this activity, to MessageSMS.sendMessage.
 */
package org.bramero.www.agilebuddy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gardera.duobaochongchong.R;

import org.bramero.www.agilebuddy.util.MessageSMS;

/**
 * The shop: shows the max HP and bills the item of each buy button through MessageSMS.
 */
public class ShopATActivity extends Activity {

	public static ShopATActivity shopActivity;
	public static TextView hp_Value;

	private static final int[] BUY_BUTTONS = { R.id.buy_1, R.id.buy_2, R.id.buy_3, R.id.buy_4,
			R.id.buy_5, R.id.buy_6, R.id.buy_7, R.id.buy_8 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These static references let code outside this activity reach the open shop and its
		// label.
		shopActivity = this;
		setContentView(R.layout.shop);
		hp_Value = findViewById(R.id.hp_value);
		hp_Value.setText("最大生命值： " + Splash.ROLE_HP_MAX);
		for (int i = 0; i < BUY_BUTTONS.length; i++) {
			// Billing indexes "001" ... "008"
			final String good_index = String.format("%03d", i + 1);
			findViewById(BUY_BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Each listener keeps the index made on its own loop pass, so buy_4 bills
					// "004".
					MessageSMS.sendMessage(good_index, ShopATActivity.this);
				}
			});
		}
	}

}
