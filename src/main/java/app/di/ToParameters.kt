package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The values a Koin factory receives as its parameters, in order. */
fun Array<Any?>.toParameters(): ParametersHolder = parametersOf(*this)
