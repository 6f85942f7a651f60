package unnamed;

/** Handles an update's failures; an update builder takes one, none by default. */
public interface ErrorHandler {
}
