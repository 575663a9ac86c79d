/*
 * Holds a handler for FMLCommonSetupEvent whose init body is empty.
 */
package lannovo.mods.randompotion.setup;

import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class CommonSetup {
  public static void init (FMLCommonSetupEvent event) {
  }
}
