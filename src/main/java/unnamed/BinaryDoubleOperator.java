package unnamed;

public interface BinaryDoubleOperator {

    /**
     * Applies the operator
     *
     * @param a first operand
     * @param b second operand
     * @return the result of the operation
     */
    double apply(double a, double b);
}
