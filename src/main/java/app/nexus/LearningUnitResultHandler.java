/*
 * Callback run with a Result from a homework request for a learning unit. On success it stores the
 * response's task list in the fragment's tasks field. On failure it shows a generic error snackbar
 * in the activity's root content view. Any other Result kind changes nothing, and Unit is always
 * returned.
 */
package app.nexus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.api.Result;
import app.ui.SnackbarHelper;
import com.valritro.uanlapp.ui.main.nexus.LearningUnitDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import nexus.dto.NexusHomeworksResponse;

public final class LearningUnitResultHandler extends Lambda implements Function1 {
    public final LearningUnitDetailFragment fragment;

    public LearningUnitResultHandler(LearningUnitDetailFragment learningUnitDetailFragment) {
        super(1);
        this.fragment = learningUnitDetailFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Result.Success) {
            // The Success value is cast to NexusHomeworksResponse without a check, so this
            // callback only fits calls whose success value is of that type.
            this.fragment.tasks = ((NexusHomeworksResponse) ((Result.Success) result).value).getTasks();
        } else if (result instanceof Result.Failure) {
            // No failure detail is shown; every failure gets the same fixed message.
            SnackbarHelper toastsHelper = this.fragment.getToastsHelper();
            Context requireContext = this.fragment.requireContext();
            this.fragment.getToastsHelper();
            View findViewById = this.fragment.requireActivity().findViewById(16908290);
            toastsHelper.showSnackbarInGroup(requireContext, "Error desconocido", (ViewGroup) findViewById);
        }
        return Unit.INSTANCE;
    }
}
