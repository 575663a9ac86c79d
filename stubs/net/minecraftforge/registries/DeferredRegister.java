// Stand-in for Forge: puts its entries in the registry, as MODID:NAME, when the host sets the mod up.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public record DeferredRegister<T>(Registry<T> registry, String modid, List<Runnable> entries) {
  public static <T> DeferredRegister<T> create(Registry<T> key, String modid) {
    return new DeferredRegister<>(key, modid, new ArrayList<>());
  }

  /**
   * Duplicate names are accepted here, whereas Forge throws on them.
   */
  public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
    RegistryObject<I> object = new RegistryObject<>();
    entries.add(() -> object.value = Registry.register(registry, new ResourceLocation(modid, name), supplier.get()));
    return object;
  }

  public void register(IEventBus bus) {
    // Forge registers on its registry event, before common setup.
    bus.addListener((FMLCommonSetupEvent event) -> entries.forEach(Runnable::run));
  }
}
