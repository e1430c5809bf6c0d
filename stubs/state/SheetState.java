// Stands for kotlinx.coroutines.CoroutineScope (the receiver of a compiled suspend lambda).
package state;

public interface SheetState extends kotlinx.coroutines.CoroutineScope {
}
