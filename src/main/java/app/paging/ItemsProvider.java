/*
 * Single-method contract for any source that returns its items as a List.
 */
package app.paging;

import java.util.List;

public interface ItemsProvider {
    List items();
}
