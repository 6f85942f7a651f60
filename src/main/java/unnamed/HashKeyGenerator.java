/*
 * Returns the decimal form of key.hashCode(), so "abc" gives "96354" and different keys may
 * collide.
 */
package unnamed;

public class HashKeyGenerator implements KeyGenerator {
	@Override
	public String generate(String key) {
		return String.valueOf(key.hashCode());
	}
}
