/*
 * Resolves a parameterized instance from the stored Koin scope, with caseIndex choosing both the
 * expected argument type and the class to resolve. Each branch casts the argument, wraps it as the
 * only element of an array, and builds a reference to ParameterConversions.toParameters bound to
 * that array. scope.get then uses this reference to supply the parameters for the target class. A
 * wrong argument type throws ClassCastException before any resolution happens.
 */
package app.modules

import conversions.ParameterConversions
import app.filedeletion.FileDeleter
import functions.OneArgFunction
import jobs.ConfigParametersReference
import jobs.JobConfig
import jobs.JobRunner
import org.koin.core.scope.Scope

/**
 * Resolves an instance from [scope] with the given argument as its only parameter.
 */
class ParametersFactory(val scope: Scope, val caseIndex: Int) : OneArgFunction {
    /**
     * Case 0 takes a SessionConfig and yields a Session, case 1 takes a JobConfig and yields a
     * JobRunner, and case 2 takes a List and yields a FileDeleter.
     */
    override operator fun invoke(argument: Any?): Any? = when (caseIndex) {
        0 -> {
            val parameters = arrayOf<Any?>(argument as SessionConfig)
            val reference = SessionParametersReference(0, parameters, ParameterConversions::class.java, "toParameters",
                "toParameters([Ljava/lang/Object;)Lorg/koin/core/parameter/ParametersHolder;", 1, 0)
            // The trailing Int arguments differ per branch (0 here, 4 and 5 below) while the
            // method name and signature stay the same.
            scope.get<Any?>(Session::class, null, reference) as Session
        }

        1 -> {
            val parameters = arrayOf<Any?>(argument as JobConfig)
            val reference = ConfigParametersReference(0, parameters, ParameterConversions::class.java, "toParameters",
                "toParameters([Ljava/lang/Object;)Lorg/koin/core/parameter/ParametersHolder;", 1, 0)
            scope.get<Any?>(JobRunner::class, null, reference) as JobRunner
        }

        2 -> {
            val parameters = arrayOf<Any?>(argument as List<*>)
            val reference = ConfigParametersReference(0, parameters, ParameterConversions::class.java, "toParameters",
                "toParameters([Ljava/lang/Object;)Lorg/koin/core/parameter/ParametersHolder;", 1, 4)
            scope.get<Any?>(FileDeleter::class, null, reference) as FileDeleter
        }

        else -> {
            // Every caseIndex other than 0, 1 and 2 lands here and resolves a ResourceStateSource.
            val parameters = arrayOf<Any?>(argument as ScanConfig)
            val reference = ConfigParametersReference(0, parameters, ParameterConversions::class.java, "toParameters",
                "toParameters([Ljava/lang/Object;)Lorg/koin/core/parameter/ParametersHolder;", 1, 5)
            scope.get<Any?>(ResourceStateSource::class, null, reference) as ResourceStateSource
        }
    }
}
