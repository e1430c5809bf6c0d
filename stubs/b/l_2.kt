// androidx.activity.ComponentActivity, the receiver of its isChangingConfigurations lambda
package b

typealias l_2 = androidx.activity.ComponentActivity
