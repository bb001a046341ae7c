/*
 * A result list of entries, each with content and updatetime strings, shown by JokeAdapter.
 */
package com.zenroro.tu.shijie01.bean;

import java.util.List;

/**
 * 笑话列表
 */
public class JokeListBean {

    public List<ResultBean> result;

    public static class ResultBean {

        public String content;
        public String updatetime;
    }
}
