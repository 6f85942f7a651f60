/*
 * Holds two global, mutable boolean switches, both false until assigned.
 */
package unnamed;

public class FeatureFlags2 {

    public static boolean traceEnabled = false; 

    public static boolean logEnabled;
}
