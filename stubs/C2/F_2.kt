// Decompose: com.arkivanov.decompose.Cancellation (what NavigationSource.subscribe returns)
package C2

typealias F_2 = com.arkivanov.decompose.Cancellation
