/*
 * Holds a kind and four FloatAnimation values named start, end, step and seed in final fields,
 * exposing each through a getter.
 */
package unnamed;

public class RangeSpec {
    private final AdItemData kind;
    private final FloatAnimation start;
    private final FloatAnimation end;
    private final FloatAnimation step;
    private final FloatAnimation seed;


    /**
     * Stores the arguments as given; nothing checks them for null or checks how start, end and
     * step relate.
     */
    public RangeSpec(AdItemData kind, FloatAnimation start, FloatAnimation end, FloatAnimation step, FloatAnimation seed) {
        this.kind = kind;
        this.start = start;
        this.end = end;
        this.step = step;
        this.seed = seed;
    }

    public FloatAnimation getSeed() {
        return this.seed;
    }

    public AdItemData getKind() {
        return this.kind;
    }

    public FloatAnimation getStep() {
        return this.step;
    }

    public FloatAnimation getEnd() {
        return this.end;
    }

    public FloatAnimation getStart() {
        return this.start;
    }
}
