package net.risingworld.api.events;

/**
 * Base class of every event the server fires to the methods of a {@link Listener} marked with {@link EventMethod}.
 */
public abstract class Event {

}
