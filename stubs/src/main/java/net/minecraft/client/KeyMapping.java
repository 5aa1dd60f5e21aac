// Stand-in for Minecraft: a key binding; the host presses and releases it through m_7249_.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private final int key;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
	}

	/**
	 * Each press counts a click, unlike Minecraft, where setting the key down only records its
	 * state.
	 */
	public void m_7249_(boolean down) {
		if (down && !isDown)
			clickCount++;
		isDown = down;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public String name() {
		return name;
	}

	public int keyCode() {
		return key;
	}
}
