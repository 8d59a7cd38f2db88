/*
 * Sends a tap on a list row, carousel item, link or image to the action of the object that created
 * the listener. Each constructor stores a fixed branch number, an owner object and a second
 * argument, and onClick switches on that number and casts both fields back to the constructor's
 * types. Many list branches throttle repeat taps using a timestamp kept on the adapter, so every
 * listener built for one adapter shares that timestamp. Other branches open a link with an
 * ACTION_VIEW intent, navigate with a bundle of arguments or shared-element extras, or save an
 * agenda payload.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.domain.models.nexus.Curso;
import com.valritro.uanlapp.domain.models.nexus.Tarea;
import com.valritro.uanlapp.ui.main.MainTempFragment;
import com.valritro.uanlapp.ui.main.codice.SearchResultDetailFragment;
import com.valritro.uanlapp.ui.main.notifications.NotificationDetailFragment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import academic.CourseGroup;
import academic.Grade;
import academic.KardexEntry;
import academic.ScheduleEntry;
import academic.SemesterKardex;
import academic.StudyPlan;
import academy.model.EvidenceItem;
import academy.model.ProductContent;
import academy.model.Submission;
import academy.model.UserAccount;
import agenda.AgendaController;
import agenda.AgendaItemData;
import model.assignment.Assignment;
import app.calendar.event.CalendarEvent;
import app.carousel.CarouselItem;
import library.catalog.BibliographicUrl;
import library.catalog.BookSummary;
import library.catalog.ItemCode;
import app.remote.content.Event;
import app.ui.adapters2.CourseAdapter;
import app.ui.adapters2.ObritraGroupAdapter;
import app.ui.adapters2.TeacherCourseAdapter;
import app.ui.binding.ToolbarLayoutBinding;
import app.zaldarix.deposits.ZaldarixActiveDepositsReferencesAdapter;
import androidx.transition.TransitionInflater;
import kotlin.Pair;
import logbook.LogBookAdapter;
import kotlin.text.StringsKt;
import model2.ResourceItem;
import transit.Route;
import transit.TicketX;
import app.ui.ObritraHtmlUtils;
import app.zaldarix.model.ActiveDepositReference;

// One click listener shared by many screens; the constructor used decides which branch of onClick runs.
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Branch selector fixed by the constructor. The values cover 0 to 27 with no gaps, and 27 is
     * served by the default branch. A new constructor needs an unused number and its own case
     * placed before default.
     */
    public final int index;
    /**
     * Owner of the action: an adapter, view holder or fragment, but a data object in branches 19
     * and 26. It is typed Object so one field serves every constructor, and onClick casts it back
     * according to index.
     */
    public final Object outer;
    /**
     * Usually the clicked data item, but a fragment in branch 19 and a controller in branch 26.
     * The cast in onClick depends on index, so the constructor must pair each index with the same
     * types its case casts to.
     */
    public final Object binding;

    /**
     * Branch 18: a carousel tap that may open the item's caption as a link.
     */
    public DispatchingClickListener(MainTempFragment binds, CarouselItem element) {
        this.index = 18;
        this.outer = binds;
        this.binding = element;
    }

    /**
     * Branch 20: the string travels as the EJEMPLARES argument to the availability screen.
     */
    public DispatchingClickListener(SearchResultDetailFragment binds, String element) {
        this.index = 20;
        this.outer = binds;
        this.binding = element;
    }

    /**
     * Branch 25: the string is the image URL handed to the enlarged image screen.
     */
    public DispatchingClickListener(NotificationDetailFragment binds, String element) {
        this.index = 25;
        this.outer = binds;
        this.binding = element;
    }

    /**
     * Branch 0: throttled forwarding of a notification card, timed by the notifications adapter's
     * own fields.
     */
    public DispatchingClickListener(NotificationsAdapter binds, NotificationsAdapter.NotificationCardOrDate.NotificationCard element) {
        this.index = 0;
        this.outer = binds;
        this.binding = element;
    }

    /**
     * The MultiTypeAdapter overloads differ only in item type. Java picks an overload from the
     * argument's static type at compile time, so the declared type at the call site decides the
     * branch, not the runtime class.
     */
    public DispatchingClickListener(MultiTypeAdapter binds, Bitmap element) {
        this.index = 2;
        this.outer = binds;
        this.binding = element;
    }

    /**
     * Branch 1; this overload and the other MultiTypeAdapter overloads share the adapter's
     * throttle except for branches 7 and 10.
     */
    public DispatchingClickListener(MultiTypeAdapter binds, Tarea element) {
        this.index = 1;
        this.outer = binds;
        this.binding = element;
    }

    public DispatchingClickListener(MultiTypeAdapter binds, ResourceItem element) {
        this.index = 5;
        this.outer = binds;
        this.binding = element;
    }

    public DispatchingClickListener(MultiTypeAdapter binds, ItemCode element) {
        this.index = 13;
        this.outer = binds;
        this.binding = element;
    }

    public DispatchingClickListener(MultiTypeAdapter binds, Assignment element) {
        this.index = 3;
        this.outer = binds;
        this.binding = element;
    }

    public DispatchingClickListener(MultiTypeAdapter binds, ProductContent element) {
        this.index = 4;
        this.outer = binds;
        this.binding = element;
    }

    public DispatchingClickListener(MultiTypeAdapter binds, Submission element) {
        this.index = 9;
        this.outer = binds;
        this.binding = element;
    }

    public DispatchingClickListener(MultiTypeAdapter binds, EvidenceItem element) {
        this.index = 15;
        this.outer = binds;
        this.binding = element;
    }

    public DispatchingClickListener(MultiTypeAdapter binds, Event element) {
        this.index = 12;
        this.outer = binds;
        this.binding = element;
    }

    public DispatchingClickListener(MultiTypeAdapter binds, Grade element) {
        this.index = 6;
        this.outer = binds;
        this.binding = element;
    }

    public DispatchingClickListener(MultiTypeAdapter binds, KardexEntry element) {
        this.index = 16;
        this.outer = binds;
        this.binding = element;
    }

    public DispatchingClickListener(MultiTypeAdapter binds, ScheduleEntry element) {
        this.index = 11;
        this.outer = binds;
        this.binding = element;
    }

    /**
     * Branch 7: forwarded without the time check, as is branch 10.
     */
    public DispatchingClickListener(MultiTypeAdapter binds, SemesterKardex element) {
        this.index = 7;
        this.outer = binds;
        this.binding = element;
    }

    public DispatchingClickListener(MultiTypeAdapter binds, StudyPlan element) {
        this.index = 10;
        this.outer = binds;
        this.binding = element;
    }

    public DispatchingClickListener(MultiTypeAdapter binds, Route element) {
        this.index = 14;
        this.outer = binds;
        this.binding = element;
    }

    public DispatchingClickListener(MultiTypeAdapter binds, TicketX element) {
        this.index = 8;
        this.outer = binds;
        this.binding = element;
    }

    /**
     * Branch 17: a search result row, throttled with the search adapter's own timestamp fields.
     */
    public DispatchingClickListener(SearchResultAdapter binds, BookSummary element) {
        this.index = 17;
        this.outer = binds;
        this.binding = element;
    }

    /**
     * Branch 27 has no case of its own and is handled by the default branch.
     */
    public DispatchingClickListener(ZaldarixActiveDepositsReferencesAdapter binds, ActiveDepositReference element) {
        this.index = 27;
        this.outer = binds;
        this.binding = element;
    }

    /**
     * The argument order is reversed here: the link data comes first, and the fragment used to
     * start the activity comes second.
     */
    public DispatchingClickListener(BibliographicUrl binds, SearchResultDetailFragment element) {
        this.index = 19;
        this.outer = binds;
        this.binding = element;
    }

    /**
     * Branch 26: the event comes first, and the controller whose store receives the event's
     * payload comes second.
     */
    public DispatchingClickListener(CalendarEvent binds, AgendaController element) {
        this.index = 26;
        this.outer = binds;
        this.binding = element;
    }

    /**
     * Both course constructors take a Curso; only the holder type tells branch 21 apart from
     * branch 22.
     */
    public DispatchingClickListener(CourseAdapter.CourseViewHolder binds, Curso element) {
        this.index = 21;
        this.outer = binds;
        this.binding = element;
    }

    public DispatchingClickListener(TeacherCourseAdapter.TeacherCourseViewHolder binds, Curso element) {
        this.index = 22;
        this.outer = binds;
        this.binding = element;
    }

    /**
     * Branch 23: the click handler is read from the adapter rather than from a view holder.
     */
    public DispatchingClickListener(ObritraGroupAdapter binds, CourseGroup element) {
        this.index = 23;
        this.outer = binds;
        this.binding = element;
    }

    public DispatchingClickListener(LogBookAdapter.LogBookViewHolder binds, UserAccount element) {
        this.index = 24;
        this.outer = binds;
        this.binding = element;
    }

    @Override
    public final void onClick(View view) {
        switch(this.index) {
            case 0: {
                NotificationsAdapter adapter = (NotificationsAdapter) this.outer;
                NotificationsAdapter.NotificationCardOrDate.NotificationCard item = (NotificationsAdapter.NotificationCardOrDate.NotificationCard) this.binding;
                // Example with debounceMillis 500 and createdAt 1000: a tap at 1300 is dropped
                // (300 < 500), while a tap at 1600 is forwarded and moves createdAt to 1600.
                long currentTime = System.currentTimeMillis();
                // Ignore clicks that arrive before the adapter's interval has passed.
                if (currentTime - adapter.createdAt >= adapter.debounceMillis) {
                    // The timestamp moves only on accepted taps, so dropped taps do not lengthen
                    // the wait; the interval is counted from the last forwarded tap.
                    adapter.createdAt = currentTime;
                    adapter.onClick.invoke(item.getNotification());
                    return;
                }

                return;
            }

            case 1: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.outer;
                Tarea item = (Tarea) this.binding;
                int initialValue = MultiTypeAdapter.ItemViewHolder.initialValue;
                long currentTime = System.currentTimeMillis();
                // lastTouchTime lives on the adapter, not on the row. A tap on one row therefore
                // blocks taps on every other row of the same adapter until animationDuration has
                // passed.
                if (currentTime - adapter.lastTouchTime >= adapter.animationDuration) {
                    adapter.lastTouchTime = currentTime;
                    adapter.clickListener.onItemClick(item);
                    return;
                }

                return;
            }

            // Same throttled forwarding as branch 1, with a Bitmap item.
            case 2: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.outer;
                Bitmap item = (Bitmap) this.binding;
                int initialValue = MultiTypeAdapter.ItemViewHolder.initialValue;
                long currentTime = System.currentTimeMillis();
                if (currentTime - adapter.lastTouchTime >= adapter.animationDuration) {
                    adapter.lastTouchTime = currentTime;
                    adapter.clickListener.onItemClick(item);
                    return;
                }

                return;
            }

            // Branches 3 to 6, 8, 9 and 11 to 16 repeat branch 1's steps; only the item cast
            // differs.
            case 3: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.outer;
                Assignment item = (Assignment) this.binding;
                int initialValue = MultiTypeAdapter.ItemViewHolder.initialValue;
                long currentTime = System.currentTimeMillis();
                if (currentTime - adapter.lastTouchTime >= adapter.animationDuration) {
                    adapter.lastTouchTime = currentTime;
                    adapter.clickListener.onItemClick(item);
                    return;
                }

                return;
            }

            case 4: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.outer;
                ProductContent item = (ProductContent) this.binding;
                int initialValue = MultiTypeAdapter.ItemViewHolder.initialValue;
                long currentTime = System.currentTimeMillis();
                if (currentTime - adapter.lastTouchTime >= adapter.animationDuration) {
                    adapter.lastTouchTime = currentTime;
                    adapter.clickListener.onItemClick(item);
                    return;
                }

                return;
            }

            case 5: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.outer;
                ResourceItem item = (ResourceItem) this.binding;
                int initialValue = MultiTypeAdapter.ItemViewHolder.initialValue;
                long currentTime = System.currentTimeMillis();
                if (currentTime - adapter.lastTouchTime >= adapter.animationDuration) {
                    adapter.lastTouchTime = currentTime;
                    adapter.clickListener.onItemClick(item);
                    return;
                }

                return;
            }

            case 6: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.outer;
                Grade item = (Grade) this.binding;
                int initialValue = MultiTypeAdapter.ItemViewHolder.initialValue;
                long currentTime = System.currentTimeMillis();
                if (currentTime - adapter.lastTouchTime >= adapter.animationDuration) {
                    adapter.lastTouchTime = currentTime;
                    adapter.clickListener.onItemClick(item);
                    return;
                }

                return;
            }

            case 7: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.outer;
                SemesterKardex item = (SemesterKardex) this.binding;
                int initialValue = MultiTypeAdapter.ItemViewHolder.initialValue;
                // This call has no time check, so rapid taps each reach clickListener and leave
                // lastTouchTime unchanged. Other rows of the adapter are therefore not blocked by
                // it.
                adapter.clickListener.onItemClick(item);
                return;
            }

            case 8: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.outer;
                TicketX item = (TicketX) this.binding;
                int initialValue = MultiTypeAdapter.ItemViewHolder.initialValue;
                long currentTime = System.currentTimeMillis();
                if (currentTime - adapter.lastTouchTime >= adapter.animationDuration) {
                    adapter.lastTouchTime = currentTime;
                    adapter.clickListener.onItemClick(item);
                    return;
                }

                return;
            }

            case 9: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.outer;
                Submission item = (Submission) this.binding;
                int initialValue = MultiTypeAdapter.ItemViewHolder.initialValue;
                long currentTime = System.currentTimeMillis();
                if (currentTime - adapter.lastTouchTime >= adapter.animationDuration) {
                    adapter.lastTouchTime = currentTime;
                    adapter.clickListener.onItemClick(item);
                    return;
                }

                return;
            }

            case 10: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.outer;
                StudyPlan item = (StudyPlan) this.binding;
                int initialValue = MultiTypeAdapter.ItemViewHolder.initialValue;
                // Same unthrottled forwarding as branch 7, for a StudyPlan.
                adapter.clickListener.onItemClick(item);
                return;
            }

            case 11: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.outer;
                ScheduleEntry item = (ScheduleEntry) this.binding;
                int initialValue = MultiTypeAdapter.ItemViewHolder.initialValue;
                long currentTime = System.currentTimeMillis();
                if (currentTime - adapter.lastTouchTime >= adapter.animationDuration) {
                    adapter.lastTouchTime = currentTime;
                    adapter.clickListener.onItemClick(item);
                    return;
                }

                return;
            }

            case 12: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.outer;
                Event item = (Event) this.binding;
                int initialValue = MultiTypeAdapter.ItemViewHolder.initialValue;
                long currentTime = System.currentTimeMillis();
                if (currentTime - adapter.lastTouchTime >= adapter.animationDuration) {
                    adapter.lastTouchTime = currentTime;
                    adapter.clickListener.onItemClick(item);
                    return;
                }

                return;
            }

            case 13: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.outer;
                ItemCode item = (ItemCode) this.binding;
                int initialValue = MultiTypeAdapter.ItemViewHolder.initialValue;
                long currentTime = System.currentTimeMillis();
                if (currentTime - adapter.lastTouchTime >= adapter.animationDuration) {
                    adapter.lastTouchTime = currentTime;
                    adapter.clickListener.onItemClick(item);
                    return;
                }

                return;
            }

            case 14: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.outer;
                Route item = (Route) this.binding;
                int initialValue = MultiTypeAdapter.ItemViewHolder.initialValue;
                long currentTime = System.currentTimeMillis();
                if (currentTime - adapter.lastTouchTime >= adapter.animationDuration) {
                    adapter.lastTouchTime = currentTime;
                    adapter.clickListener.onItemClick(item);
                    return;
                }

                return;
            }

            case 15: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.outer;
                EvidenceItem item = (EvidenceItem) this.binding;
                int initialValue = MultiTypeAdapter.ItemViewHolder.initialValue;
                long currentTime = System.currentTimeMillis();
                if (currentTime - adapter.lastTouchTime >= adapter.animationDuration) {
                    adapter.lastTouchTime = currentTime;
                    adapter.clickListener.onItemClick(item);
                    return;
                }

                return;
            }

            case 16: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.outer;
                KardexEntry item = (KardexEntry) this.binding;
                int initialValue = MultiTypeAdapter.ItemViewHolder.initialValue;
                long currentTime = System.currentTimeMillis();
                if (currentTime - adapter.lastTouchTime >= adapter.animationDuration) {
                    adapter.lastTouchTime = currentTime;
                    adapter.clickListener.onItemClick(item);
                    return;
                }

                return;
            }

            case 17: {
                SearchResultAdapter adapter = (SearchResultAdapter) this.outer;
                BookSummary item = (BookSummary) this.binding;
                int typeItem = SearchResultAdapter.SearchResultViewHolder.TYPE_ITEM;
                long currentTime = System.currentTimeMillis();
                // Same rule as the multi-type branches, but it uses this adapter's lastClickTime
                // and clickIntervalMs. Search taps and multi-type taps never throttle each other.
                if (currentTime - adapter.lastClickTime >= adapter.clickIntervalMs) {
                    adapter.lastClickTime = currentTime;
                    adapter.listener.onSearchResultClick(item);
                    return;
                }

                return;
            }

            case 18: {
                MainTempFragment fragment = (MainTempFragment) this.outer;
                CarouselItem item = (CarouselItem) this.binding;
                // A null or empty caption does nothing. The check lowercases the caption and looks
                // for http anywhere in it, so a caption with words before an HTTP link passes, and
                // the whole caption, leading words included, becomes the intent data.
                if (item.caption != null && item.caption.length() != 0) {
                    // Locale.ROOT keeps the lowercasing independent of the device language.
                    String lowerCaption = item.caption.toLowerCase(Locale.ROOT);
                    if (StringsKt.contains(lowerCaption, "http", false)) {
                        try {
                            // An ACTION_VIEW intent with a URI as its data lets the system choose
                            // which app opens the link.
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(item.caption));
                            fragment.startActivity(intent);
                        } catch (Exception ignored) {
                            return;
                        }
                    }
                }

                return;
            }

            case 19: {
                BibliographicUrl bibliographicUrl = (BibliographicUrl) this.outer;
                SearchResultDetailFragment fragment = (SearchResultDetailFragment) this.binding;

                // The try also covers reading and lowercasing the URL, so an exception in any step
                // returns quietly.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Locale locale = Locale.ROOT;
                    String target;
                    if (StringsKt.startsWith(bibliographicUrl.getUrl().toLowerCase(locale), "http", false)) {
                        target = bibliographicUrl.getUrl();
                    } else {
                        if (!StringsKt.startsWith(bibliographicUrl.getUrl().toLowerCase(locale), "www", false)) {
                            // Neither the http nor the www prefix is present, so no intent is
                            // started.
                            return;
                        }
                        if (StringsKt.startsWith(bibliographicUrl.getUrl().toLowerCase(locale), "http", false)) {
                            return;
                        }
                        // Only the scheme is added; the rest of the stored text, including its
                        // case, is passed through unchanged.
                        target = "http://" + bibliographicUrl.getUrl();
                    }
                    intent.setData(Uri.parse(target));
                    fragment.startActivity(intent);
                } catch (Exception ignored) {
                    return;
                }

                return;
            }

            case 20: {
                SearchResultDetailFragment fragment = (SearchResultDetailFragment) this.outer;
                String copies = (String) this.binding;
                NavController navController = fragment.navController;
                // A null navController means the fragment has no controller set, and the tap does
                // nothing.
                if (navController != null) {
                    // The fragment's search type, keywords, electronic flag and bib id are sent
                    // along with the copies string, keyed by these literal names.
                    Pair[] bundle = new Pair[]{
                            new Pair("SEARCHTYPE", fragment.searchType),
                            new Pair("KEYWORDS", fragment.keyWords),
                            new Pair("ELECTRO", fragment.electronic),
                            new Pair("BIBID", fragment.bibId),
                            new Pair("EJEMPLARES", copies)
                    };
                    int destinationActionId = R.id.action_searchResultDetailFragment_to_availabilityFragment;
                    // The helper receives the search result detail destination id together with
                    // the action id and the bundle built from the pairs.
                    ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.searchResultDetailFragment, destinationActionId, BundleKt.bundleOf(bundle));
                }

                return;
            }

            case 21: {
                CourseAdapter.CourseViewHolder holder = (CourseAdapter.CourseViewHolder) this.outer;
                Curso course = (Curso) this.binding;
                int defaultTint = CourseAdapter.CourseViewHolder.defaultTint;
                // Course taps go straight to the holder's handler with no time check; branch 22
                // does the same for the teacher holder.
                holder.itemClickHandler.invoke(course);
                return;
            }

            case 22: {
                TeacherCourseAdapter.TeacherCourseViewHolder holder = (TeacherCourseAdapter.TeacherCourseViewHolder) this.outer;
                Curso course = (Curso) this.binding;
                int defaultTint = TeacherCourseAdapter.TeacherCourseViewHolder.defaultTint;
                holder.itemClickHandler.invoke(course);
                return;
            }

            case 23: {
                ObritraGroupAdapter adapter = (ObritraGroupAdapter) this.outer;
                CourseGroup obritraTeacherGroup = (CourseGroup) this.binding;
                int defaultTint = ObritraGroupAdapter.GroupViewHolder.defaultTint;
                // No throttle here either; the handler receives the CourseGroup as it is.
                adapter.onItemClick.invoke(obritraTeacherGroup);
                return;
            }

            case 24: {
                LogBookAdapter.LogBookViewHolder holder = (LogBookAdapter.LogBookViewHolder) this.outer;
                UserAccount logBookLastStudentAccess = (UserAccount) this.binding;
                int defaultTint = LogBookAdapter.LogBookViewHolder.defaultTint;
                // This handler is an interface call, not a function invocation, but it also
                // forwards the item unthrottled.
                holder.itemClickHandler.onItemClick(logBookLastStudentAccess);
                return;
            }

            case 25: {
                NotificationDetailFragment fragment = (NotificationDetailFragment) this.outer;
                String imageUrl = (String) this.binding;
                int noneValue = NotificationDetailFragment.noneValue;
                // requireContext throws IllegalStateException if the fragment is not attached; the
                // transition inflater needs the Context it returns.
                Context context = fragment.requireContext();
                // The exit transition is set before the navigate call below, so it applies to the
                // transaction that navigation starts.
                fragment.setExitTransition(TransitionInflater.from(context).inflateTransition(R.transition.notification_detail_exit_transition));
                ToolbarLayoutBinding viewBinding = fragment.binding;

                // The toolbar's share image becomes the shared element under the transition name
                // image_big. The shared-element animation pairs views by this name, so the
                // destination view needs the same transition name.
                ImageView shareImage = (ImageView) viewBinding.toolbarShare;
                Pair[] sharedElements = new Pair[]{new Pair(shareImage, "image_big")};
                // LinkedHashMap keeps the insertion order of the pair array.
                Map<View, String> sharedElementNames = new LinkedHashMap<>();

                // Copies each pair into the map that FragmentNavigator.Extras takes; with the
                // single pair above, the loop runs once.
                for (int i = 0, count = sharedElements.length; i < count; ++i) {
                    Pair pair = sharedElements[i];
                    View sharedElement = (View) pair.getFirst();
                    String name = (String) pair.getSecond();
                    sharedElementNames.put(sharedElement, name);
                }

                androidx.navigation.fragment.FragmentNavigator.Extras extras = new androidx.navigation.fragment.FragmentNavigator.Extras(sharedElementNames);
                NavController navController = fragment.navController;

                // The URL goes into a map and is then copied into a Bundle. containsKey is true
                // even when imageUrl is null, because HashMap accepts null values, so the key is
                // always written.
                HashMap arguments = new HashMap();
                arguments.put("imageUrl", imageUrl);
                Bundle bundle = new Bundle();
                if (arguments.containsKey("imageUrl")) {
                    bundle.putString("imageUrl", (String) arguments.get("imageUrl"));
                }

                // Navigates with null NavOptions, the bundle holding imageUrl, and the
                // shared-element extras.
                navController.navigate(R.id.action_notificationDetailFragment_to_notificationDetailEnlargedImageFragment, bundle, null, extras);
                return;
            }

            case 26: {
                CalendarEvent event = (CalendarEvent) this.outer;
                AgendaController controller = (AgendaController) this.binding;
                // A null payload is skipped. Any other payload is cast to AgendaItemData, so a
                // payload of another type throws ClassCastException.
                Object payload = event.getPayload();
                if (payload != null) {
                    controller.store.save((AgendaItemData) payload);
                }

                return;
            }

            default: {
                // Index 27 lands here. Any index without its own case would also land here and
                // fail on this cast unless outer is a deposits adapter.
                ZaldarixActiveDepositsReferencesAdapter adapter = (ZaldarixActiveDepositsReferencesAdapter) this.outer;
                ActiveDepositReference item = (ActiveDepositReference) this.binding;
                // Passes the deposit reference directly to the adapter's handler, without a time
                // check.
                int viewType = ZaldarixActiveDepositsReferencesAdapter.ItemViewHolder.viewType;
                adapter.onItemClick.onItemClick(item);
                return;
            }
        }

    }
}
