package app.storage;

import app.modules.ModuleInitializer;

public abstract class ServiceRegistry {

    /**
     * Built once when the class initializes and shared by every reader.
     */
    public static final A4.c_2 registry = j4.e_2.I(new ModuleInitializer(2));
}
