/*
 * Shows every image of one post as a row holding a single photo. The photo address is built from
 * each image's two numeric ids, and views are recycled through a ViewHolder kept in the view's
 * tag.
 */
package com.zenroro.tu.shijie01.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.bean.TuChongListBean;

import java.util.List;

/**
 * 图虫作品详情图片列表
 */
public class TuChongDetailListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The list is held by reference, so the owner must call notifyDataSetChanged after changing
     * it.
     */
    private List<TuChongListBean.PostListBean.ImagesBean> items;

    public TuChongDetailListAdapter(Context mContext, List<TuChongListBean.PostListBean.ImagesBean> items) {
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
            // Inflated with a null parent, so the root layout params of the row are ignored.
            convertView = View.inflate(mContext, R.layout.item_tuchong_detail_list, null);
            holder = new ViewHolder();
            holder.iv_photo = (ImageView) convertView.findViewById(R.id.iv_photo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TuChongListBean.PostListBean.ImagesBean image = items.get(position);
        // Path pattern is user_id, then "/f/", then img_id and ".jpg"; for example, user 12 and
        // image 345 give "12/f/345.jpg" after the host prefix.
        Glide.with(mContext).load("https://photo.tuchong.com/" + image.user_id + "/f/" + image.img_id + ".jpg").into(holder.iv_photo);
        return convertView;
    }

    static class ViewHolder {
        ImageView iv_photo;
    }
}
