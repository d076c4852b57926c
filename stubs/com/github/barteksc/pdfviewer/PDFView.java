/*
 * Stand-in for the PDF viewer library, whose served build draws through pdfium libraries built
 * for Android devices. Here the document is read with Apache PDFBox: its pages are counted and
 * paged, not drawn. Only the members that the app calls.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    private int pageCount;
    private int currentPage;
    private OnPageChangeListener onPageChangeListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(() -> getContext().getAssets().open(assetName));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(() -> {
            if (stream == null) {
                throw new IOException("No stream to read the document from");
            }
            return stream;
        });
    }

    public int getPageCount() {
        return pageCount;
    }

    /** Makes a page in range current and reports it; a page out of range is ignored. */
    public void jumpTo(int page, boolean withAnimation) {
        if (page >= 0 && page < pageCount) {
            currentPage = page;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(currentPage, pageCount);
            }
        }
    }

    /** Night mode shows the page dark. */
    public void setNightMode(boolean nightMode) {
        setBackgroundColor(nightMode ? Color.BLACK : Color.WHITE);
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    public class Configurator {
        private final Source source;
        private int defaultPage;
        private OnPageChangeListener pageChangeListener;
        private OnErrorListener errorListener;

        private Configurator(Source source) {
            this.source = source;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator fitEachPage(boolean fitEachPage) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.pageChangeListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        /**
         * Reads the document and counts its pages; as the library does once it has decoded the
         * document, it then reports the default page, or the error, on the main thread.
         */
        public void load() {
            int pages;
            try (InputStream in = source.open(); PDDocument document = PDDocument.load(in)) {
                pages = document.getNumberOfPages();
            } catch (IOException e) {
                post(() -> {
                    if (errorListener != null) {
                        errorListener.onError(e);
                    } else {
                        Log.e("PDFView", "load failed", e);
                    }
                });
                return;
            }
            post(() -> {
                pageCount = pages;
                currentPage = Math.max(0, Math.min(defaultPage, pages - 1));
                onPageChangeListener = pageChangeListener;
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageChanged(currentPage, pageCount);
                }
            });
        }
    }
}
