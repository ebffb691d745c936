// Stand-in for the UC game SDK, which no registry serves.
package cn.uc.gamesdk;

public interface UCCallbackListener<T> {
	void callback(int statuscode, T data);
}
