/*
 * Immutable result of a third-party sign-in; the two tokens travel as one nested AuthTokens object
 * next to the account id and signature.
 */
package unnamed;

/**
 * 一次第三方登录的结果：授权令牌、账号和签名，交给服务端换取用户信息
 */
public class LoginRequest {
    private final AuthTokens authTokens;
    private final String accountId;
    private final String signature;

    public LoginRequest(AuthTokens authTokens, String accountId, String signature) {
        this.authTokens = authTokens;
        this.accountId = accountId;
        this.signature = signature;
    }

    public AuthTokens getAuthTokens() {
        return authTokens;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * Static nested value type, so it can be built without a LoginRequest; both tokens are fixed
     * at construction and may be null.
     */
    public static class AuthTokens {
        private final String accessToken;
        private final String refreshToken;

        public AuthTokens(String accessToken, String refreshToken) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }
    }
}
