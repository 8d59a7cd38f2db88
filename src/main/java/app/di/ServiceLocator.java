package app.di;

import internal.Intrinsics;

import service.ServiceRegistry;

/**
 * Looks up services by class in a ServiceRegistry.
 */
public final class ServiceLocator {

    /**
     * Fails on a null registry, using parameterName, or a null lookup result, using expression.
     */
    public static Object lookupService(ServiceRegistry registry, String parameterName, Class serviceClass, String expression) {
        Intrinsics.checkNotNullParameter(registry, parameterName);
        Object service = registry.get(serviceClass);
        Intrinsics.checkNotNullExpressionValue(service, expression);
        return service;
    }
}
