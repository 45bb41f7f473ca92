/*
 * Shows two pop-up dialogs built from layouts through CustomDialog: a sign-in choice and a list of
 * tasks of one type. The dialogs and the task adapter are kept in static fields, so the button and
 * item handlers act on the dialog most recently shown. One static task list is shared by every
 * task dialog. Opening a task dialog binds its views and sets up the list, then fills the list
 * from the database on a background thread and posts the result back to the UI thread.
 */
package com.mirilin.wordpad.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ViewUtils;
import com.kongzue.dialog.v2.CustomDialog;
import com.mirilin.wordpad.R;
import com.mirilin.wordpad.db.MyDataBase;
import com.mirilin.wordpad.db.entity.WordpadEntity;
import com.mirilin.wordpad.ui.activity.MembershipCenterActivity;
import com.mirilin.wordpad.ui.activity.PicActivity;
import com.mirilin.wordpad.ui.adapter.DialogViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class DialogViewUtils {

    /**
     * Each is set on every show and read later by click handlers to dismiss, so showing a newer
     * dialog of the same kind replaces the reference.
     */
    private static CustomDialog customDialog, taskDialog;
    /**
     * Passed to each new adapter and read by item clicks by adapter position; it is cleared and
     * refilled in place on the UI thread, never reassigned.
     */
    private static final List<WordpadEntity> taskList = new ArrayList<>();
    private static DialogViewAdapter adapter;

    public interface ShareAddListener {
        void result();
    }

    //签到类型的DialogView
    public static void setSignInDialog(final Context context) {
        customDialog = CustomDialog.show(context, R.layout.layout_signin_dialog, new CustomDialog.BindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {

                // The ordinary option only closes the dialog, while the VIP option opens the
                // membership screen and then closes it.
                LinearLayout linOrdinarySignIn = v.findViewById(R.id.linOrdinarySignIn);
                LinearLayout linVipSignIn = v.findViewById(R.id.linVipSignIn);
                linOrdinarySignIn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.doDismiss();
                    }
                });
                linVipSignIn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, MembershipCenterActivity.class));
                        customDialog.doDismiss();
                    }
                });
            }
        });
        // Applied after show returns, letting the user cancel the dialog.
        customDialog.setCanCancel(true);
    }

    /**
     * number picks the task type: 0 to 3 each get their own title, stripe colour and background,
     * while any other value keeps the layout's defaults and still loads tasks of that type.
     */
    public static void setTaskDialog(final Context context, final int number) {
        taskDialog = CustomDialog.show(context, R.layout.layout_task_dialog, new CustomDialog.BindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {

                LinearLayout linTask = v.findViewById(R.id.linDialogTask);
                TextView txtTaskDialogTitle = v.findViewById(R.id.txtTaskDialogTitle);
                View viewTask = v.findViewById(R.id.viewTask);
                ImageView imageDialogTs = v.findViewById(R.id.imageDialogTs);
                RelativeLayout itemTaskDialog = v.findViewById(R.id.itemTaskDialog);
                RecyclerView taskView = v.findViewById(R.id.taskView);
                ImageView imageClose = v.findViewById(R.id.imageClose);

                // The list is set up and its load started before the title is styled; the query
                // result only reaches the views later, posted from a background thread.
                setTaskView(context, taskView, number, imageDialogTs, itemTaskDialog);

                if (number == 0) {
                    txtTaskDialogTitle.setText("紧急不重要");
                    viewTask.setBackgroundColor(Color.parseColor("#FDAD43"));
                    linTask.setBackground(context.getResources().getDrawable(R.drawable.item_personal_bg_0));
                } else if (number == 1) {
                    txtTaskDialogTitle.setText("重要且紧急");
                    viewTask.setBackgroundColor(Color.parseColor("#FF5454"));
                    linTask.setBackground(context.getResources().getDrawable(R.drawable.item_personal_bg_1));
                } else if (number == 2) {
                    txtTaskDialogTitle.setText("不重要不紧急");
                    viewTask.setBackgroundColor(Color.parseColor("#75C100"));
                    linTask.setBackground(context.getResources().getDrawable(R.drawable.item_personal_bg_2));
                } else if (number == 3) {
                    txtTaskDialogTitle.setText("重要不紧急");
                    viewTask.setBackgroundColor(Color.parseColor("#0691D0"));
                    linTask.setBackground(context.getResources().getDrawable(R.drawable.item_personal_bg_3));
                }

                imageClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        taskDialog.doDismiss();
                    }
                });

            }
        });
        taskDialog.setCanCancel(true);
    }

    private static void setTaskView(final Context context, RecyclerView taskView, int number, ImageView emptyImage, RelativeLayout itemTaskDialog) {
        // A grid with span 1 stacks items in a single column; a new adapter over the shared
        // taskList replaces the static one on each call.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        adapter = new DialogViewAdapter(R.layout.item_recode, taskList);
        taskView.setLayoutManager(gridLayoutManager);
        taskView.setAdapter(adapter);
        taskView.setFocusable(false);
        taskView.setNestedScrollingEnabled(false);

        // Dismisses the task dialog first, then opens PicActivity with the tapped task's id, time,
        // type, name, result and content read from taskList at the clicked position.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            taskDialog.doDismiss();

            Intent intent = new Intent(context, PicActivity.class);
            intent.putExtra("taskId", taskList.get(position).id);
            intent.putExtra("taskTime", taskList.get(position).taskTime);
            intent.putExtra("taskType", taskList.get(position).taskType);
            intent.putExtra("taskName", taskList.get(position).taskName);
            intent.putExtra("taskResult", taskList.get(position).taskResult);
            intent.putExtra("taskContent", taskList.get(position).taskContent);
            context.startActivity(intent);
        });

        loadTasks(context, number, emptyImage, itemTaskDialog);
    }

    /**
     * Queries tasks of the given type on a new thread. The views and the shared list the adapter
     * shows are changed on the UI thread, and the adapter is notified there.
     */
    private static void loadTasks(Context context, int type, ImageView emptyImage, RelativeLayout itemTaskDialog) {
        // The catch only covers creating and starting the thread; the query and the UI update run
        // afterwards on other threads, outside it.
        try {
            new Thread(() -> {
                // The database query runs on the new thread so it stays off the UI thread.
                List<WordpadEntity> resultList = MyDataBase.getInstance(context).entityDao().getTasksByType(type);
                ViewUtils.runOnUiThread(() -> {
                    // With no tasks, the empty image shows and the list container hides; otherwise
                    // the reverse.
                    if (null != resultList && resultList.size() > 0) {
                        emptyImage.setVisibility(View.GONE);
                        itemTaskDialog.setVisibility(View.VISIBLE);
                    } else {
                        emptyImage.setVisibility(View.VISIBLE);
                        itemTaskDialog.setVisibility(View.GONE);
                    }

                    // Clearing and refilling the same list the adapter was given, then notifying,
                    // redraws every row with the new tasks.
                    taskList.clear();
                    taskList.addAll(resultList);
                    adapter.notifyDataSetChanged();
                });
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
