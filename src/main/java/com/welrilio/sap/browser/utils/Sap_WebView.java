/*
 * Builds browser tabs whose client puts each finished page at the front of the stored history,
 * titled by the page title or else the URL, unless the tab is incognito.
 */
package com.welrilio.sap.browser.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welrilio.sap.browser.Sap_HistoryBookmarksActivity;
import com.welrilio.sap.utils.Sap_Func;

/** One browser tab: JavaScript on, links open in the tab, finished pages go into the history. */
public class Sap_WebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public Sap_WebView(final Context context, final boolean incognito) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (!incognito) {
                    String title = view.getTitle();
                    // Every finish adds a new entry, so reloading or revisiting a page stores it
                    // again.
                    Sap_Func.addPage(context, Sap_HistoryBookmarksActivity.HISTORY,
                            title == null || title.isEmpty() ? url : title, url);
                }
            }
        });
    }
}
