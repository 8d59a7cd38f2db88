package app.ui.dialog;

/**
 * Callback that receives a {@link ScheduleItemDialog}.
 */
public interface ScheduleItemDialogListener {
    /**
     * @param item the schedule item dialog
     */
    void onScheduleItemEvent(app.ui.dialog.ScheduleItemDialog item);
}
