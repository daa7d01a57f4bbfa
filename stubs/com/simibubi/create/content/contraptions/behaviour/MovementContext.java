// Stand-in for Create's MovementContext.
package com.simibubi.create.content.contraptions.behaviour;

import com.simibubi.create.content.contraptions.*;

import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class MovementContext {
	public Level world;
	public Contraption contraption;
	public Vec3 position;
}
