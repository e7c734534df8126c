package cn.uc.gamesdk;

/** Stand-in for the UC game SDK's result of a game-account login. */
public class GameUserLoginResult {
	int loginResult;
	String sid;

	public void setLoginResult(int loginResult) {
		this.loginResult = loginResult;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}
}
