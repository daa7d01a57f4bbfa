// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.*;

public final class SoundEvents {
	public static final Holder<SoundEvent> f_12490_ = () -> new SoundEvent("ui.button.click");
}
