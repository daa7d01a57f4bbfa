/*
 * Registers a BlockItem with default properties for each of the two CEBlocks entries, under the
 * same registry names. The suppliers call get() on the block entries, so they rely on Forge
 * registering blocks before items. The creative tab reads these entries back.
 */
package com.example.createelectrified.registry;

import com.example.createelectrified.CreateElectrified;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CEItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, CreateElectrified.MOD_ID);

    public static final RegistryObject<Item> CATENARY_FEEDER = ITEMS.register("catenary_feeder",
            () -> new BlockItem(CEBlocks.CATENARY_FEEDER.get(), new Item.Properties())
    );

    public static final RegistryObject<Item> TRAIN_POWER_CONTROL = ITEMS.register("train_power_control",
            () -> new BlockItem(CEBlocks.TRAIN_POWER_CONTROL.get(), new Item.Properties())
    );
}
