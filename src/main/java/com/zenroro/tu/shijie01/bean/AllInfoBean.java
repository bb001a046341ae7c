/*
 * Holds a list of DataBean records, each with expect, opencode and opentime kept as strings.
 */
package com.zenroro.tu.shijie01.bean;

import java.util.List;

/**
 * 开奖信息
 */
public class AllInfoBean {

    public List<DataBean> data;

    public static class DataBean {

        public String expect;
        public String opencode;
        public String opentime;
    }
}
