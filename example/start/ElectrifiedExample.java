// The start: loads Create Electrified as Forge does and prints what it registered.
package start;

import com.example.createelectrified.CreateElectrified;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;

public class ElectrifiedExample {
	public static void load() throws ReflectiveOperationException {
		FMLModContainer.load(CreateElectrified.class, Dist.CLIENT, "create", CreateElectrified.PANTOGRAPHS_AND_WIRES_MOD_ID);
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		load();
		// Prints each registry followed by the ids registered in it.
		FMLModContainer.REGISTRIES.forEach((registry, entries) -> System.out.println(registry + " " + entries.keySet()));
	}
}
