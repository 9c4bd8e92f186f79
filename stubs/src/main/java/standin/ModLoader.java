// Stand-in for Forge's mod loader.
package standin;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	// Returns the entity renderers that the mods register on the client.
	public static Map<EntityType<?>, EntityRenderer<?>> load(Dist dist) throws Exception {
		List<IEventBus> buses = new ArrayList<>();
		for (URL modsToml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
			Path root = Path.of(modsToml.toURI()).resolve("../..").normalize();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
					classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, ModLoader.class.getClassLoader()));
				}
			}
			for (Config mod : new TomlParser().parse(modsToml).<List<Config>>get("mods")) {
				IEventBus bus = new IEventBus();
				new FMLJavaModLoadingContext(bus);
				for (Class<?> type : classes) {
					if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(mod.get("modId"))) {
						type.getConstructor().newInstance();
					}
				}
				for (Class<?> type : classes) {
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					// Only subscribers on the MOD bus are registered; FORGE-bus subscribers, which
					// Forge hooks to its game bus, get no events here.
					if (subscriber != null && subscriber.modid().equals(mod.get("modId")) && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD
							&& List.of(subscriber.value()).contains(dist)) {
						bus.register(type);
					}
				}
				buses.add(bus);
			}
		}
		// Registry events go out only for these registries, in this order; Forge fires
		// RegisterEvent for every registry.
		List<Event> events = new ArrayList<>(Stream.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.BLOCKS, ForgeRegistries.ENTITY_TYPES,
				ForgeRegistries.ITEMS, Registries.f_279569_).map(RegisterEvent::new).toList());
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		if (dist == Dist.CLIENT) {
			events.addAll(List.of(layers, renderers));
		}
		events.forEach(event -> buses.forEach(bus -> bus.post(event)));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers.layers);
		Map<EntityType<?>, EntityRenderer<?>> built = new HashMap<>();
		renderers.providers.forEach((type, provider) -> built.put(type, provider.create(context)));
		return built;
	}
}
