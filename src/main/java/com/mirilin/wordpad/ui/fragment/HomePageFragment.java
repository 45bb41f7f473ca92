/*
 * Builds the home page: a date header, a user avatar and four task sections, each a one-column
 * RecyclerView backed by its own list and adapter, with an image shown in place of a section when
 * its load reports code "0". setHomeTask loads a section through CreateTaskUtils and, on the UI
 * thread, swaps the image for the list or back again; it runs when the view is created and again
 * on every resume. Tapping the avatar while logged out starts a login screen whose returned token
 * is stored and used by getUserInfo to fetch and show the user's details.
 */
package com.mirilin.wordpad.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mirilin.wordpad.R;
import com.mirilin.wordpad.db.entity.WordpadEntity;
import com.mirilin.wordpad.ui.activity.CreateTaskActivity;
import com.mirilin.wordpad.ui.adapter.HomeTask0Adapter;
import com.mirilin.wordpad.ui.adapter.HomeTask1Adapter;
import com.mirilin.wordpad.ui.adapter.HomeTask2Adapter;
import com.mirilin.wordpad.ui.adapter.HomeTask3Adapter;
import com.mirilin.wordpad.util.CreateTaskUtils;
import com.mirilin.wordpad.util.ResponseUtils;
import com.mirilin.wordpad.util.StatusBarUtil;
import com.mirilin.wordpad.view.BaseFragment;
import com.mirilin.wordpad.view.DialogViewUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.request.RequestGetUserInfo;
import com.zsxf.framework.ui.LoginBaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

public class HomePageFragment extends BaseFragment implements View.OnClickListener {
    private final static String SECTION_STRING = "fragment_string";
    private static final String TAG = HomePageFragment.class.getSimpleName();
    private boolean needSp;
    @BindView(R.id.imageTask01)
    ImageView imageTask01;
    @BindView(R.id.linTask01)
    LinearLayout linTask01;
    @BindView(R.id.topBer)
    View topBar;
    @BindView(R.id.imageTask02)
    ImageView imageTask02;
    @BindView(R.id.linTask02)
    LinearLayout linTask02;
    @BindView(R.id.imageTask03)
    ImageView imageTask03;
    @BindView(R.id.linTask03)
    LinearLayout linTask03;
    @BindView(R.id.imageTask04)
    ImageView imageTask04;
    @BindView(R.id.linTask04)
    LinearLayout linTask04;
    @BindView(R.id.linCreateTask)
    LinearLayout linCreateTask;
    @BindView(R.id.myUserHead)
    CircleImageView myUserHead;
    @BindView(R.id.txtMonth)
    TextView txtMonth;
    @BindView(R.id.txtHomeTitle)
    TextView txtHomeTitle;
    @BindView(R.id.txtHomeName)
    TextView txtHomeName;
    @BindView(R.id.task0)
    RelativeLayout task0;
    @BindView(R.id.task1)
    RelativeLayout task1;
    @BindView(R.id.task2)
    RelativeLayout task2;
    @BindView(R.id.task3)
    RelativeLayout task3;

    /**
     * Lazily created shared instance returned by getInstance; volatile so the double-checked lock
     * there hands other threads a fully constructed fragment.
     */
    private static volatile HomePageFragment instance;
    private HomeTask0Adapter task0Adapter;
    private HomeTask1Adapter task1Adapter;
    private HomeTask2Adapter task2Adapter;
    private HomeTask3Adapter task3Adapter;
    /**
     * Each list is passed to its section's adapter in setTask0 to setTask3 and later refilled in
     * place by setHomeTask before that adapter is notified.
     */
    private List<WordpadEntity> task0List = new ArrayList<>();
    private List<WordpadEntity> task1List = new ArrayList<>();
    private List<WordpadEntity> task2List = new ArrayList<>();
    private List<WordpadEntity> task3List = new ArrayList<>();

    @BindView(R.id.task0View)
    RecyclerView task0View;
    @BindView(R.id.task1View)
    RecyclerView task1View;
    @BindView(R.id.task2View)
    RecyclerView task2View;
    @BindView(R.id.task3View)
    RecyclerView task3View;
    private final int pageIndex = 1;
    private final int pageSize = 10;
    private int total = 0;
    private int totalPage = 1;
    private boolean loadFlag = true;
    private final boolean showMore = true;

    public static HomePageFragment newInstance(String string) {
        HomePageFragment fragment = new HomePageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SECTION_STRING, string);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns one shared fragment, created on first call with no arguments; the null check is
     * repeated inside the lock so two threads racing past the first check still create only one.
     */
    public static HomePageFragment getInstance() {
        if (instance == null) {
            synchronized (HomePageFragment.class) {
                if (instance == null) {
                    instance = new HomePageFragment();
                }
            }
        }
        return instance;
    }

    @Override
    protected View onSubViewLoaded(LayoutInflater inflater, ViewGroup parentView) {
        View view = inflater.inflate(R.layout.home_page_fragment_itme, parentView, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Order matters: initView builds the adapters that setHomeTask's callbacks notify, and every
     * view touched here was bound in onSubViewLoaded.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setMyBarHeight(topBar, getContext());
        initCalendar();
        initView();
    }

    /**
     * Sets up the four sections in turn; each setup also starts a load for its own position.
     */
    private void initView() {
        setTask0();
        setTask1();
        setTask2();
        setTask3();
    }

    /**
     * A one-column grid lays the section out as a plain vertical list, and focus and nested
     * scrolling are turned off on the RecyclerView. The adapter is created before setHomeTask(0)
     * so the callback has an adapter to notify.
     */
    private void setTask0() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        task0Adapter = new HomeTask0Adapter(R.layout.item_task_0, task0List);
        task0View.setLayoutManager(layoutManager);
        task0View.setAdapter(task0Adapter);
        task0View.setFocusable(false);
        task0View.setNestedScrollingEnabled(false);
        setHomeTask(0);
    }

    /**
     * setTask1, setTask2 and setTask3 repeat setTask0 for positions 1, 2 and 3, each with its own
     * item layout, list and adapter.
     */
    private void setTask1() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        task1Adapter = new HomeTask1Adapter(R.layout.item_task_1, task1List);
        task1View.setLayoutManager(layoutManager);
        task1View.setAdapter(task1Adapter);
        task1View.setFocusable(false);
        task1View.setNestedScrollingEnabled(false);
        setHomeTask(1);
    }

    private void setTask2() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        task2Adapter = new HomeTask2Adapter(R.layout.item_task_2, task2List);
        task2View.setLayoutManager(layoutManager);
        task2View.setAdapter(task2Adapter);
        task2View.setFocusable(false);
        task2View.setNestedScrollingEnabled(false);
        setHomeTask(2);
    }

    private void setTask3() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        task3Adapter = new HomeTask3Adapter(R.layout.item_task_3, task3List);
        task3View.setLayoutManager(layoutManager);
        task3View.setAdapter(task3Adapter);
        task3View.setFocusable(false);
        task3View.setNestedScrollingEnabled(false);
        setHomeTask(3);
    }

    /**
     * Asks CreateTaskUtils for the entries of one section and applies them through the callback.
     * position picks the section: 0, 1 and 2 map to their own views, and any other value falls
     * through to the section-3 views. An exception thrown while starting the request is printed
     * and otherwise ignored, leaving the section as it was.
     */
    private void setHomeTask(int position) {
        try {
            CreateTaskUtils.setTask(getContext(), position, new CreateTaskUtils.TaskListener<List<WordpadEntity>>() {
                @Override
                public void result(List<WordpadEntity> list) {
                    Log.d(TAG, "数据1: " + new Gson().toJson(list));
                    // The list is cleared before the refill, so the repeated loads from
                    // onViewCreated and onResume replace entries instead of appending them; for
                    // example, three entries loaded twice still show three.
                    if (position == 0) {
                        task0List.clear();
                        task0List.addAll(list);
                        try {
                            // View changes are posted through ViewUtils.runOnUiThread so they run
                            // on the main thread whichever thread delivered the result. The
                            // placeholder image is hidden, the list container shown and the
                            // adapter told its data changed.
                            ViewUtils.runOnUiThread(() -> {
                                imageTask01.setVisibility(View.GONE);
                                task0.setVisibility(View.VISIBLE);
                                task0Adapter.notifyDataSetChanged();
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (position == 1) {
                        task1List.clear();
                        task1List.addAll(list);
                        ViewUtils.runOnUiThread(() -> {
                            imageTask02.setVisibility(View.GONE);
                            task1.setVisibility(View.VISIBLE);
                            task1Adapter.notifyDataSetChanged();
                        });
                    } else if (position == 2) {
                        task2List.clear();
                        task2List.addAll(list);
                        ViewUtils.runOnUiThread(() -> {
                            imageTask03.setVisibility(View.GONE);
                            task2.setVisibility(View.VISIBLE);
                            task2Adapter.notifyDataSetChanged();
                        });
                    } else {
                        task3List.clear();
                        task3List.addAll(list);
                        ViewUtils.runOnUiThread(() -> {
                            imageTask04.setVisibility(View.GONE);
                            task3.setVisibility(View.VISIBLE);
                            task3Adapter.notifyDataSetChanged();
                        });
                    }
                }

                @Override
                public void error(String code) {
                    // Only code "0" swaps the list for the placeholder image; any other code
                    // leaves the section showing whatever it showed before.
                    if ("0".equals(code)) {
                        if (position == 0) {
                            showPlaceholder(imageTask01, task0);
                        } else if (position == 1) {
                            showPlaceholder(imageTask02, task1);
                        } else if (position == 2) {
                            showPlaceholder(imageTask03, task2);
                        } else {
                            showPlaceholder(imageTask04, task3);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the header with the fixed home title, the current year in txtHomeName, and the month
     * and day in txtMonth, each zero-padded to two digits with the 月 and 日 suffixes.
     */
    private void initCalendar() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);//获取年月日
        int month = cal.get(Calendar.MONTH) + 1;//获取到的月份是从0开始计数
        int day = cal.get(Calendar.DAY_OF_MONTH);
        txtHomeTitle.setText(R.string.title_home);
        // Concatenating with an empty string turns the int year into text, since setText(int)
        // would treat the number as a resource id.
        txtHomeName.setText("" + year);
        // The four branches pad month and day separately; for example, 5 March gives "03月05日" and
        // 25 December gives "12月25日".
        if (month < 10) {
            if (day < 10) {
                txtMonth.setText("0" + month + "月0" + day + "日");
            } else {
                txtMonth.setText("0" + month + "月" + day + "日");
            }
        } else {
            if (day < 10) {
                txtMonth.setText(month + "月0" + day + "日");
            } else {
                txtMonth.setText(month + "月" + day + "日");
            }
        }
    }

    /**
     * Routes taps on the bound views. The four linTask rows and the four task containers each open
     * the task dialog for their section, so linTask01 and task0 both map to index 0, and so on up
     * to 3. linCreateTask opens CreateTaskActivity.
     */
    @Override
    @OnClick({R.id.linCreateTask, R.id.linTask01, R.id.linTask02, R.id.linTask03, R.id.linTask04, R.id.myUserHead,
            R.id.task0,R.id.task1,R.id.task2,R.id.task3})
    public void onClick(View view) {
        if (view.getId() == R.id.linTask01) {
            DialogViewUtils.setTaskDialog( getContext(), 0);
        } else if (view.getId() == R.id.linTask02) {
            DialogViewUtils.setTaskDialog( getContext(), 1);
        } else if (view.getId() == R.id.linTask03) {
            DialogViewUtils.setTaskDialog(getContext(), 2);
        } else if (view.getId() == R.id.linTask04) {
            DialogViewUtils.setTaskDialog( getContext(), 3);
        }else if (view.getId() == R.id.task0) {
            DialogViewUtils.setTaskDialog( getContext(), 0);
        } else if (view.getId() == R.id.task1) {
            DialogViewUtils.setTaskDialog( getContext(), 1);
        } else if (view.getId() == R.id.task2) {
            DialogViewUtils.setTaskDialog(getContext(), 2);
        } else if (view.getId() == R.id.task3) {
            DialogViewUtils.setTaskDialog( getContext(), 3);
        } else if (view.getId() == R.id.linCreateTask) {
            Intent intent = new Intent(getContext(), CreateTaskActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.myUserHead) {
            if (!ResponseUtils.isLogin()) {
                Intent intent = new Intent(getContext(), LoginBaseActivity.class);
                intent.putExtra("myAppId", "YOUR_APP_ID");
                intent.putExtra("requestCode", 2457);
                intent.putExtra("resultKey", "resultKey");
                intent.putExtra("appVersion", "1.0.3");
                // The channel number is read from SPUtils, falling back to a fixed default when
                // none was stored.
                intent.putExtra("channelNo", SPUtils.getInstance().getString("app_channel_no", "Umeng"));
                intent.putExtra("platform", "android");
                startActivityForResult(intent, 2457);
            }
        }
    }

    /**
     * Handles the login screen's reply. It needs requestCode 2457 and non-null data, and it does
     * not check the result code. A non-empty "resultKey" extra is stored as the user token before
     * the user details are fetched, and any exception is printed and dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2457 && data != null) {
            try {
                String resultKey = data.getStringExtra("resultKey");
                if (!StringUtils.isEmpty(resultKey)) {
                    ResponseUtils.setUserToken(resultKey);
                    getUserInfo();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the current user's details only when ResponseUtils reports a login, sending the app
     * id and the token kept in SPUtils under "login_token". A failed request logs the user out. A
     * successful body is parsed to store the user type, expiry date and name, then shows the
     * avatar URL, or the default icon when the URL is empty.
     */
    private void getUserInfo() {
        try {
            if (ResponseUtils.isLogin()) {
                ReqUser reqUser = new ReqUser();
                reqUser.setAppId("YOUR_APP_ID");
                reqUser.setToken(SPUtils.getInstance().getString("login_token", ""));
                RequestGetUserInfo.getUserInfo(reqUser, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ResponseUtils.loginOut();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        final String body = ResponseBaseUtils.getRealResponse(response);
                        Log.d(TAG, "getUserInfo resp:" + body);
                        if (ResponseUtils.isSuccess(body)) {
                            RespUserInfoBean respUserInfoBean = new Gson().fromJson(body, RespUserInfoBean.class);
                            RespUserInfoBean.UserInfo userInfo = respUserInfoBean.getData();
                            ResponseUtils.setUserType(userInfo.getUserType());
                            ResponseUtils.setExpiresDate(userInfo.getEndDate());
                            ResponseUtils.setUserName(userInfo.getUserName());
                            // A reply that arrives after the page is left is only stored.
                            if (getContext() == null) {
                                return;
                            }
                            if (TextUtils.isEmpty(userInfo.getAvatar())) {
                                Glide.with(getContext()).load(R.mipmap.icon_sonter).fitCenter().into(myUserHead);
                            } else {
                                Glide.with(getContext()).load(userInfo.getAvatar()).fitCenter().into(myUserHead);
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on every return to the page. A logged-in user has their details refetched and the
     * update flag set to "1"; otherwise the default avatar is shown. Then all four sections
     * reload, so on first display each section is requested twice, once from initView and once
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (ResponseUtils.isLogin()) {
                getUserInfo();
                ResponseUtils.setUserDataUpdate("1");
            } else {
                Glide.with(getActivity()).load(R.mipmap.icon_sonter).fitCenter().into(myUserHead);
            }
            setHomeTask(0);
            setHomeTask(1);
            setHomeTask(2);
            setHomeTask(3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses the success path on the UI thread: hides the section's list container and shows its
     * placeholder image.
     */
    private void showPlaceholder(ImageView image, RelativeLayout layout) {
        try {
            ViewUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    layout.setVisibility(View.GONE);
                    image.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
