/*
 * Inflates the drawing screen layout and collects its 22 child views into one object of public
 * final fields, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor, so every instance holds a non-null
 * reference in each field. bind looks the views up one at a time in a fixed order and stops at the
 * first one missing, throwing a NullPointerException that names its resource. The root view itself
 * must be a ConstraintLayout, but that cast is checked only after all child lookups succeed.
 */
package com.calmetor.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetor.draw.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import quamerio.calmetor.draw.widget.CircleView;
import quamerio.calmetor.draw.widget.DrawView;

/**
 * Implements the ViewBinding contract, which asks only for getRoot; all other entry points are
 * static factories returning a fully populated instance.
 */
public final class ActivityDrawingBinding implements ViewBinding {

    /**
     * Holds the view handed to bind rather than one found by ID, and is reachable only through
     * getRoot.
     */
    private final ConstraintLayout rootView;
    /**
     * Each public field is assigned once in the constructor from a lookup in bind and cannot be
     * reassigned, so a reference stays valid for the life of the binding even if the view is later
     * detached.
     */
    public final CircleView circleViewOpacity;
    public final CircleView circleViewWidth;
    public final LinearLayout drawColorPalette;
    public final ConstraintLayout drawTools;
    public final DrawView drawView;
    public final FloatingActionButton fabSendDrawing;
    public final ImageView imageCloseDrawing;
    public final ImageView imageColorBlack;
    public final ImageView imageColorBlue;
    public final ImageView imageColorBrown;
    public final ImageView imageColorGreen;
    public final ImageView imageColorPink;
    public final ImageView imageColorRed;
    public final ImageView imageColorYellow;
    public final ImageView imageDrawColor;
    public final ImageView imageDrawEraser;
    public final ImageView imageDrawOpacity;
    public final ImageView imageDrawRedo;
    public final ImageView imageDrawUndo;
    public final ImageView imageDrawWidth;
    public final SeekBar seekBarOpacity;
    public final SeekBar seekBarWidth;

    /**
     * Arguments are matched by position, and sixteen of them share the ImageView type, so swapping
     * two in the call inside bind still compiles but wires a field to the wrong view.
     */
    private ActivityDrawingBinding(ConstraintLayout rootView, CircleView circleViewOpacity, CircleView circleViewWidth, LinearLayout drawColorPalette, ConstraintLayout drawTools, DrawView drawView, FloatingActionButton fabSendDrawing, ImageView imageCloseDrawing, ImageView imageColorBlack, ImageView imageColorBlue, ImageView imageColorBrown, ImageView imageColorGreen, ImageView imageColorPink, ImageView imageColorRed, ImageView imageColorYellow, ImageView imageDrawColor, ImageView imageDrawEraser, ImageView imageDrawOpacity, ImageView imageDrawRedo, ImageView imageDrawUndo, ImageView imageDrawWidth, SeekBar seekBarOpacity, SeekBar seekBarWidth) {
        this.rootView = rootView;
        this.circleViewOpacity = circleViewOpacity;
        this.circleViewWidth = circleViewWidth;
        this.drawColorPalette = drawColorPalette;
        this.drawTools = drawTools;
        this.drawView = drawView;
        this.fabSendDrawing = fabSendDrawing;
        this.imageCloseDrawing = imageCloseDrawing;
        this.imageColorBlack = imageColorBlack;
        this.imageColorBlue = imageColorBlue;
        this.imageColorBrown = imageColorBrown;
        this.imageColorGreen = imageColorGreen;
        this.imageColorPink = imageColorPink;
        this.imageColorRed = imageColorRed;
        this.imageColorYellow = imageColorYellow;
        this.imageDrawColor = imageDrawColor;
        this.imageDrawEraser = imageDrawEraser;
        this.imageDrawOpacity = imageDrawOpacity;
        this.imageDrawRedo = imageDrawRedo;
        this.imageDrawUndo = imageDrawUndo;
        this.imageDrawWidth = imageDrawWidth;
        this.seekBarOpacity = seekBarOpacity;
        this.seekBarWidth = seekBarWidth;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use the root
     * as that layout without casting, for example when passing it to setContentView.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent, so the inflater has no parent to build LayoutParams from, and
     * layout_ attributes on the XML root take no effect until the view is added somewhere.
     */
    public static ActivityDrawingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater in every case, so the parent is used only to create matching
     * LayoutParams and the inflater returns the inflated root, not the parent. Attaching is then
     * done by hand with addView. If attachToParent is true, parent must be non-null or addView
     * throws a NullPointerException.
     */
    public static ActivityDrawingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_drawing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a layout missing a required view throws here
        // while the root is already attached to the parent.
        return bind(root);
    }

    /**
     * Works on any view tree that has already been inflated, not only one from the inflate
     * methods, as long as it holds all 22 IDs below.
     */
    public static ActivityDrawingBinding bind(View rootView) {
        // Set only on the failure path, to the resource ID of the first view found missing; each
        // lookup stores its ID in a local first so the matching else branch can copy it here.
        int id;
        int circleViewOpacityId = R.id.circle_view_opacity;
        // findViewById searches rootView and its descendants. If a view exists under this ID but
        // is of another class, the cast throws ClassCastException instead of the
        // NullPointerException below.
        CircleView circleViewOpacity = rootView.findViewById(circleViewOpacityId);
        // Each lookup runs only if every earlier one succeeded, so the order of this chain decides
        // which ID is reported when several views are missing.
        if (circleViewOpacity != null) {
            int circleViewWidthId = R.id.circle_view_width;
            CircleView circleViewWidth = rootView.findViewById(circleViewWidthId);
            if (circleViewWidth != null) {
                int drawColorPaletteId = R.id.draw_color_palette;
                LinearLayout drawColorPalette = rootView.findViewById(drawColorPaletteId);
                if (drawColorPalette != null) {
                    int drawToolsId = R.id.draw_tools;
                    ConstraintLayout drawTools = rootView.findViewById(drawToolsId);
                    if (drawTools != null) {
                        int drawViewId = R.id.draw_view;
                        DrawView drawView = rootView.findViewById(drawViewId);
                        if (drawView != null) {
                            int fabSendDrawingId = R.id.fab_send_drawing;
                            FloatingActionButton fabSendDrawing = rootView.findViewById(fabSendDrawingId);
                            if (fabSendDrawing != null) {
                                int imageCloseDrawingId = R.id.image_close_drawing;
                                ImageView imageCloseDrawing = rootView.findViewById(imageCloseDrawingId);
                                if (imageCloseDrawing != null) {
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
                                                                int imageDrawColorId = R.id.image_draw_color;
                                                                ImageView imageDrawColor = rootView.findViewById(imageDrawColorId);
                                                                // From here on come the six tool icons, checked
                                                                // after the seven color swatches, so a missing
                                                                // swatch is reported before any missing tool icon.
                                                                if (imageDrawColor != null) {
                                                                    int imageDrawEraserId = R.id.image_draw_eraser;
                                                                    ImageView imageDrawEraser = rootView.findViewById(imageDrawEraserId);
                                                                    if (imageDrawEraser != null) {
                                                                        int imageDrawOpacityId = R.id.image_draw_opacity;
                                                                        ImageView imageDrawOpacity = rootView.findViewById(imageDrawOpacityId);
                                                                        if (imageDrawOpacity != null) {
                                                                            int imageDrawRedoId = R.id.image_draw_redo;
                                                                            ImageView imageDrawRedo = rootView.findViewById(imageDrawRedoId);
                                                                            if (imageDrawRedo != null) {
                                                                                int imageDrawUndoId = R.id.image_draw_undo;
                                                                                ImageView imageDrawUndo = rootView.findViewById(imageDrawUndoId);
                                                                                if (imageDrawUndo != null) {
                                                                                    int imageDrawWidthId = R.id.image_draw_width;
                                                                                    ImageView imageDrawWidth = rootView.findViewById(imageDrawWidthId);
                                                                                    if (imageDrawWidth != null) {
                                                                                        int seekBarOpacityId = R.id.seekBar_opacity;
                                                                                        SeekBar seekBarOpacity = rootView.findViewById(seekBarOpacityId);
                                                                                        if (seekBarOpacity != null) {
                                                                                            int seekBarWidthId = R.id.seekBar_width;
                                                                                            SeekBar seekBarWidth = rootView.findViewById(seekBarWidthId);
                                                                                            if (seekBarWidth != null) {
                                                                                                // The root is cast only here, after all 22 lookups
                                                                                                // have passed, so a root of another class gets
                                                                                                // through every check and then fails with a
                                                                                                // ClassCastException rather than the
                                                                                                // NullPointerException below.
                                                                                                return new ActivityDrawingBinding((ConstraintLayout) rootView, circleViewOpacity, circleViewWidth, drawColorPalette, drawTools, drawView, fabSendDrawing, imageCloseDrawing, imageColorBlack, imageColorBlue, imageColorBrown, imageColorGreen, imageColorPink, imageColorRed, imageColorYellow, imageDrawColor, imageDrawEraser, imageDrawOpacity, imageDrawRedo, imageDrawUndo, imageDrawWidth, seekBarOpacity, seekBarWidth);
                                                                                            }
                                                                                            // Reached only when all 21 earlier views were found
                                                                                            // and seekBar_width alone is missing, the deepest
                                                                                            // possible failure.
                                                                                            id = seekBarWidthId;
                                                                                        } else {
                                                                                            id = seekBarOpacityId;
                                                                                        }
                                                                                    } else {
                                                                                        id = imageDrawWidthId;
                                                                                    }
                                                                                } else {
                                                                                    id = imageDrawUndoId;
                                                                                }
                                                                            } else {
                                                                                id = imageDrawRedoId;
                                                                            }
                                                                        } else {
                                                                            id = imageDrawOpacityId;
                                                                        }
                                                                    } else {
                                                                        id = imageDrawEraserId;
                                                                    }
                                                                } else {
                                                                    id = imageDrawColorId;
                                                                }
                                                            } else {
                                                                // For example, if image_color_yellow is missing, the
                                                                // chain stops at that check, id takes its ID, and
                                                                // the later tool icons and seek bars are never
                                                                // looked up.
                                                                id = imageColorYellowId;
                                                            }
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
                                        // Reached when image_color_black is missing, which is
                                        // reported even if other swatches are missing too, because
                                        // black is checked first among the colors.
                                        id = imageColorBlackId;
                                    }
                                } else {
                                    id = imageCloseDrawingId;
                                }
                            } else {
                                id = fabSendDrawingId;
                            }
                        } else {
                            id = drawViewId;
                        }
                    } else {
                        id = drawToolsId;
                    }
                } else {
                    id = drawColorPaletteId;
                }
            } else {
                id = circleViewWidthId;
            }
        } else {
            // The outermost failure: when circle_view_opacity is absent, id takes its ID and none
            // of the other 21 lookups run.
            id = circleViewOpacityId;
        }
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // partly filled binding. getResourceName turns the integer ID into its package:type/entry
        // name, so a missing draw_view gives a message ending in ":id/draw_view".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
