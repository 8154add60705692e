package pluginapi;

import com.jme3.asset.AssetManager;
import com.jme3.asset.DesktopAssetManager;
import com.jme3.asset.plugins.FileLocator;
import com.jme3.scene.Spatial;

import net.risingworld.api.utils.ModelInformation;

/**
 * Stand-in for the game server's asset loader: loads a plugin's model file with jMonkeyEngine's
 * asset manager.
 */
public class PluginAssetLoader {

	/**
	 * @return The model, or null if the file can't be loaded.
	 */
	public static Spatial loadModel(ModelInformation model) {
		AssetManager assets = new DesktopAssetManager(true);
		assets.registerLocator(model.getPath(), FileLocator.class);
		try {
			return assets.loadModel(model.getName());
		} catch (RuntimeException e) {
			return null;
		}
	}
}
