package builders;

/**
 * What the project's own view-model factory keeps to build view models: the app's and the
 * activity-retained components (app.di.ViewModelHolderImpl).
 */
public interface ViewModelHolder {
}
