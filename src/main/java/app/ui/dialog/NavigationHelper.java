/*
 * Navigates a NavController by action id with an empty argument Bundle and no options or extras.
 */
package app.ui.dialog;

import android.os.Bundle;
import androidx.navigation.NavController;

public final class NavigationHelper {

    public static void navigate(int actionId, NavController navController) {
        Bundle args = new Bundle();

        navController.navigate(actionId, args, null, null);
    }
}
