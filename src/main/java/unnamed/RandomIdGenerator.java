/*
 * Returns the absolute value of a random UUID's hash code as an int id.
 */
package unnamed;

import java.util.UUID;

public class RandomIdGenerator {
  public static int randomPositiveInt() {
    // 注意：这里有可能是个负数，去掉符号
    return Math.abs(UUID.randomUUID().hashCode());
  }
}
