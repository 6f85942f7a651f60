package unnamed;

/** The same deferred action under the name the splash hook uses. */
public interface ValueFactory<R> extends Factory0<R> {
}
