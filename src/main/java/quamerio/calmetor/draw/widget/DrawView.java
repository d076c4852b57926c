/*
 * Builds strokes from touch events. ACTION_DOWN starts a new Path and copies the current pen into
 * a fresh Paint; later move and up events extend that last path; onDraw replays every stroke in
 * order. Because each stroke keeps its own Paint, the setters change only strokes begun after
 * them. strokes and undoneStrokes work as two stacks whose tops are their last elements.
 */
package quamerio.calmetor.draw.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawing overlay. Each finger stroke is kept as a path with the pen it was drawn with (colour,
 * width, alpha, or the eraser), so strokes can be undone and redone one at a time.
 */
public class DrawView extends View {

    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> undoneStrokes = new ArrayList<>();
    private int color = Color.BLACK;
    private float strokeWidth = 10f;
    private int alpha = 255;
    private boolean eraserOn;

    public DrawView(Context context) {
        super(context);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * None of the pen setters invalidates, because nothing already drawn changes.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /**
     * The pen's alpha, 0 to 255, for the strokes drawn from now on; the view's own alpha stays.
     */
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void toggleEraser() {
        eraserOn = !eraserOn;
    }

    public boolean isEraserOn() {
        return eraserOn;
    }

    /**
     * With strokes A, B, C, undo moves C onto undoneStrokes and redo moves it back. On an empty
     * list, either call does nothing.
     */
    public void undo() {
        if (!strokes.isEmpty()) {
            undoneStrokes.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (!undoneStrokes.isEmpty()) {
            strokes.add(undoneStrokes.remove(undoneStrokes.size() - 1));
            invalidate();
        }
    }

    public void clearCanvas() {
        strokes.clear();
        undoneStrokes.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Path path = new Path();
                path.moveTo(x, y);
                strokes.add(new Stroke(path, newPaint()));
                // Starting a stroke drops everything undone, so redo cannot bring a stroke back
                // after new drawing.
                undoneStrokes.clear();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Guards against move or up events that arrive with no stroke, as after
                // clearCanvas in the middle of a gesture.
                if (!strokes.isEmpty()) {
                    strokes.get(strokes.size() - 1).path.lineTo(x, y);
                }
                break;
            default:
                // getAction keeps the pointer index bits, so a second finger's events fall through
                // here along with cancel and are ignored without a redraw.
                return false;
        }
        invalidate();
        return true;
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        if (eraserOn) {
            // CLEAR makes the pixels under the stroke transparent inside the drawing layer, so
            // colour and alpha are left unset.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            paint.setColor(color);
            paint.setAlpha(alpha);
        }
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A layer of its own, so the eraser clears strokes and not what lies under the overlay.
        int layer = canvas.saveLayer(null, null);
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        // Composites the layer, with its erased areas cut out, onto the view's canvas.
        canvas.restoreToCount(layer);
    }

    private static class Stroke {
        final Path path;
        final Paint paint;

        Stroke(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }
}
