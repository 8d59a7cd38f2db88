/*
 * Backs a settings screen whose switch states and custom reminder list live in encrypted
 * SharedPreferences. onViewCreated attaches the toolbar, the add button and four switches to
 * shared listener classes, each with an int tag. It also observes the view model's assignment list
 * through IxlaLiaNotificationsSyncAction and restores the stored switch values and custom list
 * before drawing them. updateCustomNotif and onToggle change customOptions and then call
 * rescheduleCustomReminders, which reads the previous lists back from storage before cancelling,
 * scheduling and writing. The back handler closes any loading dialog and returns to the profile
 * only when the screen was opened with a CALLEDFROM value.
 */
package com.valritro.uanlapp.ui.main.profile;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.viewmodel.IxlaLiaViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import app.nexus2.IxlaLiaNotificationToggleListener;
import app.nexus2.IxlaLiaNotificationsHiltFragment;
import app.nexus2.IxlaLiaNotificationsSyncAction;
import app.nexus2.NotificationsClickListener;
import app.remoteconfig.SharedPreferencesHelper;
import app.ui.AnalyticsTracker;
import app.ui.NotificationScheduler;
import app.ui.ObritraHtmlUtils;
import app.ui.SecurityHelper;
import app.ui.adapters.MultiTypeAdapter;
import app.ui.binding.IxlaLiaNotificationsBinding;
import app.ui.models.CustomNotifications;
import model.assignment.Assignment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

/**
 * Profile screen for Teams assignment reminders: a master switch, switches for 30 minutes, one hour
 * and one day before the due time, and a list of custom reminders picked in CourseFragment. Turning
 * the master switch on fetches the assignments (IxlaLiaNotificationsSyncAction schedules them);
 * every change of the custom list cancels the reminders of the stored lists, schedules again from
 * the current ones while the master switch is on, and saves both lists.
 */
public final class IxlaLiaNotificationsFragment extends IxlaLiaNotificationsHiltFragment implements MultiTypeAdapter.OnItemToggleListener {
    public static final int initialIndex = 0;

    public SecurityHelper securityHelper;
    public AnalyticsTracker analyticsTracker;
    public IxlaLiaNotificationsBinding binding;
    public IxlaLiaViewModel viewModel;
    public NavController navController;
    /**
     * Set from the CALLEDFROM argument in onCreate and left null when that argument is absent; in
     * that case back only closes the dialog and does not navigate.
     */
    public String calledFrom;
    public Dialog loadingDialog;
    /** The upcoming assignments of the last fetch; null until one arrives. */
    public List<Assignment> assignments;
    /** The custom reminders, stored under MSTEAMSASOOBJ; null when nothing usable is stored. */
    public List<CustomNotifications> customOptions = new ArrayList<>();

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * getScheduler and getNotificationScheduler both return this single instance.
     */
    private final NotificationScheduler scheduler = new NotificationScheduler();
    private final Gson gson = new Gson();

    /** Needs securityHelper injected and the fragment attached. */
    public final SharedPreferences getPreferences() {
        if (preferences == null) {
            // Built once and cached, so every read and write goes to the same preferences object.
            preferences = securityHelper.getEncryptor(requireContext());
        }
        return preferences;
    }

    /** One editor serves every write of this screen; each put is followed by apply(). */
    public final SharedPreferences.Editor getEditor() {
        if (editor == null) {
            editor = getPreferences().edit();
        }
        return editor;
    }

    public final Gson getGson() {
        return gson;
    }

    public final NotificationScheduler getScheduler() {
        return scheduler;
    }

    public final NotificationScheduler getNotificationScheduler() {
        return scheduler;
    }

    /** Closes the loading dialog if it is showing. */
    public final void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    /** Run before a new fetch shows its loading dialog, so dialogs never stack. */
    public final void clearPending() {
        hideLoading();
    }

    public final void beforeNavigateBack() {
        hideLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getString("CALLEDFROM") != null) {
            calledFrom = arguments.getString("CALLEDFROM");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = IxlaLiaNotificationsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up from the activity's main host and set only here, after onAttach, which is why
        // the back callback checks it for null.
        navController = Navigation.findNavController(requireActivity(), R.id.main_app_nav_host_fragment);
        // Scoped to this fragment, so the assignment list is dropped when the screen is destroyed.
        viewModel = new ViewModelProvider(this).get(IxlaLiaViewModel.class);

        // The listeners share classes and are told apart by tag: the toolbar is 0 and the add
        // button 1, and the switches are 0 master, 1 thirty minutes, 2 one hour and 3 one day.
        binding.screenToolbar.getStartIconButton().setOnClickListener(new NotificationsClickListener(this, 0));
        binding.addCustonNotifBtn.setOnClickListener(new NotificationsClickListener(this, 1));
        binding.notif.setOnCheckedChangeListener(new IxlaLiaNotificationToggleListener(this, 0));
        binding.thirtyMinutesSwitch.setOnCheckedChangeListener(new IxlaLiaNotificationToggleListener(this, 1));
        binding.oneHourSwitch.setOnCheckedChangeListener(new IxlaLiaNotificationToggleListener(this, 2));
        binding.oneDaySwitch.setOnCheckedChangeListener(new IxlaLiaNotificationToggleListener(this, 3));

        // Observed with the view lifecycle; each new assignment list goes to
        // IxlaLiaNotificationsSyncAction.invoke.
        viewModel.getAssignmentsList().observe(getViewLifecycleOwner(), new IxlaLiaNotificationsSyncAction(this)::invoke);

        SharedEncryptedKeys.Companion keys = SharedEncryptedKeys.Companion;
        // Absent keys read as false, so with nothing stored every switch starts off.
        boolean notif = getPreferences().getBoolean(keys.getStorageKey(SharedEncryptedKeys.ACTNOTIFM), false);
        boolean notif30m = getPreferences().getBoolean(keys.getStorageKey(SharedEncryptedKeys.ACTNOTIFM1), false);
        boolean notif1h = getPreferences().getBoolean(keys.getStorageKey(SharedEncryptedKeys.ACTNOTIFM2), false);
        boolean notif1d = getPreferences().getBoolean(keys.getStorageKey(SharedEncryptedKeys.ACTNOTIFM3), false);
        // When nothing usable is stored, Gson yields null and customOptions stays null until
        // updateCustomNotif creates a list.
        customOptions = getGson().fromJson(SharedPreferencesHelper.readString(keys, SharedEncryptedKeys.MSTEAMSASOOBJ, getPreferences(), ""), new TypeToken<List<CustomNotifications>>() {}.getType());

        // setChecked runs after the listeners are attached, so restoring a true value fires their
        // change callbacks.
        binding.notif.setChecked(notif);
        binding.thirtyMinutesSwitch.setChecked(notif30m);
        binding.oneHourSwitch.setChecked(notif1h);
        binding.oneDaySwitch.setChecked(notif1d);
        // The reminder options block is shown only while the master switch is on.
        ObritraHtmlUtils.setViewVisible(binding.notifs, notif);
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning from another screen counts as a new view.
        AnalyticsTracker.trackWithDefaults(analyticsTracker, "screen", "perfil-notificaciones-teams", "IxlaLiaNotificationsFragment", null, 8);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is started and is removed when the fragment is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                beforeNavigateBack();
                if (calledFrom != null && !calledFrom.isEmpty() && navController != null) {
                    // Navigates only if this screen is still the current destination, and passes
                    // CALLEDFROM on to the profile.
                    ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.IxlaLiaNotificationsFragment,
                            R.id.action_IxlaLiaNotificationsFragment_to_profileFragment2, BundleKt.bundleOf(new Pair<>("CALLEDFROM", calledFrom)));
                }
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /** Shows the custom reminders; a null list shows as empty. */
    public final void refreshList() {
        binding.rvCustomNotif.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Each call builds a new adapter with this fragment as its toggle listener, so a switched
        // row comes back through onToggle with its position.
        binding.rvCustomNotif.setAdapter(new MultiTypeAdapter(requireContext(), R.layout.li_custom_notif_item,
                (customOptions == null || customOptions.isEmpty()) ? EmptyList.INSTANCE : customOptions, null, this, 8));
    }

    /**
     * Adds the reminder picked in CourseFragment, or replaces the one with the same lead time. A
     * lead time of 30 minutes, one hour or one day turns its switch on instead.
     */
    public void updateCustomNotif(CustomNotifications customNotification) {
        if (customOptions == null) {
            customOptions = new ArrayList<>();
        }
        // An entry matches only on all three of minutes, hours and days; for example, 0 min 2 h 0
        // d replaces an existing 0/2/0 entry instead of adding a second one.
        int index = -1;
        for (int i = 0; i < customOptions.size(); i++) {
            CustomNotifications option = customOptions.get(i);
            if (option.getMinutes() == customNotification.getMinutes() && option.getHours() == customNotification.getHours()
                    && option.getDays() == customNotification.getDays()) {
                index = i;
                break;
            }
        }
        // The fixed lead times are checked only when no entry matched; for example, 30/0/0 not
        // already in the list turns on the 30-minute switch and is not added.
        if (index >= 0) {
            customOptions.set(index, customNotification);
        } else if (customNotification.getMinutes() == 30 && customNotification.getHours() == 0 && customNotification.getDays() == 0) {
            binding.thirtyMinutesSwitch.setChecked(true);
        } else if (customNotification.getMinutes() == 0 && customNotification.getHours() == 1 && customNotification.getDays() == 0) {
            binding.oneHourSwitch.setChecked(true);
        } else if (customNotification.getMinutes() == 0 && customNotification.getHours() == 0 && customNotification.getDays() == 1) {
            binding.oneDaySwitch.setChecked(true);
        } else {
            customOptions.add(customNotification);
        }
        // Runs after every branch, the fixed-switch ones included, so storage and the schedule are
        // rewritten each time.
        rescheduleCustomReminders();
    }

    @Override
    public void onToggle(Object data, int position) {
        ((List) customOptions).set(position, data);
        rescheduleCustomReminders();
    }

    /**
     * Cancels the custom reminders of the stored lists, schedules them again from the current
     * lists while the master switch is on, and saves both lists.
     */
    private void rescheduleCustomReminders() {
        SharedEncryptedKeys.Companion keys = SharedEncryptedKeys.Companion;
        // The stored lists are read before anything is written, so cancellation targets what was
        // scheduled last time, not the edited list.
        List<Assignment> savedAssignments = getGson().fromJson(SharedPreferencesHelper.readString(keys, SharedEncryptedKeys.MSTEAMSAOBJ, getPreferences(), ""), new TypeToken<List<Assignment>>() {}.getType());
        List<CustomNotifications> savedOptions = getGson().fromJson(SharedPreferencesHelper.readString(keys, SharedEncryptedKeys.MSTEAMSASOOBJ, getPreferences(), ""), new TypeToken<List<CustomNotifications>>() {}.getType());
        if (savedAssignments != null) {
            // Cancellation is skipped when no assignments were ever stored; missing or empty
            // stored options are passed as an empty list.
            scheduler.cancelMstCustomReminders(requireContext(), savedAssignments,
                    (savedOptions == null || savedOptions.isEmpty()) ? EmptyList.INSTANCE : savedOptions);
        }
        // Without a fetched list nothing is scheduled and the stored assignments stay as they
        // were; binding.customSwitch decides whether scheduling happens.
        if (assignments != null) {
            if (binding.customSwitch.isChecked()) {
                scheduler.scheduleMstCustomReminders(requireContext(), assignments,
                        (customOptions == null || customOptions.isEmpty()) ? EmptyList.INSTANCE : customOptions);
            }
            // Each put is applied on its own right after it is made.
            getEditor().putString(keys.getStorageKey(SharedEncryptedKeys.MSTEAMSAOBJ), getGson().toJson(assignments));
            getEditor().apply();
        }
        // A null list is not written, so the previously stored value remains.
        if (customOptions != null) {
            getEditor().putString(keys.getStorageKey(SharedEncryptedKeys.MSTEAMSASOOBJ), getGson().toJson(customOptions));
            getEditor().apply();
        }
        // Redraws from customOptions so the screen matches what was just saved.
        refreshList();
    }
}
