/*
 * Response holding a flat list of results, each with a nickname and an avatar, read by
 * FaceTuiJianAdapter.
 */
package com.zenroro.tu.shijie01.bean;

import java.util.List;

/**
 * 面对面推荐列表
 */
public class FaceTuiJianListBean {

    public ResponseBean response;

    public static class ResponseBean {

        public List<ResultBean> result;

        public static class ResultBean {

            public String nickname;
            public String avatar;
        }
    }
}
