/*
 * Declares the mod's loot function types in a deferred register for namespace randompotion, so
 * random_potion becomes randompotion:random_potion. The supplier that builds the type from
 * RandomPotionFunction's serializer runs only once the register's entries fire, and RANDOM_POTION
 * has no value before then.
 */
package lannovo.mods.randompotion.init;

import net.minecraft.core.Registry;
import net.minecraft.world.level.storage.loot.functions.LootItemFunctionType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import lannovo.mods.randompotion.loot.functions.RandomPotionFunction;

public class ModLoot {
  public static final DeferredRegister<LootItemFunctionType> LOOT_FUNCTIONS = DeferredRegister.create(Registry.LOOT_FUNCTION_REGISTRY, "randompotion");

  public static final RegistryObject<LootItemFunctionType> RANDOM_POTION = LOOT_FUNCTIONS.register("random_potion", () -> new LootItemFunctionType(new RandomPotionFunction.Serializer()));
}
