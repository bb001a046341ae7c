/*
 * Binds ResultBean entries, taken directly from the response's result list, to rows that show a
 * nickname and a Glide-loaded avatar. Row views are inflated once and then recycled through a
 * ViewHolder kept in the view's tag.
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
import com.zenroro.tu.shijie01.bean.FaceTuiJianListBean;

import java.util.List;

/**
 * 面对面推荐列表适配器
 */
public class FaceTuiJianAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The list is held by reference, so the owner must call notifyDataSetChanged after changing
     * it.
     */
    private List<FaceTuiJianListBean.ResponseBean.ResultBean> items;

    public FaceTuiJianAdapter(Context mContext, List<FaceTuiJianListBean.ResponseBean.ResultBean> items) {
        this.mContext = mContext;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so an adapter built before data arrives shows an empty
        // list.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent the root layout params of the row are ignored.
            convertView = View.inflate(mContext, R.layout.item_face_tuijian, null);
            holder = new ViewHolder();
            holder.iv_head = (ImageView) convertView.findViewById(R.id.iv_head);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            // A recycled view already has its holder in its tag, so its children are not looked up
            // again.
            holder = (ViewHolder) convertView.getTag();
        }

        FaceTuiJianListBean.ResponseBean.ResultBean bean = items.get(position);
        holder.tv_name.setText(bean.nickname);
        // Glide cancels any pending load on the reused ImageView before starting this one.
        Glide.with(mContext).load(bean.avatar).into(holder.iv_head);
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_head;
        private TextView tv_name;
    }
}
