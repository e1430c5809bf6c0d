/*
 * Holds one Koin module, built once when the class loads from the initializer given here.
 */
package app.storage;

import org.koin.dsl.ModuleCalls;

import app.modules.ModuleInitializer;

public abstract class ServiceRegistry {

    public static final org.koin.core.module.Module registry = ModuleCalls.module(new ModuleInitializer(2));
}
