/*
 * Starts the main screen with Robolectric and checks the consent dialog, the five tab pages, a
 * recreated screen and a declined start. pages keeps only fragments in the fragment container and
 * shown picks the single one not hidden, so every page check also proves that switching tabs hides
 * the others. ShadowDialog's latest dialog is read as the consent dialog, and it is reset before a
 * start whose dialog must be told apart from an earlier one.
 */
package com.mirilin.wordpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.mirilin.wordpad.ui.fragment.AtlasFragment;
import com.mirilin.wordpad.ui.fragment.CodewordFragment;
import com.mirilin.wordpad.ui.fragment.CompleteFragment;
import com.mirilin.wordpad.ui.fragment.HomePageFragment;
import com.mirilin.wordpad.ui.fragment.MyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: consent, then the five pages. Running this class alone starts the app as a user
 * would and prints what each page shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // Each test begins from freshStart; both launching tests then expect the consent dialog.
        TestSupport.freshStart();
    }

    private MainActivity launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets posted start-up work finish before the screen is read.
        TestSupport.idle();
        return controller.get();
    }

    /** The pages, not Glide's headless fragment. */
    private List<Fragment> pages(MainActivity activity) {
        List<Fragment> pages = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Matching on the container id leaves out fragments that are not tab pages.
            if (fragment.getId() == R.id.fragmentContainer) {
                pages.add(fragment);
            }
        }
        return pages;
    }

    /** The one page shown; a second shown page fails. */
    private Fragment shown(MainActivity activity) {
        Fragment shown = null;
        for (Fragment fragment : pages(activity)) {
            if (!fragment.isHidden()) {
                // Fails with this message if a second page is also not hidden; null comes back
                // when none is shown.
                assertNull("two pages shown", shown);
                shown = fragment;
            }
        }
        return shown;
    }

    @Test
    public void consentLeadsToTheHomePageAndEachTabShowsItsPage() {
        MainActivity activity = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // No page is shown while consent is pending.
        assertNull(shown(activity));

        // Accepting needs the box ticked.
        consent.findViewById(R.id.tv_close).performClick();
        // Without the box ticked, accepting only toasts and the dialog stays open.
        assertEquals("请勾选隐私政策和用户协议", ShadowToast.getTextOfLatestToast());
        assertTrue(consent.isShowing());
        ((CheckBox) consent.findViewById(R.id.yszcBox)).setChecked(true);
        consent.findViewById(R.id.tv_close).performClick();
        TestSupport.idle();
        assertFalse(consent.isShowing());
        assertTrue(shown(activity) instanceof HomePageFragment);

        // Tabs and pages pair by index; the loop ends on tabHome, so the last step shows a page
        // can be shown again after being hidden.
        int[] tabs = {R.id.tabLists, R.id.tabComplete, R.id.tabAtlas, R.id.tabMy, R.id.tabHome};
        Class<?>[] pages = {CodewordFragment.class, CompleteFragment.class, AtlasFragment.class, MyFragment.class, HomePageFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            Fragment page = shown(activity);
            assertEquals(pages[i], page.getClass());
            assertEquals(View.VISIBLE, page.getView().getVisibility());
            System.out.println(page.getClass().getSimpleName() + " shown");
        }

        // Once accepted, a new start goes straight to the home page.
        ShadowDialog.reset();
        MainActivity again = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(shown(again) instanceof HomePageFragment);
    }

    @Test
    public void aRecreatedMainScreenStillAsksForConsentThenHoldsEachPageOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The reset makes the dialog read next the recreated screen's, not the first one's.
        ShadowDialog.reset();
        controller.recreate();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        ((CheckBox) consent.findViewById(R.id.yszcBox)).setChecked(true);
        consent.findViewById(R.id.tv_close).performClick();

        // A second recreation after acceptance must not add pages: exactly five are held, and tabs
        // still show one at a time.
        controller.recreate();
        TestSupport.idle();
        MainActivity activity = controller.get();
        assertEquals(5, pages(activity).size());
        activity.findViewById(R.id.tabMy).performClick();
        assertTrue(shown(activity) instanceof MyFragment);
        activity.findViewById(R.id.tabHome).performClick();
        assertTrue(shown(activity) instanceof HomePageFragment);
    }

    @Test
    public void declineFinishesTheApp() {
        MainActivity activity = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        // Declining finishes the activity.
        consent.findViewById(R.id.tv_finish).performClick();
        TestSupport.idle();
        assertTrue(activity.isFinishing());
    }
}
