/*
 * Walks tasks through the screens: the home page's create button, the create form, each quadrant's
 * dialog, the task screen and the lists tab, checking saved rows through the database's DAO. One
 * MainActivity controller, started in setUp, is shared within a test; backToMain pauses and
 * resumes it, and follow starts whatever screen the last click asked for. Saving and loading
 * finish later than the clicks, so tests wait with TestSupport.waitFor or a latch, and queries run
 * on a worker thread. Quadrants map to types by index: linTask01 to linTask04 hold types 0 to 3,
 * each with its own list and placeholder image.
 */
package com.mirilin.wordpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.mirilin.wordpad.db.MyDataBase;
import com.mirilin.wordpad.db.entity.WordpadEntity;
import com.mirilin.wordpad.ui.activity.CreateTaskActivity;
import com.mirilin.wordpad.ui.activity.PicActivity;
import com.mirilin.wordpad.util.CreateTaskUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

/**
 * Tasks through the screens as the app joins them: the home page, the create form, a quadrant's
 * dialog, the task screen and the lists page.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    /**
     * backToMain resumes this same instance rather than starting a new screen.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        // Stored before the main screen starts; the tests go straight to its views without
        // answering a consent dialog.
        SPUtils.getInstance().put("ysxy", "1");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idle();
    }

    private static <T> T onWorker(Callable<T> query) throws Exception {
        // Runs the query on a new single thread and blocks for its result, keeping database reads
        // off the test's main thread.
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    private static List<WordpadEntity> ofType(int type) throws Exception {
        // All tasks of one type, read straight from the database to compare with what the screens
        // show.
        return onWorker(() -> MyDataBase.getInstance(RuntimeEnvironment.getApplication()).entityDao().getTasksByType(type));
    }

    private static void insert(String content, int type) throws InterruptedException {
        // The save's callback counts the latch down, so insert returns only once the row is
        // stored.
        CountDownLatch saved = new CountDownLatch(1);
        // Every inserted task has the same name and time; only content and type vary.
        CreateTaskUtils.setCreateTask(RuntimeEnvironment.getApplication(), "日常", "2026-12-01 08:00", content, type, saved::countDown);
        saved.await();
    }

    /** Starts the activity that the last click asked for, as Android would. */
    private <T extends Activity> T follow(Activity from, Class<T> type) {
        // Pops the next started intent, checks its target class and builds that activity with it,
        // so the new screen sees the extras the click sent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestSupport.idle();
    }

    /** Back on the main screen: its pages reload on resume. */
    private MainActivity backToMain() {
        // Pausing first makes the resume a real lifecycle step on the same instance.
        return main.pause().resume().get();
    }

    private static RecyclerView.Adapter<?> adapterOf(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    private PicActivity openFromDialog(int quadrantId) throws InterruptedException {
        // Returns to the main screen first so the quadrant is current before its dialog opens.
        MainActivity activity = backToMain();
        click(activity, quadrantId);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.taskView);
        // The first row is read by child index, so the dialog's list must be laid out first.
        TestSupport.idleUntilLaidOut(list);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.itemTaskDialog).getVisibility());
        // Tapping a row closes the dialog and starts the task screen.
        list.getChildAt(0).performClick();
        TestSupport.idle();
        assertFalse(dialog.isShowing());
        return follow(activity, PicActivity.class);
    }

    @Test
    public void createdTaskShowsInItsQuadrantOnTheHomePage() throws Exception {
        MainActivity activity = main.get();
        click(activity, R.id.linCreateTask);
        CreateTaskActivity form = follow(activity, CreateTaskActivity.class);
        // The two tab clicks choose the type and name asserted below: type 2 and its saved
        // taskName.
        click(form, R.id.tabView02);
        click(form, R.id.tabTaskType03);
        ((EditText) form.findViewById(R.id.editTaskTime)).setText("2026-12-18 09:00");
        ((EditText) form.findViewById(R.id.editTaskComment)).setText("写周报");
        click(form, R.id.txtCreateTask);
        // Waiting for the form to finish comes before reading the saved row.
        TestSupport.waitFor(form::isFinishing);

        WordpadEntity saved = ofType(2).get(0);
        assertEquals("工作", saved.taskName);
        assertEquals("2026-12-18 09:00", saved.taskTime);
        assertEquals("写周报", saved.taskContent);
        // A new task starts not done.
        assertFalse(saved.taskResult);

        View home = backToMain().findViewById(R.id.linTask03);
        // The type 2 task lands in the third quadrant: its list gets one row, its placeholder
        // hides and its list shows.
        TestSupport.waitFor(() -> adapterOf(home, R.id.task2View).getItemCount() == 1);
        assertEquals(View.GONE, home.findViewById(R.id.imageTask03).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.task2).getVisibility());
        // The other quadrants are empty and show their placeholder.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageTask01).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.task0).getVisibility());
    }

    @Test
    public void emptyTextShowsTheTipAndSavesNothing() throws Exception {
        CreateTaskActivity form = Robolectric.buildActivity(CreateTaskActivity.class).setup().get();
        // No text typed, so saving stops at the tip toast.
        click(form, R.id.txtCreateTask);
        assertEquals("请输入清单计划", ShadowToast.getTextOfLatestToast());
        // Gives any background save time to happen before checking that none did and the form is
        // still open.
        Thread.sleep(200);
        assertFalse(form.isFinishing());
        assertTrue(ofType(0).isEmpty());
    }

    @Test
    public void homeQuadrantShowsAtMostThreeTasks() throws Exception {
        // Four tasks of type 1, one more than the quadrant shows.
        for (int i = 1; i <= 4; i++) {
            insert("任务" + i, 1);
        }
        MainActivity activity = backToMain();
        // The home quadrant caps its list at 3 while the store keeps all 4.
        TestSupport.waitFor(() -> adapterOf(activity.findViewById(R.id.linTask02), R.id.task1View).getItemCount() == 3);
        assertEquals(4, ofType(1).size());
    }

    @Test
    public void quadrantDialogListsItsTasksAndATapOpensTheTask() throws Exception {
        // One task in the fourth quadrant (type 3) and one in the first (type 0), leaving the
        // third empty.
        insert("买菜", 3);
        insert("读书", 0);
        // An empty quadrant's dialog shows its placeholder once its load is done.
        main.get().findViewById(R.id.linTask03).performClick();
        Dialog empty = ShadowDialog.getLatestDialog();
        boolean[] loaded = {false};
        // Registered right after the click and before any idling, so the load's data change is
        // still ahead and is seen when it comes.
        adapterOf(empty.getWindow().getDecorView(), R.id.taskView).registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loaded[0] = true;
            }
        });
        TestSupport.waitFor(() -> loaded[0]);
        // Once loaded, the empty dialog shows its placeholder and hides its list.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.imageDialogTs).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.itemTaskDialog).getVisibility());
        // Closing the empty dialog first keeps the next dialog the latest one.
        empty.findViewById(R.id.imageClose).performClick();
        PicActivity task = openFromDialog(R.id.linTask04);
        assertEquals("买菜", ((EditText) task.findViewById(R.id.editTaskComment)).getText().toString());
        // The task screen is filled from the tapped task: the inserted content and time, with
        // modify visible for an unfinished task.
        assertEquals("2026-12-01 08:00", ((EditText) task.findViewById(R.id.editTaskTime)).getText().toString());
        assertEquals(View.VISIBLE, task.findViewById(R.id.txtModifyTask).getVisibility());
    }

    @Test
    public void modifySavesTheEditedTimeAndText() throws Exception {
        insert("买菜", 3);
        PicActivity task = openFromDialog(R.id.linTask04);
        ((EditText) task.findViewById(R.id.editTaskTime)).setText("2026-12-20 18:30");
        ((EditText) task.findViewById(R.id.editTaskComment)).setText("买菜和水果");
        // Modifying changes only time and text; the task stays not done.
        click(task, R.id.txtModifyTask);
        TestSupport.waitFor(task::isFinishing);

        WordpadEntity saved = ofType(3).get(0);
        assertEquals("2026-12-20 18:30", saved.taskTime);
        assertEquals("买菜和水果", saved.taskContent);
        assertFalse(saved.taskResult);
    }

    @Test
    public void completeMovesTheTaskToTheDoneSection() throws Exception {
        insert("跑步", 2);
        MainActivity activity = backToMain();
        // The lists tab splits tasks into an incomplete list and a complete list.
        click(activity, R.id.tabLists);
        TestSupport.waitFor(() -> adapterOf(activity.findViewById(R.id.incomplete), R.id.incompleteView).getItemCount() == 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linComplete).getVisibility());

        RecyclerView open = activity.findViewById(R.id.incompleteView);
        TestSupport.idleUntilLaidOut(open);
        open.getChildAt(0).performClick();
        PicActivity task = follow(activity, PicActivity.class);
        // Completing sets taskResult on the stored row.
        click(task, R.id.txtCompleteTask);
        TestSupport.waitFor(task::isFinishing);
        assertTrue(ofType(2).get(0).taskResult);

        backToMain();
        TestSupport.waitFor(() -> adapterOf(activity.findViewById(R.id.complete), R.id.completeView).getItemCount() == 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linIncomplete).getVisibility());
        RecyclerView done = activity.findViewById(R.id.completeView);
        TestSupport.idleUntilLaidOut(done);
        done.getChildAt(0).performClick();
        PicActivity doneTask = follow(activity, PicActivity.class);
        // A finished task's screen offers neither modify nor complete.
        assertEquals(View.GONE, doneTask.findViewById(R.id.txtModifyTask).getVisibility());
        assertEquals(View.GONE, doneTask.findViewById(R.id.txtCompleteTask).getVisibility());
    }

    @Test
    public void deleteRemovesTheTaskEverywhere() throws Exception {
        insert("打电话", 1);
        PicActivity task = openFromDialog(R.id.linTask02);
        // Deleting removes the row from the store; after resuming, the second quadrant shows its
        // placeholder and hides its list.
        click(task, R.id.imageDelete);
        TestSupport.waitFor(task::isFinishing);
        assertTrue(ofType(1).isEmpty());

        MainActivity activity = backToMain();
        TestSupport.waitFor(() -> activity.findViewById(R.id.imageTask02).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.task1).getVisibility());
    }
}
