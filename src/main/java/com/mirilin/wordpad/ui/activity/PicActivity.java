/*
 * Shows one task passed in through Intent extras (id, time, content, name, type, done flag) and
 * lets the user change it, mark it complete or delete it. onCreate styles the bars, inflates the
 * layout, binds the views and hands off to initView, which copies the extras into fields and
 * highlights the matching tabs. Tab clicks in onClick change only the in-memory taskName and
 * taskType and restyle their tab row. setTaskAdd then reads both edit boxes and saves through
 * CreateTaskUtils.setModifyTask, while delete calls CreateTaskUtils.setDeleteTask; both pass
 * supportFinishAfterTransition so the screen can close afterwards.
 */
package com.mirilin.wordpad.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v2.TipDialog;
import com.mirilin.wordpad.R;
import com.mirilin.wordpad.util.CreateTaskUtils;
import com.mirilin.wordpad.util.MusicBeanUtils;
import com.mirilin.wordpad.util.StatusBarUtil;

public class PicActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "PicActivity";
    private Activity activity;
    private Context context;
    /**
     * Index of the selected type tab. initView and onClick only use the values 0 to 3, matching
     * the four tabTaskType views; any other value highlights no type tab at start.
     */
    private int taskType = 0;
    /**
     * This default is overwritten in initView by the "taskName" extra, which is null when the
     * extra is missing. setTaskAdd restores "日常" if the name is null or empty.
     */
    private String taskName = "日常";
    /**
     * Is 0 when the extra is missing, and is passed unchanged to both the modify and the delete
     * calls.
     */
    private int taskId;
    private String taskTime;
    private String taskContent;
    /**
     * Defaults to true when the extra is absent, which hides the modify and complete controls in
     * initView.
     */
    private boolean taskResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(PicActivity.this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.transparent)
                .autoDarkModeEnable(true)
                .init();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        //设置页面效果
        setContentView(R.layout.activity_task_pic);
        // Must run after setContentView so the annotated fields are looked up in the inflated
        // layout. setMyBarHeight on topBar and initView both use bound views, so they must come
        // after this call.
        ButterKnife.bind(this);
        StatusBarUtil.setMyBarHeight(topBar, this);
        activity = this;
        context = this;
        initView();
    }

    private void initView() {
        // Missing string extras come back as null, and the int extras fall back to 0.
        taskId = getIntent().getIntExtra("taskId", 0);
        taskTime = getIntent().getStringExtra("taskTime");
        taskType = getIntent().getIntExtra("taskType", 0);
        taskName = getIntent().getStringExtra("taskName");
        taskResult = getIntent().getBooleanExtra("taskResult", true);
        taskContent = getIntent().getStringExtra("taskContent");

        // A finished task (true) hides the modify and complete buttons and the viewTo view, so
        // only back and delete stay usable. An unfinished task shows them.
        if (taskResult) {
            viewTo.setVisibility(View.GONE);
            txtCompleteTask.setVisibility(View.GONE);
            txtModifyTask.setVisibility(View.GONE);
        } else {
            viewTo.setVisibility(View.VISIBLE);
            txtCompleteTask.setVisibility(View.VISIBLE);
            txtModifyTask.setVisibility(View.VISIBLE);
        }
        editTaskTime.setText(taskTime);
        editTaskComment.setText(taskContent);
        // 计划名称切换
        if ("日常".equals(taskName)) {
            // "日常", "工作" and "学习" map to name tabs 0, 1 and 2. A null or any other name matches no
            // branch, so the three tabs keep whatever styling the layout gives them.
            cleanStyleOpen(0, tabView01, textView01, tabView02, textView02, tabView03, textView03);
        } else if ("工作".equals(taskName)) {
            cleanStyleOpen(1, tabView01, textView01, tabView02, textView02, tabView03, textView03);
        } else if ("学习".equals(taskName)) {
            cleanStyleOpen(2, tabView01, textView01, tabView02, textView02, tabView03, textView03);
        }
        // 计划类型切换
        if (taskType == 0) {
            // taskType 0 to 3 highlights the type tab with the same index. Other values leave the
            // type tabs unstyled.
            cleanStyleOpen2(0, tabTaskType01, textTaskType01, tabTaskType02, textTaskType02, tabTaskType03, textTaskType03, tabTaskType04, textTaskType04);
        } else if (taskType == 1) {
            cleanStyleOpen2(1, tabTaskType01, textTaskType01, tabTaskType02, textTaskType02, tabTaskType03, textTaskType03, tabTaskType04, textTaskType04);
        } else if (taskType == 2) {
            cleanStyleOpen2(2, tabTaskType01, textTaskType01, tabTaskType02, textTaskType02, tabTaskType03, textTaskType03, tabTaskType04, textTaskType04);
        } else if (taskType == 3) {
            cleanStyleOpen2(3, tabTaskType01, textTaskType01, tabTaskType02, textTaskType02, tabTaskType03, textTaskType03, tabTaskType04, textTaskType04);
        }
    }

    @BindView(R.id.topBar)
    View topBar;
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.imageDelete)
    ImageView imageDelete;

    @BindView(R.id.tabView01)
    RelativeLayout tabView01;
    @BindView(R.id.tabView02)
    RelativeLayout tabView02;
    @BindView(R.id.tabView03)
    RelativeLayout tabView03;
    @BindView(R.id.textView01)
    TextView textView01;
    @BindView(R.id.textView02)
    TextView textView02;
    @BindView(R.id.textView03)
    TextView textView03;

    @BindView(R.id.tabTaskType01)
    RelativeLayout tabTaskType01;
    @BindView(R.id.tabTaskType02)
    RelativeLayout tabTaskType02;
    @BindView(R.id.tabTaskType03)
    RelativeLayout tabTaskType03;
    @BindView(R.id.tabTaskType04)
    RelativeLayout tabTaskType04;

    @BindView(R.id.textTaskType01)
    TextView textTaskType01;
    @BindView(R.id.textTaskType02)
    TextView textTaskType02;
    @BindView(R.id.textTaskType03)
    TextView textTaskType03;
    @BindView(R.id.textTaskType04)
    TextView textTaskType04;

    @BindView(R.id.txtModifyTask)
    TextView txtModifyTask;
    @BindView(R.id.txtCompleteTask)
    TextView txtCompleteTask;

    @BindView(R.id.editTaskComment)
    EditText editTaskComment;
    @BindView(R.id.editTaskTime)
    EditText editTaskTime;
    @BindView(R.id.viewTo)
    View viewTo;

    /**
     * Eleven ids are routed here, and the method tells them apart by id. Tab clicks change only
     * the fields and the styling, and nothing is stored until modify or complete runs. Delete
     * passes the current fields: name and type reflect any tab clicks, but time and content are
     * still the extras unless setTaskAdd ran earlier and updated them.
     */
    @OnClick({R.id.imageBack, R.id.tabView01, R.id.tabView02, R.id.tabView03, R.id.tabTaskType01,
            R.id.tabTaskType02, R.id.txtModifyTask, R.id.txtCompleteTask, R.id.imageDelete,
            R.id.tabTaskType03, R.id.tabTaskType04})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imageBack) {
            // Closes the screen without saving, so any tab or text changes are lost.
            supportFinishAfterTransition();
        } else if (v.getId() == R.id.tabView01) {
            cleanStyleOpen(0, tabView01, textView01, tabView02, textView02, tabView03, textView03);
            // The name is set after restyling, and this is the value setTaskAdd will save.
            taskName = "日常";
        } else if (v.getId() == R.id.tabView02) {
            cleanStyleOpen(1, tabView01, textView01, tabView02, textView02, tabView03, textView03);
            taskName = "工作";
        } else if (v.getId() == R.id.tabView03) {
            cleanStyleOpen(2, tabView01, textView01, tabView02, textView02, tabView03, textView03);
            taskName = "学习";
        } else if (v.getId() == R.id.tabTaskType01) {
            // Unlike the name tabs, the type field is set before restyling. The order does not
            // matter because cleanStyleOpen2 takes the index as a parameter.
            taskType = 0;
            cleanStyleOpen2(0, tabTaskType01, textTaskType01, tabTaskType02, textTaskType02, tabTaskType03, textTaskType03, tabTaskType04, textTaskType04);
        } else if (v.getId() == R.id.tabTaskType02) {
            taskType = 1;
            cleanStyleOpen2(1, tabTaskType01, textTaskType01, tabTaskType02, textTaskType02, tabTaskType03, textTaskType03, tabTaskType04, textTaskType04);
        } else if (v.getId() == R.id.tabTaskType03) {
            taskType = 2;
            cleanStyleOpen2(2, tabTaskType01, textTaskType01, tabTaskType02, textTaskType02, tabTaskType03, textTaskType03, tabTaskType04, textTaskType04);
        } else if (v.getId() == R.id.tabTaskType04) {
            taskType = 3;
            cleanStyleOpen2(3, tabTaskType01, textTaskType01, tabTaskType02, textTaskType02, tabTaskType03, textTaskType03, tabTaskType04, textTaskType04);
        } else if (v.getId() == R.id.txtModifyTask) {
            //修改任务
            setTaskAdd(0);
        } else if (v.getId() == R.id.txtCompleteTask) {
            //完成任务
            setTaskAdd(1);
        } else if (v.getId() == R.id.imageDelete) {
            //删除任务
            CreateTaskUtils.setDeleteTask(context, taskId, taskName, taskTime, taskContent, taskType, taskResult, this::supportFinishAfterTransition);
        }
    }

    /**
     * 修改或完成任务
     */
    private void setTaskAdd(int i) {
        // i is 0 for modify and 1 for complete. Any exception is logged and swallowed, so the
        // screen stays open and nothing is reported to the user.
        try {
            // StringUtils.isEmpty treats null as empty, so a missing name extra is saved as "日常".
            if (StringUtils.isEmpty(taskName)) {
                taskName = "日常";
            }
            // An empty time field is replaced by the recording time. Otherwise the time shown in
            // the field is saved, so an edited time is kept.
            if (StringUtils.isEmpty(editTaskTime.getText().toString())) {
                taskTime = MusicBeanUtils.getRecordingTime();
            } else {
                taskTime = editTaskTime.getText().toString();
            }
            // taskTime and taskContent are overwritten before the empty check. A rejected attempt
            // still leaves the typed values in these fields, where a later delete will use them.
            taskContent = editTaskComment.getText().toString();
            if (StringUtils.isEmpty(taskContent)) {
                // An empty plan shows a tip and returns, so neither setModifyTask call runs.
                TipDialog.show(context, "请输入清单计划", 0, 0);
                return;
            }
            // Modify keeps taskResult as received, and complete forces it to true. Both save
            // through setModifyTask and hand it supportFinishAfterTransition as the callback.
            if (i == 0){
                CreateTaskUtils.setModifyTask(context, taskId, taskName, taskTime, taskContent, taskType, taskResult, this::supportFinishAfterTransition);
            } else {
                CreateTaskUtils.setModifyTask(context, taskId, taskName, taskTime, taskContent, taskType, true, this::supportFinishAfterTransition);
            }
        } catch (Exception exception) {
            // Only the message is logged. A null message logs "setTaskAdd: null", and the stack
            // trace goes to standard error.
            Log.d(TAG, "setTaskAdd: " + exception.getMessage());
            exception.printStackTrace();
        }

    }

    /**
     * 计划分类样式切换
     */
    private void cleanStyleOpen2(int style, RelativeLayout tabRelativeLayout1, TextView tabTextView1,
                                 RelativeLayout tabRelativeLayout2, TextView tabTextView2,
                                 RelativeLayout tabRelativeLayout3, TextView tabTextView3,
                                 RelativeLayout tabRelativeLayout4, TextView tabTextView4) {
        // The selected index gets text color_000000 and background lin_task_type_s_bg_item, and
        // the other three get color_B0B0B0 and lin_task_type_n_bg_item. Indices 0, 1 and 2 are
        // matched explicitly, and every other value falls to the last branch. For example, both 3
        // and 7 highlight the fourth tab.
        if (style == 0) {
            tabTextView1.setTextColor(getResources().getColor(R.color.color_000000));
            tabTextView2.setTextColor(getResources().getColor(R.color.color_B0B0B0));
            tabTextView3.setTextColor(getResources().getColor(R.color.color_B0B0B0));
            tabTextView4.setTextColor(getResources().getColor(R.color.color_B0B0B0));
            tabRelativeLayout1.setBackground(getResources().getDrawable(R.drawable.lin_task_type_s_bg_item));
            tabRelativeLayout2.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));
            tabRelativeLayout3.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));
            tabRelativeLayout4.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));
        } else if (style == 1) {
            tabTextView1.setTextColor(getResources().getColor(R.color.color_B0B0B0));
            tabTextView2.setTextColor(getResources().getColor(R.color.color_000000));
            tabTextView3.setTextColor(getResources().getColor(R.color.color_B0B0B0));
            tabTextView4.setTextColor(getResources().getColor(R.color.color_B0B0B0));
            tabRelativeLayout1.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));
            tabRelativeLayout2.setBackground(getResources().getDrawable(R.drawable.lin_task_type_s_bg_item));
            tabRelativeLayout3.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));
            tabRelativeLayout4.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));
        } else if (style == 2) {
            tabTextView1.setTextColor(getResources().getColor(R.color.color_B0B0B0));
            tabTextView2.setTextColor(getResources().getColor(R.color.color_B0B0B0));
            tabTextView3.setTextColor(getResources().getColor(R.color.color_000000));
            tabTextView4.setTextColor(getResources().getColor(R.color.color_B0B0B0));
            tabRelativeLayout1.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));
            tabRelativeLayout2.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));
            tabRelativeLayout3.setBackground(getResources().getDrawable(R.drawable.lin_task_type_s_bg_item));
            tabRelativeLayout4.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));
        } else {
            tabTextView1.setTextColor(getResources().getColor(R.color.color_B0B0B0));
            tabTextView2.setTextColor(getResources().getColor(R.color.color_B0B0B0));
            tabTextView3.setTextColor(getResources().getColor(R.color.color_B0B0B0));
            tabTextView4.setTextColor(getResources().getColor(R.color.color_000000));
            tabRelativeLayout1.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));
            tabRelativeLayout2.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));
            tabRelativeLayout3.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));
            tabRelativeLayout4.setBackground(getResources().getDrawable(R.drawable.lin_task_type_s_bg_item));
        }
    }

    /**
     * 计划名称样式切换
     */
    private void cleanStyleOpen(int style, RelativeLayout tabRelativeLayout1, TextView tabTextView1,
                                RelativeLayout tabRelativeLayout2, TextView tabTextView2,
                                RelativeLayout tabRelativeLayout3, TextView tabTextView3) {
        // The selected index gets text color_E74914 with background lin_dialog_n_bg_item, and the
        // other two get color_333333 with lin_dialog_s_bg_item. Only 0 and 1 are matched
        // explicitly, so 2, or any other value such as -1, highlights the third tab.
        if (style == 0) {
            tabTextView1.setTextColor(getResources().getColor(R.color.color_E74914));
            tabTextView2.setTextColor(getResources().getColor(R.color.color_333333));
            tabTextView3.setTextColor(getResources().getColor(R.color.color_333333));
            tabRelativeLayout1.setBackground(getResources().getDrawable(R.drawable.lin_dialog_n_bg_item));
            tabRelativeLayout2.setBackground(getResources().getDrawable(R.drawable.lin_dialog_s_bg_item));
            tabRelativeLayout3.setBackground(getResources().getDrawable(R.drawable.lin_dialog_s_bg_item));
        } else if (style == 1) {
            tabTextView1.setTextColor(getResources().getColor(R.color.color_333333));
            tabTextView2.setTextColor(getResources().getColor(R.color.color_E74914));
            tabTextView3.setTextColor(getResources().getColor(R.color.color_333333));
            tabRelativeLayout1.setBackground(getResources().getDrawable(R.drawable.lin_dialog_s_bg_item));
            tabRelativeLayout2.setBackground(getResources().getDrawable(R.drawable.lin_dialog_n_bg_item));
            tabRelativeLayout3.setBackground(getResources().getDrawable(R.drawable.lin_dialog_s_bg_item));
        } else {
            tabTextView1.setTextColor(getResources().getColor(R.color.color_333333));
            tabTextView2.setTextColor(getResources().getColor(R.color.color_333333));
            tabTextView3.setTextColor(getResources().getColor(R.color.color_E74914));
            tabRelativeLayout1.setBackground(getResources().getDrawable(R.drawable.lin_dialog_s_bg_item));
            tabRelativeLayout2.setBackground(getResources().getDrawable(R.drawable.lin_dialog_s_bg_item));
            tabRelativeLayout3.setBackground(getResources().getDrawable(R.drawable.lin_dialog_n_bg_item));
        }
    }
}
