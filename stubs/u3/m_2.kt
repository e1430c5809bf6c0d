// Stand-in for the minified Media3 Composition (androidx.media3.transformer.Composition).
package u3

typealias m_2 = androidx.media3.transformer.Composition
