package hashing

// The same enum as hash.HashAlgorithm, under the name the resolvers import.
typealias HashAlgorithm = hash.HashAlgorithm
