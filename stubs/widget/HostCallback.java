// Material's TextAppearanceFontCallback of a TextDrawableHelper (kind 1), holding its owner
package widget;

public final class HostCallback {
    public final int kind;
    public final Object owner;

    public HostCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
