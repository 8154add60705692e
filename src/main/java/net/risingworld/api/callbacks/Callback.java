package net.risingworld.api.callbacks;

/**
 * Receives a value that the server or a game client answers later, e.g. the text a player typed.
 */
public interface Callback<T> {

	void onCall(T result);
}
