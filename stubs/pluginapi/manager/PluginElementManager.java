package pluginapi.manager;

import java.util.ArrayList;
import java.util.List;

import net.risingworld.api.utils.ImageInformation;
import net.risingworld.api.utils.SoundInformation;

/**
 * Stand-in for the game server's registry of the images and sounds plugins hand to the game.
 */
public class PluginElementManager {

	public static final List<ImageInformation> images = new ArrayList<>();
	public static final List<SoundInformation> sounds = new ArrayList<>();

	public static synchronized void registerImageInformation(ImageInformation image) {
		images.add(image);
	}

	public static synchronized void registerSoundInformation(SoundInformation sound) {
		sounds.add(sound);
	}
}
