/*
 * Checks saved records through the stores and the screens that read them: the collection screen
 * filtered by its type extra, the MyCollectionAdapter select and delete flow over DownloadRecord
 * rows, and the DB helper over Records. Rows go in through App.getDaoSession() or DB before a
 * screen or adapter is built, and each test reads the store back to compare with what the list
 * shows. Unlike the other test classes, this one has no setup step of its own.
 */
package com.mirilin.wordpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirilin.wordpad.entity.BaseMapper;
import com.mirilin.wordpad.entity.DownloadRecord;
import com.mirilin.wordpad.entity.Records;
import com.mirilin.wordpad.entity.VideoBean;
import com.mirilin.wordpad.ui.activity.CollectionActivity;
import com.mirilin.wordpad.ui.adapter.MyCollectionAdapter;
import com.mirilin.wordpad.util.DB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved records: the collection screen, the download records list and the records store,
 * with records put in first as a user's earlier use would have.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    private static CollectionActivity openCollection(String type, String title) {
        // The screen reads both extras: type picks the saved set and title the header text.
        Intent intent = new Intent().putExtra("type", type).putExtra("title", title);
        return Robolectric.buildActivity(CollectionActivity.class, intent).setup().get();
    }

    @Test
    public void collectionShowsTheAskedSetOrTheEmptyPanel() {
        // Nothing inserted yet, so the empty panel shows and the data panel is gone.
        CollectionActivity empty = openCollection("collect", "我的收藏");
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_message).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.data_message).getVisibility());

        // Two history rows and one collect row, so the two types give different counts, 2 and 1.
        App.getDaoSession().insert(new VideoBean(null, "看过的一", "", "history"));
        App.getDaoSession().insert(new VideoBean(null, "看过的二", "", "history"));
        App.getDaoSession().insert(new VideoBean(null, "收藏的", "", "collect"));
        CollectionActivity history = openCollection("history", "观看历史");
        assertEquals("观看历史", ((TextView) history.findViewById(R.id.txt_show_set_back)).getText().toString());
        assertEquals(View.VISIBLE, history.findViewById(R.id.data_message).getVisibility());
        assertEquals(2, ((RecyclerView) history.findViewById(R.id.history_rec_view)).getAdapter().getItemCount());
        CollectionActivity collect = openCollection("collect", "我的收藏");
        assertEquals(1, ((RecyclerView) collect.findViewById(R.id.history_rec_view)).getAdapter().getItemCount());
    }

    @Test
    public void downloadRecordsAreSelectedAndDeleted() throws Exception {
        for (String title : new String[]{"一", "二", "三"}) {
            // Three rows, so deleting one and then all can be told apart by count: 3, then 2, then
            // 0.
            App.getDaoSession().insert(new DownloadRecord(null, title, ""));
        }
        // A bare activity hosts the list, so only the adapter's own behaviour is under test.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<DownloadRecord> records = BaseMapper.findAll();
        MyCollectionAdapter adapter = new MyCollectionAdapter(activity, activity, records);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // After updateData(true), each row is expected to show its linSelect.
        adapter.updateData(true);
        TestSupport.idleUntilLaidOut(list);
        assertEquals(records.get(0).getTitle(), ((TextView) list.getChildAt(0).findViewById(R.id.item_templet_title)).getText().toString());
        View select = list.getChildAt(0).findViewById(R.id.linSelect);
        assertEquals(View.VISIBLE, select.getVisibility());

        // A tap selects the row, which stays checked when the list is redrawn; a second tap lets
        // it go.
        select.performClick();
        // A selected row is reported by isSelect.
        assertTrue(adapter.isSelect());
        adapter.updateData(true);
        TestSupport.idleUntilLaidOut(list);
        ImageView icon = list.getChildAt(0).findViewById(R.id.imageSelect);
        // The redrawn row may be a rebound view, so the icon and select view are looked up again
        // rather than reused.
        assertEquals(R.mipmap.collection_select, shadowOf(icon.getDrawable()).getCreatedFromResId());
        select = list.getChildAt(0).findViewById(R.id.linSelect);
        select.performClick();
        assertFalse(adapter.isSelect());

        select.performClick();
        // Re-selects the first row and deletes: adapter and store both drop to 2 rows and that
        // record is gone from the store.
        adapter.delSelect();
        // The deleted row's selection goes with it.
        assertFalse(adapter.isSelect());
        assertEquals(2, adapter.getItemCount());
        assertEquals(2, BaseMapper.findAll().size());
        assertFalse(BaseMapper.findAll().contains(records.get(0)));

        // Selecting all and deleting empties both the store and the adapter.
        adapter.selectAll(true);
        assertTrue(adapter.isSelect());
        adapter.delSelect();
        assertEquals(0, BaseMapper.findAll().size());
        assertEquals(0, adapter.getItemCount());

        // Rows added to an adapter built with an empty list can be selected too.
        App.getDaoSession().insert(new DownloadRecord(null, "四", ""));
        // This adapter starts empty and gets its rows only through addData.
        MyCollectionAdapter later = new MyCollectionAdapter(activity, activity, new ArrayList<>());
        list.setAdapter(later);
        later.addData(BaseMapper.findAll());
        later.updateData(true);
        TestSupport.idleUntilLaidOut(list);
        list.getChildAt(0).findViewById(R.id.linSelect).performClick();
        assertTrue(later.isSelect());
    }

    @Test
    public void recordsStoreSavesFindsAndDeletes() {
        // Four saves, two under videoId temp with modify 50 then 300; findAll lists only v2 and
        // v1, v2 first, while findOne, asked with ignored, returns the record whose modify is 300.
        DB.saveOrUpdate(new Records(null, "v1", 100L));
        DB.saveOrUpdate(new Records(null, "temp", 50L));
        DB.saveOrUpdate(new Records(null, "v2", 200L));
        DB.saveOrUpdate(new Records(null, "temp", 300L));

        List<Records> all = DB.findAll();
        assertEquals(2, all.size());
        assertEquals("v2", all.get(0).getVideoId());
        assertEquals("v1", all.get(1).getVideoId());
        assertEquals(Long.valueOf(300L), DB.findOne("ignored").getModify());

        // The v1 row's id finds it, is deleted by id, and then finds nothing; one record is left.
        Long id = all.get(1).getId();
        assertEquals("v1", DB.findById(id).getVideoId());
        DB.deleteById(id);
        assertNull(DB.findById(id));
        assertEquals(1, DB.findAll().size());
    }
}
