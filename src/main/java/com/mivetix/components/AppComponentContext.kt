package com.mivetix.components

/** The app's component context (declared as app.component.ComponentContext, which Java wrappers implement). */
typealias AppComponentContext = app.component.ComponentContext
