/*
 * Drives the learning-units screen from the result of loading its units. A Success whose response
 * has no message picks the folder with id 0, stores its course list on the fragment, and either
 * shows the courses or an empty state. A response with exception type 2 and one of three codes
 * ends the session: a new dialog replaces any earlier one, a custom-tab view intent is started,
 * and the stored middleware and FCM tokens decide whether to re-register, log out or expire
 * locally. Observers for the token-removal and logout results are then attached. Other responses
 * and a Failure show the placeholder with the subtitle and a snackbar.
 */
package app.nexus;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.nexus.LearningUnitsFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import academy.model.Folder;
import app.api.Result;
import app.login.DialogConfigUtils;
import app.login.DialogUtils;
import app.login.WindowUtils;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import app.ui.maintemp.MiddlewareTokenRegistrar;
import app.ui.maintemp.StringBuilders;
import app.ui.binding.HomeBinding;
import androidx.navigation.ActionOnlyNavDirections;
import mainmenu.LiveDataObserver;
import nexus.dto.NexusLearningUnitsResponse;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.collections.EmptyList;
import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;

public final class LearningUnitsStateHandler extends Lambda<Unit> implements Function1<Object, Unit> {
   /**
    * Fragment that owns the binding, dialog, courses, preferences and view model that every branch
    * reads and writes directly.
    */
   public final LearningUnitsFragment fragment;

   public LearningUnitsStateHandler(LearningUnitsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Object o) {
      Result result = (Result) o;
      // Only Success and Failure are handled; any other Result leaves the screen unchanged.
      if (result instanceof Result.Success) {
         NexusLearningUnitsResponse resp = (NexusLearningUnitsResponse) ((Result.Success) result).value;
         String message = resp.getMessage();
         // A null or empty message marks a normal response. Any text sends the response to the
         // branches below, which read its exception type and code.
         if (message == null || message.length() == 0) {
            LearningUnitsFragment target = this.fragment;
            // The courses shown are those of the folder with id 0.
            Iterator<Folder> iterator = resp.getFolders().iterator();
            Folder rootFolder;
            // Linear search that stops at the first folder whose carpetaId is 0. For ids 5, 0, 0
            // the second folder is chosen and the later duplicate is ignored; running out of
            // folders leaves rootFolder null.
            while (true) {
               if (!iterator.hasNext()) {
                  rootFolder = null;
                  break;
               }
               rootFolder = iterator.next();
               if (rootFolder.getCarpetaId() == 0) {
                  break;
               }
            }

            List courses;
            // A missing folder and a null course list both fall back to EmptyList.INSTANCE, so courses is
            // not left null.
            if (rootFolder == null || (courses = rootFolder.getCursos()) == null) {
               courses = EmptyList.INSTANCE;
            }
            target.courses = courses;
            // The list is read back from the fragment, so the empty fallback above leads into the
            // empty-state branch.
            Collection storedCourses = this.fragment.courses;
            if (storedCourses == null || storedCourses.isEmpty()) {
               // Empty state: the binding's root view is made visible and subtitleText is hidden,
               // while the error branches below show both.
               HomeBinding binding = this.fragment.binding;
               ConstraintLayout placeholder = (ConstraintLayout) binding.rootView;
               ObritraHtmlUtils.setViewVisible(placeholder, true);
               HomeBinding binding1 = this.fragment.binding;
               TextView retryButton = (TextView) binding1.subtitleText;
               ObritraHtmlUtils.setViewVisible(retryButton, false);
            } else {
               LearningUnitsFragment shown = this.fragment;
               // The list just stored on the fragment is the one passed in.
               shown.showCourses(shown.courses);
            }
         } else if (resp.getExceptionType() == 2
               && (resp.getCode() == 1001 || resp.getCode() == 2011 || resp.getCode() == 2004)) {
            // Reached only for exception type 2 with code 1001, 2011 or 2004. Any other pairing,
            // such as type 2 with code 1002, goes to the generic error branch instead.
            LearningUnitsFragment target = this.fragment;
            Dialog previousDialog = target.dialog;
            // A dialog from an earlier pass that is still showing is cancelled first, so this path
            // leaves only the new dialog on screen and target.dialog points to it.
            if (previousDialog != null && previousDialog.isShowing()) {
               previousDialog.cancel();
            }

            Context context = target.requireContext();
            Dialog dialog = DialogUtils.showDialog(context);
            Window window = dialog.getWindow();
            // getWindow can return null, so each window change is guarded on its own.
            if (window != null) {
               WindowUtils.setBackgroundColor(0, window);
            }

            Window window1 = dialog.getWindow();
            if (window1 != null) {
               window1.setFeatureDrawableAlpha(0, 55);
            }

            DialogConfigUtils.configure(dialog, R.layout.layout_dialog, false, false);
            target.dialog = dialog;

            // Opens the URL in a custom tab on the fragment's activity.
            Intent intent = new Intent("android.intent.action.VIEW");
            Bundle bundle = new Bundle();
            // Putting a null binder under the custom-tabs session extra still adds the key, which
            // marks the intent as a custom-tab request with no attached session.
            BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            FragmentActivity activity = target.requireActivity();
            intent.setData(Uri.parse("https://developers.android.com"));
            // Started from the fragment's activity with no options bundle.
            ContextCompat.startActivity(activity, intent, null);

            SharedPreferences preferences = this.fragment.getPreferences();
            SharedEncryptedKeys.Companion keys = SharedEncryptedKeys.Companion;
            // Both lookups default to an empty string when the key is missing, so the checks below
            // treat an absent token and an empty stored one alike.
            String savedTokenMiddle = preferences.getString(keys.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "");
            String savedFcmToken = this.fragment.getPreferences().getString(keys.getStorageKey(SharedEncryptedKeys.FCMTOKEN), "");
            // Both tokens: register the FCM token; only the middleware token: log out; neither: expire the session locally.
            if ((savedTokenMiddle != null && savedTokenMiddle.length() != 0)
                  && (savedFcmToken != null && savedFcmToken.length() != 0)) {
               MiddlewareTokenRegistrar.registerToken(savedFcmToken, LearningUnitsFragment.getViewModel(this.fragment), savedTokenMiddle);
            } else if ((savedTokenMiddle != null && savedTokenMiddle.length() != 0)
                  && (savedFcmToken == null || savedFcmToken.length() == 0)) {
               // With a middleware token but no FCM token, the view model's logout is called with
               // the middleware token. Its outcome arrives through the logout LiveData observed
               // below.
               LearningUnitsFragment.getViewModel(this.fragment).logout(savedTokenMiddle);
            } else {
               // Runs whenever the middleware token is empty, whatever the FCM token holds. It
               // repeats the local expiry that LearningUnitsSessionHandler performs.
               SharedPreferences.Editor editor = LearningUnitsFragment.getEditor(this.fragment);
               Context editorContext = this.fragment.requireContext();
               ObritraHtmlUtils.clearAuthTokens(editor, editorContext);
               LearningUnitsFragment.clearSession(this.fragment);
               SnackbarHelper snackbarHelper = this.fragment.getSnackbarHelper();
               Context snackbarContext = this.fragment.requireContext();
               this.fragment.getSnackbarHelper();
               View content = this.fragment.requireActivity().findViewById(android.R.id.content);
               snackbarHelper.showSnackbarInGroup(snackbarContext, "Sesi\u00f3n Vencida", (ViewGroup) content);
               NavController navController = this.fragment.navController;
               navController.navigate(new ActionOnlyNavDirections(R.id.action_logout));
            }

            // Both observers are tied to the view lifecycle, so LiveData drops them when the
            // fragment's view is destroyed. The pair from an earlier expired session is removed first.
            LiveData tokenResult = LearningUnitsFragment.getViewModel(this.fragment).getRemoveTokenResult();
            LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
            // The observer captures the middleware token read above, even when that token is
            // empty.
            LearningUnitsStateObserver stateObserver = new LearningUnitsStateObserver(this.fragment, savedTokenMiddle);
            // removeObservers detaches every observer bound to this owner on this LiveData, not
            // only the ones added by this handler.
            tokenResult.removeObservers(viewLifecycleOwner);
            // Observation starts after the register or logout call above. LiveData delivers its
            // latest value to a newly active observer, so a result posted before this line is
            // still received.
            tokenResult.observe(viewLifecycleOwner, new LiveDataObserver(stateObserver, 17));
            LiveData logoutResult = LearningUnitsFragment.getViewModel(this.fragment).getLogoutResult();
            LifecycleOwner viewLifecycleOwner1 = this.fragment.getViewLifecycleOwner();
            LearningUnitsSessionHandler sessionHandler = new LearningUnitsSessionHandler(this.fragment);
            logoutResult.removeObservers(viewLifecycleOwner1);
            logoutResult.observe(viewLifecycleOwner1, new LiveDataObserver(sessionHandler, 18));
         } else {
            // Any other response with a message shows both the placeholder and the subtitle. The
            // snackbar text appends the code, a " - " separator and the message to the builder.
            HomeBinding binding = this.fragment.binding;
            ConstraintLayout placeholder = (ConstraintLayout) binding.rootView;
            ObritraHtmlUtils.setViewVisible(placeholder, true);
            HomeBinding binding1 = this.fragment.binding;
            TextView retryButton = (TextView) binding1.subtitleText;
            ObritraHtmlUtils.setViewVisible(retryButton, true);
            SnackbarHelper snackbarHelper = this.fragment.getSnackbarHelper();
            Context context = this.fragment.requireContext();
            String text = StringBuilders.newStringBuilder(context, "requireContext()").append(resp.getCode()).append(" - ")
                  .append(resp.getMessage()).toString();
            this.fragment.getSnackbarHelper();
            View content = this.fragment.requireActivity().findViewById(android.R.id.content);
            snackbarHelper.showSnackbarInGroup(context, text, (ViewGroup) content);
         }
      } else if (result instanceof Result.Failure) {
         // A Failure carries no response to read, so a fixed unknown-error message is shown, with
         // the same placeholder and subtitle as the branch above.
         HomeBinding binding = this.fragment.binding;
         ConstraintLayout placeholder = (ConstraintLayout) binding.rootView;
         ObritraHtmlUtils.setViewVisible(placeholder, true);
         HomeBinding binding1 = this.fragment.binding;
         TextView retryButton = (TextView) binding1.subtitleText;
         ObritraHtmlUtils.setViewVisible(retryButton, true);
         SnackbarHelper snackbarHelper = this.fragment.getSnackbarHelper();
         Context context = this.fragment.requireContext();
         this.fragment.getSnackbarHelper();
         View content = this.fragment.requireActivity().findViewById(android.R.id.content);
         snackbarHelper.showSnackbarInGroup(context, "Error desconocido", (ViewGroup) content);
      }
      // Unit.INSTANCE is returned for every input, handled or not.
      return kotlin.Unit.INSTANCE;
   }
}
