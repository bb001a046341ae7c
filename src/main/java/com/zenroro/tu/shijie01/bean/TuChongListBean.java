/*
 * A post list in which each post has a title and a list of images. Each image holds the two
 * numeric ids the adapters join into a photo path; only ImagesBean implements Serializable.
 */
package com.zenroro.tu.shijie01.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 图虫作品列表
 */
public class TuChongListBean {

    public List<PostListBean> post_list;

    public static class PostListBean {

        public String title;
        public List<ImagesBean> images;

        public static class ImagesBean implements Serializable {

            public long user_id;
            public long img_id;
        }
    }
}
