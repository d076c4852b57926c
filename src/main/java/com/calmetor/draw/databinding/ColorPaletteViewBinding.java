package com.calmetor.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.calmetor.draw.R;

/**
 * Binding for color_palette_view, with a LinearLayout root and seven color views. Every field is
 * non-null once constructed, because bind throws on the first missing view.
 */
public final class ColorPaletteViewBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final ImageView imageColorBlack;
    public final ImageView imageColorBlue;
    public final ImageView imageColorBrown;
    public final ImageView imageColorGreen;
    public final ImageView imageColorPink;
    public final ImageView imageColorRed;
    public final ImageView imageColorYellow;

    private ColorPaletteViewBinding(LinearLayout rootView2, ImageView imageColorBlack2, ImageView imageColorBlue2, ImageView imageColorBrown2, ImageView imageColorGreen2, ImageView imageColorPink2, ImageView imageColorRed2, ImageView imageColorYellow2) {
        this.rootView = rootView2;
        this.imageColorBlack = imageColorBlack2;
        this.imageColorBlue = imageColorBlue2;
        this.imageColorBrown = imageColorBrown2;
        this.imageColorGreen = imageColorGreen2;
        this.imageColorPink = imageColorPink2;
        this.imageColorRed = imageColorRed2;
        this.imageColorYellow = imageColorYellow2;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ColorPaletteViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ColorPaletteViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflated root, not parent, is returned and bound. addView below does
        // the attaching, and a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.color_palette_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the IDs in the order black, blue, brown, green, pink, red, yellow. The first missing
     * one is reported, and the views after it are not looked up.
     */
    public static ColorPaletteViewBinding bind(View rootView2) {
        int id;
        int imageColorBlackId = R.id.image_color_black;
        ImageView imageColorBlack2 = (ImageView) rootView2.findViewById(imageColorBlackId);
        if (imageColorBlack2 != null) {
            int imageColorBlueId = R.id.image_color_blue;
            ImageView imageColorBlue2 = (ImageView) rootView2.findViewById(imageColorBlueId);
            if (imageColorBlue2 != null) {
                int imageColorBrownId = R.id.image_color_brown;
                ImageView imageColorBrown2 = (ImageView) rootView2.findViewById(imageColorBrownId);
                if (imageColorBrown2 != null) {
                    int imageColorGreenId = R.id.image_color_green;
                    ImageView imageColorGreen2 = (ImageView) rootView2.findViewById(imageColorGreenId);
                    if (imageColorGreen2 != null) {
                        int imageColorPinkId = R.id.image_color_pink;
                        ImageView imageColorPink2 = (ImageView) rootView2.findViewById(imageColorPinkId);
                        if (imageColorPink2 != null) {
                            int imageColorRedId = R.id.image_color_red;
                            ImageView imageColorRed2 = (ImageView) rootView2.findViewById(imageColorRedId);
                            if (imageColorRed2 != null) {
                                int imageColorYellowId = R.id.image_color_yellow;
                                ImageView imageColorYellow2 = (ImageView) rootView2.findViewById(imageColorYellowId);
                                if (imageColorYellow2 != null) {
                                    // The root must itself be a LinearLayout, or this cast throws
                                    // ClassCastException. A color view of another class fails its
                                    // own cast earlier in the same way.
                                    return new ColorPaletteViewBinding((LinearLayout) rootView2, imageColorBlack2, imageColorBlue2, imageColorBrown2, imageColorGreen2, imageColorPink2, imageColorRed2, imageColorYellow2);
                                }
                                id = imageColorYellowId;
                            } else {
                                id = imageColorRedId;
                            }
                        } else {
                            id = imageColorPinkId;
                        }
                    } else {
                        id = imageColorGreenId;
                    }
                } else {
                    id = imageColorBrownId;
                }
            } else {
                id = imageColorBlueId;
            }
        } else {
            id = imageColorBlackId;
        }
        // Reports the missing view by its resource entry name rather than its numeric ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
