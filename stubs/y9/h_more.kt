// kotlinx.serialization: JsonBuilder's flag i (useArrayPolymorphism, the ninth property in the builder's declaration order, as a, c and d are the first, third and fourth)
package y9

/** useArrayPolymorphism */
var h.i: Boolean
    get() = useArrayPolymorphism
    set(value) { useArrayPolymorphism = value }
