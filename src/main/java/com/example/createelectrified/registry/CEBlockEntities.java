/*
 * Registers the catenary feeder block entity type in a deferred Forge register keyed by the mod
 * id. Its supplier calls CEBlocks.CATENARY_FEEDER.get(), so it relies on blocks being registered
 * before block entity types, which Forge does. BLOCK_ENTITIES has to be attached to the mod event
 * bus for the entry to exist.
 */
package com.example.createelectrified.registry;

import com.example.createelectrified.CreateElectrified;
import com.example.createelectrified.content.feeder.CatenaryFeederBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CEBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, CreateElectrified.MOD_ID);

    public static final RegistryObject<BlockEntityType<CatenaryFeederBlockEntity>> CATENARY_FEEDER = BLOCK_ENTITIES.register("catenary_feeder",
            () -> BlockEntityType.Builder.m_155273_(CatenaryFeederBlockEntity::new, CEBlocks.CATENARY_FEEDER.get()).m_58966_(null));
}
