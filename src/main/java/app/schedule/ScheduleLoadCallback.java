/*
 * Takes the result of a schedule load for ScheduleFragment. Given a non-null list of ScheduleEntry
 * objects, it stores the list on the fragment, refreshes class reminders, saves the schedule as
 * JSON in preferences, and fills the agenda view with today's classes. Reminders change only when
 * the ACTNOTIFS preference is set. In that case the reminders for the schedule saved earlier under
 * SCHUOBJ are cancelled first, and new ones are scheduled for the kinds that ACTNOTIFS1 to
 * ACTNOTIFS3 enable, with the fifteen-minute kind switched on when none is. The agenda is then
 * rebuilt with a fresh AgendaContentManager spanning the current year, holding one event for each
 * entry that falls on today's weekday. An empty list only shows contentLayout and hides
 * subtitleView, and a null list does nothing.
 */
package app.schedule;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import academic.ScheduleEntry;
import app.agenda.AgendaClickListener;
import app.agenda.AgendaEvent;
import app.agenda.AgendaItemData;
import app.agenda.content.AgendaContentManager;
import app.calendar.event.DayItem;
import app.remoteconfig.SharedPreferencesHelper;
import app.ui.NotificationScheduler;
import app.ui.ObritraHtmlUtils;
import app.ui.binding.MultiLayoutBinding;
import model2.UserSession;
import com.google.gson.Gson;
import com.valritro.uanlapp.ui.components.agendacalendarview.AgendaCalendarView;
import com.valritro.uanlapp.ui.main.obritra.ScheduleFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;
import com.valritro.uanlapp.utilities.ObritraWeekDays;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * A one-argument Kotlin function object. invoke receives the loaded schedule, works only through
 * the fragment given to the constructor, and returns Unit.
 */
public final class ScheduleLoadCallback extends Lambda implements Function1
{

    /**
     * The steps run in a fixed order: store the list, refresh reminders, persist, set the date
     * range, build today's events, then hand them to the content manager. Cancellation must read
     * the old schedule from SCHUOBJ before that key is overwritten, because the same key holds
     * first the previous schedule and then the new one.
     */
    @Override
    public Object invoke(Object obj)
    {
        // The cast is unchecked, so an argument that is not a List throws ClassCastException here.
        // A null argument skips all work and still returns Unit.
        List list = (List)obj;
        if (list != null)
        {
            Gson gson = new Gson();
            // Assigned before the empty check, so an empty result also replaces whatever schedule
            // the fragment held before.
            fragment.scheduleItems = list;
            if (!list.isEmpty())
            {
                SharedPreferences preferences = fragment.getPreferences();
                SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
                // Four independent switches, each false when its key is absent. ACTNOTIFS gates
                // the whole reminder refresh and the custom reminders. ACTNOTIFS1, ACTNOTIFS2 and
                // ACTNOTIFS3 select the five-, ten- and fifteen-minute scheduler calls below, in
                // that order.
                boolean flag = preferences.getBoolean(companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFS), false);
                boolean flag1 = fragment.getPreferences().getBoolean(companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFS1), false);
                boolean flag2 = fragment.getPreferences().getBoolean(companion.getStorageKey(SharedEncryptedKeys.ACTNOTIFS2), false);
                SharedPreferences preferences1 = fragment.getPreferences();
                SharedEncryptedKeys sharedencryptedkeys3 = SharedEncryptedKeys.ACTNOTIFS3;
                // The ACTNOTIFS3 key object is kept in a variable because the default path below
                // writes true under this same key.
                boolean flag3 = preferences1.getBoolean(companion.getStorageKey(sharedencryptedkeys3), false);
                // When ACTNOTIFS is false, no reminder is cancelled or scheduled, even if
                // ACTNOTIFS1 to ACTNOTIFS3 are set. The schedule is still saved further down.
                if (flag)
                {
                    // user behaves as a late-initialised property. Reading it before it is set
                    // throws UninitializedPropertyAccessException instead of going on with null.
                    UserSession user = fragment.user;
                    if (user == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("user");
                        throw null;
                    }
                    // The title-cased name is split on single spaces and index 0 is taken, so
                    // reminders carry only the first word. A three-word name yields its first
                    // word, and a name without spaces is kept whole.
                    String s = (String)StringsKt.split(ObritraHtmlUtils.toTitleCase(user.getName()), new String[] {
                        " "
                    }, false, 0).get(0);
                    SharedPreferences preferences2 = fragment.getPreferences();
                    SharedEncryptedKeys sharedencryptedkeys = SharedEncryptedKeys.SCHUOBJ;
                    // Decodes the schedule saved by an earlier load under SCHUOBJ as a list, using
                    // GradeListTypeToken for the element type. If decoding yields null, the whole
                    // cancellation block below is skipped.
                    List storedSchedule = (List)gson.fromJson(SharedPreferencesHelper.readString(companion, sharedencryptedkeys, preferences2, ""), (new GradeListTypeToken()).getType());
                    SharedPreferences preferences3 = fragment.getPreferences();
                    // Office hours come from SCHUSOOBJ and are decoded with SubjectListTypeToken.
                    // This class only reads them and passes them to the custom reminder calls; it
                    // never writes them.
                    List storedOfficeHours = (List)gson.fromJson(SharedPreferencesHelper.readString(companion, SharedEncryptedKeys.SCHUSOOBJ, preferences3, ""), (new SubjectListTypeToken()).getType());
                    // Cancel what was scheduled for the previously stored schedule
                    if (storedSchedule != null)
                    {
                        // Each call fetches the scheduler and the context again. requireContext
                        // throws IllegalStateException when the fragment is not attached, so this
                        // callback has to run while the fragment is attached.
                        NotificationScheduler notificationscheduler = ScheduleFragment.calendarHelperOf(fragment);
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        // Cancellation uses the stored schedule, not the new one, so reminders for
                        // classes that were dropped from the schedule are removed as well. All
                        // four kinds are cancelled whatever the flags say now.
                        notificationscheduler.cancelClassFiveMinReminders(context, storedSchedule);
                        notificationscheduler = ScheduleFragment.calendarHelperOf(fragment);
                        context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        notificationscheduler.cancelClassTenMinReminders(context, storedSchedule);
                        notificationscheduler = ScheduleFragment.calendarHelperOf(fragment);
                        context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        notificationscheduler.cancelClassFifteenMinReminders(context, storedSchedule);
                        notificationscheduler = ScheduleFragment.calendarHelperOf(fragment);
                        context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        // A null or empty stored office-hours list is replaced by Kotlin's
                        // EmptyList singleton, so the scheduler always receives a non-null list
                        // here.
                        List officeHours = storedOfficeHours == null || storedOfficeHours.isEmpty() ? EmptyList.INSTANCE : storedOfficeHours;
                        notificationscheduler.cancelClassCustomReminders(context, storedSchedule, officeHours);
                        // Right after cancelling, SCHUOBJ is overwritten with the fragment's
                        // schedule, so the old schedule is no longer held under that key.
                        if (ScheduleFragment.scheduleItemsOf(fragment) != null)
                        {
                            ScheduleFragment.preferencesEditorOf(fragment).putString(companion.getStorageKey(sharedencryptedkeys), gson.toJson(ScheduleFragment.scheduleItemsOf(fragment)));
                            ScheduleFragment.preferencesEditorOf(fragment).apply();
                        }
                    }
                    // If this accessor returns null, scheduling and the SCHUOBJ write inside this
                    // branch are both skipped.
                    List scheduleItems = ScheduleFragment.scheduleItemsOf(fragment);
                    if (scheduleItems != null)
                    {
                        // Each enabled kind is scheduled separately, so several kinds can be
                        // active together. s passes the first name into every reminder call.
                        if (flag1)
                        {
                            NotificationScheduler notificationscheduler = ScheduleFragment.calendarHelperOf(fragment);
                            Context context = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            notificationscheduler.scheduleClassFiveMinReminders(context, scheduleItems, s);
                        }
                        // ACTNOTIFS2 selects the ten-minute kind for the same schedule and name.
                        if (flag2)
                        {
                            NotificationScheduler notificationscheduler = ScheduleFragment.calendarHelperOf(fragment);
                            Context context = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            notificationscheduler.scheduleClassTenMinReminders(context, scheduleItems, s);
                        }
                        // ACTNOTIFS3 selects the fifteen-minute kind. The default path below also
                        // sets this flag.
                        if (flag3)
                        {
                            NotificationScheduler notificationscheduler = ScheduleFragment.calendarHelperOf(fragment);
                            Context context = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            notificationscheduler.scheduleClassFifteenMinReminders(context, scheduleItems, s);
                        }
                        // flag is always true at this point, because the enclosing branch requires
                        // it. Custom reminders are therefore scheduled on every refresh, with the
                        // same office-hours fallback as the cancellation above.
                        if (flag)
                        {
                            NotificationScheduler notificationscheduler = ScheduleFragment.calendarHelperOf(fragment);
                            Context context = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            notificationscheduler.scheduleClassCustomReminders(context, scheduleItems, storedOfficeHours == null || storedOfficeHours.isEmpty() ? EmptyList.INSTANCE : storedOfficeHours, s);
                        }
                        // No notification kind chosen yet: enable the default one
                        if (!flag1 && !flag2 && !flag3)
                        {
                            // Example: ACTNOTIFS is true and ACTNOTIFS1 to ACTNOTIFS3 are all
                            // false, so custom plus fifteen-minute reminders are scheduled.
                            // Writing ACTNOTIFS3 true means the next load takes the flag3 branch
                            // instead of this one, so fifteen-minute reminders are not scheduled
                            // twice on that load.
                            NotificationScheduler notificationscheduler = ScheduleFragment.calendarHelperOf(fragment);
                            Context context = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            notificationscheduler.scheduleClassFifteenMinReminders(context, scheduleItems, s);
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background, so the four reads at the top of the next load
                            // already see true.
                            ScheduleFragment.preferencesEditorOf(fragment).putBoolean(companion.getStorageKey(sharedencryptedkeys3), true);
                            ScheduleFragment.preferencesEditorOf(fragment).apply();
                        }
                        // Saved again after scheduling, so the next refresh cancels reminders
                        // against exactly the schedule used here.
                        ScheduleFragment.preferencesEditorOf(fragment).putString(companion.getStorageKey(sharedencryptedkeys), gson.toJson(ScheduleFragment.scheduleItemsOf(fragment)));
                        ScheduleFragment.preferencesEditorOf(fragment).apply();
                    }
                }
                // This write runs whether or not ACTNOTIFS is set, so every non-empty load
                // persists the list stored on the fragment at the top under SCHUOBJ.
                if (fragment.scheduleItems != null)
                {
                    fragment.getPreferencesEditor().putString(companion.getStorageKey(SharedEncryptedKeys.SCHUOBJ), gson.toJson(fragment.scheduleItems));
                    fragment.getPreferencesEditor().apply();
                }
                // selectedDate is reset to the current moment on each load, which drops any
                // earlier selection.
                fragment.selectedDate = Calendar.getInstance(Locale.getDefault());
                // minDate and maxDate each get their own Calendar instance, because they are then
                // moved to different days. Sharing one instance would leave both on the same day.
                Calendar calendar = Calendar.getInstance(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(Locale.getDefault())");
                fragment.minDate = calendar;
                Calendar calendar1 = Calendar.getInstance(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(calendar1, "getInstance(Locale.getDefault())");
                ScheduleFragment.setMaxDateOf(fragment, calendar1);
                // The agenda range runs from the smallest to the largest day-of-year value the
                // calendar allows, applied to the current year.
                int i = Calendar.getInstance(Locale.getDefault()).getMinimum(Calendar.DAY_OF_YEAR);
                // For a Gregorian calendar, getMinimum of DAY_OF_YEAR is 1. getActualMaximum is
                // the length of the current year: 365, or 366 in a leap year.
                int j = Calendar.getInstance(Locale.getDefault()).getActualMaximum(Calendar.DAY_OF_YEAR);
                // minDate is read back through the accessor and checked like a Kotlin lateinit
                // property, so a missing value throws instead of being used as null.
                Calendar minDate = ScheduleFragment.minDateOf(fragment);
                if (minDate == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("minDate");
                    throw null;
                }
                // Only DAY_OF_YEAR changes, so the current time of day is kept. A load at 10:30
                // gives the first day of the current year at 10:30.
                minDate.set(Calendar.DAY_OF_YEAR, i);
                Calendar maxDate = ScheduleFragment.maxDateOf(fragment);
                if (maxDate == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("maxDate");
                    throw null;
                }
                // With j of 366 in a leap year, or 365 otherwise, maxDate lands on the last day of
                // December of the current year, still at the current time of day.
                maxDate.set(Calendar.DAY_OF_YEAR, j);
                // binding must already be set when this runs; a missing binding throws here.
                MultiLayoutBinding binding = ScheduleFragment.bindingOf(fragment);
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The agenda view is cast to AgendaCalendarView and throws ClassCastException if
                // it has another type.
                AgendaCalendarView agendacalendarview = (AgendaCalendarView)binding.agendaView;
                Intrinsics.checkNotNullExpressionValue(agendacalendarview, "binding.agendaCalendarView");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // A new click listener and content manager are built on every non-empty load and
                // set on the fragment. The locale and date range are therefore applied again each
                // time, which the next steps do.
                AgendaClickListener agendaclicklistener = new AgendaClickListener(context, fragment);
                ScheduleFragment.setContentManagerOf(fragment, new AgendaContentManager(fragment, agendacalendarview, agendaclicklistener));
                AgendaContentManager contentManager = ScheduleFragment.contentManagerOf(fragment);
                if (contentManager == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("contentManager");
                    throw null;
                }
                // The locale is set on the new manager before the range and events are given to
                // it.
                contentManager.setLocale(Locale.getDefault());
                AgendaContentManager contentManager1 = ScheduleFragment.contentManagerOf(fragment);
                if (contentManager1 == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("contentManager");
                    throw null;
                }
                Calendar calendar2 = ScheduleFragment.minDateOf(fragment);
                if (calendar2 == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("minDate");
                    throw null;
                }
                Calendar calendar3 = ScheduleFragment.maxDateOf(fragment);
                if (calendar3 == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("maxDate");
                    throw null;
                }
                // The range is applied before any events are set. The events built below all fall
                // on today, which lies inside this range.
                contentManager1.setDateRange(calendar2, calendar3);
                // A fresh ArrayList replaces the event list, so events from an earlier load do not
                // remain. The switch below appends to this list.
                ScheduleFragment.setItemsOf(fragment, new ArrayList());
                LocalDateTime localdatetime = LocalDateTime.now();
                // day is changed in place for every entry below. Events receive clones and never
                // day itself.
                Calendar day = Calendar.getInstance(Locale.getDefault());
                // YEAR and DAY_OF_YEAR both come from the current date, so day is today, still
                // carrying the current time of day.
                day.set(Calendar.YEAR, localdatetime.getYear());
                day.set(Calendar.DAY_OF_YEAR, localdatetime.getDayOfYear());
                // Build agenda events for today's classes
                switch (day.get(Calendar.DAY_OF_WEEK))
                {
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Each case
                // keeps the entries whose day equals the matching ObritraWeekDays value. The cases
                // differ only in that weekday and in the comparator used.
                case 1:
                {
                    // Filtering keeps the list order. Entries match only when their day number
                    // equals the number that toNumber gives for the weekday, so an entry with any
                    // other value never becomes an event.
                    ArrayList arraylist = new ArrayList();
                    for (Object obj1 : list)
                    {
                        if (((ScheduleEntry)obj1).getDay() == ObritraWeekDays.Companion.toNumber(ObritraWeekDays.SUNDAY))
                        {
                            arraylist.add(obj1);
                        }
                    }

                    // The sorted copy fixes the order in which events are appended to items. Each
                    // case passes its own comparator class.
                    for (Iterator iterator = CollectionsKt.sortedWith(arraylist, new GradeComparator2<>()).iterator(); iterator.hasNext();)
                    {
                        ScheduleEntry scheduleentry = (ScheduleEntry)iterator.next();
                        // The start hour is colon-separated text, and index 0 of the split is the
                        // hour part. The helper's result is split on ':' again and index 1 is
                        // read, so that result must contain a colon or get(1) throws
                        // IndexOutOfBoundsException.
                        CalendarUtils.setCalendarFields((String)StringsKt.split(CalendarFieldNameMapper.applyStartHour((String)StringsKt.split(scheduleentry.getStartHour(), new String[] {
                            ":"
                        }, false, 0).get(0), day, Calendar.HOUR_OF_DAY, scheduleentry), new String[] {
                            ":"
                        }, false, 0).get(1), day, Calendar.MINUTE, Calendar.SECOND, 0);
                        // Field 14 is Calendar.MILLISECOND. Setting it to 0 drops the millisecond
                        // part that day carries over from the current time.
                        day.set(14, 0);
                        // The start is cloned before the end-hour step changes day again. Without
                        // the clone, startDay would move to the end time.
                        Calendar startDay = (Calendar)day.clone();
                        // The same two-step pattern as the start, using getEndHour and
                        // applyEndHour, leaves day at the end time on today's date.
                        CalendarUtils.setCalendarFields((String)StringsKt.split(CalendarFieldMapper.applyEndHour((String)StringsKt.split(scheduleentry.getEndHour(), new String[] {
                            ":"
                        }, false, 0).get(0), day, Calendar.HOUR_OF_DAY, scheduleentry), new String[] {
                            ":"
                        }, false, 0).get(1), day, Calendar.MINUTE, Calendar.SECOND, 0);
                        day.set(14, 0);
                        // items is the list that was replaced with a fresh ArrayList above, so
                        // this load's events go only into the new list.
                        List items = ScheduleFragment.itemsOf(fragment);
                        Intrinsics.checkNotNullExpressionValue(day, "day");
                        Intrinsics.checkNotNullExpressionValue(day, "endDay");
                        // DayItem is taken from day, which now holds the end time. Start and end
                        // share today's date.
                        DayItem dayitem = DayItem.fromCalendar(day);
                        // The display fields are the raw start-hour text, the learning unit name
                        // through String.valueOf (which turns a null name into the text "null"),
                        // and the classroom text built on a "Salon " prefix.
                        String s = scheduleentry.getStartHour();
                        String s1 = String.valueOf(scheduleentry.getLearningUnitName());
                        String s2 = ItemTitleAppender.appendClassroom(scheduleentry, new StringBuilder("Salon "));
                        // Every item built here gets the id 0L and the last argument 1.
                        AgendaItemData agendaitemdata = new AgendaItemData(0L, s, s1, s2, scheduleentry, 1);
                        // The end Calendar is cloned because day is reused for the next entry.
                        // Passing day itself would make every event share one end time that keeps
                        // changing.
                        AgendaEvent agendaevent = new AgendaEvent(startDay, (Calendar)day.clone(), dayitem, agendaitemdata);
                        // setDay receives the start calendar, so the event's day follows the start
                        // and not the end time used for the DayItem.
                        agendaevent.setDay(startDay);
                        items.add(agendaevent);
                    }

                    break;
                }

                // Monday: the same steps as the Sunday case, with GradeComparator as the sort
                // order.
                case 2:
                {
                    ArrayList arraylist = new ArrayList();
                    for (Object obj1 : list)
                    {
                        if (((ScheduleEntry)obj1).getDay() == ObritraWeekDays.Companion.toNumber(ObritraWeekDays.MONDAY))
                        {
                            arraylist.add(obj1);
                        }
                    }

                    // Only the comparator differs from the Sunday loop, so any change to event
                    // building must be repeated in all seven cases.
                    for (Iterator iterator1 = CollectionsKt.sortedWith(arraylist, new GradeComparator<>()).iterator(); iterator1.hasNext();)
                    {
                        ScheduleEntry scheduleentry = (ScheduleEntry)iterator1.next();
                        CalendarUtils.setCalendarFields((String)StringsKt.split(CalendarFieldNameMapper.applyStartHour((String)StringsKt.split(scheduleentry.getStartHour(), new String[] {
                            ":"
                        }, false, 0).get(0), day, Calendar.HOUR_OF_DAY, scheduleentry), new String[] {
                            ":"
                        }, false, 0).get(1), day, Calendar.MINUTE, Calendar.SECOND, 0);
                        day.set(14, 0);
                        Calendar startDay = (Calendar)day.clone();
                        CalendarUtils.setCalendarFields((String)StringsKt.split(CalendarFieldMapper.applyEndHour((String)StringsKt.split(scheduleentry.getEndHour(), new String[] {
                            ":"
                        }, false, 0).get(0), day, Calendar.HOUR_OF_DAY, scheduleentry), new String[] {
                            ":"
                        }, false, 0).get(1), day, Calendar.MINUTE, Calendar.SECOND, 0);
                        day.set(14, 0);
                        List items = ScheduleFragment.itemsOf(fragment);
                        Intrinsics.checkNotNullExpressionValue(day, "day");
                        Intrinsics.checkNotNullExpressionValue(day, "endDay");
                        DayItem dayitem = DayItem.fromCalendar(day);
                        String s = scheduleentry.getStartHour();
                        String s1 = String.valueOf(scheduleentry.getLearningUnitName());
                        String s2 = ItemTitleAppender.appendClassroom(scheduleentry, new StringBuilder("Salon "));
                        AgendaItemData agendaitemdata = new AgendaItemData(0L, s, s1, s2, scheduleentry, 1);
                        AgendaEvent agendaevent = new AgendaEvent(startDay, (Calendar)day.clone(), dayitem, agendaitemdata);
                        agendaevent.setDay(startDay);
                        items.add(agendaevent);
                    }

                    break;
                }

                // Tuesday: the same steps, sorted with PeriodComparator.
                case 3:
                {
                    ArrayList arraylist = new ArrayList();
                    for (Object obj1 : list)
                    {
                        if (((ScheduleEntry)obj1).getDay() == ObritraWeekDays.Companion.toNumber(ObritraWeekDays.TUESDAY))
                        {
                            arraylist.add(obj1);
                        }
                    }

                    for (Iterator iterator2 = CollectionsKt.sortedWith(arraylist, new PeriodComparator<>()).iterator(); iterator2.hasNext();)
                    {
                        ScheduleEntry scheduleentry = (ScheduleEntry)iterator2.next();
                        CalendarUtils.setCalendarFields((String)StringsKt.split(CalendarFieldNameMapper.applyStartHour((String)StringsKt.split(scheduleentry.getStartHour(), new String[] {
                            ":"
                        }, false, 0).get(0), day, Calendar.HOUR_OF_DAY, scheduleentry), new String[] {
                            ":"
                        }, false, 0).get(1), day, Calendar.MINUTE, Calendar.SECOND, 0);
                        day.set(14, 0);
                        Calendar startDay = (Calendar)day.clone();
                        CalendarUtils.setCalendarFields((String)StringsKt.split(CalendarFieldMapper.applyEndHour((String)StringsKt.split(scheduleentry.getEndHour(), new String[] {
                            ":"
                        }, false, 0).get(0), day, Calendar.HOUR_OF_DAY, scheduleentry), new String[] {
                            ":"
                        }, false, 0).get(1), day, Calendar.MINUTE, Calendar.SECOND, 0);
                        day.set(14, 0);
                        List items = ScheduleFragment.itemsOf(fragment);
                        Intrinsics.checkNotNullExpressionValue(day, "day");
                        Intrinsics.checkNotNullExpressionValue(day, "endDay");
                        DayItem dayitem = DayItem.fromCalendar(day);
                        String s = scheduleentry.getStartHour();
                        String s1 = String.valueOf(scheduleentry.getLearningUnitName());
                        String s2 = ItemTitleAppender.appendClassroom(scheduleentry, new StringBuilder("Salon "));
                        AgendaItemData agendaitemdata = new AgendaItemData(0L, s, s1, s2, scheduleentry, 1);
                        AgendaEvent agendaevent = new AgendaEvent(startDay, (Calendar)day.clone(), dayitem, agendaitemdata);
                        agendaevent.setDay(startDay);
                        items.add(agendaevent);
                    }

                    break;
                }

                // Wednesday: the same steps, sorted with CourseComparator.
                case 4:
                {
                    ArrayList arraylist = new ArrayList();
                    for (Object obj1 : list)
                    {
                        if (((ScheduleEntry)obj1).getDay() == ObritraWeekDays.Companion.toNumber(ObritraWeekDays.WEDNESDAY))
                        {
                            arraylist.add(obj1);
                        }
                    }

                    for (Iterator iterator3 = CollectionsKt.sortedWith(arraylist, new CourseComparator<>()).iterator(); iterator3.hasNext();)
                    {
                        ScheduleEntry scheduleentry = (ScheduleEntry)iterator3.next();
                        CalendarUtils.setCalendarFields((String)StringsKt.split(CalendarFieldNameMapper.applyStartHour((String)StringsKt.split(scheduleentry.getStartHour(), new String[] {
                            ":"
                        }, false, 0).get(0), day, Calendar.HOUR_OF_DAY, scheduleentry), new String[] {
                            ":"
                        }, false, 0).get(1), day, Calendar.MINUTE, Calendar.SECOND, 0);
                        day.set(14, 0);
                        Calendar startDay = (Calendar)day.clone();
                        CalendarUtils.setCalendarFields((String)StringsKt.split(CalendarFieldMapper.applyEndHour((String)StringsKt.split(scheduleentry.getEndHour(), new String[] {
                            ":"
                        }, false, 0).get(0), day, Calendar.HOUR_OF_DAY, scheduleentry), new String[] {
                            ":"
                        }, false, 0).get(1), day, Calendar.MINUTE, Calendar.SECOND, 0);
                        day.set(14, 0);
                        List items = ScheduleFragment.itemsOf(fragment);
                        Intrinsics.checkNotNullExpressionValue(day, "day");
                        Intrinsics.checkNotNullExpressionValue(day, "endDay");
                        DayItem dayitem = DayItem.fromCalendar(day);
                        String s = scheduleentry.getStartHour();
                        String s1 = String.valueOf(scheduleentry.getLearningUnitName());
                        String s2 = ItemTitleAppender.appendClassroom(scheduleentry, new StringBuilder("Salon "));
                        AgendaItemData agendaitemdata = new AgendaItemData(0L, s, s1, s2, scheduleentry, 1);
                        AgendaEvent agendaevent = new AgendaEvent(startDay, (Calendar)day.clone(), dayitem, agendaitemdata);
                        agendaevent.setDay(startDay);
                        items.add(agendaevent);
                    }

                    break;
                }

                // Thursday: the same steps, sorted with ScheduleComparator.
                case 5:
                {
                    ArrayList arraylist = new ArrayList();
                    for (Object obj1 : list)
                    {
                        if (((ScheduleEntry)obj1).getDay() == ObritraWeekDays.Companion.toNumber(ObritraWeekDays.THURSDAY))
                        {
                            arraylist.add(obj1);
                        }
                    }

                    for (Iterator iterator4 = CollectionsKt.sortedWith(arraylist, new ScheduleComparator<>()).iterator(); iterator4.hasNext();)
                    {
                        ScheduleEntry scheduleentry = (ScheduleEntry)iterator4.next();
                        CalendarUtils.setCalendarFields((String)StringsKt.split(CalendarFieldNameMapper.applyStartHour((String)StringsKt.split(scheduleentry.getStartHour(), new String[] {
                            ":"
                        }, false, 0).get(0), day, Calendar.HOUR_OF_DAY, scheduleentry), new String[] {
                            ":"
                        }, false, 0).get(1), day, Calendar.MINUTE, Calendar.SECOND, 0);
                        day.set(14, 0);
                        Calendar startDay = (Calendar)day.clone();
                        CalendarUtils.setCalendarFields((String)StringsKt.split(CalendarFieldMapper.applyEndHour((String)StringsKt.split(scheduleentry.getEndHour(), new String[] {
                            ":"
                        }, false, 0).get(0), day, Calendar.HOUR_OF_DAY, scheduleentry), new String[] {
                            ":"
                        }, false, 0).get(1), day, Calendar.MINUTE, Calendar.SECOND, 0);
                        day.set(14, 0);
                        List items = ScheduleFragment.itemsOf(fragment);
                        Intrinsics.checkNotNullExpressionValue(day, "day");
                        Intrinsics.checkNotNullExpressionValue(day, "endDay");
                        DayItem dayitem = DayItem.fromCalendar(day);
                        String s = scheduleentry.getStartHour();
                        String s1 = String.valueOf(scheduleentry.getLearningUnitName());
                        String s2 = ItemTitleAppender.appendClassroom(scheduleentry, new StringBuilder("Salon "));
                        AgendaItemData agendaitemdata = new AgendaItemData(0L, s, s1, s2, scheduleentry, 1);
                        AgendaEvent agendaevent = new AgendaEvent(startDay, (Calendar)day.clone(), dayitem, agendaitemdata);
                        agendaevent.setDay(startDay);
                        items.add(agendaevent);
                    }

                    break;
                }

                // Friday: the same steps, sorted with SubjectComparator.
                case 6:
                {
                    ArrayList arraylist = new ArrayList();
                    for (Object obj1 : list)
                    {
                        if (((ScheduleEntry)obj1).getDay() == ObritraWeekDays.Companion.toNumber(ObritraWeekDays.FRIDAY))
                        {
                            arraylist.add(obj1);
                        }
                    }

                    for (Iterator iterator5 = CollectionsKt.sortedWith(arraylist, new SubjectComparator<>()).iterator(); iterator5.hasNext();)
                    {
                        ScheduleEntry scheduleentry = (ScheduleEntry)iterator5.next();
                        CalendarUtils.setCalendarFields((String)StringsKt.split(CalendarFieldNameMapper.applyStartHour((String)StringsKt.split(scheduleentry.getStartHour(), new String[] {
                            ":"
                        }, false, 0).get(0), day, Calendar.HOUR_OF_DAY, scheduleentry), new String[] {
                            ":"
                        }, false, 0).get(1), day, Calendar.MINUTE, Calendar.SECOND, 0);
                        day.set(14, 0);
                        Calendar startDay = (Calendar)day.clone();
                        CalendarUtils.setCalendarFields((String)StringsKt.split(CalendarFieldMapper.applyEndHour((String)StringsKt.split(scheduleentry.getEndHour(), new String[] {
                            ":"
                        }, false, 0).get(0), day, Calendar.HOUR_OF_DAY, scheduleentry), new String[] {
                            ":"
                        }, false, 0).get(1), day, Calendar.MINUTE, Calendar.SECOND, 0);
                        day.set(14, 0);
                        List items = ScheduleFragment.itemsOf(fragment);
                        Intrinsics.checkNotNullExpressionValue(day, "day");
                        Intrinsics.checkNotNullExpressionValue(day, "endDay");
                        DayItem dayitem = DayItem.fromCalendar(day);
                        String s = scheduleentry.getStartHour();
                        String s1 = String.valueOf(scheduleentry.getLearningUnitName());
                        String s2 = ItemTitleAppender.appendClassroom(scheduleentry, new StringBuilder("Salon "));
                        AgendaItemData agendaitemdata = new AgendaItemData(0L, s, s1, s2, scheduleentry, 1);
                        AgendaEvent agendaevent = new AgendaEvent(startDay, (Calendar)day.clone(), dayitem, agendaitemdata);
                        agendaevent.setDay(startDay);
                        items.add(agendaevent);
                    }

                    break;
                }

                // Saturday: the same steps, sorted with TermComparator.
                case 7:
                {
                    ArrayList arraylist = new ArrayList();
                    for (Object obj1 : list)
                    {
                        if (((ScheduleEntry)obj1).getDay() == ObritraWeekDays.Companion.toNumber(ObritraWeekDays.SATURDAY))
                        {
                            arraylist.add(obj1);
                        }
                    }

                    for (Iterator iterator6 = CollectionsKt.sortedWith(arraylist, new TermComparator<>()).iterator(); iterator6.hasNext();)
                    {
                        ScheduleEntry scheduleentry = (ScheduleEntry)iterator6.next();
                        CalendarUtils.setCalendarFields((String)StringsKt.split(CalendarFieldNameMapper.applyStartHour((String)StringsKt.split(scheduleentry.getStartHour(), new String[] {
                            ":"
                        }, false, 0).get(0), day, Calendar.HOUR_OF_DAY, scheduleentry), new String[] {
                            ":"
                        }, false, 0).get(1), day, Calendar.MINUTE, Calendar.SECOND, 0);
                        day.set(14, 0);
                        Calendar startDay = (Calendar)day.clone();
                        CalendarUtils.setCalendarFields((String)StringsKt.split(CalendarFieldMapper.applyEndHour((String)StringsKt.split(scheduleentry.getEndHour(), new String[] {
                            ":"
                        }, false, 0).get(0), day, Calendar.HOUR_OF_DAY, scheduleentry), new String[] {
                            ":"
                        }, false, 0).get(1), day, Calendar.MINUTE, Calendar.SECOND, 0);
                        day.set(14, 0);
                        List items = ScheduleFragment.itemsOf(fragment);
                        Intrinsics.checkNotNullExpressionValue(day, "day");
                        Intrinsics.checkNotNullExpressionValue(day, "endDay");
                        DayItem dayitem = DayItem.fromCalendar(day);
                        String s = scheduleentry.getStartHour();
                        String s1 = String.valueOf(scheduleentry.getLearningUnitName());
                        String s2 = ItemTitleAppender.appendClassroom(scheduleentry, new StringBuilder("Salon "));
                        AgendaItemData agendaitemdata = new AgendaItemData(0L, s, s1, s2, scheduleentry, 1);
                        AgendaEvent agendaevent = new AgendaEvent(startDay, (Calendar)day.clone(), dayitem, agendaitemdata);
                        agendaevent.setDay(startDay);
                        items.add(agendaevent);
                    }

                    break;
                }

                // DAY_OF_WEEK only yields 1 to 7, so the default case never adds events.
                default:
                    break;
                }
                // items stays empty on a day with no matching entries. The else branch then passes
                // a new empty list, which still clears the agenda's events.
                Collection collection = ScheduleFragment.itemsOf(fragment);
                if (collection != null && !collection.isEmpty())
                {
                    AgendaContentManager contentManager2 = ScheduleFragment.contentManagerOf(fragment);
                    if (contentManager2 == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("contentManager");
                        throw null;
                    }
                    // Events go to the content manager only after the range was set and all of
                    // today's entries were built.
                    contentManager2.setEvents(ScheduleFragment.itemsOf(fragment));
                } else
                {
                    AgendaContentManager contentManager2 = ScheduleFragment.contentManagerOf(fragment);
                    if (contentManager2 == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("contentManager");
                        throw null;
                    }
                    contentManager2.setEvents(new ArrayList());
                }
            } else
            {
                // Empty schedule: reminders are left as they were, SCHUOBJ is not rewritten, the
                // agenda is not rebuilt, and only the visibility of two views changes.
                MultiLayoutBinding binding = fragment.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // contentLayout is cast to ConstraintLayout and shown. A view of another type
                // throws ClassCastException.
                ConstraintLayout constraintlayout = (ConstraintLayout)binding.contentLayout;
                Intrinsics.checkNotNullExpressionValue(constraintlayout, "binding.placeholder");
                ObritraHtmlUtils.setViewVisible(constraintlayout, true);
                MultiLayoutBinding binding1 = fragment.binding;
                if (binding1 == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // subtitleView is cast to TextView and hidden with the same helper.
                TextView textview = (TextView) binding1.subtitleView;
                Intrinsics.checkNotNullExpressionValue(textview, "binding.retryBtn");
                ObritraHtmlUtils.setViewVisible(textview, false);
            }
        }
        // Unit is returned on every path, so the caller gets no signal of whether a schedule was
        // applied.
        return Unit.INSTANCE;
    }

    /**
     * The fragment whose fields, preferences and views this callback reads and updates. It is set
     * once in the constructor.
     */
    public final ScheduleFragment fragment;

    public ScheduleLoadCallback(ScheduleFragment schedulefragment)
    {
        // super(1) declares arity one to Kotlin's Lambda base class, which matches Function1.
        super(1);
        fragment = schedulefragment;
    }
}
