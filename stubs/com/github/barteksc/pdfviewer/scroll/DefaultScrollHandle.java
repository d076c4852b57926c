/*
 * Stand-in for the PDF viewer library, whose served build draws through pdfium libraries built
 * for Android devices. Here the document is read with Apache PDFBox: its pages are counted and
 * paged, not drawn. Only the members that the app calls.
 */
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

/** The page scroll handle; with no drawn pages there is nothing for it to show. */
public class DefaultScrollHandle {

    public DefaultScrollHandle(Context context) {
    }
}
