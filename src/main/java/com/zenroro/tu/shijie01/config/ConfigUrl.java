/*
 * Collects the remote request addresses as constants of one interface, so any class can read them
 * by name without an instance. The first group share one host and one history-query path and
 * differ only in endpoint and in query parameters such as type, count, start and date; HOST holds
 * just that host's base address and is not used to build the others. The second group point at a
 * different host, and all of them except HOT_INFO carry a version parameter. Some pairs hold the
 * very same string, such as BIG_HISTORY and SIN_HISTORY or FOURTH_INFO and NUM_COUNT, so editing
 * one leaves the other unchanged. Interface fields set from literals are compile-time constants
 * that get inlined into the classes reading them, which must be recompiled after a value changes.
 */
package com.zenroro.tu.shijie01.config;

/**
 * 接口
 */
public interface ConfigUrl {
    /**
     * 有热冷
     */
    public static final String HOME = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerybettingreference?dateType=1";
    /**
     * 热冷中的（大小、单双、龙虎）
     */
    public static final String BIG_HISTORY = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=1";
    /**
     * 大小、单双之后的历史记录
     */
    public static final String SIN_HISTORY = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=1";
    /**
     * 大小历史遗漏
     */
    public static final String BIG_MISS = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=1&count=1";

    /**
     * 单双历史遗漏
     */
    public static final String SIN_MISS = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=2&count=1";
    /**
     * 一分快三
     */
    public static final String SECOND = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryLuckyList?date=2018-05-22&start=0&count=1000";
    /**
     * 一分快三遗漏
     */
    public static final String MISS_COUNT = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryyilou?date=2018-05-22";
    /**
     * 双面盘
     */
    public static final String THIRD = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhistorytwoline?count=30";
    /**
     * 冷热历史
     */
    public static final String FOURTH = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhotcoldhistory";
    /**
     * 数字统计
     */
    public static final String FOURTH_INFO = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";
    /**
     * 数字统计次数
     */
    public static final String NUM_COUNT = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";
    /**
     * 北京赛车执行地址
     */
    public final static String HOST = "https://www.01iv.com";
    /**
     * 冷热
     */
    public final static String HOT_INFO = "https://mo.1394x.com/pk10/HotColdNumber";
    /**
     * 大小点数
     */
    public final static String HOME_INFO = "https://mo.1394x.com/pk10/BetGame?version=3000";
    /**
     * 历史
     */
    public final static String HISTORY_INFO = "https://mo.1394x.com/pk10/History?timestamp=0&version=3000";
    /**
     * 今日数据
     */
    public final static String TODAY_INFO = "https://mo.1394x.com/pk10/TodayNumberStat?version=3000";
    /**
     * 两面盘
     */
    public final static String TWO_INFO = "https://mo.1394x.com/pk10/TwoFaceAnalysisStat?version=3000";
    /**
     * 遗漏
     */
    public final static String LOST_INFO = "https://mo.1394x.com/pk10/NumberPlaceOmit?version=3000";

    /**
     * 冠亚和值遗漏（大小单双）
     */
    public final static String TOTAL_INFO = "https://mo.1394x.com/pk10/GuanYaHeOmit?type=1&version=3000";
    /**
     * Differs from TOTAL_INFO only in its type parameter, 2 instead of 1, so both read the same
     * endpoint with a different selector.
     */
    public final static String TOTAL_INFO2 = "https://mo.1394x.com/pk10/GuanYaHeOmit?type=2&version=3000";


}
