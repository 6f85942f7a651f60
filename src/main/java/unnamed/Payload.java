/*
 * Supplies one piece of data for a request as a plain Object.
 */
package unnamed;

/** 请求里要带上的一段数据 */
public interface Payload {
    Object getPayload();
}
