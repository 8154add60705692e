package net.risingworld.api.events.world;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.events.Event;
import net.risingworld.api.objects.Weather;

/**
 * This event is fired when the weather state changes on the server.
 * 
 */
public final class WeatherChangeEvent extends Event implements Cancellable {
	
	private Weather currentWeather;
	private Weather nextWeather;
	private boolean completed;
	/**
	 * Starts false, so the weather change goes ahead unless a listener calls setCancelled(true).
	 */
	private boolean cancel = false;
	
	/**
	 * The completed flag is stored as given and can only be read back through
	 * isTransitionCompleted.
	 */
	public WeatherChangeEvent (Weather currentWeather, Weather nextWeather, boolean completed) {
		this.currentWeather = currentWeather;
		this.nextWeather = nextWeather;
		this.completed = completed;
	}
	
	/**
	 * @return The current weather object
	 */
	public Weather getCurrentWeather () {
		return currentWeather;
	}
	
	/**
	 * @return The target weather object
	 */
	public Weather getNextWeather () {
		return nextWeather;
	}
	
	/**
	 * Sets the next weather.
	 * @param weather The new target weather
	 */
	public void setNextWeather (Weather weather) {
		// Only the target can be changed. The current weather and the completed flag stay as they
		// were at construction.
		nextWeather = weather;
	}
	
	/**
	 * @return {@code true} if the current weather change transition is completed, otherwise it's {@code false}.
	 */
	public boolean isTransitionCompleted () {
		return completed;
	}

	@Override
	public boolean isCancelled () {
		return cancel;
	}

	@Override
	public void setCancelled (boolean cancel) {
		this.cancel = cancel;
	}
}
