package helpers;

/**
 * The snackbar helper under the name the fragment injections give it when they fetch it without
 * keeping it (app.ui.SnackbarHelper implements it).
 */
public interface PreferencesHelper {
}
