package unnamed;

public class DoubleComparator {
    //the rank with higher number should be the one that appear earlier
    public int compare2(double n1, double n2) {
        if (n1 == n2) {
            return 1;
        }

        return n1 > n2 ? -1 : 1;
    }
}
