// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class Player {
	private final Level level;
	public final List<Component> messages = new ArrayList<>();

	public Player(Level level) {
		this.level = level;
	}

	public Level m_9236_() {
		return level;
	}

	public void m_213846_(Component message) {
		messages.add(message);
	}
}
