// Stand-in for the UC game SDK, which no registry serves: it logs each call, keeps one float
// button and never takes a payment.
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.UUID;

import org.json.JSONObject;

public class UCGameSDK {
	private static final UCGameSDK SDK = new UCGameSDK();
	private static final String TAG = "UCGameSDK";
	private Activity floatButton;
	private boolean inited;

	public static UCGameSDK defaultSDK() {
		return SDK;
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		Log.i(TAG, "createFloatButton " + activity);
		if (listener == null) throw new UCCallbackListenerNullException();
		if (activity == null) throw new UCFloatButtonCreateException();
		floatButton = activity;
	}

	public void showFloatButton(Activity activity, double x, double y, boolean visible)
			throws UCCallbackListenerNullException {
		Log.i(TAG, "showFloatButton " + activity + " " + x + ", " + y + " visible=" + visible);
		if (floatButton == null) throw new UCCallbackListenerNullException();
	}

	public void destoryFloatButton(Activity activity) {
		Log.i(TAG, "destoryFloatButton " + activity);
		floatButton = null;
	}

	public void submitExtendData(String type, JSONObject data) {
		Log.i(TAG, "submitExtendData " + type + " " + data);
	}

	public void initSDK(Context context, UCLogLevel level, boolean debugMode, GameParamInfo info,
			UCCallbackListener<String> listener) {
		Log.i(TAG, "initSDK cpId=" + info.cpId + " gameId=" + info.gameId + " serverId=" + info.serverId + " debug=" + debugMode);
		inited = true;
		listener.callback(UCGameSDKStatusCode.SUCCESS, "init");
	}

	public void login(Activity activity, UCCallbackListener<String> listener) {
		String sid = inited ? UUID.randomUUID().toString() : null;
		Log.i(TAG, "login " + activity + " sid=" + sid);
		listener.callback(inited ? UCGameSDKStatusCode.SUCCESS : UCGameSDKStatusCode.NO_INIT, sid);
	}

	public void pay(Activity activity, PaymentInfo info, UCCallbackListener<OrderInfo> listener) {
		Log.i(TAG, "pay amount=" + info.amount + " customInfo=" + info.customInfo + " serverId=" + info.serverId);
		listener.callback(UCGameSDKStatusCode.PAY_USER_EXIT, null);
	}

	public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
		Log.i(TAG, "exitSDK " + activity);
		listener.callback(UCGameSDKStatusCode.SDK_EXIT, "exit");
	}
}
