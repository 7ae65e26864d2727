/*
 * Stand-in for the operator's billing service, which can't be had here. It charges nothing and
 * answers every doBilling at once with result code 2 (failure) and the billing index it was given.
 * Only a test's own call to answerForTest makes it answer paid (1) or cancelled.
 */
package cn.cmgame.billing.api;

import android.content.Context;

public class GameInterface {

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	private static int resultCode = 2;

	public static void answerForTest(int code) {
		resultCode = code;
	}

	public static void doBilling(Context context, boolean isRepeated, boolean useSms,
			String billingIndex, String cpParam, IPayCallback callback) {
		callback.onResult(resultCode, billingIndex, null);
	}
}
