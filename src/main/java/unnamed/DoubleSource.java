package unnamed;

public interface DoubleSource {
    double getAsDouble();
}
