package unnamed;

/** A binding of data to a view. */
public interface Binding {
}
