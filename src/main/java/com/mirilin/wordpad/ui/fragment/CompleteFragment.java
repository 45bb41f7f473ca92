/*
 * Shows a screen whose top bar is sized with StatusBarUtil and whose system bar colors are set
 * once its view exists. newInstance puts the given string in the arguments. onSubViewLoaded
 * inflates the layout and binds myTopBar. onViewCreated then styles the bars. The remaining
 * lifecycle overrides only call through to the superclass.
 */
package com.mirilin.wordpad.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirilin.wordpad.R;
import com.mirilin.wordpad.dialog.ShapeLoadingDialog;
import com.mirilin.wordpad.ui.adapter.CompleteAdapter;
import com.mirilin.wordpad.ui.adapter.TodayAdapter;
import com.mirilin.wordpad.ui.bean.WeatherBean;
import com.mirilin.wordpad.util.StatusBarUtil;
import com.mirilin.wordpad.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CompleteFragment extends BaseFragment implements View.OnClickListener{
    private final static String SECTION_STRING = "fragment_string";
    private static String TAG = CompleteFragment.class.getSimpleName();
    private View view;
    private TodayAdapter todayAdapter;
    private ShapeLoadingDialog shapeLoadingDialog;
    private List<WeatherBean> weatherBeans = new ArrayList<>();
    private CompleteAdapter adapter;
    @BindView(R.id.myTopBar)
    View myTopBar;

    /**
     * Builds a fragment with the string stored under SECTION_STRING in its arguments, the standard
     * way to hand a fragment data that survives re-creation.
     */
    public static CompleteFragment newInstance(String string) {
        CompleteFragment fragment = new CompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SECTION_STRING, string);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View onSubViewLoaded(LayoutInflater inflater, ViewGroup parentView) {
        // Inflated without attaching to the parent, and bound right away so myTopBar is filled
        // before onViewCreated reads it.
        view = inflater.inflate(R.layout.complete_fragment_itme, parentView, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the navigation bar color, then a status bar color from a color resource, and
        // finally sizes myTopBar with StatusBarUtil.setMyBarHeight.
        StatusBarUtil.setNavbarColor(getActivity());
        StatusBarUtil.setStatusBar(getActivity(),R.color.color_00000000);
        StatusBarUtil.setMyBarHeight(myTopBar,getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.topBar:
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
