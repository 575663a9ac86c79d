// Stand-in for Minecraft.
package net.minecraft.data;

import java.io.IOException;

public interface DataProvider {
  /**
   * Takes no output cache, unlike Minecraft's.
   */
  void run() throws IOException;

  String m_6055_();
}
