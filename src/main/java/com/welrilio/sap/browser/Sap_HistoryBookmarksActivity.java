/*
 * Lists either the history or the bookmarks in one ListView, switching through two tab labels.
 * showSection reloads the chosen list from Sap_Func into mPages, builds a new adapter on it and
 * recolors the labels. The click handlers index mPages by row position, which matches because the
 * adapter shows that same list.
 */
package com.welrilio.sap.browser;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.welrilio.sap.R;
import com.welrilio.sap.utils.Sap_Func;

import java.util.List;
import java.util.Map;

/**
 * History and bookmarks, opened on the section named by the "section" extra. A tap opens the page
 * in the browser; a long press on a history entry bookmarks it.
 */
public class Sap_HistoryBookmarksActivity extends Activity {

    /**
     * Also the section names the lists are stored under and that Sap_WebView writes history to, so
     * renaming either leaves lists already stored under the old name unread.
     */
    public static final String HISTORY = "History";
    public static final String BOOKMARKS = "Bookmarks";

    private String mSection;
    private List<Map<String, String>> mPages;
    private ListView mList;
    private TextView mTabHistory;
    private TextView mTabBookmarks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_sap_historybookmarks);
        mList = findViewById(R.id.list_lay1);
        mTabHistory = findViewById(R.id.lay_tab_history);
        mTabBookmarks = findViewById(R.id.lay_tab_bookmarks);

        mTabHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSection(HISTORY);
            }
        });
        mTabBookmarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSection(BOOKMARKS);
            }
        });
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(Sap_BrowserActivity.pageIntent(Sap_HistoryBookmarksActivity.this,
                        mPages.get(position).get("url")));
            }
        });
        mList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Only history rows bookmark; in the bookmarks section false reports the long
                // press as not consumed.
                if (!HISTORY.equals(mSection)) return false;
                Map<String, String> page = mPages.get(position);
                // addPage prepends without a duplicate check, so long pressing the same row twice
                // stores two bookmarks.
                Sap_Func.addPage(Sap_HistoryBookmarksActivity.this, BOOKMARKS, page.get("title"), page.get("url"));
                Toast.makeText(Sap_HistoryBookmarksActivity.this, R.string.bookmark_added, Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        // Anything but exactly "Bookmarks", a missing extra included, opens the history.
        showSection(BOOKMARKS.equals(getIntent().getStringExtra("section")) ? BOOKMARKS : HISTORY);
    }

    private void showSection(String section) {
        mSection = section;
        // Read fresh each time, so switching tabs shows entries stored since, such as pages
        // finished in the browser.
        mPages = Sap_Func.getPages(this, section);
        mList.setAdapter(new SimpleAdapter(this, mPages, android.R.layout.simple_list_item_2,
                new String[] { "title", "url" }, new int[] { android.R.id.text1, android.R.id.text2 }));
        int normal = getResources().getColor(R.color.sap_web_more_icon_txt);
        int selected = getResources().getColor(R.color.sap_web_more_icon_sel_txt);
        // The shown section's label gets the selected color, the other the normal one.
        mTabHistory.setTextColor(HISTORY.equals(section) ? selected : normal);
        mTabBookmarks.setTextColor(BOOKMARKS.equals(section) ? selected : normal);
    }
}
