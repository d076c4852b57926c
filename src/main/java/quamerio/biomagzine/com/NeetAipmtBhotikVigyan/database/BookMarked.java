/*
 * Describes one bookmark row for Room. Each field maps to a column of the BookMarked table, two of
 * them under names other than the field's. Room fills instances through the no-argument
 * constructor and the setters.
 */
package quamerio.biomagzine.com.NeetAipmtBhotikVigyan.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One bookmarked page of a document, stored in the BookMarked table. The column names are those
 * that BookMarkDao_Impl binds and reads.
 */
@Entity(tableName = "BookMarked")
public class BookMarked {

    /**
     * With autoGenerate, an id of 0 on insert lets SQLite assign the next key, so new bookmarks
     * are built without setting it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * The column is named Type. Renaming the field alone changes nothing, but changing this name
     * no longer matches the table PdfDatabase_Impl creates and checks, and opening the database
     * would fail validation.
     */
    @ColumnInfo(name = "Type")
    private String type;
    private String title;
    private String firstPdfTitle;
    private String secondPdfTitle;
    /**
     * Because this is a primitive int, its column is INTEGER NOT NULL, unlike the text columns,
     * which accept null.
     */
    private int pageNumber;
    private String chapter;
    private String pdfName;
    private String mainCat;
    private String answerPdf;
    /**
     * The column is quesAns while the field and its accessors are queAns.
     */
    @ColumnInfo(name = "quesAns")
    private String queAns;

    public BookMarked() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirstPdfTitle() {
        return firstPdfTitle;
    }

    public void setFirstPdfTitle(String firstPdfTitle) {
        this.firstPdfTitle = firstPdfTitle;
    }

    public String getSecondPdfTitle() {
        return secondPdfTitle;
    }

    public void setSecondPdfTitle(String secondPdfTitle) {
        this.secondPdfTitle = secondPdfTitle;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getPdfName() {
        return pdfName;
    }

    public void setPdfName(String pdfName) {
        this.pdfName = pdfName;
    }

    public String getMainCat() {
        return mainCat;
    }

    public void setMainCat(String mainCat) {
        this.mainCat = mainCat;
    }

    public String getAnswerPdf() {
        return answerPdf;
    }

    public void setAnswerPdf(String answerPdf) {
        this.answerPdf = answerPdf;
    }

    public String getQueAns() {
        return queAns;
    }

    public void setQueAns(String queAns) {
        this.queAns = queAns;
    }
}
