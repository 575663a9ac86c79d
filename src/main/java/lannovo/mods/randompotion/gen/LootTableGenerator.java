/*
 * Generates one chest-context loot table under the TEST_TABLE key during data generation. create
 * registers TestLootTable with a LootTableProvider, and the provider calls generate, which builds
 * the table and passes it to the sink. The table has a single pool that rolls once and yields one
 * potion, which RandomPotionFunction then modifies.
 */
package lannovo.mods.randompotion.gen;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

import lannovo.mods.randompotion.loot.functions.RandomPotionFunction;

public class LootTableGenerator {
  /**
   * The same key is listed as required in create and emitted in generate, so both places must
   * change together.
   */
  public static ResourceKey<LootTable> TEST_TABLE = ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath("randompotion", "test_loot_table"));

  public static LootTableProvider create(CompletableFuture<HolderLookup.Provider> provider, PackOutput output) {
    // The factory ignores the registry lookup p and returns a fresh sub-provider each time it is
    // called.
    return new LootTableProvider(output, Set.of(TEST_TABLE), List.of(new LootTableProvider.SubProviderEntry(p -> new TestLootTable(), LootContextParamSets.CHEST)), provider);
  }

  public static class TestLootTable implements LootTableSubProvider {

    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> sink) {
      // The functions run in order: the stack count is set to exactly 1 before
      // RandomPotionFunction modifies the potion.
      sink.accept(TEST_TABLE, LootTable.lootTable().withPool(LootPool.lootPool()
              .setRolls(ConstantValue.exactly(1)).add(LootItem.lootTableItem(Items.POTION)
                      .apply(SetItemCountFunction.setCount(ConstantValue.exactly(1.0f)))
              .apply(RandomPotionFunction.builder()))));
    }
  }
}
