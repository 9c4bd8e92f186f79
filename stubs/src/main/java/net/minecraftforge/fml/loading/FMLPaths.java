// Stand-in for FMLPaths.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	CONFIGDIR;

	public Path get() {
		Path path = Path.of("config");
		path.toFile().mkdirs();
		return path;
	}
}
