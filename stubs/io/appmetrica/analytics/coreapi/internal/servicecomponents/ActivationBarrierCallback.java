// AppMetrica core API: called when the activation barrier's wait is over (part of the AppMetrica stand-in)
package io.appmetrica.analytics.coreapi.internal.servicecomponents;

public interface ActivationBarrierCallback {
    void onWaitFinished();
}
