package net.risingworld.api.events;

/**
 * Necessary for the extracted {@link Event#getThreading()} method to define how
 * you want your event to be fired.
 */
public enum Threading {

	/**
	 * The event is executed on the main thread that is also responsible for physics and rendering.
	 * Note that a low framerate can be achieved if too many events are executed on the main thread.
	 * This type of event is synchronized with the {@link WorldUpdateEvent}.
	 */
	Sync,

	/**
	 * The event is executed on the main thread that is also responsible for physics and rendering.
	 * Note that a low framerate can be achieved if too many events are executed on the main thread.
	 * This type of event is <u>not</u> synchronized with the {@link WorldUpdateEvent} and executed independently.
	 */
	Async,

	/**
	 * The event has its own thread which is offloaded from the main rendering/physics thread.
	 * It is executed as soon as it receives an event, so it is also not synchronized under {@link WorldUpdateEvent}.
	 * For every threaded event, a new thread is created, so this should only be used if necessary.
	 */
	Threaded;
}
