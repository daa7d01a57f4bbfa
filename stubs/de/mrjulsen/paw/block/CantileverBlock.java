// Stand-in for PaW's CantileverBlock.
package de.mrjulsen.paw.block;

import de.mrjulsen.paw.block.property.*;
import de.mrjulsen.paw.blockentity.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public abstract class CantileverBlock extends Block implements EntityBlock {
	public CantileverBlock(Properties properties, EInsulatorType insulatorType) {
		super(properties);
	}

	public abstract BlockEntityType<? extends CantileverBlockEntity> getBlockEntityType();

	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return getBlockEntityType().m_155264_(pos, state);
	}
}
