/*
 * Shows a list of topics for one category, chosen by the "Type" extra, and opens ShowPdfActivity
 * for the tapped topic, passing along its fields and the three category extras. onCreate fills
 * topiclist, sets up a banner and an interstitial ad, and wires a touch listener to the
 * RecyclerView. For seven specific titles, a tap first shows the interstitial if one is loaded: it
 * stores the tapped index in adapterPosition, and the ad's onAdClosed callback later calls
 * interstitialAdsClosed with it. So the ad listener depends on adapterPosition being set before
 * show() is called. Every other tap, and every gated tap with no loaded ad, opens the PDF screen
 * at once.
 */
package quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Activties;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Adapter.DividerItemDecoration;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Adapter.RecyclerTouchListener;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Adapter.TopicAdapter;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.Adapter.TopicModel;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.R;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.widget.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SubCategoryActivity extends AppCompatActivity {

    /**
     * Filled once in onCreate from the Utils loader that matches the category. Positions reported
     * by the touch listener and the stored adapterPosition are used as indexes into this list.
     */
    public List<TopicModel> topiclist = new ArrayList<>();
    private AdView adView;
    private FrameLayout adContainerView;
    Toolbar toolbar;
    /**
     * Copied from the launching intent and forwarded unchanged in every intent this activity
     * builds to open ShowPdfActivity.
     */
    String mainCat,firsttabname,secondtabname;
    AdRequest adRequest;
    InterstitialAd mInterstitialAd;
    /**
     * Written just before the interstitial is shown and read only in onAdClosed. It carries the
     * tapped row across the time the ad is on screen.
     */
    private int adapterPosition;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);
        // The completion callback is empty, so the banner and interstitial loads below are issued
        // without waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adContainerView = findViewById(R.id.ad_view_container);
        // Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Banner));
        adContainerView.addView(adView);
        // Runs after the AdView is attached to its container, so the size computed from the window
        // width applies to a view already in the layout.
        loadBanner();

        // Loading starts here, so a gated tap can find isLoaded() true only once this request has
        // completed. Until then those taps take the direct path.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.fullScreen));
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            // After an ad is dismissed, a new ad request is issued so the next gated tap can show
            // an ad again. Then the deferred navigation runs for the row stored in
            // adapterPosition.
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                interstitialAdsClosed(adapterPosition);
            }
        });
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws if no action bar is set, so setSupportActionBar must run first.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mainCat = getIntent().getStringExtra("Type");
        firsttabname = getIntent().getStringExtra("firstTabName");
        secondtabname = getIntent().getStringExtra("secondTabName");
      // The match ignores case. If "Type" matches neither category, topiclist stays empty, the
      // toolbar keeps its default title, and the list shows no rows.
      if(getIntent().getStringExtra("Type").equalsIgnoreCase("NEET-AIPMT Chapter-wise भौतिक विज्ञान")){
              getSupportActionBar().setTitle("भौतिक-विज्ञान Chapter-wise");
            // Clearing first keeps a second call from appending another copy of the loaded topics.
            if(!topiclist.isEmpty()){
                topiclist.clear();
            }
            topiclist.addAll(Utils.LoadBook1());
        }else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Previous Years Solved Papers")){
              getSupportActionBar().setTitle("भौतिक-विज्ञान Solved-Papers");
              if(!topiclist.isEmpty()){
                  topiclist.clear();
              }
              topiclist.addAll(Utils.LoadBook2());
          }
        TopicAdapter mAdapter = new TopicAdapter(topiclist);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // Positions delivered to onClick are adapter positions. They index directly into topiclist
        // because the adapter was built from that same list.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            // Gated titles are five chapters in the chapter-wise category and two papers in the
            // solved-papers category, each matched ignoring case and only within its own category.
            // Example: in "Previous Years Solved Papers", tapping "Solved Paper-2019 Set-1" while
            // an ad is loaded stores that index and shows the ad. The PDF opens only after the ad
            // is closed.
            @Override
            public void onClick(View view, int position) {
                /*
                 * अध्याय-3 समतल में गति,
                 * अध्याय-7 गुरुत्वाकर्षण,
                 * अध्याय-13 दोलन,
                 * अध्याय-20 वैद्युत चुंबकीय प्रेरण
                 * अध्याय-26 परमाणु
                 * */
                if(getIntent().getStringExtra("Type").equalsIgnoreCase("NEET-AIPMT Chapter-wise भौतिक विज्ञान")
                        && topiclist.get(position).getTitle().equalsIgnoreCase("अध्याय-3 समतल में गति")){
                    // When an ad is ready, navigation is deferred to onAdClosed instead of
                    // happening here. That is why the index must be saved before show().
                    if (mInterstitialAd.isLoaded()) {
                        adapterPosition = position;
                        mInterstitialAd.show();
                    } else {
                        // With no loaded ad, the gated title opens immediately with the same
                        // extras that interstitialAdsClosed would send.
                        TopicModel topic = topiclist.get(position);
                        Intent intent = new Intent(SubCategoryActivity.this, ShowPdfActivity.class);
                        // The "Type" extra here carries the topic's source type, while the
                        // category string travels separately as "mainCat".
                        intent.putExtra("Type", topic.getType());
                        intent.putExtra("title", topic.getTitle());
                        intent.putExtra("pdfName", topic.getPdfName());
                        intent.putExtra("subTitle", topic.getSubTitle());
                        intent.putExtra("answerPdf", topic.getAnswerPdf());
                        intent.putExtra("mainCat", mainCat);
                        intent.putExtra("firstTabName", firsttabname);
                        intent.putExtra("secondTabName", secondtabname);
                        startActivity(intent);
                    }
            }else if(getIntent().getStringExtra("Type").equalsIgnoreCase("NEET-AIPMT Chapter-wise भौतिक विज्ञान")
                        && topiclist.get(position).getTitle().equalsIgnoreCase("अध्याय-7 गुरुत्वाकर्षण")){
                    if (mInterstitialAd.isLoaded()) {
                        adapterPosition = position;
                        mInterstitialAd.show();
                    } else {
                        TopicModel topic = topiclist.get(position);
                        Intent intent = new Intent(SubCategoryActivity.this, ShowPdfActivity.class);
                        intent.putExtra("Type", topic.getType());
                        intent.putExtra("title", topic.getTitle());
                        intent.putExtra("pdfName", topic.getPdfName());
                        intent.putExtra("subTitle", topic.getSubTitle());
                        intent.putExtra("answerPdf", topic.getAnswerPdf());
                        intent.putExtra("firstTabName", firsttabname);
                        intent.putExtra("secondTabName", secondtabname);
                        intent.putExtra("mainCat", mainCat);
                        startActivity(intent);
                    }
                }else if(getIntent().getStringExtra("Type").equalsIgnoreCase("NEET-AIPMT Chapter-wise भौतिक विज्ञान")
                        && topiclist.get(position).getTitle().equalsIgnoreCase("अध्याय-13 दोलन")) {
                    if (mInterstitialAd.isLoaded()) {
                        adapterPosition = position;
                        mInterstitialAd.show();
                    } else {
                        TopicModel topic = topiclist.get(position);
                        Intent intent = new Intent(SubCategoryActivity.this, ShowPdfActivity.class);
                        intent.putExtra("Type", topic.getType());
                        intent.putExtra("title", topic.getTitle());
                        intent.putExtra("pdfName", topic.getPdfName());
                        intent.putExtra("subTitle", topic.getSubTitle());
                        intent.putExtra("answerPdf", topic.getAnswerPdf());
                        intent.putExtra("firstTabName", firsttabname);
                        intent.putExtra("secondTabName", secondtabname);
                        intent.putExtra("mainCat", mainCat);
                        startActivity(intent);
                    }
                }else if(getIntent().getStringExtra("Type").equalsIgnoreCase("NEET-AIPMT Chapter-wise भौतिक विज्ञान")
                        && topiclist.get(position).getTitle().equalsIgnoreCase("अध्याय-20 वैद्युत चुंबकीय प्रेरण")) {
                    if (mInterstitialAd.isLoaded()) {
                        adapterPosition = position;
                        mInterstitialAd.show();
                    } else {
                        TopicModel topic = topiclist.get(position);
                        Intent intent = new Intent(SubCategoryActivity.this, ShowPdfActivity.class);
                        intent.putExtra("Type", topic.getType());
                        intent.putExtra("title", topic.getTitle());
                        intent.putExtra("pdfName", topic.getPdfName());
                        intent.putExtra("subTitle", topic.getSubTitle());
                        intent.putExtra("answerPdf", topic.getAnswerPdf());
                        intent.putExtra("firstTabName", firsttabname);
                        intent.putExtra("secondTabName", secondtabname);
                        intent.putExtra("mainCat", mainCat);
                        startActivity(intent);
                    }
                }else if(getIntent().getStringExtra("Type").equalsIgnoreCase("NEET-AIPMT Chapter-wise भौतिक विज्ञान")
                        && topiclist.get(position).getTitle().equalsIgnoreCase("अध्याय-26 परमाणु")){
                    if (mInterstitialAd.isLoaded()) {
                        adapterPosition = position;
                        mInterstitialAd.show();
                    } else {
                        TopicModel topic = topiclist.get(position);
                        Intent intent = new Intent(SubCategoryActivity.this, ShowPdfActivity.class);
                        intent.putExtra("Type", topic.getType());
                        intent.putExtra("title", topic.getTitle());
                        intent.putExtra("pdfName", topic.getPdfName());
                        intent.putExtra("subTitle", topic.getSubTitle());
                        intent.putExtra("answerPdf", topic.getAnswerPdf());
                        intent.putExtra("firstTabName", firsttabname);
                        intent.putExtra("secondTabName", secondtabname);
                        intent.putExtra("mainCat", mainCat);
                        startActivity(intent);
                    }
                }else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Previous Years Solved Papers")
                        && topiclist.get(position).getTitle().equalsIgnoreCase("Solved Paper-2020 जीव विज्ञान")){
                    if (mInterstitialAd.isLoaded()) {
                        adapterPosition = position;
                        mInterstitialAd.show();
                    } else {
                        TopicModel topic = topiclist.get(position);
                        Intent intent = new Intent(SubCategoryActivity.this, ShowPdfActivity.class);
                        intent.putExtra("Type", topic.getType());
                        intent.putExtra("title", topic.getTitle());
                        intent.putExtra("pdfName", topic.getPdfName());
                        intent.putExtra("subTitle", topic.getSubTitle());
                        intent.putExtra("answerPdf", topic.getAnswerPdf());
                        intent.putExtra("firstTabName", firsttabname);
                        intent.putExtra("secondTabName", secondtabname);
                        intent.putExtra("mainCat", mainCat);
                        startActivity(intent);
                    }
                }else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Previous Years Solved Papers")
                        && topiclist.get(position).getTitle().equalsIgnoreCase("Solved Paper-2019 Set-1")){
                    if (mInterstitialAd.isLoaded()) {
                        adapterPosition = position;
                        mInterstitialAd.show();
                    } else {
                        TopicModel topic = topiclist.get(position);
                        Intent intent = new Intent(SubCategoryActivity.this, ShowPdfActivity.class);
                        intent.putExtra("Type", topic.getType());
                        intent.putExtra("title", topic.getTitle());
                        intent.putExtra("pdfName", topic.getPdfName());
                        intent.putExtra("subTitle", topic.getSubTitle());
                        intent.putExtra("answerPdf", topic.getAnswerPdf());
                        intent.putExtra("firstTabName", firsttabname);
                        intent.putExtra("secondTabName", secondtabname);
                        intent.putExtra("mainCat", mainCat);
                        startActivity(intent);
                    }
                }else {
                    TopicModel topic = topiclist.get(position);
                    Intent intent = new Intent(SubCategoryActivity.this, ShowPdfActivity.class);
                    intent.putExtra("Type", topic.getType());
                    intent.putExtra("title", topic.getTitle());
                    intent.putExtra("pdfName", topic.getPdfName());
                    intent.putExtra("subTitle", topic.getSubTitle());
                    intent.putExtra("answerPdf", topic.getAnswerPdf());
                    intent.putExtra("firstTabName", firsttabname);
                    intent.putExtra("secondTabName", secondtabname);
                    intent.putExtra("mainCat", mainCat);
                    startActivity(intent);
                }
            }

            // Long presses are accepted by the listener but do nothing.
            @Override
            public void onLongClick(View view, int position) {
            }
        }));

    }

    /**
     * Builds the same ShowPdfActivity intent as the direct path, for the row the user tapped
     * before the ad. The parameter hides the field of the same name; onAdClosed passes the field's
     * value in.
     */
    public void interstitialAdsClosed(int adapterPosition){
        TopicModel topic = topiclist.get(adapterPosition);
        Intent intent = new Intent(SubCategoryActivity.this, ShowPdfActivity.class);
        intent.putExtra("Type", topic.getType());
        intent.putExtra("title", topic.getTitle());
        intent.putExtra("pdfName", topic.getPdfName());
        intent.putExtra("subTitle", topic.getSubTitle());
        intent.putExtra("answerPdf", topic.getAnswerPdf());
        intent.putExtra("firstTabName", firsttabname);
        intent.putExtra("secondTabName", secondtabname);
        intent.putExtra("mainCat", mainCat);
        startActivity(intent);
    }
    /**
     * The request registers one test device so that device receives test ads. The adaptive size is
     * set before loadAd because an AdView needs its size before its first load.
     */
    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
    /**
     * Converts the window width from pixels to density-independent units, which the adaptive
     * banner API expects. Example: 1080 px at density 2.625 gives 411.43, and the int cast
     * truncates it to 411.
     */
    private AdSize getAdSize(){
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int)(widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation closes this screen. The call still falls through to the switch and returns
        // the superclass result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Rate and share break out and return the superclass result. Feedback returns true
        // directly.
        switch (item.getItemId()) {
            case R.id.action_rate:
                rating();
                break;
            case R.id.action_share:
                shareAppLink();
                break;
            case R.id.action_feedback:
                feedbackme();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu whose item ids onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public void feedbackme() {

        // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to email apps. The recipient
        // and subject are passed as extras.
        Intent Email = new Intent(Intent.ACTION_SENDTO);
        Email.setData(Uri.parse("mailto:"));
        Email.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });
        Email.putExtra(Intent.EXTRA_SUBJECT, "quamerio.biomagzine.com.NeetAipmtBhotikVigyan");
        Email.putExtra(Intent.EXTRA_TEXT, "Tell us how to improve this app or anything that you want to share with us.");
        startActivity(Intent.createChooser(Email, "Send Email Using..."));
    }
    public void shareAppLink(){

        // The shared store link is built from the running package name, so it follows the
        // installed application id.
        String apppackagename = getApplicationContext().getPackageName();
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT,"33 Varsh NEET-AIPMT Chapter-wise Solved Papers Bhotik Vigyan(भौतिक विज्ञान): https://play.google.com/store/apps/details?id="+ apppackagename);
        share.setType("text/plain");
        startActivity(share);
    }
    public void rating(){
        // Tries the market: scheme first. If no app can handle it, the ActivityNotFoundException
        // is caught and the same details page is opened as a web URL. NO_HISTORY keeps the store
        // screen off the back stack once the user leaves it.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
