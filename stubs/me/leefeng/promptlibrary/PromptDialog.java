package me.leefeng.promptlibrary;

import android.app.Activity;
import android.widget.Toast;

/**
 * Stand-in for PromptDialog, which no registry here serves: its error and success prompts show
 * as toasts. The animation duration is kept but not used.
 */
public class PromptDialog {
    private final Activity activity;
    private long animDuration;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void setViewAnimDuration(long duration) {
        this.animDuration = duration;
    }

    public void showError(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    public void showSuccess(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
