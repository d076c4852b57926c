/*
 * Holds the single Room database of bookmarks, built on first request and shared by every caller
 * after that.
 */
package quamerio.biomagzine.com.NeetAipmtBhotikVigyan.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {BookMarked.class},version = 1,exportSchema = false)
public abstract class PdfDatabase extends RoomDatabase {

    private static PdfDatabase instance;

    public static synchronized PdfDatabase getInstance(Context context){
        if(instance==null){
            // The application context keeps the instance from holding the caller's Activity. A
            // schema version change without a migration drops and recreates the tables, losing
            // saved bookmarks.
            instance = Room.databaseBuilder(context.getApplicationContext(),PdfDatabase.class,"pdf_database")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }

    public abstract BookMarkDao getBookMarkedDao();

}
