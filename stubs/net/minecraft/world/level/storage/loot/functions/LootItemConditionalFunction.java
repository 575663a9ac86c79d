// Stand-in for Minecraft; no conditions are made, so the function always runs.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.*;

import java.util.function.Function;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootItemConditionalFunction implements LootItemFunction {
  protected LootItemConditionalFunction(LootItemCondition[] conditions) {
  }

  protected abstract ItemStack m_7372_(ItemStack stack, LootContext context);

  @Override
  public ItemStack apply(ItemStack stack, LootContext context) {
    return m_7372_(stack, context);
  }

  public static Builder<?> m_80683_(Function<LootItemCondition[], LootItemFunction> constructor) {
    return new Builder<Object>() {
      protected Object m_6477_() {
        return this;
      }

      public LootItemFunction m_7453_() {
        return constructor.apply(m_80699_());
      }
    };
  }

  public abstract static class Builder<T> {
    protected abstract T m_6477_();

    protected LootItemCondition[] m_80699_() {
      return new LootItemCondition[0];
    }

    public abstract LootItemFunction m_7453_();
  }

  public abstract static class Serializer<T extends LootItemConditionalFunction> {
    /**
     * Writes nothing, unlike Minecraft, which writes the conditions array.
     */
    public void m_6170_(JsonObject json, T function, JsonSerializationContext context) {
    }

    public abstract T m_6821_(JsonObject json, JsonDeserializationContext context, LootItemCondition[] conditions);
  }
}
