package app.ui.maintemp;

/**
 * Holds no state; the home screen's navigation actions ignore the instance passed to them.
 */
public class MainTempDirectionsAccess {}
