// The start: loads Create Electrified as Forge does, then does what the game and a player would, a line a job.
package start;

import com.example.createelectrified.CreateElectrified;
import com.example.createelectrified.compat.paw.*;
import com.example.createelectrified.power.ITrainPowerMode;
import com.example.createelectrified.registry.*;
import com.simibubi.create.api.behaviour.interaction.MovingInteractionBehaviour;
import com.simibubi.create.content.contraptions.Contraption;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;
import com.simibubi.create.content.trains.entity.*;

import de.mrjulsen.mcdragonlib.client.model.DLBlockModelRegistry;
import de.mrjulsen.mcdragonlib.client.model.mesh.DLModel;
import de.mrjulsen.paw.blockentity.PantographMovementBehaviour;
import de.mrjulsen.wires.WiresApi;
import de.mrjulsen.wires.graph.*;

import java.util.Map;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;

import org.joml.Vector3d;

public class ElectrifiedExample {
	public static final BlockPos FEEDER = new BlockPos(0, 64, 0);
	public static final BlockPos MAST = new BlockPos(0, 65, 0);

	public static void load() throws ReflectiveOperationException {
		FMLModContainer.load(CreateElectrified.class, Dist.CLIENT, "create", CreateElectrified.PANTOGRAPHS_AND_WIRES_MOD_ID);
	}

	/** A Catenary Feeder, filled and ticked once, under a Powered Cantilever, and two spans of wire east from it. */
	public static PoweredCantileverBlockEntity catenary(Level level, int fed) {
		WireGraph graph = WireGraphManager.get(level, WiresApi.PAW_CATENARY_WIRES);
		WireNode second = graph.addNode(new Vector3d(16.5, 65.5, 0.5));
		graph.connect(graph.addNode(new Vector3d(0.5, 65.5, 0.5)), second);
		graph.connect(second, graph.addNode(new Vector3d(32.5, 65.5, 0.5)));
		level.setBlock(FEEDER, CEBlocks.CATENARY_FEEDER.get().m_49966_());
		level.setBlock(MAST, PawCompat.poweredCantilever.get().m_49966_());
		level.m_7702_(FEEDER).getCapability(ForgeCapabilities.ENERGY, null).ifPresent(energy -> energy.receiveEnergy(fed, false));
		level.tick();
		return (PoweredCantileverBlockEntity) level.m_7702_(MAST);
	}

	public static CarriageContraptionEntity carriageOf(Train train) {
		Carriage carriage = new Carriage();
		carriage.train = train;
		return new CarriageContraptionEntity(new Vec3(100, 64, 0), carriage);
	}

	public static MovementContext pantographOn(Train train, Level level, Vec3 position) {
		Contraption contraption = new Contraption();
		contraption.entity = carriageOf(train);
		MovementContext context = new MovementContext();
		context.world = level;
		context.contraption = contraption;
		context.position = position;
		return context;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		load();
		FMLModContainer.REGISTRIES.forEach((registry, entries) -> System.out.println("1. " + registry + " " + entries.keySet()));
		System.out.println("2. " + CECreativeModeTabs.MAIN_TAB.get().getDisplayName().text() + ": " + CECreativeModeTabs.MAIN_TAB.get().getDisplayItems().size() + " items");
		System.out.println("3. placed facing east, faces " + CEBlocks.TRAIN_POWER_CONTROL.get().m_5573_(new BlockPlaceContext(Direction.EAST)).getValue(HorizontalDirectionalBlock.f_54117_));
		Level level = new Level(false);
		PoweredCantileverBlockEntity mast = catenary(level, 20_000);
		System.out.println("4. the cantilever holds FE " + mast.drawEnergy(Integer.MAX_VALUE, true));
		System.out.println("5. and gives " + mast.drawEnergy(7500, true));
		Train train = new Train();
		train.speed = 0.5;
		new PantographMovementBehaviour().tick(pantographOn(train, level, new Vec3(24.5, 62, 0.5)));
		System.out.println("6. fuel ticks " + train.fuelTicks + ", FE left " + mast.drawEnergy(Integer.MAX_VALUE, true));
		Player player = new Player(level);
		MovingInteractionBehaviour control = MovingInteractionBehaviour.REGISTRY.get(CEBlocks.TRAIN_POWER_CONTROL.get());
		control.handlePlayerInteraction(player, null, new BlockPos(0, 1, 2), carriageOf(train));
		control.handlePlayerInteraction(player, null, new BlockPos(0, 1, 2), carriageOf(train));
		System.out.println("7. " + player.messages + level.playedSounds);
		System.out.println("8. loaded in " + ((ITrainPowerMode) Train.read(train.write(null), Map.of(), null)).createelectrified$getPowerMode());
		train.fuelTicks = 0;
		train.fuelItems = 1;
		train.burnFuel();
		System.out.println("9. solid fuel kept: " + train.fuelItems);
		DLModel model = DLBlockModelRegistry.getModel(PawCompat.poweredCantilever.get(), DLModel.ModelType.BLOCK);
		System.out.println("10. " + model.getClass().getSimpleName() + " " + model.render(DLModel.ModelType.BLOCK));
	}
}
