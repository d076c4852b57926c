/*
 * Drives the app from its main screen under Robolectric. The first test checks the two category
 * labels and the empty bookmark list, prints the text of every TextView in the window and renders
 * the window into a PNG. The second test carries one bookmark through its life. The reader writes
 * it, the main list shows it, a tap on the row reopens the reader on the same tab and page, and
 * the row's delete control removes it. Both tests start from an empty bookmark list, and the
 * counts of zero, one and zero rely on that.
 */
package quamerio.biomagzine.com.NeetAipmtBhotikVigyan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Activties.MainActivity;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Activties.ShowPdfActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LauncherTest extends AppTestBase {

    /** The README's start command runs this: it prints the first screen and saves a PNG of it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startShowsTheCategoriesAndTheBookmarkList() throws Exception {
        MainActivity main = launch();
        assertEquals("NEET-AIPMT Chapter-wise भौतिक विज्ञान", ((TextView) main.findViewById(R.id.chapter_wise)).getText().toString());
        assertEquals("Previous Years Solved Papers", ((TextView) main.findViewById(R.id.solved_papers)).getText().toString());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.bookmark_list)).getAdapter().getItemCount());

        View screen = main.getWindow().getDecorView();
        for (View view : views(screen)) {
            if (view instanceof TextView) {
                System.out.println("screen: " + ((TextView) view).getText());
            }
        }
        // The bitmap takes the laid-out size of the window, and the native graphics mode makes
        // draw produce real pixels instead of a blank image.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so the target directory must
        // already exist or the stream fails to open.
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void aBookmarkedPageIsListedReopenedOnItsTabAndPageAndDeleted() throws Exception {
        MainActivity main = launch();
        // Row index 1 is chapter 2, whose name the bookmark row shows further down.
        ShowPdfActivity reader = openTopic(main, R.id.chapter_wise, 1);
        ViewPager pager = reader.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        idle();
        ((PDFView) tab(reader, 1).findViewById(R.id.Pdview)).jumpTo(1, true);
        // Zero-based page 1 is the second page, which is saved and then shown as "Page No: 2".
        idle();
        select(reader, R.id.book_mark);
        reader.getOnBackPressedDispatcher().onBackPressed();
        idle();

        RecyclerView list = main.findViewById(R.id.bookmark_list);
        // The list may update after the back press returns, so the test waits for the row instead
        // of counting at once.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("अध्याय-2 सरल रेखा में गति", ((TextView) row.findViewById(R.id.chapter_name)).getText().toString());
        assertEquals("Solutions", ((TextView) row.findViewById(R.id.ques_ans)).getText().toString());
        assertEquals("Page No: 2", ((TextView) row.findViewById(R.id.page_number)).getText().toString());

        row.performClick();
        ShowPdfActivity reopened = follow(main, ShowPdfActivity.class);
        // Advances the main looper's clock by 100 ms so that work posted with a short delay runs
        // before the tab and title are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        idle();
        assertEquals(1, ((ViewPager) reopened.findViewById(R.id.viewPager)).getCurrentItem());
        // The title is the one-based page over the page count, so index 1 reads "2/" followed by
        // the solution PDF's count.
        assertEquals("2/" + ((PDFView) tab(reopened, 1).findViewById(R.id.Pdview)).getPageCount(),
                reopened.getSupportActionBar().getTitle().toString());

        row.findViewById(R.id.delete_row).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
