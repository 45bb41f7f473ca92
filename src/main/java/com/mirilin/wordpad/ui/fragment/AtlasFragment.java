/*
 * Fragment whose view holds a top bar, a rich text editor, a button and a web view. newInstance
 * stores a string in the fragment's arguments. onSubViewLoaded inflates the layout and binds the
 * views with ButterKnife, and onViewCreated then pads the top bar for the status bar.
 */
package com.mirilin.wordpad.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirilin.wordpad.R;
import com.mirilin.wordpad.ui.adapter.AtlasAdapter;
import com.mirilin.wordpad.util.StatusBarUtil;
import com.mirilin.wordpad.view.BaseFragment;
import com.mirilin.wordpad.view.RichEditor;
import com.zsxf.framework.bean.VideoInfoBean;

import java.util.ArrayList;
import java.util.List;

public class AtlasFragment extends BaseFragment {
    private View view;
    private AtlasAdapter adapter;
    private static final String SECTION_STRING = "fragment_string";
    private static String TAG = AtlasFragment.class.getSimpleName();
    private static String httpUrl = "http://tools.example/guichu/";
    private List<VideoInfoBean> labList;
    private String aBtn = "\u0300\u0300";
    private int pageIndex = 1;
    private int pageView = 1;
    private List<VideoInfoBean> videoInfoList = new ArrayList<>();
    @BindView(R.id.topBar)
    View topBar;
    @BindView(R.id.richEditor)
    RichEditor richEditor;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.webView)
    WebView webPrivacy;

    /**
     * The string goes into the arguments Bundle instead of a field, so the system keeps it when it
     * recreates the fragment.
     */
    public static AtlasFragment newInstance(String string) {
        AtlasFragment fragment = new AtlasFragment();
        Bundle args = new Bundle();
        args.putString(SECTION_STRING, string);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onSubViewLoaded(LayoutInflater inflater, ViewGroup viewGroup) {
        view = inflater.inflate(R.layout.atlas_fragment_itme, viewGroup, false);
        // Fills the @BindView fields, which stay null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on topBar, which was already bound when the layout was inflated.
        StatusBarUtil.setMyBarHeight(topBar, getContext());
        initView();
    }

    private void initView() {
    }
}
