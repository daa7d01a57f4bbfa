// Stand-in for Create's CarriageContraptionEntity.
package com.simibubi.create.content.trains.entity;

import com.simibubi.create.content.contraptions.*;

import net.minecraft.world.phys.*;

public class CarriageContraptionEntity extends AbstractContraptionEntity {
	private final Carriage carriage;

	public CarriageContraptionEntity(Vec3 anchor, Carriage carriage) {
		super(anchor);
		this.carriage = carriage;
	}

	public Carriage getCarriage() {
		return carriage;
	}
}
