/*
 * Drives the membership centre, the sign-in flow, the document links, the sign-in dialog and the
 * My page through Robolectric, with a product list written to a temporary file before each test.
 * The helpers read views by id, click and then let TestSupport.idle run, and pop started intents
 * from the activity's shadow; a popped intent is gone from the queue, so each start is checked
 * once. Each test builds its own screens, and sign-in state set through ResponseUtils or SPUtils
 * is read back through the same preferences.
 */
package com.mirilin.wordpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.mirilin.wordpad.ui.activity.AgreementActivity;
import com.mirilin.wordpad.ui.activity.CollectionActivity;
import com.mirilin.wordpad.ui.activity.MembershipCenterActivity;
import com.mirilin.wordpad.ui.activity.RenewalActivity;
import com.mirilin.wordpad.ui.activity.ServiceProtocolActivity;
import com.mirilin.wordpad.util.ResponseUtils;
import com.mirilin.wordpad.view.DialogViewUtils;
import com.zsxf.framework.ui.LoginBaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The membership centre with its sign-in, payment and documents, the sign-in dialog and the My
 * page, run against the back end's stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {

    @Before
    public void setUp() throws Exception {
        // freshStart runs before the product file is written, so every test begins from the same
        // start.
        TestSupport.freshStart();
        File products = File.createTempFile("products", ".json");
        // The file goes when the JVM exits, not after each test, so each test leaves one more
        // temporary file until then.
        products.deleteOnExit();
        // Three products in list order: two with signType 0 and one with signType 1, the renewal
        // one picked at position 2; their salePrice values 18, 98 and 15 are what the tests
        // expect, as 18.0, 98.0 and the 15 in the renewal text.
        Files.write(products.toPath(), ("["
                + "{\"productId\":\"m1\",\"name\":\"月度会员\",\"price\":30,\"salePrice\":18,\"singleAmount\":\"18\",\"signType\":0},"
                + "{\"productId\":\"y1\",\"name\":\"年度会员\",\"price\":198,\"salePrice\":98,\"singleAmount\":\"98\",\"signType\":0},"
                + "{\"productId\":\"r1\",\"name\":\"连续包月\",\"price\":30,\"salePrice\":15,\"singleAmount\":\"15\",\"signType\":1}"
                + "]").getBytes(StandardCharsets.UTF_8));
        // The file's path is published under the wordpad.products system property; the tests that
        // open the centre expect exactly these three entries.
        System.setProperty("wordpad.products", products.getPath());
    }

    /**
     * Waits until the product list is laid out, since pick and the price assertions read its rows
     * as child views.
     */
    private MembershipCenterActivity openCentre() throws InterruptedException {
        MembershipCenterActivity centre = Robolectric.buildActivity(MembershipCenterActivity.class).setup().get();
        RecyclerView list = centre.findViewById(R.id.rechage_rec_view);
        TestSupport.idleUntilLaidOut(list);
        return centre;
    }

    private static String text(Activity activity, int id) {
        // Casts without checking, so id must name a TextView in the activity's current layout.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int shown(Activity activity, int id) {
        // Returns one of View.VISIBLE, INVISIBLE or GONE, for comparison with those constants.
        return activity.findViewById(id).getVisibility();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Lets the work the click posts run before any assertion reads its result.
        TestSupport.idle();
    }

    private static void pick(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rechage_rec_view);
        // getChildAt counts attached rows, not adapter positions, so position matches the product
        // index only while the short list fits on screen unscrolled.
        list.getChildAt(position).performClick();
        TestSupport.idle();
    }

    private static Intent started(Activity from, Class<?> type) {
        // Null when nothing was started, which ends the test with a NullPointerException on the
        // next line rather than an assertion message.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void centreListsTheProductsAndPickingOneUpdatesTheChoice() throws Exception {
        MembershipCenterActivity centre = openCentre();
        // The first product is chosen on opening: its salePrice 18, not its price 30, shows as
        // 18.0, and linBoxWixi stays visible for a non-renewal product.
        assertEquals(3, ((RecyclerView) centre.findViewById(R.id.rechage_rec_view)).getAdapter().getItemCount());
        assertEquals("月度会员", text(centre, R.id.textIdentification));
        assertEquals("18.0", text(centre, R.id.textPrice));
        assertEquals(View.VISIBLE, shown(centre, R.id.linBoxWixi));

        // Picking the second row replaces the name and shows its salePrice 98 as 98.0.
        pick(centre, 1);
        assertEquals("年度会员", text(centre, R.id.textIdentification));
        assertEquals("98.0", text(centre, R.id.textPrice));

        // An automatic renewal product is paid with Alipay alone and shows its renewal terms.
        pick(centre, 2);
        assertEquals("连续包月", text(centre, R.id.textIdentification));
        assertEquals(View.VISIBLE, shown(centre, R.id.textRenewal));
        assertTrue(text(centre, R.id.txtRenewalContent).startsWith("体验结束后15元/月"));
        assertEquals(View.GONE, shown(centre, R.id.linBoxWixi));
        assertEquals(View.VISIBLE, shown(centre, R.id.linBoxZfb));
    }

    @Test
    public void activatingNeedsTheAgreementAndSignedOutOpensSignIn() throws Exception {
        MembershipCenterActivity centre = openCentre();
        // Tapped before linRenewBox is ticked: only the agreement toast appears and no screen
        // starts.
        click(centre, R.id.linActivateNow);
        assertEquals("请勾选相关协议", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(centre).getNextStartedActivity());

        // Ticking linRenewBox first lets the same tap go on to sign-in, since no token is stored.
        click(centre, R.id.linRenewBox);
        click(centre, R.id.linActivateNow);
        Intent signIn = started(centre, LoginBaseActivity.class);
        // The sign-in screen, built from the started intent, is finishing at once, so the test
        // sends the cancelled result back itself.
        LoginBaseActivity login = Robolectric.buildActivity(LoginBaseActivity.class, signIn).setup().get();
        assertTrue(login.isFinishing());
        shadowOf(centre).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        TestSupport.idle();
        // A cancelled sign-in leaves no token stored.
        assertFalse(ResponseUtils.isLogin());
    }

    @Test
    public void signedInOrderIsAnsweredUnpaid() throws Exception {
        // A stored token is enough to count as signed in; the name shown is the prefix followed by
        // the token's first four characters, toke for token-42.
        ResponseUtils.setUserToken("token-42");
        MembershipCenterActivity centre = openCentre();
        assertEquals("用户toke", text(centre, R.id.tv_user_name));
        assertEquals("开通会员享更多特权", text(centre, R.id.tv_vip_desc));

        // The renewal product with the agreement ticked places an order whose answer is unpaid.
        pick(centre, 2);
        click(centre, R.id.linRenewBox);
        click(centre, R.id.linActivateNow);
        // The answer arrives later than the click, so the test polls for the toast instead of
        // asserting at once; afterwards user_type is still 0.
        TestSupport.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", SPUtils.getInstance().getString("user_type"));
    }

    @Test
    public void aProfileReplyAfterTheScreenIsClosedIsOnlyStored() {
        // Stored before the main screen starts, as the other tests here that go straight to its
        // tabs do.
        SPUtils.getInstance().put("ysxy", "1");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // The head starts sign-in for a result; the first sign-in returns to the main screen, the
        // second, after signing out, to the centre.
        click(home.get(), R.id.myUserHead);
        signInAndClose(home, shadowOf(home.get()).getNextStartedActivityForResult().intent, "abcd-1");
        // Clears the first token so the centre's activate tap asks for sign-in again instead of
        // ordering.
        ResponseUtils.loginOut();
        ActivityController<MembershipCenterActivity> centre = Robolectric.buildActivity(MembershipCenterActivity.class).setup();
        click(centre.get(), R.id.linRenewBox);
        click(centre.get(), R.id.linActivateNow);
        signInAndClose(centre, started(centre.get(), LoginBaseActivity.class), "wxyz-2");
    }

    /** Signs in, then the screen is closed before the profile reply arrives. */
    private static void signInAndClose(ActivityController<?> screen, Intent signIn, String token) {
        // RESULT_OK with the token under resultKey; destroying the screen before idling means the
        // profile reply arrives with no live screen.
        shadowOf(screen.get()).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("resultKey", token));
        screen.destroy();
        TestSupport.idle();
        // The stored name still follows the token: abcd-1 gives the prefix plus abcd, wxyz-2 the
        // prefix plus wxyz.
        assertEquals("用户" + token.substring(0, 4), ResponseUtils.getUserName());
    }

    @Test
    public void theFourLinksOpenTheirDocuments() throws Exception {
        MembershipCenterActivity centre = openCentre();
        // The three arrays pair by index and must keep the same length and order; two links share
        // AgreementActivity.
        int[] links = {R.id.textProblem, R.id.txtPolicy, R.id.textVipProtocol, R.id.textRenewal};
        Class<?>[] screens = {AgreementActivity.class, AgreementActivity.class, ServiceProtocolActivity.class, RenewalActivity.class};
        String[] titles = {"用户协议", "隐私政策", "会员服务协议", "自动续费协议"};
        for (int i = 0; i < links.length; i++) {
            click(centre, links[i]);
            Intent intent = started(centre, screens[i]);
            @SuppressWarnings("unchecked")
            Activity document = Robolectric.buildActivity((Class<? extends Activity>) screens[i], intent).setup().get();
            TextView title = document.findViewById(R.id.title);
            assertEquals(titles[i], title.getText().toString());
            // Each document's body begins with its own title.
            assertTrue(text(document, R.id.txtDocument).startsWith(titles[i]));
        }
    }

    @Test
    public void signInDialogVipButtonOpensTheCentre() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Shown directly on a plain main screen rather than through a page.
        DialogViewUtils.setSignInDialog(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The VIP button both closes the dialog and starts the centre.
        dialog.findViewById(R.id.linVipSignIn).performClick();
        TestSupport.idle();
        assertFalse(dialog.isShowing());
        started(activity, MembershipCenterActivity.class);
    }

    @Test
    public void myPageRowsDoWhatTheySay() {
        SPUtils.getInstance().put("ysxy", "1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The rows are clicked one after another; each started intent is popped and checked before
        // the next click.
        click(activity, R.id.tabMy);

        click(activity, R.id.myUserHead);
        // A page's request code reaches the activity with the page's index above its low 16 bits.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginBaseActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // Masking with 0xffff keeps the low 16 bits, so the check sees the page's own request code
        // whatever index sits above it.
        assertEquals(2457, signIn.requestCode & 0xffff);
        click(activity, R.id.linVip);
        started(activity, MembershipCenterActivity.class);
        click(activity, R.id.linBasicSettings);
        // The basic settings row opens the collection screen on the collect set with its title.
        Intent collection = started(activity, CollectionActivity.class);
        assertEquals("collect", collection.getStringExtra("type"));
        assertEquals("我的收藏", collection.getStringExtra("title"));
        click(activity, R.id.linProblem);
        // The two document rows differ only by the keyword extra they pass.
        assertEquals("app.protocol.url", started(activity, AgreementActivity.class).getStringExtra("keyword"));
        click(activity, R.id.linExclusive);
        assertEquals("app.privacy.url", started(activity, AgreementActivity.class).getStringExtra("keyword"));
        click(activity, R.id.linAddQQ);
        // Both copy rows put the text shown on the page on the clipboard; the feedback row also
        // toasts a message containing that mailbox text.
        assertEquals(text(activity, R.id.qqCustomerService), ClipboardUtils.getText().toString());
        click(activity, R.id.linProblemFeedback);
        assertEquals(text(activity, R.id.tvMailbox), ClipboardUtils.getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().contains(text(activity, R.id.tvMailbox)));
    }

    @Test
    public void myPageShowsTheSignedInUserAndMemberBadge() {
        SPUtils.getInstance().put("ysxy", "1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity, R.id.tabMy);
        // Signed out, the name row shows the sign-in prompt and the member badge is gone.
        assertEquals("登录/注册", text(activity, R.id.tvName));
        assertEquals(View.GONE, shown(activity, R.id.imageVipBs));

        // Stores a signed-in member with a time of day in the expiry; switching to home and back
        // makes the My page show again before the checks.
        ResponseUtils.setUserToken("token-7");
        ResponseUtils.setUserName("小明");
        ResponseUtils.setUserType("1");
        ResponseUtils.setExpiresDate("2027-01-31 23:59:59");
        click(activity, R.id.tabHome);
        click(activity, R.id.tabMy);
        assertEquals("小明", text(activity, R.id.tvName));
        assertEquals(View.VISIBLE, shown(activity, R.id.imageVipBs));
        // Only the date part shows, as ResponseUtils.getExpiresDate with yyyy-MM-dd gives for
        // 2027-01-31 23:59:59.
        assertEquals("会员到期时间:2027-01-31", text(activity, R.id.tvZhuce));
    }
}
