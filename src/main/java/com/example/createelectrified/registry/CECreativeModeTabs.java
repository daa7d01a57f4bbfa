/*
 * Registers one creative tab keyed "main" that uses the itemGroup.createelectrified.main
 * translation key and the train power control item's stack. Its item lambda always adds the feeder
 * and power control items, and adds a third item only conditionally.
 */
package com.example.createelectrified.registry;

import com.example.createelectrified.CreateElectrified;
import com.example.createelectrified.compat.paw.PawCompat;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CECreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, CreateElectrified.MOD_ID);

    public static final RegistryObject<CreativeModeTab> MAIN_TAB = TABS.register("main", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.createelectrified.main"))
            .m_257737_(() -> CEItems.TRAIN_POWER_CONTROL.get().m_7968_())
            .m_257501_((parameters, output) -> {
                output.m_246326_(CEItems.CATENARY_FEEDER.get());
                output.m_246326_(CEItems.TRAIN_POWER_CONTROL.get());
                // Both checks are needed. The loaded test covers the optional mod being absent,
                // and the null test covers PawCompat never having set its item holder, so get() is
                // never called on a null holder.
                if (ModList.get().isLoaded(CreateElectrified.PANTOGRAPHS_AND_WIRES_MOD_ID) && PawCompat.poweredCantileverItem != null) {
                    output.m_246326_(PawCompat.poweredCantileverItem.get());
                }
            })
            .m_257652_());
}
