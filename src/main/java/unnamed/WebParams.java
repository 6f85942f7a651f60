/*
 * Carries the address in a public field that callers set directly.
 */
package unnamed;

/** What to open in a web page: its address. */
public class WebParams {
    public String url;
}
