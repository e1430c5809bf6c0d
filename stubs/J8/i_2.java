// kotlin.Lazy (the values that k4.f.y hands out implement it, so Java casts to i_2 hold)
package J8;

public interface i_2<T> extends kotlin.Lazy<T> {
}
