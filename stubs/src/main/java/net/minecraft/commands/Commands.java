// Stand-in for Minecraft: the command dispatcher; it records each command with its source and executes nothing.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
	public record Issued(CommandSourceStack source, String command) {
	}

	public final List<Issued> issued = new ArrayList<>();

	public int m_230957_(CommandSourceStack source, String command) {
		issued.add(new Issued(source, command.startsWith("/") ? command.substring(1) : command));
		return 0;
	}
}
