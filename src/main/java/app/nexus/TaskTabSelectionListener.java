/*
 * Maps tab positions to sections of the task detail screen: 0 is content, 1 is resources and 2 is
 * deliveries. Each branch reads fragment.binding before every view, hides the other two sections'
 * layouts, placeholders, loading views and lists, and then shows its own list. Tabs 1 and 2 then
 * call the fragment's Nexus view model with the token, academic area, roll, course, element and
 * element-type ids stored on the fragment. Tab 0 only hands the evidences or items the fragment
 * already holds to showEvidences or populateItems. Tabs 0 and 2 need elementTypeId to parse as a
 * decimal integer.
 */
package app.nexus;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;
import com.valritro.uanlapp.utilities.NexusHomeworkElementType;

import java.util.Collection;

import app.remote.BodyResources;
import app.remote.DeliveriesBody;
import app.ui.ObritraHtmlUtils;
import app.ui.binding.HomeScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import nexus.dto.NexusParams;

/**
 * Keeps the task detail sections in step with the selected tab of TaskDetailFragment. Only
 * onTabSelected does work; the other two are left empty on purpose.
 */
public final class TaskTabSelectionListener implements TabLayout.OnTabSelectedListener {

    /**
     * The fragment supplies the binding, the request ids and token, the cached evidences and items
     * and the view model; the listener keeps no state of its own beyond this reference.
     */
    public final TaskDetailFragment fragment;

    /**
     * fragment.binding is not read until a tab is selected, so it may still be unset when the
     * listener is built and attached.
     */
    public TaskTabSelectionListener(TaskDetailFragment fragment) { this.fragment = fragment; }

    /**
     * The view changes in a branch run one after another with no rollback, so if binding turns
     * null partway through, the exception leaves the earlier views already changed.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A null tab changes nothing. A tab position other than 0, 1 or 2 also changes nothing.
        if (tab != null) {
            // Cases appear as 1, 2, 0, but each ends in break or at the end of the switch, so no
            // case falls into the next.
            switch (tab.getPosition()) {
                // Resources tab. Example: picking the second tab gives position 1, so
                // taskResourcesLayout and rvTaskResources end visible and a resources request is
                // sent.
                case 1: {
                    // binding is read fresh before each view instead of once; a null value makes
                    // throwUninitializedPropertyAccessException throw
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
                    HomeScreenBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Of the three section layouts only taskResourcesLayout is set visible on this
                    // tab; the content and deliveries layouts are set hidden first.
                    ConstraintLayout taskContent = binding.taskContentLayout;
                    // checkNotNullExpressionValue throws NullPointerException for a null view; the
                    // quoted text only becomes that exception's message and is not looked up.
                    Intrinsics.checkNotNullExpressionValue(taskContent, "binding.taskContentLayout");
                    ObritraHtmlUtils.setViewVisible(taskContent, false);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout taskResources = binding.taskResourcesLayout;
                    Intrinsics.checkNotNullExpressionValue(taskResources, "binding.taskResourcesLayout");
                    ObritraHtmlUtils.setViewVisible(taskResources, true);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout taskDeliveries = binding.taskDeliveriesLayout;
                    Intrinsics.checkNotNullExpressionValue(taskDeliveries, "binding.taskDeliveriesLayout");
                    ObritraHtmlUtils.setViewVisible(taskDeliveries, false);

                    // Esconde los placeholders
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Hiding the content and deliveries placeholders keeps another tab's
                    // empty-state view from showing while this tab is selected.
                    ConstraintLayout placeholderContent = binding.placeholderContent;
                    Intrinsics.checkNotNullExpressionValue(placeholderContent, "binding.placeholderContent");
                    ObritraHtmlUtils.setViewVisible(placeholderContent, false);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout placeholderDeliveries = binding.placeholderDeliveries;
                    Intrinsics.checkNotNullExpressionValue(placeholderDeliveries, "binding.placeholderDeliveries");
                    ObritraHtmlUtils.setViewVisible(placeholderDeliveries, false);

                    // Esconde el loading de entregas
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The deliveries shimmer belongs to tab 2, so it is hidden here to keep tab
                    // 2's loading state from staying on screen after switching.
                    ShimmerFrameLayout deliveriesLoadingView = binding.deliveriesLoading;
                    Intrinsics.checkNotNullExpressionValue(deliveriesLoadingView, "binding.deliveriesLoading");
                    ObritraHtmlUtils.setViewVisible(deliveriesLoadingView, false);

                    // Esconde los recycler views
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both other lists are hidden before rvTaskResources is shown, so the
                    // resources list is the only one of the three left visible.
                    RecyclerView contentList = binding.rvTaskContent;
                    Intrinsics.checkNotNullExpressionValue(contentList, "binding.rvTaskContent");
                    ObritraHtmlUtils.setViewVisible(contentList, false);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView deliveriesList = binding.rvTaskDeliveries;
                    Intrinsics.checkNotNullExpressionValue(deliveriesList, "binding.rvTaskDeliveries");
                    ObritraHtmlUtils.setViewVisible(deliveriesList, false);

                    // Muestra el recycler view
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView resourcesList = binding.rvTaskResources;
                    Intrinsics.checkNotNullExpressionValue(resourcesList, "binding.rvTaskResources");
                    // The resources request is sent after all view changes; NexusParams carries
                    // the fragment's token, academicAreaId and rollId among fixed literals, and
                    // BodyResources carries courseId, elementId and elementTypeId.
                    ObritraHtmlUtils.setViewVisible(resourcesList, true);

                    // 655 es la máscara de los argumentos que toman su valor por defecto
                    fragment.getNexusViewModel().resources(
                            new NexusParams(null, null, null, null, fragment.token, fragment.academicAreaId, fragment.rollId, 0, 1, null, 655),
                            new BodyResources(fragment.courseId, fragment.elementId, fragment.elementTypeId)
                    );
                    // Unlike tab 2, this tab sends its request for every element type without
                    // parsing elementTypeId.
                    break;
                }
                // Deliveries tab. It follows the same pattern as tab 1, with the deliveries
                // section, rvTaskDeliveries and the deliveries request in place of the resources
                // ones.
                case 2: {
                    HomeScreenBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout taskContent = binding.taskContentLayout;
                    Intrinsics.checkNotNullExpressionValue(taskContent, "binding.taskContentLayout");
                    ObritraHtmlUtils.setViewVisible(taskContent, false);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout taskResources = binding.taskResourcesLayout;
                    Intrinsics.checkNotNullExpressionValue(taskResources, "binding.taskResourcesLayout");
                    ObritraHtmlUtils.setViewVisible(taskResources, false);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // taskDeliveriesLayout is the only section layout left visible once these
                    // three calls have run.
                    ConstraintLayout taskDeliveries = binding.taskDeliveriesLayout;
                    Intrinsics.checkNotNullExpressionValue(taskDeliveries, "binding.taskDeliveriesLayout");
                    ObritraHtmlUtils.setViewVisible(taskDeliveries, true);

                    // Esconde los placeholders
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The content and resources placeholders, the empty-state views of tabs 0 and
                    // 1, are hidden.
                    ConstraintLayout placeholderContent = binding.placeholderContent;
                    Intrinsics.checkNotNullExpressionValue(placeholderContent, "binding.placeholderContent");
                    ObritraHtmlUtils.setViewVisible(placeholderContent, false);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout placeholderResources = binding.placeholderResources;
                    Intrinsics.checkNotNullExpressionValue(placeholderResources, "binding.placeholderResources");
                    ObritraHtmlUtils.setViewVisible(placeholderResources, false);

                    // Esconde el loading de recursos
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The resources shimmer belongs to tab 1 and is hidden so its loading state
                    // does not show over the deliveries section.
                    ShimmerFrameLayout resourcesLoadingView = binding.resourcesLoading;
                    Intrinsics.checkNotNullExpressionValue(resourcesLoadingView, "binding.resourcesLoading");
                    ObritraHtmlUtils.setViewVisible(resourcesLoadingView, false);

                    // Esconde los recycler views
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // rvTaskContent and rvTaskResources are hidden before rvTaskDeliveries is
                    // shown, so the deliveries list ends as the only visible list.
                    RecyclerView contentList = binding.rvTaskContent;
                    Intrinsics.checkNotNullExpressionValue(contentList, "binding.rvTaskContent");
                    ObritraHtmlUtils.setViewVisible(contentList, false);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView resourcesList = binding.rvTaskResources;
                    Intrinsics.checkNotNullExpressionValue(resourcesList, "binding.rvTaskResources");
                    ObritraHtmlUtils.setViewVisible(resourcesList, false);

                    // Muestra el recycler view
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Showing rvTaskDeliveries comes after the other lists are hidden and before
                    // the request, so the list is already visible when the request is sent.
                    RecyclerView deliveriesList = binding.rvTaskDeliveries;
                    Intrinsics.checkNotNullExpressionValue(deliveriesList, "binding.rvTaskDeliveries");
                    ObritraHtmlUtils.setViewVisible(deliveriesList, true);

                    // Dependiendo el tipo de elemento se invoca la petición
                    // 655 es la máscara de los argumentos que toman su valor por defecto
                    if (Integer.parseInt(fragment.elementTypeId) == NexusHomeworkElementType.Companion.toId(NexusHomeworkElementType.EVIDENCE)
                            || Integer.parseInt(fragment.elementTypeId) == NexusHomeworkElementType.Companion.toId(NexusHomeworkElementType.ACTIVITY)) {
                        // The condition parses elementTypeId on each comparison, so a null or
                        // non-numeric value throws NumberFormatException before any request.
                        // Example: when the parsed value equals the id toId gives for EVIDENCE or
                        // ACTIVITY, this call runs with the same NexusParams as tab 1 and a
                        // DeliveriesBody of courseId, elementId and elementTypeId.
                        fragment.getNexusViewModel().deliveries(
                                new NexusParams(null, null, null, null, fragment.token, fragment.academicAreaId, fragment.rollId, 0, 1, null, 655),
                                new DeliveriesBody(fragment.courseId, fragment.elementId, fragment.elementTypeId)
                        );
                    } else if (Integer.parseInt(fragment.elementTypeId) == NexusHomeworkElementType.Companion.toId(NexusHomeworkElementType.PIA)) {
                        // The PIA branch sends the same deliveries request; an element type
                        // matching none of the three ids gets the visible deliveries list but no
                        // request.
                        fragment.getNexusViewModel().deliveries(
                                new NexusParams(null, null, null, null, fragment.token, fragment.academicAreaId, fragment.rollId, 0, 1, null, 655),
                                new DeliveriesBody(fragment.courseId, fragment.elementId, fragment.elementTypeId)
                        );
                    }
                    break;
                }
                // Content tab. No request is made; it shows the content section, hands the list
                // the fragment already holds to showEvidences or populateItems, then shows
                // placeholderContent when that list is empty.
                case 0: {
                    HomeScreenBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout taskContent = binding.taskContentLayout;
                    Intrinsics.checkNotNullExpressionValue(taskContent, "binding.taskContentLayout");
                    // taskContentLayout is the only section layout set visible on this tab.
                    ObritraHtmlUtils.setViewVisible(taskContent, true);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout taskResources = binding.taskResourcesLayout;
                    Intrinsics.checkNotNullExpressionValue(taskResources, "binding.taskResourcesLayout");
                    ObritraHtmlUtils.setViewVisible(taskResources, false);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout taskDeliveries = binding.taskDeliveriesLayout;
                    Intrinsics.checkNotNullExpressionValue(taskDeliveries, "binding.taskDeliveriesLayout");
                    ObritraHtmlUtils.setViewVisible(taskDeliveries, false);

                    // Esconde los placeholders
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // placeholderContent is not hidden in this group; the only call on it in this
                    // branch comes below and sets it visible.
                    ConstraintLayout placeholderResources = binding.placeholderResources;
                    Intrinsics.checkNotNullExpressionValue(placeholderResources, "binding.placeholderResources");
                    ObritraHtmlUtils.setViewVisible(placeholderResources, false);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout placeholderDeliveries = binding.placeholderDeliveries;
                    Intrinsics.checkNotNullExpressionValue(placeholderDeliveries, "binding.placeholderDeliveries");
                    ObritraHtmlUtils.setViewVisible(placeholderDeliveries, false);

                    // Esconde el loading de recursos y el de entregas
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both shimmers are hidden because this tab sends no request of its own and so
                    // has no loading state to show.
                    ShimmerFrameLayout resourcesLoadingView = binding.resourcesLoading;
                    Intrinsics.checkNotNullExpressionValue(resourcesLoadingView, "binding.resourcesLoading");
                    ObritraHtmlUtils.setViewVisible(resourcesLoadingView, false);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShimmerFrameLayout deliveriesLoadingView = binding.deliveriesLoading;
                    Intrinsics.checkNotNullExpressionValue(deliveriesLoadingView, "binding.deliveriesLoading");
                    ObritraHtmlUtils.setViewVisible(deliveriesLoadingView, false);

                    // Esconde los recycler views
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The deliveries and resources lists are hidden before rvTaskContent is shown,
                    // so the content list ends as the only visible one.
                    RecyclerView deliveriesList = binding.rvTaskDeliveries;
                    Intrinsics.checkNotNullExpressionValue(deliveriesList, "binding.rvTaskDeliveries");
                    ObritraHtmlUtils.setViewVisible(deliveriesList, false);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView resourcesList = binding.rvTaskResources;
                    Intrinsics.checkNotNullExpressionValue(resourcesList, "binding.rvTaskResources");
                    ObritraHtmlUtils.setViewVisible(resourcesList, false);

                    // Muestra el recycler view
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // rvTaskContent is shown for every element type, even one that matches none of
                    // the branches below.
                    RecyclerView contentList2 = binding.rvTaskContent;
                    Intrinsics.checkNotNullExpressionValue(contentList2, "binding.rvTaskContent");
                    ObritraHtmlUtils.setViewVisible(contentList2, true);

                    // Dependiendo el tipo de elemento se muestran las listas o el placeholder
                    if (Integer.parseInt(fragment.elementTypeId) == NexusHomeworkElementType.Companion.toId(NexusHomeworkElementType.EVIDENCE)
                            || Integer.parseInt(fragment.elementTypeId) == NexusHomeworkElementType.Companion.toId(NexusHomeworkElementType.ACTIVITY) ) {
                        // As on tab 2, elementTypeId is parsed for each comparison and a
                        // non-numeric value throws NumberFormatException. For EVIDENCE or
                        // ACTIVITY, fragment.evidences goes to showEvidences first and is checked
                        // for emptiness only afterwards.
                        TaskDetailFragment.showEvidences(fragment, fragment.evidences);
                        Collection challenges = fragment.evidences;

                        // A null list or one with zero items sets placeholderContent visible; with
                        // one or more items placeholderContent is left as it was. Example: an
                        // empty evidences list makes isEmpty true, so the placeholder is shown.
                        if (challenges == null || challenges.isEmpty()) {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ConstraintLayout placeholderContent = binding.placeholderContent;
                            Intrinsics.checkNotNullExpressionValue(placeholderContent, "binding.placeholderContent");
                            ObritraHtmlUtils.setViewVisible(placeholderContent, true);
                        }
                    } else if (Integer.parseInt(fragment.elementTypeId) == NexusHomeworkElementType.Companion.toId(NexusHomeworkElementType.PIA)) {
                        // For PIA, fragment.items goes to populateItems and then gets the same
                        // null-or-empty check; for any other element type neither list is passed
                        // on and placeholderContent is not changed.
                        TaskDetailFragment.populateItems(fragment, fragment.items);
                        Collection challenges = fragment.items;

                        // Example: items holding three entries makes both tests false, so the
                        // placeholder call is skipped.
                        if (challenges == null || challenges.isEmpty()) {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ConstraintLayout placeholderContent = binding.placeholderContent;
                            Intrinsics.checkNotNullExpressionValue(placeholderContent, "binding.placeholderContent");
                            ObritraHtmlUtils.setViewVisible(placeholderContent, true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Leaving a tab does no work; the branch for the next selected tab sets the section layouts
     * and lists it needs.
     */
    @Override public void onTabUnselected(TabLayout.Tab tab) {}

    /**
     * Reselecting the current tab sends no new request and leaves every view as it is.
     */
    @Override public void onTabReselected(TabLayout.Tab tab) {}
}
