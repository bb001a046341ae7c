/*
 * Shows tag entries as rows with a tag name and a Glide-loaded cover. Only tag_name and cover_url
 * are bound; tag_id stays on the bean for callers that read it through getItem. Rows are recycled
 * through a ViewHolder kept in the view's tag.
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
import com.zenroro.tu.shijie01.bean.TuChongQuanBean;

import java.util.List;

/**
 * 图虫圈子
 */
public class TuChongQuanAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The list is held by reference, so the owner must call notifyDataSetChanged after changing
     * it.
     */
    private List<TuChongQuanBean.TagsBean> items;

    public TuChongQuanAdapter(Context mContext, List<TuChongQuanBean.TagsBean> items) {
        this.mContext = mContext;
        this.items = items;
    }

    @Override
    public int getCount() {
        // size() is called directly, so the list must be non-null.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean, so a click handler can read its tag_id.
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
            convertView = View.inflate(mContext, R.layout.item_tuchong_quan, null);
            holder = new ViewHolder();
            holder.iv_cover = (ImageView) convertView.findViewById(R.id.iv_cover);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TuChongQuanBean.TagsBean bean = items.get(position);
        holder.tv_name.setText(bean.tag_name);
        // into() cancels any earlier load on the reused ImageView.
        Glide.with(mContext).load(bean.cover_url).into(holder.iv_cover);
        return convertView;
    }

    static class ViewHolder {
        ImageView iv_cover;
        TextView tv_name;
    }
}
