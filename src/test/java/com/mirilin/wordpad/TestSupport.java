package com.mirilin.wordpad;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.mirilin.wordpad.db.MyDataBase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests: a fresh start for each test, and waiting for the app's worker threads.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Each test has a new app with its own files, but static holders outlive it: the Room
     * database and the cached preferences are let go here.
     */
    public static void freshStart() throws Exception {
        Field instance = MyDataBase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        MyDataBase old = (MyDataBase) instance.get(null);
        if (old != null) {
            old.close();
            instance.set(null, null);
        }
        SPUtils.getInstance().clear(true);
    }

    /**
     * Runs the main looper, a frame at a time, until condition holds, as the worker threads post
     * their results to it.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    /**
     * Lets the list show its rows: a list in a page or dialog is laid out once its data arrives.
     */
    public static void idleUntilLaidOut(RecyclerView list) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /**
     * Lets queued main-thread work run, including the click debounce that re-enables clicks.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
