// Stand-in for TextureManager.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
	/**
	 * Does nothing here; Minecraft binds the texture.
	 */
	public void m_174784_(ResourceLocation texture) {}
}
