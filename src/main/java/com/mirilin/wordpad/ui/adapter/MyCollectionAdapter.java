/*
 * Lists stored download records as rows with a cover, a title and a selection box, and deletes the
 * records the user picks from the database. The selection lives in two maps keyed by row position.
 * `map` holds each row's checked flag and is read when a row is drawn. `selectMap` holds the
 * record id of each checked row and is read by `isSelect` and `delSelect`. Row taps toggle both
 * maps, `selectAll` rewrites them for every position, and `updateData` and `selectAll` decide
 * whether the boxes are shown at all.
 */
package com.mirilin.wordpad.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.shehuan.niv.NiceImageView;
import com.mirilin.wordpad.App;
import com.mirilin.wordpad.R;
import com.mirilin.wordpad.entity.BaseMapper;
import com.mirilin.wordpad.entity.DownloadRecord;
import com.mirilin.wordpad.entity.dao.DownloadRecordDao;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MyCollectionAdapter extends RecyclerView.Adapter<MyCollectionAdapter.RecyclerViewHolder> {

    private Activity mActivity;
    private Context mContext;
    /**
     * This is the same list object the caller passed in, so `addData` also grows the caller's list
     * until `delSelect` replaces the reference.
     */
    private List<DownloadRecord> mList;

    private OnItemClickListener onItemClickListener;
    private OnSwitchListener onSwitchListener;
    private static String TAG = "MyCollectionAdapter";

    private int currentPosition = 0;
    private int mSwitch = 0;

    private boolean isShow=false;//是否删除
    private boolean isAll=false;//是否全选

    /**
     * Holds the checked flag for each row position; a missing key counts as unchecked.
     */
    private HashMap<Integer,Boolean> map=new HashMap<>();
    /**
     * Maps row position to record id for checked rows only, so its size is the number of rows
     * picked.
     */
    private HashMap<Integer, Long> selectMap = new HashMap<>();

    public MyCollectionAdapter(Activity mActivity, Context mContext, List<DownloadRecord> mList) {

        // The list must be non-null, since its size is read before anything else.
        Log.d("TAG--", String.valueOf(mList.size()));
        this.mActivity = mActivity;
        this.mContext = mContext;
        this.mList = mList;


        // Every row starts unchecked, e.g. three records give {0:false,1:false,2:false}; an empty
        // list leaves `map` empty.
        if(mList.size()>0){
            for (int i=0;i<mList.size();i++){
                map.put(i,false);
            }
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {

        this.onItemClickListener = listener;

    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        Log.d("TAG--", "onCreateViewHolder");

        View mView = LayoutInflater.from(mActivity).inflate(R.layout.item_my_collection, parent, false);

        RecyclerViewHolder mViewHolder = new RecyclerViewHolder(mView);

        try {
            // Reports the tapped row's current adapter position to the optional listener, then
            // rebinds every row.
            mViewHolder.itemContainer.setOnClickListener(view -> {
                currentPosition = mViewHolder.getAdapterPosition();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(currentPosition);
                }
                notifyDataSetChanged();
            });

            Log.d(TAG, "onCreateViewHolder: 1");

            mViewHolder.linSelect.setOnClickListener(v -> {
                try {
                    int pos = mViewHolder.getAdapterPosition();
                    // Works while map is empty too, e.g. for rows added by addData to an adapter
                    // built with an empty list.
                    if(map!=null){
                        Log.d(TAG,"--pos:-- "+ map.containsKey(pos)+"--get--:"+ map.get(pos));
                        // Toggles the tapped row. A row marked true is unchecked and dropped from
                        // `selectMap`; any other row, even one with no entry in `map`, is checked
                        // and its record id stored. Tapping row 2 twice first adds {2: id} and
                        // then removes it. The icon is set on this holder directly, so the change
                        // shows without a rebind.
                        if(map.containsKey(pos)&&map.get(pos)){

                            mViewHolder.imageSelect.setImageResource(R.mipmap.collection_unchecked);
                            map.put(pos, false);
                            selectMap.remove(pos);

                        }else {

                            mViewHolder.imageSelect.setImageResource(R.mipmap.collection_select);
                            map.put(pos, true);
                            selectMap.put(pos, mList.get(pos).getId());

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });


        } catch (Exception e) {

            e.printStackTrace();

        }


        return mViewHolder;


    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

        Log.d("TAG---index", String.valueOf(position));

        try {

            // `TextUtils.isEmpty` is true for null as well as for "", so either one falls back to
            // the `no_record` image.
            if(TextUtils.isEmpty(mList.get(position).getImageUrl())){

                Glide.with(mActivity).load(R.mipmap.no_record).into(holder.imageView);

            }else {

                Glide.with(mActivity).load(mList.get(position).getImageUrl()).into(holder.imageView);

            }
            holder.titleView.setText(mList.get(position).getTitle());

            // The icon is drawn from the row's entry in map, which selectAll fills too.
            if(map.containsKey(position)&&map.get(position)){
                holder.imageSelect.setImageResource(R.mipmap.collection_select);
            }else {
                holder.imageSelect.setImageResource(R.mipmap.collection_unchecked);
            }
            // The box is shown in delete mode or while all rows are selected; `selectAll(false)`
            // clears `isAll`, so afterwards only `isShow` keeps it visible.
            if (isShow ||isAll) {
                holder.linSelect.setVisibility(View.VISIBLE);
            }else {
                holder.linSelect.setVisibility(View.GONE);
            }



        } catch (Exception e) {

            e.printStackTrace();

        }


    }

    /**
     * Turns the selection boxes on or off for every row through the rebind; the selection maps are
     * left as they are.
     */
    public void updateData(boolean isShow) {
        try {
            this.isShow=isShow;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Appends after the current rows; `map` gets no entries for the new positions, which binding
     * treats as unchecked.
     */
    public void addData(List<DownloadRecord> mDataBeanList) {

        mList.addAll(mDataBeanList);

        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {

        return mList.size();

    }

    /**
     * True once at least one row is checked, whether by a tap or by `selectAll(true)`.
     */
    public boolean isSelect(){
        return selectMap.size() > 0;
    }

    public void selectAll(boolean isAll) {

            this.isAll=isAll;

        Log.d(TAG,"selectAll---1:"+this.isAll);

            try {
                // Both maps are cleared, then each position 0..size-1 is marked and its id stored,
                // e.g. 3 rows give `selectMap` {0:id0,1:id1,2:id2}.
                if (isAll) {
                    selectMap.clear();
                    map.clear();
                    for (int i = 0; i < mList.size(); i++) {
                        map.put(i, true);
                        selectMap.put(i, mList.get(i).getId());
                    }
                } else {
                    // Deselecting writes false for each current position instead of clearing, so
                    // every row keeps an explicit entry.
                    for (int i = 0; i < mList.size(); i++) {
                        map.put(i, false);
                    }
                    selectMap.clear();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        notifyDataSetChanged();
    }

    public void delSelect() {
        try {
            // With no row picked nothing is deleted and the list is not reloaded.
            if (selectMap.size() > 0) {
                Iterator<Map.Entry<Integer, Long>> iterator = selectMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, Long> entry = iterator.next();
                    // Deletes every `DownloadRecord` whose Id equals the stored value, with one
                    // query per selected row.
                    App.getDaoSession().queryBuilder(DownloadRecord.class)
                            .where(DownloadRecordDao.Properties.Id.eq(entry.getValue()))
                            .buildDelete()
                            .executeDeleteWithoutDetachingEntities();
                }
                // mList now points at a freshly loaded list, no longer the one passed to the
                // constructor. The selection is reset for its positions, and the list redrawn.
                mList = BaseMapper.findAll();
                // Cleared first so flags for positions past the end of the reloaded list do not
                // linger. `selectAll(false)` then marks each new position unchecked, empties
                // `selectMap`, clears `isAll` and rebinds.
                map.clear();
                selectAll(false);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Looks up the row's child views once, when the row is inflated, so binding only sets their
     * content.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private NiceImageView imageView;
        private TextView titleView,descView,sizeView;
        private RelativeLayout itemContainer;
        private ImageView imageSelect;
        private LinearLayout linSelect;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.item_templet_img);
            titleView = itemView.findViewById(R.id.item_templet_title);
            descView = itemView.findViewById(R.id.item_templet_desc);
            itemContainer = itemView.findViewById(R.id.templet_item_container);
            imageSelect=itemView.findViewById(R.id.imageSelect);
            linSelect=itemView.findViewById(R.id.linSelect);

        }
    }

    public interface OnSwitchListener {
        void onItemClick(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}
