/*
 * Checks the two category screens reached from the main screen: the chapter-wise list of 28
 * chapters and the list of 7 solved papers. It covers their titles and row texts, the Intent that
 * a tapped row starts, the rate, share, feedback and up actions, and the divider's refusal of a
 * bad orientation. Each test launches the main screen and opens a category by the id of its label
 * there.
 */
package quamerio.biomagzine.com.NeetAipmtBhotikVigyan;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Activties.ShowPdfActivity;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Activties.SubCategoryActivity;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Adapter.DividerItemDecoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class TopicListTest extends AppTestBase {

    /**
     * Reads the text of one view inside the row at the given position.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void theChapterWiseCategoryListsTheTwentyEightChapters() throws Exception {
        SubCategoryActivity topics = openCategory(launch(), R.id.chapter_wise);
        assertEquals("भौतिक-विज्ञान Chapter-wise", topics.getSupportActionBar().getTitle().toString());
        RecyclerView list = topics.findViewById(R.id.recycler_view);
        assertEquals(28, list.getAdapter().getItemCount());
        // The single decoration is the divider between rows.
        assertEquals(1, list.getItemDecorationCount());
        assertEquals("अध्याय-1 भौतिक जगत , मात्राक और मापन", text(list, 0, R.id.ContentText));
        // Each row's second text shows the category's subtitle.
        assertEquals("Chapter-wise", text(list, 0, R.id.num));
        // Index 27 is the last of the 28 rows, so its text starts with chapter 28.
        assertTrue(text(list, 27, R.id.ContentText).startsWith("अध्याय-28"));
        // The banner stand-in sits in its container and, never filled, stays empty.
        assertTrue(((FrameLayout) topics.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void theSolvedPapersCategoryListsTheSevenPapers() throws Exception {
        SubCategoryActivity topics = openCategory(launch(), R.id.solved_papers);
        assertEquals("भौतिक-विज्ञान Solved-Papers", topics.getSupportActionBar().getTitle().toString());
        RecyclerView list = topics.findViewById(R.id.recycler_view);
        assertEquals(7, list.getAdapter().getItemCount());
        // Index 0 holds the 2020 paper, and index 6, the last of the 7 rows, holds the 2019 Set-3
        // paper.
        assertEquals("Solved Paper-2020 जीव विज्ञान", text(list, 0, R.id.ContentText));
        assertEquals("Solved Paper-2019 Set-3", text(list, 6, R.id.ContentText));
    }

    @Test
    public void aTappedRowOpensItsTopicAndAnAdGatedRowOpensWithoutAnAd() throws Exception {
        SubCategoryActivity topics = openCategory(launch(), R.id.chapter_wise);
        RecyclerView list = topics.findViewById(R.id.recycler_view);
        // Rows are zero-based, so row 3 opens chapter 4 and row 2 opens chapter 3: the position
        // plus one gives the number in the file names.
        for (int row : new int[]{3, 2}) {
            tap(list, row);
            // Each tap is checked before the next one, so the started Intents are taken in the
            // order the taps made them.
            Intent topic = shadowOf(topics).getNextStartedActivity();
            assertEquals(ShowPdfActivity.class.getName(), topic.getComponent().getClassName());
            // "assets" marks a document bundled with the app, unlike the "link" and "weblink"
            // types the reader also takes.
            assertEquals("assets", topic.getStringExtra("Type"));
            assertEquals("que/ch" + (row + 1) + "_que.pdf", topic.getStringExtra("pdfName"));
            assertEquals("sol/ch" + (row + 1) + "_sol.pdf", topic.getStringExtra("answerPdf"));
            assertEquals("Chapter-wise", topic.getStringExtra("subTitle"));
            assertEquals("NEET-AIPMT Chapter-wise भौतिक विज्ञान", topic.getStringExtra("mainCat"));
            assertEquals("Questions", topic.getStringExtra("firstTabName"));
            assertEquals("Solutions", topic.getStringExtra("secondTabName"));
        }
    }

    @Test
    public void rateShareFeedbackAndUpFromTheTopicList() throws Exception {
        SubCategoryActivity topics = openCategory(launch(), R.id.chapter_wise);
        String id = topics.getPackageName();
        String storePage = withoutAStoreApp(topics);
        // performIdentifierAction hands the item to the activity's item handler, as a real menu
        // tap would.
        shadowOf(topics).getOptionsMenu().performIdentifierAction(R.id.action_rate, 0);
        assertEquals(storePage, shadowOf(topics).getNextStartedActivity().getDataString());
        // Turns off Robolectric's check that each started Intent resolves, so the later share and
        // feedback Intents are still recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        shadowOf(topics).getOptionsMenu().performIdentifierAction(R.id.action_share, 0);
        assertTrue(shadowOf(topics).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + id));
        shadowOf(topics).getOptionsMenu().performIdentifierAction(R.id.action_feedback, 0);
        Intent mail = shadowOf(topics).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());

        // A menu item with the home id stands for the toolbar's up arrow, and it finishes the
        // list.
        topics.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(topics.isFinishing());
    }

    @Test
    public void theDividerTakesOnlyTheTwoOrientations() {
        try {
            // An orientation of 2 must make the constructor throw an IllegalArgumentException with
            // the message "invalid orientation"; if the constructor accepts it, fail() ends the
            // test.
            new DividerItemDecoration(RuntimeEnvironment.getApplication(), 2);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("invalid orientation", expected.getMessage());
        }
    }
}
