// Stand-in for ForgeConfigSpec.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values = new ArrayList<>();
	private final Map<List<String>, String> comments = new LinkedHashMap<>();
	private CommentedConfig config;

	public void setConfig(CommentedConfig config) {
		this.config = config;
		boolean corrected = false;
		for (ConfigValue<?> value : values) {
			if (!value.valid.test(config.get(value.path))) {
				config.set(value.path, value.defaultValue);
				corrected = true;
			}
		}
		for (Map.Entry<List<String>, String> comment : comments.entrySet()) {
			if (!comment.getValue().equals(config.getComment(comment.getKey()))) {
				config.setComment(comment.getKey(), comment.getValue());
				corrected = true;
			}
		}
		if (corrected && config instanceof FileConfig file) {
			file.save();
		}
	}

	public static class ConfigValue<T> {
		private final ForgeConfigSpec spec;
		private final List<String> path;
		private final T defaultValue;
		private final Predicate<Object> valid;

		ConfigValue(Builder builder, String name, T defaultValue, Predicate<Object> valid) {
			spec = builder.spec;
			path = builder.at(name);
			this.defaultValue = defaultValue;
			this.valid = valid;
			spec.values.add(this);
		}

		/**
		 * Before setConfig this fails with a NullPointerException from the missing config, where
		 * Forge raises an IllegalStateException instead.
		 */
		public T get() { return spec.config.get(path); }
		public void set(T value) { spec.config.set(path, value); }
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(Builder builder, String name, boolean defaultValue) { super(builder, name, defaultValue, Boolean.class::isInstance); }
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(Builder builder, String name, int defaultValue, int min, int max) {
			super(builder, name, defaultValue, value -> value instanceof Integer number && number >= min && number <= max);
		}
	}

	public static class Builder {
		private final ForgeConfigSpec spec = new ForgeConfigSpec();
		private final List<String> path = new ArrayList<>();
		private String comment;

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public Builder push(String name) {
			at(name);
			path.add(name);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		public BooleanValue define(String name, boolean defaultValue) { return new BooleanValue(this, name, defaultValue); }

		/**
		 * A min above max is not rejected here, while Forge's range throws
		 * IllegalArgumentException; such a value then fails every check, so setConfig resets it to
		 * its default and saves on each load.
		 */
		public IntValue defineInRange(String name, int defaultValue, int min, int max) { return new IntValue(this, name, defaultValue, min, max); }

		public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
			return new ConfigValue<>(this, name, defaultValue, value -> value instanceof List<?> list && list.stream().allMatch(elementValidator));
		}

		public ForgeConfigSpec build() { return spec; }

		private List<String> at(String name) {
			List<String> at = new ArrayList<>(path);
			at.add(name);
			if (comment != null) {
				spec.comments.put(at, comment);
			}
			comment = null;
			return at;
		}
	}
}
