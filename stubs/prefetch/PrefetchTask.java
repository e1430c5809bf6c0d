// androidx.recyclerview GapWorker.Task: a prefetch task (its RecyclerView, whether it is urgent, its priority, its distance to the item)
package prefetch;

import androidx.recyclerview.widget.RecyclerView;

public class PrefetchTask {
    public RecyclerView recyclerView;
    public boolean urgent;
    public int priority;
    public int distance;
}
