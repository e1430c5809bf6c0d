package app.billing;

import app.files.FileCategory;
import app.files.FileRecord;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ToggleFileSuspend extends kotlin.coroutines.CompletionFirstSuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SearchLargeFilesComponent owner;
    public final int categoryIndex;

    public ToggleFileSuspend(SearchLargeFilesComponent owner, int categoryIndex, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.categoryIndex = categoryIndex;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return new ToggleFileSuspend(owner, categoryIndex, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToggleFileSuspend) create((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * Selects or deselects every file in one category, then recomputes the selected totals. Does
     * nothing unless the current state is SearchLoadedState.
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
        ArrayList categories = kotlin.collections.CollectionCalls.toMutableList(searchLoadedState.categories);
        int index = categoryIndex;
        // An out-of-range index leaves the categories unchanged, but the totals are still
        // recomputed and the state is still written.
        if (index >= 0 && index < categories.size()) {
            FileCategory categoryInfo = (FileCategory) categories.get(index);
            List<FileRecord> files = categoryInfo.files;
            // when every file is already selected the whole category is deselected, otherwise all get selected
            boolean allSelected = files.isEmpty() || !files.iterator().hasNext();
            // The scan stops at the first unselected file; reaching the end means all are
            // selected. An empty category counts as all selected, so toggling it changes nothing.
            if (!allSelected) {
                Iterator<FileRecord> it = files.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        allSelected = true;
                        break;
                    } else if (!it.next().selected) {
                        break;
                    }
                }
            }
            List<FileRecord> updatedFiles = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(files, 10));
            if (allSelected) {
                for (FileRecord fileRecord : files) {
                    updatedFiles.add(FileRecord.copy(fileRecord, false));
                }
            } else {
                for (FileRecord fileRecord2 : files) {
                    updatedFiles.add(FileRecord.copy(fileRecord2, true));
                }
            }
            // The category's size is recomputed from the new file list with
            // totalSize(updatedFiles, true).
            categories.set(index, FileCategory.copy(categoryInfo, SearchLargeFilesComponent.totalSize(updatedFiles, true), updatedFiles));
        }
        Iterator categoryIterator = categories.iterator();
        // The grand total is summed afresh over every category rather than adjusted, so untouched
        // categories count too.
        long totalSelected = 0;
        while (categoryIterator.hasNext()) {
            totalSelected += SearchLargeFilesComponent.totalSize(((FileCategory) categoryIterator.next()).files, true);
        }
        kotlinx.coroutines.flow.MutableStateFlowImpl stateFlow = searchLargeFilesComponent.stateFlow;
        Object value;
        // Repeats until compareAndSet accepts the write. The written value is always built from the
        // snapshot read at the start, never from value.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, SearchLoadedState.copy(searchLoadedState, totalSelected, categories)));
        return kotlin.Unit.INSTANCE;
    }
}
