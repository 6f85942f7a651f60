/*
 * Saves and reads one authorisation flag; the meaning of the boolean that saveAllianceAuth returns
 * is left to implementations.
 */
package unnamed;

/** Where the user's alliance (partner sign-in) authorisation is kept. */
public interface AllianceAuthStore {
    boolean saveAllianceAuth(boolean authorized);

    boolean isAllianceAuthorized();
}
