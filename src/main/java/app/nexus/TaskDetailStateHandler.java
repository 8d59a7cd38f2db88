/*
 * Turns each Result of an integrator-product detail request into TaskDetailFragment UI. Every call
 * first hides two placeholders. Success with a message either runs token handling, which ends by
 * attaching two observers to the middleware logout result, or shows an error placeholder with a
 * code snackbar. Success without a message fills labels, icon, dates, tabs and the content list
 * from the integrator product, and Failure shows the error placeholder with a generic snackbar.
 * State lives in the fragment's public fields (binding, navController, integratorProduct, items,
 * learningUnit, showEvidenceTab), so its view must be bound and learningUnit set before a product
 * arrives.
 */
package app.nexus;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import app.api.Result;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import app.ui.binding.HomeScreenBinding;
import app.ui.maintemp.MiddlewareTokenRegistrar;
import app.ui.maintemp.StringBuilders;
import com.google.android.material.tabs.TabLayout;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import nexus.dto.NexusPiaDetailResponse;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.Collection;
import java.util.Objects;

/**
 * Arity-one Kotlin lambda over a raw Function1, so invoke takes Object. Its only state is the
 * fragment and the last pair of observers it attached.
 */
public final class TaskDetailStateHandler extends Lambda implements Function1 {
    public final TaskDetailFragment fragment;
    /**
     * Observer last attached to the logout result. It is kept so that the next session-code
     * response detaches it first, leaving at most one pair from this handler on that LiveData.
     */
    private SwitchObserver refreshObserver;
    /**
     * Replaced together with refreshObserver. It wraps TaskDetailSessionHandler, which gets the
     * fragment but not the token.
     */
    private SwitchObserver sessionObserver;

    public TaskDetailStateHandler(TaskDetailFragment taskDetailFragment) {
        super(1);
        this.fragment = taskDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Null passes this cast; it then only hides the two placeholders and returns Unit. A
        // non-Result object throws ClassCastException.
        Result result = (Result) obj;
        // Whatever the result, sectionFive and sectionFour are hidden first, so a placeholder left
        // by an earlier response never stays over new content. A null binding here throws before
        // the result is even examined.
        HomeScreenBinding homeScreenBinding = this.fragment.binding;
        if (homeScreenBinding != null) {
            ConstraintLayout constraintLayout = homeScreenBinding.sectionFive;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.placeholderResources");
            ObritraHtmlUtils.setViewVisible(constraintLayout, false);
            HomeScreenBinding homeScreenBinding2 = this.fragment.binding;
            if (homeScreenBinding2 != null) {
                ConstraintLayout constraintLayout2 = homeScreenBinding2.sectionFour;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.placeholderDeliveries");
                ObritraHtmlUtils.setViewVisible(constraintLayout2, false);
                // Success and Failure are the only handled cases. Any other Result subtype stops
                // after the two placeholders are hidden.
                if (result instanceof Result.Success) {
                    String message = ((NexusPiaDetailResponse) ((Result.Success) result).value).getMessage();
                    // A non-empty message marks an error response. A null or empty message means
                    // the integrator product is read and shown.
                    if (!(message == null || message.length() == 0)) {
                        // Expired-session codes: renew the middleware token or log out.
                        if (((NexusPiaDetailResponse) ((Result.Success) result).value).getExceptionType() == 2 && (((NexusPiaDetailResponse) ((Result.Success) result).value).getCode() == 1001 || ((NexusPiaDetailResponse) ((Result.Success) result).value).getCode() == 2011 || ((NexusPiaDetailResponse) ((Result.Success) result).value).getCode() == 2004)) {
                            // showLoading runs before the tokens are read, so the loading state
                            // covers the logout or registration calls. The clear path below
                            // dismisses it again before navigating.
                            this.fragment.showLoading();
                            SharedPreferences preferences = this.fragment.getPreferences();
                            String str = SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE);
                            String str2 = "";
                            // Both tokens default to "" when the key is absent, so a missing key
                            // and an empty stored value are treated alike below.
                            String string = preferences.getString(str, str2);
                            SharedPreferences preferences2 = this.fragment.getPreferences();
                            String str3 = SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.FCMTOKEN);
                            String string2 = preferences2.getString(str3, str2);
                            // The two tokens decide between three outcomes. An empty middleware
                            // token clears and goes to auth whatever the FCM token is. A present
                            // middleware token with an empty FCM token logs out with the
                            // middleware token. Two present tokens register the FCM token
                            // alongside it. For example, middleware "" with FCM "f" still takes
                            // the first path, because only the middleware token decides it.
                            if ((string == null || string.length() == 0) || (string2 == null || string2.length() == 0)) {
                                if ((string == null || string.length() == 0) || !(string2 == null || string2.length() == 0)) {
                                    SharedPreferences.Editor edit = TaskDetailFragment.getEditor(this.fragment);
                                    // The editor and the fragment go to EditorUtils.applyEditor
                                    // first. Then the loading dialog is dismissed and the
                                    // session-expired snackbar appears on the activity's content
                                    // root, in that order, before any navigation.
                                    EditorUtils.applyEditor(this.fragment, "requireContext()", edit);
                                    TaskDetailFragment.dismissLoadingDialog(this.fragment);
                                    SnackbarHelper toastsHelper = this.fragment.getSnackbarHelper();
                                    Context requireContext2 = this.fragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                                    this.fragment.getSnackbarHelper();
                                    toastsHelper.showSnackbarInGroup(requireContext2, "Sesión Vencida", (ViewGroup) FragmentViews.findView(this.fragment, android.R.id.content, "requireActivity().findVi…yId(android.R.id.content)"));
                                    NavController navController = this.fragment.navController;
                                    if (navController != null) {
                                        // Passes this fragment's destination id with the action to
                                        // auth. Without a navController, the editor step and
                                        // snackbar still happen but the screen stays put.
                                        ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.taskDetailFragment2, R.id.action_taskDetailFragment2_to_nav_auth, null);
                                    }
                                } else {
                                    TaskDetailFragment.getMiddlewareViewModel(this.fragment).logout(string);
                                }
                            } else {
                                // Arguments go in the order FCM token, view model, middleware
                                // token, the same order the learning-unit screen uses for its
                                // registration.
                                MiddlewareTokenRegistrar.registerToken(string2, TaskDetailFragment.getMiddlewareViewModel(this.fragment), string);
                            }
                            // Both observers are attached in every token path, after the calls
                            // above, replacing the pair attached by the previous session result,
                            // and are bound to the view lifecycle, so they stop receiving
                            // once the view is destroyed. LiveData hands a new observer its
                            // current value, so a result already set by those calls is still
                            // delivered. The refresh handler gets the stored middleware token,
                            // which is "" in the logout path.
                            if (this.refreshObserver != null) {
                                // Detaching before attaching matters because this branch can run
                                // on every expired-session response. Without it, each response
                                // would add another pair, and one logout result would be handled
                                // several times.
                                TaskDetailFragment.getMiddlewareViewModel(this.fragment).getLogoutResult().removeObserver(this.refreshObserver);
                            }
                            if (this.sessionObserver != null) {
                                TaskDetailFragment.getMiddlewareViewModel(this.fragment).getLogoutResult().removeObserver(this.sessionObserver);
                            }
                            this.refreshObserver = new SwitchObserver(new TaskDetailRefreshHandler(this.fragment, string), 26);
                            this.sessionObserver = new SwitchObserver(new TaskDetailSessionHandler(this.fragment), 27);
                            TaskDetailFragment.getMiddlewareViewModel(this.fragment).getLogoutResult().observe(this.fragment.getViewLifecycleOwner(), this.refreshObserver);
                            TaskDetailFragment.getMiddlewareViewModel(this.fragment).getLogoutResult().observe(this.fragment.getViewLifecycleOwner(), this.sessionObserver);
                        } else {
                            // For a non-session error, the sectionTwo placeholder and all four
                            // texts textF to textI become visible. A snackbar then shows the
                            // server code and message.
                            HomeScreenBinding homeScreenBinding3 = this.fragment.binding;
                            if (homeScreenBinding3 != null) {
                                ConstraintLayout constraintLayout3 = homeScreenBinding3.sectionTwo;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.placeholder");
                                ObritraHtmlUtils.setViewVisible(constraintLayout3, true);
                                HomeScreenBinding homeScreenBinding4 = this.fragment.binding;
                                if (homeScreenBinding4 != null) {
                                    TextView textView = homeScreenBinding4.textF;
                                    Intrinsics.checkNotNullExpressionValue(textView, "binding.retryBtn");
                                    ObritraHtmlUtils.setViewVisible(textView, true);
                                    HomeScreenBinding homeScreenBinding5 = this.fragment.binding;
                                    if (homeScreenBinding5 != null) {
                                        TextView textView2 = homeScreenBinding5.textG;
                                        Intrinsics.checkNotNullExpressionValue(textView2, "binding.retryBtn1");
                                        ObritraHtmlUtils.setViewVisible(textView2, true);
                                        HomeScreenBinding homeScreenBinding6 = this.fragment.binding;
                                        if (homeScreenBinding6 != null) {
                                            TextView textView3 = homeScreenBinding6.textH;
                                            Intrinsics.checkNotNullExpressionValue(textView3, "binding.retryBtn2");
                                            ObritraHtmlUtils.setViewVisible(textView3, true);
                                            HomeScreenBinding homeScreenBinding7 = this.fragment.binding;
                                            if (homeScreenBinding7 != null) {
                                                TextView textView4 = homeScreenBinding7.textI;
                                                Intrinsics.checkNotNullExpressionValue(textView4, "binding.retryBtn3");
                                                ObritraHtmlUtils.setViewVisible(textView4, true);
                                                SnackbarHelper toastsHelper2 = this.fragment.getSnackbarHelper();
                                                Context requireContext3 = this.fragment.requireContext();
                                                // The snackbar text is the code, " - ", then the
                                                // message, so code 404 with message "Missing" reads
                                                // "404 - Missing".
                                                StringBuilder append = StringBuilders.newStringBuilder(requireContext3, "requireContext()").append(((NexusPiaDetailResponse) ((Result.Success) result).value).getCode()).append(" - ");
                                                append.append(((NexusPiaDetailResponse) ((Result.Success) result).value).getMessage());
                                                String errorText = append.toString();
                                                this.fragment.getSnackbarHelper();
                                                toastsHelper2.showSnackbarInGroup(requireContext3, errorText, (ViewGroup) FragmentViews.findView(this.fragment, android.R.id.content, "requireActivity().findVi…yId(android.R.id.content)"));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        // integratorProduct is stored even when null. A null product leaves
                        // everything below untouched, so only the two placeholders hidden at the
                        // top change.
                        this.fragment.integratorProduct = ((NexusPiaDetailResponse) ((Result.Success) result).value).getIntegratorProduct();
                        TaskDetailFragment taskDetailFragment = this.fragment;
                        if (taskDetailFragment.integratorProduct != null) {
                            HomeScreenBinding homeScreenBinding8 = taskDetailFragment.binding;
                            if (homeScreenBinding8 != null) {
                                TextView textView5 = homeScreenBinding8.textE;
                                // learningUnit must be set on the fragment before a product
                                // arrives. If it is null, UninitializedPropertyAccessException
                                // naming "learningUnit" is thrown before any text is written.
                                String str4 = taskDetailFragment.learningUnit;
                                if (str4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("learningUnit");
                                    throw null;
                                }
                                textView5.setText(str4);
                                HomeScreenBinding homeScreenBinding9 = this.fragment.binding;
                                if (homeScreenBinding9 != null) {
                                    homeScreenBinding9.subtitleText.setText(((NexusPiaDetailResponse) ((Result.Success) result).value).getIntegratorProduct().getDescription());
                                    HomeScreenBinding homeScreenBinding10 = this.fragment.binding;
                                    if (homeScreenBinding10 != null) {
                                        homeScreenBinding10.textJ.setText(String.valueOf(((NexusPiaDetailResponse) ((Result.Success) result).value).getIntegratorProduct().getValue()));
                                        HomeScreenBinding homeScreenBinding11 = this.fragment.binding;
                                        if (homeScreenBinding11 != null) {
                                            TextView textView6 = homeScreenBinding11.titleLabel;
                                            // inTeam picks both this label, "En Equipo" or
                                            // "Individual", and the icon below, ic_equipos for
                                            // team work and ic_profiile otherwise, so label and
                                            // icon always agree. The drawable is resolved through
                                            // the fragment's context, which requireContext demands
                                            // be attached.
                                            textView6.setText(((NexusPiaDetailResponse) ((Result.Success) result).value).getIntegratorProduct().getInTeam() ? "En Equipo" : "Individual");
                                            TaskDetailFragment taskDetailFragment2 = this.fragment;
                                            ((NexusPiaDetailResponse) ((Result.Success) result).value).getIntegratorProduct().getInTeam();
                                            Objects.requireNonNull(taskDetailFragment2);
                                            Drawable drawable = this.fragment.requireContext().getDrawable(((NexusPiaDetailResponse) ((Result.Success) result).value).getIntegratorProduct().getInTeam() ? R.drawable.ic_equipos : R.drawable.ic_profiile);
                                            HomeScreenBinding homeScreenBinding12 = this.fragment.binding;
                                            if (homeScreenBinding12 != null) {
                                                homeScreenBinding12.iconView.setImageDrawable(drawable);
                                                // Server timestamps are cut at the first "." and
                                                // only the part before it is parsed, which drops
                                                // fractional seconds; a timestamp without a "." is
                                                // parsed whole. Text not matching
                                                // yyyy-MM-dd'T'HH:mm:ss makes LocalDateTime.parse
                                                // throw DateTimeParseException. That ends invoke
                                                // with the labels and icon already set but the
                                                // dates, button, tabs and list not updated.
                                                DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
                                                // Display pattern: two-digit day, abbreviated month
                                                // name, four-digit year, then a 12-hour clock with
                                                // an AM/PM marker. ofPattern without a locale takes
                                                // month names and the marker from the default
                                                // locale.
                                                DateTimeFormatter ofPattern2 = DateTimeFormatter.ofPattern("dd/MMM/yyyy hh:mm a");
                                                LocalDateTime parse = LocalDateTime.parse((CharSequence) StringsKt.split(((NexusPiaDetailResponse) ((Result.Success) result).value).getIntegratorProduct().getStartDate(), new String[]{"."}, false, 0).get(0), ofPattern);
                                                // The delivery cutoff is the deadline when
                                                // lateDelivery is true, otherwise the end date. It
                                                // only decides the deliver button, while textM below
                                                // always shows the end date.
                                                LocalDateTime parse2 = LocalDateTime.parse(((NexusPiaDetailResponse) ((Result.Success) result).value).getIntegratorProduct().getLateDelivery() ? (String) StringsKt.split(((NexusPiaDetailResponse) ((Result.Success) result).value).getIntegratorProduct().getDeadline(), new String[]{"."}, false, 0).get(0) : (String) StringsKt.split(((NexusPiaDetailResponse) ((Result.Success) result).value).getIntegratorProduct().getEndDate(), new String[]{"."}, false, 0).get(0), ofPattern);
                                                // now is device-local wall time with no zone. It is
                                                // compared directly with server times that were also
                                                // parsed without a zone.
                                                LocalDateTime now = LocalDateTime.now();
                                                HomeScreenBinding homeScreenBinding13 = this.fragment.binding;
                                                if (homeScreenBinding13 != null) {
                                                    // textC shows the start and textM the end, both
                                                    // reformatted from the server pattern into the
                                                    // display pattern.
                                                    homeScreenBinding13.textC.setText(parse.format(ofPattern2));
                                                    HomeScreenBinding homeScreenBinding14 = this.fragment.binding;
                                                    if (homeScreenBinding14 != null) {
                                                        homeScreenBinding14.textM.setText(LocalDateTime.parse((CharSequence) StringsKt.split(((NexusPiaDetailResponse) ((Result.Success) result).value).getIntegratorProduct().getEndDate(), new String[]{"."}, false, 0).get(0), ofPattern).format(ofPattern2));
                                                        // The button needs both conditions: the current time
                                                        // at or before the cutoff, since compareTo <= 0
                                                        // includes the exact instant, and deliverDocuments
                                                        // true. It is only ever made visible here and never
                                                        // hidden by this handler, so when either test fails
                                                        // it keeps its earlier visibility.
                                                        if (now.compareTo(parse2) <= 0 && ((NexusPiaDetailResponse) ((Result.Success) result).value).getIntegratorProduct().getDeliverDocuments()) {
                                                            HomeScreenBinding homeScreenBinding15 = this.fragment.binding;
                                                            if (homeScreenBinding15 != null) {
                                                                TextView textView7 = homeScreenBinding15.titleText;
                                                                Intrinsics.checkNotNullExpressionValue(textView7, "binding.deliverBtn");
                                                                ObritraHtmlUtils.setViewVisible(textView7, true);
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        }
                                                        TaskDetailFragment taskDetailFragment3 = this.fragment;
                                                        // With showEvidenceTab set, the third tab (index 2)
                                                        // is selected. getTabAt returns null when there are
                                                        // fewer tabs, and then nothing is selected.
                                                        if (taskDetailFragment3.showEvidenceTab) {
                                                            HomeScreenBinding homeScreenBinding16 = taskDetailFragment3.binding;
                                                            if (homeScreenBinding16 != null) {
                                                                TabLayout.Tab tabAt = homeScreenBinding16.tabLayout.getTabAt(2);
                                                                if (tabAt != null) {
                                                                    tabAt.select();
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        }
                                                        // items is replaced by this product's contents on
                                                        // every response, including null or empty, so stale
                                                        // contents from an earlier product never remain.
                                                        this.fragment.items = ((NexusPiaDetailResponse) ((Result.Success) result).value).getIntegratorProduct().getContents();
                                                        HomeScreenBinding homeScreenBinding17 = this.fragment.binding;
                                                        if (homeScreenBinding17 != null) {
                                                            // setScrollPosition runs after the optional tab
                                                            // selection. It sets the strip's scroll and
                                                            // indicator to position 0 with zero offset, with
                                                            // both update flags true.
                                                            homeScreenBinding17.tabLayout.setScrollPosition(0, 0.0f, true, true);
                                                            Collection collection = this.fragment.items;
                                                            // Null or empty contents show the sectionThree
                                                            // placeholder and hide all four texts textF to
                                                            // textI. Otherwise populateItems fills the content
                                                            // list from items.
                                                            if (collection == null || collection.isEmpty()) {
                                                                HomeScreenBinding homeScreenBinding18 = this.fragment.binding;
                                                                if (homeScreenBinding18 != null) {
                                                                    ConstraintLayout constraintLayout4 = homeScreenBinding18.sectionThree;
                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout4, "binding.placeholderContent");
                                                                    ObritraHtmlUtils.setViewVisible(constraintLayout4, true);
                                                                    HomeScreenBinding homeScreenBinding19 = this.fragment.binding;
                                                                    if (homeScreenBinding19 != null) {
                                                                        TextView textView8 = homeScreenBinding19.textF;
                                                                        Intrinsics.checkNotNullExpressionValue(textView8, "binding.retryBtn");
                                                                        ObritraHtmlUtils.setViewVisible(textView8, false);
                                                                        HomeScreenBinding homeScreenBinding20 = this.fragment.binding;
                                                                        if (homeScreenBinding20 != null) {
                                                                            TextView textView9 = homeScreenBinding20.textG;
                                                                            Intrinsics.checkNotNullExpressionValue(textView9, "binding.retryBtn1");
                                                                            ObritraHtmlUtils.setViewVisible(textView9, false);
                                                                            HomeScreenBinding homeScreenBinding21 = this.fragment.binding;
                                                                            if (homeScreenBinding21 != null) {
                                                                                TextView textView10 = homeScreenBinding21.textH;
                                                                                Intrinsics.checkNotNullExpressionValue(textView10, "binding.retryBtn2");
                                                                                ObritraHtmlUtils.setViewVisible(textView10, false);
                                                                                HomeScreenBinding homeScreenBinding22 = this.fragment.binding;
                                                                                if (homeScreenBinding22 != null) {
                                                                                    TextView textView11 = homeScreenBinding22.textI;
                                                                                    Intrinsics.checkNotNullExpressionValue(textView11, "binding.retryBtn3");
                                                                                    ObritraHtmlUtils.setViewVisible(textView11, false);
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                TaskDetailFragment taskDetailFragment4 = this.fragment;
                                                                // Passes the items field just assigned, so the list
                                                                // always shows this response's contents.
                                                                TaskDetailFragment.populateItems(taskDetailFragment4, taskDetailFragment4.items);
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                } else if (result instanceof Result.Failure) {
                    // Failure shows sectionTwo and textF to textI, as the message-error path does,
                    // but the snackbar has a fixed unknown-error text and no code.
                    HomeScreenBinding homeScreenBinding23 = this.fragment.binding;
                    if (homeScreenBinding23 != null) {
                        ConstraintLayout constraintLayout5 = homeScreenBinding23.sectionTwo;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout5, "binding.placeholder");
                        ObritraHtmlUtils.setViewVisible(constraintLayout5, true);
                        HomeScreenBinding homeScreenBinding24 = this.fragment.binding;
                        if (homeScreenBinding24 != null) {
                            TextView textView12 = homeScreenBinding24.textF;
                            Intrinsics.checkNotNullExpressionValue(textView12, "binding.retryBtn");
                            ObritraHtmlUtils.setViewVisible(textView12, true);
                            HomeScreenBinding homeScreenBinding25 = this.fragment.binding;
                            if (homeScreenBinding25 != null) {
                                TextView textView13 = homeScreenBinding25.textG;
                                Intrinsics.checkNotNullExpressionValue(textView13, "binding.retryBtn1");
                                ObritraHtmlUtils.setViewVisible(textView13, true);
                                HomeScreenBinding homeScreenBinding26 = this.fragment.binding;
                                if (homeScreenBinding26 != null) {
                                    TextView textView14 = homeScreenBinding26.textH;
                                    Intrinsics.checkNotNullExpressionValue(textView14, "binding.retryBtn2");
                                    ObritraHtmlUtils.setViewVisible(textView14, true);
                                    HomeScreenBinding homeScreenBinding27 = this.fragment.binding;
                                    if (homeScreenBinding27 != null) {
                                        TextView textView15 = homeScreenBinding27.textI;
                                        Intrinsics.checkNotNullExpressionValue(textView15, "binding.retryBtn3");
                                        ObritraHtmlUtils.setViewVisible(textView15, true);
                                        SnackbarHelper toastsHelper3 = this.fragment.getSnackbarHelper();
                                        Context requireContext4 = this.fragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                                        this.fragment.getSnackbarHelper();
                                        toastsHelper3.showSnackbarInGroup(requireContext4, "Error desconocido", (ViewGroup) FragmentViews.findView(this.fragment, android.R.id.content, "requireActivity().findVi…yId(android.R.id.content)"));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Every completed path returns Unit here, including Success with an empty message
                // and a null product, which changes only the two hidden placeholders.
                return Unit.INSTANCE;
            }
            // Reached when the binding is null on its second read at the top. The helper always
            // throws, so the throw null after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached when the binding is null on the first read, before any view is touched or the
        // result examined.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
