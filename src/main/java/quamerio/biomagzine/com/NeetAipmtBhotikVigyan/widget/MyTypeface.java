/*
 * Gives the views the two asset fonts they use. Each call creates a new Typeface from the asset
 * file, and nothing is cached here.
 */
package quamerio.biomagzine.com.NeetAipmtBhotikVigyan.widget;

import android.content.Context;
import android.graphics.Typeface;

public class MyTypeface {

    public static Typeface getBoldFont(Context context){
        return Typeface.createFromAsset(context.getAssets(), "fonts/rabold.ttf");
    }

    public static Typeface getNormalFont(Context context){
        return Typeface.createFromAsset(context.getAssets(), "fonts/rareg.ttf");
    }
}
