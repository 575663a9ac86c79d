/*
 * Declares the randompotion potion tags through a Forge registry tag provider over the potion
 * registry; m_6577_ passes RANDOM_BLACKLIST to m_206424_ without adding any potions, and m_6055_
 * supplies the provider's label.
 */
package lannovo.mods.randompotion.gen;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.ForgeRegistryTagsProvider;
import net.minecraftforge.registries.ForgeRegistries;

import lannovo.mods.randompotion.RPTags;

public class PotionTagGenerator extends ForgeRegistryTagsProvider<Potion> {
  public PotionTagGenerator (DataGenerator generatorIn, ExistingFileHelper helper) {
    super(generatorIn, ForgeRegistries.POTIONS, "randompotion", helper);
  }

  @Override
  protected void m_6577_() {
    m_206424_(RPTags.Potions.RANDOM_BLACKLIST);
  }

  @Override
  public String m_6055_() {
    return "Potion Tag Provider";
  }
}
