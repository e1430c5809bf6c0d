/*
 * A ResultValue carrying one Handle, fixed once it is constructed.
 */
package app.paging;

import app.handles.Handle;

public final class PayloadWrapper implements ResultValue {
    public final Handle payload;

    public PayloadWrapper(Handle payload) {
        this.payload = payload;
    }
}
