package d.a.a.a;

import android.content.Context;

/**
 * Stand-in: an initialiser of the app that no file of the project holds and that no job reads.
 * It does nothing, so that Apps.onCreate goes on.
 */
public class a_2 {

    public static void a(Context context) {
    }
}
