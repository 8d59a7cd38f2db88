package app.ui.dialog;

/**
 * Callback that receives a {@link ScheduleItemDialog}.
 */
public interface ScheduleItemDialogListener {
    /**
     * @param item the schedule item dialog
     */
    void injectScheduleItemDialog(app.ui.dialog.ScheduleItemDialog item);
}
