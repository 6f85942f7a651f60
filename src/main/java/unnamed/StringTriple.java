package unnamed;

/**
 * Represents a triple-like structure holding three String values.
 */
public class StringTriple {
    public String first;
    public String second;
    public String third;
}
