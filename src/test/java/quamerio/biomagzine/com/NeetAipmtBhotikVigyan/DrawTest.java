/*
 * Runs the app from its launcher into the reader, switches the first tab into drawing mode, and
 * checks the overlay by rendering it to a bitmap and reading single pixels after synthetic
 * strokes. Other tests measure text widths to tell which asset font a view uses, inflate the
 * drawing library's view bindings directly, and call each reader fragment's interstitial helpers.
 * Every test starts from launch; settle advances the looper clock before the executors are
 * drained.
 */
package quamerio.biomagzine.com.NeetAipmtBhotikVigyan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calmetor.draw.databinding.ActivityDrawingBinding;
import com.calmetor.draw.databinding.ColorPaletteViewBinding;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Activties.MainActivity;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Activties.ShowPdfActivity;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Activties.SubCategoryActivity;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.fragment.FragmentAnswer;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.fragment.FragmentQuestion;
import quamerio.calmetor.draw.widget.DrawView;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics makes Robolectric really rasterise, so pixel reads return actual stroke colours
 * and transparency.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawTest extends AppTestBase {

    /**
     * A horizontal stroke at height y running from x 20 through 120 to 200, so the point x=100
     * always lies on it.
     */
    private static void stroke(View view, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 120, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 200, y, 0));
    }

    private static int pixel(View view, int x, int y) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    private static void settle() throws InterruptedException {
        // Advances the main looper's clock by a second so delayed or animated work, such as the
        // tools panel's movement, completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idle();
    }

    @Test
    public void strokesFollowThePenAndTheToolsActOnThem() throws Exception {
        ShowPdfActivity reader = openTopic(launch(), R.id.chapter_wise, 0);
        select(reader, R.id.draw_over_pdf);
        settle();
        View page = tab(reader, 0);
        DrawView canvas = page.findViewById(R.id.custom_view);
        View tools = page.findViewById(R.id.draw_tools);
        assertEquals(View.VISIBLE, canvas.getVisibility());
        assertEquals(View.VISIBLE, tools.getVisibility());

        page.findViewById(R.id.image_color_red).performClick();
        // The chosen red swatch is scaled to 1.5 while the black swatch stays at 1.
        assertEquals(1.5f, page.findViewById(R.id.image_color_red).getScaleX(), 0f);
        assertEquals(1f, page.findViewById(R.id.image_color_black).getScaleX(), 0f);
        stroke(canvas, 50);
        // At the default 10 px width, the stroke at y=50 covers 45 to 55. So y=50 holds exactly
        // the red swatch's colour and y=62 is still empty.
        assertEquals(0xFFF44336, pixel(canvas, 100, 50));
        assertEquals(0, pixel(canvas, 100, 62));

        ((SeekBar) page.findViewById(R.id.seekBar_opacity)).setProgress(128);
        stroke(canvas, 100);
        // Progress 128 sets the pen's alpha, so the pixel's alpha is 128, give or take 8 for
        // blending.
        assertEquals(128, Color.alpha(pixel(canvas, 100, 100)), 8);

        ((SeekBar) page.findViewById(R.id.seekBar_width)).setProgress(40);
        stroke(canvas, 200);
        // A pen at the default 10 px would leave y=215 empty, 15 px below the line, so a drawn
        // pixel there shows the width bar took effect.
        assertNotEquals(0, pixel(canvas, 100, 215));

        page.findViewById(R.id.image_draw_undo).performClick();
        // Undo removes the newest stroke, the one at y=200, and redo brings it back.
        assertEquals(0, pixel(canvas, 100, 200));
        page.findViewById(R.id.image_draw_redo).performClick();
        assertNotEquals(0, pixel(canvas, 100, 200));

        page.findViewById(R.id.image_draw_eraser).performClick();
        assertTrue(canvas.isEraserOn());
        assertTrue(page.findViewById(R.id.image_draw_eraser).isSelected());
        stroke(canvas, 50);
        // An eraser stroke over the red line clears y=50 but leaves the half-transparent stroke at
        // y=100.
        assertEquals(0, pixel(canvas, 100, 50));
        assertNotEquals(0, pixel(canvas, 100, 100));
        page.findViewById(R.id.image_draw_eraser).performLongClick();
        // After a long press on the eraser, the stroke at y=100 is no longer drawn either.
        assertEquals(0, pixel(canvas, 100, 100));

        // The panel rests lowered; a tool raises it, the same tool again lowers it.
        float lowered = tools.getTranslationY();
        assertTrue(lowered > 0);
        // From the lowered rest, the width tool raises the panel to 0. Switching to the colour
        // tool keeps it raised while swapping the width bar for the palette.
        page.findViewById(R.id.image_draw_width).performClick();
        settle();
        assertEquals(0f, tools.getTranslationY(), 0f);
        page.findViewById(R.id.image_draw_color).performClick();
        settle();
        assertEquals(0f, tools.getTranslationY(), 0f);
        assertEquals(View.VISIBLE, page.findViewById(R.id.draw_color_palette).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.seekBar_width).getVisibility());
        page.findViewById(R.id.image_draw_color).performClick();
        settle();
        assertEquals(lowered, tools.getTranslationY(), 0f);

        stroke(canvas, 300);
        page.findViewById(R.id.draw_text).performClick();
        // Leaving for text mode hides both the overlay and the tools. Making the canvas visible
        // again shows the y=300 stroke is gone.
        assertEquals(View.GONE, canvas.getVisibility());
        assertEquals(View.GONE, tools.getVisibility());
        canvas.setVisibility(View.VISIBLE);
        assertEquals(0, pixel(canvas, 100, 300));
    }

    private static float width(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        // The width of a fixed string identifies the font: different fonts must differ by more
        // than 0.5, and the same font must match within 0.01.
        return paint.measureText("Chapter-wise Mmmm");
    }

    @Test
    public void theTextViewsAndButtonsTakeTheAssetFonts() throws Exception {
        MainActivity main = launch();
        float regular = width(Typeface.createFromAsset(main.getAssets(), "fonts/rareg.ttf"));
        float bold = width(Typeface.createFromAsset(main.getAssets(), "fonts/rabold.ttf"));
        assertNotEquals(regular, bold, 0.5f);
        assertNotEquals(regular, width(Typeface.DEFAULT), 0.5f);
        assertEquals(regular, width(((TextView) main.findViewById(R.id.chapter_wise)).getTypeface()), 0.01f);

        SubCategoryActivity topics = openCategory(main, R.id.chapter_wise);
        View row = row((RecyclerView) topics.findViewById(R.id.recycler_view), 0);
        // The topic row's title uses the bold asset font and its number uses the regular one.
        assertEquals(bold, width(((TextView) row.findViewById(R.id.ContentText)).getTypeface()), 0.01f);
        assertEquals(regular, width(((TextView) row.findViewById(R.id.num)).getTypeface()), 0.01f);
    }

    @Test
    public void theDrawingLibrarysBindingsInflateTheirLayouts() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(launch());
        ActivityDrawingBinding drawing = ActivityDrawingBinding.inflate(inflater);
        assertTrue(drawing.getRoot() instanceof ConstraintLayout);
        assertEquals(R.id.draw_view, drawing.drawView.getId());
        assertEquals(R.id.fab_send_drawing, drawing.fabSendDrawing.getId());
        assertEquals(R.id.seekBar_width, drawing.seekBarWidth.getId());
        ColorPaletteViewBinding palette = ColorPaletteViewBinding.inflate(inflater);
        // The palette layout has seven direct children.
        assertEquals(7, palette.getRoot().getChildCount());
        assertEquals(R.id.image_color_brown, palette.imageColorBrown.getId());

        try {
            // Binding a layout that lacks the palette's views fails with a NullPointerException
            // naming the first missing id, image_color_black.
            ColorPaletteViewBinding.bind(new LinearLayout(inflater.getContext()));
            fail();
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage().endsWith(":id/image_color_black"));
        }
    }

    @Test
    public void theFragmentsInterstitialHelpersShowNoAdThatNeverLoads() throws Exception {
        ShowPdfActivity reader = openTopic(launch(), R.id.chapter_wise, 0);
        FragmentQuestion question = (FragmentQuestion) reader.getSupportFragmentManager().getFragments().get(0);
        FragmentAnswer answer = (FragmentAnswer) reader.getSupportFragmentManager().getFragments().get(1);
        // Each tab asked for the storage permission as it opened.
        while (shadowOf(reader).getNextStartedActivity() != null) {
            idle();
        }
        question.interstitialAds();
        question.showInterstitial();
        answer.interstitialAds();
        answer.showInterstitial();
        idle();
        // Neither helper starts an activity or finishes the reader.
        assertNull(shadowOf(reader).getNextStartedActivity());
        assertFalse(reader.isFinishing());
    }
}
