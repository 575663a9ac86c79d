// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import net.minecraft.util.RandomSource;

/**
 * Carries only the random source, unlike Minecraft's context.
 */
public record LootContext(RandomSource m_230907_) {
}
