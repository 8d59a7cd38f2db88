/*
 * Creates a Retrofit service for the given class. It raises Kotlin null-check errors, using the
 * caller's labels, when the Retrofit instance or the created service is null.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ServiceLocator {

    public static Object lookupService(Retrofit registry, String parameterName, Class serviceClass, String expression) {
        Intrinsics.checkNotNullParameter(registry, parameterName);
        Object service = registry.create(serviceClass);
        Intrinsics.checkNotNullExpressionValue(service, expression);
        return service;
    }
}
