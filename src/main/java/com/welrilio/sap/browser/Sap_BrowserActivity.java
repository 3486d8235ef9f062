/*
 * Runs a tabbed web browser: every tab is a Sap_WebView kept in mWebViews, and only mCurrent sits
 * in the page area. onCreate attaches the more-page fragment, wires the find field to the current
 * tab and opens the first tab. The public methods act on mCurrent or start other screens. Pages
 * leave through pageIntent, which opens Sap_MainActivity with search_state "Y" so the new browser
 * loads that URL first; history, bookmarks, shortcuts and the incognito switches all use it.
 */
package com.welrilio.sap.browser;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.FragmentActivity;

import com.welrilio.sap.R;
import com.welrilio.sap.browser.utils.Sap_WebView;
import com.welrilio.sap.utils.Sap_Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The browser: its tabs, the "more" layer (Sap_BrowserMorePage1) and that page's actions. Starts
 * on "search_keyword" when "search_state" is "Y", else on the home page; "incognito" records no
 * history.
 */
public class Sap_BrowserActivity extends FragmentActivity {

    /**
     * Tabs in opening order; this class only adds to it, so positions stay stable for
     * openPageInfo's index.
     */
    private final List<Sap_WebView> mWebViews = new ArrayList<Sap_WebView>();
    /**
     * The shown tab; never null after onCreate, since onCreate always opens one.
     */
    private Sap_WebView mCurrent;
    private ViewGroup mPages;
    private View mLayerMore;
    private Sap_BrowserMorePage1 mMorePage;
    private EditText mFindEdit;
    private boolean mIncognito;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_sap_browser_main);
        mIncognito = getIntent().getBooleanExtra("incognito", false);
        mPages = findViewById(R.id.main_layout);
        mLayerMore = findViewById(R.id.layer_more);
        mFindEdit = findViewById(R.id.web_page_search_edit);

        mMorePage = new Sap_BrowserMorePage1();
        // commitNow attaches the fragment synchronously, so it exists before any click can reach
        // controllLayerMore and its setTabCount.
        getSupportFragmentManager().beginTransaction().add(R.id.layer_more, mMorePage).commitNow();
        findViewById(R.id.btn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                controllLayerMore(true);
            }
        });
        mFindEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field clears the highlights; any other text starts a new asynchronous
                // search in the current tab.
                if (s.length() == 0) {
                    mCurrent.clearMatches();
                } else {
                    mCurrent.findAllAsync(s.toString());
                }
            }
        });

        Intent intent = getIntent();
        // With search_state exactly "Y" the first tab loads search_keyword as given; any other
        // value, or none, loads the home page from settings.
        openTab("Y".equals(intent.getStringExtra("search_state"))
                ? intent.getStringExtra("search_keyword") : Sap_Func.getBrowserSettingObject(this).getHome());
    }

    private void openTab(String url) {
        Sap_WebView webView = new Sap_WebView(this, mIncognito);
        mWebViews.add(webView);
        showTab(webView);
        webView.loadUrl(url);
    }

    private void showTab(Sap_WebView webView) {
        // The previous tab leaves the layout but stays in mWebViews with its page loaded, so it
        // can be shown again.
        mPages.removeAllViews();
        mPages.addView(webView);
        mCurrent = webView;
    }

    public boolean isIncognito() {
        return mIncognito;
    }

    public List<Sap_WebView> getWebViews() {
        return mWebViews;
    }

    public void controllLayerMore(boolean show) {
        mLayerMore.setVisibility(show ? View.VISIBLE : View.GONE);
        // Refreshed each time the layer opens, as tabs may have been opened in between.
        if (show) mMorePage.setTabCount(mWebViews.size());
    }

    /** The open tabs to switch to, and a new tab on the home page. */
    public void openPageInfo() {
        // One row per tab, labelled by its current URL, plus a last row for a new tab: with two
        // tabs, rows 0 and 1 switch and row 2 opens the home page.
        String[] items = new String[mWebViews.size() + 1];
        for (int i = 0; i < mWebViews.size(); i++) items[i] = mWebViews.get(i).getUrl();
        items[mWebViews.size()] = getString(R.string.new_tab);
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which < mWebViews.size()) {
                    showTab(mWebViews.get(which));
                } else {
                    openTab(Sap_Func.getBrowserSettingObject(Sap_BrowserActivity.this).getHome());
                }
            }
        }).show();
    }

    /** Pins a shortcut that opens the current page in Sap_MainActivity. */
    public void addHomeScreen() {
        String url = mCurrent.getUrl();
        String title = mCurrent.getTitle();
        // The URL is the shortcut id, so pinning the same page again reuses that id; the label
        // falls back to the URL when the page has no title.
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(this, url)
                .setShortLabel(title == null || title.isEmpty() ? url : title)
                .setIcon(IconCompat.createWithResource(this, R.drawable.bottom_menu_default_icon13))
                .setIntent(pageIntent(this, url).setAction(Intent.ACTION_VIEW))
                .build();
        ShortcutManagerCompat.requestPinShortcut(this, shortcut, null);
    }

    public void openHistoryBookmarks(String section) {
        startActivity(new Intent(this, Sap_HistoryBookmarksActivity.class).putExtra("section", section));
    }

    public void openDownload() {
        startActivity(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS));
    }

    /** Saves the current page as a PNG in the app's pictures dir and shows where. */
    public void openCapture() {
        // The page area, which shows only the current tab.
        Bitmap bitmap = Bitmap.createBitmap(mPages.getWidth(), mPages.getHeight(), Bitmap.Config.ARGB_8888);
        mPages.draw(new Canvas(bitmap));
        // The millisecond time in the name keeps captures from overwriting each other; the
        // app-specific pictures dir needs no storage permission.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "capture_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(this, file.getPath(), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            // A failed write is shown in the toast instead of being thrown.
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    public void shareContent() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, mCurrent.getUrl());
        startActivity(Intent.createChooser(send, null));
    }

    /** Shows the find field; what it holds is searched in the page as it changes. */
    public void findInPage() {
        mFindEdit.setVisibility(View.VISIBLE);
        mFindEdit.requestFocus();
    }

    public void landingIncognitoActivity() {
        // Opens the current URL in a new incognito browser and keeps this one;
        // landingNormalActivity below opens a normal one and finishes this.
        startActivity(pageIntent(this, mCurrent.getUrl()).putExtra("incognito", true));
    }

    public void landingNormalActivity() {
        startActivity(pageIntent(this, mCurrent.getUrl()));
        finish();
    }

    /** Opens url in the browser. */
    static Intent pageIntent(Context context, String url) {
        // Always targets Sap_MainActivity, whatever subclass calls it; package-private so
        // Sap_HistoryBookmarksActivity can use it.
        return new Intent(context, Sap_MainActivity.class).putExtra("search_state", "Y").putExtra("search_keyword", url);
    }

    @Override
    public void onBackPressed() {
        // Back closes the more layer first, then steps back in the current tab's history, and only
        // then leaves the activity.
        if (mLayerMore.getVisibility() == View.VISIBLE) {
            controllLayerMore(false);
        } else if (mCurrent.canGoBack()) {
            mCurrent.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
