// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level {
	public final boolean f_46443_;
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final Map<BlockPos, Runnable> tickers = new LinkedHashMap<>();
	public final List<String> playedSounds = new ArrayList<>();

	public Level(boolean clientSide) {
		this.f_46443_ = clientSide;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/**
	 * Unlike Minecraft, takes no update flags, and the block entity is rebuilt on every call.
	 */
	public void setBlock(BlockPos pos, BlockState state) {
		blockEntities.remove(pos);
		tickers.remove(pos);
		if (state.block() instanceof EntityBlock entityBlock) {
			BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
			blockEntity.setLevel(this);
			blockEntities.put(pos, blockEntity);
			BlockEntityTicker ticker = entityBlock.m_142354_(this, state, blockEntity.m_58903_());
			if (ticker != null) {
				tickers.put(pos, () -> ticker.tick(this, pos, state, blockEntity));
			}
		}
	}

	public void tick() {
		tickers.values().forEach(Runnable::run);
	}

	/**
	 * Only records the sound as text; Minecraft plays it or sends it to nearby players.
	 */
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playedSounds.add(sound.location() + " at " + x + ", " + y + ", " + z);
	}
}
