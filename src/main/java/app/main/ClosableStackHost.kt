package app.main

import com.arkivanov.decompose.router.stack.StackNavigation

/** A host with a stack whose top a child may close (ChildOutputDispatcher case 23 trims it on ChildScreenOutput.None). */
interface ClosableStackHost {
    val navigation: StackNavigation<Any>
}
