/*
 * Wraps a BatteryInfoComponent as a Destination whose identity is its component: equals, hashCode
 * and the string form all pass through to the component's own methods.
 */
package app.navigation;

public final class BatteryInfoDestination extends Destination {

    public final app.batteryinfo.BatteryInfoComponent component;

    public BatteryInfoDestination(app.batteryinfo.BatteryInfoComponent component) {
        this.component = component;
    }

    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatteryInfoDestination)) {
            return false;
        }
        // This needs a non-null component: once the identity check fails, a null component throws
        // NullPointerException here and in hashCode.
        return this.component.equals(((BatteryInfoDestination) other).component);
    }

    @java.lang.Override()
    public final int hashCode() {
        return this.component.hashCode();
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return "BatteryInfo(component=" + this.component + ")";
    }
}
