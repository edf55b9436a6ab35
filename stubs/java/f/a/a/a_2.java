package f.a.a;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Replacement for outside code that no registry serves: puts the font asset at the given path into
 * the static Typeface field that the given name names, so that views using that default font draw
 * with it. A name that names no field changes nothing.
 */
public class a_2 {

    public static void a(Context context, String staticTypefaceFieldName, String fontAssetName) {
        Typeface font = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, font);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.w("a_2", "Font " + fontAssetName + " not set as " + staticTypefaceFieldName, e);
        }
    }
}
