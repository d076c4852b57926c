/*
 * Room data access for bookmark rows: insert, delete, an observable list of all rows, and a lookup
 * of one row by its page, chapter, PDF names and question/answer text.
 */
package quamerio.biomagzine.com.NeetAipmtBhotikVigyan.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface BookMarkDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertBookMark(BookMarked bookMarked);

    @Delete
    void deleteBookMark(BookMarked bookMarked);

    @Query("SELECT * FROM  BookMarked")
    LiveData<List<BookMarked>> getAllBookMarked();

    /**
     * Every argument must match exactly. Because the comparison is SQL equality, a null argument
     * matches no row, and no match returns null.
     */
    @Query("SELECT * FROM BookMarked where pageNumber = :pageNum and chapter = :chapter and pdfName= :name  and answerPdf= :answerPdf and quesAns=:queAns LIMIT 1")
    BookMarked getSingleBookMarked(int pageNum,String chapter,String name,String answerPdf, String queAns);

}
