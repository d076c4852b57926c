/*
 * A TextView that uses the bold asset font from MyTypeface. Each of its three constructors lets
 * the parent finish parsing the XML attributes and then calls init, so the asset font replaces any
 * typeface those attributes set.
 */
package quamerio.biomagzine.com.NeetAipmtBhotikVigyan.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyBoldTextView extends TextView {


    public MyBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyBoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();

    }

    public MyBoldTextView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();

    }

    /**
     * In the layout editor preview, isInEditMode is true, so the font is not set and the view
     * keeps its default typeface.
     */
    private void init() {
        if (!isInEditMode()) {
            Typeface tf = MyTypeface.getBoldFont(getContext());
            setTypeface(tf);
        }
    }
}
