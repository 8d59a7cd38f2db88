/*
 * Turns class timetables, Tarea tasks and Assignment items into local reminder notifications, each
 * delivered as an AlarmManager broadcast to MyNotification. Each schedule method walks its list
 * and derives an integer id from the item's position plus a base fixed for that reminder family.
 * It builds title and text from string resources and passes a Calendar time to scheduleAlarm.
 * Class reminders are weekly, so only weekday, hour and minute count, while task and Assignment
 * reminders target one calendar moment. Each cancel method rebuilds the same ids from list
 * positions and calls cancelAlarm, so scheduling and cancelling must see lists of the same length
 * and order.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import academic.ScheduleEntry
import app.ui.models.CustomNotifications
import com.valritro.uanlapp.MyNotification
import com.valritro.uanlapp.R
import com.valritro.uanlapp.domain.models.nexus.Tarea
import com.valritro.uanlapp.utilities.ObritraWeekDays
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import model.assignment.Assignment

/**
 * Keeps no fields; scheduling and cancelling are tied together only by the integer ids, which also
 * serve as the PendingIntent request codes.
 */
class NotificationScheduler {

    // Programar notificación de clase 10min antes
    fun scheduleClassTenMinReminders(context: Context, classSchedule: List<ScheduleEntry>, userName: String) {
        // Ids depend only on position, not on the entry's content, so reordering the list
        // reassigns ids; three entries get 120001, 120002 and 120003.
        for ((index, schedule) in classSchedule.withIndex()) {
            val notificationId = index + 1 + 120000 // base 120000

            val notificationDescription = context.getString(
                R.string.notificationDescriptionTenMin,
                schedule.learningUnitName,
                schedule.startHour
            )
            // If parseTime yields 08:05 for startHour, the reminder is 07:55, and only that hour
            // and minute are copied into the Calendar.
            val myTime = parseTime(schedule.startHour)
            val timeNotification = myTime.minusMinutes(10)
            // Seconds and milliseconds stay those of the current moment here; scheduleAlarm
            // rebuilds the trigger with both zeroed, so they never reach the alarm.
            val calendar = Calendar.getInstance(Locale.getDefault())
            calendar.set(Calendar.HOUR_OF_DAY, timeNotification.hour)
            calendar.set(Calendar.MINUTE, timeNotification.minute)
            // Maps the ObritraWeekDays numbering to Calendar constants; any value not matched here
            // falls through to Saturday.
            calendar.set(Calendar.DAY_OF_WEEK, when (schedule.day) {
                ObritraWeekDays.toNumber(ObritraWeekDays.SUNDAY) -> Calendar.SUNDAY
                ObritraWeekDays.toNumber(ObritraWeekDays.MONDAY) -> Calendar.MONDAY
                ObritraWeekDays.toNumber(ObritraWeekDays.TUESDAY) -> Calendar.TUESDAY
                ObritraWeekDays.toNumber(ObritraWeekDays.WEDNESDAY) -> Calendar.WEDNESDAY
                ObritraWeekDays.toNumber(ObritraWeekDays.THURSDAY) -> Calendar.THURSDAY
                ObritraWeekDays.toNumber(ObritraWeekDays.FRIDAY) -> Calendar.FRIDAY
                else -> Calendar.SATURDAY
            })
            // repeat is true, so scheduleAlarm keeps only weekday, hour and minute from this
            // Calendar and chooses the next such moment from now.
            scheduleAlarm(context, notificationId, context.getString(R.string.notificationTitle, userName, schedule.learningUnitKey), notificationDescription, calendar.timeInMillis, true)
        }
    }

    /**
     * Expects a list of the same size used when scheduling; it cancels exactly ids 120001 up to
     * 120000 plus classSchedule.size, whatever the entries contain.
     */
    fun cancelClassTenMinReminders(context: Context,classSchedule: List<ScheduleEntry>) {
        for ((index, _) in classSchedule.withIndex()) {
            val notificationId = index + 1 + 120000 // base 120000
            cancelAlarm(context, notificationId,"","")
        }
    }

    // Programar notificación de clase 15min antes
    fun scheduleClassFifteenMinReminders(context: Context, classSchedule: List<ScheduleEntry>, userName: String) {
        for ((index, schedule) in classSchedule.withIndex()) {
            // Fifteen-minute class reminders take ids from 130001 upward, separate from the ten-
            // and five-minute families, so toggling one family never touches another's alarms.
            val notificationId = index + 1 + 130000 // base 130000

            val notificationDescription = context.getString(
                R.string.notificationDescriptionFifteenMin,
                schedule.learningUnitName,
                schedule.startHour
            )
            val myTime = parseTime(schedule.startHour)
            // A class starting at 10:00 gets its reminder at 09:45 on that entry's weekday.
            val timeNotification = myTime.minusMinutes(15)
            val calendar = Calendar.getInstance(Locale.getDefault())
            calendar.set(Calendar.HOUR_OF_DAY, timeNotification.hour)
            calendar.set(Calendar.MINUTE, timeNotification.minute)
            calendar.set(Calendar.DAY_OF_WEEK, when (schedule.day) {
                ObritraWeekDays.toNumber(ObritraWeekDays.SUNDAY) -> Calendar.SUNDAY
                ObritraWeekDays.toNumber(ObritraWeekDays.MONDAY) -> Calendar.MONDAY
                ObritraWeekDays.toNumber(ObritraWeekDays.TUESDAY) -> Calendar.TUESDAY
                ObritraWeekDays.toNumber(ObritraWeekDays.WEDNESDAY) -> Calendar.WEDNESDAY
                ObritraWeekDays.toNumber(ObritraWeekDays.THURSDAY) -> Calendar.THURSDAY
                ObritraWeekDays.toNumber(ObritraWeekDays.FRIDAY) -> Calendar.FRIDAY
                else -> Calendar.SATURDAY
            })
            // Same title resource as the other class families; only the id base, the description
            // resource and the offset differ.
            scheduleAlarm(context, notificationId, context.getString(R.string.notificationTitle, userName, schedule.learningUnitKey), notificationDescription, calendar.timeInMillis, true)
        }
    }

    /**
     * Rebuilds ids 130001 upward in list order and cancels each; the list length must match the
     * one scheduled.
     */
    fun cancelClassFifteenMinReminders(context: Context,classSchedule: List<ScheduleEntry>) {
        for ((index, _) in classSchedule.withIndex()) {
            val notificationId = index + 1 + 130000 // base 130000
            cancelAlarm(context, notificationId,"","")
        }
    }

    // Programar notificación de clase 5min antes
    fun scheduleClassFiveMinReminders(context: Context, classSchedule: List<ScheduleEntry>, userName: String) {
        for ((index, schedule) in classSchedule.withIndex()) {
            // Five-minute class reminders occupy ids from 110001 upward, below the ten- and
            // fifteen-minute families.
            val notificationId = index + 1 + 110000 // base 110000
            val notificationDescription = context.getString(
                R.string.notificationDescriptionFiveMin,
                schedule.learningUnitName,
                schedule.startHour
            )
            val myTime = parseTime(schedule.startHour)
            // A start of 07:00 gives a reminder at 06:55.
            val timeNotification = myTime.minusMinutes(5)
            val calendar = Calendar.getInstance(Locale.getDefault())
            calendar.set(Calendar.HOUR_OF_DAY, timeNotification.hour)
            calendar.set(Calendar.MINUTE, timeNotification.minute)
            calendar.set(Calendar.DAY_OF_WEEK, when (schedule.day) {
                ObritraWeekDays.toNumber(ObritraWeekDays.SUNDAY) -> Calendar.SUNDAY
                ObritraWeekDays.toNumber(ObritraWeekDays.MONDAY) -> Calendar.MONDAY
                ObritraWeekDays.toNumber(ObritraWeekDays.TUESDAY) -> Calendar.TUESDAY
                ObritraWeekDays.toNumber(ObritraWeekDays.WEDNESDAY) -> Calendar.WEDNESDAY
                ObritraWeekDays.toNumber(ObritraWeekDays.THURSDAY) -> Calendar.THURSDAY
                ObritraWeekDays.toNumber(ObritraWeekDays.FRIDAY) -> Calendar.FRIDAY
                else -> Calendar.SATURDAY
            })
            scheduleAlarm(context, notificationId, context.getString(R.string.notificationTitle, userName, schedule.learningUnitKey), notificationDescription, calendar.timeInMillis, true)
        }
    }

    /**
     * Cancels ids 110001 up to 110000 plus classSchedule.size, matching
     * scheduleClassFiveMinReminders for a list of the same length.
     */
    fun cancelClassFiveMinReminders(context: Context,classSchedule: List<ScheduleEntry>) {
        for ((index, _) in classSchedule.withIndex()) {
            val notificationId = index + 1 + 110000 // base 110000
            cancelAlarm(context, notificationId,"","")
        }
    }

    // Programar notificación de clase personalizada
    fun scheduleClassCustomReminders(context: Context, classSchedule: List<ScheduleEntry>, selectedOptions: List<CustomNotifications>, userName: String) {
        // Only options whose isActive is set take part, and their order in selectedOptions decides
        // which block of ids each one receives.
        val filteredList = arrayListOf<CustomNotifications>()
        for (notif in selectedOptions){
            if (notif.isActive){
                filteredList.add(notif)
            }
        }
        // Cada bloque de classSchedule.size ids corresponde a una opción activa
        var schedulePosition = 1
        // Runs over active options times classes; with 2 active options and 3 classes it visits
        // ids 0 to 5, where 0 to 2 belong to the first option and 3 to 5 to the second. An empty
        // list on either side leaves the range empty and nothing is scheduled.
        for (notificationId in 0 until (filteredList.size * classSchedule.size)){
            // When the id passes the last index of the current block (size times position minus
            // 1), the next option is selected; with 3 classes, id 3 exceeds 2 and moves to option
            // 2. One step per id suffices because each block is at least one id long.
            if ((notificationId > ((classSchedule.size * schedulePosition) - 1))){
                schedulePosition++
            }
            // Offset of the id inside its block, which is the class index; id 4 with 3 classes
            // gives 4 - 3 = 1, the second class.
            val auxScheduleSize = if (schedulePosition != 1){
                notificationId - (classSchedule.size * (schedulePosition - 1))
            } else{
                notificationId
            }

            val customNotification = filteredList[schedulePosition - 1]
            val schedule = classSchedule[auxScheduleSize]

            // In the 2-option, 3-class example the six alarms get ids 140001 to 140006.
            val newId = notificationId + 1 + 140000 // base 140000
            // A minute count of exactly 1 uses the singular resource, any other count the plural.
            val notificationDescription = context.getString(
                R.string.notificationDescriptionCustom,
                "${customNotification.minutes} ${context.getString(if (customNotification.minutes == 1L) R.string.minute_lower else R.string.minutes_lower)}",
                schedule.learningUnitName,
                schedule.startHour
            )
            val myTime = parseTime(schedule.startHour)
            // The option's minutes are subtracted from the parsed start; 30 minutes before an
            // 08:00 class gives 07:30.
            val timeNotification = myTime.minusMinutes(customNotification.minutes)
            val calendar = Calendar.getInstance(Locale.getDefault())
            calendar.set(Calendar.HOUR_OF_DAY, timeNotification.hour)
            calendar.set(Calendar.MINUTE, timeNotification.minute)
            calendar.set(Calendar.DAY_OF_WEEK, when (schedule.day) {
                ObritraWeekDays.toNumber(ObritraWeekDays.SUNDAY) -> Calendar.SUNDAY
                ObritraWeekDays.toNumber(ObritraWeekDays.MONDAY) -> Calendar.MONDAY
                ObritraWeekDays.toNumber(ObritraWeekDays.TUESDAY) -> Calendar.TUESDAY
                ObritraWeekDays.toNumber(ObritraWeekDays.WEDNESDAY) -> Calendar.WEDNESDAY
                ObritraWeekDays.toNumber(ObritraWeekDays.THURSDAY) -> Calendar.THURSDAY
                ObritraWeekDays.toNumber(ObritraWeekDays.FRIDAY) -> Calendar.FRIDAY
                else -> Calendar.SATURDAY
            })
            scheduleAlarm(context, newId, context.getString(R.string.notificationTitle, userName, schedule.learningUnitKey), notificationDescription, calendar.timeInMillis, true)
        }
    }

    /**
     * Counts every option in selectedOptions, active or not, so for the same lists its range
     * covers at least every id the scheduling call produced.
     */
    fun cancelClassCustomReminders(context: Context, classSchedule: List<ScheduleEntry>, selectedOptions: List<CustomNotifications>) {
        for (notificationId in 0 until (selectedOptions.size * classSchedule.size)){
            val newId = notificationId + 1 + 140000 // base 140000
            cancelAlarm(context, newId,"","")
        }
    }

    // Programar notificación de tareas un día antes de finalizar
    fun scheduleTaskOneDayReminders(context: Context, listTareasMST: List<Tarea>) {
        for ((index, _mst) in listTareasMST.withIndex()) {
            // Tarea reminders use fechaFin as the due moment and take ids from 230001 upward.
            val newId = index + 1 + 230000 // base 230000
            val notificationDate = context.getString(R.string.notificationDescription1Day, _mst.descripcion)
            val dateCharacters = "yyyy-MM-dd'T'HH:mm:ss"
            val formatterDate = DateTimeFormatter.ofPattern(dateCharacters)
            // split(".")[0] drops any fractional-second tail such as ".000", which the pattern
            // would not accept; the parsed value is treated as device-local time, with no zone
            // conversion.
            val date = LocalDateTime.parse(_mst.fechaFin.split(".")[0], formatterDate)
            // A due time of 09:00 gives a reminder at 09:00 the day before; the year and day of
            // year copied below carry that day change into the Calendar.
            val newDate = date.minusDays(1)
            val calendar = Calendar.getInstance(Locale.getDefault())
            calendar.set(Calendar.HOUR_OF_DAY, newDate.hour)
            calendar.set(Calendar.MINUTE, newDate.minute)
            // Hour, minute, year and day of year are copied. scheduleAlarm rebuilds the time from
            // these, with seconds zeroed.
            calendar.set(Calendar.YEAR, newDate.year)
            calendar.set(Calendar.DAY_OF_YEAR, newDate.dayOfYear)
            // repeat defaults to false, so the trigger keeps its year and day of year; if that
            // moment has already passed, scheduleAlarm sets nothing.
            scheduleAlarm(context, newId, context.getString(R.string.notificationTitleN), notificationDate, calendar.timeInMillis)
        }
    }

    /**
     * Cancels ids 230001 up to 230000 plus the list size, in list order.
     */
    fun cancelTaskOneDayReminders(context: Context, listTareasMST: List<Tarea>) {
        for ((index, _) in listTareasMST.withIndex()) {
            val newId = index + 1 + 230000 // base 230000
            cancelAlarm(context, newId,"","")
        }
    }

    // Programar notificación de tareas una hora antes de finalizar
    fun scheduleTaskOneHourReminders(context: Context, listTareasMST: List<Tarea>) {
        for ((index, _mst) in listTareasMST.withIndex()) {
            // One-hour task reminders take ids from 220001 upward.
            val newId = index + 1 + 220000 // base 220000
            val notificationDate = context.getString(R.string.notificationDescription1Hour, _mst.descripcion)
            val dateCharacters = "yyyy-MM-dd'T'HH:mm:ss"
            val formatterDate = DateTimeFormatter.ofPattern(dateCharacters)
            val date = LocalDateTime.parse(_mst.fechaFin.split(".")[0], formatterDate)
            // LocalDateTime handles the step back over midnight: a due time of 00:30 yields 23:30
            // on the previous day, and that day's dayOfYear is what gets copied.
            val newDate = date.minusHours(1)
            val calendar = Calendar.getInstance(Locale.getDefault())
            calendar.set(Calendar.HOUR_OF_DAY, newDate.hour)
            calendar.set(Calendar.MINUTE, newDate.minute)
            calendar.set(Calendar.YEAR, newDate.year)
            calendar.set(Calendar.DAY_OF_YEAR, newDate.dayOfYear)
            scheduleAlarm(context, newId, context.getString(R.string.notificationTitleN), notificationDate, calendar.timeInMillis)
        }
    }

    /**
     * Cancels ids 220001 up to 220000 plus the list size.
     */
    fun cancelTaskOneHourReminders(context: Context, listTareasMST: List<Tarea>) {
        for ((index, _) in listTareasMST.withIndex()) {
            val newId = index + 1 + 220000 // base 220000
            cancelAlarm(context, newId,"","")
        }
    }

    // Programar notificación de tareas treinta minutos antes de finalizar
    fun scheduleTaskThirtyMinReminders(context: Context, listTareasMST: List<Tarea>) {
        for ((index, _mst) in listTareasMST.withIndex()) {
            // Thirty-minute task reminders take ids from 210001 upward.
            val newId = index + 1 + 210000 // base 210000
            val notificationText = context.getString(R.string.notificationDescription30Min, _mst.descripcion)
            val dateCharacters = "yyyy-MM-dd'T'HH:mm:ss"
            val formatterDate = DateTimeFormatter.ofPattern(dateCharacters)
            val date = LocalDateTime.parse(_mst.fechaFin.split(".")[0], formatterDate)
            // A due time of 12:10 gives a reminder at 11:40 the same day.
            val newDate = date.minusMinutes(30)
            val calendar = Calendar.getInstance(Locale.getDefault())
            calendar.set(Calendar.HOUR_OF_DAY, newDate.hour)
            calendar.set(Calendar.MINUTE, newDate.minute)
            calendar.set(Calendar.YEAR, newDate.year)
            calendar.set(Calendar.DAY_OF_YEAR, newDate.dayOfYear)
            scheduleAlarm(context, newId, context.getString(R.string.notificationTitleN), notificationText, calendar.timeInMillis)
        }
    }

    /**
     * Cancels ids 210001 up to 210000 plus the list size.
     */
    fun cancelTaskThirtyMinReminders(context: Context, listTareasMST: List<Tarea>) {
        for ((index, _) in listTareasMST.withIndex()) {
            val newId = index + 1 + 210000 // base 210000
            cancelAlarm(context, newId,"","")
        }
    }

    // Programar notificación de tareas personalizada
    fun scheduleTaskCustomReminders(context: Context, listTareasMST: List<Tarea>, selectedOptions: List<CustomNotifications>) {
        // Only active options are kept, in their original order, and each one gets a block of
        // listTareasMST.size ids.
        val filteredList = arrayListOf<CustomNotifications>()
        for (notif in selectedOptions){
            if (notif.isActive){
                filteredList.add(notif)
            }
        }
        // Cada bloque de listTareasMST.size ids corresponde a una opción activa
        var schedulePosition = 1
        // Same block layout as the class version: the block number picks the option and the offset
        // inside the block picks the task.
        for (notificationId in 0 until (filteredList.size * listTareasMST.size)){
            if ((notificationId > ((listTareasMST.size * schedulePosition) - 1))){
                schedulePosition++
            }
            val auxScheduleSize = if (schedulePosition != 1){
                notificationId - (listTareasMST.size * (schedulePosition - 1))
            } else{
                notificationId
            }

            val customNotification = filteredList[schedulePosition - 1]
            val _mst = listTareasMST[auxScheduleSize]

            // Custom task reminders take ids from 240001 upward, one per active option per task.
            val newId = notificationId + 1 + 240000 // base 240000
            val dateCharacters = "yyyy-MM-dd'T'HH:mm:ss"
            val deadlineFormat = "dd/MMM/yyyy hh:mm a"
            val formatterDate = DateTimeFormatter.ofPattern(dateCharacters)
            val formatterDeadline = DateTimeFormatter.ofPattern(deadlineFormat)
            val date = LocalDateTime.parse(_mst.fechaFin.split(".")[0], formatterDate)
            val formattedDate = date.format(formatterDeadline)
            var auxDate = ""
            // Only nonzero parts appear in the text; days 1, hours 2 and minutes 0 give "1 " plus
            // day_lower, then " 2 " plus hours_lower plus a space, and the trim below removes that
            // trailing space.
            if (customNotification.days > 0) {
                auxDate += "${customNotification.days} ${context.getString(if (customNotification.days == 1L) R.string.day_lower else R.string.days_lower)} "
            }
            if (customNotification.hours > 0) {
                auxDate += "${customNotification.hours} ${context.getString(if (customNotification.hours == 1L) R.string.hour_lower else R.string.hours_lower)} "
            }
            if (customNotification.minutes > 0) {
                auxDate += "${customNotification.minutes} ${context.getString(if (customNotification.minutes == 1L) R.string.minute_lower else R.string.minutes_lower)}"
            }
            val notificationText = context.getString(R.string.notificationDescriptionCustomN, auxDate.trim(), _mst.descripcion)
            // Offsets are subtracted as days, then hours, then minutes; a 10:00 due time with 1
            // day and 2 hours gives 08:00 the previous day. If all three are zero, the offset text
            // is empty and the reminder falls at the due moment.
            val newDate = date
                .minusDays(customNotification.days)
                .minusHours(customNotification.hours)
                .minusMinutes(customNotification.minutes)
            val calendar = Calendar.getInstance(Locale.getDefault())
            calendar.set(Calendar.HOUR_OF_DAY, newDate.hour)
            calendar.set(Calendar.MINUTE, newDate.minute)
            calendar.set(Calendar.YEAR, newDate.year)
            calendar.set(Calendar.DAY_OF_YEAR, newDate.dayOfYear)
            scheduleAlarm(context, newId, context.getString(R.string.notificationTitleN), notificationText, calendar.timeInMillis)
        }
    }

    /**
     * Counts all options, active or not, and cancels ids 240001 up to 240000 plus options times
     * tasks.
     */
    fun cancelTaskCustomReminders(context: Context, listTareasMST: List<Tarea>, selectedOptions: List<CustomNotifications>) {
        for (notificationId in 0 until (selectedOptions.size * listTareasMST.size)){
            val newId = notificationId + 1 + 240000 // base 240000
            cancelAlarm(context, newId,"","")
        }
    }

    // Programar notificación de mst un día antes de finalizar
    fun scheduleMstOneDayReminders(context: Context, listTareasMST: List<Assignment>) {
        for ((index, _mst) in listTareasMST.withIndex()) {
            // Assignment reminders read dueDateTime and displayName and take ids from 330001
            // upward.
            val newId = index + 1 + 330000 // base 330000
            val notificationText = context.getString(R.string.notificationDescription1Day, _mst.displayName)
            // The due time is in UTC ('Z' is matched as a literal); it is turned into the device's
            // local time before the reminder's clock time is taken from it.
            val dateCharacters = "yyyy-MM-dd'T'HH:mm:ss['Z']"
            // The brackets make the 'Z' an optional section, so input that ends in Z parses, and
            // so does input already cut at the decimal point by the split.
            val formatterDate = DateTimeFormatter.ofPattern(dateCharacters)
            // On a device at UTC-6, a due time of 05:00 UTC becomes 23:00 local on the previous
            // day, and the one-day reminder is 23:00 one local day earlier still.
            val date = LocalDateTime.parse(_mst.dueDateTime.split(".")[0], formatterDate).atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
            val newDate = date.minusDays(1)
            val calendar = Calendar.getInstance(Locale.getDefault())
            calendar.set(Calendar.HOUR_OF_DAY, newDate.hour)
            calendar.set(Calendar.MINUTE, newDate.minute)
            calendar.set(Calendar.YEAR, newDate.year)
            calendar.set(Calendar.DAY_OF_YEAR, newDate.dayOfYear)
            // One-shot alarm under the notificationTitleMST title; a trigger time already in the
            // past is dropped by scheduleAlarm.
            scheduleAlarm(context, newId, context.getString(R.string.notificationTitleMST), notificationText, calendar.timeInMillis)
        }
    }

    /**
     * Cancels ids 330001 up to 330000 plus the list size.
     */
    fun cancelMstOneDayReminders(context: Context, listTareasMST: List<Assignment>) {
        for ((index, _) in listTareasMST.withIndex()) {
            val newId = index + 1 + 330000 // base 330000
            cancelAlarm(context, newId,"","")
        }
    }

    // Programar notificación de mst una hora antes de finalizar
    fun scheduleMstOneHourReminders(context: Context, listTareasMST: List<Assignment>) {
        for ((index, _mst) in listTareasMST.withIndex()) {
            // One-hour Assignment reminders take ids from 320001 upward.
            val newId = index + 1 + 320000 // base 320000
            val notificationText = context.getString(R.string.notificationDescription1Hour, _mst.displayName)
            val dateCharacters = "yyyy-MM-dd'T'HH:mm:ss['Z']"
            val formatterDate = DateTimeFormatter.ofPattern(dateCharacters)
            val date = LocalDateTime.parse(_mst.dueDateTime.split(".")[0], formatterDate).atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
            // The hour is subtracted after conversion to local time, so the reminder is one hour
            // before the due moment as the device's clock shows it.
            val newDate = date.minusHours(1)
            val calendar = Calendar.getInstance(Locale.getDefault())
            calendar.set(Calendar.HOUR_OF_DAY, newDate.hour)
            calendar.set(Calendar.MINUTE, newDate.minute)
            calendar.set(Calendar.YEAR, newDate.year)
            calendar.set(Calendar.DAY_OF_YEAR, newDate.dayOfYear)
            scheduleAlarm(context, newId, context.getString(R.string.notificationTitleMST), notificationText, calendar.timeInMillis)
        }
    }

    /**
     * Cancels ids 320001 up to 320000 plus the list size.
     */
    fun cancelMstOneHourReminders(context: Context, listTareasMST: List<Assignment>) {
        for ((index, _) in listTareasMST.withIndex()) {
            val newId = index + 1 + 320000 // base 320000
            cancelAlarm(context, newId,"","")
        }
    }

    // Programar notificación de mst treinta minutos antes de finalizar
    fun scheduleMstThirtyMinReminders(context: Context, listTareasMST: List<Assignment>) {
        for ((index, _mst) in listTareasMST.withIndex()) {
            // Thirty-minute Assignment reminders take ids from 310001 upward.
            val newId = index + 1 + 310000 // base 310000
            val notificationText = context.getString(R.string.notificationDescription30Min, _mst.displayName)
            val dateCharacters = "yyyy-MM-dd'T'HH:mm:ss['Z']"
            val formatterDate = DateTimeFormatter.ofPattern(dateCharacters)
            val date = LocalDateTime.parse(_mst.dueDateTime.split(".")[0], formatterDate).atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
            // A local due time of 00:15 gives 23:45 on the previous local day.
            val newDate = date.minusMinutes(30)
            val calendar = Calendar.getInstance(Locale.getDefault())
            calendar.set(Calendar.HOUR_OF_DAY, newDate.hour)
            calendar.set(Calendar.MINUTE, newDate.minute)
            calendar.set(Calendar.YEAR, newDate.year)
            calendar.set(Calendar.DAY_OF_YEAR, newDate.dayOfYear)
            scheduleAlarm(context, newId, context.getString(R.string.notificationTitleMST), notificationText, calendar.timeInMillis)
        }
    }

    /**
     * Cancels ids 310001 up to 310000 plus the list size.
     */
    fun cancelMstThirtyMinReminders(context: Context, listTareasMST: List<Assignment>) {
        for ((index, _) in listTareasMST.withIndex()) {
            val newId = index + 1 + 310000 // base 310000
            cancelAlarm(context, newId,"","")
        }
    }

    // Programar notificación de mst personalizada
    fun scheduleMstCustomReminders(context: Context, listTareasMST: List<Assignment>, selectedOptions: List<CustomNotifications>) {
        // Keeps only active options; their order fixes which block of ids each option owns.
        val filteredList = arrayListOf<CustomNotifications>()
        for (notif in selectedOptions){
            if (notif.isActive){
                filteredList.add(notif)
            }
        }
        // Cada bloque de listTareasMST.size ids corresponde a una opción activa
        var schedulePosition = 1
        // Ids 0 up to active options times Assignments; with 3 Assignments, ids 0 to 2 use the
        // first option and ids 3 to 5 the second.
        for (notificationId in 0 until (filteredList.size * listTareasMST.size)){
            if ((notificationId > ((listTareasMST.size * schedulePosition) - 1))){
                schedulePosition++
            }
            val auxScheduleSize = if (schedulePosition != 1){
                notificationId - (listTareasMST.size * (schedulePosition - 1))
            } else{
                notificationId
            }

            val customNotification = filteredList[schedulePosition - 1]
            val _mst = listTareasMST[auxScheduleSize]

            // Custom Assignment reminders take ids from 340001 upward.
            val newId = notificationId + 1 + 340000 // base 340000
            val dateCharacters = "yyyy-MM-dd'T'HH:mm:ss['Z']"
            val deadlineFormat = "dd/MMM/yyyy hh:mm a"
            val formatterDate = DateTimeFormatter.ofPattern(dateCharacters)
            val formatterDeadline = DateTimeFormatter.ofPattern(deadlineFormat)
            // Converted from UTC to local time before the offsets are applied, as in the
            // fixed-offset Assignment methods.
            val date = LocalDateTime.parse(_mst.dueDateTime.split(".")[0], formatterDate).atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
            val formattedDate = date.format(formatterDeadline)
            var auxDate = ""
            // Same offset text as the task version; singular resources are used only for a count
            // of exactly 1.
            if (customNotification.days > 0) {
                auxDate += "${customNotification.days} ${context.getString(if (customNotification.days == 1L) R.string.day_lower else R.string.days_lower)} "
            }
            if (customNotification.hours > 0) {
                auxDate += "${customNotification.hours} ${context.getString(if (customNotification.hours == 1L) R.string.hour_lower else R.string.hours_lower)} "
            }
            if (customNotification.minutes > 0) {
                auxDate += "${customNotification.minutes} ${context.getString(if (customNotification.minutes == 1L) R.string.minute_lower else R.string.minutes_lower)}"
            }
            val notificationText = context.getString(R.string.notificationDescriptionCustomN, auxDate.trim(), _mst.displayName)
            // Days, hours and minutes are subtracted from the local due time; 2 hours and 30
            // minutes before 14:00 gives 11:30.
            val newDate = date
                .minusDays(customNotification.days)
                .minusHours(customNotification.hours)
                .minusMinutes(customNotification.minutes)
            val calendar = Calendar.getInstance(Locale.getDefault())
            calendar.set(Calendar.HOUR_OF_DAY, newDate.hour)
            calendar.set(Calendar.MINUTE, newDate.minute)
            calendar.set(Calendar.YEAR, newDate.year)
            calendar.set(Calendar.DAY_OF_YEAR, newDate.dayOfYear)
            scheduleAlarm(context, newId, context.getString(R.string.notificationTitleMST), notificationText, calendar.timeInMillis)
        }
    }


    /**
     * Counts every option, active or not, and cancels ids 340001 up to 340000 plus options times
     * Assignments.
     */
    fun cancelMstCustomReminders(context: Context, listTareasMST: List<Assignment>, selectedOptions: List<CustomNotifications>) {
        for (notificationId in 0 until (selectedOptions.size * listTareasMST.size)){
            val newId = notificationId + 1 + 340000 // base 340000
            cancelAlarm(context, newId,"","")
        }
    }

    /**
     * PendingIntent matching ignores extras, so the blank title and description still match the
     * PendingIntent that scheduleAlarm built for the same id; the request code and target class
     * decide which alarm is removed.
     */
    fun cancelAlarm(context: Context, id: Int, title: String, description: String){
        val intent = Intent(context, MyNotification::class.java)
        intent.putExtra("titleExtra", title)
        intent.putExtra("messageExtra", description)
        intent.putExtra("notifIdExtra", id)
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with this id; a
        // mutability flag such as FLAG_IMMUTABLE is required for apps targeting Android 12 or
        // later.
        val pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }

    /**
     * time is only a source of fields: hour and minute always, plus the weekday when repeat is
     * set, or the year and day of year when it is not. The actual trigger is rebuilt from the
     * current date with seconds and milliseconds zeroed.
     */
    @SuppressLint("ScheduleExactAlarm")
    fun scheduleAlarm(context: Context, id: Int, title: String, message: String, time: Long, repeat: Boolean = false) {
        val intent = Intent(context, MyNotification::class.java)
        intent.putExtra("titleExtra", title)
        intent.putExtra("messageExtra", message)
        intent.putExtra("notifIdExtra", id)
        // timeExtra carries the caller's millis, not the rebuilt trigger time computed below.
        intent.putExtra("timeExtra", time)
        val pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val pendingCalendar = Calendar.getInstance(Locale.getDefault()).apply {
            timeInMillis = time
        }
        val currentCalendar = Calendar.getInstance(Locale.getDefault()).apply {
            // Starting from now means every field not set below, such as the year for repeating
            // alarms, comes from the current date.
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, pendingCalendar.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, pendingCalendar.get(Calendar.MINUTE))
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // Repeating alarms keep only the weekday and land in the current week, whose start
            // follows the default locale. One-shot alarms keep the year and the day of year.
            if (repeat){
                set(Calendar.DAY_OF_WEEK, pendingCalendar.get(Calendar.DAY_OF_WEEK))
            } else{
                set(Calendar.YEAR, pendingCalendar.get(Calendar.YEAR))
                set(Calendar.DAY_OF_YEAR, pendingCalendar.get(Calendar.DAY_OF_YEAR))
            }
        }
        // On a Wednesday at 10:00, a Monday 07:55 target lands earlier in the current week, so 7
        // days are added to reach next Monday; a Wednesday 09:50 target also moves a week ahead.
        if (repeat && currentCalendar.timeInMillis < System.currentTimeMillis()) {
            currentCalendar.add(Calendar.DAY_OF_YEAR, 7)
        }
        currentCalendar.time
        // One-shot times already in the past are skipped without setting an alarm; a repeating
        // time reaching this check was pushed into the future above when needed.
        if (currentCalendar.timeInMillis >= System.currentTimeMillis()) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Clears any alarm already set for this PendingIntent before setting the new trigger.
            alarmManager.cancel(pendingIntent)
            // RTC_WAKEUP counts wall-clock millis and wakes the device, and the AllowWhileIdle
            // variant may fire during idle mode. The alarm fires once; weekly repetition is only
            // the choice of the next occurrence made above.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                currentCalendar.timeInMillis,
                pendingIntent
            )
        }
    }
}
