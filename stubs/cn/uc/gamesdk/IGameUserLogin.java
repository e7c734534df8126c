package cn.uc.gamesdk;

/** Stand-in for the UC game SDK's hook for a game's own accounts. */
public interface IGameUserLogin {
	GameUserLoginResult process(String user, String password);
}
