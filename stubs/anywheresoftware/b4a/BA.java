// Stand-in for the runtime library that the generated modules import (no registry serves it):
// only the members that this app calls, written from their callers, on the Android API.
package anywheresoftware.b4a;

import android.content.Context;

/** The process handle that main hands to the modules; it also holds the app's context for File. */
public class BA {
    public static Context applicationContext;

    public BA(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static String NumberToString(long value) {
        return String.valueOf(value);
    }

    public static String ObjectToString(Object value) {
        return String.valueOf(value);
    }

    /** The index of the first of values that equals test, else -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(test)) {
                return i;
            }
        }
        return -1;
    }
}
