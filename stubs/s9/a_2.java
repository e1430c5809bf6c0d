// kotlinx.coroutines.sync.Mutex (a field type of the resume frames around withLock)
package s9;

public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
