/*
 * A loot function that replaces a stack's potion with one picked at random from all registered
 * potions, leaving out those in a blacklist tag. The function type comes from ModLoot, builder()
 * creates instances for loot tables, and Serializer reads and writes them from JSON using only
 * their conditions.
 */
package lannovo.mods.randompotion.loot.functions;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemConditionalFunction;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.functions.LootItemFunctionType;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistries;

import lannovo.mods.randompotion.RPTags;
import lannovo.mods.randompotion.init.ModLoot;

public class RandomPotionFunction extends LootItemConditionalFunction {

  /**
   * Private, so instances come only from builder(), the nested Builder or the Serializer; the
   * conditions decide whether m_7372_ runs at all.
   */
  private RandomPotionFunction(LootItemCondition[] conditions) {
    super(conditions);
  }

  @Override
  public LootItemFunctionType m_7162_() {
    return ModLoot.RANDOM_POTION.get();
  }

  /**
   * Protected so a subclass can exclude a different potion tag; m_7372_ reads it on each call.
   */
  protected TagKey<Potion> getIgnoreTag () {
    return RPTags.Potions.RANDOM_BLACKLIST;
  }

  /**
   * Example: with 40 registered potions and 3 in the tag, the filtered list holds 37 and the index
   * is whatever m_188503_ returns for a bound of 37.
   */
  public ItemStack m_7372_(ItemStack stack, LootContext context) {
    RandomSource rand = context.m_230907_();
    // Rebuilt on every call, so the current contents of the tag are used each time.
    Set<Potion> blacklisted = new HashSet<>();
    Registry.f_122828_.m_206058_(getIgnoreTag()).forEach(p -> {
      blacklisted.add(p.m_203334_());
    });
    // Keeps registry order and drops blacklisted potions; the set makes each membership check a
    // hash lookup.
    List<Potion> potions = ForgeRegistries.POTIONS.getValues().stream().filter(p -> !blacklisted.contains(p)).collect(Collectors.toList());
    Potion potion = potions.get(rand.m_188503_(potions.size()));
    // Changes the given stack in place, and that same instance is returned.
    PotionUtils.m_43549_(stack, potion);
    return stack;
  }

  /**
   * Hands the constructor to m_80683_, so this path does not use the nested Builder class.
   */
  public static LootItemConditionalFunction.Builder<?> builder() {
    return m_80683_(RandomPotionFunction::new);
  }

  public static class Builder extends LootItemConditionalFunction.Builder<RandomPotionFunction.Builder> {
    @Override
    protected RandomPotionFunction.Builder m_6477_() {
      return this;
    }

    public RandomPotionFunction.Builder withEnchantment(Enchantment pEnchantment) {
      return this;
    }

    @Override
    public LootItemFunction m_7453_() {
      // Passes the conditions collected on this builder to the private constructor.
      return new RandomPotionFunction(this.m_80699_());
    }
  }

  /**
   * The function holds no state beyond its conditions, so writing defers entirely to the parent
   * and reading rebuilds from the conditions alone.
   */
  public static class Serializer extends LootItemConditionalFunction.Serializer<RandomPotionFunction> {
    public Serializer() {
    }

    @Override
    public void m_6170_(JsonObject pJson, RandomPotionFunction pValue, JsonSerializationContext pSerializationContext) {
      super.m_6170_(pJson, pValue, pSerializationContext);
    }

    @Override
    public RandomPotionFunction m_6821_(JsonObject object, JsonDeserializationContext deserializationContext, LootItemCondition[] conditionsIn) {
      return new RandomPotionFunction(conditionsIn);
    }
  }
}
