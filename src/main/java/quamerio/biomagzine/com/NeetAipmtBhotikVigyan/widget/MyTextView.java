/*
 * A TextView that uses the regular asset font, which typFase sets after the parent constructor.
 * There is no constructor that takes only a Context, so the view needs an AttributeSet or comes
 * from XML.
 */
package quamerio.biomagzine.com.NeetAipmtBhotikVigyan.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {



    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        typFase();
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        typFase();
    }

    public MyTextView(Context context,AttributeSet attrs) {
        super(context,attrs);
        typFase();
    }

    /**
     * This is public, so callers can reapply the regular font after a later setTypeface call. It
     * does nothing in edit mode.
     */
    public void typFase() {
        if (!isInEditMode()) {
            Typeface tf =MyTypeface.getNormalFont(getContext());
            setTypeface(tf);
        }
    }
}
