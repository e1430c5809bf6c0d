package stack
import com.arkivanov.decompose.CreatedChild

/** Decompose's Child.Created (CreatedChild). */
typealias StackEntry = CreatedChild
