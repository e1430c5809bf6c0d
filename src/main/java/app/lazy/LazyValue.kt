package app.lazy

/** kotlin.Lazy as the Java state classes name it; app.navstate.Lazies.lazy hands these out. */
interface LazyValue<out T> : Lazy<T>
