/*
 * Holds string keys and names plus one integer flag for click-id handling. Several constants
 * repeat the same value under different names, so either name gives an identical key.
 */
package unnamed;

/**
 * Keys and names used for click-id handling.
 */
public class ClickIdConstants {

    /**
     * Same value as clickIdNatureKey; "click_id" likewise appears three times, as clickId,
     * clickIdKey and clickIdParam.
     */
    public static final String clickIdNature = "click_id_nature";
    public static final String clickIdNatureKey = "click_id_nature";
    public static final String clickidSource = "clickid_source";
    /**
     * The only non-string constant, with value 1.
     */
    public static final int enabledFlag = 1;
    public static final String clientTun = "client_tun";
    public static final String transitionActivityOpen = "transition_activity_open";
    public static final String hasClickid = "has_clickid";
    public static final String clickId = "click_id";
    public static final String humeChannelId = "hume_channel_id";
    public static final String hasRead = "has_read";
    public static final String humeChannelIdKey = "hume_channel_id";
    /**
     * Differs from clickidSource by one underscore, so the two keys never match each other.
     */
    public static final String clickIdSource = "click_id_source";
    public static final String humeSdkSpName = "sp_name_bd_convert_hume_sdk";
    public static final String clickIdKey = "click_id";
    public static final String openUrl = "open_url";
    public static final String intentExtra = "intent_extra";
    public static final String clickIdParam = "click_id";
    public static final String clickIdSpName = "sp_name_bd_convert_click_id";
    public static final String intentExtraKey = "intent_extra";
    public static final String clickIdSourceKey = "click_id_source";
    public static final String clientAnpi = "client_anpi";
}
