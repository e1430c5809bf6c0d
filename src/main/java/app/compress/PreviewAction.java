package app.compress;

import app.billing2.VideoSettingsComponent;

public final class PreviewAction extends ComponentAction {
    public final VideoSettingsComponent component;

    public PreviewAction(VideoSettingsComponent component) {
        this.component = component;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PreviewAction) {
                final PreviewAction that =
                    (PreviewAction) other;

                // Delegates to the component's own equals, so a null component here throws
                // NullPointerException.
                if (this.component.equals(that.component)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Depends only on component, matching equals.
        return this.component.hashCode();
    }

    @Override
    public final String toString() {
        return "Preview(component=" + this.component + ")";
    }
}
