package helpers;

/**
 * The configuration helper the app component creates once (case 11) and hands to the fragment
 * injections as a ConfigHelper; no caller uses a member of it.
 */
public final class DialogHelper implements ConfigHelper {
}
