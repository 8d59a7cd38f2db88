/*
 * Drives a screen where scanned pages, held as a list of bitmaps, are previewed in a slider and a
 * four-column grid, reordered by dragging, and then sent either as an individual submission or as
 * a team upload that ends on a confirmation layout. Arguments read in onCreate supply the course,
 * element, task and team ids. onViewCreated then reads stored credentials, requests the student's
 * team and subscribes to four view-model results: team roster, individual submission, team upload
 * and team link. A successful team upload carries a file record whose ids feed a link request, and
 * the link result, like the individual submission result, fills and reveals the confirmation
 * layout. Every handler treats a non-empty response message as an error, sending some codes down
 * an expired-session path and showing the rest in a snackbar, and all of them share one loading
 * dialog reference.
 */
package com.valritro.uanlapp.ui.main.nexus;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.ViewIconButton;
import com.valritro.uanlapp.ui.viewmodel.Middleware2ViewModel;
import com.valritro.uanlapp.ui.viewmodel.NexusViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import app.ui.binding.MultiPageFragmentBinding;
import app.ui.binding.ToolbarLayoutBinding;

import app.login.DialogConfigUtils;
import app.login.WindowUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.api.Result;
import app.remoteconfig.SharedPreferencesHelper;
import app.nexus.HiltMultiPageFragment;
import app.nexus.MultiPageCameraCallback;
import app.nexus.CancelDialogClickListener;
import app.nexus.MultiPageViewFinder;
import app.nexus.SessionPreferencesCleaner;
import app.nexus.SwitchObserver;
import app.nexus.DialogCancelListener;
import app.nexus.MultiPageClickListener;

import app.ui.adapters.ImageSliderAdapter;
import app.ui.adapters.MultiTypeAdapter;
import app.ui.maintemp.MiddlewareTokenRegistrar;
import app.ui.maintemp.StringBuilders;
import app.codice.DialogFactory;
import app.remote.BodyStudentTeam;
import app.remote.LinkDeliveryTeamHomeworkBody;
import academy.model.Document;
import academy.model.FileRecord;
import academy.model.TeamRoster;
import academy.model.Student2;
import nexus.dto.NexusLinkDeliveryTeamResponse;
import nexus.dto.NexusParams;
import nexus.dto.NexusStudentTeamResponse;
import nexus.dto.NexusSubmitDeleteHomeworkResponse;
import nexus.dto.NexusSubmitTeamHomeworkResponse;

import app.ui.AnalyticsTracker;
import app.ui.SecurityHelper;
import app.ui.SnackbarHelper;
import app.ui.ObritraHtmlUtils;

import mainmenu.LiveDataObserver;
import screenshot.PhotoCapture;

/**
 * Besides the screen itself, it answers PhotoCapture.Callback through shareImage and
 * showIncompatibleDevice, and both of those set the confirm toolbar root and the end button
 * visible again. Its collaborators are public fields set from outside the class, and the getters
 * below throw an uninitialized-property exception when they are read before being set.
 */
public final class MultiPageFragment extends HiltMultiPageFragment implements PhotoCapture.Callback {
    /**
     * Read only through getFirebaseAnalyticsHelper, which throws if this is still null. Screen
     * tracking in onResume and the delivery events in the confirmation handlers therefore need it
     * set before the fragment resumes.
     */
    public AnalyticsTracker firebaseAnalyticsHelper;

    /**
     * Used only by the sharedPreferences lazy to open the stored preferences. It must be set
     * before the first preference read, which happens in onViewCreated, or that lazy throws an
     * uninitialized-property exception.
     */
    public SecurityHelper securityHelper;

    /**
     * Read only through getToastsHelper. Every snackbar in this class, including the error and
     * expired-session messages, goes through it, so it must be set before any result arrives.
     */
    public SnackbarHelper toastsHelper;

    /**
     * Lazily opens the preferences returned by securityHelper.getEncryptedPreferences on the first
     * getValue, then caches them for the life of this fragment instance. A later change to
     * securityHelper does not reopen them.
     */
    public final Lazy sharedPreferences;

    /**
     * Lazily holds one Editor taken from the cached preferences. Every caller of getEditor gets
     * this same object, so edits staged by one caller stay staged for the next until one of them
     * commits or applies.
     */
    public final Lazy editorProvider;

    /**
     * Starts empty and is filled in onViewCreated from preferences, with an empty-string default
     * when the key is absent. It goes into every NexusParams built here, including the later link
     * request.
     */
    public String token;

    /**
     * Read in onViewCreated with 0 as the default when the key is missing. It is passed into each
     * NexusParams next to token and roleId.
     */
    public int areaId;

    /**
     * Read in onViewCreated with 0 as the default when the key is missing. Like areaId, it is
     * copied once and reused for both the team lookup and the link request.
     */
    public int roleId;

    /**
     * Null unless the COURSEID argument was present. Each read below checks it and throws an
     * uninitialized-property exception when it is null, so without it the team lookup in
     * onViewCreated fails before it is sent.
     */
    public String courseId;

    /**
     * Filled from the ELEMENTID argument. It is read for the team link body and for navigation
     * back to task detail, and any of those reads throws when it is null.
     */
    public String elementId;

    /**
     * Index of the page the slider last selected. It is written only by the page-change listener
     * in setupPreviewAdapters, starts at 0, and is not updated when onMove reorders pages.
     */
    public int currentPage;

    /**
     * Built in onCreateView once every required child view has been found. Each method that
     * touches views, including the back-press callback registered in onAttach, assumes it is
     * already set.
     */
    public MultiPageFragmentBinding binding;

    /**
     * Found through the activity's nav host in onViewCreated. The navigation calls below check it
     * for null, so any navigation attempted before that point does nothing.
     */
    public NavController navController;

    /**
     * Filled from the TASKNAME argument. Both confirmation paths put it in the evidence view and
     * throw if it is still null at that point.
     */
    public String taskName;

    /**
     * Filled from the COURSENAME argument. It is shown as the learning unit on confirmation and
     * passed on under COURSENAME when navigating to task detail.
     */
    public String courseName;

    /**
     * Scanned pages in display order. setupPreviewAdapters hands this same list object to both the
     * slider adapter and the grid adapter, so the in-place swaps in onMove change what both
     * adapters hold. Whether it is empty decides if back press asks for confirmation.
     */
    public List<Bitmap> pages = new ArrayList<>();

    /**
     * Filled from the ELEMENTTYPEID argument and read only when building the task detail
     * arguments. The team link body takes its element type from the uploaded file record instead.
     */
    public String elementTypeId;

    /**
     * Filled from the INTEAM argument, and false when that key is missing. Only the
     * individual-submission confirmation reads it; the team link confirmation takes its mode from
     * the response.
     */
    public boolean inTeam;

    public File outputFile;

    /**
     * The single loading dialog shared by all four result handlers. showLoadingDialog cancels a
     * showing one before replacing it, and dismissLoadingDialog cancels only a showing one, so
     * repeated calls of either leave at most one dialog created here on screen.
     */
    public Dialog loadingDialog;

    /**
     * Filled from the TEAMID argument. It is required when TaskStateHandler builds the link
     * request, which throws if this is still null.
     */
    public String courseTeam;

    /**
     * Starts as an empty string and takes the first roster's name when the team lookup succeeds.
     * The team confirmation shows it, so it stays blank if no roster ever arrived.
     */
    public String teamName;

    /**
     * Lazy view model built in the constructor through createViewModelLazy with the store, extras
     * and factory helpers passed there. getNexusViewModel resolves it on first call, which here is
     * in onViewCreated.
     */
    public final Lazy nexusViewModel;

    /**
     * Lazy view model used only in the expired-session paths, for registerToken, logout and the
     * remove-token and logout results observed afterwards.
     */
    public final Lazy middlewareViewModel;

    public final Lazy lazyDefaultHelper;

    /**
     * Registered in the constructor, which places registerForActivityResult before the fragment is
     * created, as the Activity Result API requires. Its results go to a MultiPageCameraCallback
     * built with this fragment and 0.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Attached to rvImgs through a new ItemTouchHelper in onViewCreated. Its onMove writes each
     * drag straight into pages.
     */
    public final ItemTouchHelper.SimpleCallback itemTouchCallback;

    /**
     * The remove-token and logout observers added by the last session error of each result
     * handler, so the next session error of that handler replaces its pair.
     */
    private LiveDataObserver teamTokenObserver;
    private LiveDataObserver teamSessionObserver;
    private LiveDataObserver deliveryTokenObserver;
    private LiveDataObserver deliverySessionObserver;
    private LiveDataObserver teamUploadTokenObserver;
    private LiveDataObserver teamUploadSessionObserver;
    private LiveDataObserver linkTokenObserver;
    /**
     * Typed SwitchObserver rather than LiveDataObserver because the link handler wraps its logout
     * handler in a SwitchObserver, unlike the other three handlers.
     */
    private SwitchObserver linkSessionObserver;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Inflates fragment_multi_page without attaching it to the container and looks up each
     * required child in turn. The nesting means the binding is built only when every lookup
     * succeeds. Before each lookup, id is set to the view being sought, so at the first missing
     * view the code falls through with id naming it. For example, if bottom_bar is found but
     * bottom_navigation_view is not, the exception message carries bottom_navigation_view's
     * resource name. The inflated root must be a CoordinatorLayout, or the cast at the end throws
     * ClassCastException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_multi_page, container, false);
        // Starts at bottom_bar so that a missing first view is reported by its own name.
        int id = R.id.bottom_bar;

        BottomAppBar bottomBar = ViewBindings.findChildViewById(view, R.id.bottom_bar);

        if (bottomBar != null) {
            id = R.id.bottom_navigation_view;

            BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(view, R.id.bottom_navigation_view);

            if (bottomNavigationView != null) {
                id = R.id.confirm_layout;

                ConstraintLayout confirmLayout = ViewBindings.findChildViewById(view, R.id.confirm_layout);

                if (confirmLayout != null) {
                    id = R.id.confirm_toolbar;

                    View confirmToolbarView = ViewBindings.findChildViewById(view, R.id.confirm_toolbar);

                    if (confirmToolbarView != null) {
                        // The confirm toolbar is an included layout, so it gets its own
                        // ToolbarLayoutBinding rather than a plain view field. The toolbar back,
                        // share, title and root views used later all come from that binding.
                        ToolbarLayoutBinding confirmToolbar = ToolbarLayoutBinding.bind(confirmToolbarView);
                        id = R.id.delete_btn;

                        ImageView deleteBtn = ViewBindings.findChildViewById(view, R.id.delete_btn);

                        if (deleteBtn != null) {
                            id = R.id.doc_date;

                            TextView docDate = ViewBindings.findChildViewById(view, R.id.doc_date);

                            if (docDate != null) {
                                id = R.id.doc_date_label;

                                TextView docDateLabel = ViewBindings.findChildViewById(view, R.id.doc_date_label);

                                if (docDateLabel != null) {
                                    id = R.id.doc_delivery_mode;

                                    TextView docDeliveryMode = ViewBindings.findChildViewById(view, R.id.doc_delivery_mode);

                                    if (docDeliveryMode != null) {
                                        id = R.id.doc_delivery_mode_label;

                                        TextView docDeliveryModeLabel = ViewBindings.findChildViewById(view, R.id.doc_delivery_mode_label);

                                        if (docDeliveryModeLabel != null) {
                                            id = R.id.doc_name;

                                            TextView docName = ViewBindings.findChildViewById(view, R.id.doc_name);

                                            if (docName != null) {
                                                id = R.id.doc_name_label;

                                                TextView docNameLabel = ViewBindings.findChildViewById(view, R.id.doc_name_label);

                                                if (docNameLabel != null) {
                                                    id = R.id.edit_name_btn;

                                                    TextView editNameBtn = ViewBindings.findChildViewById(view, R.id.edit_name_btn);

                                                    if (editNameBtn != null) {
                                                        id = R.id.end_btn;

                                                        TextView endBtn = ViewBindings.findChildViewById(view, R.id.end_btn);

                                                        if (endBtn != null) {
                                                            id = R.id.evidence;

                                                            TextView evidence = ViewBindings.findChildViewById(view, R.id.evidence);

                                                            if (evidence != null) {
                                                                id = R.id.fab;

                                                                FloatingActionButton fab = ViewBindings.findChildViewById(view, R.id.fab);

                                                                if (fab != null) {
                                                                    id = R.id.icon;

                                                                    ImageView icon = ViewBindings.findChildViewById(view, R.id.icon);

                                                                    if (icon != null) {
                                                                        id = R.id.icon1_guideline_end;

                                                                        Guideline icon1GuidelineEnd = ViewBindings.findChildViewById(view, R.id.icon1_guideline_end);

                                                                        if (icon1GuidelineEnd != null) {
                                                                            id = R.id.icon1_guideline_start;

                                                                            Guideline icon1GuidelineStart = ViewBindings.findChildViewById(view, R.id.icon1_guideline_start);

                                                                            if (icon1GuidelineStart != null) {
                                                                                id = R.id.icon1_left_toolbar_guideline_end;

                                                                                Guideline icon1LeftToolbarGuidelineEnd = ViewBindings.findChildViewById(view, R.id.icon1_left_toolbar_guideline_end);

                                                                                if (icon1LeftToolbarGuidelineEnd != null) {
                                                                                    id = R.id.icon1_right_toolbar_guideline_start;

                                                                                    Guideline icon1RightToolbarGuidelineStart = ViewBindings.findChildViewById(view, R.id.icon1_right_toolbar_guideline_start);

                                                                                    if (icon1RightToolbarGuidelineStart != null) {
                                                                                        id = R.id.icon2_guideline_end;

                                                                                        Guideline icon2GuidelineEnd = ViewBindings.findChildViewById(view, R.id.icon2_guideline_end);

                                                                                        if (icon2GuidelineEnd != null) {
                                                                                            id = R.id.icon2_guideline_start;

                                                                                            Guideline icon2GuidelineStart = ViewBindings.findChildViewById(view, R.id.icon2_guideline_start);

                                                                                            if (icon2GuidelineStart != null) {
                                                                                                id = R.id.input_name;

                                                                                                EditText inputName = ViewBindings.findChildViewById(view, R.id.input_name);

                                                                                                if (inputName != null) {
                                                                                                    id = R.id.input_name_layout;

                                                                                                    ConstraintLayout inputNameLayout = ViewBindings.findChildViewById(view, R.id.input_name_layout);

                                                                                                    if (inputNameLayout != null) {
                                                                                                        id = R.id.learning_unit;

                                                                                                        TextView learningUnit = ViewBindings.findChildViewById(view, R.id.learning_unit);

                                                                                                        if (learningUnit != null) {
                                                                                                            id = R.id.main;

                                                                                                            ConstraintLayout main = ViewBindings.findChildViewById(view, R.id.main);

                                                                                                            if (main != null) {
                                                                                                                id = R.id.margin_guideline_end;

                                                                                                                Guideline marginGuidelineEnd = ViewBindings.findChildViewById(view, R.id.margin_guideline_end);

                                                                                                                if (marginGuidelineEnd != null) {
                                                                                                                    id = R.id.margin_guideline_start;

                                                                                                                    Guideline marginGuidelineStart = ViewBindings.findChildViewById(view, R.id.margin_guideline_start);

                                                                                                                    if (marginGuidelineStart != null) {
                                                                                                                        id = R.id.margin_toolbar_guideline_end;

                                                                                                                        Guideline marginToolbarGuidelineEnd = ViewBindings.findChildViewById(view, R.id.margin_toolbar_guideline_end);

                                                                                                                        if (marginToolbarGuidelineEnd != null) {
                                                                                                                            id = R.id.margin_toolbar_guideline_start;

                                                                                                                            Guideline marginToolbarGuidelineStart = ViewBindings.findChildViewById(view, R.id.margin_toolbar_guideline_start);

                                                                                                                            if (marginToolbarGuidelineStart != null) {
                                                                                                                                id = R.id.pagination;

                                                                                                                                TextView pagination = ViewBindings.findChildViewById(view, R.id.pagination);

                                                                                                                                if (pagination != null) {
                                                                                                                                    id = R.id.rotate_btn;

                                                                                                                                    ImageView rotateBtn = ViewBindings.findChildViewById(view, R.id.rotate_btn);

                                                                                                                                    if (rotateBtn != null) {
                                                                                                                                        id = R.id.rv_imgs;

                                                                                                                                        RecyclerView rvImgs = ViewBindings.findChildViewById(view, R.id.rv_imgs);

                                                                                                                                        if (rvImgs != null) {
                                                                                                                                            id = R.id.rv_team_students;

                                                                                                                                            RecyclerView rvTeamStudents = ViewBindings.findChildViewById(view, R.id.rv_team_students);

                                                                                                                                            if (rvTeamStudents != null) {
                                                                                                                                                id = R.id.scan_bar;

                                                                                                                                                ConstraintLayout scanBar = ViewBindings.findChildViewById(view, R.id.scan_bar);

                                                                                                                                                if (scanBar != null) {
                                                                                                                                                    id = R.id.screen_toolbar;

                                                                                                                                                    ConstraintLayout screenToolbar = ViewBindings.findChildViewById(view, R.id.screen_toolbar);

                                                                                                                                                    if (screenToolbar != null) {
                                                                                                                                                        id = R.id.slider;

                                                                                                                                                        ViewPager slider = ViewBindings.findChildViewById(view, R.id.slider);

                                                                                                                                                        if (slider != null) {
                                                                                                                                                            id = R.id.team;

                                                                                                                                                            TextView team = ViewBindings.findChildViewById(view, R.id.team);

                                                                                                                                                            if (team != null) {
                                                                                                                                                                id = R.id.team_label;

                                                                                                                                                                TextView teamLabel = ViewBindings.findChildViewById(view, R.id.team_label);

                                                                                                                                                                if (teamLabel != null) {
                                                                                                                                                                    id = R.id.toolbar_left_icon1;

                                                                                                                                                                    TextView toolbarLeftIcon1 = ViewBindings.findChildViewById(view, R.id.toolbar_left_icon1);

                                                                                                                                                                    if (toolbarLeftIcon1 != null) {
                                                                                                                                                                        id = R.id.toolbar_left_icon2;

                                                                                                                                                                        TextView toolbarLeftIcon2 = ViewBindings.findChildViewById(view, R.id.toolbar_left_icon2);

                                                                                                                                                                        if (toolbarLeftIcon2 != null) {
                                                                                                                                                                            id = R.id.toolbar_right_icon1;

                                                                                                                                                                            TextView toolbarRightIcon1 = ViewBindings.findChildViewById(view, R.id.toolbar_right_icon1);

                                                                                                                                                                            if (toolbarRightIcon1 != null) {
                                                                                                                                                                                id = R.id.toolbar_right_icon2;

                                                                                                                                                                                TextView toolbarRightIcon2 = ViewBindings.findChildViewById(view, R.id.toolbar_right_icon2);

                                                                                                                                                                                if (toolbarRightIcon2 != null) {
                                                                                                                                                                                    id = R.id.toolbar_right_icon3;

                                                                                                                                                                                    ImageButton toolbarRightIcon3 = ViewBindings.findChildViewById(view, R.id.toolbar_right_icon3);

                                                                                                                                                                                    if (toolbarRightIcon3 != null) {
                                                                                                                                                                                        id = R.id.toolbar_title;

                                                                                                                                                                                        TextView toolbarTitle = ViewBindings.findChildViewById(view, R.id.toolbar_title);

                                                                                                                                                                                        if (toolbarTitle != null) {
                                                                                                                                                                                            id = R.id.tvTitle;

                                                                                                                                                                                            TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);

                                                                                                                                                                                            if (tvTitle != null) {
                                                                                                                                                                                                // Reached only when every lookup above returned a
                                                                                                                                                                                                // view. From here on, later view access in this
                                                                                                                                                                                                // class goes through binding.
                                                                                                                                                                                                CoordinatorLayout root = (CoordinatorLayout) view;
                                                                                                                                                                                                this.binding = new MultiPageFragmentBinding(root, bottomBar, bottomNavigationView, confirmLayout, confirmToolbar, deleteBtn, docDate, docDateLabel, docDeliveryMode, docDeliveryModeLabel, docName, docNameLabel, editNameBtn, endBtn, evidence, fab, icon, icon1GuidelineEnd, icon1GuidelineStart, icon1LeftToolbarGuidelineEnd, icon1RightToolbarGuidelineStart, icon2GuidelineEnd, icon2GuidelineStart, inputName, inputNameLayout, learningUnit, main, marginGuidelineEnd, marginGuidelineStart, marginToolbarGuidelineEnd, marginToolbarGuidelineStart, pagination, rotateBtn, rvImgs, rvTeamStudents, scanBar, screenToolbar, slider, team, teamLabel, toolbarLeftIcon1, toolbarLeftIcon2, toolbarRightIcon1, toolbarRightIcon2, toolbarRightIcon3, toolbarTitle, tvTitle);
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
                    }
                }
            }
        }

        // Runs only after some lookup returned null, with id still holding the view that failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wires up everything that needs the view: navigation, stored credentials, toolbar actions,
     * the team lookup, drag reordering and the four result observers. Each observer is tied to
     * getViewLifecycleOwner, so it stops when the view is destroyed and a recreated view registers
     * a fresh set. Handlers run on the main thread and call requireContext, which holds while the
     * view lifecycle is active.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Looks the controller up on the activity's main_app_nav_host_fragment rather than from
        // this fragment's view. Navigation.findNavController throws IllegalStateException if no
        // NavController is set on that view.
        this.navController = Navigation.findNavController(activity, R.id.main_app_nav_host_fragment);

        SharedPreferences preferences = this.getSharedPreferences();
        SharedEncryptedKeys.Companion keys = SharedEncryptedKeys.Companion;
        // The token defaults to an empty string, and areaId and roleId default to 0. All three are
        // copied once here and reused for every request, so a token refreshed elsewhere is not
        // seen until the view is created again.
        this.token = SharedPreferencesHelper.readString(keys, SharedEncryptedKeys.TOKENNEXUS, preferences, "");
        this.areaId = this.getSharedPreferences().getInt(keys.getStorageKey(SharedEncryptedKeys.AREANEXUS), 0);
        this.roleId = this.getSharedPreferences().getInt(keys.getStorageKey(SharedEncryptedKeys.ROLNEXUS), 0);
        // A VmPolicy.Builder with no detect calls enables no checks. This call therefore replaces
        // any earlier VM policy for the whole process with one that reports nothing.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        ViewIconButton toolbarBack = (ViewIconButton) this.binding.confirmToolbar.toolbarBack;
        Intrinsics.checkNotNullExpressionValue(toolbarBack, "binding.confirmToolbar.toolbarBack");
        // Both confirm-toolbar actions are made visible and wired before any data arrives. Click
        // handling here and for the other buttons below lives in MultiPageClickListener; this
        // fragment supplies only itself and a distinct integer for each view.
        ObritraHtmlUtils.setViewVisible(toolbarBack, true);

        ImageView toolbarShare = (ImageView) this.binding.confirmToolbar.toolbarShare;
        Intrinsics.checkNotNullExpressionValue(toolbarShare, "binding.confirmToolbar.toolbarShare");
        ObritraHtmlUtils.setViewVisible(toolbarShare, true);
        this.binding.confirmToolbar.toolbarTitleLabel.setText(R.string.ic_nexus);
        ((ImageView) this.binding.confirmToolbar.toolbarShare).setOnClickListener(new MultiPageClickListener(this, 9));
        ((ViewIconButton) this.binding.confirmToolbar.toolbarBack).setOnClickListener(new MultiPageClickListener(this, 10));
        NexusViewModel model = this.getNexusViewModel();
        // The same NexusParams shape is rebuilt later for the link request: the stored token, area
        // and role plus the same fixed values.
        NexusParams params = new NexusParams(null, null, null, null, this.token, this.areaId, this.roleId, 0, 1, null, 655);
        String course = this.courseId;
        // courseId comes only from the COURSEID argument. Without it the fragment throws here,
        // before the team request is sent.
        if (course == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseId");
        }
        // The request goes out before the observer below is attached. LiveData hands its latest
        // value to an observer when that observer becomes active, so a result that lands first is
        // still delivered.
        model.studentTeam(params, new BodyStudentTeam(course));
        LiveData studentTeamData = this.getNexusViewModel().getStudentTeamData();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // Handles the team lookup result. A success with a non-empty message is an error report,
        // while a success with a null or empty message carries teams, of which only the first
        // roster is used. Unlike the other three handlers, it does not dismiss the loading dialog
        // on entry, and no dialog is opened before the request in onViewCreated.
        final class NexusResponseHandler extends Lambda implements Function1 {
            public NexusResponseHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                Result result = (Result) value;
                if (result instanceof Result.Success) {
                    NexusStudentTeamResponse response = (NexusStudentTeamResponse) ((Result.Success) result).value;
                    String message = response.getMessage();

                    // A non-empty message means the server reported a problem. Null and empty both
                    // fall through to the data branch.
                    if (message != null && message.length() != 0) {
                        // Because both groups must hold, only exception type 2 with code 1001 or
                        // 2011 takes the expired-session path here. Code 2004, which the other
                        // three handlers treat as an expired session, falls to the
                        // code-and-message snackbar in this handler. For example, type 2 with code
                        // 2004 shows a snackbar built from 2004 and the message, and no token call
                        // is made.
                        if (response.getExceptionType() == 2 && (response.getCode() == 1001 || response.getCode() == 2011 || response.getCode() == 2004) && (response.getCode() == 1001 || response.getCode() == 2011)) {
                            MultiPageFragment fragment = MultiPageFragment.this;
                            int defaultIndex = MultiPageFragment.DEFAULT_INDEX;
                            // Opened before a path is chosen. Of the three paths below, only the
                            // local-clear one closes it within this handler.
                            fragment.showLoadingDialog();
                            SharedPreferences preferences = MultiPageFragment.this.getSharedPreferences();
                            SharedEncryptedKeys.Companion keys = SharedEncryptedKeys.Companion;
                            // Both tokens default to an empty string, and the checks below treat
                            // null and empty alike.
                            String tokenMiddle = preferences.getString(keys.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "");
                            String fcmToken = MultiPageFragment.this.getSharedPreferences().getString(keys.getStorageKey(SharedEncryptedKeys.FCMTOKEN), "");
                            // Expired session: re-register the middleware token, log out, or clear the session locally
                            if (tokenMiddle != null && tokenMiddle.length() != 0 && fcmToken != null && fcmToken.length() != 0) {
                                // Chosen when both tokens are non-empty. When only the middleware
                                // token is present, logout is called instead. When the middleware
                                // token is empty, the session is cleared locally whatever the
                                // FCMTOKEN value holds.
                                MiddlewareTokenRegistrar.registerToken(fcmToken, MultiPageFragment.getMiddlewareViewModel(MultiPageFragment.this), tokenMiddle);
                            } else if (tokenMiddle != null && tokenMiddle.length() != 0 && (fcmToken == null || fcmToken.length() == 0)) {
                                MultiPageFragment.getMiddlewareViewModel(MultiPageFragment.this).logout(tokenMiddle);
                            } else {
                                // The local-clear path clears stored session values through the
                                // shared editor, closes the dialog, shows the Sesión Vencida
                                // snackbar and heads for authentication. It needs no server reply,
                                // so it is the only one of the three paths that finishes within
                                // this call.
                                SharedPreferences.Editor editor = MultiPageFragment.getEditor(MultiPageFragment.this);
                                SessionPreferencesCleaner.clearSessionPreferences(MultiPageFragment.this, "requireContext()", editor);
                                MultiPageFragment.dismissLoadingDialog(MultiPageFragment.this);
                                SnackbarHelper toasts = MultiPageFragment.this.getToastsHelper();
                                Context context = MultiPageFragment.this.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                MultiPageFragment.this.getToastsHelper();
                                toasts.showSnackbarInGroup(context, "Sesi\u00f3n Vencida", (ViewGroup) MultiPageViewFinder.findActivityView(MultiPageFragment.this, android.R.id.content, "requireActivity().findVi\u2026yId(android.R.id.content)"));
                                NavController controller = MultiPageFragment.this.navController;
                                if (controller != null) {
                                    // Navigates through navigateIfCurrentDestination with this
                                    // fragment's destination id, and does nothing when
                                    // navController was never set.
                                    ObritraHtmlUtils.navigateIfCurrentDestination(controller, R.id.multiPageFragment, R.id.action_multiPageFragment_to_nav_auth, null);
                                }
                            }
                            // Each time this branch runs, these two observers replace the pair
                            // added the time before; they stay until the view is destroyed.
                            LiveData removeTokenResult = MultiPageFragment.getMiddlewareViewModel(MultiPageFragment.this).getRemoveTokenResult();
                            LifecycleOwner owner = MultiPageFragment.this.getViewLifecycleOwner();
                            MultiPageFragment tokenFragment = MultiPageFragment.this;
                            // ErrorStateListener receives the fragment and the middleware token
                            // read above, so the remove-token result is handled with the token
                            // that was current at this error.
                            ErrorStateListener errorStateListener = new ErrorStateListener(tokenFragment, tokenMiddle);
                            if (MultiPageFragment.this.teamTokenObserver != null) {
                                removeTokenResult.removeObserver(MultiPageFragment.this.teamTokenObserver);
                            }
                            MultiPageFragment.this.teamTokenObserver = new LiveDataObserver(errorStateListener, 23);
                            // removeTokenResult may already hold a value from an earlier session
                            // error. A newly added observer receives that value as soon as the
                            // view is active, not only the reply to the call just made.
                            removeTokenResult.observe(owner, MultiPageFragment.this.teamTokenObserver);
                            LiveData logoutResult = MultiPageFragment.getMiddlewareViewModel(MultiPageFragment.this).getLogoutResult();
                            LifecycleOwner logoutOwner = MultiPageFragment.this.getViewLifecycleOwner();
                            MultiPageFragment logoutFragment = MultiPageFragment.this;
                            SessionExpiredHandler sessionExpiredHandler = new SessionExpiredHandler(logoutFragment);
                            if (MultiPageFragment.this.teamSessionObserver != null) {
                                logoutResult.removeObserver(MultiPageFragment.this.teamSessionObserver);
                            }
                            MultiPageFragment.this.teamSessionObserver = new LiveDataObserver(sessionExpiredHandler, 24);
                            // The same holds for logoutResult: the replacement observer receives
                            // any value already held as soon as it is added while the view is
                            // active.
                            logoutResult.observe(logoutOwner, MultiPageFragment.this.teamSessionObserver);
                        } else {
                            SnackbarHelper toasts = MultiPageFragment.this.getToastsHelper();
                            Context context = MultiPageFragment.this.requireContext();
                            // The snackbar text joins the response code and message with a dash,
                            // so the user sees the server's own code.
                            String text = StringBuilders.newStringBuilder(context, "requireContext()").append(response.getCode()).append(" - ").append(response.getMessage()).toString();
                            MultiPageFragment.this.getToastsHelper();
                            toasts.showSnackbarInGroup(context, text, (ViewGroup) MultiPageViewFinder.findActivityView(MultiPageFragment.this, android.R.id.content, "requireActivity().findVi\u2026yId(android.R.id.content)"));
                        }
                    } else {
                        // Only the first roster is used. An empty team list leaves teamName as it
                        // was and leaves the student list without an adapter.
                        TeamRoster roster = (TeamRoster) CollectionsKt.firstOrNull(response.getTeams());

                        if (roster != null) {
                            MultiPageFragment fragment = MultiPageFragment.this;
                            fragment.teamName = roster.getName();
                            List<Student2> students = roster.getStudents();

                            RecyclerView teamStudentsView = fragment.binding.rvTeamStudents;
                            // Orientation 1 is vertical, and the list is not reversed.
                            teamStudentsView.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), 1, false));
                            RecyclerView teamStudentsList = fragment.binding.rvTeamStudents;
                            Context context = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            // A null student list becomes an empty list, so the adapter always
                            // receives a list.
                            List studentList = students == null ? EmptyList.INSTANCE : students;
                            teamStudentsList.setAdapter(new MultiTypeAdapter(context, R.layout.li_team_student, studentList, null, null));
                        }
                    }
                } else if (result instanceof Result.Failure) {
                    // A failed request shows a fixed error snackbar and leaves the roster empty.
                    // Nothing in this handler retries the lookup.
                    SnackbarHelper toasts = MultiPageFragment.this.getToastsHelper();
                    Context context = MultiPageFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    MultiPageFragment.this.getToastsHelper();
                    toasts.showSnackbarInGroup(context, "Error desconocido", (ViewGroup) MultiPageViewFinder.findActivityView(MultiPageFragment.this, android.R.id.content, "requireActivity().findVi\u2026yId(android.R.id.content)"));
                }

                return Unit.INSTANCE;
            }
        }
        NexusResponseHandler nexusResponseHandler = new NexusResponseHandler();
        // The observer follows the view lifecycle, so it is removed when the view is destroyed and
        // added again by the next onViewCreated.
        studentTeamData.observe(owner, new LiveDataObserver(nexusResponseHandler, 19));
        // The toolbar icons, name edit, fab, rotate and delete buttons each get their own listener
        // instance here; the end button is wired after the bottom navigation listener.
        this.binding.toolbarLeftIcon1.setOnClickListener(new MultiPageClickListener(this, 1));
        this.binding.toolbarLeftIcon2.setOnClickListener(new MultiPageClickListener(this, 2));
        this.binding.toolbarRightIcon1.setOnClickListener(new MultiPageClickListener(this, 3));
        this.binding.editNameBtn.setOnClickListener(new MultiPageClickListener(this, 4));
        this.binding.toolbarRightIcon2.setOnClickListener(new MultiPageClickListener(this, 5));
        this.binding.fab.setOnClickListener(new MultiPageClickListener(this, 6));
        this.binding.rotateBtn.setOnClickListener(new MultiPageClickListener(this, 7));
        this.binding.deleteBtn.setOnClickListener(new MultiPageClickListener(this, 8));
        // Item selection in the bottom navigation goes to MultiPageCameraCallback with 1. The
        // back-press handler in onAttach calls setSelectedItemId, which also runs this listener.
        this.binding.bottomNavigationView.setOnItemSelectedListener(new MultiPageCameraCallback(this, 1));
        this.binding.endBtn.setOnClickListener(new MultiPageClickListener(this, 0));
        // Attaching the helper to rvImgs lets long-press drags in the grid call onMove, which
        // rewrites pages in place.
        ItemTouchHelper.SimpleCallback callback = this.itemTouchCallback;
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        RecyclerView rvImgs = this.binding.rvImgs;
        itemTouchHelper.attachToRecyclerView(rvImgs);
        LiveData submitHomeworkData = this.getNexusViewModel().getSubmitHomeworkData();
        LifecycleOwner submitOwner = this.getViewLifecycleOwner();
        // Handles an individual submission result. The loading dialog is closed first on both
        // success and failure. An error message leads to the same split between expired session
        // and snackbar as the team lookup handler, except that code 2004 also counts as expired
        // here. A success with no message and a document switches the screen to the confirmation
        // layout.
        final class DeliveryResponseHandler extends Lambda implements Function1 {
            public DeliveryResponseHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                Result result = (Result) value;
                if (result instanceof Result.Success) {
                    // Closed before the message is inspected, so every success outcome starts with
                    // no dialog showing.
                    MultiPageFragment.dismissLoadingDialog(MultiPageFragment.this);
                    NexusSubmitDeleteHomeworkResponse response = (NexusSubmitDeleteHomeworkResponse) ((Result.Success) result).value;
                    String message = response.getMessage();
                    if (message != null && message.length() != 0) {
                        // Exception type 2 with code 1001, 2011 or 2004 is treated as an expired
                        // session. Any other message is shown with its code.
                        if (response.getExceptionType() == 2 && (response.getCode() == 1001 || response.getCode() == 2011 || response.getCode() == 2004)) {
                            // Reopens the dialog just closed on entry while the session is
                            // handled. Only the local-clear path below closes it again within this
                            // handler.
                            MultiPageFragment.this.showLoadingDialog();
                            SharedPreferences preferences = MultiPageFragment.this.getSharedPreferences();
                            SharedEncryptedKeys.Companion keys = SharedEncryptedKeys.Companion;
                            String tokenMiddle = preferences.getString(keys.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "");
                            String fcmToken = MultiPageFragment.this.getSharedPreferences().getString(keys.getStorageKey(SharedEncryptedKeys.FCMTOKEN), "");
                            if (tokenMiddle != null && tokenMiddle.length() != 0 && fcmToken != null && fcmToken.length() != 0) {
                                MiddlewareTokenRegistrar.registerToken(fcmToken, MultiPageFragment.getMiddlewareViewModel(MultiPageFragment.this), tokenMiddle);
                            } else if (tokenMiddle != null && tokenMiddle.length() != 0 && (fcmToken == null || fcmToken.length() == 0)) {
                                MultiPageFragment.getMiddlewareViewModel(MultiPageFragment.this).logout(tokenMiddle);
                            } else {
                                SharedPreferences.Editor editor = MultiPageFragment.getEditor(MultiPageFragment.this);
                                SessionPreferencesCleaner.clearSessionPreferences(MultiPageFragment.this, "requireContext()", editor);
                                MultiPageFragment.dismissLoadingDialog(MultiPageFragment.this);
                                SnackbarHelper toasts = MultiPageFragment.this.getToastsHelper();
                                Context context = MultiPageFragment.this.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                MultiPageFragment.this.getToastsHelper();
                                toasts.showSnackbarInGroup(context, "Sesi\u00f3n Vencida", (ViewGroup) MultiPageViewFinder.findActivityView(MultiPageFragment.this, android.R.id.content, "requireActivity().findVi\u2026yId(android.R.id.content)"));
                                NavController controller = MultiPageFragment.this.navController;
                                if (controller != null) {
                                    ObritraHtmlUtils.navigateIfCurrentDestination(controller, R.id.multiPageFragment, R.id.action_multiPageFragment_to_nav_auth, null);
                                }
                            }
                            // Each time this branch runs, these two observers replace the pair
                            // added the time before. They stay until the view is destroyed.
                            LiveData removeTokenResult = MultiPageFragment.getMiddlewareViewModel(MultiPageFragment.this).getRemoveTokenResult();
                            LifecycleOwner owner = MultiPageFragment.this.getViewLifecycleOwner();
                            ErrorStateListenerAlt errorStateListener = new ErrorStateListenerAlt(MultiPageFragment.this, tokenMiddle);
                            if (MultiPageFragment.this.deliveryTokenObserver != null) {
                                removeTokenResult.removeObserver(MultiPageFragment.this.deliveryTokenObserver);
                            }
                            MultiPageFragment.this.deliveryTokenObserver = new LiveDataObserver(errorStateListener, 25);
                            removeTokenResult.observe(owner, MultiPageFragment.this.deliveryTokenObserver);
                            LiveData logoutResult = MultiPageFragment.getMiddlewareViewModel(MultiPageFragment.this).getLogoutResult();
                            LifecycleOwner logoutOwner = MultiPageFragment.this.getViewLifecycleOwner();
                            SessionExpiredHandler2 sessionExpiredHandler = new SessionExpiredHandler2(MultiPageFragment.this);
                            if (MultiPageFragment.this.deliverySessionObserver != null) {
                                logoutResult.removeObserver(MultiPageFragment.this.deliverySessionObserver);
                            }
                            MultiPageFragment.this.deliverySessionObserver = new LiveDataObserver(sessionExpiredHandler, 26);
                            logoutResult.observe(logoutOwner, MultiPageFragment.this.deliverySessionObserver);
                        } else {
                            SnackbarHelper toasts = MultiPageFragment.this.getToastsHelper();
                            Context context = MultiPageFragment.this.requireContext();
                            String text = StringBuilders.newStringBuilder(context, "requireContext()").append(response.getCode()).append(" - ").append(response.getMessage()).toString();
                            MultiPageFragment.this.getToastsHelper();
                            toasts.showSnackbarInGroup(context, text, (ViewGroup) MultiPageViewFinder.findActivityView(MultiPageFragment.this, android.R.id.content, "requireActivity().findVi\u2026yId(android.R.id.content)"));
                        }
                    } else if (response.getDelivery().getDocumento() != null) {
                        Objects.requireNonNull(response.getDelivery().getDocumento());
                        AnalyticsTracker tracker = MultiPageFragment.this.getFirebaseAnalyticsHelper();
                        Pair[] eventParams = new Pair[1];
                        Boolean team = Boolean.FALSE;
                        eventParams[0] = new Pair<>("team", team);
                        // The event parameter team is false here and true in the team link
                        // handler, so both paths log the same event name with a different flag.
                        AnalyticsTracker.trackWithDefaults(tracker, "event", "nexus-delivery-evidence", null, BundleKt.bundleOf(eventParams), 4);
                        DateTimeFormatter formatterIn = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
                        DateTimeFormatter formatterOut = DateTimeFormatter.ofPattern("dd/MMM/yyyy hh:mm a");
                        // Keeps the text before the first dot, which drops fractional seconds; a
                        // value without a dot is kept whole. The rest must match
                        // yyyy-MM-dd'T'HH:mm:ss, or LocalDateTime.parse throws
                        // DateTimeParseException out of this observer. The output uses a 12-hour
                        // clock with a marker, so hour 14 prints as 02 with PM, and the month
                        // prints as its short name in the default locale.
                        String date = LocalDateTime.parse((CharSequence) StringsKt.split(response.getDelivery().getDocumento().getFechaCreacion(), new String[]{"."}, false, 0).get(0), formatterIn).format(formatterOut);
                        MultiPageFragment fragment = MultiPageFragment.this;
                        // The delivery mode here comes from the INTEAM argument, not from the
                        // response as in the team link handler.
                        boolean inTeam = fragment.inTeam;
                        String task = fragment.taskName;
                        // taskName must have come from the TASKNAME argument; otherwise this
                        // throws before any confirmation field is filled.
                        if (task == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("taskName");
                        }
                        fragment.binding.evidence.setText(task);
                        String course = fragment.courseName;
                        if (course == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("courseName");
                        }
                        fragment.binding.learningUnit.setText(course);
                        MultiPageFragment.this.binding.docName.setText(response.getDelivery().getDocumento().getNombre());
                        MultiPageFragment.this.binding.docDate.setText(date);
                        MultiPageFragment.this.binding.docDeliveryMode.setText(inTeam ? "En Equipo" : "Individual");
                        TextView toolbarLeftIcon2 = MultiPageFragment.this.binding.toolbarLeftIcon2;
                        Intrinsics.checkNotNullExpressionValue(toolbarLeftIcon2, "binding.toolbarLeftIcon2");
                        // Hides the preview controls and shows confirmLayout. The back-press
                        // handler checks confirmLayout's visibility first, so from now on back
                        // leads to task detail.
                        ObritraHtmlUtils.setViewVisible(toolbarLeftIcon2, false);
                        TextView toolbarRightIcon2 = MultiPageFragment.this.binding.toolbarRightIcon2;
                        Intrinsics.checkNotNullExpressionValue(toolbarRightIcon2, "binding.toolbarRightIcon2");
                        ObritraHtmlUtils.setViewVisible(toolbarRightIcon2, false);
                        ConstraintLayout inputNameLayout = MultiPageFragment.this.binding.inputNameLayout;
                        Intrinsics.checkNotNullExpressionValue(inputNameLayout, "binding.inputNameLayout");
                        ObritraHtmlUtils.setViewVisible(inputNameLayout, false);
                        BottomAppBar bottomBar = MultiPageFragment.this.binding.bottomBar;
                        Intrinsics.checkNotNullExpressionValue(bottomBar, "binding.bottomBar");
                        ObritraHtmlUtils.setViewVisible(bottomBar, false);
                        FloatingActionButton fab = MultiPageFragment.this.binding.fab;
                        Intrinsics.checkNotNullExpressionValue(fab, "binding.fab");
                        ObritraHtmlUtils.setViewVisible(fab, false);
                        ConstraintLayout confirmLayout = MultiPageFragment.this.binding.confirmLayout;
                        Intrinsics.checkNotNullExpressionValue(confirmLayout, "binding.confirmLayout");
                        ObritraHtmlUtils.setViewVisible(confirmLayout, true);
                        // Logs the confirmation screen under the same screen name and class label
                        // that the team link path uses.
                        AnalyticsTracker.trackWithDefaults(MultiPageFragment.this.getFirebaseAnalyticsHelper(), "screen", "nexus-entrega-finalizacion", "ConfirmLayoutView", null, 8);
                    }
                } else if (result instanceof Result.Failure) {
                    // A failed submission closes the dialog and shows the fixed error snackbar;
                    // pages and the preview are left untouched, so the user can send again.
                    MultiPageFragment.dismissLoadingDialog(MultiPageFragment.this);
                    SnackbarHelper toasts = MultiPageFragment.this.getToastsHelper();
                    Context context = MultiPageFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    MultiPageFragment.this.getToastsHelper();
                    toasts.showSnackbarInGroup(context, "Error desconocido", (ViewGroup) MultiPageViewFinder.findActivityView(MultiPageFragment.this, android.R.id.content, "requireActivity().findVi\u2026yId(android.R.id.content)"));
                    MultiPageFragment.dismissLoadingDialog(MultiPageFragment.this);
                }

                return Unit.INSTANCE;
            }
        }
        DeliveryResponseHandler deliveryResponseHandler = new DeliveryResponseHandler();
        submitHomeworkData.observe(submitOwner, new LiveDataObserver(deliveryResponseHandler, 20));
        LiveData submitTeamHomeworkResult = this.getNexusViewModel().getSubmitTeamHomeworkResult();
        LifecycleOwner teamOwner = this.getViewLifecycleOwner();
        // Handles the team upload result. It never shows the confirmation itself: on success with
        // a file record it starts the link request, whose result ConfirmResponseHandler handles.
        // When the response has neither a message nor a file, the dialog closes and nothing
        // further happens.
        final class TaskStateHandler extends Lambda implements Function1 {
            public TaskStateHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                Result result = (Result) value;
                if (result instanceof Result.Success) {
                    // The dialog closes even when a link request follows, since nothing in this
                    // handler reopens it before linkDeliveryTeam is called.
                    MultiPageFragment.dismissLoadingDialog(MultiPageFragment.this);
                    NexusSubmitTeamHomeworkResponse response = (NexusSubmitTeamHomeworkResponse) ((Result.Success) result).value;
                    String message = response.getMessage();
                    if (message != null && message.length() != 0) {
                        // The same rule as for individual submission: exception type 2 with code
                        // 1001, 2011 or 2004 starts the expired-session path.
                        if (response.getExceptionType() == 2 && (response.getCode() == 1001 || response.getCode() == 2011 || response.getCode() == 2004)) {
                            MultiPageFragment.this.showLoadingDialog();
                            SharedPreferences preferences = MultiPageFragment.this.getSharedPreferences();
                            SharedEncryptedKeys.Companion keys = SharedEncryptedKeys.Companion;
                            String tokenMiddle = preferences.getString(keys.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "");
                            String fcmToken = MultiPageFragment.this.getSharedPreferences().getString(keys.getStorageKey(SharedEncryptedKeys.FCMTOKEN), "");
                            if (tokenMiddle != null && tokenMiddle.length() != 0 && fcmToken != null && fcmToken.length() != 0) {
                                MiddlewareTokenRegistrar.registerToken(fcmToken, MultiPageFragment.getMiddlewareViewModel(MultiPageFragment.this), tokenMiddle);
                            } else if (tokenMiddle != null && tokenMiddle.length() != 0 && (fcmToken == null || fcmToken.length() == 0)) {
                                MultiPageFragment.getMiddlewareViewModel(MultiPageFragment.this).logout(tokenMiddle);
                            } else {
                                SharedPreferences.Editor editor = MultiPageFragment.getEditor(MultiPageFragment.this);
                                SessionPreferencesCleaner.clearSessionPreferences(MultiPageFragment.this, "requireContext()", editor);
                                MultiPageFragment.dismissLoadingDialog(MultiPageFragment.this);
                                SnackbarHelper toasts = MultiPageFragment.this.getToastsHelper();
                                Context context = MultiPageFragment.this.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                MultiPageFragment.this.getToastsHelper();
                                toasts.showSnackbarInGroup(context, "Sesi\u00f3n Vencida", (ViewGroup) MultiPageViewFinder.findActivityView(MultiPageFragment.this, android.R.id.content, "requireActivity().findVi\u2026yId(android.R.id.content)"));
                                NavController controller = MultiPageFragment.this.navController;
                                if (controller != null) {
                                    ObritraHtmlUtils.navigateIfCurrentDestination(controller, R.id.multiPageFragment, R.id.action_multiPageFragment_to_nav_auth, null);
                                }
                            }
                            // Each time this branch runs, these two observers replace the pair
                            // added the time before. They stay until the view is destroyed.
                            LiveData removeTokenResult = MultiPageFragment.getMiddlewareViewModel(MultiPageFragment.this).getRemoveTokenResult();
                            LifecycleOwner owner = MultiPageFragment.this.getViewLifecycleOwner();
                            MultiPageFragment tokenFragment = MultiPageFragment.this;
                            ErrorMessageDispatcher errorMessageDispatcher = new ErrorMessageDispatcher(tokenFragment, tokenMiddle);
                            if (MultiPageFragment.this.teamUploadTokenObserver != null) {
                                removeTokenResult.removeObserver(MultiPageFragment.this.teamUploadTokenObserver);
                            }
                            MultiPageFragment.this.teamUploadTokenObserver = new LiveDataObserver(errorMessageDispatcher, 27);
                            removeTokenResult.observe(owner, MultiPageFragment.this.teamUploadTokenObserver);
                            LiveData logoutResult = MultiPageFragment.getMiddlewareViewModel(MultiPageFragment.this).getLogoutResult();
                            LifecycleOwner logoutOwner = MultiPageFragment.this.getViewLifecycleOwner();
                            MultiPageFragment logoutFragment = MultiPageFragment.this;
                            SessionExpiredRedirectHandler redirectHandler = new SessionExpiredRedirectHandler(logoutFragment);
                            if (MultiPageFragment.this.teamUploadSessionObserver != null) {
                                logoutResult.removeObserver(MultiPageFragment.this.teamUploadSessionObserver);
                            }
                            MultiPageFragment.this.teamUploadSessionObserver = new LiveDataObserver(redirectHandler, 28);
                            logoutResult.observe(logoutOwner, MultiPageFragment.this.teamUploadSessionObserver);
                        } else {
                            SnackbarHelper toasts = MultiPageFragment.this.getToastsHelper();
                            Context context = MultiPageFragment.this.requireContext();
                            String text = StringBuilders.newStringBuilder(context, "requireContext()").append(response.getCode()).append(" - ").append(response.getMessage()).toString();
                            MultiPageFragment.this.getToastsHelper();
                            toasts.showSnackbarInGroup(context, text, (ViewGroup) MultiPageViewFinder.findActivityView(MultiPageFragment.this, android.R.id.content, "requireActivity().findVi\u2026yId(android.R.id.content)"));
                        }
                    } else {
                        // The file record returned by the upload is the only source of the
                        // document and element-type ids for the link.
                        FileRecord file = response.getFile();
                        if (file != null) {
                            MultiPageFragment fragment = MultiPageFragment.this;
                            NexusViewModel model = fragment.getNexusViewModel();
                            // Uses the same credentials and fixed values as the team lookup in
                            // onViewCreated.
                            NexusParams params = new NexusParams(null, null, null, null, fragment.token, fragment.areaId, fragment.roleId, 0, 1, null, 655);
                            String course = fragment.courseId;
                            if (course == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("courseId");
                            }
                            String element = fragment.elementId;
                            if (element == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("elementId");
                            }
                            // courseTeam comes from the TEAMID argument. Without it this throws,
                            // and the link request is not sent.
                            String team = fragment.courseTeam;
                            if (team == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("courseTeam");
                            }
                            // Both ids are converted with String.valueOf, so a number such as 42
                            // is sent as the text 42.
                            String documentId = String.valueOf(file.getDocumentoId());
                            String elementTypeId = String.valueOf(file.getTipoElementoId());
                            model.linkDeliveryTeam(params, new LinkDeliveryTeamHomeworkBody(course, element, "0", team, "true", documentId, elementTypeId, "1"));
                        }
                    }
                } else if (result instanceof Result.Failure) {
                    MultiPageFragment.dismissLoadingDialog(MultiPageFragment.this);
                    SnackbarHelper toasts = MultiPageFragment.this.getToastsHelper();
                    Context context = MultiPageFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    MultiPageFragment.this.getToastsHelper();
                    toasts.showSnackbarInGroup(context, "Error desconocido", (ViewGroup) MultiPageViewFinder.findActivityView(MultiPageFragment.this, android.R.id.content, "requireActivity().findVi\u2026yId(android.R.id.content)"));
                }

                return Unit.INSTANCE;
            }
        }
        TaskStateHandler taskStateHandler = new TaskStateHandler();
        submitTeamHomeworkResult.observe(teamOwner, new LiveDataObserver(taskStateHandler, 21));
        LiveData linkDeliveryTeamResult = this.getNexusViewModel().getLinkDeliveryTeamResult();
        LifecycleOwner linkOwner = this.getViewLifecycleOwner();
        // Handles the team link result, the last step of the team path. Its session handling
        // matches the other submission handlers, but its logout observer is a SwitchObserver. A
        // success with a document fills the confirmation like the individual path and also shows
        // the team name and the student list loaded by the team lookup.
        final class ConfirmResponseHandler extends Lambda implements Function1 {
            public ConfirmResponseHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                Result result = (Result) value;
                if (result instanceof Result.Success) {
                    // Closes the dialog left from the team upload step before the link response is
                    // examined.
                    MultiPageFragment.dismissLoadingDialog(MultiPageFragment.this);
                    NexusLinkDeliveryTeamResponse response = (NexusLinkDeliveryTeamResponse) ((Result.Success) result).value;
                    String message = response.getMessage();
                    if (message != null && message.length() != 0) {
                        // Exception type 2 with code 1001, 2011 or 2004 starts the expired-session
                        // path, as in the other submission handlers.
                        if (response.getExceptionType() == 2 && (response.getCode() == 1001 || response.getCode() == 2011 || response.getCode() == 2004)) {
                            MultiPageFragment.this.showLoadingDialog();
                            SharedPreferences preferences = MultiPageFragment.this.getSharedPreferences();
                            SharedEncryptedKeys.Companion keys = SharedEncryptedKeys.Companion;
                            String tokenMiddle = preferences.getString(keys.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "");
                            String fcmToken = MultiPageFragment.this.getSharedPreferences().getString(keys.getStorageKey(SharedEncryptedKeys.FCMTOKEN), "");
                            if (tokenMiddle != null && tokenMiddle.length() != 0 && fcmToken != null && fcmToken.length() != 0) {
                                MiddlewareTokenRegistrar.registerToken(fcmToken, MultiPageFragment.getMiddlewareViewModel(MultiPageFragment.this), tokenMiddle);
                            } else if (tokenMiddle != null && tokenMiddle.length() != 0 && (fcmToken == null || fcmToken.length() == 0)) {
                                MultiPageFragment.getMiddlewareViewModel(MultiPageFragment.this).logout(tokenMiddle);
                            } else {
                                SharedPreferences.Editor editor = MultiPageFragment.getEditor(MultiPageFragment.this);
                                SessionPreferencesCleaner.clearSessionPreferences(MultiPageFragment.this, "requireContext()", editor);
                                MultiPageFragment.dismissLoadingDialog(MultiPageFragment.this);
                                SnackbarHelper toasts = MultiPageFragment.this.getToastsHelper();
                                Context context = MultiPageFragment.this.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                MultiPageFragment.this.getToastsHelper();
                                toasts.showSnackbarInGroup(context, "Sesi\u00f3n Vencida", (ViewGroup) MultiPageViewFinder.findActivityView(MultiPageFragment.this, android.R.id.content, "requireActivity().findVi\u2026yId(android.R.id.content)"));
                                NavController controller = MultiPageFragment.this.navController;
                                if (controller != null) {
                                    ObritraHtmlUtils.navigateIfCurrentDestination(controller, R.id.multiPageFragment, R.id.action_multiPageFragment_to_nav_auth, null);
                                }
                            }

                            // Each time this branch runs, these two observers replace the pair
                            // added the time before. They stay until the view is destroyed.
                            LiveData removeTokenResult = MultiPageFragment.getMiddlewareViewModel(MultiPageFragment.this).getRemoveTokenResult();
                            LifecycleOwner owner = MultiPageFragment.this.getViewLifecycleOwner();
                            ToastMessageDispatcher toastMessageDispatcher = new ToastMessageDispatcher(MultiPageFragment.this, tokenMiddle);
                            if (MultiPageFragment.this.linkTokenObserver != null) {
                                removeTokenResult.removeObserver(MultiPageFragment.this.linkTokenObserver);
                            }
                            MultiPageFragment.this.linkTokenObserver = new LiveDataObserver(toastMessageDispatcher, 29);
                            removeTokenResult.observe(owner, MultiPageFragment.this.linkTokenObserver);
                            LiveData logoutResult = MultiPageFragment.getMiddlewareViewModel(MultiPageFragment.this).getLogoutResult();
                            LifecycleOwner logoutOwner = MultiPageFragment.this.getViewLifecycleOwner();
                            SessionExpiredDialogHandler dialogHandler = new SessionExpiredDialogHandler(MultiPageFragment.this);
                            if (MultiPageFragment.this.linkSessionObserver != null) {
                                logoutResult.removeObserver(MultiPageFragment.this.linkSessionObserver);
                            }
                            // Here the logout handler is wrapped in a SwitchObserver with 0 rather
                            // than a LiveDataObserver, and the stored field is typed to match.
                            MultiPageFragment.this.linkSessionObserver = new SwitchObserver(dialogHandler, 0);
                            logoutResult.observe(logoutOwner, MultiPageFragment.this.linkSessionObserver);
                        } else {
                            SnackbarHelper toasts = MultiPageFragment.this.getToastsHelper();
                            Context context = MultiPageFragment.this.requireContext();
                            String text = StringBuilders.newStringBuilder(context, "requireContext()").append(response.getCode()).append(" - ").append(response.getMessage()).toString();
                            MultiPageFragment.this.getToastsHelper();
                            toasts.showSnackbarInGroup(context, text, (ViewGroup) MultiPageViewFinder.findActivityView(MultiPageFragment.this, android.R.id.content, "requireActivity().findVi\u2026yId(android.R.id.content)"));
                        }
                    } else {
                        // A success without a document leaves the screen unchanged apart from the
                        // closed dialog.
                        Document docData = response.getDelivery().getDocumento();
                        if (docData != null) {
                            MultiPageFragment fragment = MultiPageFragment.this;
                            AnalyticsTracker tracker = fragment.getFirebaseAnalyticsHelper();
                            Pair[] eventParams = new Pair[1];
                            Boolean team = Boolean.TRUE;
                            eventParams[0] = new Pair<>("team", team);
                            AnalyticsTracker.trackWithDefaults(tracker, "event", "nexus-delivery-evidence", null, BundleKt.bundleOf(eventParams), 4);
                            DateTimeFormatter formatterIn = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
                            DateTimeFormatter formatterOut = DateTimeFormatter.ofPattern("dd/MMM/yyyy hh:mm a");
                            String date = LocalDateTime.parse((CharSequence) StringsKt.split(docData.getFechaCreacion(), new String[]{"."}, false, 0).get(0), formatterIn).format(formatterOut);
                            // The delivery mode comes from the response's getEnEquipo flag, not
                            // from the INTEAM argument.
                            boolean inTeam = response.getDelivery().getEnEquipo();
                            String task = fragment.taskName;
                            if (task == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("taskName");
                            }
                            fragment.binding.evidence.setText(task);
                            String course = fragment.courseName;
                            if (course == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("courseName");
                            }
                            fragment.binding.learningUnit.setText(course);
                            fragment.binding.docName.setText(docData.getNombre());
                            fragment.binding.docDate.setText(date);
                            fragment.binding.docDeliveryMode.setText(inTeam ? "En Equipo" : "Individual");
                            // Shows the name taken from the first roster, or an empty string if
                            // the team lookup never returned one.
                            fragment.binding.team.setText(fragment.teamName);
                            TextView toolbarLeftIcon2 = fragment.binding.toolbarLeftIcon2;
                            Intrinsics.checkNotNullExpressionValue(toolbarLeftIcon2, "binding.toolbarLeftIcon2");
                            ObritraHtmlUtils.setViewVisible(toolbarLeftIcon2, false);
                            TextView toolbarRightIcon2 = fragment.binding.toolbarRightIcon2;
                            Intrinsics.checkNotNullExpressionValue(toolbarRightIcon2, "binding.toolbarRightIcon2");
                            ObritraHtmlUtils.setViewVisible(toolbarRightIcon2, false);
                            ConstraintLayout inputNameLayout = fragment.binding.inputNameLayout;
                            Intrinsics.checkNotNullExpressionValue(inputNameLayout, "binding.inputNameLayout");
                            ObritraHtmlUtils.setViewVisible(inputNameLayout, false);
                            BottomAppBar bottomBar = fragment.binding.bottomBar;
                            Intrinsics.checkNotNullExpressionValue(bottomBar, "binding.bottomBar");
                            ObritraHtmlUtils.setViewVisible(bottomBar, false);
                            FloatingActionButton fab = fragment.binding.fab;
                            Intrinsics.checkNotNullExpressionValue(fab, "binding.fab");
                            ObritraHtmlUtils.setViewVisible(fab, false);
                            ConstraintLayout confirmLayout = fragment.binding.confirmLayout;
                            Intrinsics.checkNotNullExpressionValue(confirmLayout, "binding.confirmLayout");
                            ObritraHtmlUtils.setViewVisible(confirmLayout, true);
                            // Beyond what the individual path shows, the team label, team name and
                            // student list become visible, so the roster loaded in onViewCreated
                            // appears on the confirmation.
                            TextView teamLabel = fragment.binding.teamLabel;
                            Intrinsics.checkNotNullExpressionValue(teamLabel, "binding.teamLabel");
                            ObritraHtmlUtils.setViewVisible(teamLabel, true);
                            TextView teamView = fragment.binding.team;
                            Intrinsics.checkNotNullExpressionValue(teamView, "binding.team");
                            ObritraHtmlUtils.setViewVisible(teamView, true);
                            RecyclerView rvTeamStudents = fragment.binding.rvTeamStudents;
                            Intrinsics.checkNotNullExpressionValue(rvTeamStudents, "binding.rvTeamStudents");
                            ObritraHtmlUtils.setViewVisible(rvTeamStudents, true);
                            AnalyticsTracker.trackWithDefaults(fragment.getFirebaseAnalyticsHelper(), "screen", "nexus-entrega-finalizacion", "ConfirmLayoutView", null, 8);
                        }
                    }
                } else if (result instanceof Result.Failure) {
                    MultiPageFragment.dismissLoadingDialog(MultiPageFragment.this);
                    SnackbarHelper toasts = MultiPageFragment.this.getToastsHelper();
                    Context context = MultiPageFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    MultiPageFragment.this.getToastsHelper();
                    toasts.showSnackbarInGroup(context, "Error desconocido", (ViewGroup) MultiPageViewFinder.findActivityView(MultiPageFragment.this, android.R.id.content, "requireActivity().findVi\u2026yId(android.R.id.content)"));
                }
                return Unit.INSTANCE;
            }
        }
        ConfirmResponseHandler confirmResponseHandler = new ConfirmResponseHandler();
        // This is the last observer registered, and it completes the team path started by the
        // upload observer above.
        linkDeliveryTeamResult.observe(linkOwner, new LiveDataObserver(confirmResponseHandler, 22));
    }

    /**
     * Returns the one cached Editor. The first call also opens the preferences through
     * securityHelper, so it needs the fragment attached to a context.
     */
    public static final SharedPreferences.Editor getEditor(MultiPageFragment fragment) {
        Object editor = fragment.editorProvider.getValue();
        Intrinsics.checkNotNullExpressionValue(editor, "<get-editor>(...)");
        return (SharedPreferences.Editor) editor;
    }

    /**
     * Resolves the middleware view model on first call. Only the expired-session branches of the
     * four result handlers use it.
     */
    public static final Middleware2ViewModel getMiddlewareViewModel(MultiPageFragment fragment) {
        return (Middleware2ViewModel) fragment.middlewareViewModel.getValue();
    }

    /**
     * Does nothing when no dialog was created or it is already closed. Using cancel rather than
     * dismiss also runs any cancel listener set on the dialog before it is dismissed.
     */
    public static final void dismissLoadingDialog(MultiPageFragment fragment) {
        Dialog dialog = fragment.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    /**
     * Sends the element id, element type id, course id and course name to the task detail
     * destination. Each of these fields must have come from the arguments, and a missing one
     * throws before any navigation. The element id travels under the key ID, while this fragment
     * receives it as ELEMENTID.
     */
    public final void navigateToTaskDetail() {
        Pair[] args = new Pair[4];
        String element = this.elementId;

        if (element == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elementId");
        }

        args[0] = new Pair<>("ID", element);

        String elementType = this.elementTypeId;

        if (elementType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elementTypeId");
        }

        args[1] = new Pair<>("ELEMENTTYPEID", elementType);
        String course = this.courseId;

        if (course == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseId");
        }

        args[2] = new Pair<>("COURSEID", course);
        String name = this.courseName;

        if (name == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseName");
        }

        args[3] = new Pair<>("COURSENAME", name);
        // bundleOf turns each pair into a String entry under its key.
        Bundle bundle = BundleKt.bundleOf(args);
        NavController controller = this.navController;
        if (controller != null) {
            // Navigation goes through navigateIfCurrentDestination with this fragment's
            // destination id. It is skipped when navController is null, for example if the back
            // press comes before onViewCreated has run.
            ObritraHtmlUtils.navigateIfCurrentDestination(controller, R.id.multiPageFragment, R.id.action_multiPageFragment_to_taskDetailFragment2, bundle);
        }

    }

    /**
     * Rebinds both previews to the current pages list: a ViewPager slider with a page counter, and
     * a four-column grid used for drag reordering. New adapters are created on each call, so
     * calling it after pages changes is how both views pick up additions, removals or the order
     * left by onMove.
     */
    public final void setupPreviewAdapters() {
        View rotateBtn = this.binding.rotateBtn;
        Intrinsics.checkNotNullExpressionValue(rotateBtn, "binding.rotateBtn");

        // 0 is View.VISIBLE. The counter is reset only while the rotate button shows; with three
        // pages it reads Pág. 1 de 3.
        if (rotateBtn.getVisibility() == 0) {
            String pagetext = "P\u00e1g. 1 de " + this.pages.size();
            Collection pageList = this.pages;
            // An empty list would otherwise read Pág. 1 de 0, so it is replaced by Pág. 0 de 0.
            if (pageList == null || pageList.isEmpty()) {
                pagetext = "P\u00e1g. 0 de 0";
            }

            this.binding.pagination.setText(pagetext);
        }

        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        List<Bitmap> sliderPages = this.pages;
        ImageSliderAdapter sliderAdapter = new ImageSliderAdapter(context, sliderPages);

        this.binding.slider.setAdapter(sliderAdapter);
        ViewPager slider = this.binding.slider;
        // Only onPageSelected does any work: it records the page and rewrites the counter. The
        // other two callbacks are required by the interface and left empty.
        final class PageChangeListener implements ViewPager.OnPageChangeListener {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based and the counter is 1-based. For example, position 2 with
                // five pages sets currentPage to 2 and shows Pág. 3 de 5.
                MultiPageFragment.this.currentPage = position;
                String pagetext = "P\u00e1g. " + (position + 1) + " de " + MultiPageFragment.this.pages.size();
                MultiPageFragment.this.binding.pagination.setText(pagetext);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        }
        PageChangeListener pageChangeListener = new PageChangeListener();

        // addOnPageChangeListener adds rather than replaces, so each call of this method leaves
        // one more listener on the slider. They all write the same values.
        slider.addOnPageChangeListener(pageChangeListener);

        RecyclerView imagesView = this.binding.rvImgs;
        Context gridContext = this.requireContext();

        // Four columns, with orientation 1 for vertical scrolling, not reversed.
        GridLayoutManager gln = new GridLayoutManager(gridContext, 4, 1, false);
        imagesView.setLayoutManager(gln);
        RecyclerView imagesList = this.binding.rvImgs;
        Context adapterContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(adapterContext, "requireContext()");
        List<Bitmap> scanPages = this.pages;

        // The grid adapter holds the same list as the slider adapter, so the in-place swaps in
        // onMove are seen by both, though the slider redraws only when it is refreshed.
        imagesList.setAdapter(new MultiTypeAdapter(adapterContext, R.layout.li_scan_item, scanPages, null, null));

    }

    /**
     * Replaces any showing loading dialog with a new one built by DialogFactory, so at most one
     * dialog created here is showing at a time. The new dialog is stored in loadingDialog, which
     * dismissLoadingDialog and each of the four result handlers read. It needs an attached
     * context, as requireContext throws otherwise.
     */
    public final void showLoadingDialog() {
        Dialog dialog = this.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }

        Context context = this.requireContext();
        Dialog loadingDialog = DialogFactory.createDialog(context, "requireContext()", context);

        Window window = loadingDialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so only the dialog's own layout is drawn over the
            // screen.
            WindowUtils.setBackgroundColor(0, window);
        }

        Window dialogWindow = loadingDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setFeatureDrawableAlpha(0, 55);
        }

        DialogConfigUtils.configure(loadingDialog, R.layout.layout_dialog, false, false);
        // Stored only after configuration, so a dismiss that arrives before this point still sees
        // the previous dialog.
        this.loadingDialog = loadingDialog;
    }

    /**
     * Shares a captured image and restores the toolbar afterwards. A null path does nothing at
     * all. Otherwise, when the path text is non-empty, the file is decoded, copied into the shared
     * image store and offered through a chooser. In both the empty and non-empty cases, the
     * confirm toolbar root and the end button are then made visible.
     */
    @Override
    public void shareImage(String path) {
        if (path != null) {
            File file = new File(path);
            String filePath = file.toString();
            Intrinsics.checkNotNullExpressionValue(filePath, "file.toString()");

            if (filePath.length() > 0) {
                // The path is read relative to /sdcard/, while the stored image's title uses only
                // the final file-name part.
                Bitmap bitmap = BitmapFactory.decodeFile("/sdcard/" + path);

                // decodeFile returns null for a missing or undecodable file, and this check then
                // throws NullPointerException before anything is shared.
                Intrinsics.checkNotNullExpressionValue(bitmap, "decodeFile(\"/sdcard/${path}\")");
                // insertImage copies the bitmap into the shared image store and returns its
                // content URI as a string, or null on failure, which the next check turns into an
                // exception.
                String imageUri = MediaStore.Images.Media.insertImage(this.requireContext().getContentResolver(), bitmap, file.getName(), null);
                Intrinsics.checkNotNullExpressionValue(imageUri, "insertImage(\n           \u2026ull\n                    )");

                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", Uri.parse(imageUri));
                intent.setType("image/*");
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // content URI.
                intent.addFlags(1);
                this.startActivity(Intent.createChooser(intent, "Compartir"));
            }

            ((RelativeLayout) this.binding.confirmToolbar.rootView).setVisibility(0);
            // 0 is View.VISIBLE. This runs for every non-null path, even when nothing was shared.
            this.binding.endBtn.setVisibility(0);
        }

    }

    /**
     * Ignores the title and message it receives and always shows the
     * device_caracteristic_not_compatible string as an info snackbar. Before that, it makes the
     * confirm toolbar root and the end button visible again.
     */
    @Override
    public void showIncompatibleDevice(String title, String message) {
        ((RelativeLayout) this.binding.confirmToolbar.rootView).setVisibility(0);
        this.binding.endBtn.setVisibility(0);

        SnackbarHelper toasts = this.getToastsHelper();

        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        String text = this.getString(R.string.device_caracteristic_not_compatible);

        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.devic\u2026cteristic_not_compatible)");
        this.getToastsHelper();
        toasts.showInfoSnackbar(context, text, (ViewGroup) MultiPageViewFinder.findActivityView(this, android.R.id.content, "requireActivity().findVi\u2026yId(android.R.id.content)"));

    }

    /**
     * Sets up only lazies, defaults and registrations, and none of them touch the context until
     * first use. The preferences, editor and view models resolve on first access, which here
     * happens no earlier than onViewCreated. The result launcher is registered now because
     * registerForActivityResult must be called before the fragment is created.
     */
    public MultiPageFragment() {
        final class SecurityHelperProvider extends Lambda implements Function0 {
            public SecurityHelperProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                MultiPageFragment fragment = MultiPageFragment.this;
                SecurityHelper helper = fragment.securityHelper;
                if (helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("securityHelper");
                }

                Context context = fragment.requireContext();

                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Runs on the first getSharedPreferences. It needs securityHelper set and the
                // fragment attached, or requireContext throws IllegalStateException.
                return helper.getEncryptedPreferences(context);
            }
        }
        this.sharedPreferences = LazyKt.lazy(new SecurityHelperProvider());

        final class EditorProvider extends Lambda implements Function0 {
            public EditorProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                MultiPageFragment fragment = MultiPageFragment.this;
                int defaultIndex = MultiPageFragment.DEFAULT_INDEX;
                // Opens a single Editor from the cached preferences, and getEditor returns this
                // same object every time.
                return fragment.getSharedPreferences().edit();
            }
        }
        this.editorProvider = LazyKt.lazy(new EditorProvider());

        // Empty until onViewCreated reads the stored token.
        this.token = "";

        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE skips synchronization for the two owner lazies, so each must be read from a single
        // thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Lazy ownerLazy = LazyKt.lazy(mode, new ViewModelStoreOwnerProvider(fragmentProvider));

        // The view model is built on the first getValue, using the owner resolved through
        // ownerLazy for its store, creation extras and factory.
        this.nexusViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NexusViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy), new ViewModelFactoryResolver(this, ownerLazy));
        FragmentAccessor fragmentAccessor = new FragmentAccessor(this);

        Lazy accessorLazy = LazyKt.lazy(mode, new ViewModelStoreOwnerAccessor(fragmentAccessor));
        // The middleware view model has its own owner lazy and helpers, so resolving one view
        // model does not resolve the other.
        this.middlewareViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(Middleware2ViewModel.class), new ViewModelStoreAccessor(accessorLazy), new CreationExtrasAccessor(null, accessorLazy), new ViewModelFactoryResolverCopy(this, accessorLazy));
        this.lazyDefaultHelper = LazyKt.lazy((Function0) GsonProvider.INSTANCE);
        // An empty default keeps the team confirmation from showing null when no roster arrived.
        this.teamName = "";
        // Results from activities started through this launcher go to MultiPageCameraCallback with
        // 0, and the other instance with 1 handles bottom navigation.
        ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiPageCameraCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026        }\n        }\n    }");

        this.resultLauncher = launcher;
        // Pages drag in all four directions. Swipe flags are 0, so swiping is disabled and
        // onSwiped never receives a swipe.
        this.itemTouchCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();

                // Moves the page in the pages list, as the grid moves it. With pages A B C, moving
                // position 0 onto 2 gives B C A. The slider shows the new order after
                // setupPreviewAdapters runs again.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(MultiPageFragment.this.pages, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(MultiPageFragment.this.pages, i, i - 1);
                    }
                }
                // The list was already reordered above, so notifyItemMoved lets the grid animate
                // the single move with holders and data in agreement.
                RecyclerView.Adapter adapter = recyclerView.getAdapter();

                if (adapter != null) {
                    adapter.notifyItemMoved(fromPosition, toPosition);
                }

                // Returning true tells ItemTouchHelper the move was accepted, so the drag
                // continues from the new position and can call onMove again.
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            }
        };
    }

    /**
     * Resolves the view model on first call. Every request and result stream in onViewCreated goes
     * through it.
     */
    public final NexusViewModel getNexusViewModel() {
       return (NexusViewModel) this.nexusViewModel.getValue();
    }

    /**
     * Throws an uninitialized-property exception when the field was never set, so tracking calls
     * fail loudly rather than skipping.
     */
    public final AnalyticsTracker getFirebaseAnalyticsHelper() {
        AnalyticsTracker tracker = this.firebaseAnalyticsHelper;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
        }

        return tracker;
    }

    /**
     * Opens the preferences on first call through securityHelper and returns the cached instance
     * afterwards.
     */
    public final SharedPreferences getSharedPreferences() {
        return (SharedPreferences) this.sharedPreferences.getValue();
    }

    /**
     * Throws an uninitialized-property exception when the field was never set. The snackbar calls
     * above read it twice and use the first result.
     */
    public final SnackbarHelper getToastsHelper() {
        SnackbarHelper helper = this.toastsHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toastsHelper");
        }

        return helper;
    }

    /**
     * Registers the back-press handler with this fragment as its lifecycle owner, so it is active
     * only while the fragment is started and is removed when the fragment is destroyed. It is
     * added before any view exists, and its handler relies on binding having been set by the time
     * back is pressed.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        super.onAttach(context);
        OnBackPressedCallback onBackPressedCallbackTask = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                View confirmLayout = MultiPageFragment.this.binding.confirmLayout;
                Intrinsics.checkNotNullExpressionValue(confirmLayout, "binding.confirmLayout");

                // The checks run in order: the confirmation layout first, then the preview state
                // marked by toolbarLeftIcon2, then whether pages exist. Each match returns before
                // the later checks run.
                if (confirmLayout.getVisibility() == 0) {
                    MultiPageFragment.this.navigateToTaskDetail();
                    return;
                }

                View toolbarLeftIcon2 = MultiPageFragment.this.binding.toolbarLeftIcon2;
                Intrinsics.checkNotNullExpressionValue(toolbarLeftIcon2, "binding.toolbarLeftIcon2");
                // When toolbarLeftIcon2 shows, back returns to the scan bar by selecting
                // mi_scan_preview, which also runs the item-selected listener set in
                // onViewCreated.
                if (toolbarLeftIcon2.getVisibility() == 0) {
                    ConstraintLayout scanBar = MultiPageFragment.this.binding.scanBar;
                    Intrinsics.checkNotNullExpressionValue(scanBar, "binding.scanBar");
                    ObritraHtmlUtils.setViewVisible(scanBar, true);
                    MultiPageFragment.this.binding.bottomNavigationView.setSelectedItemId(R.id.mi_scan_preview);
                    return;
                }

                Collection pageList = MultiPageFragment.this.pages;
                // With pages captured, the user must confirm in a dialog, where the Si button runs
                // DialogCancelListener with 1 and No uses DEFAULT_CANCEL. With no pages, back goes
                // straight to task detail.
                if (pageList != null && !pageList.isEmpty()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MultiPageFragment.this.getActivity());

                    builder.setTitle("Cancelar");
                    builder.setMessage("\u00bfSeguro que desea cancelar el proceso de escaneo de documento? Perder\u00e1 todo el progreso.");
                    builder.setPositiveButton("Si", new DialogCancelListener(MultiPageFragment.this, 1));
                    builder.setNegativeButton("No", CancelDialogClickListener.DEFAULT_CANCEL);
                    builder.create().show();
                } else {
                    MultiPageFragment.this.navigateToTaskDetail();
                }

            }
        };

        // The dispatcher lets the most recently added enabled callback handle back first, so a
        // callback added later by another component takes precedence over this one.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallbackTask);
    }

    /**
     * Copies the navigation arguments into fields; it runs after onAttach and before onCreateView.
     * A missing string key leaves its field null, and the later read of that field throws an
     * uninitialized-property exception. With no arguments at all, every field keeps its default.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();

        if (args != null) {

            String typeelementId = args.getString("ELEMENTTYPEID");

            if (typeelementId != null) {

                this.elementTypeId = typeelementId;
            }
            String elementId = args.getString("ELEMENTID");

            if (elementId != null) {
                this.elementId = elementId;
            }
            // getBoolean returns false for a missing key, so the individual confirmation then
            // shows Individual.
            this.inTeam = args.getBoolean("INTEAM");

            String courseId = args.getString("COURSEID");

            if (courseId != null) {
                this.courseId = courseId;
            }
            String courseName = args.getString("COURSENAME");

            if (courseName != null) {
                this.courseName = courseName;
            }

            String taskName = args.getString("TASKNAME");

            if (taskName != null) {
                this.taskName = taskName;
            }
            // The team id argument is stored as courseTeam and is needed only for the team link
            // request.
            String teamId = args.getString("TEAMID");

            if (teamId != null) {
                this.courseTeam = teamId;
            }
        }
    }

    /**
     * Logs the preview screen each time the fragment resumes, so returning from another activity
     * or screen logs it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackWithDefaults(this.getFirebaseAnalyticsHelper(), "screen", "nexus-entrega-preview", "MultiPageFragment", null, 8);
    }
}
