package quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Adapter;

/**
 * Topic row data. Title, subtitle, PDF names and type are fixed at construction; only the two tab
 * names can change later.
 */
public class TopicModel {

    private final String title;
    private final String subTitle;
    private final String pdfName;
    private final String answerPdf;
    private final String type;
    private String FirstTabName;
    private String SecondTabName;

    /**
     * type is the second argument and subTitle the fourth, so swapped String arguments still
     * compile.
     */
    public TopicModel(String title, String type, String pdfName, String subTitle, String answerPdf, String FirstTabName, String SecondTabName) {
        this.type = type;
        this.title = title;
        this.pdfName = pdfName;
        this.subTitle = subTitle;
        this.answerPdf = answerPdf;
        this.FirstTabName = FirstTabName;
        this.SecondTabName = SecondTabName;
    }

    public String getFirstTabName() {
        return FirstTabName;
    }

    public void setFirstTabName(String firstTabName) {
        this.FirstTabName = firstTabName;
    }

    public String getSecondTabName() {
        return SecondTabName;
    }

    public void setSecondTabName(String secondTabName) {
        this.SecondTabName = secondTabName;
    }

    public String getAnswerPdf() {
        return answerPdf;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getPdfName() {
        return pdfName;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
