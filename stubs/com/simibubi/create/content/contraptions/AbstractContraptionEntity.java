// Stand-in for Create's AbstractContraptionEntity.
package com.simibubi.create.content.contraptions;

import net.minecraft.world.phys.*;

public class AbstractContraptionEntity {
	private final Vec3 anchor;

	public AbstractContraptionEntity(Vec3 anchor) {
		this.anchor = anchor;
	}

	/**
	 * Only adds the anchor; Create also applies rotation, using partialTicks.
	 */
	public Vec3 toGlobalVector(Vec3 localVec, float partialTicks) {
		return new Vec3(anchor.f_82479_ + localVec.f_82479_, anchor.f_82480_ + localVec.f_82480_, anchor.f_82481_ + localVec.f_82481_);
	}
}
