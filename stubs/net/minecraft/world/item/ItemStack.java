// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.item.alchemy.Potion;

public class ItemStack {
  public Potion potion;
}
