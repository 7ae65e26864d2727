package org.bramero.www.agilebuddy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gardera.duobaochongchong.R;

/**
 * The launcher activity: loads the stored max HP and opens the shop.
 */
public class Splash extends Activity {

	/**
	 * Static, so the shop reads it without Splash passing it along.
	 */
	public static int ROLE_HP_MAX;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Written by MessageSMS after a purchase; 12 until something is bought
		ROLE_HP_MAX = getSharedPreferences("com.gardera.role.hp", MODE_PRIVATE).getInt("hp_max", 12);
		setContentView(R.layout.splash);
		findViewById(R.id.shop_buy).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(Splash.this, ShopATActivity.class));
			}
		});
	}

}
