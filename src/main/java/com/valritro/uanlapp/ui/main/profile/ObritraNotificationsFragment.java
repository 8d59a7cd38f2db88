/*
 * Shows notification settings: four switches restored from encrypted preferences, and a custom
 * notification list with swipe-to-delete that is also edited through dialog and item-toggle
 * callbacks. onAttach registers the back handler and onCreate reads CALLEDFROM. onCreateView
 * builds the binding, and onViewCreated creates the view model, wires the listeners and loads the
 * stored state; later methods need the binding and userName from these steps. Lazies share one
 * preferences object, editor, Gson and scheduler. Each edit reads the stored lists, cancels their
 * reminders, reschedules from memory when switchOne is checked, saves both lists and rebuilds the
 * adapter.
 */
package com.valritro.uanlapp.ui.main.profile;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.os.BundleKt;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.Toolbar;
import com.valritro.uanlapp.ui.viewmodel.ObritraViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import app.ui.AnalyticsTracker;
import app.ui.NotificationScheduler;
import app.ui.SecurityHelper;
import app.ui.ObritraHtmlUtils;
import app.ui.adapters.MultiTypeAdapter;
import app.ui.binding.SettingsLayoutBinding;
import app.ui.dialog.CustomNoFigDialog;
import app.ui.models.CustomNotifications;
import app.nexus.LiveDataForwarder;
import app.nexus2.ObritraNotificationsCheckedListener;
import app.nexus2.ObritraNotificationsClickListener;
import app.nexus2.ObritraNotificationsFragmentLambda;
import app.nexus2.ObritraNotificationsHiltFragment;
import app.nexus2.ObritraNotificationsSyncAction;
import academic.ScheduleEntry;
import app.remoteconfig.SharedPreferencesHelper;
import app.remoteconfig.UserRepository;
import model2.UserSession;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Acts as the dialog's CustomNotificationListener through updateCustomNotif and as the adapter's
 * OnItemToggleListener through onToggle; both callbacks end in the same cancel, reschedule, save
 * and rebuild steps.
 */
public final class ObritraNotificationsFragment extends ObritraNotificationsHiltFragment implements CustomNoFigDialog.CustomNotificationListener, MultiTypeAdapter.OnItemToggleListener {
    public static final int UNUSED_INDEX = 0;

    /**
     * Preferences come from securityHelper on first access, so getPreferences must not run before
     * securityHelper is set and the fragment is attached, because requireContext is used.
     */
    public final Lazy preferencesLazy = LazyKt.lazy(new PreferencesProvider());
    /**
     * One Editor is created from those preferences and reused for every putString and apply in
     * this fragment and in the swipe callback.
     */
    public final Lazy editorLazy = LazyKt.lazy(new EditorProvider());
    /**
     * The scheduler and Gson are each built once per fragment instance through the singleton
     * factories.
     */
    public final Lazy notificationHelperLazy = LazyKt.lazy(NotificationHelperFactory.INSTANCE);
    public final Lazy gsonLazy = LazyKt.lazy(GsonFactory.INSTANCE);

    /**
     * userDao, securityHelper and firebaseAnalyticsHelper are read but never assigned in this
     * class; each use throws the uninitialized-property exception if the field is still null.
     */
    public UserRepository userDao;
    public SecurityHelper securityHelper;
    public UserSession user;
    /**
     * First word of the user's title-cased name, set in onViewCreated and passed to the scheduler
     * whenever reminders are set.
     */
    public String userName;
    /**
     * Navigation origin taken from the CALLEDFROM argument; when it is null or empty, a back press
     * does not navigate.
     */
    public String calledFrom;
    /**
     * Class schedule entries; while this list is null, the reschedule and schedule-save steps in
     * onToggle, updateCustomNotif and the swipe callback are skipped.
     */
    public List<ScheduleEntry> obritraNotifications;
    public Dialog loadingDialog;
    /**
     * Starts as an empty ArrayList but is replaced in onViewCreated by the stored JSON, which can
     * yield null, so every reader checks for null or empty first.
     */
    public List<CustomNotifications> customNotifications = new ArrayList();
    /**
     * Set in onCreateView; every access checks it and throws the uninitialized-property exception
     * if it is still unset.
     */
    public SettingsLayoutBinding binding;
    public AnalyticsTracker firebaseAnalyticsHelper;
    public ObritraViewModel viewModel;
    public NavController navController;

    public ObritraNotificationsFragment() {
    }

    /** Resolves the encrypted preferences through the security helper on first use. */
    private final class PreferencesProvider extends Lambda implements Function0 {
        PreferencesProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            ObritraNotificationsFragment fragment = ObritraNotificationsFragment.this;
            SecurityHelper helper = fragment.securityHelper;
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("securityHelper");
                throw null;
            }
            // requireContext throws when the fragment is not attached, so the first getPreferences
            // call has to come after onAttach.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            return helper.getSecurePreferences(context);
        }
    }

    /**
     * Creates the shared editor the first time getEditor is called, which also triggers the
     * preferences lazy if it has not run yet.
     */
    private final class EditorProvider extends Lambda implements Function0 {
        EditorProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return ObritraNotificationsFragment.this.getPreferences().edit();
        }
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.preferencesLazy.getValue();
    }

    /**
     * The lazy's value is checked for null here, so a null edit() result fails at this point
     * rather than at a later putString.
     */
    public final SharedPreferences.Editor getEditor() {
        Object obj = this.editorLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "<get-editor>(...)");
        return (SharedPreferences.Editor) obj;
    }

    public final NotificationScheduler getNotificationHelper() {
        return (NotificationScheduler) this.notificationHelperLazy.getValue();
    }

    public final Gson getGson() {
        return (Gson) this.gsonLazy.getValue();
    }

    /**
     * Cancels the loading dialog only when it exists and is showing; calling this again with
     * nothing shown does nothing.
     */
    public final void dismissLoadingDialog() {
        Dialog dialog = this.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Binds each child by ID in a fixed order. infNotifBtn always holds the ID of the lookup
        // in progress, so when any lookup returns null, the exception below names exactly that
        // view. Example: if the layout lacks R.id.notif_10, the chain stops there and the message
        // ends with the resource name of notif_10.
        View inflate = layoutInflater.inflate(R.layout.fragment_obritra_notifications, viewGroup, false);
        int infNotifBtn = R.id.add_custon_notif_btn;
        TextView addCustomNotificationBtn = (TextView) ViewBindings.findChildViewById(inflate, infNotifBtn);
        if (addCustomNotificationBtn != null) {
            infNotifBtn = R.id.elements_margin_guideline_end;
            Guideline elementsMarginGuidelineEnd = (Guideline) ViewBindings.findChildViewById(inflate, infNotifBtn);
            if (elementsMarginGuidelineEnd != null) {
                infNotifBtn = R.id.elements_margin_guideline_start;
                Guideline elementsMarginGuidelineStart = (Guideline) ViewBindings.findChildViewById(inflate, infNotifBtn);
                if (elementsMarginGuidelineStart != null) {
                    infNotifBtn = R.id.guideline_btn_bottom;
                    Guideline guidelineBtnBottom = (Guideline) ViewBindings.findChildViewById(inflate, infNotifBtn);
                    if (guidelineBtnBottom != null) {
                        infNotifBtn = R.id.guideline_btn_end;
                        Guideline guidelineBtnEnd = (Guideline) ViewBindings.findChildViewById(inflate, infNotifBtn);
                        if (guidelineBtnEnd != null) {
                            infNotifBtn = R.id.guideline_btn_start;
                            Guideline guidelineBtnStart = (Guideline) ViewBindings.findChildViewById(inflate, infNotifBtn);
                            if (guidelineBtnStart != null) {
                                infNotifBtn = R.id.main_layout;
                                ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, infNotifBtn);
                                if (mainLayout != null) {
                                    infNotifBtn = R.id.notif;
                                    SwitchCompat notifSwitch = (SwitchCompat) ViewBindings.findChildViewById(inflate, infNotifBtn);
                                    if (notifSwitch != null) {
                                        infNotifBtn = R.id.notif_10;
                                        SwitchCompat notif10Switch = (SwitchCompat) ViewBindings.findChildViewById(inflate, infNotifBtn);
                                        if (notif10Switch != null) {
                                            infNotifBtn = R.id.notif_10_label;
                                            TextView notif10Label = (TextView) ViewBindings.findChildViewById(inflate, infNotifBtn);
                                            if (notif10Label != null) {
                                                infNotifBtn = R.id.notif_15;
                                                SwitchCompat notif15Switch = (SwitchCompat) ViewBindings.findChildViewById(inflate, infNotifBtn);
                                                if (notif15Switch != null) {
                                                    infNotifBtn = R.id.notif_15_label;
                                                    TextView notif15Label = (TextView) ViewBindings.findChildViewById(inflate, infNotifBtn);
                                                    if (notif15Label != null) {
                                                        infNotifBtn = R.id.notif_5;
                                                        SwitchCompat notif5Switch = (SwitchCompat) ViewBindings.findChildViewById(inflate, infNotifBtn);
                                                        if (notif5Switch != null) {
                                                            infNotifBtn = R.id.notif_5_label;
                                                            TextView notif5Label = (TextView) ViewBindings.findChildViewById(inflate, infNotifBtn);
                                                            if (notif5Label != null) {
                                                                infNotifBtn = R.id.notif_label;
                                                                TextView notifLabel = (TextView) ViewBindings.findChildViewById(inflate, infNotifBtn);
                                                                if (notifLabel != null) {
                                                                    infNotifBtn = R.id.notifs;
                                                                    ConstraintLayout notifsLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, infNotifBtn);
                                                                    if (notifsLayout != null) {
                                                                        infNotifBtn = R.id.rv_custom_notif;
                                                                        RecyclerView rvCustomNotif = (RecyclerView) ViewBindings.findChildViewById(inflate, infNotifBtn);
                                                                        if (rvCustomNotif != null) {
                                                                            infNotifBtn = R.id.screen_desc_label;
                                                                            TextView screenDescLabel = (TextView) ViewBindings.findChildViewById(inflate, infNotifBtn);
                                                                            if (screenDescLabel != null) {
                                                                                infNotifBtn = R.id.screen_title_label;
                                                                                TextView screenTitleLabel = (TextView) ViewBindings.findChildViewById(inflate, infNotifBtn);
                                                                                if (screenTitleLabel != null) {
                                                                                    infNotifBtn = R.id.screen_toolbar;
                                                                                    Toolbar toolbarWidget = (Toolbar) ViewBindings.findChildViewById(inflate, infNotifBtn);
                                                                                    if (toolbarWidget != null) {
                                                                                        infNotifBtn = R.id.scroll;
                                                                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, infNotifBtn);
                                                                                        if (scrollView != null) {
                                                                                            ConstraintLayout root;
                                                                                            // Every required child was found, so the root
                                                                                            // ConstraintLayout becomes both the binding root and
                                                                                            // the fragment's view.
                                                                                            this.binding = new SettingsLayoutBinding(root = (ConstraintLayout) inflate, addCustomNotificationBtn, elementsMarginGuidelineEnd, elementsMarginGuidelineStart, guidelineBtnBottom, guidelineBtnEnd, guidelineBtnStart, mainLayout, notifSwitch, notif10Switch, notif10Label, notif15Switch, notif15Label, notif5Switch, notif5Label, notifLabel, notifsLayout, rvCustomNotif, screenDescLabel, screenTitleLabel, toolbarWidget, scrollView);
                                                                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                            return root;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing ID into its
        // resource name for the message.
        String missingId = inflate.getResources().getResourceName(infNotifBtn);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker analyticsTracker = this.firebaseAnalyticsHelper;
        if (analyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
            throw null;
        }
        // Logs a screen event with a fixed screen name and class name on every resume, so
        // returning to this screen from another one logs it again.
        AnalyticsTracker.trackWithDefaults(analyticsTracker, "screen", "perfil-notificaciones-obritra", "ObritraNotificationsFragment", null, 8);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The NavController comes from the activity's nav host rather than from this view; the
        // back handler uses it later.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        this.navController = Navigation.findNavController(activity, R.id.main_app_nav_host_fragment);
        // The fragment is its own view-model owner. ownerLazy is shared by the store, extras and
        // factory suppliers so that all three resolve the same owner, and getValue forces the view
        // model to be created here rather than on first use.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(fragmentProvider));
        this.viewModel = (ObritraViewModel) FragmentViewModelLazyKt.createViewModelLazy(this, 
            Reflection.getOrCreateKotlinClass(ObritraViewModel.class), 
            new ViewModelStoreSupplier(ownerLazy), 
            new CreationExtrasSupplier(null, ownerLazy), 
            new ViewModelFactorySupplier(this, ownerLazy)).getValue();
        SettingsLayoutBinding settingsLayoutBinding = this.binding;
        if (settingsLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Listeners are attached before the stored switch states are applied below, so the later
        // setChecked calls go through these listeners whenever they change a switch.
        settingsLayoutBinding.toolbarView.getStartIconButton().setOnClickListener(new ObritraNotificationsClickListener(this, 0));
        SettingsLayoutBinding settingsLayoutBinding2 = this.binding;
        if (settingsLayoutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each switch gets its own ObritraNotificationsCheckedListener, told apart by the int
        // argument from 0 to 3.
        settingsLayoutBinding2.switchOne.setOnCheckedChangeListener(new ObritraNotificationsCheckedListener(this, 0));
        SettingsLayoutBinding settingsLayoutBinding3 = this.binding;
        if (settingsLayoutBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsLayoutBinding3.switchFour.setOnCheckedChangeListener(new ObritraNotificationsCheckedListener(this, 1));
        SettingsLayoutBinding settingsLayoutBinding4 = this.binding;
        if (settingsLayoutBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsLayoutBinding4.switchTwo.setOnCheckedChangeListener(new ObritraNotificationsCheckedListener(this, 2));
        SettingsLayoutBinding settingsLayoutBinding5 = this.binding;
        if (settingsLayoutBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsLayoutBinding5.switchThree.setOnCheckedChangeListener(new ObritraNotificationsCheckedListener(this, 3));
        SettingsLayoutBinding settingsLayoutBinding6 = this.binding;
        if (settingsLayoutBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsLayoutBinding6.titleText.setOnClickListener(new ObritraNotificationsClickListener(this, 1));

        ObritraViewModel obritraViewModel = this.viewModel;
        if (obritraViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Both LiveData observers are tied to the view lifecycle, so they stop when the view is
        // destroyed and are added again on the next onViewCreated.
        obritraViewModel.getMessageState().observe(getViewLifecycleOwner(), new LiveDataForwarder(new ObritraNotificationsFragmentLambda(this), 12));
        
        ObritraViewModel obritraViewModel2 = this.viewModel;
        if (obritraViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        obritraViewModel2.getSchedulesState().observe(getViewLifecycleOwner(), new LiveDataForwarder(new ObritraNotificationsSyncAction(this), 13));

        UserRepository userRepository = this.userDao;
        if (userRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDao");
            throw null;
        }
        
        // A primary user is required; checkNotNull throws if the repository has none.
        UserSession primarySource = userRepository.getPrimarySource();
        Intrinsics.checkNotNull(primarySource);
        this.user = primarySource;
        // Splitting the title-cased name on spaces and keeping element 0 gives the first word. A
        // name without spaces is used whole, and split returns at least one element, so get(0)
        // cannot fail. Example: a three-word name gives a three-element list, and userName becomes
        // its first word.
        List nameParts = StringsKt.split(ObritraHtmlUtils.toTitleCase(primarySource.getName()), new String[]{" "}, false, 0);
        this.userName = (String) nameParts.get(0);
        SharedPreferences preferences = getPreferences();
        SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
        // Each stored state defaults to false. The values apply to switchOne from ACTNOTIFS,
        // switchFour from ACTNOTIFS1, switchTwo from ACTNOTIFS2 and switchThree from ACTNOTIFS3.
        boolean z = preferences.getBoolean(companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFS), false);
        boolean z2 = getPreferences().getBoolean(companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFS1), false);
        boolean z3 = getPreferences().getBoolean(companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFS2), false);
        boolean z4 = getPreferences().getBoolean(companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFS3), false);
        
        // Reloads the custom list from storage and replaces the initial empty ArrayList; the
        // result can be null.
        this.customNotifications = (List) getGson().fromJson(SharedPreferencesHelper.readString(companion, SharedEncryptedKeys.SCHUSOOBJ, getPreferences(), ""), new LoadedCustomNotificationsTypeToken().getType());
        SettingsLayoutBinding settingsLayoutBinding7 = this.binding;
        if (settingsLayoutBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsLayoutBinding7.switchOne.setChecked(z);
        SettingsLayoutBinding settingsLayoutBinding8 = this.binding;
        if (settingsLayoutBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsLayoutBinding8.switchFour.setChecked(z2);
        SettingsLayoutBinding settingsLayoutBinding9 = this.binding;
        if (settingsLayoutBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsLayoutBinding9.switchTwo.setChecked(z3);
        SettingsLayoutBinding settingsLayoutBinding10 = this.binding;
        if (settingsLayoutBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsLayoutBinding10.switchThree.setChecked(z4);
        SettingsLayoutBinding settingsLayoutBinding11 = this.binding;
        if (settingsLayoutBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // containerLayout is visible only when the stored switchOne state is true.
        ConstraintLayout containerLayout = settingsLayoutBinding11.containerLayout;
        Intrinsics.checkNotNullExpressionValue(containerLayout, "binding.notifs");
        ObritraHtmlUtils.setViewVisible(containerLayout, z);
        
        // The adapter is installed first, and swipe handling is then attached to the same
        // RecyclerView. Later setupRecyclerView calls replace only the layout manager and adapter,
        // so the ItemTouchHelper stays attached.
        setupRecyclerView();
        NotificationSwipeCallback notificationSwipeCallback = new NotificationSwipeCallback(this, requireContext());
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(notificationSwipeCallback);
        SettingsLayoutBinding settingsLayoutBinding12 = this.binding;
        if (settingsLayoutBinding12 == null) {
             Intrinsics.throwUninitializedPropertyAccessException("binding");
             throw null;
        }
        itemTouchHelper.attachToRecyclerView(settingsLayoutBinding12.listView);
    }

    /**
     * Rebuilds the list from scratch on each call: a new vertical LinearLayoutManager (orientation
     * 1, not reversed) and a new MultiTypeAdapter over customNotifications, or over EmptyList when
     * that list is null or empty. Callers run it after each change to customNotifications so that
     * adapter positions keep matching list indexes, which onToggle and the swipe callback rely on.
     */
    public final void setupRecyclerView() {
        SettingsLayoutBinding settingsLayoutBinding = this.binding;
        if (settingsLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView listView = settingsLayoutBinding.listView;
        Context requireContext = requireContext();
        listView.setLayoutManager(new LinearLayoutManager(requireContext, 1, false));
        SettingsLayoutBinding settingsLayoutBinding2 = this.binding;
        if (settingsLayoutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView listView2 = settingsLayoutBinding2.listView;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        List emptyList;
        if (this.customNotifications == null || customNotifications.isEmpty()) {
            emptyList = EmptyList.INSTANCE;
        } else {
            emptyList = this.customNotifications;
            Intrinsics.checkNotNull(emptyList);
        }
        
        // Passes this fragment, which implements MultiTypeAdapter.OnItemToggleListener, along with
        // the item layout and the chosen list.
        listView2.setAdapter(new MultiTypeAdapter(context, R.layout.li_custom_notif_item, emptyList, null, this, 8));
    }

    /**
     * Replaces the item at index i with the toggled object, then runs the same steps as a swipe:
     * cancel reminders for the stored lists, reschedule from memory when switchOne is checked,
     * save both lists and rebuild the adapter. Example: toggling the second row calls set(1, obj),
     * so i must be a valid index into customNotifications, or set throws.
     */
    @Override
    public void onToggle(Object obj, int i) {
        List<CustomNotifications> list = this.customNotifications;
        Intrinsics.checkNotNull(list);
        ((List) list).set(i, obj);
        
        Gson gson = getGson();
        SharedPreferences prefs = getPreferences();
        SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
        
        // The stored lists are read before the new custom list is saved at the end, so
        // cancellation works from the previous stored state, including the item as it was before
        // the toggle.
        List existingSchedules = (List) gson.fromJson(SharedPreferencesHelper.readString(companion, SharedEncryptedKeys.SCHUOBJ, prefs, ""), new SavedNotificationsTypeToken().getType());
        List existingCustom = (List) getGson().fromJson(SharedPreferencesHelper.readString(companion, SharedEncryptedKeys.SCHUSOOBJ, getPreferences(), ""), new SavedCustomNotificationsTypeToken().getType());
        
        if (existingSchedules != null) {
            NotificationScheduler scheduler = getNotificationHelper();
            Context ctx = requireContext();
            List emp = (existingCustom == null || existingCustom.isEmpty()) ? EmptyList.INSTANCE : existingCustom;
            scheduler.cancelClassCustomReminders(ctx, existingSchedules, emp);
            if (this.obritraNotifications != null) {
                getEditor().putString(companion.getStorageKey(SharedEncryptedKeys.SCHUOBJ), getGson().toJson(this.obritraNotifications));
                getEditor().apply();
            }
        }
        
        // Reminders are set only when switchOne is checked; the schedule list is saved whether or
        // not it is checked.
        if (this.obritraNotifications != null) {
            SettingsLayoutBinding settingsLayoutBinding = this.binding;
            if (settingsLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (settingsLayoutBinding.switchOne.isChecked()) {
                NotificationScheduler scheduler2 = getNotificationHelper();
                Context ctx2 = requireContext();
                Intrinsics.checkNotNullExpressionValue(ctx2, "requireContext()");
                
                // An empty in-memory custom list is passed to the scheduler as EmptyList.
                List customs = (this.customNotifications == null || customNotifications.isEmpty()) ? EmptyList.INSTANCE : this.customNotifications;
                Intrinsics.checkNotNull(customs);
                String uname = this.userName;
                if (uname == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userName");
                    throw null;
                }
                scheduler2.scheduleClassCustomReminders(ctx2, this.obritraNotifications, customs, uname);
            }
            getEditor().putString(companion.getStorageKey(SharedEncryptedKeys.SCHUOBJ), getGson().toJson(this.obritraNotifications));
            getEditor().apply();
        }
        
        if (this.customNotifications != null) {
            getEditor().putString(companion.getStorageKey(SharedEncryptedKeys.SCHUSOOBJ), getGson().toJson(this.customNotifications));
            getEditor().apply();
        }
        setupRecyclerView();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The callback is enabled from creation and is registered with this fragment as its
        // lifecycle owner, so it takes back presses only while the fragment is started and is
        // dropped when the fragment is destroyed.
        OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                dismissLoadingDialog();
                // calledFrom is read at press time, so the value set in onCreate is seen even
                // though onCreate runs after onAttach. With a non-empty origin, the press follows
                // action_obritraNotificationsFragment_to_profileFragment2 and passes the same
                // CALLEDFROM back; otherwise it only dismisses the dialog.
                boolean z = !(calledFrom == null || calledFrom.length() == 0);
                if (z) {
                    NavController navController = ObritraNotificationsFragment.this.navController;
                    // navController is null until onViewCreated runs; a press before then does not
                    // navigate.
                    if (navController != null) {
                        Pair[] pairs = new Pair[1];
                        pairs[0] = new Pair("CALLEDFROM", calledFrom);
                        ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.obritraNotificationsFragment, R.id.action_obritraNotificationsFragment_to_profileFragment2, BundleKt.bundleOf(pairs));
                    }
                }
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // calledFrom keeps its previous value when the argument is absent.
            String calledFrom2 = arguments.getString("CALLEDFROM");
            if (calledFrom2 != null) {
                this.calledFrom = calledFrom2;
            }
        }
    }

    /**
     * Merges an entry from the custom notification dialog by its minutes value. The first list
     * entry with equal minutes is replaced. With no match, 5, 10 and 15 minutes check switchFour,
     * switchTwo and switchThree instead of adding an entry, and any other value is appended. The
     * same cancel, reschedule, save and rebuild steps as in onToggle then run. Example: with
     * entries for 30 and 45 minutes, a 45 note replaces index 1, a 10 note checks switchTwo and
     * leaves the list unchanged, and a 20 note is appended at index 2.
     */
    @Override
    public void updateCustomNotif(CustomNotifications customNote) {
        List<CustomNotifications> list = this.customNotifications;
        // A null or empty list goes to the else branch, which starts a fresh ArrayList before
        // applying the same minutes rules.
        boolean z = list == null || list.isEmpty();
        if (!z) {
            List<CustomNotifications> list2 = this.customNotifications;
            Intrinsics.checkNotNull(list2);
            boolean z2 = false;
            int index = 0;
            // set does not change the list's size, so replacing an entry during the for-each loop
            // does not disturb the iteration; the loop stops right after the first match, and
            // index tracks the position of found.
            for (CustomNotifications found : list2) {
                if (found.getMinutes() == customNote.getMinutes()) {
                    List<CustomNotifications> list3 = this.customNotifications;
                    Intrinsics.checkNotNull(list3);
                    list3.set(index, customNote);
                    z2 = true;
                    break;
                }
                index++;
            }
            // The match is checked first, so a stored entry with 5, 10 or 15 minutes is replaced
            // in the list rather than turning on a switch.
            if (!z2) {
                // The 5, 10 and 15 minute reminders have their own switches instead of list entries.
                if (customNote.getMinutes() == ((long)5)) {
                    SettingsLayoutBinding binding = this.binding;
                    if (binding != null) {
                        SwitchCompat switchFive = binding.switchFour;
                        // setChecked(true) goes through the listener attached in onViewCreated
                        // when the switch was off; if the switch was already on, no callback
                        // fires.
                        switchFive.setChecked(true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (customNote.getMinutes() == ((long)10)) {
                    SettingsLayoutBinding binding2 = this.binding;
                    if (binding2 != null) {
                        SwitchCompat switchTen = binding2.switchTwo;
                        switchTen.setChecked(true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (customNote.getMinutes() == ((long)15)) {
                    SettingsLayoutBinding binding3 = this.binding;
                    if (binding3 != null) {
                        SwitchCompat switchFifteen = binding3.switchThree;
                        switchFifteen.setChecked(true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    List<CustomNotifications> list4 = this.customNotifications;
                    Intrinsics.checkNotNull(list4);
                    list4.add(customNote);
                }
            }
        } else {
            // The new ArrayList replaces a null or empty list, so a 5, 10 or 15 minute note leaves
            // customNotifications empty but non-null.
            this.customNotifications = new ArrayList();
            if (customNote.getMinutes() == ((long)5)) {
                SettingsLayoutBinding binding4 = this.binding;
                if (binding4 != null) {
                    SwitchCompat switchFive2 = binding4.switchFour;
                    switchFive2.setChecked(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (customNote.getMinutes() == ((long)10)) {
                SettingsLayoutBinding binding5 = this.binding;
                if (binding5 != null) {
                    SwitchCompat switchTen2 = binding5.switchTwo;
                    switchTen2.setChecked(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (customNote.getMinutes() == ((long)15)) {
                SettingsLayoutBinding binding6 = this.binding;
                if (binding6 != null) {
                    SwitchCompat switchFifteen2 = binding6.switchThree;
                    switchFifteen2.setChecked(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                List<CustomNotifications> list5 = this.customNotifications;
                Intrinsics.checkNotNull(list5);
                list5.add(customNote);
            }
        }
        Gson gson = getGson();
        SharedPreferences prefs = getPreferences();
        SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
        // The stored lists are read before the updated custom list is written at the end, so
        // cancellation uses the state from before this update.
        List savedSchedules = (List) gson.fromJson(SharedPreferencesHelper.readString(companion, SharedEncryptedKeys.SCHUOBJ, prefs, ""), new NotificationsTypeToken().getType());
        List savedCustoms = (List) getGson().fromJson(SharedPreferencesHelper.readString(companion, SharedEncryptedKeys.SCHUSOOBJ, getPreferences(), ""), new CustomNotificationsTypeToken().getType());
        
        if (savedSchedules != null) {
            NotificationScheduler helper = getNotificationHelper();
            Context ctx = requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
            
            List customs = (savedCustoms == null || savedCustoms.isEmpty()) ? EmptyList.INSTANCE : savedCustoms;
            helper.cancelClassCustomReminders(ctx, savedSchedules, customs);
            if (this.obritraNotifications != null) {
                getEditor().putString(companion.getStorageKey(SharedEncryptedKeys.SCHUOBJ), getGson().toJson(this.obritraNotifications));
                getEditor().apply();
            }
        }
        // Without an in-memory schedule list, nothing is rescheduled or saved for schedules;
        // otherwise reminders are set only while switchOne is checked.
        List classes = this.obritraNotifications;
        if (classes != null) {
            SettingsLayoutBinding binding7 = this.binding;
            if (binding7 != null) {
                if (binding7.switchOne.isChecked()) {
                    NotificationScheduler scheduler = getNotificationHelper();
                    Context ctx2 = requireContext();
                    Intrinsics.checkNotNullExpressionValue(ctx2, "requireContext()");
                    
                    List customList = (this.customNotifications == null || customNotifications.isEmpty()) ? EmptyList.INSTANCE : this.customNotifications;
                    Intrinsics.checkNotNull(customList);
                    String uname = this.userName;
                    if (uname == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userName");
                        throw null;
                    }
                    scheduler.scheduleClassCustomReminders(ctx2, classes, customList, uname);
                }
                getEditor().putString(companion.getStorageKey(SharedEncryptedKeys.SCHUOBJ), getGson().toJson(this.obritraNotifications));
                getEditor().apply();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        
        // customNotifications is non-null on each path through the branches above, so this save
        // runs on every call.
        if (this.customNotifications != null) {
            getEditor().putString(companion.getStorageKey(SharedEncryptedKeys.SCHUSOOBJ), getGson().toJson(this.customNotifications));
            getEditor().apply();
        }
        // Rebuilds the adapter so a replaced or appended entry shows in the list.
        setupRecyclerView();
    }
}
