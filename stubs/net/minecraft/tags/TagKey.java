// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds the registry itself, not a ResourceKey.
 */
public record TagKey<T>(Registry<T> registry, ResourceLocation location) {
}
