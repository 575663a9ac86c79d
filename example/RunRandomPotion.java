/*
 * Acts as the host for the mod. It registers the potions named on the command line and binds the
 * dashed ones to RPTags.Potions.RANDOM_BLACKLIST, constructs the mod, and fires common setup so
 * that the loot function type exists. It then runs data generation into OUTPUT, decodes
 * randompotion:random_potion from JSON, and applies it ROLLS times to fresh stacks, printing a
 * count per potion name.
 */
import com.google.gson.*;

import java.nio.file.Path;
import java.util.*;

import net.minecraft.core.*;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import lannovo.mods.randompotion.*;

/**
 * Does Forge's and Minecraft's part. Arguments: OUTPUT ROLLS POTION...; -NAME blacklists NAME.
 */
public class RunRandomPotion {
  public static void main(String[] args) throws Exception {
    List<Holder<Potion>> blacklisted = new ArrayList<>();
    for (int i = 2; i < args.length; i++) {
      // Removes one leading dash: "-awkward" is registered as awkward, and since the stripped name
      // no longer equals the argument, that potion is also blacklisted.
      String name = args[i].replaceFirst("^-", "");
      Potion potion = Registry.register(Registry.f_122828_, new ResourceLocation(name), new Potion(name));
      if (!name.equals(args[i])) {
        blacklisted.add(new Holder<>(potion));
      }
    }
    // The whole tag map is bound at once after the loop, so every blacklisted holder collected
    // above ends up in the single tag.
    Registry.f_122828_.bindTags(Map.of(RPTags.Potions.RANDOM_BLACKLIST, blacklisted));

    new RandomPotion();
    var bus = FMLJavaModLoadingContext.get().getModEventBus();
    // Must come before the lookup below, because the deferred register puts the loot function type
    // into the registry only on this event; without it get returns null and getSerializer throws.
    bus.post(new FMLCommonSetupEvent());
    DataGenerator generator = new DataGenerator(Path.of(args[0]));
    // includeServer is true, so the mod's tag provider is added and writes its file under OUTPUT.
    bus.post(new GatherDataEvent(generator, new ExistingFileHelper(), true));
    generator.run();

    JsonObject entry = JsonParser.parseString("{\"function\":\"randompotion:random_potion\"}").getAsJsonObject();
    LootItemFunction function = Registry.LOOT_FUNCTION_TYPE.get(new ResourceLocation(entry.get("function").getAsString()))
        .getSerializer().m_6821_(entry, null, new LootItemCondition[0]);
    LootContext context = new LootContext(new Random()::nextInt);
    // A TreeMap prints the counts sorted by potion name.
    Map<String, Integer> counts = new TreeMap<>();
    // ROLLS is parsed on every pass, and a value that is not a number throws NumberFormatException
    // before the first roll.
    for (int i = 0; i < Integer.parseInt(args[1]); i++) {
      counts.merge(function.apply(new ItemStack(), context).potion.name(), 1, Integer::sum);
    }
    counts.forEach((name, count) -> System.out.println(name + ": " + count));
  }
}
