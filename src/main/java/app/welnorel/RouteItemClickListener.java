/*
 * Handles taps in two lists of the fragment and picks its branch from the kind given to the
 * constructor. Both branches read a JSON list from the fragment's preferences, parse it with the
 * fragment's Gson and a type token, and store the item at the tapped position on the fragment. A
 * route tap then starts a coroutine in the view model's scope that asks for that route's schedules
 * with a bearer token. A schedule tap enables the view held in binding.titleText. The fragment's
 * selection fields are the shared state, so code that reads them later sees the last pick.
 */
package app.welnorel;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.valritro.uanlapp.ui.viewmodel.WelnoRelViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import java.util.List;

import app.ui.binding.LoginBinding;
import ui.coroutines.GetSchedulesByRouteContinuation;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import transit.Route;
import transit.RouteSchedule;
import app.ui.ObritraHtmlUtils;

// Kind 0 handles picks in the route list, any other kind picks in the schedule list.
public final class RouteItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final WelnoRelFragment2 owner;

    public RouteItemClickListener(WelnoRelFragment2 welnoRelFragment2, int i) {
        this.kind = i;
        this.owner = welnoRelFragment2;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                WelnoRelFragment2 welnoRelFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(welnoRelFragment2, "");
                // Position i indexes the stored route list, so that list must hold the routes in
                // the same order the adapter shows them as rows.
                List list = (List) welnoRelFragment2.getGson().fromJson(String.valueOf(welnoRelFragment2.getPreferences().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.TBROUTESOBJ), "")), new RouteListTypeToken().getType());
                // If the parse gives null, selectedRoute keeps whatever it held before, so the
                // check below may act on a route picked earlier.
                if (list != null) {
                    welnoRelFragment2.selectedRoute = (Route) list.get(i);
                }
                Route route = welnoRelFragment2.selectedRoute;
                if (route != null) {
                    WelnoRelViewModel welnoRelViewModel = welnoRelFragment2.viewModel;
                    // An unset viewModel ends in UninitializedPropertyAccessException. The throw
                    // null after it never runs and only marks the branch as finished.
                    if (welnoRelViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The prefix is built before the token is checked; for example, token abc
                    // gives the header value Bearer abc.
                    StringBuilder builder = new StringBuilder().append("Bearer ");
                    String str = welnoRelFragment2.tokenWelnoRel;
                    if (str != null) {
                        String token = builder.append(str).toString();
                        String id = route.getId();
                        Intrinsics.checkNotNullParameter(token, "token");
                        Intrinsics.checkNotNullParameter(id, "routeId");
                        // Launches the schedule request with the default start mode and returns at
                        // once; the tap handler does not wait for the request to finish.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(welnoRelViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetSchedulesByRouteContinuation(welnoRelViewModel, token, id, null));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tokenWelnoRel");
                    throw null;
                }
                return;
            default:
                WelnoRelFragment2 welnoRelFragment22 = this.owner;
                Intrinsics.checkNotNullParameter(welnoRelFragment22, "");
                List list2 = (List) welnoRelFragment22.getGson().fromJson(String.valueOf(welnoRelFragment22.getPreferences().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.TBSCHEDULESOBJ), "")), new ScheduleListTypeToken().getType());
                // The same rule as in the route branch applies here: a null parse keeps the
                // earlier selectedSchedule.
                if (list2 != null) {
                    welnoRelFragment22.selectedSchedule = (RouteSchedule) list2.get(i);
                }
                RouteSchedule routeSchedule = welnoRelFragment22.selectedSchedule;
                if (routeSchedule != null) {
                    LoginBinding loginBinding = welnoRelFragment22.binding;
                    if (loginBinding != null) {
                        TextView textView = loginBinding.titleText;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnBuy");
                        // Enabling the view is the only effect of a schedule tap, and nothing in
                        // this listener disables it again.
                        ObritraHtmlUtils.setEnabledWithAlpha(textView, true);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
        }
    }
}
