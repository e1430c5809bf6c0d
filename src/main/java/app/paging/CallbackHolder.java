/*
 * Mutable holder pairing one Handle with a raw item list that starts empty.
 */
package app.paging;

import app.handles.Handle;

import java.util.ArrayList;

public final class CallbackHolder {
    public Handle handler;
    public final ArrayList items = new ArrayList();
}
