/*
 * Binds JokeListBean results to text-only rows that show the content and the update time. A
 * ViewHolder stored in each row's tag keeps both TextViews, so recycled rows are rebound without
 * looking them up again.
 */
package com.zenroro.tu.shijie01.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.bean.JokeListBean;

import java.util.List;

/**
 * 笑话列表适配器
 */
public class JokeAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The list is held by reference, so the owner must call notifyDataSetChanged after changing
     * it.
     */
    private List<JokeListBean.ResultBean> items;

    public JokeAdapter(Context mContext, List<JokeListBean.ResultBean> items) {
        this.mContext = mContext;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the row's root layout params are not applied.
            convertView = View.inflate(mContext, R.layout.item_joke, null);
            holder = new ViewHolder();
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            // A recycled row reuses the holder set the first time the row was inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        JokeListBean.ResultBean bean = items.get(position);
        holder.tv_content.setText(bean.content);
        // updatetime is shown exactly as received; no date parsing or formatting is done here.
        holder.tv_time.setText(bean.updatetime);
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_content;
        private TextView tv_time;
    }
}
