package helpers

import android.os.Bundle
import androidx.navigation.NavController
import app.ui.navigateIfCurrentDestination

/**
 * The form the Teams assignment screens call: navigates to [thenId] only while the current
 * destination is [ifId].
 */
fun NavController.navigateIfCurrentDestinationDefault(ifId: Int, thenId: Int, args: Bundle? = null) =
    navigateIfCurrentDestination(ifId, thenId, args)
