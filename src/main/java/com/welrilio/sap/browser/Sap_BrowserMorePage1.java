/*
 * A page of the browser's "more" menu that shows eight touchable items, each an icon and a label,
 * and forwards each chosen item to the hosting Sap_BrowserActivity. onCreateView inflates the
 * layout, attaches one shared touch listener to every item container, caches the icon and label
 * views, sets up the incognito item from the activity's current mode and shows the number of open
 * web views. The listener passes the touched view's id to setOverItem on press and to
 * setNormalItem on release or cancel. Only a release runs an item's action, through a small
 * private delegate that calls the activity. The activity can call setTabCount at any time to
 * refresh the count label.
 */
package com.welrilio.sap.browser;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welrilio.sap.R;
import com.welrilio.sap.browser.utils.Sap_WebView;

import java.util.List;

public class Sap_BrowserMorePage1 extends Fragment {
    /**
     * Taken from the container in onCreateView and used only to look up text colors.
     */
    private Context mContext;
    /**
     * Cast from getActivity(), so the host must be a Sap_BrowserActivity or onCreateView throws
     * ClassCastException. Every action and the incognito state come from it.
     */
    private Sap_BrowserActivity browserActivity;

    private TextView tvAddHome;
    private TextView tvBookmark;
    private TextView tvShare;
    private TextView tvPageSearch;
    private TextView tvIncognito;
    private TextView tvTab;
    /**
     * The number shown next to the tab item. It stays null until onCreateView runs, which is why
     * setTabCount checks it.
     */
    private TextView tvTabCount;
    private TextView tvDownload;
    private TextView tvCapture;

    private ImageButton ibAddHome;
    private ImageButton ibBookmark;
    private ImageButton ibShare;
    private ImageButton ibPageSearch;
    private ImageButton ibIncognito;
    private ImageButton ibTab;
    private ImageButton ibDownload;
    private ImageButton ibCapture;

    // Highlights an item on press, restores it on release/cancel; a release also triggers the action
    private View.OnTouchListener viewOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                setOverItem(v.getId());
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                setNormalItem(v.getId(), true);
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                setNormalItem(v.getId(), false);
            }

            // Returning false leaves the event unconsumed, so it still reaches the view's own
            // onTouchEvent.
            return false;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lay_sap_browser_more1, container, false);
        // This needs a non-null container; a fragment created without a parent view would throw
        // here.
        mContext = container.getContext();
        browserActivity = (Sap_BrowserActivity) getActivity();

        // All eight containers share one listener, which tells them apart only by v.getId(). These
        // ids must match the branches in setOverItem and setNormalItem, or touches on an item
        // change nothing.
        view.findViewById(R.id.lay_add_home).setOnTouchListener(viewOnTouchListener);
        view.findViewById(R.id.lay_bookmark).setOnTouchListener(viewOnTouchListener);
        view.findViewById(R.id.lay_share).setOnTouchListener(viewOnTouchListener);
        view.findViewById(R.id.lay_pagesearch).setOnTouchListener(viewOnTouchListener);
        view.findViewById(R.id.lay_Incognito).setOnTouchListener(viewOnTouchListener);
        view.findViewById(R.id.lay_tab).setOnTouchListener(viewOnTouchListener);
        view.findViewById(R.id.lay_capture).setOnTouchListener(viewOnTouchListener);
        view.findViewById(R.id.lay_download).setOnTouchListener(viewOnTouchListener);

        tvAddHome = view.findViewById(R.id.tv_addhome);
        ibAddHome = view.findViewById(R.id.ib_addhome);
        tvBookmark = view.findViewById(R.id.tv_bookmark);
        ibBookmark = view.findViewById(R.id.ib_bookmark);
        tvShare = view.findViewById(R.id.tv_share);
        ibShare = view.findViewById(R.id.ib_share);
        tvPageSearch = view.findViewById(R.id.tv_pagesearch);
        ibPageSearch = view.findViewById(R.id.ib_pagesearch);
        tvIncognito = view.findViewById(R.id.tv_incognito);
        ibIncognito = view.findViewById(R.id.ib_incognito);
        tvDownload = view.findViewById(R.id.tv_download);
        ibDownload = view.findViewById(R.id.ib_download);
        tvTab = view.findViewById(R.id.tv_tab);
        tvTabCount = view.findViewById(R.id.tv_tab_count);
        ibTab = view.findViewById(R.id.ib_tab);
        tvCapture = view.findViewById(R.id.tv_capture);
        ibCapture = view.findViewById(R.id.ib_capture);

        // The item shows the mode the user would switch to. In incognito it shows icon12 with the
        // "normal mode" label, otherwise icon05 with the "incognito" label. setNormalItem and
        // setOverItem repeat the same pairing.
        if(browserActivity.isIncognito()) {
            ibIncognito.setBackgroundResource(R.drawable.bottom_menu_default_icon12);
            tvIncognito.setText(getResources().getString(R.string.normal_mode));
        } else {
            ibIncognito.setBackgroundResource(R.drawable.bottom_menu_default_icon05);
            tvIncognito.setText(getResources().getString(R.string.incognito));
        }

        // If the activity returns null, the count label keeps whatever text the layout gives it.
        List<Sap_WebView> webViews = browserActivity.getWebViews();
        if(webViews != null) {
            setTabCount(webViews.size());
        }
        return view;
    }

    /**
     * Shows the count as plain digits; for example 3 becomes "3". Before onCreateView has run it
     * does nothing.
     */
    public void setTabCount(int tabcount) {
        if(tvTabCount != null) {
            tvTabCount.setText(String.valueOf(tabcount));
        }
    }

    /**
     * Restores an item's default icon and text color. When isClick is true, it first closes the
     * more layer via controllLayerMore(false) and then runs the matching action. The layer closes
     * on every click, even for an id that matches no branch.
     */
    private void setNormalItem(int id, boolean isClick) {
        if(isClick) {
            browserActivity.controllLayerMore(false);
        }

        if(id == R.id.lay_add_home) {
            tvAddHome.setTextColor(mContext.getResources().getColor(R.color.sap_web_more_icon_txt));
            ibAddHome.setBackgroundResource(R.drawable.bottom_menu_default_icon13);

            if(isClick) { openAddHome(); }
        } else if(id == R.id.lay_bookmark) {
            ibBookmark.setBackgroundResource(R.drawable.bottom_menu_default_icon03);
            tvBookmark.setTextColor(mContext.getResources().getColor(R.color.sap_web_more_icon_txt));

            if(isClick) { openBookmarks(); }
        } else if(id == R.id.lay_share) {
            ibShare.setBackgroundResource(R.drawable.bottom_menu_default_icon04);
            tvShare.setTextColor(mContext.getResources().getColor(R.color.sap_web_more_icon_txt));

            if(isClick) { shareContent(); }
        } else if(id == R.id.lay_pagesearch) {
            ibPageSearch.setBackgroundResource(R.drawable.bottom_menu_default_icon09);
            tvPageSearch.setTextColor(mContext.getResources().getColor(R.color.sap_web_more_icon_txt));

            if(isClick) { findInPage(); }
        } else if(id == R.id.lay_Incognito) {
            // The mode is read again here so the released item matches the current mode, not the
            // mode when the page was created.
            if(browserActivity.isIncognito()) {
                ibIncognito.setBackgroundResource(R.drawable.bottom_menu_default_icon12);
                tvIncognito.setText(getResources().getString(R.string.normal_mode));
            } else {
                ibIncognito.setBackgroundResource(R.drawable.bottom_menu_default_icon05);
                tvIncognito.setText(getResources().getString(R.string.incognito));
            }

            tvIncognito.setTextColor(mContext.getResources().getColor(R.color.sap_web_more_icon_txt));

            // The action always goes to the opposite of the current mode: incognito leads to the
            // normal activity, normal leads to the incognito one.
            if(isClick) {
                if (browserActivity.isIncognito()) {
                    landingNormalActivity();
                } else {
                    landingIncognitoActivity();
                }
            }
        } else if(id == R.id.lay_tab) {
            ibTab.setBackgroundResource(R.drawable.bottom_menu_default_icon07);
            tvTab.setTextColor(mContext.getResources().getColor(R.color.sap_web_more_icon_txt));
            // The tab item has two labels, its name and its count, and both are recolored.
            // setOverItem does the same.
            tvTabCount.setTextColor(mContext.getResources().getColor(R.color.sap_web_more_icon_txt));

            if(isClick) { newTab(); }
        } else if(id == R.id.lay_capture) {
            ibCapture.setBackgroundResource(R.drawable.bottom_menu_default_icon08);
            tvCapture.setTextColor(mContext.getResources().getColor(R.color.sap_web_more_icon_txt));

            if(isClick) { openCapture(); }
        } else if(id == R.id.lay_download) {
            ibDownload.setBackgroundResource(R.drawable.bottom_menu_default_icon10);
            tvDownload.setTextColor(mContext.getResources().getColor(R.color.sap_web_more_icon_txt));

            if(isClick) { openDownload(); }
        }
    }

    /**
     * Pressed look only: the "over" icon and the selected text color, with no action and no change
     * to the menu layer. Each branch mirrors a branch in setNormalItem, so a new item needs
     * matching entries in both methods and in onCreateView.
     */
    private void setOverItem(int id) {
        if(id == R.id.lay_add_home) {
            tvAddHome.setTextColor(mContext.getResources().getColor(R.color.sap_web_more_icon_sel_txt));
            ibAddHome.setBackgroundResource(R.drawable.bottom_menu_over_icon13);
        } else if(id == R.id.lay_bookmark) {
            ibBookmark.setBackgroundResource(R.drawable.bottom_menu_over_icon03);
            tvBookmark.setTextColor(mContext.getResources().getColor(R.color.sap_web_more_icon_sel_txt));
        } else if(id == R.id.lay_share) {
            ibShare.setBackgroundResource(R.drawable.bottom_menu_over_icon04);
            tvShare.setTextColor(mContext.getResources().getColor(R.color.sap_web_more_icon_sel_txt));
        } else if(id == R.id.lay_pagesearch) {
            ibPageSearch.setBackgroundResource(R.drawable.bottom_menu_over_icon09);
            tvPageSearch.setTextColor(mContext.getResources().getColor(R.color.sap_web_more_icon_sel_txt));
        } else if(id == R.id.lay_Incognito) {
            // The pressed incognito icon also follows the current mode: over_icon12 in incognito,
            // over_icon05 otherwise.
            if(browserActivity.isIncognito()) {
                ibIncognito.setBackgroundResource(R.drawable.bottom_menu_over_icon12);
                tvIncognito.setText(getResources().getString(R.string.normal_mode));
            } else {
                ibIncognito.setBackgroundResource(R.drawable.bottom_menu_over_icon05);
                tvIncognito.setText(getResources().getString(R.string.incognito));
            }
            tvIncognito.setTextColor(mContext.getResources().getColor(R.color.sap_web_more_icon_sel_txt));
        } else if(id == R.id.lay_tab) {
            ibTab.setBackgroundResource(R.drawable.bottom_menu_over_icon07);
            tvTab.setTextColor(mContext.getResources().getColor(R.color.sap_web_more_icon_sel_txt));
            tvTabCount.setTextColor(mContext.getResources().getColor(R.color.sap_web_more_icon_sel_txt));
        } else if(id == R.id.lay_capture) {
            ibCapture.setBackgroundResource(R.drawable.bottom_menu_over_icon08);
            tvCapture.setTextColor(mContext.getResources().getColor(R.color.sap_web_more_icon_sel_txt));
        } else if(id == R.id.lay_download) {
            ibDownload.setBackgroundResource(R.drawable.bottom_menu_over_icon10);
            tvDownload.setTextColor(mContext.getResources().getColor(R.color.sap_web_more_icon_sel_txt));
        }
    }

    /**
     * The tab item calls openPageInfo on the activity; it does not create a web view itself.
     */
    private void newTab() {
        browserActivity.openPageInfo();
    }

    private void openAddHome() {
        browserActivity.addHomeScreen();
    }

    private void openBookmarks() {
        // The literal "Bookmarks" is the only argument this page passes to the activity's
        // openHistoryBookmarks.
        browserActivity.openHistoryBookmarks("Bookmarks");
    }

    private void openDownload() {
        browserActivity.openDownload();
    }

    private void openCapture() {
        browserActivity.openCapture();
    }

    /**
     * Each delegate below is reached only from a release in setNormalItem, after the more layer
     * has been closed.
     */
    private void shareContent() {
        browserActivity.shareContent();
    }

    private void findInPage() {
        browserActivity.findInPage();
    }

    /**
     * Reached only when the activity is not in incognito mode. landingNormalActivity below is the
     * counterpart for the incognito case.
     */
    private void landingIncognitoActivity() {
        browserActivity.landingIncognitoActivity();
    }

    private void landingNormalActivity() {
        browserActivity.landingNormalActivity();
    }

}
