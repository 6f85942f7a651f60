package unnamed;

public class LoaderGroup {
}
