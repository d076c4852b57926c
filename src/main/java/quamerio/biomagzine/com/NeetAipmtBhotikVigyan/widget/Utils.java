/*
 * Builds fixed lists of TopicModel entries for two books: chapter-wise question and solution PDFs,
 * and solved papers. Each method reuses a few local strings and reassigns path and solpath before
 * each add, so an entry takes whatever those variables hold at that moment. Every call builds a
 * new ArrayList with new entries, so a caller can change the list it gets without affecting later
 * calls. The two methods share no state.
 */
package quamerio.biomagzine.com.NeetAipmtBhotikVigyan.widget;

import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Adapter.TopicModel;

import java.util.ArrayList;

    public class Utils {

        /**
         * Returns 28 entries in chapter order, so index 0 is chapter 1 and index 27 is chapter 28.
         */
        public static ArrayList<TopicModel> LoadBook1(){

            ArrayList<TopicModel> mArrayList = new ArrayList<>();
            // All chapter entries share subTitle, type and the two empty tab names.
            String subTitle = "Chapter-wise";
            // type is the same for every chapter. path names the question file under que and
            // solpath names the solution file under sol, with the chapter number in both names.
            String type = "assets";
            // These starting values belong to chapter 1. Each later entry must reassign both
            // before its add, or it repeats the previous chapter's files.
            String path = "que/ch1_que.pdf";
            String solpath = "sol/ch1_sol.pdf";
            String firstTabName="";
            String secondTabName="";

            // Every entry passes the same argument order: title, type, path, subTitle, solpath,
            // firstTabName, secondTabName. Only the title and the two paths change between entries.
            mArrayList.add(new TopicModel("अध्याय-1 भौतिक जगत , मात्राक और मापन",type,path,subTitle,solpath,firstTabName,secondTabName));

            // The order is to set both paths and then add. If the add came first, this chapter's
            // title would be paired with chapter 1's files.
            path = "que/ch2_que.pdf";
            solpath="sol/ch2_sol.pdf";
            // When this line runs, path and solpath hold the chapter-2 values, so index 1 pairs
            // this title with que/ch2_que.pdf and sol/ch2_sol.pdf.
            mArrayList.add(new TopicModel("अध्याय-2 सरल रेखा में गति",type,path,subTitle,solpath,firstTabName,secondTabName));

            path = "que/ch3_que.pdf";
            solpath="sol/ch3_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-3 समतल में गति",type,path,subTitle,solpath,firstTabName,secondTabName));

            path = "que/ch4_que.pdf";
            solpath="sol/ch4_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-4 गति के नियम",type,path,subTitle,solpath,firstTabName,secondTabName));

            path = "que/ch5_que.pdf";
            solpath="sol/ch5_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-5 कार्य, ऊर्जा और शक्ति",type,path,subTitle,solpath,firstTabName,secondTabName));


            // Chapter number n maps to que/chn_que.pdf and sol/chn_sol.pdf. For n=6 that is
            // que/ch6_que.pdf and sol/ch6_sol.pdf.
            path = "que/ch6_que.pdf";
            solpath="sol/ch6_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-6 कणों के निकाय तथा घूर्णी गति",type,path,subTitle,solpath,firstTabName,secondTabName));

            path = "que/ch7_que.pdf";
            solpath="sol/ch7_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-7 गुरुत्वाकर्षण",type,path,subTitle,solpath,firstTabName,secondTabName));

            path = "que/ch8_que.pdf";
            solpath="sol/ch8_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-8 ठोसों के यांत्रिक गुण",type,path,subTitle,solpath,firstTabName,secondTabName));

            path = "que/ch9_que.pdf";
            solpath="sol/ch9_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-9 द्रव्य के तापीय गुण",type,path,subTitle,solpath,firstTabName,secondTabName));

            path = "que/ch10_que.pdf";
            solpath="sol/ch10_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-10 पदार्थ के तापीय गुण",type,path,subTitle,solpath,firstTabName,secondTabName));


            // The chapter number appears both in the title text and in the file names. Renumbering
            // a chapter means editing all three strings so they stay in step.
            path = "que/ch11_que.pdf";
            solpath="sol/ch11_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-11 ऊष्मागतिकी",type,path,subTitle,solpath,firstTabName,secondTabName));


            path = "que/ch12_que.pdf";
            solpath="sol/ch12_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-12 अणुगति सिद्धान्त",type,path,subTitle,solpath,firstTabName,secondTabName));

            path = "que/ch13_que.pdf";
            solpath="sol/ch13_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-13 दोलन",type,path,subTitle,solpath,firstTabName,secondTabName));

            path = "que/ch14_que.pdf";
            solpath="sol/ch14_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-14 तरंगें",type,path,subTitle,solpath,firstTabName,secondTabName));

            path = "que/ch15_que.pdf";
            solpath="sol/ch15_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-15 वैधुत आवेश तथा क्षेत्र",type,path,subTitle,solpath,firstTabName,secondTabName));


            // Inserting a chapter here moves every later entry up one index, so any code that
            // picks entries by position would move with it.
            path = "que/ch16_que.pdf";
            solpath="sol/ch16_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-16 स्थिर वैधुत विभव तथा धारिता",type,path,subTitle,solpath,firstTabName,secondTabName));


            path = "que/ch17_que.pdf";
            solpath="sol/ch17_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-17 विद्युत धारा",type,path,subTitle,solpath,firstTabName,secondTabName));


            path = "que/ch18_que.pdf";
            solpath="sol/ch18_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-18 गतिमान आवेश और चुंबकत्व",type,path,subTitle,solpath,firstTabName,secondTabName));

            path = "que/ch19_que.pdf";
            solpath="sol/ch19_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-19 चुंबकत्व एवं द्रव्य",type,path,subTitle,solpath,firstTabName,secondTabName));


            // Nothing sorts or deduplicates the list, so its order is exactly the order of these
            // add calls.
            path = "que/ch20_que.pdf";
            solpath="sol/ch20_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-20 वैद्युत चुंबकीय प्रेरण",type,path,subTitle,solpath,firstTabName,secondTabName));

            path = "que/ch21_que.pdf";
            solpath="sol/ch21_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-21 प्रत्यावर्ती धारा",type,path,subTitle,solpath,firstTabName,secondTabName));

            path = "que/ch22_que.pdf";
            solpath="sol/ch22_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-22 वैद्युत चुंबकीय तरंगें",type,path,subTitle,solpath,firstTabName,secondTabName));


            path = "que/ch23_que.pdf";
            solpath="sol/ch23_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-23 किरण प्रकाशिकी एवं प्रकाशिक यंत्र",type,path,subTitle,solpath,firstTabName,secondTabName));


            // Only the title and the two paths change here. subTitle, type and the tab names keep
            // their first values through the whole method.
            path = "que/ch24_que.pdf";
            solpath="sol/ch24_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-24 तरंग-प्रकाशिकी",type,path,subTitle,solpath,firstTabName,secondTabName));

            path = "que/ch25_que.pdf";
            solpath="sol/ch25_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-25 विकिरण तथा द्रव्य की द्वैत प्रकृति",type,path,subTitle,solpath,firstTabName,secondTabName));


            path = "que/ch26_que.pdf";
            solpath="sol/ch26_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-26 परमाणु",type,path,subTitle,solpath,firstTabName,secondTabName));


            path = "que/ch27_que.pdf";
            solpath="sol/ch27_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-27 नाभिक",type,path,subTitle,solpath,firstTabName,secondTabName));

            // This is the last chapter. After this add the list holds 28 entries.
            path = "que/ch28_que.pdf";
            solpath="sol/ch28_sol.pdf";
            mArrayList.add(new TopicModel("अध्याय-28 अर्धचालक इलेक्ट्रॉनिकी - पदार्थ, युक्तियाँ तथा सरल परिपथ",type,path,subTitle,solpath,firstTabName,secondTabName));


            // The list is returned as built, with no check that the named asset files exist.
            return mArrayList;

        }

        /**
         * Returns seven entries. First come four yearly papers from 2020 down to 2017, each with a
         * question and a solution file under papers. Then come three 2019 sets whose solpath is an
         * empty string.
         */
        public static ArrayList<TopicModel> LoadBook2(){

            ArrayList<TopicModel> mArrayList = new ArrayList<>();
            String subTitle = "Solved-Paper";
            String type = "assets";
            // The 2020 paper comes first, so the yearly papers run from newest to oldest.
            String path = "papers/2020-que.pdf";
            // setsSubTitle holds the same text as subTitle; only the three set entries pass it.
            String setsSubTitle = "Solved-Paper";
            String solpath = "papers/2020-sol.pdf";
            // The tab names are empty strings for every solved-paper entry too.
            String firstTabName="";
            String secondTabName="";

            mArrayList.add(new TopicModel("Solved Paper-2020 जीव विज्ञान",type,path,subTitle,solpath,firstTabName,secondTabName));

            // Year n maps to papers/n-que.pdf and papers/n-sol.pdf. For 2019 that is
            // papers/2019-que.pdf and papers/2019-sol.pdf.
            path = "papers/2019-que.pdf";
            solpath="papers/2019-sol.pdf";
            mArrayList.add(new TopicModel("Solved Paper-2019 जीव विज्ञान",type,path,subTitle,solpath,firstTabName,secondTabName));

            path = "papers/2018-que.pdf";
            solpath="papers/2018-sol.pdf";
            mArrayList.add(new TopicModel("Solved Paper-2018 जीव विज्ञान",type,path,subTitle,solpath,firstTabName,secondTabName));

            path = "papers/2017-que.pdf";
            solpath="papers/2017-sol.pdf";
            mArrayList.add(new TopicModel("Solved Paper-2017 जीव विज्ञान",type,path,subTitle,solpath,firstTabName,secondTabName));


            // From here on, solpath is set to an empty string before each set entry. These entries
            // pass setsSubTitle instead of subTitle.
            path = "papers/2019-set1.pdf";
            solpath="";
            mArrayList.add(new TopicModel("Solved Paper-2019 Set-1",type,path,setsSubTitle,solpath,firstTabName,secondTabName));

            // path changes to the set-2 file. solpath is assigned again even though it already
            // holds the empty string from set 1.
            path = "papers/2019-set2.pdf";
            solpath="";
            mArrayList.add(new TopicModel("Solved Paper-2019 Set-2",type,path,setsSubTitle,solpath,firstTabName,secondTabName));


            // This is the last entry, so 2019 Set-3 sits at index 6.
            path = "papers/2019-set3.pdf";
            solpath="";
            mArrayList.add(new TopicModel("Solved Paper-2019 Set-3",type,path,setsSubTitle,solpath,firstTabName,secondTabName));




            // Returned without checking that the papers files exist in the assets.
            return mArrayList;

        }


}
