/*
 * Wraps an array as a fixed-size List view backed by that same array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ListUtil {
    public static <T> List<T> toList(T[] args){
        return Arrays.asList(args);
    }
}
