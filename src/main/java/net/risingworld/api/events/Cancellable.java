package net.risingworld.api.events;

/**
 * An event that a handler can cancel, so the server does not carry out what it announces.
 */
public interface Cancellable {

	boolean isCancelled();

	void setCancelled(boolean cancel);
}
