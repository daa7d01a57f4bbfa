/*
 * A horizontal directional block whose f_54117_ property is added to the state definition in
 * m_7926_. The constructor sets the default state to NORTH. m_5573_ takes the value from the
 * placement context.
 */
package com.example.createelectrified.content.control;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * Horizontal train power control block; placed facing the player.
 */
public class TrainPowerControlBlock extends HorizontalDirectionalBlock {

	public TrainPowerControlBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// f_54117_ must already be defined by m_7926_, which runs during super construction,
		// before this default is set.
		this.m_49959_(this.m_49966_().m_61124_(f_54117_, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder.m_61104_(f_54117_));
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// For example, if context.m_8125_() gives SOUTH, m_122424_() turns it into the value
		// stored.
		return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
	}
}
