/*
 * Shows and edits task reminder settings: a master switch, three preset switches for 30 minutes, 1
 * hour and 1 day, and a list of custom reminders kept as JSON in encrypted shared preferences.
 * onCreate keeps the CALLEDFROM argument, onAttach registers the back handler, and onCreateView
 * builds the binding. onViewCreated then loads the ViewModel, the stored switch states and
 * reminders, and wires the listeners and swipe handling. Each change to the reminder list, whether
 * from the edit dialog, a row toggle or a swipe, cancels alarms built from the stored list. It
 * then reschedules from the new list when the master switch is on, persists tasks and reminders,
 * and rebuilds the list.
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
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.domain.models.nexus.Tarea;
import com.valritro.uanlapp.ui.components.Toolbar;
import com.valritro.uanlapp.ui.viewmodel.NexusViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import app.remoteconfig.SharedPreferencesHelper;

import databinding.NexusNotificationsBinding;

import app.ui.AnalyticsTracker;
import app.ui.NotificationScheduler;
import app.ui.SecurityHelper;
import app.ui.ObritraHtmlUtils;

import app.ui.adapters.MultiTypeAdapter;

import app.ui.dialog.EventsFragment2;

import app.nexus.LiveDataForwarder;

import app.nexus2.NexusFragmentBase;
import app.nexus2.NotificationsCheckedListener;
import app.nexus2.NotificationsClickListener2;
import app.nexus2.NotificationsTaskObserver;

import app.ui.models.CustomNotifications;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NexusNotificationsFragment extends NexusFragmentBase implements EventsFragment2.OnNotificationChangedListener, MultiTypeAdapter.OnItemToggleListener {
    public static final int ZERO_CODE = 0;

    public AnalyticsTracker firebaseAnalyticsHelper;
    public NexusNotificationsBinding binding;
    public NexusViewModel viewModel;
    public NavController navController;
    /**
     * Must be assigned before the first getPreferences call, since the preferences lazy reads it
     * on first use.
     */
    public SecurityHelper securityHelper;

    /**
     * Built on first use and then cached, so the encrypted preferences are created once per
     * fragment; it needs the fragment attached because it calls requireContext.
     */
    public final Lazy securityHelperLazy = LazyKt.lazy(new Function0<SharedPreferences>() {
        @Override
        public SharedPreferences invoke() {
            SecurityHelper helper = securityHelper;
            if (helper == null) {
                // Throws when securityHelper was never set, so no preferences object is built
                // without it.
                Intrinsics.throwUninitializedPropertyAccessException("securityHelper");
                throw null;
            }
            return helper.getEncryptor(requireContext());
        }
    });

    public String token = "";
    public final Lazy gsonLazy = LazyKt.lazy(GsonSupplier.INSTANCE);
    /**
     * Live list of custom reminders shown in the RecyclerView; the adapter, the swipe handler and
     * onToggle index into it, so positions must stay aligned with it. onViewCreated replaces it
     * with the parsed stored JSON, and the code below treats a null list as no reminders.
     */
    public List<CustomNotifications> notifications = new ArrayList<>();
    public Dialog dialog;
    /**
     * Screen that opened this one, from the CALLEDFROM argument; the back handler navigates only
     * when it is non-empty.
     */
    public String calledFrom;
    /**
     * Task list whose reminders are scheduled; every save path checks it for null before
     * scheduling or writing it.
     */
    public List<Tarea> tasks;
    /**
     * Area and role read from preferences in onViewCreated, 0 when nothing is stored.
     */
    public int area, role;

    /**
     * Every preference read and the editor go through this lazy value, so the first call fixes
     * which encrypted preferences object the fragment uses.
     */
    public final SharedPreferences getPreferences() {
        return (SharedPreferences) securityHelperLazy.getValue();
    }

    public final Lazy notificationHelperLazy = LazyKt.lazy(NotificationHelperSupplier.INSTANCE);

    /**
     * One editor is created lazily and reused for every write here and in ItemSwipeCallback; each
     * putString is followed by apply, which updates memory at once and writes to disk
     * asynchronously.
     */
    public final Lazy editorLazy = LazyKt.lazy(new Function0<SharedPreferences.Editor>() {
        @Override
        public SharedPreferences.Editor invoke() {
            return getPreferences().edit();
        }
    });

    public final SharedPreferences.Editor getEditor() {
        return (SharedPreferences.Editor) editorLazy.getValue();
    }

    public final void dismissDialog() {
        // Does nothing when no dialog exists or it is not showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    public final void refreshList() {
        // Sets a fresh layout manager and adapter on every call instead of notifying the old
        // adapter, so the view always reflects the current notifications list. A null or empty
        // list is shown as EmptyList, and passing this registers onToggle for row toggles.
        binding.rvCustomNotif.setLayoutManager(new LinearLayoutManager(requireContext()));
        // trailing 8 is the default-argument mask for the null parameter
        binding.rvCustomNotif.setAdapter(new MultiTypeAdapter(
                requireContext(),
                R.layout.li_custom_notif_item,
                (notifications == null || notifications.isEmpty()) ? EmptyList.INSTANCE : this.notifications,
                null,
                this,
                8
        ));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Found on the activity's main host fragment and kept in a field for the back handler.
        navController = Navigation.findNavController(requireActivity(), R.id.main_app_nav_host_fragment);

        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // The single owner lazy, created without locking, is shared by the store, extras and
        // factory suppliers so all three resolve this fragment as owner; getValue then creates or
        // fetches the NexusViewModel at once.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerSupplier(fragmentSupplier));
        viewModel = (NexusViewModel) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NexusViewModel.class), new ViewModelStoreSupplier(ownerLazy),
                new CreationExtrasSupplier(null, ownerLazy), new ViewModelFactorySupplier(this, ownerLazy)).getValue();
        // Token, area and role come from the encrypted preferences; getPreferences builds them
        // here on first use, so securityHelper must already be set.
        token = SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.TOKENNEXUS, getPreferences(), "");
        area = getPreferences().getInt(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.AREANEXUS), 0);
        role = getPreferences().getInt(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ROLNEXUS), 0);

        // The same listener classes are reused with a distinct number for each view they are
        // attached to.
        binding.screenToolbar.getStartIconButton().setOnClickListener(new NotificationsClickListener2(this, 0));
        binding.notif.setOnCheckedChangeListener(new NotificationsCheckedListener(this, 0));
        binding.notif30m.setOnCheckedChangeListener(new NotificationsCheckedListener(this, 1));
        binding.notif1h.setOnCheckedChangeListener(new NotificationsCheckedListener(this, 2));
        binding.notif1d.setOnCheckedChangeListener(new NotificationsCheckedListener(this, 3));
        binding.addCustonNotifBtn.setOnClickListener(new NotificationsClickListener2(this, 1));

        // Homework results are forwarded to NotificationsTaskObserver only while the view
        // lifecycle is active, and the observer is dropped when the view is destroyed.
        viewModel.getHomeworksResult().observe(getViewLifecycleOwner(), new LiveDataForwarder(new NotificationsTaskObserver(this), 9));

        // Stored switch states default to false, so a first launch shows all four switches off.
        boolean notif = getPreferences().getBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFN), false);
        boolean notif30m = getPreferences().getBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFN1), false);
        boolean notif1h = getPreferences().getBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFN2), false);
        boolean notif1d = getPreferences().getBoolean(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFN3), false);

        // Parsed before the adapter is built, so refreshList below shows the stored reminders.
        notifications = getGson().fromJson(SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.NEXUSUASOOBJ, getPreferences(), ""), new TypeToken<List<? extends CustomNotifications>>() {}.getType());

        // The listeners are already registered, so any restored value that differs from a switch's
        // current state runs that switch's change listener.
        binding.notif.setChecked(notif);
        binding.notif30m.setChecked(notif30m);
        binding.notif1h.setChecked(notif1h);
        binding.notif1d.setChecked(notif1d);

        ConstraintLayout notifsLayout = binding.notifs;
        Intrinsics.checkNotNullExpressionValue(notifsLayout, "binding.notifs");
        // The notifs section is shown only when the stored master switch is on.
        ObritraHtmlUtils.setViewVisible(notifsLayout, notif);

        refreshList();

        // Swipe handling is attached after the first adapter exists; ItemSwipeCallback edits
        // notifications directly and calls refreshList.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemSwipeCallback(this, requireContext()));
        itemTouchHelper.attachToRecyclerView(binding.rvCustomNotif);
    }

    /**
     * One Gson per fragment, also used by ItemSwipeCallback.
     */
    public final Gson getGson() {
        return (Gson) this.gsonLazy.getValue();
    }

    @Override
    public void onNotificationChanged(CustomNotifications customNotification) {
        // A null list and an empty list take the same path, and the else branch ends with a new
        // mutable list.
        boolean notExists = notifications == null || notifications.isEmpty();
        if (!notExists) {
            boolean exists = false;
            int id = 0;
            for (CustomNotifications noti : notifications) {
                // Reminders are matched on minutes, hours and days together, and a match is
                // replaced in place, so editing an existing offset never adds a duplicate.
                // Example: an incoming 15/2/0 replaces a stored 15/2/0 at the same index.
                if (noti.getMinutes() == customNotification.getMinutes() && noti.getHours() == customNotification.getHours() && noti.getDays() == customNotification.getDays()) {
                    exists = true;
                    notifications.set(id, customNotification);
                    break;
                }
                id++;
            }
            if (!exists) {
                // A new reminder equal to a preset (30/0/0, 0/1/0 or 0/0/1 as minutes/hours/days)
                // turns on that preset switch instead of joining the list; any other, such as
                // 45/0/0, is appended.
                if (customNotification.getMinutes() == 30 && customNotification.getHours() == 0 && customNotification.getDays() == 0) {
                    binding.notif30m.setChecked(true);
                } else if (customNotification.getMinutes() == 0 && customNotification.getHours() == 1 && customNotification.getDays() == 0) {
                    binding.notif1h.setChecked(true);
                } else if (customNotification.getMinutes() == 0 && customNotification.getHours() == 0 && customNotification.getDays() == 1) {
                    binding.notif1d.setChecked(true);
                } else {
                    notifications.add(customNotification);
                }
            }
        } else {
            notifications = new ArrayList<>();
            // Same preset rule as above, applied to the fresh list so that a null parsed list can
            // still be added to.
            if (customNotification.getMinutes() == 30 && customNotification.getHours() == 0 && customNotification.getDays() == 0)
                binding.notif30m.setChecked(true);
            else if (customNotification.getMinutes() == 0 && customNotification.getHours() == 1 && customNotification.getDays() == 0)
                binding.notif1h.setChecked(true);
            else if (customNotification.getMinutes() == 0 && customNotification.getHours() == 0 && customNotification.getDays() == 1)
                binding.notif1d.setChecked(true);
            else
                notifications.add(customNotification);
        }

        // The stored reminders are still the pre-change list because the new list is written only
        // at the end, so the cancel below removes alarms for the old reminders before new ones are
        // scheduled.
        List<Tarea> todoTasks = getGson().fromJson(SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.NEXUSUAOBJ, getPreferences(), ""), new TypeToken<List<? extends Tarea>>() {}.getType());
        List<CustomNotifications> taskCustomReminders = getGson().fromJson(SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.NEXUSUASOOBJ, getPreferences(), ""), new TypeToken<List<? extends CustomNotifications>>() {}.getType());
        if (todoTasks != null) {
            // A null or empty stored list is passed as EmptyList, so the scheduler never receives
            // null for the reminders argument.
            getNotificationHelper().cancelTaskCustomReminders(requireContext(), todoTasks, taskCustomReminders == null || taskCustomReminders.isEmpty() ? EmptyList.INSTANCE : taskCustomReminders);
            if (tasks != null) {
                getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.NEXUSUAOBJ), getGson().toJson(tasks));
                getEditor().apply();
            }
        }
        // Tasks are written whether or not the cancel branch ran, and new alarms are scheduled
        // only while the master switch is on.
        if (tasks != null) {
            if (binding.notif.isChecked())
                getNotificationHelper().scheduleTaskCustomReminders(requireContext(), tasks, (notifications == null || notifications.isEmpty()) ? EmptyList.INSTANCE : notifications);
            getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.NEXUSUAOBJ), getGson().toJson(tasks));
            getEditor().apply();
        }

        // Persisting the reminders last leaves the stored JSON as the baseline for the next
        // cancel.
        if (notifications != null) {
            getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.NEXUSUASOOBJ), getGson().toJson(notifications));
            getEditor().apply();
        }

        refreshList();
    }

    /**
     * The same scheduler instance serves every cancel and schedule call, including the swipe
     * handler's.
     */
    public final NotificationScheduler getNotificationHelper() {
        return (NotificationScheduler) notificationHelperLazy.getValue();
    }

    /**
     * The adapter's data replaces the toggled row's item by raw cast; position must be a valid
     * index in notifications, or List.set throws before anything is saved. The steps that follow
     * match onNotificationChanged: cancel from the stored reminders, reschedule if the master
     * switch is on, save tasks and reminders, and rebuild the list.
     */
    @Override
    public void onToggle(Object data, int position) {
        ((List) notifications).set(position, data);
        List<Tarea> todoTasks = getGson().fromJson(SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.NEXUSUAOBJ, getPreferences(), ""), new TypeToken<List<? extends Tarea>>() {}.getType());
        List<CustomNotifications> taskCustomReminders = getGson().fromJson(SharedPreferencesHelper.readString(SharedEncryptedKeys.Companion, SharedEncryptedKeys.NEXUSUASOOBJ, getPreferences(), ""), new TypeToken<List<? extends CustomNotifications>>() {}.getType());
        if (todoTasks != null) {
            getNotificationHelper().cancelTaskCustomReminders(requireContext(), todoTasks, taskCustomReminders == null || taskCustomReminders.isEmpty() ? EmptyList.INSTANCE : taskCustomReminders);
            if (tasks != null) {
                getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.NEXUSUAOBJ), getGson().toJson(tasks));
                getEditor().apply();
            }
        }
        if (tasks != null) {
            if (binding.notif.isChecked())
                getNotificationHelper().scheduleTaskCustomReminders(requireContext(), tasks, (notifications == null || notifications.isEmpty()) ? EmptyList.INSTANCE : notifications);
            getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.NEXUSUAOBJ), getGson().toJson(tasks));
            getEditor().apply();
        }

        if (notifications != null) {
            getEditor().putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.NEXUSUASOOBJ), getGson().toJson(notifications));
            getEditor().apply();
        }

        refreshList();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        // Enabled from the start, so it takes every back press while this fragment is at least
        // started. With calledFrom empty or navController unset, the press only dismisses the
        // dialog and goes nowhere.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                dismissDialog();
                if (calledFrom != null && !calledFrom.isEmpty() && navController != null) {
                    // calledFrom is handed on under CALLEDFROM to the destination reached by the
                    // action.
                    ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.nexusNotificationsFragment, R.id.action_nexusNotificationsFragment_to_profileFragment2, BundleKt.bundleOf(new Pair<>("CALLEDFROM", calledFrom)));
                }
            }
        };
        // Registering with this fragment as lifecycle owner removes the callback when the fragment
        // is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing CALLEDFROM argument leaves calledFrom null, which the back handler treats
            // as nothing to return to.
            String calledFrom = arguments.getString("CALLEDFROM");
            if (calledFrom != null) {
                this.calledFrom = calledFrom;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View root = inflater.inflate(R.layout.fragment_nexus_notifications, container, false);

        // every child view is required; the first one missing is reported by its resource name
        int id;
        // The labeled block lets each failed lookup jump straight to the error below, with id
        // still holding the missing view's resource id.
        missingId:
        {
            id = R.id.add_custon_notif_btn;
            TextView addCustonNotifBtn = ViewBindings.findChildViewById(root, id);
            if (addCustonNotifBtn == null) break missingId;

            id = R.id.elements_margin_guideline_end;
            Guideline elementsMarginGuidelineEnd = ViewBindings.findChildViewById(root, id);
            if (elementsMarginGuidelineEnd == null) break missingId;

            id = R.id.elements_margin_guideline_start;
            Guideline elementsMarginGuidelineStart = ViewBindings.findChildViewById(root, id);
            if (elementsMarginGuidelineStart == null) break missingId;

            id = R.id.guideline_btn_bottom;
            Guideline guidelineBtnBottom = ViewBindings.findChildViewById(root, id);
            if (guidelineBtnBottom == null) break missingId;

            id = R.id.guideline_btn_end;
            Guideline guidelineBtnEnd = ViewBindings.findChildViewById(root, id);
            if (guidelineBtnEnd == null) break missingId;

            id = R.id.guideline_btn_start;
            Guideline guidelineBtnStart = ViewBindings.findChildViewById(root, id);
            if (guidelineBtnStart == null) break missingId;

            id = R.id.main_layout;
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(root, id);
            if (mainLayout == null) break missingId;

            id = R.id.notif;
            SwitchCompat notif = ViewBindings.findChildViewById(root, id);
            if (notif == null) break missingId;

            id = R.id.notif_1d;
            SwitchCompat notif1d = ViewBindings.findChildViewById(root, id);
            if (notif1d == null) break missingId;

            id = R.id.notif_1d_label;
            TextView notif1dLabel = ViewBindings.findChildViewById(root, id);
            if (notif1dLabel == null) break missingId;

            id = R.id.notif_1h;
            SwitchCompat notif1h = ViewBindings.findChildViewById(root, id);
            if (notif1h == null) break missingId;

            id = R.id.notif_1h_label;
            TextView notif1hLabel = ViewBindings.findChildViewById(root, id);
            if (notif1hLabel == null) break missingId;

            id = R.id.notif_30m;
            SwitchCompat notif30m = ViewBindings.findChildViewById(root, id);
            if (notif30m == null) break missingId;

            id = R.id.notif_30m_label;
            TextView notif30mLabel = ViewBindings.findChildViewById(root, id);
            if (notif30mLabel == null) break missingId;

            id = R.id.notif_label;
            TextView notifLabel = ViewBindings.findChildViewById(root, id);
            if (notifLabel == null) break missingId;

            id = R.id.notifs;
            ConstraintLayout notifsLayout = ViewBindings.findChildViewById(root, id);
            if (notifsLayout == null) break missingId;

            id = R.id.rv_custom_notif;
            RecyclerView rvCustomNotif = ViewBindings.findChildViewById(root, id);
            if (rvCustomNotif == null) break missingId;

            id = R.id.screen_desc_label;
            TextView screenDescLabel = ViewBindings.findChildViewById(root, id);
            if (screenDescLabel == null) break missingId;

            id = R.id.screen_title_label;
            TextView screenTitleLabel = ViewBindings.findChildViewById(root, id);
            if (screenTitleLabel == null) break missingId;

            id = R.id.screen_toolbar;
            Toolbar screenToolbar = ViewBindings.findChildViewById(root, id);
            if (screenToolbar == null) break missingId;

            // The root must be a ConstraintLayout or the cast throws; the binding is kept in a
            // field that onViewCreated, refreshList and the change handlers all read.
            binding = new NexusNotificationsBinding((ConstraintLayout) root, addCustonNotifBtn, elementsMarginGuidelineEnd,
                    elementsMarginGuidelineStart, guidelineBtnBottom, guidelineBtnEnd, guidelineBtnStart, mainLayout,
                    notif, notif1d, notif1dLabel, notif1h, notif1hLabel, notif30m, notif30mLabel, notifLabel,
                    notifsLayout, rvCustomNotif, screenDescLabel, screenTitleLabel, screenToolbar, 1);
            return binding.getRoot();
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Logs a screen event on every resume, so coming back to this screen is counted again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // trailing 8 is the default-argument mask for the null parameter
        AnalyticsTracker.trackWithDefaults(firebaseAnalyticsHelper, "screen", "perfil-notificaciones-nexus", "NexusNotificationsFragment", null, 8);
    }

}
