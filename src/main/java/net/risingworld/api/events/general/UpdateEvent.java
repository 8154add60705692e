package net.risingworld.api.events.general;

import net.risingworld.api.events.Event;

/**
 * A simple update function on the world level that runs every frame on the
 * main thread. To make this event fire add a method with this event as the
 * parameter and add the {@link EventMethod} annotation.
 */
public final class UpdateEvent extends Event {
	
	/**
	 * Set once by the constructor. There is no setter, so handlers can only read the frame time.
	 */
	private float tpf;
	
	public UpdateEvent(float tpf) {
		this.tpf = tpf;
	}
	
	/**
	 * Get the time per frame which is the time between the last frame to the current frame.
	 */
	public float getTpf() {
		return tpf;
	}
}
