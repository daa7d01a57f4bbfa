/*
 * Holds this mod's own block, block entity type and item registers for the PaW-based powered
 * cantilever. register fills the three public RegistryObject fields first, then attaches the
 * registers to the bus. Every supplier runs later, when Forge fires each registry, so the
 * cross-references inside them resolve at that point.
 */
package com.example.createelectrified.compat.paw;

import com.example.createelectrified.CreateElectrified;

import de.mrjulsen.paw.block.property.EInsulatorType;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Pantographs and Wires integration: registers the Powered Cantilever block, its block entity and its item.
 */
public final class PawCompat {
	private PawCompat() {}

	private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, CreateElectrified.MOD_ID);
	private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, CreateElectrified.MOD_ID);
	private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, CreateElectrified.MOD_ID);

	/**
	 * These are null until register runs. PoweredCantileverBlock and PawClientCompat call get() on
	 * them, so they need register to have run first.
	 */
	public static RegistryObject<Block> poweredCantilever;
	public static RegistryObject<BlockEntityType<PoweredCantileverBlockEntity>> poweredCantileverBe;
	public static RegistryObject<Item> poweredCantileverItem;

	public static void register(IEventBus modEventBus) {
		poweredCantilever = BLOCKS.register("powered_cantilever", () -> new PoweredCantileverBlock(
				BlockBehaviour.Properties.m_284310_(),
				EInsulatorType.GREEN
		));

		// The factory reads poweredCantileverBe.get() lazily at each block entity creation. By
		// then the type itself is registered, so the self-reference works.
		poweredCantileverBe = BLOCK_ENTITIES.register("powered_cantilever", () -> BlockEntityType.Builder.m_155273_(
				(pos, state) -> new PoweredCantileverBlockEntity(poweredCantileverBe.get(), pos, state),
				poweredCantilever.get()
		).m_58966_(null));

		// Forge fills blocks before items, so poweredCantilever.get() is available when this
		// supplier runs.
		poweredCantileverItem = ITEMS.register("powered_cantilever", () -> new BlockItem(poweredCantilever.get(), new Item.Properties()));

		BLOCKS.register(modEventBus);
		BLOCK_ENTITIES.register(modEventBus);
		ITEMS.register(modEventBus);
	}
}
