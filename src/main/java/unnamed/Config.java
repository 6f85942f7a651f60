package unnamed;

public class Config {
    public static final boolean ENABLED = true;

    public interface StatusCodes {
        int STATUS_IDLE = 0;
        int STATUS_LOADED = 6;
        int STATUS_FAILED = 5;
        int STATUS_CLOSED = 7;
    }
}
