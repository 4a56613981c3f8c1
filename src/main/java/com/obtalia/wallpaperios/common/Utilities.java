/*
 * Holds a log tag from the class's simple name and a static Context field.
 */
package com.obtalia.wallpaperios.common;

import android.content.Context;

public class Utilities {

    private String TAG = Utilities.class.getSimpleName();
    private static Context _context;
}
