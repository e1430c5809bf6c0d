package com.mivetix.cleaner;

import y1.b_2;

/**
 * An empty subclass; all behaviour is inherited unchanged from b_2.
 */
public final class FileProvider extends b_2 {
}
