/*
 * Supplies status as a StateFlow, which always holds a current value.
 */
package app.serialization;

public interface StatusProvider {
    kotlinx.coroutines.flow.StateFlow status();
}
