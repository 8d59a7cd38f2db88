/*
 * Holds a single token string that callers set and read back.
 */
package data.source;

public interface SessionStore {

    public void setToken(String token);

    public String getToken();

}
