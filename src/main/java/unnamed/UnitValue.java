package unnamed;

/** The single "no result" value that {@link Factory0} actions return. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {}
}
