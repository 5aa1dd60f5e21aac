// Stand-in for Minecraft: JSON member access that fails loudly.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public final class GsonHelper {
	private static com.google.gson.JsonElement member(JsonObject json, String key) {
		if (!json.has(key))
			throw new JsonSyntaxException("Missing " + key);
		return json.get(key);
	}

	/**
	 * A member of the wrong type throws Gson's IllegalStateException here, not the game's
	 * JsonSyntaxException.
	 */
	public static JsonObject m_13930_(JsonObject json, String key) {
		return member(json, key).getAsJsonObject();
	}

	public static JsonArray m_13933_(JsonObject json, String key) {
		return member(json, key).getAsJsonArray();
	}

	public static String m_13906_(JsonObject json, String key) {
		return member(json, key).getAsString();
	}

	public static int m_13824_(JsonObject json, String key, int fallback) {
		return json.has(key) ? json.get(key).getAsInt() : fallback;
	}
}
