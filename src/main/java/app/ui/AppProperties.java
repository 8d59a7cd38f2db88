package app.ui;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;

/**
 * Holds only the property reference array; this class has no instances.
 */
public final class AppProperties {

    // Property references for the delegated local properties of this file.
    public static final KProperty[] delegatedProperties = {Reflection.property0(new PropertyReference0Impl(AppProperties.class, "versionCode", "<v#0>", 1))};

}
