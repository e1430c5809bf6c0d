package app.storage;

import app.modules.ModuleInitializer;

public abstract class ServiceRegistry {

    /**
     * Built once when the class initializes and shared by every reader.
     */
    public static final org.koin.core.module.Module registry = j4.e_2.I(new ModuleInitializer(2));
}
