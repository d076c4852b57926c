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
 * Holds direct references to the views of the activity_drawing layout, so callers don't repeat
 * findViewById. Every field is set once, in the constructor, and none can be null, because bind
 * throws rather than build an instance with a missing view.
 */
public final class ActivityDrawingBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot. It is typed as ConstraintLayout because bind casts
     * the bound root to that type.
     */
    private final ConstraintLayout rootView;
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
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private ActivityDrawingBinding(ConstraintLayout rootView2, CircleView circleViewOpacity2, CircleView circleViewWidth2, LinearLayout drawColorPalette2, ConstraintLayout drawTools2, DrawView drawView2, FloatingActionButton fabSendDrawing2, ImageView imageCloseDrawing2, ImageView imageColorBlack2, ImageView imageColorBlue2, ImageView imageColorBrown2, ImageView imageColorGreen2, ImageView imageColorPink2, ImageView imageColorRed2, ImageView imageColorYellow2, ImageView imageDrawColor2, ImageView imageDrawEraser2, ImageView imageDrawOpacity2, ImageView imageDrawRedo2, ImageView imageDrawUndo2, ImageView imageDrawWidth2, SeekBar seekBarOpacity2, SeekBar seekBarWidth2) {
        this.rootView = rootView2;
        this.circleViewOpacity = circleViewOpacity2;
        this.circleViewWidth = circleViewWidth2;
        this.drawColorPalette = drawColorPalette2;
        this.drawTools = drawTools2;
        this.drawView = drawView2;
        this.fabSendDrawing = fabSendDrawing2;
        this.imageCloseDrawing = imageCloseDrawing2;
        this.imageColorBlack = imageColorBlack2;
        this.imageColorBlue = imageColorBlue2;
        this.imageColorBrown = imageColorBrown2;
        this.imageColorGreen = imageColorGreen2;
        this.imageColorPink = imageColorPink2;
        this.imageColorRed = imageColorRed2;
        this.imageColorYellow = imageColorYellow2;
        this.imageDrawColor = imageDrawColor2;
        this.imageDrawEraser = imageDrawEraser2;
        this.imageDrawOpacity = imageDrawOpacity2;
        this.imageDrawRedo = imageDrawRedo2;
        this.imageDrawUndo = imageDrawUndo2;
        this.imageDrawWidth = imageDrawWidth2;
        this.seekBarOpacity = seekBarOpacity2;
        this.seekBarWidth = seekBarWidth2;
    }

    /**
     * Returns the exact view that was passed to bind, never its parent. After inflate(inflater,
     * parent, true), this is the child that was added to parent.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
     * resolved against any container. The caller must place the root itself.
     */
    public static ActivityDrawingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityDrawingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false here, even when attachToParent is true. With true, LayoutInflater
        // returns the parent instead of the inflated root, and bind would then search and cast the
        // parent. Passing parent still lets the root's layout_ attributes produce layout params.
        View root = inflater.inflate(R.layout.activity_drawing, parent, false);
        // If attachToParent is true and parent is null, this throws a NullPointerException after
        // the view has already been inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required view in a fixed order and stops at the first one missing. When
     * several are missing, only the first in this order is reported, from circle_view_opacity
     * through seekBar_width.
     */
    public static ActivityDrawingBinding bind(View rootView2) {
        // Assigned only on a failure path. It carries the ID of the first missing view down to the
        // single throw at the end.
        int id;
        int circleViewOpacityId = R.id.circle_view_opacity;
        // findViewById searches rootView2 and its descendants. If a view exists under this ID but
        // is of another class, the cast throws ClassCastException instead of the
        // NullPointerException below.
        CircleView circleViewOpacity2 = (CircleView) rootView2.findViewById(circleViewOpacityId);
        if (circleViewOpacity2 != null) {
            int circleViewWidthId = R.id.circle_view_width;
            CircleView circleViewWidth2 = (CircleView) rootView2.findViewById(circleViewWidthId);
            if (circleViewWidth2 != null) {
                int drawColorPaletteId = R.id.draw_color_palette;
                LinearLayout drawColorPalette2 = (LinearLayout) rootView2.findViewById(drawColorPaletteId);
                if (drawColorPalette2 != null) {
                    int drawToolsId = R.id.draw_tools;
                    ConstraintLayout drawTools2 = (ConstraintLayout) rootView2.findViewById(drawToolsId);
                    if (drawTools2 != null) {
                        int drawViewId = R.id.draw_view;
                        DrawView drawView2 = (DrawView) rootView2.findViewById(drawViewId);
                        if (drawView2 != null) {
                            int fabSendDrawingId = R.id.fab_send_drawing;
                            FloatingActionButton fabSendDrawing2 = (FloatingActionButton) rootView2.findViewById(fabSendDrawingId);
                            if (fabSendDrawing2 != null) {
                                int imageCloseDrawingId = R.id.image_close_drawing;
                                ImageView imageCloseDrawing2 = (ImageView) rootView2.findViewById(imageCloseDrawingId);
                                if (imageCloseDrawing2 != null) {
                                    int imageColorBlackId = R.id.image_color_black;
                                    // The image_color_* IDs also appear in color_palette_view. If
                                    // this layout holds more than one view with the same ID,
                                    // findViewById returns only one of them.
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
                                                                int imageDrawColorId = R.id.image_draw_color;
                                                                ImageView imageDrawColor2 = (ImageView) rootView2.findViewById(imageDrawColorId);
                                                                if (imageDrawColor2 != null) {
                                                                    int imageDrawEraserId = R.id.image_draw_eraser;
                                                                    ImageView imageDrawEraser2 = (ImageView) rootView2.findViewById(imageDrawEraserId);
                                                                    if (imageDrawEraser2 != null) {
                                                                        int imageDrawOpacityId = R.id.image_draw_opacity;
                                                                        ImageView imageDrawOpacity2 = (ImageView) rootView2.findViewById(imageDrawOpacityId);
                                                                        if (imageDrawOpacity2 != null) {
                                                                            int imageDrawRedoId = R.id.image_draw_redo;
                                                                            ImageView imageDrawRedo2 = (ImageView) rootView2.findViewById(imageDrawRedoId);
                                                                            if (imageDrawRedo2 != null) {
                                                                                int imageDrawUndoId = R.id.image_draw_undo;
                                                                                ImageView imageDrawUndo2 = (ImageView) rootView2.findViewById(imageDrawUndoId);
                                                                                if (imageDrawUndo2 != null) {
                                                                                    int imageDrawWidthId = R.id.image_draw_width;
                                                                                    ImageView imageDrawWidth2 = (ImageView) rootView2.findViewById(imageDrawWidthId);
                                                                                    if (imageDrawWidth2 != null) {
                                                                                        int seekBarOpacityId = R.id.seekBar_opacity;
                                                                                        SeekBar seekBarOpacity2 = (SeekBar) rootView2.findViewById(seekBarOpacityId);
                                                                                        if (seekBarOpacity2 != null) {
                                                                                            int seekBarWidthId = R.id.seekBar_width;
                                                                                            SeekBar seekBarWidth2 = (SeekBar) rootView2.findViewById(seekBarWidthId);
                                                                                            if (seekBarWidth2 != null) {
                                                                                                // Reached only when all 22 lookups succeed. The root
                                                                                                // itself must be a ConstraintLayout, or this cast
                                                                                                // throws ClassCastException.
                                                                                                return new ActivityDrawingBinding((ConstraintLayout) rootView2, circleViewOpacity2, circleViewWidth2, drawColorPalette2, drawTools2, drawView2, fabSendDrawing2, imageCloseDrawing2, imageColorBlack2, imageColorBlue2, imageColorBrown2, imageColorGreen2, imageColorPink2, imageColorRed2, imageColorYellow2, imageDrawColor2, imageDrawEraser2, imageDrawOpacity2, imageDrawRedo2, imageDrawUndo2, imageDrawWidth2, seekBarOpacity2, seekBarWidth2);
                                                                                            }
                                                                                            // The else branches below unwind the nesting in
                                                                                            // reverse order. Each one records the ID whose
                                                                                            // lookup returned null at that depth.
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
            id = circleViewOpacityId;
        }
        // getResourceName turns the numeric ID into a name of the form package:id/seekBar_width,
        // so the message names the entry instead of a raw number. The exception type is
        // NullPointerException even though the cause is a layout lacking that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
