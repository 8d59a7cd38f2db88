package app.ui;

import kotlin.reflect.KProperty;
import yk.b0_2;
import yk.m_2;

/**
 * Holds only the property reference array; this class has no instances.
 */
public final class AppProperties {

    // Property references for the delegated local properties of this file.
    public static final KProperty[] delegatedProperties = {b0_2.a.d(new m_2(AppProperties.class, "versionCode", "<v#0>", 1))};

}
