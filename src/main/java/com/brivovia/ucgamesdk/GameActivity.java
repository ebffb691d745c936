/*
 * Runs one UC game SDK action, chosen by the int extra "id" of the launching Intent, and then
 * closes itself. Id 3 initialises the SDK and logs in, 2 pays, 1 asks the SDK to exit, and 4 ends
 * the task's activities. The static fields are shared state that a caller sets before a launch
 * with id 2. Each SDK callback finishes the activity, so it lasts only as long as one call.
 */
package com.brivovia.ucgamesdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.GameParamInfo;
import cn.uc.gamesdk.OrderInfo;
import cn.uc.gamesdk.PaymentInfo;
import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCGameSDKStatusCode;
import cn.uc.gamesdk.UCLogLevel;

public class GameActivity extends Activity {

/**
 * Parsed with Float.parseFloat in ucSdkPay: "6" gives 6.0, and text that is not a number throws
 * NumberFormatException there.
 */
public static String money = "1";
/**
 * These three are joined with commas into the payment's custom info, so "1001", "540360" and "60"
 * give "1001,540360,60".
 */
public static String auserid = "0";
public static String agameid = "0";
public static String agameScore = "1";

	private String TAG = "gameActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// An Intent without "id" reads as 0, which reaches default and only finishes.
		switch (getIntent().getIntExtra("id", 0)) {
		case 3: ucSdkInit(); break;
		case 2: ucSdkPay(); break;
		case 1: ucSdkExit(); break;
		case 4: finishAffinity(); break;
		default: finish();
		}
	}

	private void ucSdkInit() {
		GameParamInfo gpi = new GameParamInfo();
		gpi.setCpId(UCSdkConfig.cpId);
		gpi.setGameId(UCSdkConfig.gameId);
		gpi.setServerId(UCSdkConfig.serverId);
		UCGameSDK.defaultSDK().initSDK(this, UCLogLevel.DEBUG, UCSdkConfig.debugMode, gpi, new UCCallbackListener<String>() {
			@Override
			public void callback(int code, String msg) {
				// On a failed init, login is skipped and the activity closes.
				if (code != UCGameSDKStatusCode.SUCCESS) {
					finish();
					return;
				}
				// Login is called from inside the init callback, so it starts only after init has
				// reported SUCCESS.
				UCGameSDK.defaultSDK().login(GameActivity.this, new UCCallbackListener<String>() {
					@Override
					public void callback(int code, String sid) {
						Log.d(TAG, "login statusCode == " + code + "  sid == " + sid);
						finish();
					}
				});
			}
		});
	}

	private void ucSdkPay() {
		PaymentInfo pInfo = new PaymentInfo();
		pInfo.setAmount(Float.parseFloat(money));
		pInfo.setCustomInfo(auserid + "," + agameid + "," + agameScore);
		pInfo.setServerId(UCSdkConfig.serverId);
		UCGameSDK.defaultSDK().pay(this, pInfo, new UCCallbackListener<OrderInfo>() {
			@Override
			public void callback(int code, OrderInfo order) {
				if (code == UCGameSDKStatusCode.SUCCESS) {
					// The order is read only on SUCCESS, because a failed payment may hand back no
					// order.
					Log.d(TAG, "paid orderId == " + order.getOrderId() + "  amount == " + order.getOrderAmount());
				} else {
					Log.d(TAG, "pay statusCode == " + code);
				}
				finish();
			}
		});
	}

	private void ucSdkExit() {
		UCGameSDK.defaultSDK().exitSDK(this, new UCCallbackListener<String>() {
			@Override
			public void callback(int code, String msg) {
				// Only SDK_EXIT closes the whole task; any other code closes just this activity.
				if (code == UCGameSDKStatusCode.SDK_EXIT) {
					finishAffinity();
				} else {
					finish();
				}
			}
		});
	}
}
