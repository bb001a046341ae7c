/*
 * Checks the draw detail screen against canned HTTP answers. Each test starts an in-process HTTP
 * server on a free port and makes it the JVM's HTTP proxy, so the screen's plain-HTTP requests
 * arrive here and are answered from mAnswers by path. open registers one answer, starts the screen
 * and waits until the latest dialog closes. row then checks the first list row's period, date,
 * balls and bar chart.
 */
package com.zenroro.tu.shijie01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.sun.net.httpserver.HttpServer;
import com.zenroro.tu.shijie01.activity.DetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Lottery draws fetched from a local server standing in for f.apiplus.net. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    /**
     * Response bodies keyed by request path; a missing or null entry yields a 404 with no body.
     */
    private final Map<String, String> mAnswers = new HashMap<>();
    private HttpServer mServer;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the proxy setting.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            // A proxied request carries the full URL, so getPath strips the scheme and host,
            // leaving for example /ssq-20.json.
            String answer = mAnswers.get(exchange.getRequestURI().getPath());
            byte[] body = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells the server that no body follows, which the empty 404 case
            // needs.
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        mServer.start();
        // These properties route plain HTTP through the local server; HTTPS requests do not use
        // them.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(mServer.getAddress().getPort()));
    }

    @After
    public void tearDown() {
        mServer.stop(0);
        // Clearing the properties stops later tests from being sent to a stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private DetailActivity open(String value, String json) throws InterruptedException {
        // The screen is expected to ask for value-20.json, so for value ssq this answers
        // /ssq-20.json.
        mAnswers.put("/" + value + "-20.json", json);
        DetailActivity activity = Screens.start(DetailActivity.class, "name", "开奖", "value", value);
        // Polls up to 250 times at 20 ms each, about 5 s, while the latest dialog stays open, and
        // idles the screen on every round so the response can be delivered.
        for (int i = 0; i < 250 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(20);
            Screens.idle();
        }
        // The title comes from the name extra.
        assertEquals("开奖", ((TextView) activity.findViewById(R.id.tv_title_desc)).getText().toString());
        return activity;
    }

    private static String draw(String opencode) {
        // Builds a one-draw answer whose opencode is the given text; the other fields are fixed,
        // so every row shows the same period and date.
        return "{\"data\":[{\"expect\":\"2018001\",\"opencode\":\"" + opencode
                + "\",\"opentime\":\"2018-01-02 21:15:00\"}]}";
    }

    private static View row(DetailActivity activity, int balls, int balls2, float... heights) {
        ListView list = (ListView) activity.findViewById(R.id.list_view);
        View row = list.getChildAt(0);
        // The period number is shown wrapped in 第…期, and the time keeps only its day part.
        assertEquals("第2018001期", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("2018-01-02", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(balls, ((LinearLayout) row.findViewById(R.id.ll)).getChildCount());
        assertEquals(balls2, ((LinearLayout) row.findViewById(R.id.ll2)).getChildCount());
        List<BarEntry> bars = ((BarChart) row.findViewById(R.id.bar_chart)).getData().getDataSets().get(0).getValues();
        assertEquals(heights.length, bars.size());
        for (int i = 0; i < heights.length; i++) {
            // Bar i sits at x = i + 1, and its height equals the i-th drawn number.
            assertEquals(i + 1, bars.get(i).getX(), 0);
            assertEquals(heights[i], bars.get(i).getY(), 0);
        }
        return row;
    }

    @Test
    public void drawsShowBallsAndChartPerType() throws Exception {
        // For ssq, 06+07 splits at the plus, yet all 7 numbers land in the first ball row and the
        // chart gets bars 1 to 7 at heights 1 to 7. The dlt split of 5+2 gives the same result.
        row(open("ssq", draw("01,02,03,04,05,06+07")), 7, 0, 1, 2, 3, 4, 5, 6, 7);
        row(open("dlt", draw("01,02,03,04,05+06,07")), 7, 0, 1, 2, 3, 4, 5, 6, 7);
        // Twelve bjkl8 numbers are split 6 and 6 across the two ball rows, and the second row
        // becomes visible.
        View row = row(open("bjkl8", draw("1,2,3,4,5,6,7,8,9,10,11,12")), 6, 6, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll2).getVisibility());
    }

    @Test
    public void emptyAndThrottledAnswers() throws Exception {
        DetailActivity activity = open("fc3d", "{\"data\":[]}");
        // An empty data array shows the no-info panel instead of rows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_no_info).getVisibility());
        assertEquals("暂时没有数据哦~~", ((TextView) activity.findViewById(R.id.tv_no_info)).getText().toString());

        // A fail answer whose info reports throttling is turned into the screen's own toast text.
        open("pl3", "{\"code\":\"fail\",\"info\":\"请求频率过快\"}");
        assertEquals("请求数据频率过快", Screens.toast());

        // With no answer registered, the server returns 404, and the dialog still closes.
        open("ssq", null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
