/*
 * Shows a one-column list of saved VideoBean records, either history or collect entries depending
 * on the "type" intent extra, with the "title" extra as the heading. onCreate styles the system
 * bars and calls initView. initView wires the RecyclerView to a CollectionAdapter over
 * historyList, then at once loads the records through getHistoryList, on the main thread. The back
 * arrow and the system back key both close the screen through supportFinishAfterTransition.
 */
package com.mirilin.wordpad.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mirilin.wordpad.App;
import com.mirilin.wordpad.R;
import com.mirilin.wordpad.entity.VideoBean;
import com.mirilin.wordpad.ui.adapter.CollectionAdapter;
import com.mirilin.wordpad.util.DbUtil;
import com.mirilin.wordpad.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class CollectionActivity extends AppCompatActivity implements View.OnClickListener {
    private String TAG = "ClassListActivity";
    private RecyclerView historyRecView;
    private LinearLayout noMessage;
    private LinearLayout dataMessage;
    private PromptDialog promptDialog;
    private TextView txt_show_set_back;
    private CollectionAdapter adapter;
    /**
     * List handed to the adapter when it is built; getHistoryList clears and refills this same
     * instance instead of assigning a new list.
     */
    private List<VideoBean> historyList = new ArrayList<>();
    /**
     * Starts false and gates the switch from the empty-state panel to the data panel in
     * getHistoryList.
     */
    private boolean hasDataFlag = false;
    private ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this, R.color.color_00000000);
        initView();
    }

    /**
     * 初始化UI组件
     */
    private void initView() {
        promptDialog = new PromptDialog(this);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        //设置高度
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar), this);
        txt_show_set_back = findViewById(R.id.txt_show_set_back);
        dataMessage = this.findViewById(R.id.data_message);
        noMessage = this.findViewById(R.id.no_message);
        historyRecView = this.findViewById(R.id.history_rec_view);
        // A span count of 1 lays the grid out as a single column.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        // The adapter receives the same "type" extra that getHistoryList uses to choose which
        // records to load.
        adapter = new CollectionAdapter(this, historyList, getIntent().getStringExtra("type"));
        historyRecView.setLayoutManager(manager);
        historyRecView.setAdapter(adapter);
        adapter.setOnItemClickListener((position) -> Log.d(TAG, "current -- position" + position));
        txt_show_set_back.setText(getIntent().getStringExtra("title"));
        // Loading runs last because getHistoryList uses noMessage, dataMessage and the adapter,
        // which are all assigned above.
        getHistoryList();
    }

    /**
     * 监听点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Finishes after any shared-element exit transition has run, instead of finishing
                // at once.
                supportFinishAfterTransition();
                break;
        }
    }

    /**
     * 监听返回键，销毁Activity
     */
    @Override
    public void onBackPressed() {
        supportFinishAfterTransition();
    }

    /**
     * 获取历史记录或收藏数据
     */
    private void getHistoryList() {
        try {
            List<VideoBean> items;
            // Any value other than "history" loads the collect records. If there is no "type"
            // extra, equals throws a NullPointerException, which the catch below logs, and the
            // list stays empty.
            if (getIntent().getStringExtra("type").equals("history")) {
                items = DbUtil.findAllByType(App.getDaoSession(), "history");
            } else {
                items = DbUtil.findAllByType(App.getDaoSession(), "collect");
            }
            // A null or empty result leaves both panels as the layout defines them and only writes
            // a log line.
            if (items != null && items.size() > 0) {
                if (!hasDataFlag) {
                    noMessage.setVisibility(View.GONE);
                    dataMessage.setVisibility(View.VISIBLE);
                }
                // historyList is refilled in place, and the adapter is also given items directly
                // through updateData.
                historyList.clear();
                historyList.addAll(items);
                // Serializes the whole result to JSON only for the debug log, so its cost grows
                // with the number of records.
                Log.d(TAG, "数据=" + new Gson().toJson(items));
                adapter.updateData(items);
            } else {
                Log.d(TAG, "暂无历史数据数据");
            }

        } catch (Exception e) {
            Log.e(TAG, "加载历史数据异常：" + e.getMessage());
            e.printStackTrace();
        }
    }
}
