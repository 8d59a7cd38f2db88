/*
 * Shows one task's detail and lets the student deliver work for it, keeping on itself the state
 * that the handler classes read and write. onCreate reads the navigation arguments. onViewCreated
 * reads the session from encrypted preferences, ties twelve view-model streams to their handlers
 * and sets a click listener with its own action code on each control. The first load asks only for
 * the team, and only when the view model has no team yet. Its fields are public so that those
 * handlers can read and change them, which makes this fragment the shared state of the whole
 * screen.
 */
package com.valritro.uanlapp.ui.main.nexus;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.details.ArticleDetailActivity;
import com.valritro.uanlapp.ui.main.details.BookDetailActivity;
import com.valritro.uanlapp.ui.main.details.ResourcesActivity;
import com.valritro.uanlapp.ui.main.details.TextDetailActivity;
import com.valritro.uanlapp.ui.main.details.WebDetailActivity;
import com.valritro.uanlapp.ui.viewmodel.Middleware2ViewModel;
import com.valritro.uanlapp.ui.viewmodel.NexusViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import academy.model.Evidence;
import academy.model.IntegratorProduct;
import academy.model.Submission;
import app.login.DialogConfigUtils;
import app.login.DialogUtils;
import app.login.WindowUtils;
import app.nexus.EvidenceResultHandler;
import app.nexus.LiveDataForwarder;
import app.nexus.TaskDetailClickListener;
import app.nexus.TaskDetailConfirmHandler;
import app.nexus.TaskDetailDeliveriesHandler;
import app.nexus.TaskDetailFragmentBase;
import app.nexus.TaskDetailLoadingHandler;
import app.nexus.TaskDetailResourcesHandler;
import app.nexus.TaskDetailResultHandler;
import app.nexus.TaskDetailResultHandler2;
import app.nexus.TaskDetailResultHandler3;
import app.nexus.TaskDetailStateHandler;
import app.nexus.TaskDetailStateHandler2;
import app.nexus.TaskDetailStateHandler3;
import app.nexus.TaskDetailStateObserver;
import app.nexus.TaskDetailStateObserver2;
import app.nexus.TaskTabSelectionListener;
import app.remote.BodyStudentTeam;
import app.ui.AnalyticsTracker;
import app.ui.SecurityHelper;
import app.ui.SnackbarHelper;
import app.ui.adapters.MultiTypeAdapter;
import app.ui.binding.HomeScreenBinding;
import nexus.dto.NexusParams;
import model2.ResourceItem;
import screenshot.PhotoCapture;

/**
 * Detail of one task of a learning unit (evidence, activity or integrating product): its content,
 * resources and deliveries in three tabs, and the delivery of a file or of a multi-page scan. The
 * handlers in app.nexus do the work; this screen holds the state they share and wires them to the
 * view model.
 */
public final class TaskDetailFragment extends TaskDetailFragmentBase implements PhotoCapture.Callback, MultiTypeAdapter.OnItemClickListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Returned by getSnackbarHelper; showIncompatibleDevice reaches it through that getter.
     */
    public SnackbarHelper preferencesHelper;
    /**
     * getPreferences goes through it to read the encrypted preferences, so it must be set before
     * the first getPreferences call, which onViewCreated makes.
     */
    public SecurityHelper securityHelper;
    public AnalyticsTracker analyticsTracker;

    /**
     * Set in onCreateView; all view access goes through it, including the static showEvidences and
     * populateItems, so they need a created view.
     */
    public HomeScreenBinding binding;
    public NavController navController;
    /**
     * At most one dialog is tracked here: showLoading cancels the one already showing before it
     * stores the new one.
     */
    public Dialog loadingDialog;
    public NexusViewModel nexusViewModel;
    public Middleware2ViewModel middlewareViewModel;
    public SharedPreferences preferences;
    /**
     * Filled on the first getEditor call and then kept, so every later call returns the same
     * editor.
     */
    public SharedPreferences.Editor editor;

    // Arguments: the task, and the unit it came from (handed back when returning to the unit).
    public String courseId;
    public String elementId;
    public String elementTypeId;
    public String learningUnit;
    public String courseProfessor;
    public String welcome;
    public String dates;
    public String imgUrl;
    public boolean fromLearningUnit;

    // The course-platform session.
    public String token;
    /**
     * Both ids fall back to 0 when the preferences lack them, and the token falls back to an empty
     * string.
     */
    public int academicAreaId;
    public int rollId;

    // Loaded state.
    public int teamId;
    public String teamName;
    public List students;
    public List<Submission> submissions;
    public List items;
    public List evidences;
    public List resourceItems;
    /**
     * At most one of task and integratorProduct describes the task. selectDeliveryType tries task
     * first when it names the delivery.
     */
    public Evidence task;
    public IntegratorProduct integratorProduct;
    public boolean isTeam;
    public boolean hasDeliveryModes = true;
    /**
     * Set by each selectDeliveryType call, so it holds the mode chosen for the most recent
     * delivery started.
     */
    public boolean useAlternateDelivery;
    public boolean showEvidenceTab;

    /** Picks the file to deliver; EvidenceResultHandler uploads it. */
    public final ActivityResultLauncher<Intent> documentPicker =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EvidenceResultHandler(this, 1));

    public static SharedPreferences.Editor getEditor(TaskDetailFragment fragment) {
        // Created only once, from the encrypted preferences, so pending edits from different
        // callers go into one editor.
        if (fragment.editor == null) {
            fragment.editor = fragment.getPreferences().edit();
        }
        return fragment.editor;
    }

    public static Middleware2ViewModel getMiddlewareViewModel(TaskDetailFragment fragment) {
        return fragment.middlewareViewModel;
    }

    /** Closes the loading dialog when one is showing. */
    public static void dismissLoadingDialog(TaskDetailFragment fragment) {
        Dialog dialog = fragment.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            // cancel runs any cancel listener on the dialog and then dismisses it.
            dialog.cancel();
        }
    }

    /** Lists the contents of an evidence or activity in the content tab. */
    public static void showEvidences(TaskDetailFragment fragment, List contents) {
        // Each call sets a new layout manager and a new adapter, so the tab is redrawn from the
        // given list. populateItems differs only in the item layout.
        fragment.binding.rvTaskContent.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        fragment.binding.rvTaskContent.setAdapter(new MultiTypeAdapter(fragment.requireContext(), R.layout.li_task_content_item, contents, null, null));
    }

    /** Lists the contents of an integrating product in the content tab. */
    public static void populateItems(TaskDetailFragment fragment, List contents) {
        fragment.binding.rvTaskContent.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        fragment.binding.rvTaskContent.setAdapter(new MultiTypeAdapter(fragment.requireContext(), R.layout.li_pia_content_item, contents, null, null));
    }

    public SharedPreferences getPreferences() {
        if (preferences == null) {
            // Cached after the first read, and requireContext throws if the fragment is not
            // attached.
            preferences = securityHelper.getEncryptedPreferences(requireContext());
        }
        return preferences;
    }

    public SnackbarHelper getSnackbarHelper() {
        return preferencesHelper;
    }

    public AnalyticsTracker getAnalyticsTracker() {
        return analyticsTracker;
    }

    public NexusViewModel getNexusViewModel() {
        return nexusViewModel;
    }

    /** Shows the loading dialog, replacing one that is still showing. */
    public void showLoading() {
        // Done first so a second call does not leave an earlier dialog on screen with nothing
        // tracking it.
        dismissLoadingDialog(this);
        Dialog dialog = DialogUtils.showDialog(requireContext());
        Window window = dialog.getWindow();
        // getWindow can be null, and then the dialog keeps its default window look.
        if (window != null) {
            WindowUtils.setBackgroundColor(0, window);
            window.setFeatureDrawableAlpha(0, 55);
        }
        DialogConfigUtils.configure(dialog, R.layout.layout_dialog, false, false);
        loadingDialog = dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        Bundle arguments = requireArguments();
        // A missing key gives null for the strings and false for the two booleans.
        elementId = arguments.getString("ID");
        elementTypeId = arguments.getString("ELEMENTTYPEID");
        courseId = arguments.getString("COURSEID");
        learningUnit = arguments.getString("COURSENAME");
        courseProfessor = arguments.getString("COURSEPROFESSOR");
        welcome = arguments.getString("WELCOME");
        dates = arguments.getString("DATES");
        imgUrl = arguments.getString("IMGURL");
        fromLearningUnit = arguments.getBoolean("BACKTOLUD");
        // Back from the multi-page delivery: the detail opens on its deliveries tab.
        showEvidenceTab = arguments.getBoolean("NAVTODELIVERIES");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeScreenBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the view models and their data outlive a view rebuilt on a
        // configuration change. The team check at the end of this method relies on that.
        ViewModelProvider provider = new ViewModelProvider(this);
        nexusViewModel = provider.get(NexusViewModel.class);
        middlewareViewModel = provider.get(Middleware2ViewModel.class);

        SharedPreferences preferences = getPreferences();
        token = SharedEncryptedKeys.readString(SharedEncryptedKeys.TOKENNEXUS, preferences, "");
        academicAreaId = preferences.getInt(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.AREANEXUS), 0);
        rollId = preferences.getInt(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.ROLNEXUS), 0);

        // Each observer is bound to the view's lifecycle, so it is removed when the view is
        // destroyed and added again once with the next view, never twice. The number given to
        // LiveDataForwarder is passed along with its handler.
        nexusViewModel.getStudentTeamLoading().observe(getViewLifecycleOwner(), new LiveDataForwarder(new TaskDetailLoadingHandler(this), 0));
        nexusViewModel.getResourcesLoading().observe(getViewLifecycleOwner(), new LiveDataForwarder(new TaskDetailResourcesHandler(this), 1));
        nexusViewModel.getDeliveriesLoading().observe(getViewLifecycleOwner(), new LiveDataForwarder(new TaskDetailDeliveriesHandler(this), 2));
        // The team comes first; its handler then asks for the evidence or product detail.
        nexusViewModel.getStudentTeamData().observe(getViewLifecycleOwner(), new LiveDataForwarder(new TaskDetailStateHandler3(this), 3));
        nexusViewModel.getSubmitHomeworkStatus().observe(getViewLifecycleOwner(), new LiveDataForwarder(new TaskDetailStateObserver(this), 4));
        nexusViewModel.getSubmitHomeworkResult().observe(getViewLifecycleOwner(), new LiveDataForwarder(new TaskDetailStateHandler(this), 5));
        nexusViewModel.getResourcesResult().observe(getViewLifecycleOwner(), new LiveDataForwarder(new TaskDetailStateObserver2(this), 6));
        nexusViewModel.getDeliveriesResult().observe(getViewLifecycleOwner(), new LiveDataForwarder(new TaskDetailStateHandler2(this), 7));
        // Deliveries: an individual upload, a team upload and its link, and a removal.
        nexusViewModel.getSubmitHomeworkData().observe(getViewLifecycleOwner(), new LiveDataForwarder(new TaskDetailConfirmHandler(this), 8));
        nexusViewModel.getSubmitTeamHomeworkResult().observe(getViewLifecycleOwner(), new LiveDataForwarder(new TaskDetailResultHandler(this), 9));
        nexusViewModel.getLinkDeliveryTeamResult().observe(getViewLifecycleOwner(), new LiveDataForwarder(new TaskDetailResultHandler2(this), 10));
        nexusViewModel.getSubmitTeamHomeworkStatus().observe(getViewLifecycleOwner(), new LiveDataForwarder(new TaskDetailResultHandler3(this), 11));

        binding.tabLayout.addOnTabSelectedListener(new TaskTabSelectionListener(this));
        binding.rvTaskDeliveries.setLayoutManager(new LinearLayoutManager(requireContext()));
        new ItemTouchHelper(new SwipeDeleteCallback(this, requireContext())).attachToRecyclerView(binding.rvTaskDeliveries);
        // Codes 0 and 3 to 7 are used here. Each control gets a code of its own, 0 to 14 across
        // this method.
        binding.retryBtn.setOnClickListener(new TaskDetailClickListener(this, 0));
        binding.placeholderContent.setOnClickListener(new TaskDetailClickListener(this, 3));
        binding.placeholderResources.setOnClickListener(new TaskDetailClickListener(this, 4));
        binding.placeholderDeliveries.setOnClickListener(new TaskDetailClickListener(this, 5));
        binding.toolbar.startIconButton.setOnClickListener(new TaskDetailClickListener(this, 6));
        binding.deliverBtn.setOnClickListener(new TaskDetailClickListener(this, 7));
        // The delivery pickers: mode (normal, alternate, cancel), then type (file, scan, cancel).
        binding.deliveryModeLayout.findViewById(R.id.delivery_mode_normal).setOnClickListener(new TaskDetailClickListener(this, 8));
        binding.deliveryModeLayout.findViewById(R.id.delivery_mode_alternate).setOnClickListener(new TaskDetailClickListener(this, 9));
        binding.deliveryModeLayout.findViewById(R.id.delivery_mode_cancel).setOnClickListener(new TaskDetailClickListener(this, 13));
        binding.deliveryTypeLayout.findViewById(R.id.delivery_type_file).setOnClickListener(new TaskDetailClickListener(this, 10));
        binding.deliveryTypeLayout.findViewById(R.id.delivery_type_scan).setOnClickListener(new TaskDetailClickListener(this, 11));
        binding.deliveryTypeLayout.findViewById(R.id.delivery_type_cancel).setOnClickListener(new TaskDetailClickListener(this, 14));
        // The delivery's confirmation: back to the detail, on its deliveries tab.
        binding.confirmLayout.findViewById(R.id.confirm_accept).setOnClickListener(new TaskDetailClickListener(this, 12));
        // Its header: back to the deliveries tab, and share a capture of the confirmation.
        ((View) binding.header.toolbarBack).setOnClickListener(new TaskDetailClickListener(this, 1));
        ((View) binding.header.toolbarShare).setOnClickListener(new TaskDetailClickListener(this, 2));

        // A rebuilt view finds the team already loaded and does not ask for it again.
        if (nexusViewModel.getStudentTeamData().getValue() == null) {
            retryLoad();
        }
    }

    /**
     * Loads the team, which leads to the detail. The resources and the deliveries load when their
     * tabs are selected (TaskTabSelectionListener): each section's list is shown once no section is
     * loading, so loading them here too left the content hidden whenever the team answered first.
     */
    public void retryLoad() {
        // Uses token, academicAreaId and rollId, so it only has the session once onViewCreated has
        // read them. The course comes from the arguments.
        NexusParams params = new NexusParams(null, null, null, null, token, academicAreaId, rollId, 0, 1, null, 655);
        nexusViewModel.studentTeam(params, new BodyStudentTeam(courseId));
    }

    /**
     * Starts a delivery: 1 picks a file from the device, 2 opens the multi-page scan of the same
     * task.
     */
    public void selectDeliveryType(int type, boolean alternate) {
        useAlternateDelivery = alternate;
        // Any value other than 1 takes the scan path, not only 2.
        if (type == 1) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // Any MIME type is accepted, but CATEGORY_OPENABLE limits the picker to documents that
            // can be opened as a stream, which copyToCache needs.
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            documentPicker.launch(intent);
            return;
        }
        Bundle args = new Bundle();
        args.putString("ELEMENTTYPEID", elementTypeId);
        args.putString("ELEMENTID", elementId);
        args.putBoolean("INTEAM", isTeam);
        args.putString("COURSEID", courseId);
        args.putString("COURSENAME", learningUnit);
        // The task's description wins, then the product's, then an empty string when neither is
        // loaded.
        args.putString("TASKNAME", task != null ? task.getDescription() : integratorProduct != null ? integratorProduct.getDescription() : "");
        // Sent as text. It is "0" when no team has been set, since the int field starts at 0.
        args.putString("TEAMID", String.valueOf(teamId));
        navController.navigate(R.id.multiPageFragment, args);
    }

    /**
     * Shares the screenshot of the delivery confirmation, like the multi-page screen does, and
     * shows the header that the capture hid.
     */
    @Override
    public void shareImage(String path) {
        // Shares only for a non-empty path. The header and textA are shown again below in both
        // cases.
        if (path != null && new File(path).toString().length() > 0) {
            Bitmap bitmap = BitmapFactory.decodeFile("/sdcard/" + path);
            String imageUri = MediaStore.Images.Media.insertImage(requireContext().getContentResolver(), bitmap, new File(path).getName(), null);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
            intent.setType("image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Opens the system chooser so the user picks the app. The read grant lets that app
            // open the inserted image.
            startActivity(Intent.createChooser(intent, "Compartir"));
        }
        ((RelativeLayout) binding.header.rootView).setVisibility(View.VISIBLE);
        binding.textA.setVisibility(View.VISIBLE);
    }

    @Override
    public void showIncompatibleDevice(String title, String message) {
        ((RelativeLayout) binding.header.rootView).setVisibility(View.VISIBLE);
        binding.textA.setVisibility(View.VISIBLE);
        getSnackbarHelper().showInfoSnackbar(requireContext(), getString(R.string.device_caracteristic_not_compatible),
                (ViewGroup) requireActivity().findViewById(android.R.id.content));
    }

    /**
     * A tapped resource opens as its content says: a book, an article, a text or a web article in
     * its detail screen; an HTML or packaged (SCORM) resource in the app's web screen; a file or an
     * external resource at its address in the system's viewer.
     */
    @Override
    public void onItemClick(Object item) {
        // Taps on anything that is not a ResourceItem do nothing.
        if (!(item instanceof ResourceItem)) {
            return;
        }
        ResourceItem resource = (ResourceItem) item;
        Intent intent;
        // The order of the checks sets precedence: the first non-null content wins. A resource
        // that has both book and web content opens the book screen.
        if (resource.getBookContent() != null) {
            intent = new Intent(requireContext(), BookDetailActivity.class).putExtra("CONTENT", resource.getBookContent());
        } else if (resource.getArticleContent() != null) {
            intent = new Intent(requireContext(), ArticleDetailActivity.class).putExtra("CONTENT", resource.getArticleContent());
        } else if (resource.getTextContent() != null) {
            intent = new Intent(requireContext(), TextDetailActivity.class).putExtra("CONTENT", resource.getTextContent());
        } else if (resource.getWebContent() != null) {
            intent = new Intent(requireContext(), WebDetailActivity.class).putExtra("CONTENT", resource.getWebContent());
        } else if (resource.getHtmlContent() != null || resource.getScormContent() != null) {
            // HTML content wins over SCORM content, and a SCORM package is opened by its package
            // name.
            String url = resource.getHtmlContent() != null ? resource.getHtmlContent() : resource.getScormContent().getPackageName();
            intent = new Intent(requireContext(), ResourcesActivity.class).putExtra("URL", url).putExtra("NAME", resource.getName());
        } else {
            // An external address wins over a file address. When both are null or empty, the tap
            // opens nothing.
            String url = resource.getExternalResourceContent() != null ? resource.getExternalResourceContent() : resource.getFileContent();
            if (url == null || url.isEmpty()) {
                return;
            }
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        startActivity(intent);
    }

    /** Copies a picked document into the cache dir, under its last path segment, and returns it. */
    public File copyToCache(ContentResolver contentResolver, Uri uri, File cacheDir) throws IOException {
        // The last segment comes back decoded, and getName keeps only what follows its last slash.
        // A segment "primary:Docs/report.pdf" becomes "report.pdf", and a URI with no path uses
        // "document".
        String name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "document";
        // A file of the same name already in the cache dir is overwritten, because
        // FileOutputStream truncates it.
        File file = new File(cacheDir, name);
        // Both streams close even when the copy fails, and the IOException goes on to the caller.
        try (InputStream in = contentResolver.openInputStream(uri); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end, and only the bytes just read are written. A 20000-byte
            // document is copied as 8192, 8192 and 3616 bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }
}
