/*
 * Shows the student's upcoming tasks in a list backed by view models shared with the parent hub
 * fragment. onViewCreated gets NexusViewModel and Middleware2ViewModel from the parent and sends
 * the homeworks request's loading and result LiveData through LiveDataForwarder to
 * UpcomingLoadingObserver and UpcomingStateHandler. It starts loadUpcomingActivities only when no
 * result is cached, or when the user taps retry. The public fields and getters give code outside
 * the class the binding, preferences, editor, Gson, scheduler and view models. A tapped row goes
 * to onItemClick, which puts the task's ids in a Bundle and navigates to the task detail.
 */
package com.valritro.uanlapp.ui.main.nexus.upcoming_activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.domain.models.nexus.Tarea;
import com.valritro.uanlapp.ui.viewmodel.Middleware2ViewModel;
import com.valritro.uanlapp.ui.viewmodel.NexusViewModel;
import com.valritro.uanlapp.utilities.NexusHomeworkElementType;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import java.util.List;

import app.nexus.LiveDataForwarder;
import app.remote.HomeworksBody;
import app.ui.AnalyticsTracker;
import app.ui.NotificationScheduler;
import app.ui.ObritraHtmlUtils;
import app.ui.SecurityHelper;
import app.ui.SnackbarHelper;
import app.ui.adapters.MultiTypeAdapter;
import app.ui.upcoming.FragmentBinder;
import app.ui.upcoming.UpcomingLoadingObserver;
import app.ui.upcoming.UpcomingStateHandler;
import app.zaldarix.ZaldarixHiltFragment;
import databinding.FragmentUpcomingActivitiesBinding;
import nexus.dto.NexusParams;

/**
 * The student hub's first page: the tasks of every learning unit (course "0") that have not ended,
 * soonest first. app.ui.upcoming.UpcomingStateHandler fills the list and keeps the task reminders;
 * a task of type evidence, activity or integrating product opens its detail.
 */
public final class UpcomingActivitiesFragment extends ZaldarixHiltFragment implements MultiTypeAdapter.OnItemClickListener {
    public SnackbarHelper preferencesHelper;
    /**
     * Must be set before the first getPreferences call, which uses it to build the encrypted
     * preferences.
     */
    public SecurityHelper securityHelper;
    public AnalyticsTracker analyticsTracker;

    public FragmentUpcomingActivitiesBinding binding;
    public List tasks;
    /** The dialog of the session-expired path; kept so that the next pass can cancel it. */
    public Dialog loadingDialog;
    /**
     * Set in onCreate, so it exists before any row can be tapped.
     */
    public NavController navController;
    public NexusViewModel nexusViewModel;
    public Middleware2ViewModel middlewareViewModel;
    /**
     * Both are created lazily on first use and then reused, so all writes go through one editor.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public final Gson gson = new Gson();
    public final NotificationScheduler notificationScheduler = new NotificationScheduler();

    /**
     * Both accessors return the field set in onViewCreated, which is null before that point.
     */
    public static Middleware2ViewModel viewModelOf(UpcomingActivitiesFragment fragment) {
        return fragment.middlewareViewModel;
    }

    public static Middleware2ViewModel getViewModel(UpcomingActivitiesFragment fragment) {
        return fragment.middlewareViewModel;
    }

    /** Ends what the screen holds of the session: the dialog it shows, if any, is closed. */
    public static void logout(UpcomingActivitiesFragment fragment) {
        Dialog dialog = fragment.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    /**
     * Does only what logout does: it cancels the dialog when one is showing.
     */
    public static void clearState(UpcomingActivitiesFragment fragment) {
        logout(fragment);
    }

    /**
     * The generated component is cast to FragmentBinder; if it does not implement that interface,
     * this throws ClassCastException.
     */
    @Override
    protected void inject() {
        ((FragmentBinder) generatedComponent()).bindFragment(this);
    }

    public FragmentUpcomingActivitiesBinding getBinding() {
        return binding;
    }

    /**
     * The first call needs the fragment attached, because requireContext throws otherwise.
     */
    public SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = securityHelper.getEncryptedPreferences(requireContext());
        }
        return preferences;
    }

    public SharedPreferences.Editor getPreferencesEditor() {
        if (editor == null) {
            editor = getPreferences().edit();
        }
        return editor;
    }

    public SharedPreferences.Editor getEditor() {
        return getPreferencesEditor();
    }

    public Gson getGson() {
        return gson;
    }

    public NotificationScheduler getNotificationScheduler() {
        return notificationScheduler;
    }

    public SnackbarHelper getSnackbarHelper() {
        return preferencesHelper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUpcomingActivitiesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the hub that holds this page, so the loaded tasks survive page swipes.
        ViewModelProvider provider = new ViewModelProvider(requireParentFragment());
        nexusViewModel = provider.get(NexusViewModel.class);
        middlewareViewModel = provider.get(Middleware2ViewModel.class);

        // Both observers are tied to the view lifecycle, so they detach when the view is destroyed
        // and are registered again with each new view.
        nexusViewModel.getHomeworksLoading().observe(getViewLifecycleOwner(), new LiveDataForwarder(new UpcomingLoadingObserver(this), 0));
        nexusViewModel.getHomeworksResult().observe(getViewLifecycleOwner(), new LiveDataForwarder(new UpcomingStateHandler(this), 1));
        binding.retryBtn.setOnClickListener(v -> {
            // The placeholder is hidden before the new request so the screen reflects the retry
            // rather than the old failure.
            ObritraHtmlUtils.setViewVisible(binding.placeholder, false);
            loadUpcomingActivities();
        });

        // A recreated view skips the request: LiveData delivers the cached result to the new
        // observer right away.
        if (nexusViewModel.getHomeworksResult().getValue() == null) {
            loadUpcomingActivities();
        }
    }

    /** Asks for the tasks of every learning unit with the stored course-platform session. */
    public void loadUpcomingActivities() {
        SharedPreferences preferences = getPreferences();
        // Missing values fall back to an empty token and ids of 0, and the request is still sent.
        String token = SharedEncryptedKeys.readString(SharedEncryptedKeys.TOKENNEXUS, preferences, "");
        int areaId = preferences.getInt(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.AREANEXUS), 0);
        int roleId = preferences.getInt(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.ROLNEXUS), 0);
        // Only the token, area and role come from storage; every other positional argument is
        // fixed.
        nexusViewModel.homeworks(new NexusParams(null, null, null, null, token, areaId, roleId, 0, 1, null, 655),
                new HomeworksBody("0"));
    }

    public void showTasks(List tasks) {
        // Each call sets a new layout manager and adapter, so the whole list is rebuilt rather
        // than updated in place.
        binding.rvUpcomingActivities.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvUpcomingActivities.setAdapter(new MultiTypeAdapter(requireContext(), R.layout.li_task, tasks, this, null));
    }

    /** Opens the detail of an evidence, activity or integrating product; other tasks do nothing. */
    @Override
    public void onItemClick(Object item) {
        if (!(item instanceof Tarea)) {
            return;
        }
        Tarea task = (Tarea) item;
        int type = task.getTipoElementoId();
        // The element type id is compared with the ids that
        // NexusHomeworkElementType.Companion.toId gives for the three types; a task that matches
        // none of them returns without navigating.
        if (type != NexusHomeworkElementType.Companion.toId(NexusHomeworkElementType.EVIDENCE)
                && type != NexusHomeworkElementType.Companion.toId(NexusHomeworkElementType.ACTIVITY)
                && type != NexusHomeworkElementType.Companion.toId(NexusHomeworkElementType.PIA)) {
            return;
        }
        // All ids are passed as strings; getCurso() must not be null here, or the course lines
        // throw NullPointerException.
        Bundle args = new Bundle();
        args.putString("ID", String.valueOf(task.getElementoId()));
        args.putString("ELEMENTTYPEID", String.valueOf(type));
        args.putString("COURSEID", String.valueOf(task.getCurso().getCursoId()));
        args.putString("COURSENAME", task.getCurso().getNombre());
        args.putBoolean("BACKTOLUD", false);
        navController.navigate(R.id.taskDetailFragment2, args);
    }
}
