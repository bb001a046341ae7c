/*
 * Nested to match the parsed response: a response holding a list of results, each with a list of
 * nickname and avatar entries, which FaceJingXuanAdapter reads.
 */
package com.zenroro.tu.shijie01.bean;

import java.util.List;

/**
 * 面对面精选列表
 */
public class FaceJingXuanListBean {

    public ResponseBean response;

    public static class ResponseBean {

        public List<ResultBean> result;

        public static class ResultBean {

            public List<ListBean> list;

            public static class ListBean {

                public String nickname;
                public String avatar;
            }
        }
    }
}
