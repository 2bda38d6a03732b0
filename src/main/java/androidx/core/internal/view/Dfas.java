/*
 * Static helpers that forward a content description or tooltip text to a SupportMenuItem and
 * return that item's result.
 */
package androidx.core.internal.view;

import android.view.MenuItem;

public final class Dfas {
    public static MenuItem $default$setContentDescription(SupportMenuItem $this, CharSequence contentDescription) {
        return $this.setContentDescription(contentDescription);
    }

    public static MenuItem $default$setTooltipText(SupportMenuItem $this, CharSequence tooltipText) {
        return $this.setTooltipText(tooltipText);
    }
}
