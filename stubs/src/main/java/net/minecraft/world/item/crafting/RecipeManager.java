// Stand-in for Minecraft: the loaded recipes; the server reads data/<ns>/recipes/*.json from the classpath.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.netty.buffer.Unpooled;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Stream;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
	private final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends Recipe<?>> List<T> m_44013_(RecipeType<T> type) {
		List<T> found = new ArrayList<>();
		for (Recipe<?> recipe : recipes.values())
			if (recipe.m_6671_() == type)
				found.add((T) recipe);
		return found;
	}

	/**
	 * Reads classpath files rather than datapacks through a resource manager, so a later pack
	 * cannot override or remove a recipe as it can in Minecraft; Forge load conditions are not
	 * checked either.
	 */
	public void loadFromClasspath() throws IOException {
		TreeSet<String> files = new TreeSet<>();
		for (URL root : java.util.Collections.list(RecipeManager.class.getClassLoader().getResources("data"))) {
			if (root.getProtocol().equals("jar")) {
				((JarURLConnection) root.openConnection()).getJarFile().stream().map(e -> e.getName()).filter(n -> n.matches("data/[^/]+/recipes/.+\\.json")).forEach(files::add);
			} else {
				Path dir = Paths.get(java.net.URI.create(root.toString()));
				try (Stream<Path> walk = Files.walk(dir)) {
					walk.map(p -> "data/" + dir.relativize(p).toString().replace('\\', '/')).filter(n -> n.matches("data/[^/]+/recipes/.+\\.json")).forEach(files::add);
				}
			}
		}
		for (String file : files) {
			String[] parts = file.split("/", 4);
			ResourceLocation id = new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - 5));
			try (InputStreamReader reader = new InputStreamReader(RecipeManager.class.getClassLoader().getResourceAsStream(file), StandardCharsets.UTF_8)) {
				JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
				ResourceLocation type = new ResourceLocation(GsonHelper.m_13906_(json, "type"));
				RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(type);
				if (serializer == null)
					throw new IllegalArgumentException("Invalid or unsupported recipe type '" + type + "'");
				recipes.put(id, serializer.m_6729_(id, json));
			} catch (RuntimeException e) {
				// The error goes to standard error, not to Minecraft's logger.
				System.err.println("Parsing error loading recipe " + id + ": " + e);
			}
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void receiveFrom(RecipeManager server) {
		recipes.clear();
		for (Recipe<?> recipe : server.recipes.values()) {
			RecipeSerializer serializer = recipe.m_7707_();
			FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
			buf.m_130085_(ForgeRegistries.RECIPE_SERIALIZERS.getKey(serializer)).m_130085_(recipe.m_6423_());
			serializer.m_6178_(buf, recipe);
			RecipeSerializer<?> reader = ForgeRegistries.RECIPE_SERIALIZERS.getValue(buf.m_130281_());
			ResourceLocation id = buf.m_130281_();
			recipes.put(id, reader.m_8005_(id, buf));
		}
	}
}
