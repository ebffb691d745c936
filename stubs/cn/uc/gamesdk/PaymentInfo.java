// Stand-in for the UC game SDK, which no registry serves.
package cn.uc.gamesdk;

public class PaymentInfo {
	float amount;
	String customInfo;
	int serverId;

	public void setAmount(float amount) { this.amount = amount; }
	public void setCustomInfo(String customInfo) { this.customInfo = customInfo; }
	public void setServerId(int serverId) { this.serverId = serverId; }
}
