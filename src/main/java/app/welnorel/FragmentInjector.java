package app.welnorel;

/**
 * Component entry point that InjectableFragmentBase casts to when injecting WelnoRelFragment2.
 */
public interface FragmentInjector {
    void injectFragment(WelnoRelFragment2 fragment);
}
