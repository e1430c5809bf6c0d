/*
 * A Disposable that, on destroy, disposes each registered Entry's disposable in list order.
 */
package app.paging;

import java.util.ArrayList;
import java.util.Iterator;

import app.lifecycle.Disposable;

public final class DisposableRegistry implements Disposable {
    public final ArrayList entries = new ArrayList<>();

    @Override
    public final void onDestroy() {
        ArrayList entries = this.entries;
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            ((Entry) it.next()).disposable.dispose();
        }
        // Clearing afterwards makes a second onDestroy a no-op.
        entries.clear();
    }
}
