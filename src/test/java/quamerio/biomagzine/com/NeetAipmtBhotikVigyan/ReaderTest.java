/*
 * Tests the PDF reader screen one behaviour at a time. It covers the two tabs and their page-count
 * titles, bookmarks saved per tab and page, the page-jump dialog and the night and day modes. It
 * also covers the screenshot share, the rate, share and feedback actions, the state saved on back,
 * documents fetched over HTTP, web pages in a WebView and the offline snackbar. Most tests open a
 * chapter from the main screen, while the link and weblink tests build the reader straight from an
 * Intent. Bookmarks are checked in the database itself, read on the app's disk executor, and
 * icons, menu items and started Intents are checked through Robolectric shadows.
 */
package quamerio.biomagzine.com.NeetAipmtBhotikVigyan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Activties.ShowPdfActivity;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.database.AppExecutors;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.database.BookMarkDao;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.database.BookMarked;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.database.PdfDatabase;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReaderTest extends AppTestBase {

    /**
     * String.valueOf turns a missing title into "null", so a failing comparison reports the
     * difference instead of throwing.
     */
    private static String title(ShowPdfActivity reader) {
        return String.valueOf(reader.getSupportActionBar().getTitle());
    }

    private static PDFView pdf(ShowPdfActivity reader, int tab) {
        return tab(reader, tab).findViewById(R.id.Pdview);
    }

    /**
     * Reads the options menu that the shadow recorded, so the reader's menu must have been created
     * first.
     */
    private static MenuItem item(ShowPdfActivity reader, int id) {
        return shadowOf(reader).getOptionsMenu().findItem(id);
    }

    /**
     * The shadow records which drawable resource made the icon, which lets the test tell the
     * filled bookmark from the outlined one.
     */
    private static int iconOf(ShowPdfActivity reader) {
        return shadowOf(item(reader, R.id.book_mark).getIcon()).getCreatedFromResId();
    }

    /** Runs on the disk executor, as the app reads the database, and waits for the answer. */
    private static <T> T onDisk(Callable<T> query) throws Exception {
        // get() blocks the test thread until the task has run, and it rethrows any query failure
        // wrapped in an ExecutionException.
        FutureTask<T> task = new FutureTask<>(query);
        AppExecutors.getInstance().diskIO().execute(task);
        return task.get();
    }

    private static BookMarked stored(int page, String pdfName, String answerPdf, String tab) throws Exception {
        BookMarkDao dao = PdfDatabase.getInstance(RuntimeEnvironment.getApplication()).getBookMarkedDao();
        // A row is keyed by the one-based page, the fixed "Chapter-wise" subtitle, both PDF names
        // and the tab name; null means no such bookmark exists.
        return onDisk(() -> dao.getSingleBookMarked(page, "Chapter-wise", pdfName, answerPdf, tab));
    }

    @Test
    public void aChapterOpensOnTwoNamedTabsWithItsQuestionAndSolutionPdfs() throws Exception {
        // Row 0 opens chapter 1, whose question and solution PDFs fill the two tabs.
        ShowPdfActivity reader = openTopic(launch(), R.id.chapter_wise, 0);
        TabLayout tabs = reader.findViewById(R.id.tabLayout);
        assertEquals("Questions", tabs.getTabAt(0).getText().toString());
        assertEquals("Solutions", tabs.getTabAt(1).getText().toString());
        // que/ch1_que.pdf has 4 pages, sol/ch1_sol.pdf 5.
        assertEquals("1/4", title(reader));
        assertEquals(5, pdf(reader, 1).getPageCount());

        ((ViewPager) reader.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        // The title follows the visible tab: switching to Solutions shows its first page over its
        // own count of 5.
        assertEquals("1/5", title(reader));
    }

    @Test
    public void aSolvedPaperWithoutSolutionPdfSaysSo() throws Exception {
        // Row 4 is "Solved Paper-2019 Set-1", an ad-gated row: with no ad loaded it opens at once.
        ShowPdfActivity reader = openTopic(launch(), R.id.solved_papers, 4);
        assertEquals(5, pdf(reader, 0).getPageCount());
        // Only the tab that has no PDF shows the no-PDF message, while the question tab still
        // loads its 5 pages.
        assertEquals(View.VISIBLE, tab(reader, 1).findViewById(R.id.noPdfTextView).getVisibility());
        assertEquals(View.GONE, tab(reader, 0).findViewById(R.id.noPdfTextView).getVisibility());
    }

    @Test
    public void theBookmarkItemTogglesThePageOfEachTabAndItsIcon() throws Exception {
        ShowPdfActivity reader = openTopic(launch(), R.id.chapter_wise, 0);
        assertEquals(R.drawable.ic_baseline_bookmark_border, iconOf(reader));

        // Bookmarks the current page, which is the first page of the question PDF, stored as page
        // 1 with the chapter's title.
        select(reader, R.id.book_mark);
        BookMarked mark = stored(1, "que/ch1_que.pdf", "sol/ch1_sol.pdf", "Questions");
        assertNotNull(mark);
        assertEquals("अध्याय-1 भौतिक जगत , मात्राक और मापन", mark.getTitle());
        assertEquals(R.drawable.ic_baseline_bookmark, iconOf(reader));

        // A second select removes the same row, so the item toggles instead of adding a duplicate.
        select(reader, R.id.book_mark);
        assertNull(stored(1, "que/ch1_que.pdf", "sol/ch1_sol.pdf", "Questions"));
        assertEquals(R.drawable.ic_baseline_bookmark_border, iconOf(reader));

        // The solution tab keys its bookmarks by its own name.
        ((ViewPager) reader.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        // Zero-based page 2 is stored as page 3 under the Solutions tab name.
        pdf(reader, 1).jumpTo(2, true);
        idle();
        select(reader, R.id.book_mark);
        assertNotNull(stored(3, "que/ch1_que.pdf", "sol/ch1_sol.pdf", "Solutions"));
        // The same page number under Questions stays absent, which shows that the tab name is part
        // of the key.
        assertNull(stored(3, "que/ch1_que.pdf", "sol/ch1_sol.pdf", "Questions"));
        assertEquals(R.drawable.ic_baseline_bookmark, iconOf(reader));
    }

    @Test
    public void jumpToPageGoesToAValidPageAndMarksAnInvalidOne() throws Exception {
        ShowPdfActivity reader = openTopic(launch(), R.id.chapter_wise, 0);
        select(reader, R.id.action_search);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's input is found by walking its view tree and taking the first EditText.
        EditText page = (EditText) views(dialog.getWindow().getDecorView()).stream()
                .filter(EditText.class::isInstance).findFirst().get();
        Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);

        // Each input is refused: empty text, 5 on a four-page document, and 99999999999, which is
        // beyond the int maximum of 2147483647. After each one the dialog stays open and the field
        // shows the error.
        for (String invalid : new String[]{"", "5", "99999999999"}) {
            page.setText(invalid);
            ok.performClick();
            assertTrue(dialog.isShowing());
            assertEquals("invalid_page_number", String.valueOf(page.getError()));
        }
        // Page 3 lies within 1 to 4, so the dialog closes and the title moves to that page.
        page.setText("3");
        ok.performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("3/4", title(reader));
    }

    @Test
    public void nightAndDayItemsSwapAndSetTheViewersMode() throws Exception {
        ShowPdfActivity reader = openTopic(launch(), R.id.chapter_wise, 0);
        // Only the night item shows at first, and each mode then swaps which of the two items is
        // visible.
        assertFalse(item(reader, R.id.action_daymode).isVisible());

        select(reader, R.id.action_nightmode);
        assertTrue(item(reader, R.id.action_daymode).isVisible());
        assertFalse(item(reader, R.id.action_nightmode).isVisible());
        // The viewer's background turns opaque black, 0xFF000000, for night and opaque white,
        // 0xFFFFFFFF, for day.
        assertEquals(0xFF000000, ((ColorDrawable) pdf(reader, 0).getBackground()).getColor());

        select(reader, R.id.action_daymode);
        assertFalse(item(reader, R.id.action_daymode).isVisible());
        assertTrue(item(reader, R.id.action_nightmode).isVisible());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) pdf(reader, 0).getBackground()).getColor());
    }

    @Test
    public void aScreenshotIsWrittenAsPngAndHandedToAShareChooser() throws Exception {
        ShowPdfActivity reader = openTopic(launch(), R.id.chapter_wise, 0);
        select(reader, R.id.action_sharepic);

        // listFiles returns null if the 1stepedu folder was never created, and the length check
        // then throws; otherwise exactly one file must be there.
        File[] shots = new File(Environment.getExternalStorageDirectory(), "1stepedu").listFiles();
        assertEquals(1, shots.length);
        byte[] head = Arrays.copyOf(Files.readAllBytes(shots[0].toPath()), 4);
        // Checks the file's first four bytes against the PNG signature.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);
        // The share goes through a chooser, whose wrapped ACTION_SEND Intent carries the file's
        // Uri as its stream.
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(shots[0]), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void rateShareAndFeedbackFromTheReadersMenu() throws Exception {
        ShowPdfActivity reader = openTopic(launch(), R.id.chapter_wise, 0);
        String id = reader.getPackageName();
        // The returned store page is what the rate action is expected to open.
        String storePage = withoutAStoreApp(reader);
        select(reader, R.id.action_rate);
        assertEquals(storePage, shadowOf(reader).getNextStartedActivity().getDataString());
        // Stops Robolectric from requiring that each started Intent resolves to an activity, so
        // the share and feedback Intents are recorded whether or not any app handles them.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        select(reader, R.id.action_share);
        Intent share = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with the store link built from this app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + id));

        select(reader, R.id.action_feedback);
        // Feedback also goes through a chooser, and the Intent it wraps is a SENDTO with a bare
        // mailto: address.
        Intent mail = shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
    }

    @Test
    public void backSavesTheDocumentStateAndLeaves() throws Exception {
        // Row 2 opens chapter 3, whose file names are the ones saved below.
        ShowPdfActivity reader = openTopic(launch(), R.id.chapter_wise, 2);
        pdf(reader, 0).jumpTo(2, true);
        idle();
        // The toolbar's up arrow presses back, as the system's back does.
        reader.onBackPressed();
        idle();

        // Back writes the open document's names, page and tab into the "PDF" preferences before
        // the activity finishes.
        SharedPreferences state = reader.getSharedPreferences("PDF", Context.MODE_PRIVATE);
        assertEquals("que/ch3_que.pdf", state.getString("pdfName", null));
        assertEquals("sol/ch3_sol.pdf", state.getString("answerPdf", null));
        // Saved one-based, as the "pageNumber" that opens a document is read: index 2 is page 3.
        assertEquals(3, state.getInt("pageNumber", -1));
        assertEquals("Questions", state.getString("queAns", null));
        assertTrue(reader.isFinishing());
    }

    private static Intent document(String type, String pdfName, String answerPdf) {
        return new Intent(RuntimeEnvironment.getApplication(), ShowPdfActivity.class)
                .putExtra("Type", type).putExtra("title", "Online").putExtra("subTitle", "Chapter-wise")
                .putExtra("pdfName", pdfName).putExtra("answerPdf", answerPdf)
                .putExtra("firstTabName", "Questions").putExtra("secondTabName", "Solutions");
    }

    /**
     * setup() takes the activity through create, start and resume with the given Intent, and idle
     * then lets posted work run, such as the viewer's page report.
     */
    private static ShowPdfActivity openDocument(String type, String pdfName, String answerPdf) throws Exception {
        ShowPdfActivity reader = Robolectric.buildActivity(ShowPdfActivity.class, document(type, pdfName, answerPdf)).setup().get();
        idle();
        return reader;
    }

    @Test
    public void linkDocumentsAreStreamedAndWeblinksShownInTheWebView() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress to build the
        // base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Serves the asset at the request path minus its leading slash, so a request for
            // /que/ch2_que.pdf returns the que/ch2_que.pdf asset.
            try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(exchange.getRequestURI().getPath().substring(1));
                 OutputStream out = exchange.getResponseBody()) {
                byte[] body = in.readAllBytes();
                exchange.sendResponseHeaders(200, body.length);
                out.write(body);
            }
        });
        CountDownLatch answer = new CountDownLatch(1);
        // Requests under /slow/ match this more specific context. Each one waits for the latch, at
        // most 10 seconds, then answers 404 with no body.
        server.createContext("/slow/", exchange -> {
            try {
                answer.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            ShowPdfActivity reader = openDocument("link", base + "que/ch2_que.pdf", base + "sol/ch2_sol.pdf");
            // The downloads finish asynchronously, so the test waits until the solution tab has a
            // page count.
            waitFor(() -> pdf(reader, 1).getPageCount() > 0);
            // Chapter 2's question PDF has 5 pages and its solution PDF has 3.
            assertEquals("1/5", title(reader));
            assertEquals(3, pdf(reader, 1).getPageCount());

            // The reader is closed before the server answers: the late answer finds no screen.
            Robolectric.buildActivity(ShowPdfActivity.class, document("link", base + "slow/q.pdf", base + "slow/s.pdf"))
                    .setup().pause().stop().destroy();
            // Releasing the latch lets the held requests answer after the reader is destroyed.
            // idle then runs any late callbacks, and the test passes if none of them fails.
            answer.countDown();
            idle();
        } finally {
            // A delay of 0 closes the server at once, including when an assertion above has
            // failed.
            server.stop(0);
        }

        // The weblink URLs are handed to the WebView and not fetched here, so no server needs to
        // answer them.
        ShowPdfActivity web = openDocument("weblink", "http://127.0.0.1/questions.html", "http://127.0.0.1/solutions.html");
        WebView webView = tab(web, 0).findViewById(R.id.webView);
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.GONE, pdf(web, 0).getVisibility());
        assertEquals("http://127.0.0.1/questions.html", shadowOf(webView).getLastLoadedUrl());
        // The bookmark item is hidden for weblink documents.
        assertFalse(item(web, R.id.book_mark).isVisible());
    }

    @Test
    public void withoutAConnectionAnOnlineDocumentShowsTheSnackbar() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the app.
        shadowOf(manager).setActiveNetworkInfo(null);
        ShowPdfActivity web = openDocument("weblink", "http://127.0.0.1/questions.html", "http://127.0.0.1/solutions.html");
        // The snackbar's message is found by scanning every view in the window for its text.
        assertTrue(views(web.getWindow().getDecorView()).stream().anyMatch(view -> view instanceof TextView
                && "Check your internet connection!".equals(((TextView) view).getText().toString())));
    }
}
