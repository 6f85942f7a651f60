package unnamed;

/** Decides how an update's files are kept; an update builder takes one, none by default. */
public interface CacheStrategy {
}
