// androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap (g = getIndex)
package C2;

public interface m0_2 extends androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap {
    default int g(Object key) {
        return getIndex(key);
    }
}
