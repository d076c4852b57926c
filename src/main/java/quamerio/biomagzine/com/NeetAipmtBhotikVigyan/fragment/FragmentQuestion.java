/*
 * Shows one chapter's document inside a tab and lets the user bookmark, annotate, share and
 * navigate it. The "Type" argument picks the source: a bundled asset or a streamed link rendered
 * by the PDF viewer, or a web page in a WebView. The fields filled from the arguments, together
 * with currentPage, drive three things: the toolbar's "page/count" title, the bookmark lookup, and
 * the state written to shared preferences when back is pressed. A drawing layer with a sliding
 * tool panel can be laid over the page, and the whole layout can be saved as a PNG and handed to a
 * share sheet. Database and network work runs on AppExecutors' disk executor, and results are
 * posted back through its main-thread executor.
 */
package quamerio.biomagzine.com.NeetAipmtBhotikVigyan.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
import android.widget.Button;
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
import java.util.Objects;

import static android.content.Context.MODE_PRIVATE;

public class FragmentQuestion extends Fragment {

    public static String path = "Android/data/1StepEdu/";
    WebView webView;
    String type;
    String title;
    private String pdfName;
    private String subTitle;
    String chapter;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    /**
     * Zero-based page index as the viewer reports it. It is stored, bookmarked and looked up as
     * currentPage + 1, so viewer page 0 becomes page 1 everywhere outside the viewer.
     */
    int currentPage = 1;
    private ProgressBar progressBar;

    private MenuItem itemToHide;
    private MenuItem itemToShow;
    private View view1;
    private boolean isMenuVisible;
    private String ansPdf;
    MenuItem bookMark;
    String firstpdftitle;
    String seconpdftitle;
    private String mainCat;

    public FragmentQuestion() {
    }

    ConstraintLayout layout;
    DrawView drawView;
    ConstraintLayout drawTools;
    ImageView drawUndo, drawRedo, drawEraser, drawWidth, drawColor, drawOpacity;
    SeekBar seekBarOpacity, seekBarWidth;
    CircleView circleViewOpacity, circleViewWidth;
    ImageView colorBlack, colorRed, colorYellow, colorGreen, colorBlue, colorPink, colorBrown;
    LinearLayout colorDrawPalette;
    MaterialTextView drawText;
    /**
     * Both storage permissions are requested together by verifyStoragePermission, but only the
     * write permission is checked to decide whether to ask.
     */
    private static final String[] PERMISSION_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Request code passed with the storage permission request, so a permission result can be
     * matched to this request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_questions, container, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);
        layout = view.findViewById(R.id.constraint);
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
        // The banner loads at once and is set visible inside onAdLoaded, so it shows only after an
        // ad has actually arrived.
        AdView adView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        // Asked as soon as the view exists, because takeScreenshot later writes into a folder on
        // external storage.
        verifyStoragePermission(requireActivity());
        // Default layout for the two PDF types; the weblink branch of init reverses these three
        // visibilities.
        webView.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);
        pdfView.setVisibility(View.VISIBLE);

        // Each getString below has a default, so a missing key yields an empty string, but the
        // Bundle itself must have been supplied by the creator of the fragment.
        assert getArguments() != null;

        Bundle extras = getArguments();
        type = extras.getString("Type", "");
        title = extras.getString("title", "");
        pdfName = extras.getString("pdfName", "");
        subTitle = extras.getString("subTitle", "");
        mainCat = extras.getString("mainCat", "");
        ansPdf = extras.getString("answerPdf", "");
        firstpdftitle = extras.getString("firstTabName", "");
        seconpdftitle = extras.getString("secondTabName", "");
        // Arguments carry a one-based page while the viewer wants zero-based. For example,
        // pageNumber 5 gives currentPage 4. A value of 0 leaves currentPage at its initial 1.
        int pageNumber = extras.getInt("pageNumber", 1);

        if (pageNumber != 0) {
            currentPage = pageNumber - 1;
        }

        Log.e("Question", currentPage + "");
        // Runs after every field above is set, since init reads pdfName, title and currentPage to
        // open the document at the right page.
        init();

        // Tapping the label closes the whole drawing layer and clears its strokes, so annotations
        // do not survive closing it.
        drawText.setOnClickListener(v -> {
            if (drawView.getVisibility() == View.VISIBLE) {
                drawView.setVisibility(View.GONE);
                drawText.setVisibility(View.GONE);
                drawTools.setVisibility(View.GONE);
                drawView.clearCanvas();
            }
        });

        // These four calls only attach listeners; nothing is drawn until the draw_over_pdf menu
        // item makes drawView visible.
        setUpDrawTool();
        colorSelector();
        setPaintAlpha();
        setPaintWidth();

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                // Saves enough to reopen this document at the current page, with the page stored
                // one-based. Both "queAns" and "firstTabName" receive firstpdftitle. Each put uses
                // its own editor and apply, so the writes are queued asynchronously.
                SharedPreferences pref = requireActivity().getSharedPreferences("PDF", MODE_PRIVATE);
                pref.edit().putString("Type", type).apply();
                pref.edit().putString("title", title).apply();
                pref.edit().putString("subTitle", subTitle).apply();
                pref.edit().putString("pdfName", pdfName).apply();
                pref.edit().putString("answerPdf", ansPdf).apply();
                pref.edit().putInt("pageNumber", currentPage + 1).apply();
                pref.edit().putString("mainCat", mainCat).apply();
                pref.edit().putString("queAns", firstpdftitle).apply();
                pref.edit().putString("firstTabName", firstpdftitle).apply();
                pref.edit().putString("secondTabName", seconpdftitle).apply();

                // Disabling first and then calling onBackPressed hands the press on to the next
                // handler or to the default behaviour. Without setEnabled(false), the call would
                // land in this same callback again.
                if (isEnabled()) {
                    setEnabled(false);
                    requireActivity().onBackPressed();
                }
            }
        };

        // Tied to the view lifecycle, so the callback is removed when this fragment's view is
        // destroyed and no longer saves state for a screen that is gone.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    /**
     * Set true only in onCreateOptionsMenu. Until then bookMark is still null, so the page-change
     * listeners skip refreshBookmarkMenu, which sets that item's icon.
     */
    boolean flagMenu = false;

    /**
     * Branches on the "Type" argument, compared ignoring case: "assets", "link" or "weblink". Any
     * other value opens nothing. Every branch copies title into chapter and hides the progress bar
     * once content appears.
     */
    private void init() {
        // In this branch pdfName is a path inside the app's assets, opened at currentPage with one
        // page fitted to the view at a time.
        if (Objects.requireNonNull(getArguments()).getString("Type").equalsIgnoreCase("assets")) {
            chapter = title;
            pdfView.fromAsset(pdfName)
                    .scrollHandle(new DefaultScrollHandle(requireContext()))
                    .defaultPage(currentPage)
                    .fitEachPage(true)
                    .onPageChange((page, pageCount) -> {
                        // The viewer reports a zero-based page, so page 3 of 20 is titled "4/20".
                        // The listener also keeps currentPage in step for bookmarking and for the
                        // state saved on back.
                        currentPage = page;
                        progressBar.setVisibility(View.GONE);
                        // Only the shown tab titles the shared toolbar; the other tab loads too.
                        if (isMenuVisible()) {
                            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle((page + 1) + "/" + (pageCount));
                        }
                        // Each page change re-checks whether the new page is bookmarked, but only
                        // once the menu exists.
                        if (flagMenu) {
                            refreshBookmarkMenu();
                        }
                    })
                    .load();

        } else if (Objects.requireNonNull(getArguments()).getString("Type").equalsIgnoreCase("link")) {
            // The connectivity check only hides the spinner and warns; it does not return, so the
            // download below is still attempted.
            if (!InternetConnection.checkConnection(requireContext())) {
                progressBar.setVisibility(View.GONE);
                Snackbar.make(pdfView, "Check your internet connection!", Snackbar.LENGTH_LONG).setAnimationMode(
                        Snackbar.ANIMATION_MODE_SLIDE).show();
            }
            chapter = title;
            // Opening a network stream is blocking, so it runs on the disk executor and never on
            // the main thread.
            AppExecutors.getInstance().diskIO().execute(() -> {
                InputStream in = null;
                try {
                    // In this branch pdfName holds a URL rather than an asset name.
                    URL url = new URL(pdfName);
                    in = url.openStream();
                } catch (IOException e) {
                    // On an IOException the trace is printed and in stays null, and that null is
                    // what reaches the main-thread step.
                    e.printStackTrace();
                }

                // A lambda may capture only effectively final locals, and in is reassigned inside
                // the try, so it is copied first.
                InputStream finalIn = in;

                // The viewer is a view, so building and loading it is posted back to the main
                // thread.
                AppExecutors.getInstance().mainThread().execute(() -> {
                    // The screen may have closed while the stream was opening.
                    if (!isAdded()) {
                        return;
                    }
                    pdfView.fromStream(finalIn)
                            .scrollHandle(new DefaultScrollHandle(requireContext())).defaultPage(currentPage)
                            .onError(throwable -> {
                                progressBar.setVisibility(View.GONE);
                                // Load failures end here: the spinner goes away and a message
                                // replaces the page.
                                Snackbar.make(pdfView, "Could not open the PDF!", Snackbar.LENGTH_LONG).show();
                            })
                            .fitEachPage(true).onPageChange((page, pageCount) -> {
                        currentPage = page;
                        // Only the shown tab titles the shared toolbar; the other tab loads too.
                        if (isMenuVisible()) {
                            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle((page + 1) + "/" + (pageCount));
                        }
                        progressBar.setVisibility(View.GONE);
                        if (flagMenu) {
                            refreshBookmarkMenu();
                        }
                    })
                            .load();

                });
            });

        } else if (Objects.requireNonNull(getArguments()).getString("Type").equalsIgnoreCase("weblink")) {
            if (!InternetConnection.checkConnection(requireContext())) {
                progressBar.setVisibility(View.GONE);
                Snackbar.make(pdfView, "Check your internet connection!", Snackbar.LENGTH_LONG).setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE).show();
            }
            chapter = title;

            // Web content replaces the PDF viewer, and view1 is shown alongside the WebView only
            // in this mode.
            pdfView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);

            // JavaScript and zoom are on, while every form of file-URL access is turned off for
            // the loaded page.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowContentAccess(true);
            webView.getSettings().setAllowFileAccess(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(true);

            // The spinner is hidden when the page finishes rather than at a page change, because
            // the WebView has no pages.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Returning true claims every navigation without loading it, so tapped links
                    // leave the WebView on the first page.
                    return true;
                }
            });
            // In this branch pdfName is the address of the web page.
            webView.loadUrl(pdfName);
            // When the menu already exists the icon is refreshed, although onCreateOptionsMenu
            // hides the bookmark item for this type.
            if (flagMenu) {
                refreshBookmarkMenu();
            }

        }
    }

    /**
     * The hosting container calls this as tabs change; super records the value that
     * isMenuVisible() reports to the page-change listeners, and the field keeps a copy.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        isMenuVisible = visible;

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("Question", "OnResumed");
    }

    /**
     * Builds a full-screen ad from the R.string.fullScreen unit id and shows it from onAdLoaded,
     * so it appears as soon as the request completes.
     */
    public void interstitialAds() {
        mInterstitialAd = new InterstitialAd(requireContext());
        mInterstitialAd.setAdUnitId(getString(R.string.fullScreen));
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Ad has returned - time to show it
                showInterstitial();
            }
        });
    }

    /**
     * Guards against show being called before an ad is ready; nothing happens when none is loaded.
     */
    public void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * The tool panel slides between two translations: 56dp is the closed position and 0 is open.
     * The width, opacity and colour buttons share one rule: open the panel if it is closed; close
     * it if it is open and already showing that button's section; then show that section. While
     * the slide animation runs, the translation matches neither value, so a tap then only switches
     * the section.
     */
    private void setUpDrawTool() {
        // Gives the opacity preview a fixed size, since only its alpha changes with the seek bar,
        // unlike the width preview whose radius follows its bar.
        circleViewOpacity.setCircleRadius(100);
        // Eraser toggles on each click and the icon's selected state mirrors
        // drawView.isEraserOn(); undo, redo, eraser and clear all slide the panel closed.
        drawEraser.setOnClickListener(v -> {
            drawView.toggleEraser();
            drawEraser.setSelected(drawView.isEraserOn());
            toggleDrawTools(drawTools, false);
        });

        // A long press wipes the whole canvas instead of toggling the eraser.
        drawEraser.setOnLongClickListener(v -> {
            drawView.clearCanvas();
            toggleDrawTools(drawTools, false);
            return true;
        });

        // Example: panel open at 0 showing the width bar, a tap slides it to 56dp; open showing
        // the colour palette, a tap leaves it open and swaps in the width bar and circle.
        drawWidth.setOnClickListener(v -> {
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

        drawOpacity.setOnClickListener(v -> {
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

        drawColor.setOnClickListener(v -> {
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

        drawUndo.setOnClickListener(v -> {
            drawView.undo();
            toggleDrawTools(drawTools, false);
        });

        drawRedo.setOnClickListener(v -> {
            drawView.redo();
            toggleDrawTools(drawTools, false);
        });
    }

    /**
     * Converts dp to pixels by scaling with densityDpi over the 160 dpi baseline. At 480 dpi the
     * factor is 3, so 56dp becomes 168 pixels.
     */
    public float dp2px(float dp) {
        return dp * (requireActivity().getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Up slides the panel to 0, showing it fully; down pushes it 56dp lower, the closed position
     * that the tool buttons compare against.
     */
    private void toggleDrawTools(View view, Boolean up) {
        if (up) {
            view.animate().translationY(dp2px(0));
        } else {
            view.animate().translationY(dp2px(56));
        }
    }

    /**
     * Each swatch applies its colour resource to the drawing and to both preview circles, then
     * enlarges itself so the current choice stays marked.
     */
    private void colorSelector() {
        colorBlack.setOnClickListener(v -> {
            int color = ResourcesCompat.getColor(getResources(), R.color.color_black, null);
            drawView.setColor(color);
            circleViewOpacity.setColor(color);
            circleViewWidth.setColor(color);
            scaleColorView(colorBlack);
        });

        colorRed.setOnClickListener(v -> {
            int color = ResourcesCompat.getColor(getResources(), R.color.color_red, null);
            drawView.setColor(color);
            circleViewOpacity.setColor(color);
            circleViewWidth.setColor(color);
            scaleColorView(colorRed);
        });

        colorYellow.setOnClickListener(v -> {
            int color = ResourcesCompat.getColor(getResources(), R.color.color_yellow, null);
            drawView.setColor(color);
            circleViewOpacity.setColor(color);
            circleViewWidth.setColor(color);
            scaleColorView(colorYellow);
        });

        colorGreen.setOnClickListener(v -> {
            int color = ResourcesCompat.getColor(getResources(), R.color.color_green, null);
            drawView.setColor(color);
            circleViewOpacity.setColor(color);
            circleViewWidth.setColor(color);
            scaleColorView(colorGreen);
        });

        colorBlue.setOnClickListener(v -> {
            int color = ResourcesCompat.getColor(getResources(), R.color.color_blue, null);
            drawView.setColor(color);
            circleViewOpacity.setColor(color);
            circleViewWidth.setColor(color);
            scaleColorView(colorBlue);
        });

        colorPink.setOnClickListener(v -> {
            int color = ResourcesCompat.getColor(getResources(), R.color.color_pink, null);
            drawView.setColor(color);
            circleViewOpacity.setColor(color);
            circleViewWidth.setColor(color);
            scaleColorView(colorPink);
        });

        colorBrown.setOnClickListener(v -> {
            int color = ResourcesCompat.getColor(getResources(), R.color.color_brown, null);
            drawView.setColor(color);
            circleViewOpacity.setColor(color);
            circleViewWidth.setColor(color);
            scaleColorView(colorBrown);
        });
    }

    /**
     * Resets all seven swatches to normal size before enlarging the chosen one to 1.5 times, so
     * exactly one swatch is ever enlarged.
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
     * The seek bar's progress is used directly as the stroke width and as the preview circle's
     * radius, so the preview grows with the stroke.
     */
    private void setPaintWidth() {
        seekBarWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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
     * The opacity bar's progress goes unchanged to the drawing and its preview circle.
     */
    private void setPaintAlpha() {
        seekBarOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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
     * Renders the "assets" and "link" documents; it stays hidden for "weblink", so its page count
     * stays 0 there.
     */
    PDFView pdfView;

    /**
     * Both menu files are inflated into one menu. The day and night items are kept so the two can
     * swap visibility when the mode changes.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_main, menu);
        inflater.inflate(R.menu.pdf_menu, menu);
        itemToHide = menu.findItem(R.id.action_nightmode);
        itemToShow = menu.findItem(R.id.action_daymode);

        // Setting flagMenu here, right after bookMark is found, is what lets later page changes
        // refresh its icon.
        bookMark = menu.findItem(R.id.book_mark);
        flagMenu = true;
        // A web page has no page numbers to bookmark, so the item is hidden for that type.
        if (type.equalsIgnoreCase("weblink")) {
            bookMark.setVisible(false);
        } else {
            bookMark.setVisible(true);
        }
        // The menu is built for the shown tab, also when the user switches tabs: it then titles
        // the toolbar with its own page and marks that page's bookmark.
        if (pdfView.getPageCount() > 0) {
            ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle((currentPage + 1) + "/" + pdfView.getPageCount());
            refreshBookmarkMenu();
        }
    }

    /**
     * Looks up a bookmark for the one-based page together with subTitle, pdfName, ansPdf and
     * firstpdftitle. The query runs on the disk executor and the icon is set on the main thread.
     */
    private void refreshBookmarkMenu() {

        AppExecutors.getInstance().diskIO().execute(() -> {
            BookMarked bookMarked = PdfDatabase.getInstance(requireContext()).getBookMarkedDao()
                    .getSingleBookMarked(currentPage + 1, subTitle, pdfName, ansPdf, firstpdftitle);

            AppExecutors.getInstance().mainThread().execute(() -> {
                // A row counts as bookmarked only when it exists and has a positive id; otherwise
                // the outline icon is shown.
                if (bookMarked != null && bookMarked.getId() > 0) {
                    bookMark.setIcon(R.drawable.ic_baseline_bookmark);
                } else {
                    bookMark.setIcon(R.drawable.ic_baseline_bookmark_border);
                }
            });

        });

    }

    /**
     * Two separate chains run in turn. Home, bookmark and draw are matched first and then fall
     * through the second chain unmatched. Feedback alone returns true early; every other path ends
     * in the super call.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Closes the whole host activity rather than popping this fragment, so the back callback's
        // saved state is not written on this path.
        if (item.getItemId() == android.R.id.home) {
            requireActivity().finish();

        } else if (item.getItemId() == R.id.book_mark) {
            // Toggles the bookmark for the current page on the disk executor. It builds a full row
            // from the fields, then deletes a matching row or inserts the new one.
            AppExecutors.getInstance().diskIO().execute(() -> {
                PdfDatabase pdfDatabase = PdfDatabase.getInstance(requireContext());
                BookMarked bookMarked = new BookMarked();
                bookMarked.setType(type);
                bookMarked.setChapter(subTitle);
                bookMarked.setTitle(title);
                bookMarked.setPdfName(pdfName);
                bookMarked.setPageNumber(currentPage + 1);
                bookMarked.setMainCat(mainCat);
                bookMarked.setAnswerPdf(ansPdf);
                bookMarked.setFirstPdfTitle(firstpdftitle);
                bookMarked.setSecondPdfTitle(seconpdftitle);
                bookMarked.setQueAns(firstpdftitle);

                // Uses the same five-part key as refreshBookmarkMenu, so the toggle and the icon
                // agree on which row belongs to this page.
                BookMarked existing = pdfDatabase.getBookMarkedDao().getSingleBookMarked(currentPage + 1, subTitle, pdfName, ansPdf, firstpdftitle);

                // Deletion also needs the stored type and title to equal the current ones. A row
                // found by the key but differing there leads to a second insert rather than a
                // removal.
                if (existing != null && existing.getType().equals(type) && existing.getTitle().equals(title)) {
                    //delete
                    pdfDatabase.getBookMarkedDao().deleteBookMark(existing);
                    AppExecutors.getInstance().mainThread().execute(() ->
                            Snackbar.make(pdfView, "You have deleted bookmarked for this page!", Snackbar.LENGTH_SHORT).setAnimationMode(Snackbar.ANIMATION_MODE_FADE).show());
                } else {
                    //insert
                    pdfDatabase.getBookMarkedDao().insertBookMark(bookMarked);
                    AppExecutors.getInstance().mainThread().execute(() ->
                            Snackbar.make(pdfView, "Page Bookmarked!", Snackbar.LENGTH_SHORT).setAnimationMode(Snackbar.ANIMATION_MODE_FADE).show());
                }
            });
            // Queues an icon refresh right after the toggle task has been queued, so the icon is
            // updated again once its own lookup runs.
            refreshBookmarkMenu();
        } else if (item.getItemId() == R.id.draw_over_pdf) {
            // Opening the drawing layer shows the canvas, its close label and the tool panel at
            // once; closing goes through drawText's click listener.
            drawView.setDrawingCacheEnabled(true);
            drawText.setVisibility(View.VISIBLE);
            drawView.setVisibility(View.VISIBLE);
            drawTools.setVisibility(View.VISIBLE);
        }

        // Day and night swap which of the two items is visible and switch the PDF viewer's
        // colours, so the menu always offers the mode that is not active.
        if (item.getItemId() == R.id.action_daymode) {
            itemToShow.setVisible(false);
            itemToHide.setVisible(true);
            pdfView.setNightMode(false);
        } else if (item.getItemId() == R.id.action_feedback) {
            feedbackme();
            return true;
        } else if (item.getItemId() == R.id.action_nightmode) {
            itemToShow.setVisible(true);
            itemToHide.setVisible(false);
            pdfView.setNightMode(true);
        } else if (item.getItemId() == R.id.action_rate) {
            rating();
        } else if (item.getItemId() == R.id.action_share) {
            shareAppLink();
        } else if (item.getItemId() == R.id.action_search) {
            jumpToPageOfPdf();
        } else if (item.getItemId() == R.id.action_sharepic) {
            // Only the tool panel is hidden before capture; any strokes on the canvas stay in the
            // picture.
            if (drawTools.getVisibility() == View.VISIBLE) {
                drawTools.setVisibility(View.GONE);
            }
            // The millisecond timestamp plus the date suffix added inside takeScreenshot keeps
            // file names distinct from one capture to the next.
            takeScreenshot(layout, "1Step" + System.currentTimeMillis());
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens a chooser of mail apps with the address, subject and body already filled in. The
     * mailto: data limits the chooser to apps that can send mail.
     */
    public void feedbackme() {

        Intent Email = new Intent(Intent.ACTION_SENDTO);
        Email.setData(Uri.parse("mailto:"));
        Email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        Email.putExtra(Intent.EXTRA_SUBJECT, "quamerio.biomagzine.com.NeetAipmtBhotikVigyan");
        Email.putExtra(Intent.EXTRA_TEXT, "Tell us how to improve this app or anything that you want to share with us.");
        startActivity(Intent.createChooser(Email, "Send Email Using..."));

    }

    /**
     * Copies the view's drawing cache into a new bitmap, writes it as a PNG in a folder on
     * external storage, then passes the file on for sharing. The folder is created on first use.
     */
    public void takeScreenshot(View v, String filename) {
        // The "hh" pattern gives a 12-hour clock. The formatted time becomes part of the file
        // name.
        CharSequence now = DateFormat.format("yyyy-MM-dd_hh:mm:ss", new Date());

        try {
            // create bitmap screen capture
            String dirpath = Environment.getExternalStorageDirectory().toString() + "/1stepedu";
            File dir = new File(dirpath);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            String path = dirpath + "/" + filename + "-" + now + ".png";

            // createBitmap copies the cached image, so the copy remains usable after the cache is
            // switched off on the next line.
            v.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
            v.setDrawingCacheEnabled(false);

            File imageFile = new File(path);

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // PNG is lossless, so this quality value does not change the output.
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream);
            outputStream.flush();
            outputStream.close();

            openScreenshot(imageFile);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("IOException", e.toString());
            // Any write failure ends here with a message, and openScreenshot is not reached.
            Toast.makeText(requireContext(), "Screenshot could not be saved.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shares the saved image through a chooser using a file Uri. The subject and text extras are
     * left empty so only the image carries content.
     */
    public void openScreenshot(File imageFile) {
        Toast.makeText(requireContext(), "Screenshot captured. Now you can share the screenshot.", Toast.LENGTH_LONG).show();
        // an empty VM policy lets a file:// Uri be handed to other apps
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Uri uri = Uri.fromFile(imageFile);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // When no app can receive the image, the exception is caught and nothing further happens.
        try {
            startActivity(Intent.createChooser(shareIntent, "Share image to.."));
        } catch (android.content.ActivityNotFoundException ex) {

        }
    }

    /**
     * Builds the dialog with an input field padded 24, 8, 24 and 5 dp, converted with the screen
     * density.
     */
    public void jumpToPageOfPdf() {

        float dpToPixel = getResources().getDisplayMetrics().density;

        EditText pageNT = new EditText(requireContext());
        pageNT.setHint("Enter Page Number");
        // The phone keypad offers more than digits, which is why isValidPageNumber still checks
        // the text.
        pageNT.setInputType(InputType.TYPE_CLASS_PHONE);

        AlertDialog.Builder alert = new AlertDialog.Builder(requireContext());
        alert.setTitle("Jump To Page").setPositiveButton("ok", null).setNegativeButton("cancel", null);
        final AlertDialog dialog = alert.create();
        dialog.setView(pageNT, (int) (24 * dpToPixel), (int) (8 * dpToPixel), (int) (24 * dpToPixel), (int) (5 * dpToPixel));
        dialog.show();
        // The button exists only after show(). Replacing its listener stops the default dismiss,
        // so an invalid entry keeps the dialog open and shows an error on the field.
        final Button okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        okButton.setOnClickListener(v -> {
            String pageN = pageNT.getText().toString();
            if (isValidPageNumber(pageN)) {
                dialog.dismiss();
                // The user types a one-based page and the viewer wants zero-based. Entering 7
                // jumps to index 6, with animation.
                pdfView.jumpTo(Integer.parseInt(pageN) - 1, true);
            } else {
                pageNT.setError("invalid_page_number");
            }
        });
    }

    /**
     * Accepts a non-empty, digits-only string from 1 up to the current page count. With 10 pages,
     * "10" passes while "0" and "11" fail. With no PDF loaded the count is 0, so every entry
     * fails.
     */
    public boolean isValidPageNumber(String pageNo) {
        if ((!TextUtils.isEmpty(pageNo)) && TextUtils.isDigitsOnly(pageNo)) {
            int uptoPageNumber = pdfView.getPageCount();
            try {
                // A digit string too long for an int throws NumberFormatException, which the catch
                // turns into false.
                int intPageNumber = Integer.valueOf(pageNo);

                return ((intPageNumber > 0) && (intPageNumber <= uptoPageNumber));
            } catch (Exception e) {
                e.printStackTrace();

                return false;
            }
        }
        return false;
    }

    /**
     * Shares a plain-text message with the store link for this app's package name. It goes
     * straight to startActivity without a chooser.
     */
    public void shareAppLink() {
        String appPackageName = requireActivity().getApplicationContext().getPackageName();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "33 Varsh NEET-AIPMT Chapter-wise Solved Papers Bhotik Vigyan(भौतिक विज्ञान): " + "https://play.google.com/store/apps/details?id=" + appPackageName);
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
    }

    /**
     * First tries the store app's market: URI. If no app can handle it, the
     * ActivityNotFoundException leads to the same page in a browser.
     */
    public void rating() {
        String appPackageName = requireActivity().getPackageName();
        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
        rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(rateIntent);
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Static, so the activity is passed in. It asks for both storage permissions under
     * REQUEST_EXTERNAL_STORAGE only when write access is not already granted.
     */
    public static void verifyStoragePermission(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    PERMISSION_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

}
