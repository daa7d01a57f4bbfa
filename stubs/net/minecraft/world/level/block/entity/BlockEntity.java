// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;

public class BlockEntity {
	private final BlockEntityType<?> type;
	protected Level f_58857_;
	protected final BlockPos f_58858_;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.f_58858_ = pos;
	}

	public BlockEntityType<?> m_58903_() {
		return type;
	}

	public void setLevel(Level level) {
		this.f_58857_ = level;
	}

	public void m_142466_(CompoundTag tag) {
	}

	protected void m_183515_(CompoundTag tag) {
	}

	public final CompoundTag m_187482_() {
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		return tag;
	}

	/**
	 * Empty here; in Minecraft this method marks the chunk as needing a save when a level is set.
	 */
	public void m_6596_() {
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return LazyOptional.empty();
	}
}
