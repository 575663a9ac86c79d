/*
 * Mod entry point, constructed once by the host. It wires three hooks onto the shared mod event
 * bus: the loot function register, a common setup listener, and a data listener that adds the
 * potion tag provider.
 */
package lannovo.mods.randompotion;

import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import lannovo.mods.randompotion.gen.PotionTagGenerator;
import lannovo.mods.randompotion.init.ModLoot;
import lannovo.mods.randompotion.setup.CommonSetup;

@Mod("randompotion")
public class RandomPotion {
  public RandomPotion() {
    IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
    ModLoot.LOOT_FUNCTIONS.register(bus);
    bus.addListener(CommonSetup::init);
    bus.addListener(this::gatherData);
  }

  private void gatherData(GatherDataEvent event) {
    // The tag provider is added only when the data run includes server data; otherwise the
    // generator never runs it.
    event.getGenerator().addProvider(event.includeServer(), new PotionTagGenerator(event.getGenerator(), event.getExistingFileHelper()));
  }
}
