package provider.contract;

/**
 * A provider that DelegateProvider serves and hands to its Deferred listeners, which take it as a
 * javax.inject.Provider.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
