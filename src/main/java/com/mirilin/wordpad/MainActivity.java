/*
 * Wires the five tab views for clicks right away, but builds the pages only after the consent
 * dialog reports success; a refusal finishes every activity. Once built, all pages sit hidden in
 * one container and showPage swaps which one is visible and recolours the tabs, while current
 * remembers the visible index.
 */
package com.mirilin.wordpad;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mirilin.wordpad.ui.dialog.AmDialog;
import com.mirilin.wordpad.ui.fragment.AtlasFragment;
import com.mirilin.wordpad.ui.fragment.CodewordFragment;
import com.mirilin.wordpad.ui.fragment.CompleteFragment;
import com.mirilin.wordpad.ui.fragment.HomePageFragment;
import com.mirilin.wordpad.ui.fragment.MyFragment;

/**
 * The launcher. It asks for consent first, then holds the five pages and shows one at a time
 * through the bottom tabs.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The three arrays are parallel: index i of TAB_IDS, TAGS and pages always refers to the same
     * page.
     */
    private static final int[] TAB_IDS = {R.id.tabHome, R.id.tabLists, R.id.tabComplete, R.id.tabAtlas, R.id.tabMy};
    private static final String[] TAGS = {"home", "lists", "complete", "atlas", "my"};
    private final Fragment[] pages = new Fragment[TAB_IDS.length];
    /**
     * -1 means no page is shown yet, so the first showPage has nothing to hide.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int id : TAB_IDS) {
            // Taps that come before consent reach showPage while pages are still null, and are
            // ignored there.
            findViewById(id).setOnClickListener(this);
        }
        AmDialog.showYsDialog(this, new AmDialog.YsDialogListener() {
            @Override
            public void success() {
                initPages();
            }

            @Override
            public void error() {
                App.exitAPP();
            }
        });
    }

    private void initPages() {
        // Fresh instances are made every time; after a re-creation, the loop below swaps them for
        // the restored ones.
        pages[0] = HomePageFragment.newInstance("home");
        pages[1] = CodewordFragment.newInstance("lists");
        pages[2] = CompleteFragment.newInstance("complete");
        pages[3] = AtlasFragment.newInstance("atlas");
        pages[4] = MyFragment.newInstance("my");
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            // After a re-creation Android has restored the pages: each is kept, not added again.
            Fragment restored = manager.findFragmentByTag(TAGS[i]);
            if (restored != null) {
                pages[i] = restored;
            } else {
                transaction.add(R.id.fragmentContainer, pages[i], TAGS[i]);
            }
            // Every page starts hidden, page 0 included, so the showPage(0) call is what makes it
            // visible.
            transaction.hide(pages[i]);
        }
        // commitNow applies the adds at once, so the fragments exist before showPage starts its
        // own transaction.
        transaction.commitNow();
        showPage(0);
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (view.getId() == TAB_IDS[i]) {
                showPage(i);
            }
        }
    }

    /**
     * Hides the page shown now and shows page index; the tab of the shown page is highlighted.
     */
    private void showPage(int index) {
        // Example: tapping the home tab while current is 0 returns here and changes nothing.
        if (pages[index] == null || index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(pages[current]);
        }
        transaction.show(pages[index]).commitNow();
        current = index;
        // Example: from page 0, tapping tabAtlas hides pages[0], shows pages[3] and sets current
        // to 3; only tab 3 gets main_color.
        for (int i = 0; i < TAB_IDS.length; i++) {
            ((TextView) findViewById(TAB_IDS[i])).setTextColor(getResources().getColor(i == index ? R.color.main_color : R.color.color_333333));
        }
    }
}
