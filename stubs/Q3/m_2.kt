// Stands for Coil 2 coil.request.Options.
package Q3

typealias m_2 = coil.request.Options
