package unnamed;

public class AdPositionLoader2 {
}
