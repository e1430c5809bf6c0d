/*
 * Holds one shared LazyValue, made when the class loads from ShapeFactory.lazyOf and a
 * ModuleInitializer.
 */
package app.util;

import app.modules.ModuleInitializer;

import app.lazy.LazyValue;

import shapes.ShapeFactory;

public abstract class ValueHolder {
   public static final LazyValue lazy = ShapeFactory.lazyOf(new ModuleInitializer(5));
}
