/*
 * Collects stateless helpers of several kinds. Fragment special-effect state codes are turned into
 * names or applied to a view, moving it in or out of its container and setting its visibility.
 * Tink's FIPS-only flag is combined with a reflective Conscrypt query. Protobuf tag or varint
 * sizes are added to precomputed field sizes, and strings are built from StringBuilder chains.
 * None of the methods keeps state between calls.
 */
package fragments.effects

import android.util.Log
import android.view.View
import android.view.ViewGroup
import callbacks.Callback
import callbacks.CallbackWrapper
import checks.Preconditions
import com.google.android.gms.internal.play_billing.CodedOutputStream
import com.google.crypto.tink.config.internal.TinkFipsUtil
import androidx.fragment.app.FragmentManager
import listeners.ListenerRegistry
import results.EmptyResult
import states.StateOrdinals
import kotlin.Any

object SpecialEffectsHelper {
    /**
     * Codes 1 to 4 have names; every other code, including 0, returns the literal text "null"
     * rather than a null reference.
     */
    fun visibilityName(state: Int): String {
        return when (state) {
            1 -> "REMOVED"
            2 -> "VISIBLE"
            3 -> "GONE"
            4 -> "INVISIBLE"
            else -> "null"
        }
    }

    /**
     * Applies the final state of a special effect to the view: removes it from its parent,
     * or makes it visible (adding it to the container if needed), gone or invisible.
     */
    fun applyVisibilityToView(state: Int, view: View, container: ViewGroup) {
        // The branches match the value returned by StateOrdinals.ordinal, not state itself, and
        // any result other than 0 to 3 leaves the view untouched.
        when (StateOrdinals.ordinal(state)) {
            0 -> {
                // A view without a ViewGroup parent is already detached, so removal does nothing.
                val parent = view.getParent() as? ViewGroup
                if (parent != null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view ${view} from container ${parent}")
                    }
                    parent.removeView(view)
                }
            }
            1 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view ${view} to VISIBLE")
                }
                // The view is added only when detached, because Android's addView throws
                // IllegalStateException for a view that already has a parent.
                if ((view.getParent() as? ViewGroup) == null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Adding view ${view} to Container ${container}")
                    }
                    container.addView(view)
                }
                view.setVisibility(View.VISIBLE)
            }
            2 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view ${view} to GONE")
                }
                view.setVisibility(View.GONE)
            }
            3 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view ${view} to INVISIBLE")
                }
                view.setVisibility(View.INVISIBLE)
            }
        }
    }

    fun isFipsNotRequired(mode: Int): Boolean {
        // True exactly when Tink is not restricted to FIPS-only operation.
        return !TinkFipsUtil.useOnlyFips()
    }

    /**
     * When only FIPS is allowed, asks Conscrypt through reflection whether it is a BoringSSL FIPS build.
     */
    fun isFipsEnabled(mode: Int): Boolean {
        // Outside FIPS-only mode this is always true. In FIPS-only mode the result is Conscrypt's
        // answer, and any exception, such as a missing class or method, is logged and gives false.
        return if (TinkFipsUtil.useOnlyFips()) {
            val conscryptFips = try {
                val conscrypt = Class.forName("org.conscrypt.Conscrypt")
                conscrypt.getMethod("isBoringSslFIPSBuild").invoke(null) as Boolean?
            } catch (e: Exception) {
                TinkFipsUtil.logger.info("Conscrypt is not available or does not support checking for FIPS build.")
                false
            }
            // A null returned by the reflective call ends in a NullPointerException here.
            conscryptFips!!
        } else {
            true
        }
    }

    fun tagSizePlusTwo(fieldNumber: Int, first: Int, second: Int): Int {
        // For field numbers 1 to 15 the tag takes one byte, so fieldNumber 1 with sizes 5 and 10
        // gives 16. The sum is plain Int addition and wraps on overflow.
        val encodedSize = CodedOutputStream.computeTagSize(fieldNumber)
        return encodedSize + first + second
    }

    fun tagSizePlusThree(fieldNumber: Int, first: Int, second: Int, third: Int): Int {
        val encodedSize = CodedOutputStream.computeTagSize(fieldNumber)
        return encodedSize + first + second + third
    }

    fun hashWithSeed(base: Int, multiplier: Int, item: Any): Int {
        // Adds the item's hash to base before multiplying, so base 0, hash 7 and multiplier 31
        // give 217. The result wraps on Int overflow.
        return (base + item.hashCode()) * multiplier
    }

    fun createFromName(name: String): EmptyResult {
        // Validation runs first, and if it throws, no EmptyResult is created.
        Preconditions.validate(name)
        return EmptyResult()
    }

    fun concatIntString(value: Int, prefix: String): String {
        // The number follows the prefix: "id=" and 7 give "id=7".
        return StringBuilder(prefix).append(value).toString()
    }

    fun concatIntStrings(value: Int, prefix: String, suffix: String): String {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    fun concatMixed(prefix: String, first: Int, second: Int, separator: String): String {
        // Arguments are appended as prefix, first, separator, second: "x", 3, 4 and ":" give
        // "x3:4".
        return StringBuilder(prefix).append(first).append(separator).append(second).toString()
    }

    fun concatLong(prefix: String, value: Long): String {
        return StringBuilder(prefix).append(value).toString()
    }

    fun concatStrings(first: String, second: String): String {
        return first + second
    }

    fun concatThreeStrings(first: String, second: String, third: String): String {
        return StringBuilder(first).append(second).append(third).toString()
    }

    fun appendIntCharAndGet(builder: StringBuilder, value: Int, suffix: Char): String {
        // These append helpers change the builder passed in, so repeated calls accumulate text,
        // and each returns a snapshot of the whole builder.
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendIntStringAndGet(builder: StringBuilder, value: Int, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendStringCharAndGet(builder: StringBuilder, text: String, suffix: Char): String {
        builder.append(text)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendStringsAndGet(builder: StringBuilder, text: String, suffix: String): String {
        builder.append(text)
        builder.append(suffix)
        return builder.toString()
    }

    fun buildLongBetween(prefix: String, value: Long, suffix: String): StringBuilder {
        // Returns the builder itself instead of a String, so the caller can keep appending.
        return StringBuilder(prefix).append(value).append(suffix)
    }

    fun buildStringsBetween(first: String, second: String, third: String): StringBuilder {
        return StringBuilder(first).append(second).append(third)
    }

    fun subscribeTo(callback: Callback, registry: ListenerRegistry) {
        // The registry receives a new CallbackWrapper around callback, not callback itself.
        registry.register(CallbackWrapper(callback))
    }

    /**
     * Same wrapping Int addition as tagSizePlusTwo.
     */
    fun tinkTagSizePlusTwo(fieldNumber: Int, first: Int, second: Int): Int {
        return com.google.crypto.tink.shaded.protobuf.CodedOutputStream.computeTagSize(fieldNumber) + first + second
    }

    fun tinkUInt32SizePlusThree(fieldNumber: Int, first: Int, second: Int, third: Int): Int {
        // Unlike tagSizePlusThree, this counts the varint size of fieldNumber as a value: 300
        // takes two bytes, so 300 with sizes 1, 2 and 3 gives 8.
        return com.google.crypto.tink.shaded.protobuf.CodedOutputStream.computeUInt32SizeNoTag(fieldNumber) + first + second + third
    }

    fun operationName(state: Int): String {
        // Codes 1 to 3 have names, and any other code yields the text "null".
        return when (state) {
            1 -> "NONE"
            2 -> "ADDING"
            3 -> "REMOVING"
            else -> "null"
        }
    }
}
