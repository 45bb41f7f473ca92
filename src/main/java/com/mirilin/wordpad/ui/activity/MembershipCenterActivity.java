/*
 * A membership purchase screen. It shows the user's login state, loads the paid plans into a
 * horizontal list and hands a ticker of past orders to a helper. Choosing a plan or a payment row
 * sets mPaymentmethod (1 for the WeChat row, 2 for the Alipay row) and restyles the rows. The buy
 * button goes through setVipPay, which requires the agreement box to be ticked, and then toPay,
 * which requests an order from the server and passes it to native WeChat Pay, a payment web page
 * or Alipay. A login result, onResume and a successful Alipay payment all call getUserInfo, which
 * stores the profile and redraws the header.
 */
package com.mirilin.wordpad.ui.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.github.lguipeng.library.animcheckbox.AnimCheckBox;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;
import com.mirilin.wordpad.R;
import com.mirilin.wordpad.ui.adapter.MembershipCenterAdapter;
import com.mirilin.wordpad.util.EmptyUtils;
import com.mirilin.wordpad.util.ResponseUtils;
import com.mirilin.wordpad.util.StatusBarUtil;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqOrderBean;
import com.zsxf.framework.bean.req.ReqRechageBean;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.resp.RespOrderBean;
import com.zsxf.framework.bean.resp.RespRechageBean;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.component.SuccOrderUtils;
import com.zsxf.framework.pay.InitPayConfig;
import com.zsxf.framework.pay.alipay.AlipayUtils;
import com.zsxf.framework.pay.alipay.NotifyListener;
import com.zsxf.framework.pay.wxpay.WXPayUtil;
import com.zsxf.framework.request.RequestGetOrderInfo;
import com.zsxf.framework.request.RequestGetProductInfo;
import com.zsxf.framework.request.RequestGetUserInfo;
import com.zsxf.framework.ui.LoginBaseActivity;
import com.zsxf.framework.ui.PayWebBaseActivity;
import com.zsxf.framework.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

public class MembershipCenterActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Log tag for the product, order and user-info requests below.
     */
    private static String TAG = "MembershipCenterActivity";

    @BindView(R.id.my_topbar)
    View my_topbar;
    @BindView(R.id.textIdentification)
    TextView textIdentification;//身份标识
    @BindView(R.id.textPrice)
    TextView textPrice;//金额

    @BindView(R.id.flipper)
    ViewFlipper flipper;//ViewFlipper实例

    @BindView(R.id.cBoxWixi)
    CheckBox cBoxWixi;
    @BindView(R.id.cBoxZfb)
    CheckBox cBoxZfb;

    @BindView(R.id.my_user_head)
    ImageView my_user_head;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_vip_desc)
    TextView tv_vip_desc;

    @BindView(R.id.linRenewal)
    LinearLayout linRenewal;
    @BindView(R.id.linRenewBox)
    LinearLayout linRenewBox;
    /**
     * Agreement checkbox that setVipPay requires before any payment starts. It is unticked every
     * time a plan is chosen, so each plan needs a fresh tick.
     */
    @BindView(R.id.renewBox)
    AnimCheckBox renewBox;
    @BindView(R.id.textProblem)
    TextView textProblem;

    @BindView(R.id.txtPolicy)
    TextView txtPolicy;
    /**
     * Shown only for plans with signType 1. It holds the renewal template with the plan's single
     * amount filled in.
     */
    @BindView(R.id.txtRenewalContent)
    TextView txtRenewalContent;//续期内容

    @BindView(R.id.linBoxWixi)
    LinearLayout linBoxWixi;
    @BindView(R.id.linBoxZfb)
    LinearLayout linBoxZfb;
    @BindView(R.id.textRenewal)
    TextView textRenewal;
    /**
     * The buy button. Its tap is routed by mPaymentmethod to setVipPay.
     */
    @BindView(R.id.linActivateNow) LinearLayout linActivateNow;//立即开通 linActivateNow

    /**
     * Visible only for plans whose signType is not 1 when the Alipay flag is set. It is hidden in
     * every other layout case.
     */
    @BindView(R.id.viewBar)
    View viewBar;//自动续期灰色横条 viewBar

    @BindView(R.id.textVipProtocol)
    TextView textVipProtocol;//会员服务协议 textVipProtocol

    /**
     * Horizontal list of plans. Taps on its items set currentPosition.
     */
    @BindView(R.id.rechage_rec_view)
    RecyclerView rechagerecview;//rechage_rec_view

    @BindView(R.id.imageBack)
    ImageView imageBack;

    /**
     * Created in onCreate, so every success or error prompt below assumes onCreate has already
     * run.
     */
    private PromptDialog promptDialog;
    /**
     * Index into rechageList of the chosen plan, which toPay reads. It starts at 0, so before any
     * tap the first plan is used. That matches the header, which getProductDataList fills from
     * item 0.
     */
    private int currentPosition = 0;
    private String userDescString = "未开通";
    private MembershipCenterAdapter adapter;
    /**
     * Starts empty and is replaced by the server's list on a successful product reply. The adapter
     * receives the same list separately through updateData.
     */
    private List<RechageBean> rechageList = new ArrayList<>();

    /**
     * Holds this activity for use inside async callbacks, both as the Glide context and for the
     * isDestroyed check in getUserInfo.
     */
    private Activity activity;

    // 支付方式
    private int mPaymentmethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.transparent)
                .autoDarkModeEnable(true)
                .init();
        // Shows the up arrow only if the theme provides an action bar. Without one the null check
        // skips it.
        ActionBar actionBar=getSupportActionBar();
        if (actionBar!=null){
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Must run before ButterKnife.bind, and bind must run before any bound field is touched,
        // or those fields stay null.
        setContentView(R.layout.activity_membership_center);
        ButterKnife.bind(this);
        activity = this;
        // Sizes the custom top bar through StatusBarUtil, which is passed the bar view and this
        // activity.
        StatusBarUtil.setMyBarHeight(my_topbar,this);
        promptDialog = new PromptDialog(this);
        //设置对话框动画时长
        promptDialog.setViewAnimDuration(300);
        // Seeds the payment method from the checkboxes' layout defaults. If both are checked,
        // Alipay (2) wins because it is tested second. If neither is checked, the value stays 0
        // and the buy button asks the user to pick one.
        if(cBoxWixi.isChecked()) {
            mPaymentmethod=1;
        }
        if(cBoxZfb.isChecked()) {
            mPaymentmethod=2;
        }

        // The WeChat row appears if either the app or the H5 WeChat payment path was initialised.
        if(InitPayConfig.WX_INIT_FLAG || InitPayConfig.WX_H5_INIT_FLAG){//微信
            linBoxWixi.setVisibility(View.VISIBLE);
        }else{
            linBoxWixi.setVisibility(View.GONE);
        }

        // Logged-in users get their profile fetched; everyone else sees a login prompt and the
        // placeholder avatar. Exceptions are only printed, so the list and ticker setup below
        // still run.
        try {
            if (ResponseUtils.isLogin()){
                getUserInfo();
            }else {
                tv_user_name.setText("登录/注册");
                tv_vip_desc.setText("登录后查看更多");

                Glide.with(this)
                        .load(R.mipmap.icon_sonter)
                        .fitCenter()
                        .into(my_user_head);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // initView sends the product request before it creates the adapter. The reply handler
        // calls adapter.updateData, so it depends on the adapter already being set when the reply
        // arrives.
        initView();
        initFlipper();

    }

    /**
     * Hides the flipper, then gives it to SuccOrderUtils together with a request for the first
     * page of up to 20 orders for this app id.
     */
    private void initFlipper(){
        flipper.setVisibility(View.GONE);

        ReqOrderBean orderBean = new ReqOrderBean();//产品信息
        orderBean.setAppId("wordpad2");
        orderBean.setPageIndex("1");
        orderBean.setPageSize("20");

        SuccOrderUtils.getSuccOrderList(orderBean,MembershipCenterActivity.this,flipper);
    }

    /**
     * Sets up the plan list and the item click handler. The click handler repeats the layout rules
     * that the product reply applies to item 0.
     */
    private void initView(){

        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rechagerecview.setLayoutManager(layoutManager);
        getProductDataList();

        adapter = new MembershipCenterAdapter(MembershipCenterActivity.this,rechageList);
        rechagerecview.setAdapter(adapter);

        // Handles a tap on a plan: it shows that plan's name and price, unticks the agreement and
        // lays out the payment rows for that plan's type.
        adapter.setOnItemClickListener((position)->{
            try{
                // Positions outside rechageList are ignored, for example when the adapter's data
                // and rechageList do not line up.
                if(position < 0 || position >= rechageList.size()) {
                    return ;
                }

                // toPay later reads this to choose which product to order.
                currentPosition = position;

                RechageBean rechageBean = rechageList.get(position);
                textIdentification.setText(rechageBean.getName());
                textPrice.setText(""+rechageBean.getSalePrice());

                renewBox.setChecked(false);

                // signType 1 plans show only the Alipay row, with the renewal link and the renewal
                // text, and Alipay is forced as the method. For example, a single amount of 15
                // fills the template as 体验结束后15元/月….
                if(rechageBean.getSignType() == 1) {
                    linBoxWixi.setVisibility(View.GONE);
                    linBoxZfb.setVisibility(View.VISIBLE);
                    textRenewal.setVisibility(View.VISIBLE);

                    linBoxZfb.setBackground(getResources().getDrawable(R.drawable.vip_zf_bg_item));
                    linBoxWixi.setBackground(getResources().getDrawable(R.drawable.vip_zf_bg_n_item));
                    textVipProtocol.setVisibility(View.GONE);
                    txtRenewalContent.setVisibility(View.VISIBLE);
                    txtRenewalContent.setText(String.format(renewal,rechageList.get(position).getSingleAmount()));

                    viewBar.setVisibility(View.GONE);
                    cBoxWixi.setChecked(false);
                    cBoxZfb.setChecked(true);
                    mPaymentmethod = 2;
                }else{
                    // For other plan types with the Alipay flag set, both rows are shown and the
                    // current method and checkboxes are left as they were.
                    if(InitPayConfig.ALI_INIT_FLAG) {
                        linBoxWixi.setVisibility(View.VISIBLE);
                        linBoxZfb.setVisibility(View.VISIBLE);
                        textRenewal.setVisibility(View.GONE);
                        viewBar.setVisibility(View.VISIBLE);
                        textVipProtocol.setVisibility(View.VISIBLE);
                        txtRenewalContent.setVisibility(View.GONE);
                    }else{
                        linBoxWixi.setVisibility(View.VISIBLE);
                        linBoxZfb.setVisibility(View.GONE);
                        textRenewal.setVisibility(View.GONE);
                        linBoxWixi.setBackground(getResources().getDrawable(R.drawable.vip_zf_bg_item));
                        linBoxZfb.setBackground(getResources().getDrawable(R.drawable.vip_zf_bg_n_item));
                        textVipProtocol.setVisibility(View.VISIBLE);
                        txtRenewalContent.setVisibility(View.GONE);

                        viewBar.setVisibility(View.GONE);
                        cBoxWixi.setChecked(true);
                        cBoxZfb.setChecked(false);
                        mPaymentmethod = 1;
                    }
                }

            }catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }


    @Override
    @OnClick({R.id.linBoxWixi, R.id.linBoxZfb,R.id.cBoxWixi, R.id.cBoxZfb
            ,R.id.imageBack
            ,R.id.linActivateNow
            ,R.id.linRenewBox
            ,R.id.my_user_head
            ,R.id.tv_user_name
            ,R.id.textVipProtocol
            ,R.id.textProblem
            ,R.id.txtPolicy
            ,R.id.textRenewal
    })
    public void onClick(View view) {
        // Each case acts on the tapped view's id. Ids that no case handles fall through to default
        // and do nothing.
        switch (view.getId()) {
            // The row and its checkbox act as one control. With the Alipay case they form a radio
            // pair: one is checked, the other cleared, and the chosen row gets the highlighted
            // background.
            case  R.id.linBoxWixi:
            case R.id.cBoxWixi:
                cBoxWixi.setChecked(true);
                cBoxZfb.setChecked(false);

                mPaymentmethod=1;

                linBoxWixi.setBackground(getResources().getDrawable(R.drawable.vip_zf_bg_item));
                linBoxZfb.setBackground(getResources().getDrawable(R.drawable.vip_zf_bg_n_item));
                break;

            case  R.id.linBoxZfb:
            case R.id.cBoxZfb:
                cBoxWixi.setChecked(false);
                cBoxZfb.setChecked(true);
                mPaymentmethod=2;

                linBoxZfb.setBackground(getResources().getDrawable(R.drawable.vip_zf_bg_item));
                linBoxWixi.setBackground(getResources().getDrawable(R.drawable.vip_zf_bg_n_item));
                break;

            // Finishes with any return transition, the same as the system back button in
            // onBackPressed.
            case R.id.imageBack:

                supportFinishAfterTransition();
                break;

            // Method 0 means nothing is selected, so a prompt asks the user to choose. Methods 1
            // and 2 go to setVipPay with the same number, and that number becomes the order's pay
            // type.
            case R.id.linActivateNow:
                try{
                    if(mPaymentmethod==0){
                        promptDialog.showSuccess("请选择支付方式！");

                    }else if(mPaymentmethod==1){ // 微信
                        setVipPay(1);

                    }else if(mPaymentmethod==2){ // 支付宝
                        setVipPay(2);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Tapping the row around the animated box toggles it, so the whole row works as the
            // agreement control.
            case R.id.linRenewBox:
                renewBox.setChecked(!renewBox.isChecked());
                break;

            // Avatar and name taps open the login screen only when logged out. Request code 2457
            // is what onActivityResult checks for, and the returned "resultKey" extra is read
            // there as the token.
            case R.id.my_user_head:
            case R.id.tv_user_name:
                if (!ResponseUtils.isLogin()){
                    Intent intentLogin = new Intent(this, LoginBaseActivity.class);
                    intentLogin.putExtra("myAppId", "wordpad2");
                    intentLogin.putExtra("requestCode", 2457);
                    intentLogin.putExtra("resultKey", "resultKey");
                    intentLogin.putExtra("appVersion", "1.0.3");
                    intentLogin.putExtra("channelNo", SPUtils.getInstance().getString("app_channel_no","Umeng"));
                    intentLogin.putExtra("platform", "android");
                    startActivityForResult(intentLogin, 2457);
                }
                break;

            // Opens the user agreement. On API 21 and up the tapped text is shared with the next
            // screen under the transition name "xy".
            case R.id.textProblem:
                Intent intentAgreement = new Intent(this, AgreementActivity.class);
                intentAgreement.putExtra("title","用户协议");
                intentAgreement.putExtra("keyword","app.protocol.url");
                Pair<View,String> pair = new Pair<>(textProblem,"xy");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(MembershipCenterActivity.this, pair);
                    startActivity(intentAgreement, options.toBundle());
                } else {
                    startActivity(intentAgreement);
                }
                break;

            // Opens the membership service agreement, passing the config key that the protocol
            // screen receives under "protocol".
            case R.id.textVipProtocol:
                Intent intent = new Intent(this, ServiceProtocolActivity.class);
                intent.putExtra("protocol","app.vip.service.protocol");
                intent.putExtra("txtTitle","会员服务协议");
                startActivity(intent);
                break;

            // Same pattern as the user agreement, but for the privacy policy and with transition
            // name "zc".
            case R.id.txtPolicy:
                Intent intent2 = new Intent(this, AgreementActivity.class);
                intent2.putExtra("title","隐私政策");
                intent2.putExtra("keyword","app.privacy.url");
                Pair<View,String> pair2 = new Pair<>(txtPolicy,"zc");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(MembershipCenterActivity.this, pair2);
                    startActivity(intent2, options.toBundle());
                } else {
                    startActivity(intent2);
                }
                break;

            // Opens the auto-renewal agreement, which can be reached only from signType 1 plans
            // because textRenewal is shown only for them.
            case R.id.textRenewal:
                Intent intent3 = new Intent(this, RenewalActivity.class);
                intent3.putExtra("agreement","app.renewal.agreement");
                startActivity(intent3);
                break;

            default:
                break;
        }

    }

    /**
     * The agreement box must be ticked before toPay runs; otherwise a short toast asks the user to
     * tick it and nothing is sent.
     */
    private void setVipPay(int payType){
        try{
                if(renewBox.isChecked()) {
                    toPay(payType);

                }else{
                    Toast.makeText(this, "请勾选相关协议", Toast.LENGTH_SHORT).show();
                }

        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 获取产品数据
     */
    public void getProductDataList() {
        // Builds a product request with use type "0", the app id and the stored channel number.
        // This call to getString passes no default, unlike the order and login requests.
        try{
            ReqRechageBean productReq = new ReqRechageBean();//产品信息
            productReq.setUseType("0");
            productReq.setAppId("wordpad2");

            productReq.setAppCode("1.0.3");
            productReq.setChannelNumber(SPUtils.getInstance().getString("app_channel_no"));


            // The callbacks run later. The surrounding try covers only building and sending the
            // request, not the handling of the reply.
            RequestGetProductInfo.getData(productReq, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    // A network failure is only logged, so the list stays empty and the header
                    // keeps its layout text.
                    Log.d(TAG, "网络错误:" + e.getMessage());
                }

                @Override
                public void onResponse(String s, int i) {

                    // The raw reply is unwrapped by ResponseBaseUtils before Gson parses it.
                    String result = ResponseBaseUtils.getRealResponse(s);
                    Log.d(TAG, "h返回:" + result);

                    RespRechageBean data = new Gson().fromJson(result, RespRechageBean.class);
                    // A reply counts only when its code is "0" and its data list is not null.
                    // rechageList and the adapter then both take that list.
                    if (data != null && "0".equals(data.getCode()) && data.getData() != null) {
                        rechageList = data.getData();
                        adapter.updateData(data.getData());

                        // The header and payment rows mirror item 0, in line with
                        // currentPosition's default of 0. They follow the same rules as the item
                        // click handler, except that the agreement box is not reset here.
                        textIdentification.setText(data.getData().get(0).getName());
                        textPrice.setText(""+data.getData().get(0).getSalePrice());
                        if(data.getData().get(0).getSignType() == 1) {
                            linBoxWixi.setVisibility(View.GONE);
                            linBoxZfb.setVisibility(View.VISIBLE);
                            textRenewal.setVisibility(View.VISIBLE);
                            viewBar.setVisibility(View.GONE);
                            linBoxZfb.setBackground(getResources().getDrawable(R.drawable.vip_zf_bg_item));
                            linBoxWixi.setBackground(getResources().getDrawable(R.drawable.vip_zf_bg_n_item));
                            textVipProtocol.setVisibility(View.GONE);
                            txtRenewalContent.setVisibility(View.VISIBLE);
                            txtRenewalContent.setText(String.format(renewal,data.getData().get(0).getSingleAmount()));
                            cBoxWixi.setChecked(false);
                            cBoxZfb.setChecked(true);
                            mPaymentmethod=2;
                        }else{
                            if(InitPayConfig.ALI_INIT_FLAG){
                                linBoxWixi.setVisibility(View.VISIBLE);
                                linBoxZfb.setVisibility(View.VISIBLE);
                                textRenewal.setVisibility(View.GONE);
                                viewBar.setVisibility(View.VISIBLE);
                                textVipProtocol.setVisibility(View.VISIBLE);
                                txtRenewalContent.setVisibility(View.GONE);
                            }else{
                                linBoxWixi.setVisibility(View.VISIBLE);
                                linBoxZfb.setVisibility(View.GONE);
                                textRenewal.setVisibility(View.GONE);
                                viewBar.setVisibility(View.GONE);
                                linBoxWixi.setBackground(getResources().getDrawable(R.drawable.vip_zf_bg_item));
                                linBoxZfb.setBackground(getResources().getDrawable(R.drawable.vip_zf_bg_n_item));

                                textVipProtocol.setVisibility(View.VISIBLE);
                                txtRenewalContent.setVisibility(View.GONE);
                                cBoxWixi.setChecked(true);
                                cBoxZfb.setChecked(false);
                                mPaymentmethod=1;
                            }
                        }
                    }
                }
            });
        }catch (Exception e) {
            Log.e(TAG, "h返回:" + e);
        }

    }

    /**
     * Format template with one %s, which receives a signType 1 plan's single amount in both the
     * click handler and the product reply.
     */
    private final String renewal = "体验结束后%s元/月，自动续期可随时取消确认购买后，将向您的支付宝账户收款。购买连续包月项目，将自动续订，您的当前账户会在到期前24小时内扣费。在此之前，您可以在系统支付宝 我的>设置>支付设置>免密支付/自动扣款>找到对应的APP里进行退订。";
    /**
     * payType 1 asks for a WeChat order and 2 for an Alipay order. A logged-out user is sent to
     * the login screen instead of having an order created.
     */
    private void toPay(int mPayType){
        try{

            if(rechageList == null || rechageList.size() == 0) {
                promptDialog.showError("获取不到支付产品");
            }
            if (ResponseUtils.isLogin()){
                // The chosen index must fall inside the current list; otherwise no order request
                // is sent.
                if(currentPosition >= 0 && currentPosition < rechageList.size()) {
                    RechageBean rechageBean = rechageList.get(currentPosition);
                    // 获取订单信息
                    ReqOrderBean orderReq = new ReqOrderBean();
                    orderReq.setPayType(mPayType);
                    orderReq.setAppId("wordpad2");
                    orderReq.setProductId(rechageBean.getProductId());
                    orderReq.setToken(ResponseUtils.getUserToken());
                    orderReq.setChannelNumber(SPUtils.getInstance().getString("app_channel_no" ,"umeng"));

                    RequestGetOrderInfo.getData(orderReq, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            Log.e(TAG, "getPrepayId error=====" + e.getMessage());
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            String resp = ResponseBaseUtils.getRealResponse(s);
                            Log.d(TAG, "getPrepayId success=====" + resp);

                            // An empty reply gives a generic payment error. A code other than "0"
                            // shows the server's own message.
                            if (EmptyUtils.isNotEmpty(resp)) {
                                final RespCommon respCommon = new Gson().fromJson(resp, RespCommon.class);
                                if (respCommon == null || !"0".equals(respCommon.getCode())) {
                                    promptDialog.showError(respCommon.getMsg());
                                } else {
                                    // The same reply is parsed a second time as RespOrderBean to
                                    // reach the order fields.
                                    final RespOrderBean orderBean = new Gson().fromJson(resp, RespOrderBean.class);
                                    if(mPayType == 1) {
                                        // With no mwebUrl, WXPayUtil starts native WeChat Pay.
                                        // Otherwise the payment web page opens with the URL, trade
                                        // number and pay domain. onResume refreshes the profile
                                        // when that page closes.
                                        if(StringUtils.isTrimEmpty(orderBean.getData().getMwebUrl())) {
                                            // 拉起微信支付
                                            WXPayUtil.startPay(orderBean,rechageBean);

                                        } else {
                                            // 通过网页完成微信支付
                                            Intent intentPayWeb = new Intent(MembershipCenterActivity.this, PayWebBaseActivity.class);
                                            intentPayWeb.putExtra("appId", "wordpad2");
                                            intentPayWeb.putExtra("title", "正在支付...");
                                            intentPayWeb.putExtra("url", orderBean.getData().getMwebUrl());
                                            intentPayWeb.putExtra("outTradeNo", orderBean.getData().getOutTradeNo());
                                            intentPayWeb.putExtra("domain", orderBean.getData().getPayDomain());
                                            intentPayWeb.putExtra("requestCode", 2184);
                                            intentPayWeb.putExtra("resultKey", "resultKey");
                                            startActivityForResult(intentPayWeb, 2184);
                                        }

                                    } else if(mPayType == 2) {
                                        // 拉起支付宝支付
                                        AlipayUtils alipayUtils = new AlipayUtils(MembershipCenterActivity.this, new NotifyListener() {
                                            @Override
                                            public void success(Object data) {
                                                // 支付成功
                                                promptDialog.showSuccess("支付成功");

                                                AlipayUtils.notifyOrder(orderBean.getData().getPrepayid());
                                                ResponseUtils.updateLogin();
                                                getUserInfo();
                                            }

                                            @Override
                                            public void error(Object data) {
                                                // 支付失败
                                                promptDialog.showError("支付失败");
                                            }
                                        });

                                        alipayUtils.startPay(orderBean, rechageBean);

                                    }
                                }
                            }else {
                                promptDialog.showError("支付异常");
                            }

                        }
                    });
                }
            }else {
                // Uses the same login intent as the header tap, so a successful login comes back
                // through onActivityResult with code 2457.
                Intent intentLogin = new Intent(this, LoginBaseActivity.class);
                intentLogin.putExtra("myAppId", "wordpad2");
                intentLogin.putExtra("requestCode", 2457);
                intentLogin.putExtra("resultKey", "resultKey");
                intentLogin.putExtra("appVersion", "1.0.3");
                intentLogin.putExtra("channelNo", SPUtils.getInstance().getString("app_channel_no","Umeng"));
                intentLogin.putExtra("platform", "android");
                startActivityForResult(intentLogin, 2457);
            }

        }catch (Exception ex) {
            ex.printStackTrace();
            promptDialog.showError("支付失败，请稍后重试");
        }
    }


    /**
     * 登录页返回时保存令牌并刷新用户信息
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is also passed to UMShareAPI before this screen's own check on code 2457.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2457) {
            // A result without an Intent is ignored. An empty "resultKey" also leaves the stored
            // token unchanged and skips the profile fetch.
            if (data == null) {
                return;
            }

            try {
                String resultKey = data.getStringExtra("resultKey");
                if (!StringUtils.isEmpty(resultKey)) {
                    ResponseUtils.setUserToken(resultKey);

                    getUserInfo();
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Runs only for a logged-in user. A network error logs the user out. A successful reply is
     * stored first and then drawn into the header.
     */
    private void getUserInfo(){
        try{
            if (ResponseUtils.isLogin()){
                ReqUser reqUser = new ReqUser();
                reqUser.setAppId("wordpad2");
                reqUser.setToken(ResponseUtils.getUserToken());

                RequestGetUserInfo.getUserInfo(reqUser, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ResponseUtils.loginOut();
                    }

                    @Override
                    public void onResponse(String s, int i) {

                        String resp = ResponseBaseUtils.getRealResponse(s);

                        Log.d(TAG, "getUserInfo resp:" + resp);
                        if (ResponseUtils.isSuccess(resp)) {
                            // The reply's user type, name, avatar and end date are all saved
                            // through ResponseUtils before the view is touched.
                            RespUserInfoBean userInfoBean = new Gson().fromJson(resp,RespUserInfoBean.class);
                            RespUserInfoBean.UserInfo userInfo = userInfoBean.getData();
                            ResponseUtils.setUserName(userInfo.getUserName());
                            ResponseUtils.setUserAvatar(userInfo.getAvatar());
                            ResponseUtils.setUserType(userInfo.getUserType());
                            ResponseUtils.setExpiresDate(userInfo.getEndDate());
                            // A reply that arrives after the screen is closed is only stored.
                            if (activity.isDestroyed()) {
                                return;
                            }

                            tv_user_name.setText(userInfo.getUserName());
                            // An empty avatar URL falls back to the bundled placeholder; otherwise
                            // Glide loads the remote image.
                            if(StringUtils.isEmpty(userInfo.getAvatar())){
                                Glide.with(activity)
                                        .load(R.mipmap.icon_sonter)
                                        .fitCenter()
                                        .into(my_user_head);

                            }else {
                                Glide.with(activity)
                                        .load(userInfo.getAvatar())
                                        .fitCenter()
                                        .into(my_user_head);
                            }
                            // User type "1" shows the expiry: the stored date is parsed as
                            // yyyy-MM-dd and formatted back to that pattern. If no date is stored,
                            // the description keeps its earlier text. Any other type shows the
                            // upsell line.
                            if("1".equals(userInfo.getUserType())) {
                                String date = ResponseUtils.getExpiresDate("yyyy-MM-dd");
                                if(EmptyUtils.isNotEmpty(date)) {
                                    Date dt = DateUtils.parseDate(date, "yyyy-MM-dd");
                                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                                    String datetime = formatter.format(dt);
                                    tv_vip_desc.setText("会员到期时间:" + datetime);
                                }
                            } else {
                                tv_vip_desc.setText("开通会员享更多特权");
                            }
                        }
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ResponseUtils.isLogin()){
            getUserInfo();
        }else {
            // The logged-out header is reset every time the screen is shown, which covers a logout
            // triggered by a failed profile request.
            tv_vip_desc.setText("会员享更多特权");
            tv_user_name.setText("登录/注册");
            Glide.with(this)
                    .load(R.mipmap.icon_sonter)
                    .fitCenter()
                    .into(my_user_head);
        }
    }

    @Override
    public void onBackPressed() {
        supportFinishAfterTransition();
    }

}
