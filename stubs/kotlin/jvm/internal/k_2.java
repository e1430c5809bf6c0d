// Stand-in for a minified R8 outline of Compose node code: updateRememberedValue(hash) then Composer.apply(hash, SetCompositeKeyHash).
package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class k_2 {
    private k_2() {}

    /** Stores the compound key hash in the slot and applies it to the node being built. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void q(int hash, Composer composer, int value, Object setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, (Function2) setter);
    }
}
