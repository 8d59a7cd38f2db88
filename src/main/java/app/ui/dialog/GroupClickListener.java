/*
 * Contract for handing a CustomNoFigDialog to whatever implements it.
 */
package app.ui.dialog;

public interface GroupClickListener {
    void injectCustomNoFigDialog(CustomNoFigDialog group);
}
