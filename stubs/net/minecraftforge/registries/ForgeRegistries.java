// Stand-in for Forge: the vanilla registries themselves.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.alchemy.Potion;

public class ForgeRegistries {
  public static final Registry<Potion> POTIONS = Registry.f_122828_;
}
