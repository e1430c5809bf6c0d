package app.billing

import app.component.AppComponentContext

/**
 * The large-file root's childFactory as the function reference childStack is handed: [caseIndex] 0
 * builds the child for a configuration and a child context on [receiver] (a LargeFilesComponent).
 * The other arguments describe the referenced function, as kotlin's FunctionReferenceImpl takes them.
 */
class DispatchReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (Any?, Any?) -> Any? {
    override fun invoke(config: Any?, context: Any?): Any? = when (caseIndex) {
        else -> (receiver as LargeFilesComponent).childFactory(config as FileAction, context as AppComponentContext)
    }
}
