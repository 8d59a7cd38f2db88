/*
 * Contract for a loading indicator that callers show and hide.
 */
package app.ui;

public interface LoadingView {

    public abstract void show();

    public abstract void hide();
}
