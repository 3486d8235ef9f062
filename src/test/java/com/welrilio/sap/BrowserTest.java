/*
 * Drives the browser through Robolectric. It opens Sap_MainActivity with a page URL, opens the
 * more layer and presses its items, then checks the intents, dialogs, pinned shortcuts, files,
 * history and WebView calls that result. Items are pressed with touch events dispatched through
 * the window, because the layer reacts to down, cancel and up rather than to performClick.
 * FindShadow stands in for WebView's find calls, so the test can read what a page search asked
 * for. Several checks depend on order: a release closes the layer, so each later tap reopens it
 * first.
 */
package com.welrilio.sap;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welrilio.sap.browser.Sap_BrowserActivity;
import com.welrilio.sap.browser.Sap_HistoryBookmarksActivity;
import com.welrilio.sap.browser.Sap_MainActivity;
import com.welrilio.sap.utils.Sap_Func;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/**
 * Registering FindShadow here makes every WebView created in these tests use it.
 */
@Config(shadows = BrowserTest.FindShadow.class)
public class BrowserTest extends SapTestBase {

    private static final String PAGE = "https://example.org/page";

    /** Records what the browser searches in the page. */
    @Implements(WebView.class)
    public static class FindShadow extends ShadowWebView {
        /**
         * Static, so it is shared by every WebView and carries over between tests; findAllAsync
         * sets it and clearMatches resets it to null.
         */
        static String searched;

        @Implementation
        protected void findAllAsync(String find) {
            searched = find;
        }

        @Implementation
        protected void clearMatches() {
            searched = null;
        }
    }

    /**
     * setup() runs create, start and resume, so the activity lays out and loads its first page
     * before it is returned. The result is assigned to Sap_BrowserActivity, so Sap_MainActivity
     * must extend it.
     */
    static Sap_BrowserActivity open(Intent intent) {
        return Robolectric.buildActivity(Sap_MainActivity.class, intent).setup().get();
    }

    static Sap_BrowserActivity open(String url) {
        // "search_state" set to "Y" with a URL in "search_keyword" makes the browser load that URL
        // in tab 0, as the tests check.
        return open(new Intent().putExtra("search_state", "Y").putExtra("search_keyword", url));
    }

    static String loaded(Sap_BrowserActivity browser, int tab) {
        // Reads the last URL passed to loadUrl on that tab's WebView, with tabs indexed in the
        // browser's list from 0.
        return shadowOf(browser.getWebViews().get(tab)).getLastLoadedUrl();
    }

    /** A finger on the item: the events reach it through the window. */
    private static void touch(Activity activity, int item, int... actions) {
        // Idling first runs pending layout, so the item has a real position in the window.
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.findViewById(item);
        int[] at = new int[2];
        // getLocationInWindow gives the item's top-left corner; adding 2 to x and y puts the touch
        // just inside it. Every event uses down time 0, event time 0 and meta state 0.
        view.getLocationInWindow(at);
        for (int action : actions) {
            // Dispatching through the activity makes the framework hit-test the view tree, as it
            // does for a finger, instead of calling the item directly.
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 2, at[1] + 2, 0));
        }
    }

    /** Opens the more layer and presses and releases the item. */
    private static void tap(Activity browser, int item) {
        // The layer must be visible before its items can receive the touch.
        browser.findViewById(R.id.btn_more).performClick();
        touch(browser, item, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
    }

    private int color(TextView text) {
        return text.getCurrentTextColor();
    }

    @Test
    public void pressHighlightsAndReleaseClosesTheLayerAndShares() {
        Sap_BrowserActivity browser = open(PAGE);
        // The URL from the intent loads in the first tab.
        assertEquals(PAGE, loaded(browser, 0));
        View layer = browser.findViewById(R.id.layer_more);
        assertEquals(View.GONE, layer.getVisibility());
        browser.findViewById(R.id.btn_more).performClick();
        assertEquals(View.VISIBLE, layer.getVisibility());
        // When the layer opens, the tab count reads "1" for the single page.
        assertEquals("1", ((TextView) browser.findViewById(R.id.tv_tab_count)).getText().toString());

        TextView label = browser.findViewById(R.id.tv_share);
        // A down event alone highlights the label in the selected colour but runs nothing.
        touch(browser, R.id.lay_share, MotionEvent.ACTION_DOWN);
        assertEquals(app.getColor(R.color.sap_web_more_icon_sel_txt), color(label));
        // A cancel restores the normal colour, keeps the layer open and starts no activity.
        touch(browser, R.id.lay_share, MotionEvent.ACTION_CANCEL);
        assertEquals(app.getColor(R.color.sap_web_more_icon_txt), color(label));
        assertEquals(View.VISIBLE, layer.getVisibility());
        assertNull("a cancelled press runs nothing", nextActivity());

        // A full down and up runs the item: the colour resets, the layer closes, and a share
        // chooser starts whose inner intent carries the page URL as EXTRA_TEXT.
        touch(browser, R.id.lay_share, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        assertEquals(app.getColor(R.color.sap_web_more_icon_txt), color(label));
        assertEquals(View.GONE, layer.getVisibility());
        Intent chooser = nextActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(PAGE, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        // tap reopens the layer, since the release above closed it; download opens the system list
        // of downloads.
        tap(browser, R.id.lay_download);
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, nextActivity().getAction());
    }

    @Test
    public void backClosesTheLayerThenGoesBackThenFinishes() {
        Sap_BrowserActivity browser = open(PAGE);
        browser.findViewById(R.id.btn_more).performClick();
        // The first back press only closes the open layer.
        browser.onBackPressed();
        assertEquals(View.GONE, browser.findViewById(R.id.layer_more).getVisibility());
        shadowOf(browser.getWebViews().get(0)).setCanGoBack(true);
        // With history, back calls goBack on the WebView once and does not finish the activity.
        browser.onBackPressed();
        assertEquals(1, shadowOf(browser.getWebViews().get(0)).getGoBackInvocations());
        assertFalse(browser.isFinishing());
        shadowOf(browser.getWebViews().get(0)).setCanGoBack(false);
        // With no history, back finishes the activity.
        browser.onBackPressed();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void tabsListThePagesAndOpenANewOneOnTheHomePage() {
        Sap_BrowserActivity browser = open(PAGE);
        tap(browser, R.id.lay_tab);
        // The tab item shows a dialog listing each open page's URL, followed by a new-tab entry.
        ShadowAlertDialog list = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(PAGE, list.getItems()[0].toString());
        assertEquals(app.getString(R.string.new_tab), list.getItems()[1].toString());
        // With one page open the new-tab entry is item 1; choosing it adds a second WebView that
        // loads the default home string.
        list.clickOnItem(1);
        assertEquals(2, browser.getWebViews().size());
        assertEquals(app.getString(R.string.sap_home_default), loaded(browser, 1));
        browser.findViewById(R.id.btn_more).performClick();
        // After the layer is reopened, the count reads "2".
        assertEquals("2", ((TextView) browser.findViewById(R.id.tv_tab_count)).getText().toString());
    }

    @Test
    public void addToHomePinsAShortcutToThePage() {
        // Add to home pins exactly one shortcut, whose intent reopens Sap_MainActivity with the
        // page as search_keyword.
        tap(open(PAGE), R.id.lay_add_home);
        List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        Intent intent = pinned.get(0).getIntent();
        assertEquals(Sap_MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(PAGE, intent.getStringExtra("search_keyword"));
    }

    @Test
    public void bookmarksOpenOnTheirListAndATapOpensThePage() {
        Sap_BrowserActivity browser = open(PAGE);
        // Calling onPageFinished by hand stands in for a finished load and records the page in
        // history.
        shadowOf(browser.getWebViews().get(0)).getWebViewClient().onPageFinished(browser.getWebViews().get(0), PAGE);
        // Without a section extra, the history activity lists history, with the page as entry 0.
        Sap_HistoryBookmarksActivity history = Robolectric.buildActivity(Sap_HistoryBookmarksActivity.class).setup().get();
        ListView list = history.findViewById(R.id.list_lay1);
        assertEquals(PAGE, ((Map<?, ?>) list.getAdapter().getItem(0)).get("url"));
        // The long press on the history entry comes before the bookmark check; the bookmarks list
        // opened afterwards holds one entry.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);

        tap(browser, R.id.lay_bookmark);
        Intent opened = nextActivity();
        // The bookmark item starts the history activity on its "Bookmarks" section.
        assertEquals("Bookmarks", opened.getStringExtra("section"));
        history = Robolectric.buildActivity(Sap_HistoryBookmarksActivity.class, opened).setup().get();
        list = history.findViewById(R.id.list_lay1);
        assertEquals(1, list.getAdapter().getCount());
        // Tapping the bookmark starts Sap_MainActivity, and opening that intent loads the page.
        shadowOf(list).performItemClick(0);
        Intent page = nextActivity();
        assertEquals(Sap_MainActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(PAGE, open(page).getWebViews().get(0).getUrl());
    }

    @Test
    public void captureWritesAPngAndShowsItsPath() throws Exception {
        tap(open(PAGE), R.id.lay_capture);
        // The capture toast's text is the path of the written file.
        File png = new File(ShadowToast.getTextOfLatestToast());
        byte[] head = Files.readAllBytes(png.toPath());
        // A PNG file starts with one byte and then the ASCII letters "PNG", so bytes 1 to 3 read
        // "PNG".
        assertEquals("PNG", new String(head, 1, 3, "US-ASCII"));
    }

    @Test
    public void findInPageSearchesTheFieldsTextAndAnEmptyFieldClears() {
        Sap_BrowserActivity browser = open(PAGE);
        // The page-search item shows the search field.
        tap(browser, R.id.lay_pagesearch);
        EditText field = browser.findViewById(R.id.web_page_search_edit);
        assertEquals(View.VISIBLE, field.getVisibility());
        // Each text change searches at once through findAllAsync, and an empty field calls
        // clearMatches, which resets searched to null.
        field.setText("needle");
        assertEquals("needle", FindShadow.searched);
        field.setText("");
        assertNull(FindShadow.searched);
    }

    @Test
    public void incognitoOpensThePageUnrecordedAndNormalModeReturns() {
        // The incognito item starts Sap_MainActivity with the "incognito" extra set to true.
        tap(open(PAGE), R.id.lay_Incognito);
        Intent intent = nextActivity();
        assertTrue(intent.getBooleanExtra("incognito", false));
        Sap_BrowserActivity incognito = open(intent);
        assertEquals(PAGE, loaded(incognito, 0));
        // In incognito, the item's label changes to the normal-mode string.
        assertEquals(app.getString(R.string.normal_mode), ((TextView) incognito.findViewById(R.id.tv_incognito)).getText().toString());
        WebView page = incognito.getWebViews().get(0);
        // A page finished in incognito leaves history empty.
        shadowOf(page).getWebViewClient().onPageFinished(page, PAGE);
        assertTrue(Sap_Func.getPages(app, Sap_HistoryBookmarksActivity.HISTORY).isEmpty());

        // Pressing the item again starts normal mode with the current page as the keyword, and
        // finishes the incognito activity.
        tap(incognito, R.id.lay_Incognito);
        Intent normal = nextActivity();
        assertFalse(normal.getBooleanExtra("incognito", false));
        assertEquals(PAGE, normal.getStringExtra("search_keyword"));
        assertTrue(incognito.isFinishing());
    }
}
