// Stand-in for GeckoLib: a model's bones, read by name from its Bedrock geometry file.
package software.bernie.geckolib.core.animation;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class AnimationProcessor<T extends GeoAnimatable> {
	private final Map<String, CoreGeoBone> bones = new LinkedHashMap<>();

	public CoreGeoBone getBone(String boneName) {
		return bones.get(boneName);
	}

	// Sets the bones to those named in minecraft:geometry[0].bones of the geo file, each back at rest.
	public void loadBones(ResourceLocation geoFile) {
		Set<String> names = new LinkedHashSet<>();
		// The geometry file is read again on every call, while GeckoLib bakes models once and
		// keeps them cached.
		try (Reader in = new InputStreamReader(Minecraft.asset(geoFile).openStream(), StandardCharsets.UTF_8)) {
			for (JsonElement bone : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("minecraft:geometry").get(0)
					.getAsJsonObject().getAsJsonArray("bones"))
				names.add(bone.getAsJsonObject().get("name").getAsString());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		bones.keySet().retainAll(names);
		for (String name : names) {
			CoreGeoBone bone = bones.computeIfAbsent(name, n -> new Bone());
			// At rest here means zero rotation, while GeckoLib resets each bone to its initial
			// rotation from the model file.
			bone.setRotX(0);
			bone.setRotY(0);
		}
	}

	private static final class Bone implements CoreGeoBone {
		private float rotX, rotY;

		public float getRotX() {
			return rotX;
		}

		public float getRotY() {
			return rotY;
		}

		public void setRotX(float rotation) {
			rotX = rotation;
		}

		public void setRotY(float rotation) {
			rotY = rotation;
		}
	}
}
