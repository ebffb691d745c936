/*
 * Bridges a Unity activity to GameActivity and the UC game SDK. Each game request starts
 * GameActivity with an integer "id" extra of 1, 2, 3 or 4, and pay first copies its parsed fields
 * into GameActivity's statics. kuozhan parses role data into userId, gameId and rolename, which
 * ucSdkSubmitExtendData reads, so a submit on its own sends "0", "0" and "". The float button is
 * created then shown at startup, shown again on configuration changes and destroyed on teardown.
 */
package com.brivovia.ucgamesdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;

import com.unity3d.player.UnityPlayerActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class Start extends UnityPlayerActivity {

public static float money = 1f;
public static String auserid = "0";
public static String agameid = "0";
public static String agameScore = "1";


public static String userId = "0";
public static String gameId = "0";
public static String rolename = "";


/**
 * Computed once per instance from money, so with money at 1f it is "1.0" and later changes to
 * money never reach it.
 */
String moneyText = money + "";

public String serial = "";



	private String TAG = "gameActivity";
	/**
	 * Both are set at construction, so now holds the instance's creation time and dateFormat
	 * renders it as 14 digits, year down to second.
	 */
	Date now = new Date();
	DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ucSdkCreateFloatButton();
		ucSdkShowFloatButton();
	}
	
	//进入游戏
	public void StartActivity0() {

		Intent intent = new Intent(this, GameActivity.class);
		Bundle bundle = new Bundle();
		// The entry points differ only in this id: 3 here, 1 and 4 in the exit methods, 2 in pay.
		bundle.putInt("id", 3);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	//退出游游戏
	public void ndExit() {
		Intent intent = new Intent(this, GameActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("id", 1);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	public void ndExit1() {
		Intent intent = new Intent(this, GameActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("id", 4);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	
	/**
	 * Expects at least four comma-separated fields (money, user id, game id, score); fewer throws
	 * ArrayIndexOutOfBoundsException after the fields before the missing one are set, and starts no
	 * activity. The statics are assigned before the activity starts.
	 */
	public void pay(String payData) {
		
		
		// split drops trailing empty fields, so "5,u,g," yields three fields and fails at
		// fields[3]; the values are stored as unconverted strings.
		String fields[] = payData.split(",");

		GameActivity.money=fields[0];
		GameActivity.auserid=fields[1];
		GameActivity.agameid=fields[2];
		GameActivity.agameScore=fields[3];

		Intent intent = new Intent(this, GameActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("id", 2);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	//进入游戏后的数据
		public void ucSdkSubmitExtendData() {
			// Any failure, including a bad JSON put or an SDK error, is logged as an error. The
			// success line is reached only if the submit returns.
			try {
				JSONObject jsonExData = new JSONObject();
				jsonExData.put("roleId", userId);
				jsonExData.put("roleName", rolename);
				jsonExData.put("roleLevel", "0");
				jsonExData.put("zoneId", gameId);
				jsonExData.put("zoneName", "土豪象棋");
				UCGameSDK.defaultSDK().submitExtendData("loginGameRole", jsonExData);
				
				Log.e("UCGameSDK", "提交游戏扩展数据功能调用成功");
			} catch (Exception e) {
				Log.e("UCGameSDK", "提交游戏扩展数据功能调用失败", e);
			}
		}
		
		public void kuozhan(String roleData) {	
			 
			// Needs at least three fields: "u1,z2,Bob" sets userId u1, gameId z2 and rolename Bob;
			// extra fields are ignored, and with fewer the exception stops the submit.
			String fields[] = roleData.split(",");
			
			userId=fields[0];
			gameId=fields[1];
			rolename=fields[2];
			
			ucSdkSubmitExtendData();
		}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		try {
			// Unlike onCreate, this calls the SDK directly on the calling thread, with the same
			// 100, 50 position.
			UCGameSDK.defaultSDK().showFloatButton(this, 100, 50, true);
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}
	
	private void ucSdkCreateFloatButton() {
		// Create and show both go through runOnUiThread in the order onCreate calls them, so the
		// button exists before it is shown.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					UCGameSDK.defaultSDK().createFloatButton(Start.this, new UCCallbackListener<String>() {
						@Override
						public void callback(int statuscode, String data) {
							Log.d("SelectServerActivity`floatButton Callback", "statusCode == "
									+ statuscode + "  data == " + data);

						}
					});
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				} catch (UCFloatButtonCreateException e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void ucSdkShowFloatButton() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				try {
					UCGameSDK.defaultSDK().showFloatButton(Start.this, 100, 50, true);
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void ucSdkunShowFloatButton() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				try {
					// Same position as the show call, with false as the last argument.
					UCGameSDK.defaultSDK().showFloatButton(Start.this, 100, 50, false);
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The SDK's button is destroyed after the activity's own teardown.
		UCGameSDK.defaultSDK().destoryFloatButton(this);  
	}

	private void ucSdkDestoryFloatButton() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UCGameSDK.defaultSDK().destoryFloatButton(Start.this);
			}
		});
	}

	
}
