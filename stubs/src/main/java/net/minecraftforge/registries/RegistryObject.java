// Stand-in for RegistryObject.
package net.minecraftforge.registries;

public class RegistryObject<T> {
	T value;

	public T get() {
		if (value == null) {
			throw new NullPointerException("Registry object not present");
		}
		return value;
	}
}
