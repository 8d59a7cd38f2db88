/*
 * Passes a token received on the auth screen back to the screen before it. It finds the nearest
 * earlier back stack entry that is not a navigation graph, stores the token in that entry's
 * SavedStateHandle under "zaldarix_auth_token", and then pops the auth screen. As a one-argument
 * Kotlin function bound to one ZaldarixAuthFragment, it can be handed to anything that expects a
 * Function1 of String.
 */
package app.auth;

import androidx.lifecycle.SavedStateHandle;

import com.valritro.uanlapp.ui.zaldarix.auth.ZaldarixAuthFragment;

import androidx.navigation.fragment.NavHostFragment;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import androidx.navigation.NavGraph;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthTokenHandler extends Lambda implements Function1 {
    public final ZaldarixAuthFragment fragment;

    public AuthTokenHandler(ZaldarixAuthFragment zaldarixAuthFragment) {
        super(1);
        this.fragment = zaldarixAuthFragment;
    }

    // Hands the token to the previous non-graph back stack entry, then leaves this screen
    @Override
    public Object invoke(Object obj) {
        androidx.navigation.NavBackStackEntry previousEntry;
        SavedStateHandle savedStateHandle;
        String token = (String) obj;
        Intrinsics.checkNotNullParameter(token, "it");
        // Reversing puts the top entry first, and skipping it leaves the older entries, nearest
        // first. For a stack of [graph, preAuth, auth], the reversed order is [auth, preAuth,
        // graph], so the loop starts at preAuth and stops there.
        Iterator backStack = CollectionsKt.reversed(NavHostFragment.findNavController(this.fragment).getCurrentBackStack().getValue()).iterator();
        if (backStack.hasNext()) {
            backStack.next();
        }
        Iterator entries = kotlin.sequences.SequencesKt.asSequence(backStack).iterator();
        while (true) {
            if (!entries.hasNext()) {
                // If the stack held only the top entry, or every remaining entry is a graph, no
                // entry receives the token, but the pop below still happens.
                previousEntry = null;
                break;
            } else {
                previousEntry = (androidx.navigation.NavBackStackEntry) entries.next();
                if (!(previousEntry.getDestination() instanceof NavGraph)) {
                    break;
                }
            }
        }
        if (previousEntry != null && (savedStateHandle = previousEntry.getSavedStateHandle()) != null) {
            savedStateHandle.set("zaldarix_auth_token", token);
        }
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}
