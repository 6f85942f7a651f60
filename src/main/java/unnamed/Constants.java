/*
 * Groups four public string constants that other code in the package can reference.
 */
package unnamed;

/**
 * 常量合集
 */
public class Constants {
    public static final String EMPTY_STRING_1 = "";
    public static final String EMPTY_STRING_2 = "";
    public static final String EMPTY_STRING_3 = "";
    public static final String EMPTY_STRING_4 = "";
}
