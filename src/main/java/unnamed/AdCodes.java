/*
 * Shared integer codes for ad request, ad close and one other ad event.
 */
package unnamed;

public interface AdCodes {
    int AD_CODE_REQUEST = 10102;
    int AD_CODE_CLOSE = 10103;
    int AD_CODE_OTHER = 10129;
}
