/*
 * Adds respond, which receives the sign-in's result as a Book.
 */
package unnamed;

/** A WeChat sign-in's callback: WeChat's own answers ({@link SdkListener}) and the sign-in's result. */
public interface WxCallback extends SdkListener {
    void respond(Book result);
}
