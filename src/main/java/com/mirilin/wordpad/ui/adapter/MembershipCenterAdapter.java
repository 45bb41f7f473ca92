/*
 * Lists RechageBean plans as selectable cards in a RecyclerView. currentPosition holds the
 * selected index, starting at 0 so the first plan begins selected; a tap updates it, tells the
 * listener and rebinds every row so the old card drops its selected styles. Each bind sets the
 * same texts and colours for every card, and only the selected branch differs, in two backgrounds
 * and in showing tvSonter. The list is the caller's own object, emptied and refilled by
 * updateData.
 */
package com.mirilin.wordpad.ui.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirilin.wordpad.R;
import com.zsxf.framework.bean.RechageBean;

import java.util.List;

public class MembershipCenterAdapter extends RecyclerView.Adapter<MembershipCenterAdapter.RecyclerViewHolder> {

    private List<RechageBean> mList;
    private Activity mActivity;
    /**
     * Index of the selected card; 0 before any tap, so the first plan shows as selected from the
     * start.
     */
    private int currentPosition = 0;
    private OnItemClickListener onItemClickListener;
    private String type;

    public MembershipCenterAdapter(Activity mActivity, List<RechageBean> mList) {
        // The size is read here, so a null list fails at construction.
        Log.d("TAG--", mList.size() + "");
        this.mActivity = mActivity;
        this.mList = mList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("TAG--", "onCreateViewHolder");
        View view = LayoutInflater.from(mActivity).inflate(R.layout.membership_center_vip_item, parent, false);
        RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(view);
        // Position is read at tap time; the full rebind afterwards redraws both the card that lost
        // the selection and the one that gained it.
        recyclerViewHolder.itemContainer.setOnClickListener(v -> {
            int position = recyclerViewHolder.getAdapterPosition();
            currentPosition = position;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
            notifyDataSetChanged();
        });
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        holder.setIsRecyclable(false);//不进行复用
        Log.d("TAG---", String.valueOf(position));
        try {
            // Only the card whose position equals currentPosition takes this branch.
            if (currentPosition == position) {

                holder.titleView.setText(mList.get(position).getName());
                // The original price gets a "原价:¥" prefix and is struck through below.
                holder.priceView.setText("原价:¥" + mList.get(position).getPrice());
                holder.salePriceView.setText(mList.get(position).getSalePrice() + "");
                // setFlags replaces every paint flag with just strike-through and anti-alias, so
                // flags set elsewhere on this paint are dropped.
                holder.priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // The saving is price minus sale price, e.g. price 30 and sale price 18 give 12,
                // shown after "立省"; the text form follows the getters' number type.
                String saved = String.valueOf(mList.get(position).getPrice()-mList.get(position).getSalePrice());
                holder.tvPtonts.setText("立省" + saved);
                // tvSonter is shown only when the selected card is the first one; any other
                // selected index hides it.
                if (position == 0) {
                    holder.tvSonter.setVisibility(View.VISIBLE);
                } else {
                    holder.tvSonter.setVisibility(View.GONE);
                }
                // The selected card uses membership_center_rel_itme for its container and
                // vip_establish_a_province_off for linProvince; the text colours match the other
                // branch.
                holder.itemContainer.setBackground(mActivity.getResources().getDrawable(R.drawable.membership_center_rel_itme));
                holder.titleView.setTextColor(mActivity.getResources().getColor(R.color.white));
                holder.tvGoldCoin.setTextColor(mActivity.getResources().getColor(R.color.color_4EC3E5));
                holder.priceView.setTextColor(mActivity.getResources().getColor(R.color.color_CCCCCC));
                holder.salePriceView.setTextColor(mActivity.getResources().getColor(R.color.color_4EC3E5));
                holder.linProvince.setBackground(mActivity.getResources().getDrawable(R.drawable.vip_establish_a_province_off));
                holder.tvPtonts.setTextColor(mActivity.getResources().getColor(R.color.color_666666));

            }else {

                // Unselected card: same texts and colours, but the container and linProvince use
                // the other two backgrounds and tvSonter stays hidden.
                holder.titleView.setText(mList.get(position).getName());
                holder.priceView.setText("原价:¥" + mList.get(position).getPrice());
                holder.salePriceView.setText(mList.get(position).getSalePrice() + "");
                holder.priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                String saved = String.valueOf(mList.get(position).getPrice()-mList.get(position).getSalePrice());
                holder.tvPtonts.setText("立省" + saved);
                holder.itemContainer.setBackground(mActivity.getResources().getDrawable(R.drawable.background_rechage_circle_selected));

                holder.tvSonter.setVisibility(View.GONE);
                holder.titleView.setTextColor(mActivity.getResources().getColor(R.color.white));
                holder.tvGoldCoin.setTextColor(mActivity.getResources().getColor(R.color.color_4EC3E5));
                holder.priceView.setTextColor(mActivity.getResources().getColor(R.color.color_CCCCCC));
                holder.salePriceView.setTextColor(mActivity.getResources().getColor(R.color.color_4EC3E5));
                holder.linProvince.setBackground(mActivity.getResources().getDrawable(R.drawable.vip_establish_a_province_no));
                holder.tvPtonts.setTextColor(mActivity.getResources().getColor(R.color.color_666666));

            }

        } catch (Exception e) {
            // Any failure while binding, such as an index outside the list, is printed and the
            // card keeps its earlier look.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Passing the held list itself empties it on clear, leaving zero cards; currentPosition is not
     * reset, so if it lies past the new end, no card shows as selected.
     */
    public void updateData(List<RechageBean> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Holds the card's views, found once per inflated membership_center_vip_item row.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView, priceView, salePriceView, tvGoldCoin, tvPtonts;
        private LinearLayout linProvince, tvSonter;
        private RelativeLayout itemContainer;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.rechage_item_title);
            priceView = itemView.findViewById(R.id.rechage_item_price);
            salePriceView = itemView.findViewById(R.id.salePriceView);
            tvGoldCoin = itemView.findViewById(R.id.tvGoldCoin);
            itemContainer = itemView.findViewById(R.id.itemContainer);
            tvPtonts = itemView.findViewById(R.id.tvPtonts);
            linProvince = itemView.findViewById(R.id.linProvince);
            tvSonter = itemView.findViewById(R.id.tvSonter);
        }
    }

    /**
     * Receives the adapter position of the tapped card, after currentPosition has already been set
     * to it.
     */
    public interface OnItemClickListener {
        void onItemClick(int index);
    }

}
