// androidx.recyclerview.widget.RecyclerView: the library is not a dependency here (not in the offline repository); only the type that a prefetch task (prefetch.PrefetchTask) holds
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }
}
