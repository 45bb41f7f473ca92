/*
 * Shows a list of VideoInfoBean items in a RecyclerView, each as an inflated item_fourth_grade row
 * with a cover image, a title and a duration text. The caller's list object is kept, not copied,
 * so updateData and addData edit it in place and then redraw all rows. A tap stores the row's
 * position, reports it through the listener set with setOnItemClickListener, and rebinds every
 * row.
 */
package com.mirilin.wordpad.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mirilin.wordpad.R;
import com.zsxf.framework.bean.VideoInfoBean;

import java.util.List;

public class FourthAdapter extends RecyclerView.Adapter<FourthAdapter.RecyclerViewHolder> {

    /**
     * Same object the caller passed in; updateData and addData change it in place, so the caller
     * sees every change.
     */
    private List<VideoInfoBean> mList;
    private Activity mActivity;
    private OnItemClickListener onItemClickListener;
    /**
     * Begins at 0 and takes the tapped row's position on each click.
     */
    private int currentPosition = 0;

    public FourthAdapter(Activity activity, List<VideoInfoBean> mList) {
        // Reading the size here makes a null list fail as soon as the adapter is created.
        Log.d("TAG--", mList.size() + "");
        this.mActivity = activity;
        this.mList = mList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Log.d("TAG--", "onCreateViewHolder");
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_fourth_grade, viewGroup, false);
        RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(view);
        try {
            // The listener is made once per holder and asks for the position only when tapped, so
            // it follows the item the holder currently shows; while a layout change is pending
            // this can be RecyclerView.NO_POSITION (-1), and that value reaches the listener as
            // is.
            recyclerViewHolder.itemFourth.setOnClickListener(v -> {
                int position = recyclerViewHolder.getAdapterPosition();
                currentPosition = position;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
                // Called after the listener, so whatever it changed in the list appears in all
                // rows.
                notifyDataSetChanged();
            });
        } catch (Exception e) {
        }
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int position) {
        // Stops this holder from going into RecyclerView's pool to be reused for other positions.
        recyclerViewHolder.setIsRecyclable(false);
        Log.d("TAG---index", String.valueOf(position));
        try {
            // Null and empty cover URLs both count as empty and show the bundled banner1 drawable
            // instead.
            if (TextUtils.isEmpty(mList.get(position).getCoverImage())) {
                Glide.with(mActivity).load(R.drawable.banner1).into(recyclerViewHolder.imageFourth);
            } else {
                Glide.with(mActivity).load(mList.get(position).getCoverImage()).into(recyclerViewHolder.imageFourth);
            }
            recyclerViewHolder.txtFourthTitle.setText(mList.get(position).getTitle());
            recyclerViewHolder.txtFourthType.setText(mList.get(position).getDuration());

        } catch (Exception e) {
            // An exception, for example from an index outside the list, is only printed and the
            // row keeps its earlier content.
            e.printStackTrace();
        }
    }

    /**
     * Passing mList itself empties it on clear, so addAll adds nothing and zero rows remain; a
     * null Data throws after clear, is caught, and leaves an empty list that is not redrawn.
     */
    public void updateData(List<VideoInfoBean> Data) {
        try {
            mList.clear();
            mList.addAll(Data);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds to the end without a try block, so a null Data throws out to the caller.
     */
    public void addData(List<VideoInfoBean> Data) {
        mList.addAll(Data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the four views found in item_fourth_grade, looked up once when the row is inflated.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageFourth;
        private TextView txtFourthTitle, txtFourthType;
        private LinearLayout itemFourth;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            imageFourth = itemView.findViewById(R.id.imageFourth);
            txtFourthTitle = itemView.findViewById(R.id.txtFourthTitle);
            txtFourthType = itemView.findViewById(R.id.txtFourthType);
            itemFourth = itemView.findViewById(R.id.itemFourth);
        }
    }

    /**
     * Called with the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int index);
    }

}
