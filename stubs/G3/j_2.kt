// Stands for Coil 2 coil.ImageLoader.
package G3

typealias j_2 = coil.ImageLoader
