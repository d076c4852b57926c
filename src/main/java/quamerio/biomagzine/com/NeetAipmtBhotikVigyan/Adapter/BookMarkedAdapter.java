/*
 * Shows a list of bookmark records in a RecyclerView, one row_book_mark_view row per entry,
 * filling in the title, category, question/answer text and a page label. Each row's delete icon
 * removes that bookmark from PdfDatabase on the AppExecutors disk executor. A tap anywhere else on
 * the row goes to an optional listener set through setOnItemClickListener. The adapter only reads
 * the list it was given, so a deleted row stays on screen until the caller changes the list and
 * notifies the adapter.
 */
package quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.R;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.database.AppExecutors;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.database.BookMarked;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.database.PdfDatabase;

import java.util.List;

public class BookMarkedAdapter extends RecyclerView.Adapter<BookMarkedAdapter.ViewHolder> {

    /**
     * Held by reference, not copied: positions from onBindViewHolder and from the click callback
     * index straight into it, so it must stay in step with what the adapter was last told.
     */
    List<BookMarked> arrayList;
    Context context;
    private onItemClickListener clickListener;

    public BookMarkedAdapter(Context context, List<BookMarked> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_book_mark_view, parent, false);
        return new BookMarkedAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BookMarked book = arrayList.get(position);
        holder.chapterName.setText(book.getTitle());
        holder.subjectName.setText(book.getMainCat());
        holder.quesAns.setText(book.getQueAns());
        // The page number is joined to a fixed prefix, so 12 shows as "Page No: 12".
        holder.pageNumber.setText("Page No: " + book.getPageNumber());

        // The delete runs on the disk executor rather than the click thread. deleteBookMark
        // matches on the entity's id alone, so the other fields of book need not be current.
        holder.delete.setOnClickListener(view -> {
            AppExecutors.getInstance().diskIO().execute(() -> {
                PdfDatabase.getInstance(context.getApplicationContext()).getBookMarkedDao().deleteBookMark(book);
            });
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        clickListener = listener;
    }

    public interface onItemClickListener {
        void onItemClicked(BookMarked bookMarked, int position);
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        MaterialTextView chapterName;
        MaterialTextView subjectName;
        MaterialTextView quesAns;
        MaterialTextView pageNumber;
        ImageView delete;


        public ViewHolder(View itemView) {
            super(itemView);

            chapterName = itemView.findViewById(R.id.chapter_name);
            subjectName = itemView.findViewById(R.id.subject_name);
            pageNumber = itemView.findViewById(R.id.page_number);
            quesAns = itemView.findViewById(R.id.ques_ans);
            delete = itemView.findViewById(R.id.delete_row);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // With no listener set, a row tap does nothing. The position is read from the holder
            // at click time, not from the value bound earlier.
            if (clickListener != null) {
                clickListener.onItemClicked(arrayList.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }
}
