/*
 * Binds the seven color swatch ImageViews of the palette layout, whose root is a LinearLayout,
 * using the same inflate-then-bind flow as the drawing screen binding. bind looks up black, blue,
 * brown, green, pink, red and yellow in that order and throws a NullPointerException naming the
 * first ID not found, so an instance exists only when all seven were found.
 */
package com.calmetor.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.calmetor.draw.R;

public final class ColorPaletteViewBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final ImageView imageColorBlack;
    public final ImageView imageColorBlue;
    public final ImageView imageColorBrown;
    public final ImageView imageColorGreen;
    public final ImageView imageColorPink;
    public final ImageView imageColorRed;
    public final ImageView imageColorYellow;

    /**
     * Only bind calls this, and all seven ImageView arguments share one type, so their order in
     * that call alone decides which field gets which swatch.
     */
    private ColorPaletteViewBinding(LinearLayout rootView, ImageView imageColorBlack, ImageView imageColorBlue, ImageView imageColorBrown, ImageView imageColorGreen, ImageView imageColorPink, ImageView imageColorRed, ImageView imageColorYellow) {
        this.rootView = rootView;
        this.imageColorBlack = imageColorBlack;
        this.imageColorBlue = imageColorBlue;
        this.imageColorBrown = imageColorBrown;
        this.imageColorGreen = imageColorGreen;
        this.imageColorPink = imageColorPink;
        this.imageColorRed = imageColorRed;
        this.imageColorYellow = imageColorYellow;
    }

    /**
     * Returns the LinearLayout type instead of View, so callers can add or reorder swatches
     * without a cast.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ColorPaletteViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself, so it returns the inflated root; attaching
     * happens through addView, which requires a non-null parent when attachToParent is true.
     */
    public static ColorPaletteViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.color_palette_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any inflated tree containing the seven IDs, including a palette placed inside a
     * larger layout, as long as the view passed in is the LinearLayout root.
     */
    public static ColorPaletteViewBinding bind(View rootView) {
        int id;
        int imageColorBlackId = R.id.image_color_black;
        ImageView imageColorBlack = rootView.findViewById(imageColorBlackId);
        if (imageColorBlack != null) {
            int imageColorBlueId = R.id.image_color_blue;
            ImageView imageColorBlue = rootView.findViewById(imageColorBlueId);
            if (imageColorBlue != null) {
                int imageColorBrownId = R.id.image_color_brown;
                ImageView imageColorBrown = rootView.findViewById(imageColorBrownId);
                if (imageColorBrown != null) {
                    int imageColorGreenId = R.id.image_color_green;
                    ImageView imageColorGreen = rootView.findViewById(imageColorGreenId);
                    if (imageColorGreen != null) {
                        int imageColorPinkId = R.id.image_color_pink;
                        ImageView imageColorPink = rootView.findViewById(imageColorPinkId);
                        if (imageColorPink != null) {
                            int imageColorRedId = R.id.image_color_red;
                            ImageView imageColorRed = rootView.findViewById(imageColorRedId);
                            if (imageColorRed != null) {
                                int imageColorYellowId = R.id.image_color_yellow;
                                ImageView imageColorYellow = rootView.findViewById(imageColorYellowId);
                                if (imageColorYellow != null) {
                                    // The LinearLayout cast happens only after all seven lookups
                                    // pass, so a root of another class fails with a
                                    // ClassCastException, not the NullPointerException below.
                                    return new ColorPaletteViewBinding((LinearLayout) rootView, imageColorBlack, imageColorBlue, imageColorBrown, imageColorGreen, imageColorPink, imageColorRed, imageColorYellow);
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
            // Black is checked first, so if both image_color_black and image_color_red are
            // missing, only black's ID is reported.
            id = imageColorBlackId;
        }
        // Turns the stored integer ID into its package:type/entry name, so a missing yellow swatch
        // produces a message ending in ":id/image_color_yellow".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
