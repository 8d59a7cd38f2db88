/*
 * Handles a WelnoRel login result. On success it saves any returned session id as the token under
 * the TOKENTIGREBUS storage key, then shows the navigator's fragment even when no id came back. On
 * failure it shows one snackbar in the activity's content view. That snackbar carries an
 * expired-session text for 401, the server's message parsed from the JSON body, or a generic text
 * when the body is absent or cannot be read.
 */
package app.welnorel;

import android.content.SharedPreferences;
import android.view.ViewGroup;

import app.api.Result;
import app.welnorel.response.WelnoRelLoginPassengerResponse;
import com.google.gson.Gson;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.trigrebus.WelnoRelFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;
import transit.ErrorFromWelnoRel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class WelnoRelResultHandler extends Lambda implements Function1 {

    public final WelnoRelFragment fragment;

    public WelnoRelResultHandler(WelnoRelFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        
        final Result result = (Result) p1;
        if (result instanceof Result.Success) {
            final WelnoRelLoginPassengerResponse response = (WelnoRelLoginPassengerResponse) ((Result.Success) result).value;
            final String sessionId = response.getSessionId();
            // Both calls below read the same cached editor from the lazy, so apply commits the
            // putString made just before it.
            if(sessionId != null) {
                ((SharedPreferences.Editor) fragment.editorLazy.getValue()).putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.TOKENTIGREBUS), sessionId);
                ((SharedPreferences.Editor) fragment.editorLazy.getValue()).apply();
            }
            fragment.showFragment(fragment.getNavigator());
        }else if (result instanceof Result.Failure) {
            final Result.Failure failure = (Result.Failure) result;
            // errorCode is boxed. The null test comes first, so the comparison with 401 never
            // unboxes null.
            if(failure.errorCode != null && failure.errorCode == 401){
                fragment.getToastsHelper().showSnackbarInGroup(fragment.requireContext(), fragment.getString(R.string.expired_session_label), (ViewGroup) fragment.requireActivity().findViewById(android.R.id.content));
            }else {
                if(failure.errorBody != null){
                    try {
                        // If fromJson returns null, no snackbar appears. An exception from reading
                        // the body, from parsing, or from getError() returning null goes to the
                        // catch, which shows the generic text.
                        ErrorFromWelnoRel error = ((Gson) fragment.gsonLazy.getValue()).fromJson(failure.errorBody.string(), ErrorFromWelnoRel.class);
                        if(error != null) {
                            fragment.getToastsHelper().showSnackbarInGroup(fragment.requireContext(), error.getError().getMessage(), (ViewGroup) fragment.requireActivity().findViewById(android.R.id.content));
                        }
                    } catch (Exception ignored) {
                        fragment.getToastsHelper().showSnackbarInGroup(fragment.requireContext(), "Error desconocido", (ViewGroup) fragment.requireActivity().findViewById(android.R.id.content));
                    }
                }else {
                    fragment.getToastsHelper().showSnackbarInGroup(fragment.requireContext(), "Error desconocido", (ViewGroup) fragment.requireActivity().findViewById(android.R.id.content));
                }
            }
        }

        // A Result that is neither Success nor Failure falls through here with no effect.
        return Unit.INSTANCE;
        
    }

}
