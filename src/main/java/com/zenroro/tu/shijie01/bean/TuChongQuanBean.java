/*
 * Tag list whose entries hold a numeric tag_id, a name and a cover image string.
 */
package com.zenroro.tu.shijie01.bean;

import java.util.List;

/**
 * 图虫圈子
 */
public class TuChongQuanBean {

    public List<TagsBean> tags;

    public static class TagsBean {

        public long tag_id;
        public String tag_name;
        public String cover_url;
    }
}
