/*
 * Binds video entries to rows from the `item_sixth_grade` layout, each showing a cover, a title
 * and a duration, and forwards taps to an optional `OnItemClickListener`. `updateData` swaps the
 * whole content of the caller's list and `addData` extends it; both redraw all rows afterwards.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mirilin.wordpad.R;
import com.zsxf.framework.bean.VideoInfoBean;

import java.util.List;

public class SixthAdapter extends RecyclerView.Adapter<SixthAdapter.RecyclerViewHolder> {

    private Activity mActivity;
    /**
     * The caller's own list object, changed in place by `updateData` and `addData`.
     */
    private List<VideoInfoBean> mList;

    private OnItemClickListener onItemClickListener;


    private int currentPosition = 0;

    public SixthAdapter(Activity mActivity, List<VideoInfoBean> mList) {

        Log.d("TAG--", String.valueOf(mList.size()));
        this.mActivity = mActivity;
        this.mList = mList;

    }

    public void setOnItemClickListener(OnItemClickListener listener) {this.onItemClickListener = listener;}

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Log.d("TAG--", "onCreateViewHolder");
        View mView = LayoutInflater.from(mActivity).inflate(R.layout.item_sixth_grade, parent, false);

        RecyclerViewHolder mViewHolder = new RecyclerViewHolder(mView);

        try {


            mViewHolder.itemSixth.setOnClickListener(view -> {

                // The position is read at tap time, not at creation, so it follows the row's
                // current place in the list.
                currentPosition = mViewHolder.getAdapterPosition();

                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(currentPosition);
                }

                // A full rebind follows every tap, after the listener has run.
                notifyDataSetChanged();

            });


        } catch (Exception e) {

        }


        return mViewHolder;


    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {


        // A non-recyclable holder keeps its views out of RecyclerView's reuse pool.
        holder.setIsRecyclable(false);

        Log.d("TAG---index", String.valueOf(position));

        try {


            // An empty or null cover URL shows `banner1` instead of loading the URL.
            if(TextUtils.isEmpty(mList.get(position).getCoverImage())){

                Glide.with(mActivity).load(R.drawable.banner1).into(holder.imageSixth);

            }else {

                Glide.with(mActivity).load(mList.get(position).getCoverImage()).into(holder.imageSixth);

            }



            holder.txtSixthTitle.setText(mList.get(position).getTitle());
            holder.txtSixthType.setText(mList.get(position).getDuration());

        } catch (Exception e) {

            // Any failure while binding is printed, and the row keeps whatever its views already
            // showed.
            e.printStackTrace();

        }


    }

    /**
     * `clear` then `addAll` keeps the same list object, e.g. 5 rows replaced by a 3-item list
     * leave 3 rows.
     */
    public void updateData(List<VideoInfoBean> mDataBeanList) {

        try {

            mList.clear();
            mList.addAll(mDataBeanList);
            notifyDataSetChanged();


        } catch (Exception e) {

            e.printStackTrace();

        }


    }

    /**
     * New items go after the existing ones; nothing is removed.
     */
    public void addData(List<VideoInfoBean> mDataBeanList) {

        mList.addAll(mDataBeanList);

        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {

        return mList.size();

    }


    /**
     * Caches the row's child views, found by id at inflation.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageSixth;
        private TextView txtSixthTitle,txtSixthType;
        private LinearLayout itemSixth;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            imageSixth = itemView.findViewById(R.id.imageSixth);
            txtSixthTitle = itemView.findViewById(R.id.txtSixthTitle);
            txtSixthType = itemView.findViewById(R.id.txtSixthType);
            itemSixth = itemView.findViewById(R.id.itemSixth);

        }
    }


    /**
     * Called with the tapped row's adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}
