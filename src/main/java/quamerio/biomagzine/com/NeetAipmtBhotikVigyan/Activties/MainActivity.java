/*
 * Builds the entry screen: two buttons that each start SubCategoryActivity with their category
 * name and the two tab titles from resources, and a list of bookmarks kept in step with the
 * BookMarked table. BookMarkedAdapter and the activity share one list object, so the database
 * observer fills it in place and then tells the adapter. A tap on a row copies every field of that
 * bookmark into a ShowPdfActivity intent.
 */
package quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Activties;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Adapter.BookMarkedAdapter;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.R;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.database.BookMarked;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.database.PdfDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The first screen: one button per category, and the stored bookmarks, which follow the
 * database. A tap on a bookmark reopens its document on its tab and page.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The adapter reads this same list by reference. A new list here would leave the adapter
     * showing the old one, so the list is only cleared and refilled.
     */
    private final List<BookMarked> bookMarks = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.chapter_wise).setOnClickListener(view -> openCategory(getString(R.string.chapter_wise)));
        findViewById(R.id.solved_papers).setOnClickListener(view -> openCategory(getString(R.string.solved_papers)));

        BookMarkedAdapter adapter = new BookMarkedAdapter(this, bookMarks);
        adapter.setOnItemClickListener((bookMarked, position) -> {
            Intent intent = new Intent(this, ShowPdfActivity.class);
            // Type, firstTabName and secondTabName are the keys openCategory also sets. A reopened
            // bookmark therefore carries its own category and tab titles rather than the defaults
            // from resources.
            intent.putExtra("Type", bookMarked.getType());
            intent.putExtra("title", bookMarked.getTitle());
            intent.putExtra("pdfName", bookMarked.getPdfName());
            intent.putExtra("subTitle", bookMarked.getChapter());
            intent.putExtra("answerPdf", bookMarked.getAnswerPdf());
            intent.putExtra("mainCat", bookMarked.getMainCat());
            intent.putExtra("pageNumber", bookMarked.getPageNumber());
            intent.putExtra("queAns", bookMarked.getQueAns());
            intent.putExtra("firstTabName", bookMarked.getFirstPdfTitle());
            intent.putExtra("secondTabName", bookMarked.getSecondPdfTitle());
            startActivity(intent);
        });
        RecyclerView recyclerView = findViewById(R.id.bookmark_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The adapter leaves its list to the caller: every change of the table refills it.
        PdfDatabase.getInstance(this).getBookMarkedDao().getAllBookMarked().observe(this, rows -> {
            // Each delivery holds the whole table, so clearing first keeps rows from being added
            // twice. An empty table leaves an empty list.
            bookMarks.clear();
            bookMarks.addAll(rows);
            adapter.notifyDataSetChanged();
        });
    }

    private void openCategory(String category) {
        Intent intent = new Intent(this, SubCategoryActivity.class);
        intent.putExtra("Type", category);
        intent.putExtra("firstTabName", getString(R.string.question_tab));
        intent.putExtra("secondTabName", getString(R.string.solution_tab));
        startActivity(intent);
    }
}
