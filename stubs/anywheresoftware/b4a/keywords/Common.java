// Stand-in for the runtime library that the generated modules import (no registry serves it):
// only the members that this app calls, written from their callers.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;
import java.util.Random;

public class Common {
    private static final Random random = new Random();

    /** A random whole number from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    /** Calls the static sub "_" + subName in lower case, with no arguments, on the class given. */
    public static Object CallSubNew(BA ba, Object component, String subName) throws Exception {
        return ((Class<?>) component).getMethod("_" + subName.toLowerCase()).invoke(null);
    }
}
