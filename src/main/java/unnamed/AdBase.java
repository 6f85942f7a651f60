package unnamed;

/** A service of the ad layer that ServiceLocator hands out by its interface. */
public interface AdBase {
}
