/*
 * One click listener serves two controls on the login fragment, chosen by action: 0 logs a click
 * and opens the privacy link in a viewer, and anything else hides the keyboard and launches
 * LoginCoroutine in the fragment's lifecycle scope.
 */
package app.login;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.AnalyticsTracker;
import app.ui.ObritraHtmlUtils;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.auth.LoginFragment;

import launcher.CoroutineLauncher;

import androidx.lifecycle.LifecycleOwnerKt;

public final class LoginClickListener implements View.OnClickListener {
   // 0 opens the privacy link, any other value starts the login
   public final int action;

   public final LoginFragment fragment;

    @Override
    public final void onClick(  View view) {
       switch (action) {
        case 0 : {
            LoginFragment fragment = this.fragment;
            AnalyticsTracker.trackWithDefaults(fragment.getAnalyticsTracker(), "click", "privacidad", null, null, 12);
            // Any exception while opening the link, such as no app able to view it, is swallowed,
            // so the click then does nothing beyond the analytics event.
            try {
                String string = fragment.getString(R.string.privacy_link);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(string));
                fragment.startActivity(intent);
            } catch (Exception e) {}
            return;
        }
        default : {
            LoginFragment fragment = this.fragment;
            ObritraHtmlUtils.hideKeyboard(fragment);
            // Launching in the lifecycle scope ties the login coroutine to the fragment, so it is
            // cancelled when that lifecycle is destroyed.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new LoginCoroutine(fragment, null), 3, null);
            return;
        }
      }
    }

    public LoginClickListener(LoginFragment fragment, int action) {
       this.action = action;
       this.fragment = fragment;
    }
}
