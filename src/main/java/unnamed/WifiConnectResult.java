package unnamed;

/** Listener a Wi-Fi connect request reports its result to; failures arrive with their ConnectionErrorCode. */
public interface WifiConnectResult {
}
