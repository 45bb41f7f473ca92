/*
 * Starts MainActivity under Robolectric and prints every non-empty text a user would see, first
 * from a showing dialog, then from the activity's window. print walks the view tree depth first
 * and stops at any view that is not visible, so a hidden group hides its whole subtree.
 */
package com.mirilin.wordpad;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: starts the app in Robolectric as Android starts its launcher, and
 * prints the texts that the screen shows a new user.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the start-up work finish, so a dialog opened during start is already showing when
        // it is read here.
        TestSupport.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be absent or already dismissed; only a showing one is printed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView with text is printed and not descended into; an empty one prints nothing and,
        // not being a group, ends the walk there.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
