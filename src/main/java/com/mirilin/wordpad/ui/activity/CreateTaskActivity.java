/*
 * Form for creating a checklist task. The user picks one of three category tabs and one of four
 * type tabs, types the content and optionally a time, then taps the create button. ButterKnife
 * binds the view fields and routes each listed click to onClick, which closes the screen, restyles
 * a tab group and records the choice, or calls setTaskAdd. setTaskAdd checks the input and passes
 * it to CreateTaskUtils.setCreateTask, whose callback closes the screen. The fields taskName,
 * taskType, taskTime and taskContent hold the form state between the tab clicks and the submit.
 */
package com.mirilin.wordpad.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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

public class CreateTaskActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "CreateTaskActivity";
    /**
     * Fields of this group are assigned by ButterKnife.bind in onCreate; they are null before that
     * and null again after unbind.
     */
    @BindView(R.id.topBar)
    View topBar;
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
    @BindView(R.id.txtCreateTask)
    TextView txtCreateTask;
    @BindView(R.id.editTaskComment)
    EditText editTaskComment;
    @BindView(R.id.editTaskTime)
    EditText editTaskTime;

    /**
     * Read from the edit fields only inside setTaskAdd, at submit time, not as the user types.
     */
    private String taskContent, taskTime;
    private String taskResult;
    /**
     * Index of the chosen type tab, 0 to 3, the same index passed to cleanStyleOpen2; starts at
     * the first tab.
     */
    private int taskType = 0;
    /**
     * Category label sent with the task; its default is the tab 0 label, so submitting without
     * touching the category tabs still sends a category.
     */
    private String taskName = "日常";
    private Activity activity;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status and navigation bar styling is applied before the layout is inflated.
        ImmersionBar.with(this).
                statusBarDarkFont(true).
                navigationBarColor(R.color.transparent)
                .autoDarkModeEnable(true)
                .init();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The layout must be inflated before ButterKnife.bind, which looks up every bound id and
        // throws if one is missing; setMyBarHeight then needs topBar already bound.
        setContentView(R.layout.activity_create_task);
        ButterKnife.bind(this);
        StatusBarUtil.setMyBarHeight(topBar, this);
        activity = this;
        context = this;
        initView();
    }


    /**
     * The binding puts a listener on each id listed here that calls this method; a view not listed
     * never reaches onClick, even if a branch below checks its id.
     */
    @OnClick({R.id.imageBack, R.id.tabView01, R.id.tabView02, R.id.tabView03,
            R.id.tabTaskType01, R.id.tabTaskType02, R.id.tabTaskType03, R.id.tabTaskType04,
            R.id.txtCreateTask})
    @Override
    public void onClick(View view) {
        // Each branch returns, so at most one branch runs per click.
        if (view.getId() == R.id.imageBack) {
            supportFinishAfterTransition();
            return;
        }
        if (view.getId() == R.id.tabView01) {
            // Category tabs: the index given to cleanStyleOpen picks which of the three is
            // highlighted, and taskName takes the matching label.
            cleanStyleOpen(0, tabView01, textView01, tabView02, textView02, tabView03, textView03);
            taskName = "日常";
            return;
        }
        if (view.getId() == R.id.tabView02) {
            cleanStyleOpen(1, tabView01, textView01, tabView02, textView02, tabView03, textView03);
            taskName = "工作";
            return;
        }
        if (view.getId() == R.id.tabView03) {
            cleanStyleOpen(2, tabView01, textView01, tabView02, textView02, tabView03, textView03);
            taskName = "学习";
            return;
        }
        // Type tabs: taskType is set to the same index that cleanStyleOpen2 highlights. For
        // example, tapping tabTaskType03 sets taskType to 2 and styles the third tab as selected.
        if (view.getId() == R.id.tabTaskType01) {
            taskType = 0;
            cleanStyleOpen2(0, tabTaskType01, textTaskType01, tabTaskType02, textTaskType02, tabTaskType03, textTaskType03,
                    tabTaskType04, textTaskType04);
            return;
        }
        if (view.getId() == R.id.tabTaskType02) {
            taskType = 1;
            cleanStyleOpen2(1, tabTaskType01, textTaskType01, tabTaskType02, textTaskType02, tabTaskType03, textTaskType03,
                    tabTaskType04, textTaskType04);
            return;
        }
        if (view.getId() == R.id.tabTaskType03) {
            taskType = 2;
            cleanStyleOpen2(2, tabTaskType01, textTaskType01, tabTaskType02, textTaskType02, tabTaskType03, textTaskType03,
                    tabTaskType04, textTaskType04);
            return;
        }
        if (view.getId() == R.id.tabTaskType04) {
            taskType = 3;
            cleanStyleOpen2(3, tabTaskType01, textTaskType01, tabTaskType02, textTaskType02, tabTaskType03, textTaskType03,
                    tabTaskType04, textTaskType04);
            return;
        }
        if (view.getId() == R.id.txtCreateTask) {
            setTaskAdd();
            return;
        }
    }

    /**
     * Builds the task from the form. An empty taskName falls back to the default category, and an
     * empty time field takes MusicBeanUtils.getRecordingTime(). Empty content shows a tip dialog
     * and returns, so nothing is created. Any exception is printed and swallowed, so the screen
     * stays open when creation fails.
     */
    private void setTaskAdd() {
        try {
            if (StringUtils.isEmpty(taskName)) {
                taskName = "日常";
            }
            if (StringUtils.isEmpty(editTaskTime.getText().toString())) {
                taskTime = MusicBeanUtils.getRecordingTime();
            } else {
                taskTime = editTaskTime.getText().toString();
            }
            taskContent = editTaskComment.getText().toString();
            if (StringUtils.isEmpty(taskContent)) {
                TipDialog.show(context, "请输入清单计划", 0, 0);
                return;
            }
            //创建清单任务
            CreateTaskUtils.setCreateTask(context, taskName, taskTime, taskContent, taskType, () -> {
                supportFinishAfterTransition();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选项卡样式控制
     *
     * @param style
     * @param linOpen1,ivOpen1
     * @param linOpen2,ivOpen2
     * @param linOpen3,ivOpen3
     * @param linOpen4,ivOpen4
     */
    private void cleanStyleOpen2(int style, RelativeLayout linOpen1, TextView ivOpen1, RelativeLayout linOpen2,
                                 TextView ivOpen2, RelativeLayout linOpen3, TextView ivOpen3, RelativeLayout linOpen4,
                                 TextView ivOpen4) {
        // Style values 0, 1 and 2 select the first three tabs; any other value, including 3, falls
        // to the last branch and selects the fourth. The selected tab gets black text and the
        // lin_task_type_s_bg_item background, the others grey text and lin_task_type_n_bg_item.
        if (style == 0) {
            ivOpen1.setTextColor(getResources().getColor(R.color.color_000000));
            ivOpen2.setTextColor(getResources().getColor(R.color.color_B0B0B0));
            ivOpen3.setTextColor(getResources().getColor(R.color.color_B0B0B0));
            ivOpen4.setTextColor(getResources().getColor(R.color.color_B0B0B0));

            linOpen1.setBackground(getResources().getDrawable(R.drawable.lin_task_type_s_bg_item));
            linOpen2.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));
            linOpen3.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));
            linOpen4.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));
        } else if (style == 1) {
            ivOpen1.setTextColor(getResources().getColor(R.color.color_B0B0B0));
            ivOpen2.setTextColor(getResources().getColor(R.color.color_000000));
            ivOpen3.setTextColor(getResources().getColor(R.color.color_B0B0B0));
            ivOpen4.setTextColor(getResources().getColor(R.color.color_B0B0B0));

            linOpen1.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));
            linOpen2.setBackground(getResources().getDrawable(R.drawable.lin_task_type_s_bg_item));
            linOpen3.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));
            linOpen4.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));

        } else if (style == 2) {
            ivOpen1.setTextColor(getResources().getColor(R.color.color_B0B0B0));
            ivOpen2.setTextColor(getResources().getColor(R.color.color_B0B0B0));
            ivOpen3.setTextColor(getResources().getColor(R.color.color_000000));
            ivOpen4.setTextColor(getResources().getColor(R.color.color_B0B0B0));

            linOpen1.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));
            linOpen2.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));
            linOpen3.setBackground(getResources().getDrawable(R.drawable.lin_task_type_s_bg_item));
            linOpen4.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));
        } else {
            ivOpen1.setTextColor(getResources().getColor(R.color.color_B0B0B0));
            ivOpen2.setTextColor(getResources().getColor(R.color.color_B0B0B0));
            ivOpen3.setTextColor(getResources().getColor(R.color.color_B0B0B0));
            ivOpen4.setTextColor(getResources().getColor(R.color.color_000000));

            linOpen1.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));
            linOpen2.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));
            linOpen3.setBackground(getResources().getDrawable(R.drawable.lin_task_type_n_bg_item));
            linOpen4.setBackground(getResources().getDrawable(R.drawable.lin_task_type_s_bg_item));
        }
    }

    /**
     * 选项卡样式控制
     *
     * @param style
     * @param linOpen1,ivOpen1
     * @param linOpen2,ivOpen2
     * @param linOpen3,ivOpen3
     */
    private void cleanStyleOpen(int style, RelativeLayout linOpen1, TextView ivOpen1, RelativeLayout linOpen2,
                                TextView ivOpen2, RelativeLayout linOpen3, TextView ivOpen3) {
        // Style values 0 and 1 select the first two tabs; 2 and any other value select the third.
        // The selected tab gets color_E74914 text with lin_dialog_n_bg_item, the other two
        // color_333333 text with lin_dialog_s_bg_item.
        if (style == 0) {
            ivOpen1.setTextColor(getResources().getColor(R.color.color_E74914));
            ivOpen2.setTextColor(getResources().getColor(R.color.color_333333));
            ivOpen3.setTextColor(getResources().getColor(R.color.color_333333));

            linOpen1.setBackground(getResources().getDrawable(R.drawable.lin_dialog_n_bg_item));
            linOpen2.setBackground(getResources().getDrawable(R.drawable.lin_dialog_s_bg_item));
            linOpen3.setBackground(getResources().getDrawable(R.drawable.lin_dialog_s_bg_item));
        } else if (style == 1) {
            ivOpen1.setTextColor(getResources().getColor(R.color.color_333333));
            ivOpen2.setTextColor(getResources().getColor(R.color.color_E74914));
            ivOpen3.setTextColor(getResources().getColor(R.color.color_333333));

            linOpen1.setBackground(getResources().getDrawable(R.drawable.lin_dialog_s_bg_item));
            linOpen2.setBackground(getResources().getDrawable(R.drawable.lin_dialog_n_bg_item));
            linOpen3.setBackground(getResources().getDrawable(R.drawable.lin_dialog_s_bg_item));
        } else {
            ivOpen1.setTextColor(getResources().getColor(R.color.color_333333));
            ivOpen2.setTextColor(getResources().getColor(R.color.color_333333));
            ivOpen3.setTextColor(getResources().getColor(R.color.color_E74914));

            linOpen1.setBackground(getResources().getDrawable(R.drawable.lin_dialog_s_bg_item));
            linOpen2.setBackground(getResources().getDrawable(R.drawable.lin_dialog_s_bg_item));
            linOpen3.setBackground(getResources().getDrawable(R.drawable.lin_dialog_n_bg_item));
        }
    }

    private void initView() {
    }

}
