/*
 * Stores one key string, exposed through a getter and setter.
 */
package data.source;

public interface SettingsStore {

    public String getKey();

    void setKey(String key);
}
