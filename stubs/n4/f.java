// Stand-in for an unidentified library marker interface of the minified build (no member of it is called)
package n4;

public interface f {
}
