package app.paging;

import app.tasks.Task;
import app.ui.SwitchLambda;

/**
 * A single abstract method, so a lambda can implement it.
 */
public interface Mapper {
    Task map(SwitchLambda switchLambda);
}
