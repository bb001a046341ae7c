/*
 * Event list whose entries carry a numeric tag_id, a title and a banner image string.
 */
package com.zenroro.tu.shijie01.bean;

import java.util.List;

/**
 * 图虫活动
 */
public class TuChongActivityListBean {

    public List<EventListBean> eventList;

    public static class EventListBean {

        public long tag_id;
        public String title;
        public String banner;
    }
}
