/*
 * Declares the mod's two blocks, the catenary feeder and the train power control, in a deferred
 * Forge block register. Each block is built by its supplier at registration time. CEItems and
 * CEBlockEntities resolve these RegistryObjects, so their registry names must stay in step with
 * the ones here.
 */
package com.example.createelectrified.registry;

import com.example.createelectrified.CreateElectrified;
import com.example.createelectrified.content.control.TrainPowerControlBlock;
import com.example.createelectrified.content.feeder.CatenaryFeederBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CEBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, CreateElectrified.MOD_ID);

    public static final RegistryObject<Block> CATENARY_FEEDER = BLOCKS.register("catenary_feeder",
            () -> new CatenaryFeederBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(3.5f)
                    .m_60999_()
                    .m_60955_()
            ));

    /**
     * Uses the same property chain as the feeder, but with 2.0f instead of 3.5f and without the
     * m_60999_ call.
     */
    public static final RegistryObject<Block> TRAIN_POWER_CONTROL = BLOCKS.register("train_power_control",
            () -> new TrainPowerControlBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(2.0f)
                    .m_60955_()
            ));
}
