// Stand-in for Minecraft: ids to values, and tags bound to lists of values. A key is its registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.storage.loot.functions.LootItemFunctionType;

public class Registry<T> {
  public static final Registry<Potion> f_122828_ = new Registry<>("potion");
  public static final Registry<Potion> POTION_REGISTRY = f_122828_;
  public static final Registry<LootItemFunctionType> LOOT_FUNCTION_TYPE = new Registry<>("loot_function_type");
  public static final Registry<LootItemFunctionType> LOOT_FUNCTION_REGISTRY = LOOT_FUNCTION_TYPE;

  /**
   * Minecraft's Registry has no such field; ForgeRegistryTagsProvider here reads it as the tag
   * folder name.
   */
  public final String folder;
  private final Map<ResourceLocation, T> values = new LinkedHashMap<>();
  private Map<TagKey<T>, List<Holder<T>>> tags = Map.of();

  private Registry(String folder) {
    this.folder = folder;
  }

  public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) {
    registry.values.put(id, value);
    return value;
  }

  public T get(ResourceLocation id) {
    return values.get(id);
  }

  public Collection<T> getValues() {
    return values.values();
  }

  public void bindTags(Map<TagKey<T>, List<Holder<T>>> tags) {
    this.tags = tags;
  }

  public Iterable<Holder<T>> m_206058_(TagKey<T> tag) {
    return tags.getOrDefault(tag, List.of());
  }
}
