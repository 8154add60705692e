package commons.network.packets;

/**
 * Stand-in for the game server's network packet that asks a game client for the directory its
 * file browser shows; the client sends it back with the directory filled in.
 */
public class APIGuiGetFileBrowserDirectory {

	public final int playerID;
	public final int callbackID;
	public final String directory;

	public APIGuiGetFileBrowserDirectory(int playerID, int callbackID, String directory) {
		this.playerID = playerID;
		this.callbackID = callbackID;
		this.directory = directory;
	}
}
