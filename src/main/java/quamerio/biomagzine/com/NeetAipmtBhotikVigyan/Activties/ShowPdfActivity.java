/*
 * Shows a two-tab pager whose first tab is a FragmentQuestion and whose second is a
 * FragmentAnswer, both configured from the extras of the launching intent. onCreate copies those
 * extras into fields before installing the adapter, because the adapter reads the fields whenever
 * it builds a fragment or a tab label. An optional "queAns" extra picks which tab is shown first.
 */
package quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Activties;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.R;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.fragment.FragmentAnswer;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.fragment.FragmentQuestion;

public class ShowPdfActivity extends AppCompatActivity {
    Toolbar toolbar;
    ViewPager viewPager;
    TabLayout tabLayout;
    private String title, pdfName, type, subTitle, answerPdf, mainCat;
    /**
     * Starts at 1 and is replaced by the "pageNumber" extra, which also falls back to 1 when the
     * extra is absent.
     */
    int currentPage = 1;
    private String firstnamepdf;
    private String secondnamepdf;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pdf);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("Type");
        pdfName = getIntent().getStringExtra("pdfName");
        answerPdf = getIntent().getStringExtra("answerPdf");
        subTitle = getIntent().getStringExtra("subTitle");
        mainCat = getIntent().getStringExtra("mainCat");
        firstnamepdf = getIntent().getStringExtra("firstTabName");
        secondnamepdf = getIntent().getStringExtra("secondTabName");
        currentPage = getIntent().getIntExtra("pageNumber", 1);
        toolbar.setTitle(subTitle);
        toolbar.setTitleTextColor(getResources().getColor(R.color.color_white));

        // The adapter must be installed after the extras are read, since getItem copies the fields
        // into each new fragment's arguments.
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        String queAns = getIntent().getStringExtra("queAns");
        // Case-insensitive match against the second tab's name: queAns "ANSWER" with secondTabName
        // "Answer" selects tab 1. Any other non-null value, including a null secondTabName,
        // selects tab 0. A null queAns leaves the pager on its default first page. The switch is
        // posted 100 ms later rather than run at once.
        if(queAns != null) {
        if (queAns.equalsIgnoreCase(secondnamepdf)) {
            viewPager.postDelayed(() -> viewPager.setCurrentItem(1, true), 100);
        } else {
            viewPager.postDelayed(() -> viewPager.setCurrentItem(0, true), 100);
        }
        }
    }

    private class ViewPagerFragmentAdapter extends FragmentPagerAdapter {

        public ViewPagerFragmentAdapter(@NonNull FragmentManager fm) {
            // With this behavior, only the visible tab's fragment is resumed, and the other stays
            // at most started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            // Any position other than 0 gets an answer fragment, and getCount limits positions to
            // 0 and 1.
            if (position == 0) {
                fragment = new FragmentQuestion();
            } else {
                fragment = new FragmentAnswer();
            }

            // Both tabs receive the same set of keys, with "pageNumber" carrying the starting
            // page.
            Bundle bundle = new Bundle();
            bundle.putString("Type", type);
            bundle.putString("title", title);
            bundle.putString("subTitle", subTitle);
            bundle.putString("mainCat", mainCat);
            bundle.putString("pdfName", pdfName);
            bundle.putString("answerPdf", answerPdf);
            bundle.putInt("pageNumber", currentPage);
            bundle.putString("firstTabName", firstnamepdf);
            bundle.putString("secondTabName", secondnamepdf);
            fragment.setArguments(bundle);

            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return firstnamepdf;
            } else if (position == 1) {
                return secondnamepdf;
            }

            // Positions outside 0 and 1 fall back to the base implementation, which returns null.
            return super.getPageTitle(position);
        }
    }
}
