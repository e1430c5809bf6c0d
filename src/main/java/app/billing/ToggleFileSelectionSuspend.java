package app.billing;

import app.files.FileCategory;
import app.files.FileRecord;
import java.util.ArrayList;

public final class ToggleFileSelectionSuspend extends P8.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SearchLargeFilesComponent owner;
    public final int categoryIndex;
    public final int fileIndex;

    public ToggleFileSelectionSuspend(SearchLargeFilesComponent owner, int categoryIndex, int fileIndex, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.categoryIndex = categoryIndex;
        this.fileIndex = fileIndex;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object value) {
        return new ToggleFileSelectionSuspend(owner, categoryIndex, fileIndex, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ToggleFileSelectionSuspend) i((kotlin.coroutines.Continuation) p2, (kotlinx.coroutines.CoroutineScope) p1)).k(J8.B_2.a);
    }

    /**
     * Flips one file's selection and shifts the overall and category totals by that file's size
     * instead of summing them again.
     */
    @Override
    public final Object k(Object obj) {
        Object suspended = O8.a_2.COROUTINE_SUSPENDED;
        o2.c_2.E0(obj);
        SearchLargeFilesComponent searchLargeFilesComponent = owner;
        ScanState scanState = (ScanState) ((m9.O_2) searchLargeFilesComponent.stateHolder.a).getValue();
        if (!(scanState instanceof SearchLoadedState)) {
            return J8.B_2.a;
        }
        SearchLoadedState searchLoadedState = (SearchLoadedState) scanState;
        long selectedSize = searchLoadedState.selectedFilesSize;
        ArrayList categories = K8.l_2.L0(searchLoadedState.categories);
        int catIndex = categoryIndex;
        // Out-of-range indices leave both totals unchanged. A bad file index still rewrites the
        // category with its old size and files.
        if (catIndex >= 0 && catIndex < categories.size()) {
            FileCategory categoryInfo = (FileCategory) categories.get(catIndex);
            long categoryTotalSize = categoryInfo.selectedSize;
            ArrayList fileInfos = K8.l_2.L0(categoryInfo.files);
            int fIndex = fileIndex;
            if (fIndex >= 0 && fIndex < fileInfos.size()) {
                FileRecord file = (FileRecord) fileInfos.get(fIndex);
                boolean wasSelected = file.selected;
                long fileSize = file.size;
                // For example, with an overall total of 300, a category total of 120 and an
                // unselected file of 50, the totals become 350 and 170; toggling again restores
                // 300 and 120.
                if (wasSelected) {
                    selectedSize -= fileSize;
                    categoryTotalSize -= fileSize;
                } else {
                    selectedSize += fileSize;
                    categoryTotalSize += fileSize;
                }
                fileInfos.set(fIndex, FileRecord.copy(file, !wasSelected));
            }
            categories.set(catIndex, FileCategory.copy(categoryInfo, categoryTotalSize, fileInfos));
        }
        m9.O_2 stateFlow = searchLargeFilesComponent.stateFlow;
        Object value;
        // Repeats until stateFlow.f accepts the write; the value written always comes from the
        // earlier snapshot.
        do {
            value = stateFlow.getValue();
            ScanState scanState2 = (ScanState) value;
        } while (!stateFlow.f(value, SearchLoadedState.copy(searchLoadedState, selectedSize, categories)));
        return J8.B_2.a;
    }
}
