/*
 * Wraps a class to give a name that is never null.
 */
package unnamed;

/**
 * 类名包装（按类比较页面）
 */
public class ClassNames {
    private final Class<?> type;

    private ClassNames(Class<?> type) {
        this.type = type;
    }

    public static ClassNames of(Class<?> type) {
        return new ClassNames(type);
    }

    public String canonicalName() {
        // getCanonicalName is null for anonymous and local classes, so the binary name, such as
        // Outer$1, is used instead.
        String name = type.getCanonicalName();
        return name == null ? type.getName() : name;
    }
}
