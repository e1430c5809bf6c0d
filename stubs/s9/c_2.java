// kotlinx.coroutines.sync.MutexImpl (a field type of the resume frames around withLock)
package s9;

public interface c_2 extends kotlinx.coroutines.sync.Mutex {
}
