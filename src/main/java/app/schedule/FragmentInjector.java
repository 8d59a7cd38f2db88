/*
 * Entry point that GradesBaseFragment casts its Hilt component to, so it can inject a
 * GradesFragment.
 */
package app.schedule;

public interface FragmentInjector {
    void injectFragment(GradesFragment gradesFragment);
}
