/*
 * Creates a CatenaryFeederBlockEntity for each placed feeder and supplies a ticker that calls its
 * tick() method.
 */
package com.example.createelectrified.content.feeder;

import com.example.createelectrified.registry.CEBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Catenary / Overhead Feeder block.
 *
 * The feeder's state lives in {@link CatenaryFeederBlockEntity}, which is ticked every game tick.
 */
public class CatenaryFeederBlock extends Block implements EntityBlock {

    public CatenaryFeederBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CatenaryFeederBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The ticker is returned only when the requested type is CEBlockEntities.CATENARY_FEEDER,
        // which matches the entity that m_142194_ creates. Any other type gets null, meaning no
        // ticking. The level side is never checked, so tick() runs on both client and server
        // levels.
        return type == CEBlockEntities.CATENARY_FEEDER.get()
                ? (lvl, pos, st, be) -> ((CatenaryFeederBlockEntity) be).tick()
                : null;
    }
}
