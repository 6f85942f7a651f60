package unnamed;

public interface LongSource {
    long getAsLong();
}
