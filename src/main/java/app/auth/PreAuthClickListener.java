/*
 * Click handler shared by the pre-auth screen's buttons; action selects the behaviour. With 0 it
 * navigates to the auth fragment, with 1 it opens the support URL through an ACTION_VIEW intent,
 * and with any other value it pops the pre-auth screen off the back stack.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.zaldarix.auth.ZaldarixPreAuthFragment;

import androidx.navigation.fragment.NavHostFragment;

import zaldarix.SupportUrlUiState;


public final class PreAuthClickListener implements View.OnClickListener {
    public final int action;
    public final ZaldarixPreAuthFragment fragment;

    public PreAuthClickListener(ZaldarixPreAuthFragment zaldarixPreAuthFragment, int i) {
        this.action = i;
        this.fragment = zaldarixPreAuthFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ZaldarixPreAuthFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_zaldarix_pre_auth_fragment_to_zaldarix_auth_fragment));
                break;
            }
            case 1: {
                ZaldarixPreAuthFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Reads the support URL state once, at click time. When that state is not a
                // Success, the click does nothing.
                SupportUrlUiState value = fragment.getSupportUrlViewModel().getSupportUrlStateFlow().getValue();
                if (value instanceof SupportUrlUiState.Success) {
                    // ACTION_VIEW lets the system pick an app for the parsed URL. If no app can
                    // handle it, startActivity throws.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((SupportUrlUiState.Success) value).url)));
                    break;
                }
                break;
            }
            default: {
                ZaldarixPreAuthFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
            }
        }
    }
}
