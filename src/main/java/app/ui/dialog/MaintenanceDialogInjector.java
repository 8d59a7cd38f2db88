/*
 * Hook that BindingHiltFragmentFour.injectOnce casts the generated component to before injecting a
 * MaintenanceDialog.
 */
package app.ui.dialog;

public interface MaintenanceDialogInjector {
    void injectMaintenanceDialog(MaintenanceDialog maintenanceDialog);
}
