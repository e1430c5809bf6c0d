/*
 * Holds the animation state of one element: Compose flags for open, expanding, collapsing and
 * fading, offset and alpha animatables, an offset state, a graphics layer taken from
 * graphicsContext, and up to three animation specs. animateToggle reads the expanding and
 * collapsing flags, currentAnimation and graphicsLayer, then launches either the expand job or the
 * collapse job in scope. reset clears each flag that is set and launches a matching job for it,
 * then puts offset, anchor size, layer and specs back to their start values. Both methods only
 * start coroutines and return at once.
 */
package app.animation;
import androidx.compose.animation.core.UntypedAnimatable;
import androidx.compose.animation.core.FiniteAnimationSpec;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.VectorConverterValues;

/**
 * Mutable animation state.
 */
public final class AnimatedValueState {
    /**
     * Scope that every job launched by reset and animateToggle runs in.
     */
    public final CoroutineScope scope;
    /**
     * May be null, in which case no layer is created here or released by reset.
     */
    public final androidx.compose.ui.graphics.GraphicsContext graphicsContext;
    public final kotlin.jvm.functions.Function0 density;

    /**
     * Compose snapshot states holding Boolean, so composition reads of them are tracked; the casts
     * in the methods below unbox them, so they must never hold null.
     */
    public final androidx.compose.runtime.MutableState isOpenState;
    public final androidx.compose.runtime.MutableState isExpandingState;
    public final androidx.compose.runtime.MutableState isCollapsingState;
    public final androidx.compose.runtime.MutableState isFadingState;

    /**
     * Starts at UNSPECIFIED_SIZE and is set back to it by reset.
     */
    public long anchorSize = UNSPECIFIED_SIZE;
    public long lastTimestamp = 0L;

    /**
     * Not final: reset releases and nulls it, and the expand path of animateToggle can't start
     * while it is null.
     */
    public androidx.compose.ui.graphics.layer.GraphicsLayer graphicsLayer;
    /**
     * Offset starts at packed 0 and alpha at 1.0f.
     */
    public final UntypedAnimatable offsetAnimatable;
    public final UntypedAnimatable alphaAnimatable;
    public final androidx.compose.runtime.MutableState offsetState;

    public long currentSize;
    public boolean finished;

    /**
     * reset nulls all three; of these only currentAnimation is read by animateToggle, which needs
     * it non-null to expand.
     */
    public FiniteAnimationSpec currentAnimation;
    public FiniteAnimationSpec targetAnimation;
    public FiniteAnimationSpec pendingAnimation;

    public static final int DEFAULT_INDEX = 0;
    /**
     * Puts Integer.MAX_VALUE in both the low and the high 32 bits; the mask stops the low half
     * from sign-extending into the high half.
     */
    public static final long UNSPECIFIED_SIZE = ((long) Integer.MAX_VALUE & 0xffffffffL) | ((long) Integer.MAX_VALUE << 32);

    public AnimatedValueState(
            CoroutineScope scope,
            androidx.compose.ui.graphics.GraphicsContext graphicsContext,
            kotlin.jvm.functions.Function0 density)
    {
        this.scope = scope;
        this.graphicsContext = graphicsContext;
        this.density = density;

        this.isOpenState = androidx.compose.runtime.SnapshotStateCalls.mutableStateOf(Boolean.FALSE);
        this.isExpandingState = androidx.compose.runtime.SnapshotStateCalls.mutableStateOf(Boolean.FALSE);
        this.isCollapsingState = androidx.compose.runtime.SnapshotStateCalls.mutableStateOf(Boolean.FALSE);
        this.isFadingState = androidx.compose.runtime.SnapshotStateCalls.mutableStateOf(Boolean.FALSE);

        this.anchorSize = UNSPECIFIED_SIZE;
        this.lastTimestamp = 0L;

        // One layer per state object, made at construction; after reset it stays null.
        this.graphicsLayer = (graphicsContext != null) ? graphicsContext.createGraphicsLayer() : null;
        this.offsetAnimatable = new UntypedAnimatable(new androidx.compose.ui.unit.PackedIntOffset(0L), VectorConverterValues.IntOffsetVectorConverter, null, 12);
        this.alphaAnimatable = new UntypedAnimatable(1.0f, VectorConverterValues.FloatVectorConverter, null, 12);
        this.offsetState = androidx.compose.runtime.SnapshotStateCalls.mutableStateOf(new androidx.compose.ui.unit.PackedIntOffset(0L));
        // anchorSize was just set, so currentSize starts as UNSPECIFIED_SIZE too.
        this.currentSize = anchorSize;
    }

    public boolean isCollapsing() {
        return (Boolean) isCollapsingState.getValue();
    }

    public void setExpanding(boolean value) {
        isExpandingState.setValue(value);
    }

    public void setCollapsing(boolean value) {
        isCollapsingState.setValue(value);
    }

    public void setOpen(boolean value) {
        isOpenState.setValue(value);
    }

    public void setOffset(long value) {
        offsetState.setValue(new androidx.compose.ui.unit.PackedIntOffset(value));
    }

    public void reset() {
        // Each flag is cleared synchronously before its job is launched, so a second reset right
        // after finds it false and launches nothing more.
        if ((Boolean) isOpenState.getValue()) {
            setOpen(false);
            kotlinx.coroutines.LaunchCalls.launch(scope, null, new ResetOpenJob(this, null), 3);
        }
        if ((Boolean) isExpandingState.getValue()) {
            setExpanding(false);
            kotlinx.coroutines.LaunchCalls.launch(scope, null, new ResetExpandingJob(this, null), 3);
        }
        if (isCollapsing()) {
            setCollapsing(false);
            kotlinx.coroutines.LaunchCalls.launch(scope, null, new ResetCollapsingJob(this, null), 3);
        }
        // Offset, anchor size, layer and specs are restored whether or not any flag was set.
        finished = false;
        setOffset(0L);
        anchorSize = UNSPECIFIED_SIZE;
        // The layer goes back to graphicsContext only when both exist, but it is dropped either way.
        if (graphicsLayer != null) {
            if (graphicsContext != null) {
                graphicsContext.releaseGraphicsLayer(graphicsLayer);
            }
        }
        graphicsLayer = null;
        currentAnimation = null;
        targetAnimation = null;
        pendingAnimation = null;
    }

    /**
     * Starts the expand animation, or the collapse animation while collapsing.
     */
    public void animateToggle() {
        // Expanding takes priority: if the animation and graphicsLayer both exist and no expansion is
        // running, it starts and returns, and the collapse branch runs only otherwise.
        var currentLayer = graphicsLayer;
        var spec = currentAnimation;
        if (!(Boolean) isExpandingState.getValue() && spec != null && currentLayer != null) {
            setExpanding(true);
            // Read once here and passed to the job, so later changes to the collapsing flag don't
            // alter this run's direction.
            var isExpandDirection = !isCollapsing();
            if (isExpandDirection) {
                // The layer starts from 0 when expanding; the collapse path sets it to 1 instead.
                currentLayer.setAlpha(0f);
            }
            kotlinx.coroutines.LaunchCalls.launch(scope, null, new AnimateExpandJob(isExpandDirection, this, spec, currentLayer, null), 3);
            return;
        }
        if (isCollapsing()) {
            if (currentLayer != null) {
                currentLayer.setAlpha(1f);
            }
            kotlinx.coroutines.LaunchCalls.launch(scope, null, new AnimateCollapseJob(this, null), 3);
        }
    }
}
