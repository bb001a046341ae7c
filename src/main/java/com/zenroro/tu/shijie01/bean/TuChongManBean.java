/*
 * Author list whose entries hold a name and an icon image string.
 */
package com.zenroro.tu.shijie01.bean;

import java.util.List;

/**
 * 图虫摄影师
 */
public class TuChongManBean {

    public List<AuthorListBean> author_list;

    public static class AuthorListBean {

        public String name;
        public String icon;
    }
}
