// AppMetrica core API: a function that may throw (part of the AppMetrica stand-in; the SDK is not a dependency here)
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable<I, O> {
    O apply(I input) throws Throwable;
}
