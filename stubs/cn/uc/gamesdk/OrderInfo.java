// Stand-in for the UC game SDK, which no registry serves.
package cn.uc.gamesdk;

public class OrderInfo {
	String orderId;
	float orderAmount;

	public String getOrderId() { return orderId; }
	public float getOrderAmount() { return orderAmount; }
}
