// Decompose extensions-compose Children's retained keys holder (the private class Keys(var set: Set<Any>) of com.arkivanov.decompose.extensions.compose.stack).
package com.arkivanov.decompose.extensions.compose.stack

class ChildrenKeys(var set: Set<Any?>)
