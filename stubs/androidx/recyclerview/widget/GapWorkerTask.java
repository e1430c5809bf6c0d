// androidx.recyclerview GapWorker.Task (package-private there): a prefetch task (its RecyclerView, whether it is immediate, its view velocity, its distance to the item)
package androidx.recyclerview.widget;

public class GapWorkerTask {
    public RecyclerView view;
    public boolean immediate;
    public int viewVelocity;
    public int distanceToItem;
}
