// Stand-in for PaW's CantileverBlockEntity.
package de.mrjulsen.paw.blockentity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class CantileverBlockEntity extends BlockEntity {
	public CantileverBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}
}
