// Stand-in for the UC game SDK, which no registry serves.
package cn.uc.gamesdk;

public class UCGameSDKStatusCode {
	public static final int SUCCESS = 0;
	public static final int NO_INIT = -10;
	public static final int PAY_USER_EXIT = -500;
	public static final int SDK_EXIT = -702;
}
