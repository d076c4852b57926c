package quamerio.biomagzine.com.NeetAipmtBhotikVigyan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Activties.MainActivity;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Activties.ShowPdfActivity;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Activties.SubCategoryActivity;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.database.AppExecutors;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.database.PdfDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user does: from the launcher that the manifest declares, through the
 * intents that its screens start, with the real file database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** The database is a process-wide singleton: each test starts with a new file. */
    @After
    public void closeDatabase() throws Exception {
        idle();
        Field instance = PdfDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        PdfDatabase database = (PdfDatabase) instance.get(null);
        if (database != null) {
            database.close();
            instance.set(null, null);
        }
    }

    /** Lets the disk executor and the main looper run until both are still. */
    protected static void idle() throws InterruptedException {
        for (int i = 0; i < 4; i++) {
            CountDownLatch drained = new CountDownLatch(1);
            AppExecutors.getInstance().diskIO().execute(drained::countDown);
            drained.await(10, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Room refreshes its LiveData on threads of its own: waits, a while at most, for the change. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    protected static MainActivity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launcher);
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        MainActivity main = (MainActivity) Robolectric.buildActivity(start, launcher).setup().get();
        idle();
        return main;
    }

    /** Builds the activity that the given one started last. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) throws InterruptedException {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        idle();
        return activity;
    }

    /** The row at the position, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at the position as a finger would: down and up on its centre. */
    protected static void tap(RecyclerView list, int position) {
        View row = row(list, position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    protected static SubCategoryActivity openCategory(MainActivity main, int button) throws Exception {
        main.findViewById(button).performClick();
        return follow(main, SubCategoryActivity.class);
    }

    /** From the launcher: the category's button, then the row of its topic list. */
    protected static ShowPdfActivity openTopic(MainActivity main, int button, int row) throws Exception {
        SubCategoryActivity topics = openCategory(main, button);
        tap(topics.findViewById(R.id.recycler_view), row);
        return follow(topics, ShowPdfActivity.class);
    }

    /** The view and all that it holds. */
    protected static List<View> views(View view) {
        List<View> all = new ArrayList<>();
        all.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all;
    }

    /**
     * Leaves no store app for market: links and lets the store's web page open, as on a device
     * with a browser and no store; returns that page's address.
     */
    protected static String withoutAStoreApp(Activity activity) {
        String page = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(page)), new ResolveInfo());
        return page;
    }

    /** The view of the reader's tab: 0 for the questions, 1 for the solutions. */
    protected static View tab(ShowPdfActivity reader, int position) {
        return reader.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).getView();
    }

    protected static void select(ShowPdfActivity reader, int menuItem) throws InterruptedException {
        shadowOf(reader).getOptionsMenu().performIdentifierAction(menuItem, 0);
        idle();
    }
}
