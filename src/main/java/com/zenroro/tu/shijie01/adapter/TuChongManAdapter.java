/*
 * Shows author entries as rows with a name and a Glide-loaded icon. A ViewHolder kept in each
 * row's tag holds both child views, so recycled rows are rebound without looking them up again.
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
import com.zenroro.tu.shijie01.bean.TuChongManBean;

import java.util.List;

/**
 * 图虫摄影师
 */
public class TuChongManAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The list is held by reference, so the owner must call notifyDataSetChanged after changing
     * it.
     */
    private List<TuChongManBean.AuthorListBean> items;

    public TuChongManAdapter(Context mContext, List<TuChongManBean.AuthorListBean> items) {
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
        // Returns the bean itself for click handlers.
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
            // Inflated with a null parent, so the row's root layout params are ignored.
            convertView = View.inflate(mContext, R.layout.item_tuchong_man, null);
            holder = new ViewHolder();
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TuChongManBean.AuthorListBean bean = items.get(position);
        holder.tv_name.setText(bean.name);
        // The icon string goes to Glide as it is, and into() cancels any earlier load on the
        // recycled ImageView.
        Glide.with(mContext).load(bean.icon).into(holder.iv_icon);
        return convertView;
    }

    static class ViewHolder {
        ImageView iv_icon;
        TextView tv_name;
    }
}
