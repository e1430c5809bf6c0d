package com.mivetix.cleaner;


/**
 * An empty subclass; all behaviour is inherited unchanged from androidx.core.content.FileProvider.
 */
public final class FileProvider extends androidx.core.content.FileProvider {
}
