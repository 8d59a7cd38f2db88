package helpers;

/**
 * The app component's configuration helper as the fragment injections take it (they fetch it and
 * use none of its members).
 */
public interface ConfigHelper {
}
