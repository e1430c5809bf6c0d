// Decompose extensions-compose Children's retained keys holder (private class Keys(var set: Set<Any>)), minified; a = set.
package c4

class c_2(var a: Set<Any?>)
