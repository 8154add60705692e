package net.risingworld.api.events;

/**
 * Marks a class whose {@link EventMethod} methods receive events once it is registered with
 * {@code Plugin.registerEventListener}.
 */
public interface Listener {

}
