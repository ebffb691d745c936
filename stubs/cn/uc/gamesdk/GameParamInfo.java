// Stand-in for the UC game SDK, which no registry serves.
package cn.uc.gamesdk;

public class GameParamInfo {
	int cpId, gameId, serverId;

	public void setCpId(int cpId) { this.cpId = cpId; }
	public void setGameId(int gameId) { this.gameId = gameId; }
	public void setServerId(int serverId) { this.serverId = serverId; }
}
