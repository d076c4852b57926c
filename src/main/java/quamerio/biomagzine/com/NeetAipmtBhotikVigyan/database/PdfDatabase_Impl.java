/*
 * Opens the bookmark database at schema version 1. On first creation it makes the BookMarked
 * table; on every open it checks the live table against the expected columns and starts change
 * tracking. All queries go through the one BookMarkDao_Impl that getBookMarkedDao hands out.
 * Writes to BookMarked reach LiveData observers through the InvalidationTracker, which watches
 * only that table.
 */
package quamerio.biomagzine.com.NeetAipmtBhotikVigyan.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of PdfDatabase, written in the shape that Room's compiler gives it: it
 * creates and checks the BookMarked table, tracks its changes for LiveData queries and hands out
 * one BookMarkDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PdfDatabase_Impl extends PdfDatabase {
    // Volatile, so the unlocked read in getBookMarkedDao sees a fully built DAO that another
    // thread published.
    private volatile BookMarkDao _bookMarkDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version. The two strings after the delegate are identity values that
        // Room keeps in the file and compares on each open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The columns mirror BookMarked: the int fields id and pageNumber are NOT NULL,
                // every text column accepts null, and id is an AUTOINCREMENT key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BookMarked` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Type` TEXT, `title` TEXT, `firstPdfTitle` TEXT, `secondPdfTitle` TEXT, `pageNumber` INTEGER NOT NULL, `chapter` TEXT, `pdfName` TEXT, `mainCat` TEXT, `answerPdf` TEXT, `quesAns` TEXT)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Room calls this when it recreates the schema, as under a destructive migration.
                _db.execSQL("DROP TABLE IF EXISTS `BookMarked`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Keeps the open database and starts the tracker before any query runs, so writes
                // made from then on can notify observers.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Sized for the 11 columns. Each Column gives its type, whether it is NOT NULL,
                // and its position in the primary key: 1 for id, 0 for every other column.
                final HashMap<String, TableInfo.Column> _columnsBookMarked = new HashMap<String, TableInfo.Column>(11);
                _columnsBookMarked.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookMarked.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookMarked.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookMarked.put("firstPdfTitle", new TableInfo.Column("firstPdfTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookMarked.put("secondPdfTitle", new TableInfo.Column("secondPdfTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookMarked.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookMarked.put("chapter", new TableInfo.Column("chapter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookMarked.put("pdfName", new TableInfo.Column("pdfName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookMarked.put("mainCat", new TableInfo.Column("mainCat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookMarked.put("answerPdf", new TableInfo.Column("answerPdf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookMarked.put("quesAns", new TableInfo.Column("quesAns", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoBookMarked = new TableInfo("BookMarked", _columnsBookMarked, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingBookMarked = TableInfo.read(_db, "BookMarked");
                // A difference in any column's name, type, nullability or key position fails the
                // check. Room then refuses to open the database and reports both the expected and
                // the found table.
                if (!_infoBookMarked.equals(_existingBookMarked)) {
                    return new RoomOpenHelper.ValidationResult(false, "BookMarked(quamerio.biomagzine.com.NeetAipmtBhotikVigyan.database.BookMarked).\n"
                            + " Expected:\n" + _infoBookMarked + "\n"
                            + " Found:\n" + _existingBookMarked);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "52702480e45ab2feb29ee6e10560505b", "52702480e45ab2feb29ee6e10560505b");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only BookMarked is watched; there are no views or shadow tables to map.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "BookMarked");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the database was built to allow
        // main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction. endTransaction, in the finally block, commits only
            // if setTransactionSuccessful was reached; otherwise it rolls back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `BookMarked`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public BookMarkDao getBookMarkedDao() {
        // Once the DAO exists, this fast path skips the lock. The check is repeated inside the
        // lock so two threads cannot each build a DAO.
        if (_bookMarkDao != null) {
            return _bookMarkDao;
        }
        synchronized (this) {
            if (_bookMarkDao == null) {
                _bookMarkDao = new BookMarkDao_Impl(this);
            }
            return _bookMarkDao;
        }
    }
}
