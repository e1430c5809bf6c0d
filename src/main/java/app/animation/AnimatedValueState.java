package app.animation;

import kotlinx.coroutines.CoroutineScope;
import r.v0_2;

/**
 * Mutable animation state.
 */
public final class AnimatedValueState {
    public final CoroutineScope scope;
    public final androidx.compose.ui.graphics.GraphicsContext store;
    public final D0.g0_2 density;

    public final androidx.compose.runtime.MutableState isOpenState;
    public final androidx.compose.runtime.MutableState isExpandingState;
    public final androidx.compose.runtime.MutableState isCollapsingState;
    public final androidx.compose.runtime.MutableState isFadingState;

    public long anchorSize = UNSPECIFIED_SIZE;
    public long lastTimestamp = 0L;

    public androidx.compose.ui.graphics.layer.GraphicsLayer ripple;
    public final r.d_2 sizeAnimatable;
    public final r.d_2 alphaAnimatable;
    public final androidx.compose.runtime.MutableState offsetState;

    public long currentSize;
    public boolean finished;

    public r.a0_2 currentAnimation;
    public r.a0_2 targetAnimation;
    public r.a0_2 pendingAnimation;

    public static final int DEFAULT_INDEX = 0;
    /**
     * Integer.MAX_VALUE in both 32-bit halves gives 0x7FFFFFFF7FFFFFFF, the marker for a size not
     * yet known.
     */
    public static final long UNSPECIFIED_SIZE = ((long) Integer.MAX_VALUE & 0xffffffffL) | ((long) Integer.MAX_VALUE << 32);

    public AnimatedValueState(
            CoroutineScope scope,
            androidx.compose.ui.graphics.GraphicsContext typedNode,
            D0.g0_2 density)
    {
        this.scope = scope;
        this.store = typedNode;
        this.density = density;

        this.isOpenState = U.c_2.s(Boolean.FALSE);
        this.isExpandingState = U.c_2.s(Boolean.FALSE);
        this.isCollapsingState = U.c_2.s(Boolean.FALSE);
        this.isFadingState = U.c_2.s(Boolean.FALSE);

        this.anchorSize = UNSPECIFIED_SIZE;
        this.lastTimestamp = 0L;

        this.ripple = (typedNode != null) ? typedNode.createGraphicsLayer() : null;
        this.sizeAnimatable = new r.d_2(new androidx.compose.ui.unit.PackedIntOffset(0L), v0_2.g, null, 12);
        this.alphaAnimatable = new r.d_2(1.0f, v0_2.a, null, 12);
        this.offsetState = U.c_2.s(new androidx.compose.ui.unit.PackedIntOffset(0L));
        // Starts at the unknown-size marker, since anchorSize was just set to it.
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

    public void setSize(long value) {
        offsetState.setValue(new androidx.compose.ui.unit.PackedIntOffset(value));
    }

    /**
     * A reset job is launched only for a flag that was set, and the flag is cleared first, so a
     * second call launches no jobs.
     */
    public void reset() {
        if ((Boolean) isOpenState.getValue()) {
            setOpen(false);
            j9.B_2.v(scope, null, new ResetOpenJob(this, null), 3);
        }
        if ((Boolean) isExpandingState.getValue()) {
            setExpanding(false);
            j9.B_2.v(scope, null, new ResetExpandingJob(this, null), 3);
        }
        if (isCollapsing()) {
            setCollapsing(false);
            j9.B_2.v(scope, null, new ResetCollapsingJob(this, null), 3);
        }
        finished = false;
        setSize(0L);
        anchorSize = UNSPECIFIED_SIZE;
        // The ripple goes back to store only when both exist, but it is dropped either way.
        if (ripple != null) {
            if (store != null) {
                store.releaseGraphicsLayer(ripple);
            }
        }
        ripple = null;
        currentAnimation = null;
        targetAnimation = null;
        pendingAnimation = null;
    }

    /**
     * Starts the expand animation, or the collapse animation while collapsing.
     */
    public void animateToggle() {
        // Expanding takes priority: if the animation and ripple both exist and no expansion is
        // running, it starts and returns, and the collapse branch runs only otherwise.
        var currentRipple = ripple;
        var binding = currentAnimation;
        if (!(Boolean) isExpandingState.getValue() && binding != null && currentRipple != null) {
            setExpanding(true);
            // Read before the job is launched, so later changes to the collapsing flag do not
            // alter this run.
            var isExpandDirection = !isCollapsing();
            if (isExpandDirection) {
                // The ripple starts from 0 when expanding; the collapse path sets it to 1 instead.
                currentRipple.setAlpha(0f);
            }
            j9.B_2.v(scope, null, new AnimateExpandJob(isExpandDirection, this, binding, currentRipple, null), 3);
            return;
        }
        if (isCollapsing()) {
            if (currentRipple != null) {
                currentRipple.setAlpha(1f);
            }
            j9.B_2.v(scope, null, new AnimateCollapseJob(this, null), 3);
        }
    }
}
