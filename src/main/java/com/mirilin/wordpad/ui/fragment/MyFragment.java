/*
 * Shows the signed-in user on the My page and opens the screens, documents and contact actions its
 * rows lead to. showUser reads only stored sign-in data and runs on resume and whenever the
 * fragment is shown again, so the page follows changes made on other screens. Tapping the avatar
 * or the name while signed out starts sign-in for a result. A returned token is stored, the
 * profile is fetched and stored, and showUser runs again. Clicks arrive through the ButterKnife
 * binding made in onSubViewLoaded.
 */
package com.mirilin.wordpad.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.mirilin.wordpad.R;
import com.mirilin.wordpad.ui.activity.AgreementActivity;
import com.mirilin.wordpad.ui.activity.CollectionActivity;
import com.mirilin.wordpad.ui.activity.MembershipCenterActivity;
import com.mirilin.wordpad.util.ResponseUtils;
import com.mirilin.wordpad.util.StatusBarUtil;
import com.mirilin.wordpad.view.BaseFragment;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.request.RequestGetUserInfo;
import com.zsxf.framework.ui.LoginBaseActivity;

import okhttp3.Call;

/**
 * The My page: the signed-in user with a member badge, the membership centre, the saved records,
 * the two documents and the two ways to reach the service.
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Argument key under which newInstance stores its string.
     */
    private static final String SECTION_STRING = "fragment_string";
    @BindView(R.id.topBar)
    View topBar;
    @BindView(R.id.linBasicSettings)
    LinearLayout linBasicSettings;
    @BindView(R.id.myUserHead)
    ImageView my_user_head;
    @BindView(R.id.tvName)
    TextView my_user_name;
    @BindView(R.id.qqCustomerService)
    TextView qqCustomerService;
    @BindView(R.id.tvMailbox)
    TextView tvMailbox;
    @BindView(R.id.linProblemFeedback)
    LinearLayout linProblemFeedback;
    @BindView(R.id.linVip)
    LinearLayout linVip;
    @BindView(R.id.imageVip)
    ImageView imageVip;
    @BindView(R.id.tvZhuce)
    TextView tvZhuce;
    @BindView(R.id.imageVipBs)
    ImageView imageVipBs;
    @BindView(R.id.linAddQQ)
    LinearLayout linAddQQ;
    @BindView(R.id.linExclusive)
    LinearLayout linExclusive;
    @BindView(R.id.linProblem)
    LinearLayout linProblem;

    /**
     * The string goes into the arguments bundle, which the system restores when it recreates the
     * fragment, unlike a constructor argument.
     */
    public static MyFragment newInstance(String string) {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        args.putString(SECTION_STRING, string);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onSubViewLoaded(LayoutInflater inflater, ViewGroup parentView) {
        View view = inflater.inflate(R.layout.my_fragment_itme, parentView, false);
        // Binds the fields and onClick to the inflated layout; any bound field read before this
        // runs is null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setMyBarHeight(topBar, getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    /**
     * A fragment switched with hide and show gets this call but not onResume, so the user is
     * refreshed here as well.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showUser();
        }
    }

    /**
     * Signed in, the stored name and, for a member (user type "1"), the badge and expiry date;
     * signed out, the sign-in prompt.
     */
    private void showUser() {
        if (ResponseUtils.isLogin()) {
            // Any user type other than the string "1", null included, counts as non-member: the
            // badge is hidden and the join prompt is shown.
            boolean member = "1".equals(ResponseUtils.getUserType());
            my_user_name.setText(ResponseUtils.getUserName());
            imageVipBs.setVisibility(member ? View.VISIBLE : View.GONE);
            tvZhuce.setText(member ? "会员到期时间:" + ResponseUtils.getExpiresDate("yyyy-MM-dd") : "开通会员享更多特权");
        } else {
            my_user_name.setText(R.string.my_login);
            imageVipBs.setVisibility(View.GONE);
            tvZhuce.setText("登录后查看更多");
        }
    }

    @Override
    @OnClick({R.id.linBasicSettings, R.id.myUserHead, R.id.tvName, R.id.linProblemFeedback, R.id.linVip,
            R.id.linAddQQ, R.id.linExclusive, R.id.linProblem})
    public void onClick(View view) {
        // Ids are checked in turn. A signed-in tap on the avatar or name does nothing, and so does
        // an id not handled below.
        int id = view.getId();
        if (id == R.id.myUserHead || id == R.id.tvName) {
            // As on the home page: sign-in opens only when signed out, and its result comes back
            // under request code 2457.
            if (!ResponseUtils.isLogin()) {
                Intent intent = new Intent(getContext(), LoginBaseActivity.class);
                intent.putExtra("myAppId", "YOUR_APP_ID");
                intent.putExtra("requestCode", 2457);
                intent.putExtra("resultKey", "resultKey");
                intent.putExtra("appVersion", "1.0.3");
                intent.putExtra("channelNo", SPUtils.getInstance().getString("app_channel_no", "Umeng"));
                intent.putExtra("platform", "android");
                startActivityForResult(intent, 2457);
            }
        } else if (id == R.id.linVip) {
            // Opens the membership centre with no extras.
            startActivity(new Intent(getContext(), MembershipCenterActivity.class));
        } else if (id == R.id.linBasicSettings) {
            // This row opens CollectionActivity with type "collect"; CollectionAdapter gives every
            // type other than "history" the collection label.
            Intent intent = new Intent(getContext(), CollectionActivity.class);
            intent.putExtra("type", "collect");
            intent.putExtra("title", "我的收藏");
            startActivity(intent);
        } else if (id == R.id.linProblem) {
            openDocument("用户协议", "app.protocol.url");
        } else if (id == R.id.linExclusive) {
            openDocument("隐私政策", "app.privacy.url");
        } else if (id == R.id.linAddQQ) {
            copy(qqCustomerService.getText());
        } else if (id == R.id.linProblemFeedback) {
            copy(tvMailbox.getText());
        }
    }

    /**
     * Starts AgreementActivity with the shown heading under "title" and the document's config key
     * under "keyword".
     */
    private void openDocument(String title, String keyword) {
        Intent intent = new Intent(getContext(), AgreementActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }

    /**
     * Copies whatever the row's label currently shows, so changing that label in the layout
     * changes what is copied; the toast repeats the text after the copied message.
     */
    private void copy(CharSequence text) {
        ClipboardUtils.copyText(text);
        Toast.makeText(getContext(), getString(R.string.copied) + ": " + text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty or missing token leaves the user signed out.
        if (requestCode == 2457 && data != null) {
            // The token comes back under the extra name that was passed as resultKey when sign-in
            // was started.
            String resultKey = data.getStringExtra("resultKey");
            if (!StringUtils.isEmpty(resultKey)) {
                // The token is stored before the fetch, because getUserInfo reads it back from
                // storage rather than taking it as an argument.
                ResponseUtils.setUserToken(resultKey);
                getUserInfo();
            }
        }
    }

    /**
     * Fetches and stores the signed-in user, then shows it; a failed request signs out.
     */
    private void getUserInfo() {
        ReqUser reqUser = new ReqUser();
        reqUser.setAppId("YOUR_APP_ID");
        reqUser.setToken(ResponseUtils.getUserToken());
        // Neither callback runs until the request ends; each path that changes stored data then
        // calls showUser so the page reflects what was stored.
        RequestGetUserInfo.getUserInfo(reqUser, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A failed request clears the sign-in, including the token just saved, so the page
                // returns to the sign-in prompt.
                ResponseUtils.loginOut();
                showUser();
            }

            @Override
            public void onResponse(String response, int i) {
                String body = ResponseBaseUtils.getRealResponse(response);
                // A reply that is not a success changes no stored profile data and leaves the page
                // as it was, while the newly stored token stays in place.
                if (ResponseUtils.isSuccess(body)) {
                    RespUserInfoBean.UserInfo userInfo = new Gson().fromJson(body, RespUserInfoBean.class).getData();
                    // All four values are stored before showUser runs, because showUser reads them
                    // back from storage.
                    ResponseUtils.setUserName(userInfo.getUserName());
                    ResponseUtils.setUserAvatar(userInfo.getAvatar());
                    ResponseUtils.setUserType(userInfo.getUserType());
                    ResponseUtils.setExpiresDate(userInfo.getEndDate());
                    showUser();
                }
            }
        });
    }
}
