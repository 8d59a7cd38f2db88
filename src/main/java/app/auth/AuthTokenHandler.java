package app.auth;

import androidx.lifecycle.SavedStateHandle;

import com.valritro.uanlapp.ui.zaldarix.auth.ZaldarixAuthFragment;

import g2.a1_2;

import java.util.Iterator;

import mk.r_2;

import t4.v_2;

import xk.l_2;

import yk.j_2;
import yk.k_2;

/**
 * Receives the page token and returns it to the earlier screen.
 */
public final class AuthTokenHandler extends k_2 implements l_2 {
    public final ZaldarixAuthFragment fragment;

    public AuthTokenHandler(ZaldarixAuthFragment zaldarixAuthFragment) {
        super(1);
        this.fragment = zaldarixAuthFragment;
    }

    // Hands the token to the previous non-graph back stack entry, then leaves this screen
    @Override
    public Object K(Object obj) {
        t4.i_2 previousEntry;
        SavedStateHandle savedStateHandle;
        String token = (String) obj;
        j_2.f(token, "it");
        Iterator backStack = r_2.w0(a1_2.j(this.fragment).g).iterator();
        // The first item yielded is skipped; the loop then takes the first entry whose e is not a
        // v_2.
        if (backStack.hasNext()) {
            backStack.next();
        }
        Iterator entries = mn.k_2.M(backStack).iterator();
        while (true) {
            if (!entries.hasNext()) {
                previousEntry = null;
                break;
            } else {
                previousEntry = (t4.i_2) entries.next();
                if (!(previousEntry.e instanceof v_2)) {
                    break;
                }
            }
        }
        // With no such entry or no handle, the token is dropped but the screen is still left.
        if (previousEntry != null && (savedStateHandle = (SavedStateHandle) previousEntry.G.getValue()) != null) {
            // Same key that PreAuthFragmentArgs reads.
            savedStateHandle.set("zaldarix_auth_token", token);
        }
        a1_2.j(this.fragment).o();
        return lk.p_2.a;
    }
}
