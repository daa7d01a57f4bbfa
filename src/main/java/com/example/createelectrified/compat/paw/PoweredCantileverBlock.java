/*
 * A PaW cantilever block, built in PawCompat with the GREEN insulator type. It swaps in the block
 * entity type that PawCompat registers. It overrides m_5939_ to return Shapes.m_83144_() for every
 * state and position.
 */
package com.example.createelectrified.compat.paw;

import de.mrjulsen.paw.block.CantileverBlock;
import de.mrjulsen.paw.block.property.EInsulatorType;
import de.mrjulsen.paw.blockentity.CantileverBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * PaW CantileverBlock backed by our powered cantilever block entity, with a full-block collision shape.
 */
public class PoweredCantileverBlock extends CantileverBlock {

	public PoweredCantileverBlock(Properties properties, EInsulatorType insulatorType) {
		super(properties, insulatorType);
	}

	@Override
	public BlockEntityType<? extends CantileverBlockEntity> getBlockEntityType() {
		// This works only after PawCompat.register has run and the block entity registry has
		// fired. Otherwise the field or get() fails.
		return PawCompat.poweredCantileverBe.get();
	}

	@Override
	public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.m_83144_();
	}
}
