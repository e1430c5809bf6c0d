/*
 * One-method contract that maps a SwitchLambda to a ManagedDeferredTask.
 */
package app.paging;

import app.task.ManagedDeferredTask;
import app.ui.SwitchLambda;

public interface Mapper {
    ManagedDeferredTask map(SwitchLambda switchLambda);
}
