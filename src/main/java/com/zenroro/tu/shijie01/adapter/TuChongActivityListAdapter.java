/*
 * Binds event entries to rows that show a title and a Glide-loaded banner image. Only title and
 * banner are read; tag_id stays on the bean for callers that fetch it back through getItem. Row
 * views are recycled through a ViewHolder kept in each view's tag.
 */
package com.zenroro.tu.shijie01.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.bean.TuChongActivityListBean;

import java.util.List;

/**
 * 图虫活动
 */
public class TuChongActivityListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The list is held by reference, so the owner must call notifyDataSetChanged after changing
     * it.
     */
    private List<TuChongActivityListBean.EventListBean> items;

    public TuChongActivityListAdapter(Context mContext, List<TuChongActivityListBean.EventListBean> items) {
        this.mContext = mContext;
        this.items = items;
    }

    @Override
    public int getCount() {
        // size() is called directly, so the list passed in must be non-null before the list view
        // asks for a count.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean itself, so a click handler can read its tag_id.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // A new row is inflated only when nothing is passed in for recycling.
            convertView = View.inflate(mContext, R.layout.item_tuchong_activity_list, null);
            holder = new ViewHolder();
            holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TuChongActivityListBean.EventListBean bean = items.get(position);
        holder.tv_title.setText(bean.title);
        // The banner string goes straight to Glide, and into() replaces any earlier request on the
        // reused ImageView.
        Glide.with(mContext).load(bean.banner).into(holder.iv_image);
        return convertView;
    }

    static class ViewHolder {
        ImageView iv_image;
        TextView tv_title;
    }
}
