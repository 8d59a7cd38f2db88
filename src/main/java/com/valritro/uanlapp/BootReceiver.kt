/*
 * Rebuilds the app's reminder alarms when the device finishes booting or the app package is
 * replaced, since AlarmManager alarms do not survive a restart. onReceive loads the stored user
 * and three JSON lists from the preferences that securityHelper returns: class schedule entries,
 * Nexus Tarea items and Teams Assignment items. Each list has its own list of custom notification
 * options and four boolean flags. For each list whose gating flag is on, onReceive first cancels
 * the earlier alarms by rebuilding their PendingIntents from fixed request-code blocks. It then
 * calls NotificationScheduler for every enabled lead time and for the custom options. When no
 * fixed lead time is enabled, it schedules a default and stores that flag as on.
 */
package com.valritro.uanlapp

import academic.ScheduleEntry
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import app.di.HiltBootReceiver
import app.remoteconfig.UserRepository
import app.ui.NotificationScheduler
import app.ui.SecurityHelper
import app.ui.toTitleCase
import app.ui.models.CustomNotifications
import com.google.gson.Gson
import com.valritro.uanlapp.domain.models.nexus.Tarea
import com.valritro.uanlapp.utilities.SharedEncryptedKeys
import javax.inject.Inject
import model.assignment.Assignment

/**
 * Each injected field below is read only inside onReceive. The receiver does work only for the
 * boot-completed and package-replaced actions, and it schedules everything through a
 * NotificationScheduler instance created for each call.
 */
class BootReceiver : HiltBootReceiver() {

    /**
     * getPrimarySource may return null or a user with no name; in either case every section is
     * skipped, so no alarm is cancelled or scheduled.
     */
    @Inject
    lateinit var userDao: UserRepository
    @Inject
    lateinit var securityHelper: SecurityHelper
    /**
     * Serves as the Context for every Intent, PendingIntent, system service lookup and scheduler
     * call; the context argument of onReceive is only handed on to super.onReceive.
     */
    @Inject
    lateinit var application : MyApplication

    /**
     * Built on first access, which in this class happens only inside onReceive after
     * super.onReceive has run, so the injected securityHelper and application are read only then;
     * reading a lateinit field before it is set throws UninitializedPropertyAccessException.
     */
    val preferences: SharedPreferences by lazy {
        val localContext = application
        securityHelper.getEncryptedPreferences(localContext)
    }
    /**
     * One editor shared by the three default-flag writes. Each of those writes calls apply(),
     * which updates memory at once and writes to disk in the background, so a failed disk write is
     * not reported here.
     */
    val editor: SharedPreferences.Editor by lazy { preferences.edit() }

    /**
     * Runs three sections in a fixed order: class schedule, Nexus tasks, then Teams assignments.
     * Every section parses its stored list and options and reads four flags. It then cancels the
     * old alarms and schedules the enabled lead times plus the custom options. Finally it applies
     * a default when none of the three fixed lead times is on.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // Any exception, such as a null intent, malformed stored JSON or a failing scheduler call,
        // is logged. An exception inside one section ends only that section, so for example bad
        // schedule JSON still lets the Nexus and Teams alarms be rebuilt.
        try {
            val appContext = application
            // A null intent throws here and is logged by the catch below, so nothing is
            // rescheduled.
            val localIntent = intent!!
            // BOOT_COMPLETED rebuilds alarms lost on restart; MY_PACKAGE_REPLACED, which the
            // system sends to the app after an update, takes the same path. Any other action
            // leaves onReceive without doing anything.
            if (localIntent.getAction() == "android.intent.action.BOOT_COMPLETED" || localIntent.getAction() == "android.intent.action.MY_PACKAGE_REPLACED") {
                // A single Gson instance parses all six stored JSON values, three lists and three
                // option lists.
                val gson = Gson()
                val localDao = userDao
                val localUser = localDao.getPrimarySource()
                if (localUser != null && !localUser.name.isNullOrEmpty()) {
                    val fullName = localUser.name.toTitleCase()
                    // Only the text before the first space goes to the class reminder methods; a
                    // title-cased name "A B C" gives "A". A name that starts with a space gives an
                    // empty string, because split keeps the empty leading piece.
                    val first = fullName.split(" ")[0]

                    //ACADEMIC NOTIFICATIONS
                    try {
                    // A missing key yields the default "", and Gson returns null for empty input,
                    // so a schedule that was never saved leaves listAcademics null and the class
                    // block is skipped. toString() turns a stored null into the text "null", which
                    // Gson also parses to null. Malformed JSON throws and is caught by this
                    // section's catch.
                    var listAcademics: List<ScheduleEntry>? = gson.fromJson<List<ScheduleEntry>?>(
                        preferences.getString(
                            getStorageKey(SharedEncryptedKeys.SCHUOBJ),
                            ""
                        ).toString(),
                        ScheduleTypeToken().getType()
                    )
                    // A null options list is treated as empty further down, which skips the custom
                    // cancel loop and passes an empty list to the custom scheduler.
                    var listAcademicsOptions: List<CustomNotifications>? =
                        gson.fromJson<List<CustomNotifications>?>(
                            preferences.getString(
                                getStorageKey(SharedEncryptedKeys.SCHUSOOBJ),
                                ""
                            ).toString(),
                            ScheduleOptionsTypeToken().getType()
                        )

                    // All four flags default to false when absent. ACTNOTIFS gates the whole
                    // cancel-and-reschedule block, and ACTNOTIFS1 to ACTNOTIFS3 choose the five-,
                    // ten- and fifteen-minute class reminders.
                    val partialClassNotifEnabled = preferences.getBoolean(
                        getStorageKey(SharedEncryptedKeys.ACTNOTIFS),
                        false
                    )
                    val classNotifOneEnabled = preferences.getBoolean(
                        getStorageKey(SharedEncryptedKeys.ACTNOTIFS1),
                        false
                    )
                    val classNotifTwoEnabled = preferences.getBoolean(
                        getStorageKey(SharedEncryptedKeys.ACTNOTIFS2),
                        false
                    )
                    val classNotifThreeEnabled = preferences.getBoolean(
                        getStorageKey(SharedEncryptedKeys.ACTNOTIFS3),
                        false
                    )

                    // Alarms are touched only when ACTNOTIFS is on and the schedule parsed. With
                    // ACTNOTIFS off, neither the fixed reminders nor the default are rebuilt, even
                    // if ACTNOTIFS1 to ACTNOTIFS3 are true.
                    if (partialClassNotifEnabled && listAcademics != null) {
                        // Cancel the alarms scheduled earlier before scheduling them again
                        val firstCancelContext = application
                        // The do-while breaks after the last index, so it visits index 0 through
                        // size - 1 once each, and the >= 0 check skips it for an empty list.
                        // Example: 3 entries give firstLastIndex 2 and three passes.
                        val firstLastIndex = listAcademics.size - 1
                        if (firstLastIndex >= 0) {
                            var index = 0
                            do {
                                val nextIndex = index + 1
                                // Request codes start at base + 1, so 3 entries cancel 110001,
                                // 110002 and 110003. Each of the four loops uses its own block of
                                // 10000, which keeps the blocks apart only while the count
                                // (entries, or entry-option pairs for the custom block) stays
                                // below 10000.
                                val notificationId = nextIndex + 110000
                                // AlarmManager matches the alarm to cancel by PendingIntent
                                // equality: the same request code and an Intent equal under
                                // Intent.filterEquals, which compares the target class but ignores
                                // extras. The blank title and message therefore still match alarms
                                // set with real text, provided the scheduler targeted
                                // MyNotification with the same request code.
                                val cancelIntent = Intent(
                                    firstCancelContext,
                                    MyNotification::class.java
                                )
                                cancelIntent.putExtra("notifIdExtra", notificationId)
                                cancelIntent.putExtra("titleExtra", "")
                                cancelIntent.putExtra("messageExtra", "")
                                // getBroadcast returns the existing PendingIntent for this code
                                // and intent, or creates one if none exists. FLAG_UPDATE_CURRENT
                                // replaces its extras with the blank ones just before it is
                                // cancelled. Android 12 and later require a mutability flag such
                                // as FLAG_IMMUTABLE.
                                val pendingIntent = PendingIntent.getBroadcast(
                                    firstCancelContext,
                                    notificationId,
                                    cancelIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                val alarmManager =
                                    firstCancelContext.getSystemService("alarm") as AlarmManager
                                // Removes every alarm set with a matching PendingIntent; when none
                                // was set, the call does nothing.
                                alarmManager.cancel(pendingIntent)
                                if (index == firstLastIndex) {
                                    break
                                }
                                index = nextIndex
                            } while (true)
                        }

                        // Second block, same loop: request codes 120001 through 120000 + size.
                        val secondCancelContext = application
                        val secondLastIndex = listAcademics.size - 1
                        if (secondLastIndex >= 0) {
                            var index = 0
                            do {
                                val nextIndex = index + 1
                                val notificationId = nextIndex + 120000
                                val cancelIntent = Intent(
                                    secondCancelContext,
                                    MyNotification::class.java
                                )
                                cancelIntent.putExtra("notifIdExtra", notificationId)
                                cancelIntent.putExtra("titleExtra", "")
                                cancelIntent.putExtra("messageExtra", "")
                                val pendingIntent = PendingIntent.getBroadcast(
                                    secondCancelContext,
                                    notificationId,
                                    cancelIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                val alarmManager =
                                    secondCancelContext.getSystemService("alarm") as AlarmManager
                                alarmManager.cancel(pendingIntent)
                                if (index == secondLastIndex) {
                                    break
                                }
                                index = nextIndex
                            } while (true)
                        }

                        // Third block: request codes 130001 through 130000 + size.
                        val thirdCancelContext = application
                        val thirdLastIndex = listAcademics.size - 1
                        if (thirdLastIndex >= 0) {
                            var index = 0
                            do {
                                val nextIndex = index + 1
                                val notificationId = nextIndex + 130000
                                val cancelIntent = Intent(
                                    thirdCancelContext,
                                    MyNotification::class.java
                                )
                                cancelIntent.putExtra("notifIdExtra", notificationId)
                                cancelIntent.putExtra("titleExtra", "")
                                cancelIntent.putExtra("messageExtra", "")
                                val pendingIntent = PendingIntent.getBroadcast(
                                    thirdCancelContext,
                                    notificationId,
                                    cancelIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                val alarmManager =
                                    thirdCancelContext.getSystemService("alarm") as AlarmManager
                                alarmManager.cancel(pendingIntent)
                                if (index == thirdLastIndex) {
                                    break
                                }
                                index = nextIndex
                            } while (true)
                        }

                        val customCancelContext = application
                        // A null options list becomes empty here, so the !! below cannot throw.
                        if (listAcademicsOptions == null) {
                            listAcademicsOptions = emptyList()
                        }
                        // The custom block holds one code per entry-option pair. Example: 3
                        // entries and 2 options give customLastIndex 5 and cancel 140001 through
                        // 140006. With no options the product is 0, customLastIndex is -1 and the
                        // loop is skipped.
                        val customLastIndex = listAcademics.size * listAcademicsOptions!!.size - 1
                        if (customLastIndex >= 0) {
                            var index = 0
                            do {
                                val nextIndex = index + 1
                                val notificationId = nextIndex + 140000
                                val cancelIntent = Intent(
                                    customCancelContext,
                                    MyNotification::class.java
                                )
                                cancelIntent.putExtra("notifIdExtra", notificationId)
                                cancelIntent.putExtra("titleExtra", "")
                                cancelIntent.putExtra("messageExtra", "")
                                val pendingIntent = PendingIntent.getBroadcast(
                                    customCancelContext,
                                    notificationId,
                                    cancelIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                val alarmManager =
                                    customCancelContext.getSystemService("alarm") as AlarmManager
                                alarmManager.cancel(pendingIntent)
                                if (index == customLastIndex) {
                                    break
                                }
                                index = nextIndex
                            } while (true)
                        }

                        // Scheduling starts only after all four cancel loops have run, so those
                        // loops cannot remove the new alarms. Each enabled flag adds its own lead
                        // time, so several can be active together.
                        if (classNotifOneEnabled) {
                            val scheduler = NotificationScheduler()
                            val schedulerContext = application
                            scheduler.scheduleClassFiveMinReminders(
                                schedulerContext,
                                listAcademics,
                                first
                            )
                        }
                        if (classNotifTwoEnabled) {
                            val scheduler = NotificationScheduler()
                            val schedulerContext = application
                            scheduler.scheduleClassTenMinReminders(
                                schedulerContext,
                                listAcademics,
                                first
                            )
                        }
                        if (classNotifThreeEnabled) {
                            val scheduler = NotificationScheduler()
                            val schedulerContext = application
                            scheduler.scheduleClassFifteenMinReminders(
                                schedulerContext,
                                listAcademics,
                                first
                            )
                        }
                        // This check repeats the enclosing block's condition, so it always holds
                        // here. The custom reminders receive the options list, which is empty when
                        // none were stored.
                        if (partialClassNotifEnabled) {
                            val scheduler = NotificationScheduler()
                            val schedulerContext = application
                            if (listAcademicsOptions == null) {
                                listAcademicsOptions = emptyList()
                            }
                            scheduler.scheduleClassCustomReminders(
                                schedulerContext,
                                listAcademics,
                                listAcademicsOptions, first
                            )
                        }
                        // Default when none of the three fixed lead times is on: the
                        // fifteen-minute class reminders are scheduled and ACTNOTIFS3 is stored as
                        // true. From the next boot on, classNotifThreeEnabled selects them and
                        // this branch no longer runs.
                        if (classNotifOneEnabled == false && classNotifTwoEnabled == false && classNotifThreeEnabled == false) {
                            val scheduler = NotificationScheduler()
                            val schedulerContext = application
                            scheduler.scheduleClassFifteenMinReminders(
                                schedulerContext,
                                listAcademics,
                                first
                            )
                            editor.putBoolean(
                                getStorageKey(SharedEncryptedKeys.ACTNOTIFS3),
                                true
                            )
                            editor.apply()
                        }
                    }
                    } catch (e: Exception) {
                        Log.e("BootReceiver", "Academic reminders not rebuilt", e)
                    }

                    //NEXUS NOTIFICATIONS
                    try {
                    // Same steps as the class section, with Tarea items from NEXUSUAOBJ and
                    // options from NEXUSUASOOBJ. A missing or null value leaves listPGA null and
                    // skips the block. Unlike the class methods, the task scheduler methods
                    // receive no first name.
                    var listPGA: List<Tarea>? = gson.fromJson<List<Tarea>?>(
                        preferences.getString(
                            getStorageKey(SharedEncryptedKeys.NEXUSUAOBJ),
                            ""
                        ).toString(),
                        NexusScheduleTypeToken().getType()
                    )
                    var listPGAOptions: List<CustomNotifications>? =
                        gson.fromJson<List<CustomNotifications>?>(
                            preferences.getString(
                                getStorageKey(SharedEncryptedKeys.NEXUSUASOOBJ),
                                ""
                            ).toString(),
                            NexusOptionsTypeToken().getType()
                        )

                    // ACTNOTIFN gates the block, and ACTNOTIFN1 to ACTNOTIFN3 select the
                    // thirty-minute, one-hour and one-day task reminders; all are false when
                    // absent.
                    val partialTaskNotifEnabled = preferences.getBoolean(
                        getStorageKey(SharedEncryptedKeys.ACTNOTIFN),
                        false
                    )
                    val taskNotifOneEnabled = preferences.getBoolean(
                        getStorageKey(SharedEncryptedKeys.ACTNOTIFN1),
                        false
                    )
                    val taskNotifTwoEnabled = preferences.getBoolean(
                        getStorageKey(SharedEncryptedKeys.ACTNOTIFN2),
                        false
                    )
                    val taskNotifThreeEnabled = preferences.getBoolean(
                        getStorageKey(SharedEncryptedKeys.ACTNOTIFN3),
                        false
                    )

                    // As with the class schedule, nothing is cancelled or scheduled unless
                    // ACTNOTIFN is on and the task list parsed.
                    if (partialTaskNotifEnabled && listPGA != null) {
                        // Cancel the alarms scheduled earlier before scheduling them again
                        val firstCancelContext = application
                        val firstLastIndex = listPGA.size - 1
                        if (firstLastIndex >= 0) {
                            var index = 0
                            do {
                                val nextIndex = index + 1
                                // Task request codes use the blocks 210000, 220000, 230000 and
                                // 240000; for example, 2 tasks cancel 210001 and 210002 here.
                                val notificationId = nextIndex + 210000
                                val cancelIntent = Intent(
                                    firstCancelContext,
                                    MyNotification::class.java
                                )
                                cancelIntent.putExtra("notifIdExtra", notificationId)
                                cancelIntent.putExtra("titleExtra", "")
                                cancelIntent.putExtra("messageExtra", "")
                                val pendingIntent = PendingIntent.getBroadcast(
                                    firstCancelContext,
                                    notificationId,
                                    cancelIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                val alarmManager =
                                    firstCancelContext.getSystemService("alarm") as AlarmManager
                                alarmManager.cancel(pendingIntent)
                                if (index == firstLastIndex) {
                                    break
                                }
                                index = nextIndex
                            } while (true)
                        }

                        val secondCancelContext = application
                        val secondLastIndex = listPGA.size - 1
                        if (secondLastIndex >= 0) {
                            var index = 0
                            do {
                                val nextIndex = index + 1
                                val notificationId = nextIndex + 220000
                                val cancelIntent = Intent(
                                    secondCancelContext,
                                    MyNotification::class.java
                                )
                                cancelIntent.putExtra("notifIdExtra", notificationId)
                                cancelIntent.putExtra("titleExtra", "")
                                cancelIntent.putExtra("messageExtra", "")
                                val pendingIntent = PendingIntent.getBroadcast(
                                    secondCancelContext,
                                    notificationId,
                                    cancelIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                val alarmManager =
                                    secondCancelContext.getSystemService("alarm") as AlarmManager
                                alarmManager.cancel(pendingIntent)
                                if (index == secondLastIndex) {
                                    break
                                }
                                index = nextIndex
                            } while (true)
                        }

                        val thirdCancelContext = application
                        val thirdLastIndex = listPGA.size - 1
                        if (thirdLastIndex >= 0) {
                            var index = 0
                            do {
                                val nextIndex = index + 1
                                val notificationId = nextIndex + 230000
                                val cancelIntent = Intent(
                                    thirdCancelContext,
                                    MyNotification::class.java
                                )
                                cancelIntent.putExtra("notifIdExtra", notificationId)
                                cancelIntent.putExtra("titleExtra", "")
                                cancelIntent.putExtra("messageExtra", "")
                                val pendingIntent = PendingIntent.getBroadcast(
                                    thirdCancelContext,
                                    notificationId,
                                    cancelIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                val alarmManager =
                                    thirdCancelContext.getSystemService("alarm") as AlarmManager
                                alarmManager.cancel(pendingIntent)
                                if (index == thirdLastIndex) {
                                    break
                                }
                                index = nextIndex
                            } while (true)
                        }

                        val customCancelContext = application
                        if (listPGAOptions == null) {
                            listPGAOptions = emptyList()
                        }
                        // Example: 2 tasks and 3 options give customLastIndex 5, which cancels
                        // 240001 through 240006. A null options list was replaced by an empty one
                        // just above, giving -1 and no passes.
                        val customLastIndex = listPGA.size * listPGAOptions!!.size - 1
                        if (customLastIndex >= 0) {
                            var index = 0
                            do {
                                val nextIndex = index + 1
                                val notificationId = nextIndex + 240000
                                val cancelIntent = Intent(
                                    customCancelContext,
                                    MyNotification::class.java
                                )
                                cancelIntent.putExtra("notifIdExtra", notificationId)
                                cancelIntent.putExtra("titleExtra", "")
                                cancelIntent.putExtra("messageExtra", "")
                                val pendingIntent = PendingIntent.getBroadcast(
                                    customCancelContext,
                                    notificationId,
                                    cancelIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                val alarmManager =
                                    customCancelContext.getSystemService("alarm") as AlarmManager
                                alarmManager.cancel(pendingIntent)
                                if (index == customLastIndex) {
                                    break
                                }
                                index = nextIndex
                            } while (true)
                        }

                        // Fixed task reminders are scheduled only after every task cancel loop has
                        // finished.
                        if (taskNotifOneEnabled) {
                            val scheduler = NotificationScheduler()
                            val schedulerContext = application
                            scheduler.scheduleTaskThirtyMinReminders(
                                schedulerContext,
                                listPGA
                            )
                        }
                        if (taskNotifTwoEnabled) {
                            val scheduler = NotificationScheduler()
                            val schedulerContext = application
                            scheduler.scheduleTaskOneHourReminders(
                                schedulerContext,
                                listPGA
                            )
                        }
                        if (taskNotifThreeEnabled) {
                            val scheduler = NotificationScheduler()
                            val schedulerContext = application
                            scheduler.scheduleTaskOneDayReminders(
                                schedulerContext,
                                listPGA
                            )
                        }
                        if (partialTaskNotifEnabled) {
                            val scheduler = NotificationScheduler()
                            val schedulerContext = application
                            if (listPGAOptions == null) {
                                listPGAOptions = emptyList()
                            }
                            scheduler.scheduleTaskCustomReminders(
                                schedulerContext,
                                listPGA, listPGAOptions
                            )
                        }
                        // The task default is the one-day reminder. It is saved as ACTNOTIFN3, so
                        // the next boot takes the taskNotifThreeEnabled branch instead of this
                        // one.
                        if (taskNotifOneEnabled == false && taskNotifTwoEnabled == false && taskNotifThreeEnabled == false) {
                            val scheduler = NotificationScheduler()
                            val schedulerContext = application
                            scheduler.scheduleTaskOneDayReminders(
                                schedulerContext,
                                listPGA
                            )
                            editor.putBoolean(
                                getStorageKey(SharedEncryptedKeys.ACTNOTIFN3),
                                true
                            )
                            editor.apply()
                        }
                    }
                    } catch (e: Exception) {
                        Log.e("BootReceiver", "Task reminders not rebuilt", e)
                    }

                    //MS TEAMS NOTIFICATIONS
                    try {
                    // Teams section, same steps again: Assignment items from MSTEAMSAOBJ and
                    // options from MSTEAMSASOOBJ, parsed with the IxlaLia type tokens.
                    var listMsT: List<Assignment>? = gson.fromJson<List<Assignment>?>(
                        preferences.getString(
                            getStorageKey(SharedEncryptedKeys.MSTEAMSAOBJ),
                            ""
                        ).toString(),
                        IxlaLiaScheduleTypeToken().getType()
                    )
                    var listMstOptions: List<CustomNotifications>? =
                        gson.fromJson<List<CustomNotifications>?>(
                            preferences.getString(
                                getStorageKey(SharedEncryptedKeys.MSTEAMSASOOBJ),
                                ""
                            ).toString(),
                            IxlaLiaOptionsTypeToken().getType()
                        )

                    // ACTNOTIFM gates the block, and ACTNOTIFM1 to ACTNOTIFM3 select the
                    // thirty-minute, one-hour and one-day reminders.
                    val partialMstNotifEnabled = preferences.getBoolean(
                        getStorageKey(SharedEncryptedKeys.ACTNOTIFM),
                        false
                    )
                    val mstNotifOneEnabled = preferences.getBoolean(
                        getStorageKey(SharedEncryptedKeys.ACTNOTIFM1),
                        false
                    )
                    val mstNotifTwoEnabled = preferences.getBoolean(
                        getStorageKey(SharedEncryptedKeys.ACTNOTIFM2),
                        false
                    )
                    val mstNotifThreeEnabled = preferences.getBoolean(
                        getStorageKey(SharedEncryptedKeys.ACTNOTIFM3),
                        false
                    )

                    // The block is skipped entirely when ACTNOTIFM is off or no assignments were
                    // stored.
                    if (partialMstNotifEnabled && listMsT != null) {
                        // Cancel the alarms scheduled earlier before scheduling them again
                        val firstCancelContext = application
                        val firstLastIndex = listMsT.size - 1
                        if (firstLastIndex >= 0) {
                            var index = 0
                            do {
                                val nextIndex = index + 1
                                // Teams request codes use the blocks 310000 to 340000; 4
                                // assignments cancel 310001 through 310004 here.
                                val notificationId = nextIndex + 310000
                                val cancelIntent = Intent(
                                    firstCancelContext,
                                    MyNotification::class.java
                                )
                                cancelIntent.putExtra("notifIdExtra", notificationId)
                                cancelIntent.putExtra("titleExtra", "")
                                cancelIntent.putExtra("messageExtra", "")
                                val pendingIntent = PendingIntent.getBroadcast(
                                    firstCancelContext,
                                    notificationId,
                                    cancelIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                val alarmManager =
                                    firstCancelContext.getSystemService("alarm") as AlarmManager
                                alarmManager.cancel(pendingIntent)
                                if (index == firstLastIndex) {
                                    break
                                }
                                index = nextIndex
                            } while (true)
                        }

                        val secondCancelContext = application
                        val secondLastIndex = listMsT.size - 1
                        if (secondLastIndex >= 0) {
                            var index = 0
                            do {
                                val nextIndex = index + 1
                                val notificationId = nextIndex + 320000
                                val cancelIntent = Intent(
                                    secondCancelContext,
                                    MyNotification::class.java
                                )
                                cancelIntent.putExtra("notifIdExtra", notificationId)
                                cancelIntent.putExtra("titleExtra", "")
                                cancelIntent.putExtra("messageExtra", "")
                                val pendingIntent = PendingIntent.getBroadcast(
                                    secondCancelContext,
                                    notificationId,
                                    cancelIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                val alarmManager =
                                    secondCancelContext.getSystemService("alarm") as AlarmManager
                                alarmManager.cancel(pendingIntent)
                                if (index == secondLastIndex) {
                                    break
                                }
                                index = nextIndex
                            } while (true)
                        }

                        val thirdCancelContext = application
                        val thirdLastIndex = listMsT.size - 1
                        if (thirdLastIndex >= 0) {
                            var index = 0
                            do {
                                val nextIndex = index + 1
                                val notificationId = nextIndex + 330000
                                val cancelIntent = Intent(
                                    thirdCancelContext,
                                    MyNotification::class.java
                                )
                                cancelIntent.putExtra("notifIdExtra", notificationId)
                                cancelIntent.putExtra("titleExtra", "")
                                cancelIntent.putExtra("messageExtra", "")
                                val pendingIntent = PendingIntent.getBroadcast(
                                    thirdCancelContext,
                                    notificationId,
                                    cancelIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                val alarmManager =
                                    thirdCancelContext.getSystemService("alarm") as AlarmManager
                                alarmManager.cancel(pendingIntent)
                                if (index == thirdLastIndex) {
                                    break
                                }
                                index = nextIndex
                            } while (true)
                        }

                        val customCancelContext = application
                        if (listMstOptions == null) {
                            listMstOptions = emptyList()
                        }
                        // One code per assignment-option pair: 4 assignments with 1 option cancel
                        // 340001 through 340004.
                        val customLastIndex = listMsT.size * listMstOptions!!.size - 1
                        if (customLastIndex >= 0) {
                            var index = 0
                            do {
                                val nextIndex = index + 1
                                val notificationId = nextIndex + 340000
                                val cancelIntent = Intent(
                                    customCancelContext,
                                    MyNotification::class.java
                                )
                                cancelIntent.putExtra("notifIdExtra", notificationId)
                                cancelIntent.putExtra("titleExtra", "")
                                cancelIntent.putExtra("messageExtra", "")
                                val pendingIntent = PendingIntent.getBroadcast(
                                    customCancelContext,
                                    notificationId,
                                    cancelIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                val alarmManager =
                                    customCancelContext.getSystemService("alarm") as AlarmManager
                                alarmManager.cancel(pendingIntent)
                                if (index == customLastIndex) {
                                    break
                                }
                                index = nextIndex
                            } while (true)
                        }

                        // Runs after all four Teams cancel loops, so the alarms set here stay in
                        // place.
                        if (mstNotifOneEnabled) {
                            val scheduler = NotificationScheduler()
                            val schedulerContext = application
                            scheduler.scheduleMstThirtyMinReminders(
                                schedulerContext,
                                listMsT
                            )
                        }
                        if (mstNotifTwoEnabled) {
                            val scheduler = NotificationScheduler()
                            val schedulerContext = application
                            scheduler.scheduleMstOneHourReminders(
                                schedulerContext,
                                listMsT
                            )
                        }
                        if (mstNotifThreeEnabled) {
                            val scheduler = NotificationScheduler()
                            val schedulerContext = application
                            scheduler.scheduleMstOneDayReminders(
                                schedulerContext,
                                listMsT
                            )
                        }
                        if (partialMstNotifEnabled) {
                            val scheduler = NotificationScheduler()
                            val schedulerContext = application
                            if (listMstOptions == null) {
                                listMstOptions = emptyList()
                            }
                            scheduler.scheduleMstCustomReminders(
                                schedulerContext,
                                listMsT, listMstOptions
                            )
                        }
                        // The Teams default is the one-day reminder, stored as ACTNOTIFM3 so that
                        // later boots select it through mstNotifThreeEnabled.
                        if (mstNotifOneEnabled == false && mstNotifTwoEnabled == false && mstNotifThreeEnabled == false) {
                            val scheduler = NotificationScheduler()
                            val schedulerContext = application
                            scheduler.scheduleMstOneDayReminders(
                                schedulerContext,
                                listMsT
                            )
                            editor.putBoolean(
                                getStorageKey(SharedEncryptedKeys.ACTNOTIFM3),
                                true
                            )
                            editor.apply()
                        }
                    }
                    } catch (e: Exception) {
                        Log.e("BootReceiver", "Teams reminders not rebuilt", e)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("BootReceiver", "Reminders not rebuilt", e)
        }
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}

/** The storage key of a preference; BootReceiver calls the companion's lookup unqualified. */
private fun getStorageKey(value: SharedEncryptedKeys): String = SharedEncryptedKeys.getStorageKey(value)
