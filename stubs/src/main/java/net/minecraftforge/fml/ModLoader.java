// Stand-in for Forge: the mod loader (finds, constructs and sets up the mod on the classpath).
package net.minecraftforge.fml;

import java.net.URI;
import java.net.URL;
import java.nio.file.*;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Mod classes are found by walking every class file beside each META-INF/mods.toml on the
 * classpath, not by reading the mods listed in that file as Forge does.
 */
public final class ModLoader {
    private static boolean loaded;
    private static final List<Class<?>> MOD_CLASSES = new ArrayList<>();

    /** The classes of the loaded mods' code sources, in name order (not initialized). */
    public static List<Class<?>> modClasses() {
        return MOD_CLASSES;
    }

    public static synchronized void loadMods() {
        if (loaded) return;
        loaded = true;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        try {
            ClassLoader loader = ModLoader.class.getClassLoader();
            for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                List<Class<?>> classes = new ArrayList<>();
                for (String name : classNames(toml.toURI())) classes.add(Class.forName(name, false, loader));
                MOD_CLASSES.addAll(classes);
                for (Class<?> c : classes) if (c.isAnnotationPresent(Mod.class)) c.getDeclaredConstructor().newInstance();
                for (Class<?> c : classes) {
                    Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                    // Every subscriber is registered on its chosen bus whatever its Dist list or
                    // modid, while Forge skips subscribers not meant for the current side.
                    if (sub != null) (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
        dispatch(modBus, new FMLConstructModEvent());
        for (IForgeRegistry<?> registry : ForgeRegistries.all()) modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeCreationEvent());
        dispatch(modBus, new FMLCommonSetupEvent());
        // Client-only events are posted along with the common ones, whereas Forge posts them only
        // on a physical client.
        modBus.post(new RegisterKeyMappingsEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        dispatch(modBus, new FMLClientSetupEvent());
        modBus.post(new CreativeModeTabEvent.Register());
    }

    /**
     * Listeners run one after another on this thread before the queued work, while Forge may run
     * different mods' listeners in parallel.
     */
    private static void dispatch(IEventBus bus, ParallelDispatchEvent event) {
        bus.post(event);
        event.runEnqueuedWork();
    }

    private static List<String> classNames(URI toml) throws Exception {
        if (toml.getScheme().equals("jar")) {
            try {
                FileSystems.newFileSystem(toml, Map.of());
            } catch (FileSystemAlreadyExistsException ignored) {
            }
        }
        Path root = Path.of(toml).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            return files.map(p -> root.relativize(p).toString()).sorted().filter(n -> n.endsWith(".class") && !n.contains("-"))
                    .map(n -> n.substring(0, n.length() - 6).replace(root.getFileSystem().getSeparator(), ".")).toList();
        }
    }
}
