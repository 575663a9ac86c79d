// Stand-in for Forge: writes each tag as data/NAMESPACE/tags/REGISTRY/PATH.json.
package net.minecraftforge.common.data;

import com.google.gson.*;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import net.minecraft.core.Registry;
import net.minecraft.data.*;
import net.minecraft.tags.TagKey;

public abstract class ForgeRegistryTagsProvider<T> implements DataProvider {
  private final DataGenerator generator;
  private final Set<TagKey<T>> tags = new LinkedHashSet<>();

  public ForgeRegistryTagsProvider(DataGenerator generator, Registry<T> registry, String modId, ExistingFileHelper helper) {
    this.generator = generator;
  }

  protected abstract void m_6577_();

  protected void m_206424_(TagKey<T> tag) {
    tags.add(tag);
  }

  @Override
  public void run() throws IOException {
    m_6577_();
    for (TagKey<T> tag : tags) {
      JsonObject json = new JsonObject();
      json.addProperty("replace", false);
      // Always empty here, whereas Forge writes the entries that were added to the tag.
      json.add("values", new JsonArray());
      Path file = generator.getOutputFolder().resolve("data/" + tag.location().namespace() + "/tags/"
          + tag.registry().folder + "/" + tag.location().path() + ".json");
      Files.createDirectories(file.getParent());
      Files.writeString(file, json.toString());
    }
  }
}
