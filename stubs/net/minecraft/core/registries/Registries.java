// Stand-in for Minecraft's Registries: registry keys are their names here.
package net.minecraft.core.registries;

public final class Registries {
	public static final String f_279569_ = "creative_mode_tab";
}
