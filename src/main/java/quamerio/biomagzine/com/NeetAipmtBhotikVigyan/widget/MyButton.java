/*
 * A Button that uses the regular asset font. Each of its three constructors calls init after the
 * parent constructor, so the asset font replaces any typeface set from the XML attributes.
 */
package quamerio.biomagzine.com.NeetAipmtBhotikVigyan.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class MyButton extends Button {


    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();

    }

    public MyButton(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();

    }

    /**
     * The font is set only outside edit mode, so layout previews show the default typeface.
     */
    private void init() {
        if (!isInEditMode()) {
            Typeface tf = MyTypeface.getNormalFont(getContext());
            setTypeface(tf);
        }
    }
}
