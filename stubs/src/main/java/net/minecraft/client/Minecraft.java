// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public static Minecraft m_91087_() { return INSTANCE; }
	/**
	 * Returns a new manager on each call, unlike Minecraft, which returns one shared instance.
	 */
	public TextureManager m_91097_() { return new TextureManager(); }
}
