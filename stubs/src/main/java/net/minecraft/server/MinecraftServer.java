// Stand-in for Minecraft: a server with one level; a tick runs queued packets, then ticks players and entities.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Queue;
import mezz.jei.library.JeiRuntime;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

public class MinecraftServer {
	private static MinecraftServer current;
	private final Commands commands = new Commands();
	private final RecipeManager recipes = new RecipeManager();
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	public final ServerLevel level;

	public MinecraftServer() {
		ModLoader.loadMods();
		// Vanilla items and blocks register themselves when their classes load; the recipes name them.
		Items.f_41852_.getClass();
		try {
			recipes.loadFromClasspath();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		level = new ServerLevel(this);
		current = this;
	}

	public static MinecraftServer current() {
		return current;
	}

	public Commands m_129892_() {
		return commands;
	}

	public RecipeManager m_129894_() {
		return recipes;
	}

	/**
	 * Always queues until the next tick; Minecraft runs a task at once when called on the server
	 * thread.
	 */
	public void execute(Runnable task) {
		tasks.add(task);
	}

	public ServerPlayer addPlayer(String name) {
		ServerPlayer player = new ServerPlayer(this, level, name);
		level.m_7967_(player);
		ClientLevel clientLevel = new ClientLevel();
		// Recipes are handed to the client level directly, not sent by packet as in Minecraft.
		clientLevel.m_7465_().receiveFrom(recipes);
		player.client = new LocalPlayer(clientLevel, name, player);
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.f_91073_ = clientLevel;
		minecraft.f_91074_ = player.client;
		JeiRuntime.start();
		return player;
	}

	public void tickServer() {
		while (!tasks.isEmpty())
			tasks.poll().run();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		for (Entity entity : new ArrayList<>(level.entities)) {
			if (entity instanceof Player player)
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			entity.m_8119_();
			if (entity instanceof Player player)
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
		// Minecraft's client posts these from its own loop, not from the server tick.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
