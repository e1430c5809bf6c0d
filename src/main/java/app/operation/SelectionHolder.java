/*
 * Holds one publicly writable HashSet of selected entries; it stays null until assigned.
 */
package app.operation;

import java.util.HashSet;

public final class SelectionHolder {
    public HashSet selected;
}
