package unnamed;

/** A deferred action that gives back a value when invoked. */
public interface Factory0<R> {
    R invoke();
}
