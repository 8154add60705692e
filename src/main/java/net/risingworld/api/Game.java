package net.risingworld.api;

import net.risingworld.api.utils.ImageInformation;

/**
 * Interface for in-game operations.
 */
interface Game {

	/**
	 * Override a texture for all materials that use this texture.
	 * @param texturePath path to the texture file in the assets folder.
	 * @param replacement desired imageinfo of the replacement image.
	 */
	void overrideTexture(String texturePath, ImageInformation replacement);
	

	/**
	 * Override a material parameter of this material.
	 * @param materialPath path to the material.
	 * @param parameter    exact replacement has to be known by the developer
	 */
	void overrideMaterialParameter(String materialPath, Object parameter);

	/**
	 * Override the skycolor. If it is day this will override the color of the blue area in the
	 * sky dome. If it is night this will override the color of the ufo.
	 * This color will be used for fog, too.
	 * @param newColor the new color as 32bit RGBA.
	 */
	void overrideSkyColor(int newColor);

}
