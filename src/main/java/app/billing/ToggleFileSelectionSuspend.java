package app.billing;

import app.files.FileCategory;
import app.files.FileRecord;
import java.util.ArrayList;

public final class ToggleFileSelectionSuspend extends kotlin.coroutines.CompletionFirstSuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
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
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return new ToggleFileSelectionSuspend(owner, categoryIndex, fileIndex, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToggleFileSelectionSuspend) create((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * Flips one file's selection and shifts the overall and category totals by that file's size
     * instead of summing them again.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        SearchLargeFilesComponent searchLargeFilesComponent = owner;
        ScanState scanState = (ScanState) ((kotlinx.coroutines.flow.MutableStateFlowImpl) searchLargeFilesComponent.stateHolder.flow).getValue();
        if (!(scanState instanceof SearchLoadedState)) {
            return kotlin.Unit.INSTANCE;
        }
        SearchLoadedState searchLoadedState = (SearchLoadedState) scanState;
        long selectedSize = searchLoadedState.selectedFilesSize;
        ArrayList categories = kotlin.collections.CollectionCalls.toMutableList(searchLoadedState.categories);
        int catIndex = categoryIndex;
        // Out-of-range indices leave both totals unchanged. A bad file index still rewrites the
        // category with its old size and files.
        if (catIndex >= 0 && catIndex < categories.size()) {
            FileCategory categoryInfo = (FileCategory) categories.get(catIndex);
            long categoryTotalSize = categoryInfo.selectedSize;
            ArrayList fileInfos = kotlin.collections.CollectionCalls.toMutableList(categoryInfo.files);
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
        kotlinx.coroutines.flow.MutableStateFlowImpl stateFlow = searchLargeFilesComponent.stateFlow;
        Object value;
        // Repeats until compareAndSet accepts the write; the value written always comes from the
        // earlier snapshot.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, SearchLoadedState.copy(searchLoadedState, selectedSize, categories)));
        return kotlin.Unit.INSTANCE;
    }
}
