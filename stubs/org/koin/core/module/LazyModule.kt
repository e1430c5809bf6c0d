// Koin: koin-core-coroutines' LazyModule (a module declared now, loaded later); the build carries no koin-core-coroutines, so here it is a plain Module that Module.includes takes
package org.koin.core.module

typealias LazyModule = Module
