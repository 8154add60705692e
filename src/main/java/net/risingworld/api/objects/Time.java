package net.risingworld.api.objects;

public interface Time {
	
	/** 
	 * Gets the seconds of the game times current time
	 * 
	 * @return Seconds
	 */
	int getSeconds();
	
	/** 
	 * Gets the minutes of the game times current time
	 * 
	 * @return Minutes
	 */
	int getMinutes();
	
	/** 
	 * Gets the hours of the game times current time
	 * 
	 * @return Hours
	 */
	int getHours();
	
	/** 
	 * Gets the day of the game times current time
	 * 
	 * @return Day
	 */
	int getDay();
	
	/** 
	 * Gets the month of the game times current time
	 * 
	 * @return Month
	 */
	int getMonth();
	
	/** 
	 * Gets the year of the game times current time
	 * 
	 * @return Year
	 */
	int getYear();
	
	/** 
	 * Gets the current game time value
	 * 
	 * @param type Choose the unit which that should be returned
	 * @return Current time value
	 */
	int getTime(Time.Unit type);
	
	/**
	 * Gets the current moon phase in the world
	 * @return The current moon phase
	 */
	MoonPhase getMoonPhase();
	
	/**
	 * Units that can be get by Time.getTime()
	 *
	 */
	enum Unit {
		Seconds,
		Minutes,
		Hours,
		Days,
		Months,
		Years;
	};
	
	/** 
	 * The MoonPhase specifies a moons phase.
	 * It returns the phases brightness as float value between 0 and 1
	 */
	enum MoonPhase {
		  /**
		   * Waxing and waning phases mirror each other, and BloodMoon shares 0.9 with WaxingMoon5
		   * and WaningMoon1. A brightness value therefore does not identify a phase.
		   */
		  NewMoon (0f)
		, WaxingMoon1 (0.2f)
		, WaxingMoon2 (0.4f)
		, WaxingMoon3 (0.6f)
		, WaxingMoon4 (0.8f)
		, WaxingMoon5 (0.9f)
		, FullMoon (1.0f)
		, WaningMoon1 (0.9f)
		, WaningMoon2 (0.8f)
		, WaningMoon3 (0.6f)
		, WaningMoon4 (0.4f)
		, WaningMoon5 (0.2f)
		, BloodMoon (0.9f);
		
		/**
		 * Set once by the constructor; the enum has no setter.
		 */
		private float brightness;
		
		private MoonPhase(float brightness) {
			this.brightness = brightness;
		}
		
		public float getBrightness() {
			return brightness;
		}	
	};
			
}
