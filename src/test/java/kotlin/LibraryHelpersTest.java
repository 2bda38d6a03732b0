/*
 * Checks helper entry points against the libraries they call on: a comparison that puts null
 * first, the first element of a char array, the coroutine suspended marker, and the default
 * SupportMenuItem setters that pass the call to the item.
 */
package kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class LibraryHelpersTest {

    @Test
    public void helpers_handOnToTheLibraries() {
        // null sorts before any value, and two nulls compare as equal.
        assertTrue(kotlin.comparisons.Dfas.Dfas(null, "a") < 0);
        assertTrue(kotlin.comparisons.Dfas.Dfas("b", "a") > 0);
        assertEquals(0, kotlin.comparisons.Dfas.Dfas(null, null));
        assertEquals('x', kotlin.collections.Dfas.EdzH(new char[] {'x', 'y'}));
        // assertSame requires the very same marker object, not just an equal one.
        assertSame(kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(),
                kotlin.coroutines.intrinsics.Dfas.Dfas());

        List<Object> calls = new ArrayList<>();
        // This dynamic proxy records each method name with its first argument and returns itself,
        // as a setter that returns the item would.
        SupportMenuItem item = (SupportMenuItem) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SupportMenuItem.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + "=" + args[0]);
                    return proxy;
                });
        // Each default setter calls the item's own setter and returns its result, which here is
        // the proxy, so the result is the item itself.
        MenuItem result = androidx.core.internal.view.Dfas.$default$setContentDescription(item, "desc");
        androidx.core.internal.view.Dfas.$default$setTooltipText(item, "tip");
        assertSame(item, result);
        assertEquals(List.of("setContentDescription=desc", "setTooltipText=tip"), calls);
    }
}
