/*
 * Implements BookMarkDao on Room's RoomDatabase. The constructor prepares an insert adapter and a
 * delete adapter, each holding a fixed SQL statement and a bind step that copies BookMarked fields
 * into its placeholders. insertBookMark and deleteBookMark run those adapters inside a transaction
 * on the calling thread. getSingleBookMarked queries synchronously and builds at most one entity,
 * while getAllBookMarked returns LiveData that re-runs its query whenever the BookMarked table is
 * written. Both read paths map cursor columns to setters by name, so a missing column throws at
 * read time.
 */
package quamerio.biomagzine.com.NeetAipmtBhotikVigyan.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookMarkDao_Impl implements BookMarkDao {
    // Every statement, transaction and invalidation check in this class goes through this
    // database.
    private final RoomDatabase __db;

    // Built once in the constructor and reused for every insert.
    private final EntityInsertionAdapter<BookMarked> __insertionAdapterOfBookMarked;

    // Used only for deletion here; its query is a DELETE with no UPDATE form.
    private final EntityDeletionOrUpdateAdapter<BookMarked> __deletionAdapterOfBookMarked;

    public BookMarkDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBookMarked = new EntityInsertionAdapter<BookMarked>(__db) {
            @Override
            public String createQuery() {
                // nullif sends an id of 0 as NULL instead of 0, while any other id is inserted as
                // given. OR IGNORE makes a row that breaks a uniqueness constraint get skipped
                // without an exception.
                return "INSERT OR IGNORE INTO `BookMarked` (`id`,`Type`,`title`,`firstPdfTitle`,`secondPdfTitle`,`pageNumber`,`chapter`,`pdfName`,`mainCat`,`answerPdf`,`quesAns`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookMarked value) {
                // Placeholders 1 to 11 follow the column list in order, so adding a column shifts
                // every later index. Each String field that is null is stored as SQL NULL through
                // bindNull.
                stmt.bindLong(1, value.getId());
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                if (value.getFirstPdfTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFirstPdfTitle());
                }
                if (value.getSecondPdfTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSecondPdfTitle());
                }
                // The page number is bound with no null branch, unlike the String fields around
                // it.
                stmt.bindLong(6, value.getPageNumber());
                if (value.getChapter() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getChapter());
                }
                if (value.getPdfName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPdfName());
                }
                if (value.getMainCat() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMainCat());
                }
                if (value.getAnswerPdf() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAnswerPdf());
                }
                if (value.getQueAns() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getQueAns());
                }
            }
        };
        this.__deletionAdapterOfBookMarked = new EntityDeletionOrUpdateAdapter<BookMarked>(__db) {
            @Override
            public String createQuery() {
                // Only the id identifies the row, so an entity whose id is not in the table
                // deletes nothing and raises no error.
                return "DELETE FROM `BookMarked` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookMarked value) {
                stmt.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public void insertBookMark(BookMarked bookMarked) {
        // The statements begin, mark successful and end in a finally block. The transaction
        // commits only when the insert returns normally; an exception leaves it unmarked, so
        // endTransaction rolls it back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A row skipped by OR IGNORE still counts as success, so the transaction commits and
            // the caller gets no sign that the row was skipped.
            __insertionAdapterOfBookMarked.insert(bookMarked);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteBookMark(BookMarked bookMarked) {
        // BookMarkedAdapter reaches this through the AppExecutors disk executor, so this blocking
        // transaction stays off the click handler's thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the id and executes the DELETE. Its result is not used, so a caller
            // cannot tell a miss from a hit.
            __deletionAdapterOfBookMarked.handle(bookMarked);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<BookMarked>> getAllBookMarked() {
        final String _sql = "SELECT * FROM  BookMarked";
        // Takes zero arguments. This one statement object is reused for every re-query the
        // LiveData makes, so it is not released after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Because the BookMarked table is watched, any insert or delete through this DAO,
        // including the adapter's delete button, triggers a fresh query and a new list for active
        // observers. The false flag means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"BookMarked"}, false, new Callable<List<BookMarked>>() {
            @Override
            public List<BookMarked> call() throws Exception {
                // Runs on Room's background query executor each time the LiveData recomputes, not
                // on the thread that called getAllBookMarked.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are resolved once by name before the loop, so the order of columns
                    // in the result does not matter. getColumnIndexOrThrow throws if a column is
                    // absent.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfFirstPdfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPdfTitle");
                    final int _cursorIndexOfSecondPdfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "secondPdfTitle");
                    final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
                    final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
                    final int _cursorIndexOfPdfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfName");
                    final int _cursorIndexOfMainCat = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCat");
                    final int _cursorIndexOfAnswerPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "answerPdf");
                    final int _cursorIndexOfQueAns = CursorUtil.getColumnIndexOrThrow(_cursor, "quesAns");
                    // The list is sized to the row count up front. An empty table yields an empty
                    // list, not null.
                    final List<BookMarked> _result = new ArrayList<BookMarked>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final BookMarked _item;
                        _item = new BookMarked();
                        final int _tmpId;
                        // Each row becomes a new BookMarked, filled through its setters with one
                        // column per field.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmpTitle);
                        final String _tmpFirstPdfTitle;
                        _tmpFirstPdfTitle = _cursor.getString(_cursorIndexOfFirstPdfTitle);
                        _item.setFirstPdfTitle(_tmpFirstPdfTitle);
                        final String _tmpSecondPdfTitle;
                        _tmpSecondPdfTitle = _cursor.getString(_cursorIndexOfSecondPdfTitle);
                        _item.setSecondPdfTitle(_tmpSecondPdfTitle);
                        final int _tmpPageNumber;
                        _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                        _item.setPageNumber(_tmpPageNumber);
                        final String _tmpChapter;
                        _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
                        _item.setChapter(_tmpChapter);
                        final String _tmpPdfName;
                        _tmpPdfName = _cursor.getString(_cursorIndexOfPdfName);
                        _item.setPdfName(_tmpPdfName);
                        final String _tmpMainCat;
                        _tmpMainCat = _cursor.getString(_cursorIndexOfMainCat);
                        _item.setMainCat(_tmpMainCat);
                        final String _tmpAnswerPdf;
                        _tmpAnswerPdf = _cursor.getString(_cursorIndexOfAnswerPdf);
                        _item.setAnswerPdf(_tmpAnswerPdf);
                        final String _tmpQueAns;
                        _tmpQueAns = _cursor.getString(_cursorIndexOfQueAns);
                        _item.setQueAns(_tmpQueAns);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor after every run, even if mapping throws; the statement
                    // stays open for the next run.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The shared statement goes back to Room only when this Callable is finalized,
                // that is, once the LiveData holding it is no longer referenced.
                _statement.release();
            }
        });
    }

    @Override
    public BookMarked getSingleBookMarked(int pageNum, String chapter, String name, String answerPdf, String queAns) {
        final String _sql = "SELECT * FROM BookMarked where pageNumber = ? and chapter = ? and pdfName= ?  and answerPdf= ? and quesAns=? LIMIT 1";
        // Acquired with 5 argument slots for the five ? placeholders. It serves a single call, so
        // the finally block below releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, pageNum);
        _argIndex = 2;
        // A null String is bound as NULL. Since the query compares with =, a NULL argument matches
        // no row, and the lookup then returns null.
        if (chapter == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chapter);
        }
        _argIndex = 3;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 4;
        if (answerPdf == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, answerPdf);
        }
        _argIndex = 5;
        if (queAns == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, queAns);
        }
        // The query runs right here on the calling thread, unlike the LiveData path.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfFirstPdfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPdfTitle");
            final int _cursorIndexOfSecondPdfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "secondPdfTitle");
            final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfPdfName = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfName");
            final int _cursorIndexOfMainCat = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCat");
            final int _cursorIndexOfAnswerPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "answerPdf");
            final int _cursorIndexOfQueAns = CursorUtil.getColumnIndexOrThrow(_cursor, "quesAns");
            final BookMarked _result;
            // LIMIT 1 leaves at most one row. If several bookmarks share these five values, SQLite
            // decides which one comes back.
            if(_cursor.moveToFirst()) {
                _result = new BookMarked();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _result.setType(_tmpType);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _result.setTitle(_tmpTitle);
                final String _tmpFirstPdfTitle;
                _tmpFirstPdfTitle = _cursor.getString(_cursorIndexOfFirstPdfTitle);
                _result.setFirstPdfTitle(_tmpFirstPdfTitle);
                final String _tmpSecondPdfTitle;
                _tmpSecondPdfTitle = _cursor.getString(_cursorIndexOfSecondPdfTitle);
                _result.setSecondPdfTitle(_tmpSecondPdfTitle);
                final int _tmpPageNumber;
                _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
                _result.setPageNumber(_tmpPageNumber);
                final String _tmpChapter;
                _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
                _result.setChapter(_tmpChapter);
                final String _tmpPdfName;
                _tmpPdfName = _cursor.getString(_cursorIndexOfPdfName);
                _result.setPdfName(_tmpPdfName);
                final String _tmpMainCat;
                _tmpMainCat = _cursor.getString(_cursorIndexOfMainCat);
                _result.setMainCat(_tmpMainCat);
                final String _tmpAnswerPdf;
                _tmpAnswerPdf = _cursor.getString(_cursorIndexOfAnswerPdf);
                _result.setAnswerPdf(_tmpAnswerPdf);
                final String _tmpQueAns;
                _tmpQueAns = _cursor.getString(_cursorIndexOfQueAns);
                _result.setQueAns(_tmpQueAns);
            } else {
                // When no row matches, the result is null, so callers must check it before use.
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor and the one-off statement are released even if reading a column
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
