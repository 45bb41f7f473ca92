/*
 * Shows stored WordpadEntity rows from MyDataBase in two single-column lists, each with its own
 * list field and adapter. onViewCreated sets both lists up through initView, and each setup ends
 * by starting a load. onResume loads both again, so changes made in PicActivity show on return. A
 * load runs getTasksByResult on a new thread, then on the UI thread switches the section's
 * visibility and refills the list in place before notifying the adapter. A tapped row opens
 * PicActivity with that entry's fields as extras.
 */
package com.mirilin.wordpad.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ViewUtils;
import com.mirilin.wordpad.R;
import com.mirilin.wordpad.db.MyDataBase;
import com.mirilin.wordpad.db.entity.WordpadEntity;
import com.mirilin.wordpad.ui.activity.PicActivity;
import com.mirilin.wordpad.ui.adapter.CodewordAdapter;
import com.mirilin.wordpad.ui.adapter.IncompleteAdapter;
import com.mirilin.wordpad.util.StatusBarUtil;
import com.mirilin.wordpad.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists local database entries in two sections, the results of getTasksByResult(false) and
 * (true). Each section has a placeholder that shows when its list is empty.
 */
public class CodewordFragment extends BaseFragment {
    private static final String TAG = CodewordFragment.class.getSimpleName();
    private static final String SECTION_STRING = "fragment_string";
    @BindView(R.id.topBar)
    View topBar;
    @BindView(R.id.linComplete)
    LinearLayout linComplete;
    @BindView(R.id.completeView)
    RecyclerView completeView;
    @BindView(R.id.complete)
    RelativeLayout complete;
    @BindView(R.id.linIncomplete)
    LinearLayout linIncomplete;
    @BindView(R.id.incompleteView)
    RecyclerView incompleteView;
    @BindView(R.id.incomplete)
    RelativeLayout incomplete;
    /**
     * These lists are cleared and refilled in place, never replaced, so each stays the same object
     * that was handed to its adapter.
     */
    List<WordpadEntity> incompleteList = new ArrayList<>();
    List<WordpadEntity> completeList = new ArrayList<>();
    IncompleteAdapter incompleteAdapter;
    CodewordAdapter codewordAdapter;
    private final int pageIndex = 1;
    private final int pageSize = 10;
    private int total = 0;
    private int totalPage = 1;
    private boolean loadFlag = true;
    private int currentTabIndex = 0;


    public static CodewordFragment newInstance(String string) {
        CodewordFragment fragment = new CodewordFragment();
        Bundle args = new Bundle();
        args.putString(SECTION_STRING, string);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onSubViewLoaded(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.codeword_fragment_itme, viewGroup, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The top bar is padded before initView, which starts both database loads.
        StatusBarUtil.setMyBarHeight(topBar, getContext());
        initView();
    }


    private void initView() {
        // Each setup starts its own thread, so the two loads can finish in either order; they
        // touch separate lists and views, so the order does not matter.
        setIncomplete();
        setComplete();
    }

    private void setIncomplete() {
        // A span count of 1 lays the grid out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        incompleteAdapter = new IncompleteAdapter(R.layout.item_incomplete, incompleteList);
        incompleteView.setLayoutManager(gridLayoutManager);
        incompleteView.setAdapter(incompleteAdapter);
        // Focus and nested scrolling are turned off for this list, so it does not take focus or
        // take part in nested scrolling on its own.
        incompleteView.setFocusable(false);
        incompleteView.setNestedScrollingEnabled(false);
        // The position indexes incompleteList directly, which matches the rows because the adapter
        // was built on this same list.
        incompleteAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), PicActivity.class);
            // PicActivity gets the entry's id and each field as separate extras instead of the
            // entity itself.
            intent.putExtra("taskId", incompleteList.get(position).id);
            intent.putExtra("taskTime", incompleteList.get(position).taskTime);
            intent.putExtra("taskType", incompleteList.get(position).taskType);
            intent.putExtra("taskName", incompleteList.get(position).taskName);
            intent.putExtra("taskResult", incompleteList.get(position).taskResult);
            intent.putExtra("taskContent", incompleteList.get(position).taskContent);
            startActivity(intent);
        });
        getIncomplete();
    }

    private void getIncomplete() {
        try {
            // The query runs on a new thread to keep it off the main thread, and views may only be
            // touched from the UI thread, so the results are handed back through runOnUiThread.
            new Thread(() -> {
                List<WordpadEntity> tasks = MyDataBase.getInstance(getContext()).entityDao().getTasksByResult(false);
                ViewUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // For example, 3 rows make linIncomplete GONE and incomplete VISIBLE, and
                        // 0 rows make linIncomplete VISIBLE and incomplete GONE.
                        if (null != tasks && tasks.size() > 0) {
                            linIncomplete.setVisibility(View.GONE);
                            incomplete.setVisibility(View.VISIBLE);
                        } else {
                            linIncomplete.setVisibility(View.VISIBLE);
                            incomplete.setVisibility(View.GONE);
                        }
                        // Clearing before addAll leaves only this query's rows, so repeated loads
                        // replace the list instead of adding duplicates.
                        incompleteList.clear();
                        incompleteList.addAll(tasks);
                        incompleteAdapter.notifyDataSetChanged();
                    }
                });

            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setComplete() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        codewordAdapter = new CodewordAdapter(R.layout.item_codeword, completeList);
        completeView.setLayoutManager(gridLayoutManager);
        completeView.setAdapter(codewordAdapter);
        completeView.setFocusable(false);
        completeView.setNestedScrollingEnabled(false);
        // Same as the incomplete list: the position indexes completeList, the list this adapter
        // was built on.
        codewordAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), PicActivity.class);
            intent.putExtra("taskId", completeList.get(position).id);
            intent.putExtra("taskTime", completeList.get(position).taskTime);
            intent.putExtra("taskType", completeList.get(position).taskType);
            intent.putExtra("taskName", completeList.get(position).taskName);
            intent.putExtra("taskResult", completeList.get(position).taskResult);
            intent.putExtra("taskContent", completeList.get(position).taskContent);
            startActivity(intent);
        });

        getComplete();
    }

    private void getComplete() {
        try {
            new Thread(() -> {
                // Same flow as getIncomplete, but it asks for the true result and fills the
                // complete section.
                List<WordpadEntity> tasks = MyDataBase.getInstance(getContext()).entityDao().getTasksByResult(true);
                ViewUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != tasks && tasks.size() > 0) {
                            linComplete.setVisibility(View.GONE);
                            complete.setVisibility(View.VISIBLE);
                        } else {
                            linComplete.setVisibility(View.VISIBLE);
                            complete.setVisibility(View.GONE);
                        }
                        // Same as the incomplete section: the list is replaced, not appended, on
                        // each load.
                        completeList.clear();
                        completeList.addAll(tasks);
                        codewordAdapter.notifyDataSetChanged();
                    }
                });

            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first show, initView and onResume both start loads, so each query runs twice;
        // each load replaces its list, so the rows end up the same.
        getIncomplete();
        getComplete();
    }
}
