// Stand-in for Minecraft.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;

public record DataGenerator(Path getOutputFolder, List<DataProvider> providers) {
  public DataGenerator(Path output) {
    this(output, new ArrayList<>());
  }

  public void addProvider(boolean run, DataProvider provider) {
    if (run) {
      providers.add(provider);
    }
  }

  /**
   * Just calls each provider in order, with none of the hash cache that Minecraft's generator
   * keeps.
   */
  public void run() throws IOException {
    for (DataProvider provider : providers) {
      provider.run();
    }
  }
}
