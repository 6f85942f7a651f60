package unnamed;

public class AdTaskCallback {
}
