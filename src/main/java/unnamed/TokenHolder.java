/*
 * Holds one mutable token string that is compared by value: equals and hashCode depend only on the
 * token, and two null tokens count as equal.
 */
package unnamed;

public class TokenHolder {
    private String token;

    /**
     * A subclass can override this to refuse equality; equals calls it on the other object so the
     * comparison stays symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof TokenHolder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TokenHolder)) {
            return false;
        }
        TokenHolder tokenHolder = (TokenHolder) obj;
        if (!tokenHolder.canEqual(this)) {
            return false;
        }
        String token2 = getToken();
        String token3 = tokenHolder.getToken();
        if (token2 == null) {
            if (token3 != null) {
                return false;
            }
        } else if (!token2.equals(token3)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String token2 = getToken();
        // A null token hashes to 43 + 59 = 102; otherwise the result is the string hash plus 59,
        // so equal tokens give equal hashes.
        return (token2 == null ? 43 : token2.hashCode()) + 59;
    }

    public void setToken(String str) {
        this.token = str;
    }

    public String getToken() {
        return this.token;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The token sits between two decoded fragments; a null token is appended as the text null.
        sb.append(getToken());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sb.toString();
    }
}
