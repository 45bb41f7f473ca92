/*
 * Robolectric tests that build the app's views and helpers inside a bare activity and check what
 * they show, measure or answer. Each test starts from TestSupport.freshStart, so no database or
 * preference left over from an earlier test leaks in. The card-list test runs every adapter
 * through one helper that shows the list, taps its second row and reads back that row's texts in
 * view order. The FlowLayout tests trace child positions by hand from fixed child sizes and a
 * 300-pixel width.
 */
package com.mirilin.wordpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.mirilin.wordpad.entity.CategoryBean;
import com.mirilin.wordpad.ui.adapter.FirstAdapter;
import com.mirilin.wordpad.ui.adapter.FourthAdapter;
import com.mirilin.wordpad.ui.adapter.ImageTitleAdapter;
import com.mirilin.wordpad.ui.adapter.SecondAdapter;
import com.mirilin.wordpad.ui.adapter.SixthAdapter;
import com.mirilin.wordpad.ui.adapter.SkillAdapter;
import com.mirilin.wordpad.ui.adapter.SystemAdapter;
import com.mirilin.wordpad.ui.adapter.VideoAdapter;
import com.mirilin.wordpad.ui.bean.DataBean;
import com.mirilin.wordpad.util.AdShowUtils;
import com.mirilin.wordpad.util.BiliUtil;
import com.mirilin.wordpad.util.CommonTitleBar;
import com.mirilin.wordpad.view.FlowLayout;
import com.mirilin.wordpad.view.ImageTitleHolder;
import com.zsxf.framework.bean.VideoInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The card lists, the banner, BiliUtil's cache, the title bar, FlowLayout and the ad flags.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private Activity activity;
    /**
     * Set by each adapter's click listener to the position it reports; -1 means nothing was tapped
     * yet.
     */
    private final AtomicInteger tapped = new AtomicInteger(-1);

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        // A plain Activity that is created, started and resumed gives the views a context and a
        // window to attach to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The expected texts come from these values: row 1 has title 第二课 and duration 第二课时长, and every
     * row has tags "12".
     */
    private static List<VideoInfoBean> videos() {
        List<VideoInfoBean> videos = new ArrayList<>();
        for (String title : new String[]{"第一课", "第二课", "第三课"}) {
            VideoInfoBean video = new VideoInfoBean();
            video.setTitle(title);
            video.setDuration(title + "时长");
            video.setTags("12");
            videos.add(video);
        }
        return videos;
    }

    /** Shows the adapter's rows, taps row 1 and answers that row's texts. */
    private List<String> showAndTapSecondRow(RecyclerView.Adapter<?> adapter) throws InterruptedException {
        // Each call makes a new list and sets it as the content view, so child 1 always belongs to
        // the adapter under test.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Without this measure and layout pass the list has no children, and getChildAt(1) would
        // return null.
        TestSupport.idleUntilLaidOut(list);
        // Reset before the tap so a position left by the previous adapter cannot make the next
        // assertion pass.
        tapped.set(-1);
        View row = list.getChildAt(1);
        // A row keeps its layout's width: the list's full width.
        assertEquals(list.getWidth(), row.getWidth());
        // The adapter's click handling on the row has to pass the row's position on to
        // tapped::set, so 1 is expected.
        row.performClick();
        assertEquals(1, tapped.get());
        List<String> texts = new ArrayList<>();
        // Texts are gathered depth first, so each expected list follows the order of the text
        // views in the row layout.
        collectTexts(row, texts);
        return texts;
    }

    /**
     * Every TextView subclass counts as text and its children are not searched; views that are
     * neither TextView nor ViewGroup, such as images, add nothing.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void cardListsShowTheirItemsAndReportTheTappedRow() throws Exception {
        List<String> titleAndDuration = Arrays.asList("第二课", "第二课时长");
        FirstAdapter first = new FirstAdapter(activity, videos());
        first.setOnItemClickListener(tapped::set);
        assertEquals(titleAndDuration, showAndTapSecondRow(first));
        SecondAdapter second = new SecondAdapter(activity, videos());
        second.setOnItemClickListener(tapped::set);
        assertEquals(titleAndDuration, showAndTapSecondRow(second));
        FourthAdapter fourth = new FourthAdapter(activity, videos());
        fourth.setOnItemClickListener(tapped::set);
        assertEquals(titleAndDuration, showAndTapSecondRow(fourth));
        SixthAdapter sixth = new SixthAdapter(activity, videos());
        sixth.setOnItemClickListener(tapped::set);
        assertEquals(titleAndDuration, showAndTapSecondRow(sixth));
        SystemAdapter system = new SystemAdapter(activity, videos());
        system.setOnItemClickListener(tapped::set);
        // The SystemAdapter row shows only the title, not the duration.
        assertEquals(Arrays.asList("第二课"), showAndTapSecondRow(system));
        SkillAdapter skill = new SkillAdapter(activity, videos());
        skill.setOnItemClickListener(tapped::set);
        // SkillAdapter builds 共：12节 from the tags value "12" and shows no duration.
        assertEquals(Arrays.asList("第二课", "共：12节"), showAndTapSecondRow(skill));

        List<CategoryBean.RowsBean> rows = new ArrayList<>();
        for (String name : new String[]{"早读", "晚读"}) {
            CategoryBean.RowsBean row = new CategoryBean.RowsBean();
            row.setCategoryName(name);
            row.setDescription(name + "介绍");
            rows.add(row);
        }
        VideoAdapter video = new VideoAdapter(activity, rows);
        video.setOnItemClickListener(tapped::set);
        // The third text view in this row stays empty for these beans.
        assertEquals(Arrays.asList("晚读", "晚读介绍", ""), showAndTapSecondRow(video));
    }

    @Test
    public void bannerAdapterBindsItsPages() throws Exception {
        // Copies a drawable from the sources to a temp file, so the adapter loads it from a file
        // path the way DataBean gives it.
        File image = File.createTempFile("banner", ".png");
        image.deleteOnExit();
        Files.copy(Paths.get("src/main/res/drawable/banner1.png"), image.toPath(), StandardCopyOption.REPLACE_EXISTING);
        ImageTitleAdapter adapter = new ImageTitleAdapter(activity, Arrays.asList(new DataBean(image.getPath())));
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // The holder is created and bound by hand, without a banner widget, then attached to the
        // content view.
        ImageTitleHolder holder = adapter.onCreateHolder(parent, 0);
        parent.addView(holder.itemView);
        adapter.onBindView(holder, adapter.getData(0), 0, 1);
        // The main looper keeps running until the image view has a drawable, so a load that
        // completes after onBindView returns still passes.
        TestSupport.waitFor(() -> holder.imageView.getDrawable() != null);
    }

    @Test
    public void biliUrlIsAnsweredThenServedFromTheCache() {
        // Success results and "error" are recorded in call order, so one list checks all three
        // answers.
        List<String> answers = new ArrayList<>();
        BiliUtil.BiliListener listener = new BiliUtil.BiliListener() {
            @Override
            public void success(String result) {
                answers.add(result);
            }

            @Override
            public void error(String error) {
                answers.add("error");
            }
        };
        // The listener is called before getUrl returns, since answers is checked right after with
        // no waiting.
        BiliUtil.getUrl("BV1", "https://video.example/BV1", listener);
        // The second ask for the same video is not sent on: the cached address answers it.
        BiliUtil.getUrl("BV1", "https://video.example/other", listener);
        // BV2 is not cached and comes with an empty address; the expected list shows it answered
        // through error.
        BiliUtil.getUrl("BV2", "", listener);
        assertEquals(Arrays.asList("https://video.example/BV1", "https://video.example/BV1", "error"), answers);
    }

    @Test
    public void titleBarReadsItsAttributes() {
        // Values are given as strings; "5px" and "7px" resolve to 5 and 7 pixels whatever the
        // screen density.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.titleBarTitle, "协议")
                .addAttribute(R.attr.titleBarShowArrow, "false")
                .addAttribute(R.attr.titleBarPaddingLeft, "5px")
                .addAttribute(R.attr.titleBarPaddingBottom, "7px")
                .build();
        CommonTitleBar bar = new CommonTitleBar(activity, attrs);
        assertEquals("协议", ((TextView) bar.findViewById(R.id.title)).getText().toString());
        // A false titleBarShowArrow hides the arrow as INVISIBLE, so it still takes its space,
        // rather than GONE.
        assertEquals(View.INVISIBLE, bar.findViewById(R.id.arrow_view).getVisibility());
        View root = bar.findViewById(R.id.root);
        assertEquals(5, root.getPaddingLeft());
        assertEquals(7, root.getPaddingBottom());
        // Unset paddings keep the root's own from its layout: 4dp at the sides, none at the top.
        assertEquals(4, root.getPaddingRight());
        assertEquals(0, root.getPaddingTop());
    }

    @Test
    public void flowLayoutWrapsAtItsWidthAndEachLineStartsBelowTheTallestBefore() {
        // Two 120-wide children fit a width of 300, so the lines hold heights 30 80 | 60 30 | 50 20.
        FlowLayout flow = measuredFlow(120, 30, 80, 60, 30, 50, 20);
        // Two children of 120 fill 240 of the 300; a third would need 360, so every line holds
        // two.
        assertEquals(0, flow.getChildAt(1).getTop());
        assertEquals(120, flow.getChildAt(1).getLeft());
        assertEquals(80, flow.getChildAt(2).getTop());
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(140, flow.getChildAt(4).getTop());
        // The height is the sum of the tallest heights of all three lines: 80 + 60 + 50.
        assertEquals(190, flow.getMeasuredHeight());
        // A single line measures as wide as the line.
        assertEquals(150, measuredFlow(50, 40, 40, 40).getMeasuredWidth());
    }

    @Test
    public void flowLayoutCountsItsPaddingAndLaysOutAtAnExactSize() {
        FlowLayout flow = new FlowLayout(activity);
        // 10 pixels left and right and 5 top and bottom leave 280 wide for children, which still
        // fits two of 120.
        flow.setPadding(10, 5, 10, 5);
        flow.addView(new View(activity), new ViewGroup.MarginLayoutParams(120, 30));
        flow.addView(new View(activity), new ViewGroup.MarginLayoutParams(120, 30));
        flow.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // 10 + 120 + 120 + 10 under an AT_MOST of 300.
        assertEquals(260, flow.getMeasuredWidth());
        // 5 + 30 + 5.
        assertEquals(40, flow.getMeasuredHeight());

        // A child added without layout params fills what is left inside the padding, on line 2.
        flow.addView(new View(activity));
        // EXACTLY specs override the content size, so the layout takes 300 by 200 whatever its
        // children need.
        flow.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        assertEquals(300, flow.getMeasuredWidth());
        assertEquals(200, flow.getMeasuredHeight());
        flow.layout(0, 0, 300, 200);
        // The left padding 10 plus the first child's 120.
        assertEquals(130, flow.getChildAt(1).getLeft());
        // The first line starts below the top padding.
        assertEquals(5, flow.getChildAt(1).getTop());
        assertEquals(35, flow.getChildAt(2).getTop());
        // 300 minus 10 of padding on each side.
        assertEquals(280, flow.getChildAt(2).getWidth());
    }

    /**
     * Children all have childWidth and the given heights and the layout has no padding; the layout
     * is measured under an AT_MOST of 300 with no height limit.
     */
    private FlowLayout measuredFlow(int childWidth, int... heights) {
        FlowLayout flow = new FlowLayout(activity);
        for (int height : heights) {
            flow.addView(new View(activity), new ViewGroup.MarginLayoutParams(childWidth, height));
        }
        flow.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Laid out at its measured size, so the child positions the tests read come from onLayout.
        flow.layout(0, 0, flow.getMeasuredWidth(), flow.getMeasuredHeight());
        return flow;
    }

    @Test
    public void adFlagsAreCleared() {
        SPUtils.getInstance().put(AdShowUtils.mainPage, "1");
        SPUtils.getInstance().put(AdShowUtils.Mosaic, "1");
        // A key that is not an ad flag, to show that clearAdShowFlag keeps other preferences.
        SPUtils.getInstance().put("ysxy", "1");
        AdShowUtils.clearAdShowFlag();
        assertFalse(SPUtils.getInstance().contains(AdShowUtils.mainPage));
        assertFalse(SPUtils.getInstance().contains(AdShowUtils.Mosaic));
        assertTrue(SPUtils.getInstance().contains("ysxy"));
    }
}
