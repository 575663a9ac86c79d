/*
 * Holds the tag key randompotion:random_blacklist in the potion registry, which marks the potions
 * the random potion function must not pick.
 */
package lannovo.mods.randompotion;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.alchemy.Potion;

public class RPTags {
  public static class Potions {
    public static final TagKey<Potion> RANDOM_BLACKLIST = new TagKey<>(Registry.POTION_REGISTRY, new ResourceLocation("randompotion", "random_blacklist"));
  }
}
