/*
 * Loads the mod once, then checks what it registers and how its blocks, block entities, model and
 * Train power modes behave. Helpers build a Catenary Feeder under a Powered Cantilever with wires
 * strung east of the mast. Other helpers wrap a Train in a carriage or a movement context for the
 * pantograph and power-control tests. Wire graphs are kept per Level, so each test's new Level
 * starts without wires.
 */
package com.example.createelectrified;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraftforge.fml.javafmlmod.FMLModContainer.REGISTRIES;
import static net.minecraftforge.registries.ForgeRegistries.*;
import static com.example.createelectrified.power.TrainPowerMode.*;
import static start.ElectrifiedExample.*;

import com.example.createelectrified.compat.paw.*;
import com.example.createelectrified.compat.paw.client.PoweredCantileverModel;
import com.example.createelectrified.content.control.TrainPowerControlInteractionBehaviour;
import com.example.createelectrified.content.feeder.CatenaryFeederBlockEntity;
import com.example.createelectrified.power.*;
import com.example.createelectrified.registry.*;
import com.simibubi.create.api.behaviour.interaction.MovingInteractionBehaviour;
import com.simibubi.create.content.contraptions.*;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;
import com.simibubi.create.content.trains.entity.*;

import de.mrjulsen.mcdragonlib.client.model.DLBlockModelRegistry;
import de.mrjulsen.mcdragonlib.client.model.mesh.*;
import de.mrjulsen.paw.blockentity.PantographMovementBehaviour;
import de.mrjulsen.wires.WiresApi;
import de.mrjulsen.wires.graph.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

import org.joml.Vector3d;
import org.junit.jupiter.api.*;

class CreateElectrifiedTest {
	static final BlockPos FEEDER = new BlockPos(0, 64, 0);
	static final BlockPos MAST = new BlockPos(0, 65, 0);

	@BeforeAll
	static void loadTheMod() throws ReflectiveOperationException {
		// Runs once per class, so all tests share one set of registered blocks and items.
		load();
	}

	private static ITrainPowerMode mode(Train train) {
		// A plain cast, which succeeds only if the loaded Train implements ITrainPowerMode.
		return (ITrainPowerMode) train;
	}

	/** A Catenary Feeder, filled and ticked once, under a Powered Cantilever, and two spans of wire east from it. */
	private static PoweredCantileverBlockEntity catenary(Level level, int fed) {
		// Nodes at x 0.5, 16.5 and 32.5 make two 16-block spans at height 65.5. The first node
		// sits at the centre of MAST, directly above FEEDER.
		WireGraph graph = WireGraphManager.get(level, WiresApi.PAW_CATENARY_WIRES);
		WireNode second = graph.addNode(new Vector3d(16.5, 65.5, 0.5));
		graph.connect(graph.addNode(new Vector3d(0.5, 65.5, 0.5)), second);
		graph.connect(second, graph.addNode(new Vector3d(32.5, 65.5, 0.5)));
		level.setBlock(FEEDER, CEBlocks.CATENARY_FEEDER.get().m_49966_());
		level.setBlock(MAST, PawCompat.poweredCantilever.get().m_49966_());
		// The feeder is filled before the tick so the tick has energy to pass on; the tests expect
		// this one tick to move it up into the cantilever.
		level.m_7702_(FEEDER).getCapability(ForgeCapabilities.ENERGY, null).ifPresent(energy -> energy.receiveEnergy(fed, false));
		level.tick();
		return (PoweredCantileverBlockEntity) level.m_7702_(MAST);
	}

	private static CarriageContraptionEntity carriageOf(Train train) {
		Carriage carriage = new Carriage();
		carriage.train = train;
		// The anchor fixes where the control's click plays: 101.5, 66.5, 3.5 is this anchor plus
		// the local position (1, 2, 3) plus 0.5 on each axis.
		return new CarriageContraptionEntity(new Vec3(100, 64, 0), carriage);
	}

	private static MovementContext pantographOn(Train train, Level level, Vec3 position) {
		Contraption contraption = new Contraption();
		contraption.entity = carriageOf(train);
		MovementContext context = new MovementContext();
		context.world = level;
		context.contraption = contraption;
		context.position = position;
		return context;
	}

	@Test
	void loadRegistersTheBlocksTheirItemsBlockEntityTypesTabAndInteraction() {
		// Compared as a string, so the order in which the keys come out is checked too.
		assertEquals("[createelectrified:catenary_feeder, createelectrified:train_power_control, createelectrified:powered_cantilever]", REGISTRIES.get(BLOCKS).keySet().toString());
		REGISTRIES.get(BLOCKS).forEach((id, block) -> assertSame(block, ((BlockItem) REGISTRIES.get(ITEMS).get(id)).getBlock()));
		assertEquals("[createelectrified:catenary_feeder, createelectrified:powered_cantilever]", REGISTRIES.get(BLOCK_ENTITY_TYPES).keySet().toString());
		assertSame(CECreativeModeTabs.MAIN_TAB.get(), REGISTRIES.get(Registries.f_279569_).get("createelectrified:main"));
		assertInstanceOf(TrainPowerControlInteractionBehaviour.class, MovingInteractionBehaviour.REGISTRY.get(CEBlocks.TRAIN_POWER_CONTROL.get()));
	}

	@Test
	void creativeTabListsTheModsItemsUnderItsTranslatedTitle() throws Exception {
		CreativeModeTab tab = CECreativeModeTabs.MAIN_TAB.get();
		assertEquals(List.of(CEItems.CATENARY_FEEDER.get(), CEItems.TRAIN_POWER_CONTROL.get(), PawCompat.poweredCantileverItem.get()), tab.getDisplayItems());
		assertSame(CEItems.TRAIN_POWER_CONTROL.get(), tab.getIconItem().item());
		assertTrue(tab.getDisplayName().translatable());
		// The title is a translation key, which en_us.json must hold as a property name.
		assertTrue(new String(getClass().getResourceAsStream("/assets/createelectrified/lang/en_us.json").readAllBytes()).contains("\"" + tab.getDisplayName().text() + "\": \""));
	}

	@Test
	void trainPowerControlIsPlacedFacingThePlayer() {
		// A placer looking EAST gets a control facing WEST, back toward them.
		assertEquals(Direction.WEST, CEBlocks.TRAIN_POWER_CONTROL.get().m_5573_(new BlockPlaceContext(Direction.EAST)).getValue(HorizontalDirectionalBlock.f_54117_));
	}

	@Test
	void feederHandsItsEnergyToTheCantileverAboveOnServerTicksOnly() {
		for (Level level : List.of(new Level(false), new Level(true))) {
			// On the server, the cantilever fills to its 30,000 cap out of the 50,000 fed. On the
			// client, nothing moves, so handed is 0.
			int handed = level.m_5776_() ? 0 : PoweredCantileverBlockEntity.CAPACITY;
			assertEquals(handed, catenary(level, 50_000).drawEnergy(Integer.MAX_VALUE, true));
			// A feeder loaded from the saved tag must match the placed one: on the server, 50,000
			// - 30,000 = 20,000 is left in both.
			CatenaryFeederBlockEntity loaded = new CatenaryFeederBlockEntity(FEEDER, null);
			loaded.m_142466_(level.m_7702_(FEEDER).m_187482_());
			for (BlockEntity feeder : List.of(level.m_7702_(FEEDER), loaded)) {
				feeder.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(energy -> assertEquals(50_000 - handed, energy.getEnergyStored()));
			}
		}
	}

	@Test
	void cantileverGivesUpWhatItReceivedUpToTheAmountAsked() {
		Level level = new Level(false);
		PoweredCantileverBlockEntity mast = catenary(level, 0);
		assertEquals(0, PawPowerLink.tryDrawFromMast(level, MAST, 7500));
		mast.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(energy -> energy.receiveEnergy(10_000, false));
		// A simulated draw is capped by what is stored and takes nothing: 20,000 is asked and
		// 10,000 is given.
		assertEquals(10_000, mast.drawEnergy(20_000, true));
		assertEquals(7500, PawPowerLink.tryDrawFromMast(level, MAST, 7500));
		// The real 7500 draw must leave 2500 in the mast's saved tag.
		PoweredCantileverBlockEntity loaded = new PoweredCantileverBlockEntity(null, MAST, null);
		loaded.m_142466_(mast.m_187482_());
		assertEquals(2500, loaded.drawEnergy(Integer.MAX_VALUE, true));
		assertEquals(0, PawPowerLink.tryDrawFromMast(level, MAST.m_121945_(Direction.UP), 7500));
	}

	@Test
	void pantographOnAMovingTrainDrawsFuelTicksThroughTheCatenary() {
		Level level = new Level(false);
		PoweredCantileverBlockEntity mast = catenary(level, 12_500);
		Train train = new Train();
		// x 24.5 is on the second span, and y 62 is 3.5 blocks below the wire at 65.5. The later
		// position at y 60, 5.5 blocks below, draws nothing.
		Vec3 underWire = new Vec3(24.5, 62, 0.5);
		// A tick with no speed set, then a tick in DIESEL_ONLY, are both expected to draw nothing.
		new PantographMovementBehaviour().tick(pantographOn(train, level, underWire));
		train.speed = 0.5;
		mode(train).createelectrified$setPowerMode(DIESEL_ONLY);
		new PantographMovementBehaviour().tick(pantographOn(train, level, underWire));
		mode(train).createelectrified$setPowerMode(ELECTRIC_ONLY);
		new PantographMovementBehaviour().tick(pantographOn(train, level, new Vec3(24.5, 60, 0.5)));
		assertEquals(0, train.fuelTicks);
		// In ELECTRIC_ONLY, moving and under the wire, the pantograph gives the train one fuel
		// tick.
		new PantographMovementBehaviour().tick(pantographOn(train, level, underWire));
		assertEquals(1, train.fuelTicks);
		// fuelTicks stays 1 and the mast ends at 12,500 - 7500 = 5000, so exactly one 7500 draw
		// happened over all five ticks.
		new PantographMovementBehaviour().tick(pantographOn(train, level, underWire));
		assertEquals(1, train.fuelTicks);
		assertEquals(12_500 - 7500, mast.drawEnergy(Integer.MAX_VALUE, true));
	}

	@Test
	void powerControlCyclesTheModeOfTheCarriagesTrainOnTheServerOnly() {
		Level level = new Level(false);
		Player player = new Player(level);
		Train train = new Train();
		MovingInteractionBehaviour control = MovingInteractionBehaviour.REGISTRY.get(CEBlocks.TRAIN_POWER_CONTROL.get());
		// Each server-side press steps the mode through DIESEL_ONLY, ELECTRIC_ONLY and AUTO in
		// turn, and sends the player a message naming it.
		for (TrainPowerMode expected : List.of(DIESEL_ONLY, ELECTRIC_ONLY, AUTO)) {
			assertTrue(control.handlePlayerInteraction(player, null, new BlockPos(1, 2, 3), carriageOf(train)));
			assertEquals(expected, mode(train).createelectrified$getPowerMode());
			assertEquals("Train power mode: " + expected, player.messages.get(player.messages.size() - 1).text());
		}
		// A client-side press is still handled (true) but leaves the mode at AUTO.
		assertTrue(control.handlePlayerInteraction(new Player(new Level(true)), null, new BlockPos(1, 2, 3), carriageOf(train)));
		// An entity that is not a carriage is not handled.
		assertFalse(control.handlePlayerInteraction(player, null, new BlockPos(1, 2, 3), new AbstractContraptionEntity(new Vec3(0, 0, 0))));
		assertEquals(AUTO, mode(train).createelectrified$getPowerMode());
		assertEquals(Collections.nCopies(3, "ui.button.click at 101.5, 66.5, 3.5"), level.playedSounds);
	}

	@Test
	void powerModeIsSavedAndLoadedWithTheTrain() {
		Train train = new Train();
		mode(train).createelectrified$setPowerMode(ELECTRIC_ONLY);
		// The written mode comes back on read; an unknown name and a missing key both give AUTO.
		CompoundTag tag = train.write(null);
		assertEquals(ELECTRIC_ONLY, mode(Train.read(tag, Map.of(), null)).createelectrified$getPowerMode());
		tag.m_128359_("CreateElectrifiedPowerMode", "NUCLEAR");
		assertEquals(AUTO, mode(Train.read(tag, Map.of(), null)).createelectrified$getPowerMode());
		assertEquals(AUTO, mode(Train.read(new CompoundTag(), Map.of(), null)).createelectrified$getPowerMode());
	}

	@Test
	void electricOnlyBurnsNoSolidFuelButSpendsFuelTicksLeft() {
		for (TrainPowerMode powerMode : TrainPowerMode.values()) {
			Train train = new Train();
			mode(train).createelectrified$setPowerMode(powerMode);
			train.fuelItems = 1;
			// One burn uses the fuel item in every mode except ELECTRIC_ONLY, which keeps it.
			train.burnFuel();
			assertEquals(powerMode == ELECTRIC_ONLY ? 1 : 0, train.fuelItems);
			train.fuelTicks = 1;
			// A fuel tick that is left is spent in every mode.
			train.burnFuel();
			assertEquals(0, train.fuelTicks);
		}
	}

	@Test
	void poweredCantileverRendersWithPawsCantileverMesh() {
		for (DLModel.ModelType type : DLModel.ModelType.values()) {
			// For BLOCK and ITEM alike, the registered model is a PoweredCantileverModel that
			// renders PaW's cantilever mesh.
			DLModel model = DLBlockModelRegistry.getModel(PawCompat.poweredCantilever.get(), type);
			assertInstanceOf(PoweredCantileverModel.class, model);
			assertEquals(new Mesh("cantilever"), model.render(type));
		}
	}
}
