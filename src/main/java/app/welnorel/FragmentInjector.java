package app.welnorel;

/**
 * Component entry point that InjectableFragmentBase casts to when injecting WelnoRelFragment2.
 */
public interface FragmentInjector {
    void injectWelnoRelFragment2(WelnoRelFragment2 fragment);
}
