package unnamed;

/**
 * 名值对
 */
public class NameValuePair2 {
    /**
     * 名字 name
     */
    public String name;
    /**
     * 值 value
     */
    public String value;
}
