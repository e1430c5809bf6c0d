// A value whose hashCode a generated hashCode mixes in
package values

typealias HashedItem = Any
