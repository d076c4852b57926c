/*
 * Shows an answer document as a PDF, loaded either from the app's assets or from a stream opened
 * on a URL, or as a web page in a WebView, with a drawing overlay, page bookmarks and toolbar
 * actions on top. onViewCreated binds the views, copies the fragment arguments into fields and
 * calls init(), which picks the loading path from the "Type" argument. Page-change callbacks keep
 * currentPage up to date, and the toolbar title, the bookmark query, the bookmark toggle and the
 * back handler all read it. Once onCreateOptionsMenu has run and set flagMenu, page changes also
 * refresh the bookmark icon through a disk-thread query followed by a main-thread update. The
 * drawing tools slide a panel between two translations and pass colour, width and alpha to
 * DrawView.
 */
package quamerio.biomagzine.com.NeetAipmtBhotikVigyan.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.InputType;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textview.MaterialTextView;

import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.R;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.database.AppExecutors;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.database.BookMarked;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.database.PdfDatabase;
import quamerio.biomagzine.com.NeetAipmtBhotikVigyan.widget.InternetConnection;
import quamerio.calmetor.draw.widget.CircleView;
import quamerio.calmetor.draw.widget.DrawView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Date;

/**
 * Holds the values copied from the fragment arguments and the views bound in onViewCreated.
 * currentPage is a zero-based page index, while the page numbers in arguments, preferences and
 * bookmarks are one-based.
 */
public class FragmentAnswer extends Fragment {
    private String type;
    private String title;
    private String pdfName, subTitle;
    public static String path = "Android/data/1StepEdu/";
    private String ansPdf;
    private String mainCat;
    private MaterialTextView noPdfShowing;
    private View view1;
    MaterialTextView drawText;
    /**
     * Zero-based index of the page on screen, used as PDFView's default page and overwritten by
     * each page-change callback.
     */
    int currentPage = 1;
    private String firstpdftitle,seconpdftitle;
    private String chapter;
    MenuItem bookMark;
    private ProgressBar progressBar;
    DrawView drawView;
    CircleView circleViewOpacity, circleViewWidth;
    AdRequest adRequest;
    ImageView drawEraser, drawWidth, drawColor, drawOpacity, drawUndo, drawRedo;
    SeekBar seekBarOpacity, seekBarWidth;
    ImageView colorBlack,colorRed,colorYellow,colorGreen,colorBlue,colorPink,colorBrown;
    LinearLayout colorDrawPalette;
    ConstraintLayout drawTools;
    ConstraintLayout layout;
    private MenuItem itemToShow,itemToHide;
    /**
     * Stays false until onCreateOptionsMenu has looked up the bookmark item; refreshBookmarkMenu
     * sets that item's icon, so the load callbacks call it only once this is true.
     */
    boolean flagMenu =false;
    InterstitialAd mInterstitialAd;

    /**
     * Request code passed with PERMISSION_STORAGE to requestPermissions in
     * verifyStoragePermission.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSION_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };



    WebView webView;


    PDFView pdfView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views looked up in onViewCreated all come from this layout.
        return inflater.inflate(R.layout.fragment_questions, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be invoked.
        setHasOptionsMenu(true);

        noPdfShowing = view.findViewById(R.id.noPdfTextView);

        layout =view.findViewById(R.id.constraint);
        drawView = view.findViewById(R.id.custom_view);

        drawTools = view.findViewById(R.id.draw_tools);
        drawEraser = view.findViewById(R.id.image_draw_eraser);
        drawWidth = view.findViewById(R.id.image_draw_width);
        drawColor = view.findViewById(R.id.image_draw_color);
        drawOpacity = view.findViewById(R.id.image_draw_opacity);
        drawUndo = view.findViewById(R.id.image_draw_undo);
        drawRedo = view.findViewById(R.id.image_draw_redo);



        seekBarOpacity = view.findViewById(R.id.seekBar_opacity);
        seekBarWidth = view.findViewById(R.id.seekBar_width);

        circleViewOpacity = view.findViewById(R.id.circle_view_opacity);
        circleViewWidth = view.findViewById(R.id.circle_view_width);

        colorBlack = view.findViewById(R.id.image_color_black);
        colorRed = view.findViewById(R.id.image_color_red);
        colorYellow = view.findViewById(R.id.image_color_yellow);
        colorGreen = view.findViewById(R.id.image_color_green);
        colorBlue = view.findViewById(R.id.image_color_blue);
        colorPink = view.findViewById(R.id.image_color_pink);
        colorBrown = view.findViewById(R.id.image_color_brown);


        colorDrawPalette = view.findViewById(R.id.draw_color_palette);

        drawText = view.findViewById(R.id.draw_text);
        pdfView = view.findViewById(R.id.Pdview);
        webView = view.findViewById(R.id.webView);
        progressBar = view.findViewById(R.id.progress_bar);
        view1 = view.findViewById(R.id.view);

        //banner ads
        AdView adView = view.findViewById(R.id.adView);
        // This local request hides the adRequest field, which only interstitialAds assigns; the
        // banner is set visible once an ad has loaded.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        // Asked for here because takeScreenshot later writes into external storage.
        verifyStoragePermission(requireActivity());

        // Starts in PDF mode; init switches to the WebView and its companion view only for the
        // "weblink" type.
        webView.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);
        pdfView.setVisibility(View.VISIBLE);

        // Missing keys fall back to empty strings, so the later string comparisons and database
        // queries receive "" rather than null for these fields.
        Bundle bundle = this.getArguments();
        type = bundle.getString("Type", "");
        title = bundle.getString("title", "");
        pdfName = bundle.getString("pdfName", "");
        subTitle = bundle.getString("subTitle", "");
        mainCat =  bundle.getString("mainCat", "");
        ansPdf = bundle.getString("answerPdf", "");
        firstpdftitle = bundle.getString("firstTabName","");
        seconpdftitle = bundle.getString("secondTabName","");

        // pageNumber is one-based and defaultPage is zero-based, so an argument of 5 gives
        // currentPage 4, which opens the fifth page.
        if (bundle.getInt("pageNumber", 1) != 0) {
            currentPage = (bundle.getInt("pageNumber", 1) - 1);
        }
        // Must run after the fields above are set, because init reads title, ansPdf and
        // currentPage.
        init();


        // Tapping the text closes the overlay and erases everything drawn; it does nothing while
        // the drawing view is hidden.
        drawText.setOnClickListener(view1 -> {
            if (drawView.getVisibility() == View.VISIBLE) {

                drawView.setVisibility(View.GONE);
                drawText.setVisibility(View.GONE);
                drawTools.setVisibility(View.GONE);
                drawView.clearCanvas();
            }


        });

        // Listeners are attached only after every tool view has been bound above.
        setUpDrawTool();
        colorSelector();
        setPaintAlpha();
        setPaintWidth();

        // Writes the arguments and the current page into the "PDF" preferences under the same keys
        // the arguments use. The page is stored one-based (currentPage + 1), matching the
        // "pageNumber" argument.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                SharedPreferences prefs = requireActivity().getSharedPreferences("PDF", Context.MODE_PRIVATE);
                prefs.edit().putString("Type", type).apply();
                prefs.edit().putString("title", title).apply();
                prefs.edit().putString("subTitle", subTitle).apply();
                prefs.edit().putString("pdfName", pdfName).apply();
                prefs.edit().putString("answerPdf", ansPdf).apply();
                prefs.edit().putInt("pageNumber", currentPage + 1).apply();
                prefs.edit().putString("mainCat", mainCat).apply();
                prefs.edit().putString("firstTabName",firstpdftitle).apply();
                prefs.edit().putString("secondTabName",seconpdftitle).apply();
                prefs.edit().putString("queAns",firstpdftitle).apply();

                // The callback disables itself before asking the activity to handle back again;
                // while still enabled, the dispatcher would route that call straight back here.
                if (isEnabled()) {
                    setEnabled(false);
                    requireActivity().onBackPressed();

                }
            }
        };
        // Tied to the view's lifecycle, so the callback is removed when this fragment's view is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

    }


    /**
     * Chooses among three loading paths by comparing the "Type" argument without regard to case:
     * "assets", "link" and "weblink". Any other value loads nothing and leaves the spinner as the
     * layout set it. Every path sets chapter to title.
     */
    private void init() {

        if (getArguments().getString("Type").equalsIgnoreCase("assets")) {
            chapter = title;
            // For assets, ansPdf is the asset file name, and the document opens at currentPage.
            pdfView.fromAsset(ansPdf)
                    .scrollHandle(new DefaultScrollHandle(requireContext()))
                    .defaultPage(currentPage)
                    .onError(throwable -> {
                        progressBar.setVisibility(View.GONE);
                        noPdfShowing.setVisibility(View.VISIBLE);
                    })
                    .onPageChange((page, pageCount) -> {
                        // page is zero-based, so the first page of a 12-page file titles the
                        // toolbar "1/12".
                        currentPage = page;
                        if (noPdfShowing.getVisibility() == View.VISIBLE) {
                            noPdfShowing.setVisibility(View.GONE);
                        }
                        // Only the shown tab titles the shared toolbar; the other tab loads too.
                        if (isMenuVisible()) {
                            ((AppCompatActivity) getActivity()).getSupportActionBar()
                                    .setTitle((page + 1) + "/" + pageCount);
                        }
                        progressBar.setVisibility(View.GONE);
                        // Skipped before the menu exists, since refreshBookmarkMenu needs the
                        // bookmark menu item.
                        if(flagMenu)
                        {
                            refreshBookmarkMenu();
                        }
                    })
                    .load();
        } else if (getArguments().getString("Type").equalsIgnoreCase("link")) {
            // When offline the spinner is hidden and a snackbar is shown, but the download is
            // still attempted below.
            if (!InternetConnection.checkConnection(requireContext())) {
                progressBar.setVisibility(View.GONE);
                Snackbar.make(pdfView, "Check your internet connection!", Snackbar.LENGTH_LONG)
                        .setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
                        .show();
            }
            chapter = title;
            // The URL is opened on the disk-IO executor because network access is not allowed on
            // the main thread; PDFView is then configured back on the main thread. If opening
            // throws, the trace is printed and the stream handed on is null.
            AppExecutors.getInstance().diskIO().execute(() -> {
                InputStream inputStream = null;
                try {
                    inputStream = new URL(ansPdf).openStream();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The lambda below needs an effectively final reference, and inputStream is
                // reassigned inside the try block.
                final InputStream finalInputStream = inputStream;
                AppExecutors.getInstance().mainThread().execute(() -> {
                    // The screen may have closed while the stream was opening.
                    if (!isAdded()) {
                        return;
                    }
                    pdfView.fromStream(finalInputStream)
                        .scrollHandle(new DefaultScrollHandle(requireContext()))
                        .defaultPage(currentPage)
                        .onError(throwable -> {
                            progressBar.setVisibility(View.GONE);
                            noPdfShowing.setVisibility(View.VISIBLE);
                        })
                        .onPageChange((page, pageCount) -> {
                            currentPage = page;
                            // Same toolbar title as the asset path: the one-based page over the
                            // page count.
                            if (isMenuVisible()) {
                                ((AppCompatActivity) getActivity()).getSupportActionBar()
                                        .setTitle((page + 1) + "/" + pageCount);
                            }
                            progressBar.setVisibility(View.GONE);
                            if(flagMenu)
                            {
                                refreshBookmarkMenu();
                            }
                        })


                        .load();
                });
            });
        } else if (getArguments().getString("Type").equalsIgnoreCase("weblink")) {

            if (!InternetConnection.checkConnection(requireContext())) {
                progressBar.setVisibility(View.GONE);
                Snackbar.make(pdfView, "Check your internet connection!", Snackbar.LENGTH_LONG)
                        .setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
                        .show();
            }
            chapter = title;
            // Web links replace the PDF view with the WebView, and its companion view is shown as
            // well.
            pdfView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
            // JavaScript, content and file access are enabled, while scripts in file URLs may not
            // reach other file or universal origins.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowContentAccess(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    progressBar.setVisibility(View.GONE);
                }

                // Returning true stops the WebView from following links on the page, so it only
                // ever shows ansPdf.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return true;
                }
            });
           webView.loadUrl(ansPdf);
            // Refreshes the bookmark icon right away, because this path has no page-change
            // callback to do it.
            if(flagMenu)
            {
                refreshBookmarkMenu();
            }

        }
    }



    /**
     * Creates a full-screen ad, loads it, and shows it from the load callback. Each call builds a
     * new ad and stores it in mInterstitialAd and adRequest.
     */
    public void interstitialAds() {
        mInterstitialAd = new InterstitialAd(requireContext());
        mInterstitialAd.setAdUnitId(getString(R.string.fullScreen));
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        }
        );


    }
    /**
     * Reads mInterstitialAd, so interstitialAds must have run first; an ad that has not loaded yet
     * is not shown.
     */
    public void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    /**
     * The tool panel is open at translation 0 and closed at 56 dp. The width, opacity and colour
     * buttons open a closed panel, close an open panel whose own section is already showing, and
     * otherwise switch sections while the panel stays open. For example, with the panel open on
     * the width slider, tapping opacity leaves it open and swaps in the opacity slider.
     */
    private void setUpDrawTool() {




        // The opacity preview circle keeps a fixed radius; only its alpha follows the slider.
        circleViewOpacity.setCircleRadius(100f);


        // The button's selected state mirrors DrawView's eraser flag after each toggle, and the
        // panel closes.
        drawEraser.setOnClickListener(view -> {
            drawView.toggleEraser();
            drawEraser.setSelected(drawView.isEraserOn());
            toggleDrawTools(drawTools, false);
        });

        // A long press erases the whole canvas instead of toggling the eraser.
        drawEraser.setOnLongClickListener(view -> {
            drawView.clearCanvas();
            toggleDrawTools(drawTools, false);
            return true;
        });

        drawWidth.setOnClickListener(view -> {
            // Exact float comparison against the two animation targets; while an animation is
            // still running neither value matches, so only the visible section changes.
            if (drawTools.getTranslationY() == dp2px(56)) {
                toggleDrawTools(drawTools, true);
            } else if (drawTools.getTranslationY() == dp2px(0) && seekBarWidth.getVisibility() == View.VISIBLE) {
                toggleDrawTools(drawTools, false);
            }
            circleViewWidth.setVisibility(View.VISIBLE);
            circleViewOpacity.setVisibility(View.GONE);
            seekBarWidth.setVisibility(View.VISIBLE);
            seekBarOpacity.setVisibility(View.GONE);
            colorDrawPalette.setVisibility(View.GONE);
        });

        drawOpacity.setOnClickListener(view -> {
            if (drawTools.getTranslationY() == dp2px(56)) {
                toggleDrawTools(drawTools, true);
            } else if (drawTools.getTranslationY() == dp2px(0) && seekBarOpacity.getVisibility() == View.VISIBLE) {
                toggleDrawTools(drawTools, false);
            }
            circleViewWidth.setVisibility(View.GONE);
            circleViewOpacity.setVisibility(View.VISIBLE);
            seekBarWidth.setVisibility(View.GONE);
            seekBarOpacity.setVisibility(View.VISIBLE);
            colorDrawPalette.setVisibility(View.GONE);
        });

        drawColor.setOnClickListener(view -> {
            if (drawTools.getTranslationY() == dp2px(56)) {
                toggleDrawTools(drawTools, true);
            } else if (drawTools.getTranslationY() == dp2px(0) && colorDrawPalette.getVisibility() == View.VISIBLE) {
                toggleDrawTools(drawTools, false);
            }
            circleViewWidth.setVisibility(View.GONE);
            circleViewOpacity.setVisibility(View.GONE);
            seekBarWidth.setVisibility(View.GONE);
            seekBarOpacity.setVisibility(View.GONE);
            colorDrawPalette.setVisibility(View.VISIBLE);
        });

        drawUndo.setOnClickListener(view -> {
            drawView.undo();
            toggleDrawTools(drawTools, false);
        });

        drawRedo.setOnClickListener(view -> {
            drawView.redo();
            toggleDrawTools(drawTools, false);
        });
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline; on a 480 dpi screen 56 dp becomes 56 × 3 =
     * 168 px.
     */
    public float dp2px(float dp) {
        DisplayMetrics displayMetrics = requireActivity().getResources().getDisplayMetrics();
        return (dp * ((float) displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Animates the panel to 0 px when opening and to 56 dp when closing; the dp2px values here are
     * the same ones the button handlers compare against.
     */
    private void toggleDrawTools(View view, Boolean isOpen) {
        if (isOpen) {
            view.animate().translationY(dp2px(0));
        } else {
            view.animate().translationY(dp2px(56));
        }
    }

    /**
     * Each swatch gives the same colour resource to DrawView and to both preview circles, then
     * enlarges itself through scaleColorView.
     */
    private void colorSelector()
    {
        colorBlack.setOnClickListener(view -> {
            int color = ResourcesCompat.getColor(getResources(), R.color.color_black, null);
            drawView.setColor(color);
            circleViewOpacity.setColor(color);
            circleViewWidth.setColor(color);
            scaleColorView(colorBlack);
        });
        colorRed.setOnClickListener(view -> {
            int color = ResourcesCompat.getColor(getResources(), R.color.color_red, null);
            drawView.setColor(color);
            circleViewOpacity.setColor(color);
            circleViewWidth.setColor(color);
            scaleColorView(colorRed);
        });
        colorYellow.setOnClickListener(view -> {
            int color = ResourcesCompat.getColor(getResources(), R.color.color_yellow, null);
            drawView.setColor(color);
            circleViewOpacity.setColor(color);
            circleViewWidth.setColor(color);
            scaleColorView(colorYellow);
        });
        colorGreen.setOnClickListener(view -> {
            int color = ResourcesCompat.getColor(getResources(), R.color.color_green, null);
            drawView.setColor(color);
            circleViewOpacity.setColor(color);
            circleViewWidth.setColor(color);
            scaleColorView(colorGreen);
        });
        colorBlue.setOnClickListener(view -> {
            int color = ResourcesCompat.getColor(getResources(), R.color.color_blue, null);
            drawView.setColor(color);
            circleViewOpacity.setColor(color);
            circleViewWidth.setColor(color);
            scaleColorView(colorBlue);
        });
        colorPink.setOnClickListener(view -> {
            int color = ResourcesCompat.getColor(getResources(), R.color.color_pink, null);
            drawView.setColor(color);
            circleViewOpacity.setColor(color);
            circleViewWidth.setColor(color);
            scaleColorView(colorPink);
        });
        colorBrown.setOnClickListener(view -> {
            int color = ResourcesCompat.getColor(getResources(), R.color.color_brown, null);
            drawView.setColor(color);
            circleViewOpacity.setColor(color);
            circleViewWidth.setColor(color);
            scaleColorView(colorBrown);
        });
    }
    /**
     * Resets all seven swatches to normal size before enlarging the one passed in, so only one
     * swatch appears selected at a time.
     */
    private void scaleColorView(View view) {
        colorBlack.setScaleX(1f);
        colorBlack.setScaleY(1f);
        colorRed.setScaleX(1f);
        colorRed.setScaleY(1f);
        colorBrown.setScaleX(1f);
        colorBrown.setScaleY(1f);
        colorPink.setScaleX(1f);
        colorPink.setScaleY(1f);
        colorGreen.setScaleX(1f);
        colorGreen.setScaleY(1f);
        colorYellow.setScaleX(1f);
        colorYellow.setScaleY(1f);
        colorBlue.setScaleX(1f);
        colorBlue.setScaleY(1f);
        view.setScaleX(1.5f);
        view.setScaleY(1.5f);
    }

    /**
     * Slider progress is used directly as both the stroke width and the preview circle's radius,
     * so a progress of 20 gives a 20-unit stroke and a circle of radius 20.
     */
    private void setPaintWidth() {
        seekBarWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                drawView.setStrokeWidth(progress);
                circleViewWidth.setCircleRadius(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Progress goes straight to DrawView and the opacity preview as alpha; the usable range is
     * whatever the slider's max is in the layout.
     */
    private void setPaintAlpha() {
        seekBarOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                drawView.setAlpha(progress);
                circleViewOpacity.setAlpha(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }


    /**
     * Inflates both menus into one and keeps references to the night/day pair and the bookmark
     * item. The night and day items swap visibility when chosen, and the bookmark item is hidden
     * for web pages.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_main, menu);
        inflater.inflate(R.menu.pdf_menu, menu);
        itemToHide = menu.findItem(R.id.action_nightmode);
        itemToShow = menu.findItem(R.id.action_daymode);
        bookMark = menu.findItem(R.id.book_mark);
        flagMenu =true;
        bookMark.setVisible(!type.equalsIgnoreCase("weblink"));

        // The menu is built for the shown tab, also when the user switches tabs: it then titles
        // the toolbar with its own page and marks that page's bookmark.
        if (pdfView.getPageCount() > 0) {
            ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle((currentPage + 1) + "/" + pdfView.getPageCount());
            // Skipped while the PDF has no pages, which includes web pages and documents that have
            // not loaded yet.
            refreshBookmarkMenu();
        }
    }

    /**
     * Looks up a bookmark for the one-based current page together with subTitle, pdfName, ansPdf
     * and seconpdftitle on the disk executor, then sets the icon on the main thread: filled when a
     * row with a positive id exists, outlined otherwise.
     */
    private void refreshBookmarkMenu() {
        AppExecutors.getInstance().diskIO().execute(() -> {
            BookMarked bookMark = PdfDatabase.getInstance(requireContext()).getBookMarkedDao().getSingleBookMarked(currentPage + 1, subTitle,pdfName,ansPdf,seconpdftitle);
            AppExecutors.getInstance().mainThread().execute(() -> {
                if (bookMark != null && bookMark.getId() > 0) {
                    this.bookMark.setIcon(R.drawable.ic_baseline_bookmark);
                } else {
                    this.bookMark.setIcon(R.drawable.ic_baseline_bookmark_border);
                }
            });
        });
    }

    /**
     * The home, bookmark and draw items are handled in the if-chain. Every item then also passes
     * through the switch below; ids the switch does not match fall to default and reach super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            requireActivity().finish();
        } else if (item.getItemId() == R.id.book_mark) {
            // Toggles the bookmark for the current page: it builds a full row, looks for an
            // existing one with the same keys, and inserts the new row or deletes the old one.
            // Each case posts its snackbar to the main thread.
            AppExecutors.getInstance().diskIO().execute(() -> {
                PdfDatabase pdfDatabase = PdfDatabase.getInstance(requireContext());
                BookMarked bookMark = new BookMarked();
                bookMark.setType(type);
                bookMark.setChapter(subTitle);
                bookMark.setTitle(title);
                bookMark.setPdfName(pdfName);
                bookMark.setPageNumber(currentPage + 1);
                bookMark.setMainCat(mainCat);
                bookMark.setAnswerPdf(ansPdf);
                bookMark.setFirstPdfTitle(firstpdftitle);
                bookMark.setSecondPdfTitle(seconpdftitle);
                bookMark.setQueAns(seconpdftitle);

                BookMarked book = pdfDatabase.getBookMarkedDao().getSingleBookMarked(currentPage + 1, subTitle,pdfName,ansPdf,seconpdftitle);
                // A row that matches the lookup keys but has a different type or title counts as
                // absent, so a second row is inserted rather than the existing one deleted.
                if (book == null || !book.getType().equals(type) || !book.getTitle().equals(title)) {
                    pdfDatabase.getBookMarkedDao().insertBookMark(bookMark);

                    AppExecutors.getInstance().mainThread().execute(() -> Snackbar.make(pdfView, "Page Bookmarked!", Snackbar.LENGTH_SHORT)
                            .setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE)
                            .show());
                } else {
                    pdfDatabase.getBookMarkedDao().deleteBookMark(book);
                    AppExecutors.getInstance().mainThread().execute(() -> Snackbar.make(pdfView, "You have deleted bookmarked for this page!", Snackbar.LENGTH_SHORT)
                            .setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE)
                            .show());

                }
            });
            refreshBookmarkMenu();
        } else if (item.getItemId() == R.id.draw_over_pdf)
        {
            // Shows the overlay, its close text and the tool panel; drawing stays off until this
            // item is chosen.
            drawView.setDrawingCacheEnabled(true);

            drawText.setVisibility(View.VISIBLE);
            drawView.setVisibility(View.VISIBLE);
            drawTools.setVisibility(View.VISIBLE);


        }

        switch (item.getItemId()) {
            case R.id.action_nightmode:
                itemToShow.setVisible(true);
                itemToHide.setVisible(false);
                pdfView.setNightMode(true);
                break;
            case R.id.action_daymode:
                itemToShow.setVisible(false);
                itemToHide.setVisible(true);
                pdfView.setNightMode(false);
                break;
            case R.id.action_search:
                jumpToPageOfPdf();
                break;

            case R.id.action_share:
                shareAppLink();
                break;
            case R.id.action_rate:
                rating();
                break;

            case R.id.action_sharepic:

                // Hides the tool panel first, so it does not appear in the captured image.
                if (drawTools.getVisibility() == View.VISIBLE) {

                    drawTools.setVisibility(View.GONE);
                }
                // The key ends in the current millisecond time, so captures taken in the same
                // second still get different names.
                takeScreenshot(layout, "1Step" + System.currentTimeMillis());


                break;
            case R.id.action_feedback:
                feedbackme();
                // Feedback returns straight away; the super call below is not reached for this
                // item.
                return true;

            default:
                    break;
        }


        return super.onOptionsItemSelected(item);

    }
    /**
     * ACTION_SENDTO with a "mailto:" URI limits the chooser to email apps, and the subject is
     * pre-filled with the package name.
     */
    public void feedbackme(){
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL,
                new String[]{"feedback@example.com" });
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "quamerio.biomagzine.com.NeetAipmtBhotikVigyan");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Tell us how to improve this app or anything that you want to share with us.");
        startActivity(Intent.createChooser(emailIntent, "Send Email Using..."));
    }
    /**
     * Saves a PNG of the given view into a "1stepedu" folder at the root of external storage,
     * named key-timestamp.png, then hands the file to openScreenshot. The timestamp uses a 12-hour
     * clock with no AM/PM marker.
     */
    public void takeScreenshot(View view,String key) {

        CharSequence now = DateFormat.format("yyyy-MM-dd_hh:mm:ss", new Date());

        try {
            // image naming and path to include sd card  appending name you choose for file
            String mPath = Environment.getExternalStorageDirectory().toString() + "/1stepedu";
            File folder = new File(mPath);
            if(!folder.exists())
            {
                // The folder is created on first use, including any missing parent folders.
                folder.mkdirs();
            }

            // create bitmap screen capture
            String mPath1 = mPath + "/"+key+"-" + now +  ".png";
            File imageFile = new File(mPath1);
            view.setDrawingCacheEnabled(true);
            // The drawing cache is copied into a new Bitmap because the cache is released when it
            // is disabled on the next line.
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            // PNG is lossless, so the quality value has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream);
            outputStream.flush();
            outputStream.close();

            openScreenshot(imageFile);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("IOException", e.toString());
            Toast.makeText(requireContext(), "Screenshot could not be saved.", Toast.LENGTH_LONG).show();
        }
    }


    public void openScreenshot(File imageFile) {
        Toast.makeText(requireContext(), "Screenshot captured. Now you can share the screenshot.", Toast.LENGTH_LONG).show();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Uri uri = Uri.fromFile(imageFile);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            // Without this catch, a device with no app that accepts image shares would crash here;
            // the exception is ignored.
            startActivity(Intent.createChooser(intent, "Share image to.."));
        } catch (ActivityNotFoundException e) {
        }
    }


    /**
     * Asks for a page number in a dialog whose padding is derived from screen density: at density
     * 2, the sides get 48 px, the top 16 px and the bottom 10 px.
     */
    public void jumpToPageOfPdf() {
        Resources resources = getResources();
        final float scale = resources.getDisplayMetrics().density;
        int eightDpInPx = (int) (8 * scale);
        int twentyFourDpInPx = (int) (24 * scale);
        EditText editText = new EditText(requireContext());
        editText.setHint("Enter Page Number");
        editText.setInputType(InputType.TYPE_CLASS_PHONE);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        final AlertDialog dialog = builder.setTitle("Jump To Page")
                .setPositiveButton("ok", null).setNegativeButton("cancel", null)
                .create();
        dialog.setView(editText, twentyFourDpInPx, eightDpInPx, twentyFourDpInPx, (int) (scale * 5));
        dialog.show();

        // The listener is attached after show(), because getButton returns the button only once
        // the dialog is showing. Replacing the default listener keeps the dialog open when the
        // input is invalid.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String text = editText.getText().toString();
            if (isValidPageNumber(text)) {
                dialog.dismiss();
                // The user types a one-based page, and jumpTo takes a zero-based index: input 7
                // goes to index 6, with animation.
                pdfView.jumpTo(Integer.parseInt(text) - 1, true);
            } else {
                editText.setError("invalid_page_number");
            }
        });
    }

    /**
     * Accepts only digits in the range 1 to the PDF's page count; with no document loaded the
     * count is 0, so every input is rejected. A digit string too large for an int throws inside
     * the try block and returns false.
     */
    public boolean isValidPageNumber(String text) {
        if (TextUtils.isEmpty(text) || !TextUtils.isDigitsOnly(text)) {
            return false;
        }
        int pageCount = pdfView.getPageCount();
        try {
            int number = Integer.valueOf(text);
            if (number > 0 && number <= pageCount) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sends plain text with a store link built from the package name, with no chooser, so the
     * system picks or asks for the target app.
     */
    public void shareAppLink(){
        final String appPackageName = requireActivity().getApplicationContext().getPackageName();
        String link = "33 Varsh NEET-AIPMT Chapter-wise Solved Papers Bhotik Vigyan(भौतिक विज्ञान): https://play.google.com/store/apps/details?id="+appPackageName;
        Intent sendIntent = new Intent();

        sendIntent.setAction(Intent.ACTION_SEND);

        sendIntent.putExtra(Intent.EXTRA_TEXT, link);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Tries the market: scheme first. If no app handles it, the same details page is opened over
     * http instead.
     */
    public void rating() {
        String appPackageName = requireActivity().getPackageName();
        Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
        // These flags open the store outside this app's back stack, so pressing back from the
        // store does not return into it as a pushed screen.
        rate.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(rate);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Checks only the write permission, and asks for both read and write under
     * REQUEST_EXTERNAL_STORAGE when write is not granted. The request returns at once, and the
     * user answers in a system dialog.
     */
    public static void verifyStoragePermission(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSION_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }
}
