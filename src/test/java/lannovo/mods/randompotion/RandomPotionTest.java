/*
 * Checks the mod end to end. A once-per-class setup registers three potions, tags AWKWARD as
 * blacklisted, constructs the mod and fires common setup. One test gets the loot function both by
 * decoding and by building, and checks that six rolls reach exactly the two allowed potions. The
 * other runs data generation into a temporary folder and compares the tag file written there. Both
 * tests share the static bus and registries.
 */
package lannovo.mods.randompotion;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;

import java.nio.file.*;
import java.util.*;

import net.minecraft.core.*;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import lannovo.mods.randompotion.loot.functions.RandomPotionFunction;

class RandomPotionTest {
  /**
   * The loading context hands out one instance, so this is the same bus the mod's constructor
   * listens on.
   */
  static final IEventBus BUS = FMLJavaModLoadingContext.get().getModEventBus();
  static final Potion WATER = new Potion("water"), HEALING = new Potion("healing"), AWKWARD = new Potion("awkward");

  @BeforeAll
  static void startMod() {
    for (Potion potion : List.of(WATER, HEALING, AWKWARD)) {
      Registry.register(Registry.f_122828_, new ResourceLocation(potion.name()), potion);
    }
    Registry.f_122828_.bindTags(Map.of(RPTags.Potions.RANDOM_BLACKLIST, List.of(new Holder<>(AWKWARD))));
    new RandomPotion();
    // Fires the deferred register's entries; without this, the lookup of
    // randompotion:random_potion in the tests returns null.
    BUS.post(new FMLCommonSetupEvent());
  }

  @Test
  void functionPicksEveryPotionOutsideTheBlacklistTag() {
    var type = Registry.LOOT_FUNCTION_TYPE.get(new ResourceLocation("randompotion:random_potion"));
    // Covers both ways to obtain the function: decoding an empty JSON object with null context and
    // conditions, and calling the builder.
    for (var function : List.of(type.getSerializer().m_6821_(new JsonObject(), null, null), RandomPotionFunction.builder().m_7453_())) {
      // The function must report the very type instance held in the registry.
      assertSame(type, function.m_7162_());
      int[] rolls = {0};
      // The nth call, counting from 0, returns n % bound, so the values cycle through every index
      // instead of depending on chance; with bound 2 they run 0, 1, 0, 1. The one-element array
      // lets the lambda change the count.
      LootContext context = new LootContext(bound -> rolls[0]++ % bound);
      Set<Potion> picked = new HashSet<>();
      for (int i = 0; i < 6; i++) {
        picked.add(function.apply(new ItemStack(), context).potion);
      }
      // Exact equality proves both that AWKWARD is never picked and that WATER and HEALING are
      // each reached within six applies.
      assertEquals(Set.of(WATER, HEALING), picked);
    }
  }

  @Test
  void dataRunWritesTheBlacklistTag(@TempDir Path output) throws Exception {
    DataGenerator generator = new DataGenerator(output);
    BUS.post(new GatherDataEvent(generator, new ExistingFileHelper(), true));
    generator.run();
    // The path is built from the tag's namespace, the registry folder "potion" and the tag path,
    // and the provider writes an empty values list.
    assertEquals("{\"replace\":false,\"values\":[]}", Files.readString(output.resolve("data/randompotion/tags/potion/random_blacklist.json")));
  }
}
