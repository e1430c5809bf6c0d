package core

/** kotlin.LazyThreadSafetyMode. */
typealias LazyMode = LazyThreadSafetyMode
