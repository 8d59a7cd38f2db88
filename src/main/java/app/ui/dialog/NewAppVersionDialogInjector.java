/*
 * Hook that BindingHiltFragmentFive.injectOnce casts the generated component to before injecting a
 * NewAppVersionDialog.
 */
package app.ui.dialog;

public interface NewAppVersionDialogInjector {
    void injectNewAppVersionDialog(NewAppVersionDialog newAppVersionDialog);
}
