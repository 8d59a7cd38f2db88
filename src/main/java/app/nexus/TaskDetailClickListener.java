/*
 * Handles clicks on the task detail screen through a single listener whose branch number, fixed at
 * construction, picks the action. Most branches change the visibility of layouts held in the
 * fragment's binding. Some then retry loading, request resources or deliveries through the
 * NexusViewModel, capture the confirmation layout as a photo, or navigate away. Branches 7 to 11
 * form a delivery selection flow that shares the fragment's useAlternateDelivery flag. Branch 7
 * opens the mode or type chooser, 8 and 9 set the flag, and 10 and 11 pass it to
 * selectDeliveryType. Any branch that reads a fragment property still holding null throws
 * UninitializedPropertyAccessException.
 */
package app.nexus;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.google.android.material.tabs.TabLayout;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;
import com.valritro.uanlapp.ui.viewmodel.NexusViewModel;

import app.remote.BodyResources;
import app.remote.DeliveriesBody;
import app.ui.AnalyticsTracker;
import app.ui.ObritraHtmlUtils;
import kotlin.Pair;
import kotlin.UninitializedPropertyAccessException;
import nexus.dto.NexusParams;
import screenshot.PhotoCapture;

import java.util.UUID;

// Atiende los clics de TaskDetailFragment; branch indica qué acción se ejecuta.
public final class TaskDetailClickListener implements View.OnClickListener {
    /**
     * Selects the switch case in onClick. Values 0 to 13 have their own case, and any other value,
     * negative ones included, falls to the default case.
     */
    public final int branch;
    /**
     * Fragment whose binding, properties and methods every case reads or changes. It is held by
     * reference, so flag changes made here, such as useAlternateDelivery, are seen by the
     * fragment.
     */
    public final TaskDetailFragment fragment;

@Override
public final void onClick(View it) {
    switch (branch) {
        // Case 0 and case 3 differ only in which placeholder they pass to setViewVisible with
        // false; both then call retryLoad.
        case 0: {
            TaskDetailFragment fragment = this.fragment;
            ConstraintLayout placeholder = fragment.binding.placeholder;
    
            ObritraHtmlUtils.setViewVisible(placeholder, false);
            fragment.retryLoad();
            break;
        }
        // Cases 1 and 12 run the same steps: leave the confirmation layout, set textL, textK and
        // listFour to INVISIBLE, show the main layout and select the third tab.
        case 1: {
            TaskDetailFragment fragment = this.fragment;
            ConstraintLayout confirmLayout = fragment.binding.confirmLayout;
    
            ObritraHtmlUtils.setViewVisible(confirmLayout, false);
            // 4 is View.INVISIBLE, so these views keep their space in the layout while not drawn,
            // unlike GONE.
            fragment.binding.textL.setVisibility(4);
            fragment.binding.textK.setVisibility(4);
            fragment.binding.listFour.setVisibility(4);
            ConstraintLayout mainLayout = fragment.binding.mainLayout;
    
            ObritraHtmlUtils.setViewVisible(mainLayout, true);
            // getTabAt returns null when the tab layout has fewer than three tabs, so select runs
            // only when index 2 exists.
            TabLayout.Tab tab = fragment.binding.tabLayout.getTabAt(2);
            if (tab != null) {
                tab.select();
            }
            break;
        }
        case 2: {
            TaskDetailFragment fragment = this.fragment;
            ((RelativeLayout) fragment.binding.header.rootView).setVisibility(4);
            fragment.binding.textA.setVisibility(4);
            ConstraintLayout confirmLayout = fragment.binding.confirmLayout;
    
            PhotoCapture capture = new PhotoCapture(confirmLayout);
    
            // The fragment is assigned as listener, so it must be of the listener type that
            // PhotoCapture declares.
            capture.listener = fragment;
            // A random UUID makes each file name distinct, for example CAPTURA followed by a
            // 36-character UUID string; the extension is set separately below.
            capture.fileName = "CAPTURA" + UUID.randomUUID();
            capture.quality = 88;
            capture.extension = ".jpg";
            // capture is called last, after every setting above has been assigned.
            capture.capture();
            break;
        }
        case 3: {
            TaskDetailFragment fragment = this.fragment;
            ConstraintLayout placeholderContent = fragment.binding.placeholderContent;
    
            ObritraHtmlUtils.setViewVisible(placeholderContent, false);
            fragment.retryLoad();
            break;
        }
        case 4: {
            TaskDetailFragment fragment = this.fragment;
            ConstraintLayout placeholderResources = fragment.binding.placeholderResources;
    
            // The placeholder is changed before the null checks below, so a throw leaves this
            // setViewVisible call already done and no request sent.
            ObritraHtmlUtils.setViewVisible(placeholderResources, false);
            NexusViewModel model = fragment.getNexusViewModel();
            // Cases 4 and 5 build identical NexusParams from the fragment's token, academicAreaId
            // and rollId; the other arguments are fixed values.
            NexusParams p0 = new NexusParams(null, null, null, null, fragment.token, fragment.academicAreaId, fragment.rollId, 0, 1, null, 655);
            String str2 = fragment.courseId;
    
            // courseId, elementId and elementTypeId are checked in that order, so the first null
            // one is the one named in the exception message.
            if (!(str2 != null)) {
    
                throw new UninitializedPropertyAccessException("lateinit property courseId has not been initialized");
            }
            String str3 = fragment.elementId;
    
            if (!(str3 != null)) {
    
                throw new UninitializedPropertyAccessException("lateinit property elementId has not been initialized");
            }
            String str4 = fragment.elementTypeId;
    
            if (!(str4 != null)) {
    
                throw new UninitializedPropertyAccessException("lateinit property elementTypeId has not been initialized");
            }
            BodyResources params = new BodyResources(str2, str3, str4);
    
            // The request goes through the view model; this case itself returns nothing and
            // changes nothing else.
            model.resources(p0, params);
            break;
        }
        // Same flow as case 4, but it builds a DeliveriesBody and calls deliveries instead of
        // resources.
        case 5: {
            TaskDetailFragment fragment = this.fragment;
            ConstraintLayout placeholderDeliveries = fragment.binding.placeholderDeliveries;
    
            ObritraHtmlUtils.setViewVisible(placeholderDeliveries, false);
            NexusViewModel model2 = fragment.getNexusViewModel();
            NexusParams p02 = new NexusParams(null, null, null, null, fragment.token, fragment.academicAreaId, fragment.rollId, 0, 1, null, 655);
            String str = fragment.courseId;
    
            if (!(str != null)) {
    
                throw new UninitializedPropertyAccessException("lateinit property courseId has not been initialized");
            }
            String str5 = fragment.elementId;
    
            if (!(str5 != null)) {
    
                throw new UninitializedPropertyAccessException("lateinit property elementId has not been initialized");
            }
            String str6 = fragment.elementTypeId;
    
            if (!(str6 != null)) {
    
                throw new UninitializedPropertyAccessException("lateinit property elementTypeId has not been initialized");
            }
            DeliveriesBody params2 = new DeliveriesBody(str, str5, str6);
    
            model2.deliveries(p02, params2);
            break;
        }
        case 6: {
            TaskDetailFragment fragment = this.fragment;
            NavController p03 = fragment.navController;
    
            // With no navController the click does nothing at all, not even the property checks
            // below.
            if (p03 != null) {
                // All six properties are checked and put in the bundle before the fromLearningUnit
                // test, so a null one throws even on the path that ends up passing no bundle.
                Pair[] pairArr = new Pair[6];
                String str7 = fragment.courseId;
    
                if (!(str7 != null)) {
    
                    throw new UninitializedPropertyAccessException("lateinit property courseId has not been initialized");
                }
                pairArr[0] = new Pair("COURSEID", str7);
                String str8 = fragment.learningUnit;
    
                if (!(str8 != null)) {
    
                    throw new UninitializedPropertyAccessException("lateinit property learningUnit has not been initialized");
                }
                pairArr[1] = new Pair("COURSENAME", str8);
                String str9 = fragment.courseProfessor;
    
                if (!(str9 != null)) {
    
                    throw new UninitializedPropertyAccessException("lateinit property courseProfessor has not been initialized");
                }
                pairArr[2] = new Pair("COURSEPROFESSOR", str9);
                String str10 = fragment.welcome;
    
                if (!(str10 != null)) {
    
                    throw new UninitializedPropertyAccessException("lateinit property welcome has not been initialized");
                }
                pairArr[3] = new Pair("WELCOME", str10);
                String str11 = fragment.dates;
    
                if (!(str11 != null)) {
    
                    throw new UninitializedPropertyAccessException("lateinit property dates has not been initialized");
                }
                pairArr[4] = new Pair("DATES", str11);
                String str12 = fragment.imgUrl;
    
                if (!(str12 != null)) {
    
                    throw new UninitializedPropertyAccessException("lateinit property imgUrl has not been initialized");
                }
                pairArr[5] = new Pair("IMGURL", str12);
                Bundle param = BundleKt.bundleOf(pairArr);
                // Only the learning unit route receives the bundle; the other action is given null
                // arguments. Both calls pass taskDetailFragment2 as the destination id to
                // navigateIfCurrentDestination.
                if (fragment.fromLearningUnit) {
                    ObritraHtmlUtils.navigateIfCurrentDestination(p03, R.id.taskDetailFragment2, R.id.action_taskDetailFragment2_to_learningUnitDetailFragment2, param);
                } else {
                    ObritraHtmlUtils.navigateIfCurrentDestination(p03, R.id.taskDetailFragment2, R.id.action_taskDetailFragment2_to_nexusTempFragment, null);
                }
            }
            break;
        }
        case 7: {
            TaskDetailFragment fragment = this.fragment;
            String screen2 = "screen";
            String action;
            String label;
            // With delivery modes, the mode chooser opens and the flag is left as it is. Without
            // them, the flag is reset to false and the type chooser opens directly, the same steps
            // case 8 runs.
            if (fragment.hasDeliveryModes) {
                ConstraintLayout deliveryModeLayout = fragment.binding.deliveryModeLayout;
                ObritraHtmlUtils.setViewVisible(deliveryModeLayout, true);
                action = "nexus-entrega-seleccionar-tipo";
                label = "DeliveryModeLayoutView";
            } else {
                fragment.useAlternateDelivery = false;
                ConstraintLayout deliveryTypeLayout = fragment.binding.deliveryTypeLayout;
                ObritraHtmlUtils.setViewVisible(deliveryTypeLayout, true);
                action = "nexus-entrega-seleccionar-tipo-documento";
                label = "DeliveryTypeLayoutView";
            }
            // The analytics action and label follow the path taken, while the screen argument is
            // always the literal "screen".
            AnalyticsTracker.trackWithDefaults(fragment.getAnalyticsTracker(), screen2, action, label, null, 8);
            break;
        }
        case 8: {
            TaskDetailFragment fragment = this.fragment;
            fragment.useAlternateDelivery = false;
            ConstraintLayout deliveryTypeLayout2 = fragment.binding.deliveryTypeLayout;
            ObritraHtmlUtils.setViewVisible(deliveryTypeLayout2, true);
            break;
        }
        // Only this case sets useAlternateDelivery to true; cases 7 and 8 reset it to false.
        case 9: {
            TaskDetailFragment fragment = this.fragment;
            fragment.useAlternateDelivery = true;
            ConstraintLayout deliveryTypeLayout3 = fragment.binding.deliveryTypeLayout;
            ObritraHtmlUtils.setViewVisible(deliveryTypeLayout3, true);
            break;
        }
        case 10: {
            TaskDetailFragment fragment = this.fragment;
            // Passes type 1 with whatever flag cases 7 to 9 left, then closes both chooser
            // layouts; case 11 does the same with type 2.
            fragment.selectDeliveryType(1, fragment.useAlternateDelivery);
            ConstraintLayout deliveryTypeLayout4 = fragment.binding.deliveryTypeLayout;
            ObritraHtmlUtils.setViewVisible(deliveryTypeLayout4, false);
            ConstraintLayout deliveryModeLayout2 = fragment.binding.deliveryModeLayout;
            ObritraHtmlUtils.setViewVisible(deliveryModeLayout2, false);
            break;
        }
        case 11: {
            TaskDetailFragment fragment = this.fragment;
            fragment.selectDeliveryType(2, fragment.useAlternateDelivery);
            ConstraintLayout deliveryTypeLayout5 = fragment.binding.deliveryTypeLayout;
            ObritraHtmlUtils.setViewVisible(deliveryTypeLayout5, false);
            ConstraintLayout deliveryModeLayout3 = fragment.binding.deliveryModeLayout;
            ObritraHtmlUtils.setViewVisible(deliveryModeLayout3, false);
            break;
        }
        case 12: {
            TaskDetailFragment fragment = this.fragment;
            ConstraintLayout confirmLayout2 = fragment.binding.confirmLayout;
    
            ObritraHtmlUtils.setViewVisible(confirmLayout2, false);
            fragment.binding.textL.setVisibility(4);
            fragment.binding.textK.setVisibility(4);
            fragment.binding.listFour.setVisibility(4);
            ConstraintLayout mainLayout2 = fragment.binding.mainLayout;
    
            ObritraHtmlUtils.setViewVisible(mainLayout2, true);
            TabLayout.Tab tab2 = fragment.binding.tabLayout.getTabAt(2);
            if (tab2 != null) {
                tab2.select();
            }
            break;
        }
        // Closes the mode chooser and returns to the main layout without touching
        // useAlternateDelivery.
        case 13: {
            TaskDetailFragment fragment = this.fragment;
            ConstraintLayout deliveryModeLayout4 = fragment.binding.deliveryModeLayout;
    
            ObritraHtmlUtils.setViewVisible(deliveryModeLayout4, false);
            ConstraintLayout mainLayout3 = fragment.binding.mainLayout;
    
            ObritraHtmlUtils.setViewVisible(mainLayout3, true);
            break;
        }
        // Reached by any branch outside 0 to 13; it closes the type chooser and returns to the
        // main layout.
        default: {
            TaskDetailFragment fragment = this.fragment;
            ConstraintLayout deliveryTypeLayout6 = fragment.binding.deliveryTypeLayout;
    
            ObritraHtmlUtils.setViewVisible(deliveryTypeLayout6, false);
            ConstraintLayout mainLayout4 = fragment.binding.mainLayout;
    
            ObritraHtmlUtils.setViewVisible(mainLayout4, true);
            break;
        }
    }
}

/**
 * branch is stored before fragment. Both fields are final, so the pairing of fragment and action
 * is fixed for the listener's lifetime.
 */
public TaskDetailClickListener(TaskDetailFragment fragment, int branch) {
    this.branch = branch;
    switch (branch) {
        default:
            this.fragment = fragment;
            break;
    }
}
}
