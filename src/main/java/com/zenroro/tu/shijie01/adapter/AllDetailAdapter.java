/*
 * Binds a list of draw records to list rows that show an issue number, a date, the record's
 * numbers as labels backed by the ball_blue or ball_red drawables, and a bar chart of those
 * numbers. getView inflates a row or reuses a recycled one. It reads the record at that position
 * and splits its comma-separated code. It then picks a layout by testing the type string given at
 * construction against a chain of game keys. Most branches peel two extra numbers off one packed
 * token, add them as blue and red labels after the plain tokens, and pass the same values to a
 * BarChartManager that wraps the row's chart. Because the type is fixed for the adapter's life,
 * every row goes through the same branch. Each row keeps its child views in a ViewHolder stored in
 * the view's tag.
 */
package com.zenroro.tu.shijie01.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.bean.AllInfoBean;
import com.zenroro.tu.shijie01.utils.BarChartManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a list widget. It keeps only the three constructor arguments and reads the list each
 * time it is asked, so edits to that list appear once the owner calls BaseAdapter's
 * notifyDataSetChanged.
 */
public class AllDetailAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, build every number label, and look up colours and drawables.
     */
    private Context mContext;
    /**
     * One record per row. The reference is stored as given, so the caller's list and this adapter
     * share the same entries. A null list gives zero rows through getCount.
     */
    private List<AllInfoBean.DataBean> items;
    /**
     * Game key that chooses the branch in getView. It is compared with equals for most keys and
     * with contains for "6j1" and "x7". It must not be null, because getView calls type.equals
     * before anything else.
     */
    private String type;

    /**
     * Stores the arguments without checking them. All parsing and layout work waits until getView.
     */
    public AllDetailAdapter(Context mContext, List<AllInfoBean.DataBean> items,String type) {
        this.mContext = mContext;
        this.items = items;
        this.type = type;
    }

    /**
     * Number of rows. A null list returns 0, so the list shows nothing instead of throwing.
     */
    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Returns the record at the position. The list must be non-null and the position must be
     * within range, or the List call throws.
     */
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * The position is also used as the id, so ids follow positions and do not stay with a record
     * when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * NewApi lint is suppressed for View.setBackground, which needs API level 16 and is called on
     * every label built below.
     */
    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        // Holds the row's cached child views, either looked up just now or taken from the recycled
        // view's tag.
        ViewHolder holder;
        // A null convertView means the widget has no row to reuse. One is inflated from
        // item_detail without a parent, and its children are looked up once.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_detail, null);
            holder = new ViewHolder();
            holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.mBarChart = (BarChart) convertView.findViewById(R.id.bar_chart);
            holder.ll = (LinearLayout) convertView.findViewById(R.id.ll);
            holder.ll2 = (LinearLayout) convertView.findViewById(R.id.ll2);

            // Storing the holder in the tag lets later calls that reuse this row skip
            // findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Record for this row. The widget only asks for positions below getCount.
        AllInfoBean.DataBean dataBean = items.get(position);
        // Shows the issue number wrapped as 第N期. For example, an expect of 123 is shown as 第123期.
        holder.tv_num.setText("第" + dataBean.expect + "期");
        // Keeps the first ten characters of opentime. A shorter string throws
        // StringIndexOutOfBoundsException.
        holder.tv_time.setText(dataBean.opentime.substring(0,10));

        // Every branch reads its numbers from this array. Any token passed to Float.valueOf must
        // parse as a number, or NumberFormatException ends the call.
        String[] split = dataBean.opencode.split(",");
        // A recycled row still holds the labels from its previous record. Clearing both rows first
        // stops labels from piling up across reuse, and the child-count guards further down then
        // never drop a label.
        holder.ll.removeAllViews();
        holder.ll2.removeAllViews();
        // One LayoutParams object is shared by every label in the row. It gives each label
        // wrap-content size and a 10-pixel left margin. Labels are fixed at 70 by 70 pixels with
        // 12sp white centred text.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(10, 0, 0, 0);
        // The last token packs two numbers. The first comes from its first two characters and the
        // second from index 3 on, with the character at index 2 skipped. A token shaped AAsBB
        // gives AA and BB, so the token must be at least three characters long. This branch reads
        // split[0] through split[4], so it needs at least five tokens.
        if (type.equals("ssq")) {
            String substringBlue = split[split.length-1].substring(0, 2);
            String substringRed = split[split.length-1].substring(3);
            // Every token except the packed last one becomes a blue label, in order.
            for (int i = 0; i < split.length - 1; i++) {
                TextView textView = new TextView(mContext);
                textView.setText(split[i]);
                textView.setWidth(70);
                textView.setHeight(70);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_blue));
                textView.setLayoutParams(lp);
                holder.ll.addView(textView);
            }
            // The first packed number is appended as a blue label and the second as a red label,
            // after the plain tokens.
            TextView textView = new TextView(mContext);
            textView.setText(substringBlue);
            textView.setWidth(70);
            textView.setHeight(70);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_blue));
            textView.setLayoutParams(lp);
            holder.ll.addView(textView);
            TextView textView2 = new TextView(mContext);
            textView2.setText(substringRed);
            textView2.setWidth(70);
            textView2.setHeight(70);
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView2.setGravity(Gravity.CENTER);
            textView2.setTextColor(mContext.getResources().getColor(R.color.white));
            textView2.setBackground(mContext.getResources().getDrawable(R.drawable.ball_red));
            textView2.setLayoutParams(lp);
            holder.ll.addView(textView2);

            // A new manager wraps the row's own chart on each bind. Because the chart view is
            // recycled with the row, the values passed below are what this row's chart is given.
            BarChartManager barChartManager = new BarChartManager(holder.mBarChart);
            //设置表中x轴的显示
            ArrayList<Float> xValues = new ArrayList<>();
            // There are seven x positions, 1 through 7, one for each y value added below.
            for (int i = 1; i <= 7; i++) {
                xValues.add((float) i);
            }

            //每个y轴的集合
            List<Float> yValues = new ArrayList<>();
            // The y values are the first five tokens followed by both packed numbers. Any plain
            // tokens after split[4] are shown as labels but not charted.
            yValues.add(Float.valueOf(split[0]));
            yValues.add(Float.valueOf(split[1]));
            yValues.add(Float.valueOf(split[2]));
            yValues.add(Float.valueOf(split[3]));
            yValues.add(Float.valueOf(split[4]));
            yValues.add(Float.valueOf(substringBlue));
            yValues.add(Float.valueOf(substringRed));

            // The description is set to an empty string before drawing. showBarChart then receives
            // the x list, the y list, a label such as 123期, and the title_bg colour.
            barChartManager.setDescription("");
            //显示柱状图
            barChartManager.showBarChart(xValues, yValues, dataBean.expect + "期", mContext.getResources().getColor(R.color.title_bg));

        }else if (type.equals("qlc")){
            // Uses the same two-character split and the same label layout as the ssq branch. The
            // chart has eight points, though: the first six tokens plus both packed numbers. It
            // therefore needs at least six tokens.
            String substringBlue = split[split.length-1].substring(0, 2);
            String substringRed = split[split.length-1].substring(3);
            for (int i = 0; i < split.length - 1; i++) {
                TextView textView = new TextView(mContext);
                textView.setText(split[i]);
                textView.setWidth(70);
                textView.setHeight(70);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_blue));
                textView.setLayoutParams(lp);
                holder.ll.addView(textView);
            }
            TextView textView = new TextView(mContext);
            textView.setText(substringBlue);
            textView.setWidth(70);
            textView.setHeight(70);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_blue));
            textView.setLayoutParams(lp);
            holder.ll.addView(textView);
            TextView textView2 = new TextView(mContext);
            textView2.setText(substringRed);
            textView2.setWidth(70);
            textView2.setHeight(70);
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView2.setGravity(Gravity.CENTER);
            textView2.setTextColor(mContext.getResources().getColor(R.color.white));
            textView2.setBackground(mContext.getResources().getDrawable(R.drawable.ball_red));
            textView2.setLayoutParams(lp);
            holder.ll.addView(textView2);

            BarChartManager barChartManager = new BarChartManager(holder.mBarChart);
            //设置表中x轴的显示
            ArrayList<Float> xValues = new ArrayList<>();
            // Eight x positions, matching the eight y values added below.
            for (int i = 1; i <= 8; i++) {
                xValues.add((float) i);
            }

            //每个y轴的集合
            List<Float> yValues = new ArrayList<>();
            // split[5] is read here as well, which is why this branch needs one more token than
            // the seven-point branches.
            yValues.add(Float.valueOf(split[0]));
            yValues.add(Float.valueOf(split[1]));
            yValues.add(Float.valueOf(split[2]));
            yValues.add(Float.valueOf(split[3]));
            yValues.add(Float.valueOf(split[4]));
            yValues.add(Float.valueOf(split[5]));
            yValues.add(Float.valueOf(substringBlue));
            yValues.add(Float.valueOf(substringRed));

            barChartManager.setDescription("");
            //显示柱状图
            barChartManager.showBarChart(xValues, yValues, dataBean.expect+"期", mContext.getResources().getColor(R.color.title_bg));

        }else if (type.equals("gdszfc")){
            // Same as the qlc branch: two-character split of the last token, labels for all
            // tokens, and an eight-point chart from split[0] through split[5] plus both packed
            // numbers.
            String substringBlue = split[split.length-1].substring(0, 2);
            String substringRed = split[split.length-1].substring(3);
            for (int i = 0; i < split.length - 1; i++) {
                TextView textView = new TextView(mContext);
                textView.setText(split[i]);
                textView.setWidth(70);
                textView.setHeight(70);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_blue));
                textView.setLayoutParams(lp);
                holder.ll.addView(textView);
            }
            TextView textView = new TextView(mContext);
            textView.setText(substringBlue);
            textView.setWidth(70);
            textView.setHeight(70);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_blue));
            textView.setLayoutParams(lp);
            holder.ll.addView(textView);
            TextView textView2 = new TextView(mContext);
            textView2.setText(substringRed);
            textView2.setWidth(70);
            textView2.setHeight(70);
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView2.setGravity(Gravity.CENTER);
            textView2.setTextColor(mContext.getResources().getColor(R.color.white));
            textView2.setBackground(mContext.getResources().getDrawable(R.drawable.ball_red));
            textView2.setLayoutParams(lp);
            holder.ll.addView(textView2);

            BarChartManager barChartManager = new BarChartManager(holder.mBarChart);
            //设置表中x轴的显示
            ArrayList<Float> xValues = new ArrayList<>();
            // Eight x positions, matching the six plain tokens and two packed numbers charted
            // below.
            for (int i = 1; i <= 8; i++) {
                xValues.add((float) i);
            }

            //每个y轴的集合
            List<Float> yValues = new ArrayList<>();
            yValues.add(Float.valueOf(split[0]));
            yValues.add(Float.valueOf(split[1]));
            yValues.add(Float.valueOf(split[2]));
            yValues.add(Float.valueOf(split[3]));
            yValues.add(Float.valueOf(split[4]));
            yValues.add(Float.valueOf(split[5]));
            yValues.add(Float.valueOf(substringBlue));
            yValues.add(Float.valueOf(substringRed));

            barChartManager.setDescription("");
            //显示柱状图
            barChartManager.showBarChart(xValues, yValues, dataBean.expect+"期", mContext.getResources().getColor(R.color.title_bg));

        }else if (type.equals("gxklsc")){
            // Same as the ssq branch: the packed last token is split at index 2, and the chart has
            // seven points from split[0] through split[4] plus both packed numbers.
            String substringBlue = split[split.length-1].substring(0, 2);
            String substringRed = split[split.length-1].substring(3);
            for (int i = 0; i < split.length - 1; i++) {
                TextView textView = new TextView(mContext);
                textView.setText(split[i]);
                textView.setWidth(70);
                textView.setHeight(70);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_blue));
                textView.setLayoutParams(lp);
                holder.ll.addView(textView);
            }
            TextView textView = new TextView(mContext);
            textView.setText(substringBlue);
            textView.setWidth(70);
            textView.setHeight(70);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_blue));
            textView.setLayoutParams(lp);
            holder.ll.addView(textView);
            TextView textView2 = new TextView(mContext);
            textView2.setText(substringRed);
            textView2.setWidth(70);
            textView2.setHeight(70);
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView2.setGravity(Gravity.CENTER);
            textView2.setTextColor(mContext.getResources().getColor(R.color.white));
            textView2.setBackground(mContext.getResources().getDrawable(R.drawable.ball_red));
            textView2.setLayoutParams(lp);
            holder.ll.addView(textView2);

            BarChartManager barChartManager = new BarChartManager(holder.mBarChart);
            //设置表中x轴的显示
            ArrayList<Float> xValues = new ArrayList<>();
            // Seven x positions for the seven y values below.
            for (int i = 1; i <= 7; i++) {
                xValues.add((float) i);
            }

            //每个y轴的集合
            List<Float> yValues = new ArrayList<>();
            yValues.add(Float.valueOf(split[0]));
            yValues.add(Float.valueOf(split[1]));
            yValues.add(Float.valueOf(split[2]));
            yValues.add(Float.valueOf(split[3]));
            yValues.add(Float.valueOf(split[4]));
            yValues.add(Float.valueOf(substringBlue));
            yValues.add(Float.valueOf(substringRed));

            barChartManager.setDescription("");
            //显示柱状图
            barChartManager.showBarChart(xValues, yValues, dataBean.expect+"期", mContext.getResources().getColor(R.color.title_bg));

        }else if (type.equals("dlt")){
            // In this branch the packed token is the second to last, and the last token is a
            // third, plain extra number. For tokens a,b,c,d,AAsBB,e the labels are a, b, c and d
            // in blue, then AA in blue, BB in red, and e in red.
            String substringBlue = split[split.length-2].substring(0, 2);
            String substringRed = split[split.length-2].substring(3);
            // The loop stops two tokens early, so that neither the packed token nor the final
            // token appears as a plain label.
            for (int i = 0; i < split.length - 2; i++) {
                TextView textView = new TextView(mContext);
                textView.setText(split[i]);
                textView.setWidth(70);
                textView.setHeight(70);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_blue));
                textView.setLayoutParams(lp);
                holder.ll.addView(textView);
            }
            // All three extra labels are built first and added together further down, so they
            // always follow the plain tokens.
            TextView textView = new TextView(mContext);
            textView.setText(substringBlue);
            textView.setWidth(70);
            textView.setHeight(70);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_blue));
            textView.setLayoutParams(lp);

            TextView textView2 = new TextView(mContext);
            textView2.setText(substringRed);
            textView2.setWidth(70);
            textView2.setHeight(70);
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView2.setGravity(Gravity.CENTER);
            textView2.setTextColor(mContext.getResources().getColor(R.color.white));
            textView2.setBackground(mContext.getResources().getDrawable(R.drawable.ball_red));
            textView2.setLayoutParams(lp);

            TextView textView3 = new TextView(mContext);
            textView3.setText(split[split.length-1]);
            textView3.setWidth(70);
            textView3.setHeight(70);
            textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView3.setGravity(Gravity.CENTER);
            textView3.setTextColor(mContext.getResources().getColor(R.color.white));
            textView3.setBackground(mContext.getResources().getDrawable(R.drawable.ball_red));
            textView3.setLayoutParams(lp);

            // Added in this order so that the packed pair comes before the final token.
            holder.ll.addView(textView);
            holder.ll.addView(textView2);
            holder.ll.addView(textView3);

            BarChartManager barChartManager = new BarChartManager(holder.mBarChart);
            //设置表中x轴的显示
            ArrayList<Float> xValues = new ArrayList<>();
            // Seven x positions for the seven y values below.
            for (int i = 1; i <= 7; i++) {
                xValues.add((float) i);
            }

            //每个y轴的集合
            List<Float> yValues = new ArrayList<>();
            // The chart uses the first four tokens, both packed numbers and the final token, which
            // is seven values. The branch needs at least four tokens.
            yValues.add(Float.valueOf(split[0]));
            yValues.add(Float.valueOf(split[1]));
            yValues.add(Float.valueOf(split[2]));
            yValues.add(Float.valueOf(split[3]));
            yValues.add(Float.valueOf(substringBlue));
            yValues.add(Float.valueOf(substringRed));
            yValues.add(Float.valueOf(split[split.length-1]));

            barChartManager.setDescription("");
            //显示柱状图
            barChartManager.showBarChart(xValues, yValues, dataBean.expect+"期", mContext.getResources().getColor(R.color.title_bg));

        }else if (type.contains("6j1")){
            // Matched with contains, so any key containing this text lands here, ahead of the
            // later tests. The packed last token is split after a single character: the first
            // number is character 0 and the second runs from index 2 on, with index 1 skipped. A
            // token shaped AsBB gives A and BB.
            String substringBlue = split[split.length-1].substring(0, 1);
            String substringRed = split[split.length-1].substring(2);
            // Every token except the packed last one becomes a blue label.
            for (int i = 0; i < split.length - 1; i++) {
                TextView textView = new TextView(mContext);
                textView.setText(split[i]);
                textView.setWidth(70);
                textView.setHeight(70);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_blue));
                textView.setLayoutParams(lp);
                holder.ll.addView(textView);
            }
            TextView textView = new TextView(mContext);
            textView.setText(substringBlue);
            textView.setWidth(70);
            textView.setHeight(70);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_blue));
            textView.setLayoutParams(lp);
            holder.ll.addView(textView);


            // The second packed number is shown as a red label but is not charted below.
            TextView textView2 = new TextView(mContext);
            textView2.setText(substringRed);
            textView2.setWidth(70);
            textView2.setHeight(70);
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView2.setGravity(Gravity.CENTER);
            textView2.setTextColor(mContext.getResources().getColor(R.color.white));
            textView2.setBackground(mContext.getResources().getDrawable(R.drawable.ball_red));
            textView2.setLayoutParams(lp);
            holder.ll.addView(textView2);

            BarChartManager barChartManager = new BarChartManager(holder.mBarChart);
            //设置表中x轴的显示
            ArrayList<Float> xValues = new ArrayList<>();
            // Six x positions: five plain tokens plus the first packed number.
            for (int i = 1; i <= 6; i++) {
                xValues.add((float) i);
            }

            //每个y轴的集合
            List<Float> yValues = new ArrayList<>();
            // Reads split[0] through split[4], so at least five tokens are needed.
            yValues.add(Float.valueOf(split[0]));
            yValues.add(Float.valueOf(split[1]));
            yValues.add(Float.valueOf(split[2]));
            yValues.add(Float.valueOf(split[3]));
            yValues.add(Float.valueOf(split[4]));
            yValues.add(Float.valueOf(substringBlue));

            barChartManager.setDescription("");
            //显示柱状图
            barChartManager.showBarChart(xValues, yValues, dataBean.expect+"期", mContext.getResources().getColor(R.color.title_bg));

        }else if (type.equals("hljfcp62")){
            // Uses the same one-character split as the 6j1 branch, but charts both packed numbers,
            // for seven points.
            String substringBlue = split[split.length-1].substring(0, 1);
            String substringRed = split[split.length-1].substring(2);
            // Plain tokens become blue labels. The packed last token follows as a blue label for
            // its first number and a red label for its second.
            for (int i = 0; i < split.length - 1; i++) {
                TextView textView = new TextView(mContext);
                textView.setText(split[i]);
                textView.setWidth(70);
                textView.setHeight(70);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_blue));
                textView.setLayoutParams(lp);
                holder.ll.addView(textView);
            }
            TextView textView = new TextView(mContext);
            textView.setText(substringBlue);
            textView.setWidth(70);
            textView.setHeight(70);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_blue));
            textView.setLayoutParams(lp);
            holder.ll.addView(textView);


            TextView textView2 = new TextView(mContext);
            textView2.setText(substringRed);
            textView2.setWidth(70);
            textView2.setHeight(70);
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView2.setGravity(Gravity.CENTER);
            textView2.setTextColor(mContext.getResources().getColor(R.color.white));
            textView2.setBackground(mContext.getResources().getDrawable(R.drawable.ball_red));
            textView2.setLayoutParams(lp);
            holder.ll.addView(textView2);

            BarChartManager barChartManager = new BarChartManager(holder.mBarChart);
            //设置表中x轴的显示
            ArrayList<Float> xValues = new ArrayList<>();
            // Seven x positions: five plain tokens plus the two packed numbers.
            for (int i = 1; i <= 7; i++) {
                xValues.add((float) i);
            }

            //每个y轴的集合
            List<Float> yValues = new ArrayList<>();
            yValues.add(Float.valueOf(split[0]));
            yValues.add(Float.valueOf(split[1]));
            yValues.add(Float.valueOf(split[2]));
            yValues.add(Float.valueOf(split[3]));
            yValues.add(Float.valueOf(split[4]));
            yValues.add(Float.valueOf(substringBlue));
            yValues.add(Float.valueOf(substringRed));

            barChartManager.setDescription("");
            //显示柱状图
            barChartManager.showBarChart(xValues, yValues, dataBean.expect+"期", mContext.getResources().getColor(R.color.title_bg));
        }else if (type.contains("x7")){
            // Matched with contains and tested after the 6j1 key. It splits the last token at
            // index 2 like the ssq branch, but the number of plain tokens is not fixed.
            String substringBlue = split[split.length-1].substring(0, 2);
            String substringRed = split[split.length-1].substring(3);
            // Every token except the packed last one becomes a blue label, whatever the token
            // count.
            for (int i = 0; i < split.length - 1; i++) {
                TextView textView = new TextView(mContext);
                textView.setText(split[i]);
                textView.setWidth(70);
                textView.setHeight(70);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_blue));
                textView.setLayoutParams(lp);
                holder.ll.addView(textView);
            }
            TextView textView = new TextView(mContext);
            textView.setText(substringBlue);
            textView.setWidth(70);
            textView.setHeight(70);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_blue));
            textView.setLayoutParams(lp);
            holder.ll.addView(textView);
            TextView textView2 = new TextView(mContext);
            textView2.setText(substringRed);
            textView2.setWidth(70);
            textView2.setHeight(70);
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView2.setGravity(Gravity.CENTER);
            textView2.setTextColor(mContext.getResources().getColor(R.color.white));
            textView2.setBackground(mContext.getResources().getDrawable(R.drawable.ball_red));
            textView2.setLayoutParams(lp);
            holder.ll.addView(textView2);

            BarChartManager barChartManager = new BarChartManager(holder.mBarChart);
            //设置表中x轴的显示
            ArrayList<Float> xValues = new ArrayList<>();
            // The count is split.length+1, to match the y values: split.length-1 plain tokens plus
            // two packed numbers. With 7 tokens that gives 6 plus 2, so 8 points at x 1 through 8.
            for (int i = 1; i <= split.length+1; i++) {
                xValues.add((float) i);
            }

            //每个y轴的集合
            List<Float> yValues = new ArrayList<>();
            // Charts every plain token, then both packed numbers, so the chart grows with the
            // token count.
            for (int i = 0; i < split.length-1; i++) {
                yValues.add(Float.valueOf(split[i]));
            }
            yValues.add(Float.valueOf(substringBlue));
            yValues.add(Float.valueOf(substringRed));

            barChartManager.setDescription("");
            //显示柱状图
            barChartManager.showBarChart(xValues, yValues, dataBean.expect+"期", mContext.getResources().getColor(R.color.title_bg));

        }else if (type.equals("gdfc36x5")){
            // Same as the ssq branch: the last token is split at index 2, every token gets a
            // label, and the chart has seven points from split[0] through split[4] plus both
            // packed numbers.
            String substringBlue = split[split.length-1].substring(0, 2);
            String substringRed = split[split.length-1].substring(3);
            for (int i = 0; i < split.length - 1; i++) {
                TextView textView = new TextView(mContext);
                textView.setText(split[i]);
                textView.setWidth(70);
                textView.setHeight(70);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_blue));
                textView.setLayoutParams(lp);
                holder.ll.addView(textView);
            }
            TextView textView = new TextView(mContext);
            textView.setText(substringBlue);
            textView.setWidth(70);
            textView.setHeight(70);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_blue));
            textView.setLayoutParams(lp);
            holder.ll.addView(textView);
            TextView textView2 = new TextView(mContext);
            textView2.setText(substringRed);
            textView2.setWidth(70);
            textView2.setHeight(70);
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView2.setGravity(Gravity.CENTER);
            textView2.setTextColor(mContext.getResources().getColor(R.color.white));
            textView2.setBackground(mContext.getResources().getDrawable(R.drawable.ball_red));
            textView2.setLayoutParams(lp);
            holder.ll.addView(textView2);

            BarChartManager barChartManager = new BarChartManager(holder.mBarChart);
            //设置表中x轴的显示
            ArrayList<Float> xValues = new ArrayList<>();
            // Seven x positions for the seven y values below.
            for (int i = 1; i <= 7; i++) {
                xValues.add((float) i);
            }

            //每个y轴的集合
            List<Float> yValues = new ArrayList<>();
            yValues.add(Float.valueOf(split[0]));
            yValues.add(Float.valueOf(split[1]));
            yValues.add(Float.valueOf(split[2]));
            yValues.add(Float.valueOf(split[3]));
            yValues.add(Float.valueOf(split[4]));
            yValues.add(Float.valueOf(substringBlue));
            yValues.add(Float.valueOf(substringRed));

            barChartManager.setDescription("");
            //显示柱状图
            barChartManager.showBarChart(xValues, yValues, dataBean.expect+"期", mContext.getResources().getColor(R.color.title_bg));
        }else if (type.equals("gdfchc1")){
            // Every token becomes a blue label in the first row. There is no packed token here,
            // and this branch makes no chart call.
            for (int i = 0; i < split.length; i++) {
                TextView textView = new TextView(mContext);
                textView.setText(split[i]);
                textView.setWidth(70);
                textView.setHeight(70);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_blue));
                textView.setLayoutParams(lp);
                // The row was cleared above, so this cap at split.length never drops a label for
                // the current record.
                if (holder.ll.getChildCount()<split.length) {
                    holder.ll.addView(textView);
                }
            }

        }else {
            // long draws are split over two rows
            if (split.length>10){
                // More than ten tokens are spread over two rows. The first row gets the first
                // half, rounded down, and the second row gets the rest. With 11 tokens, num is 5:
                // ll gets tokens 0 to 4 and ll2 gets tokens 5 to 10.
                int num = split.length/2;
                // This is the only place in the adapter that changes ll2's visibility.
                holder.ll2.setVisibility(View.VISIBLE);
                for (int i = 0; i < num; i++) {
                    TextView textView = new TextView(mContext);
                    textView.setText(split[i]);
                    textView.setWidth(70);
                    textView.setHeight(70);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_blue));
                    textView.setLayoutParams(lp);
                    // The cap matches the loop bound num, so with the row cleared every label in
                    // the first half is added.
                    if (holder.ll.getChildCount()<num) {
                        holder.ll.addView(textView);
                    }
                }
                for (int i = num; i < split.length; i++) {
                    TextView textView = new TextView(mContext);
                    textView.setText(split[i]);
                    textView.setWidth(70);
                    textView.setHeight(70);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_blue));
                    textView.setLayoutParams(lp);
                    // The second row takes split.length-num labels, which is 6 for an 11-token
                    // record.
                    if (holder.ll2.getChildCount()<split.length-num) {
                        holder.ll2.addView(textView);
                    }
                }

            }else {
                // Ten tokens or fewer fit in the first row. Every token becomes a blue label.
                for (int i = 0; i < split.length; i++) {
                    TextView textView = new TextView(mContext);
                    textView.setText(split[i]);
                    textView.setWidth(70);
                    textView.setHeight(70);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(mContext.getResources().getColor(R.color.white));
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_blue));
                    textView.setLayoutParams(lp);
                    if (holder.ll.getChildCount()<split.length) {
                        holder.ll.addView(textView);
                    }
                }
            }

            // The chart plots every token unchanged at x positions 1 through n, where n is the
            // token count. Because nothing is packed here, every token must parse as a number.
            BarChartManager barChartManager = new BarChartManager(holder.mBarChart);
            //设置表中x轴的显示
            ArrayList<Float> xValues = new ArrayList<>();
            for (int i = 1; i <= split.length; i++) {
                xValues.add((float) i);
            }
            //每个y轴的集合
            List<Float> yValues = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                yValues.add(Float.valueOf(split[i]));
            }

            barChartManager.setDescription("");
            //显示柱状图
            barChartManager.showBarChart(xValues, yValues, dataBean.expect+"期", mContext.getResources().getColor(R.color.title_bg));

        }



        // Returns the inflated or reused row, now showing this record's labels and, for every
        // branch except gdfchc1, its chart data.
        return convertView;
    }

    /**
     * Cache of the row's child views from item_detail, kept in the row's tag. It is static, so it
     * holds no reference to the adapter.
     */
    static class ViewHolder {
        /**
         * Shows the issue number, such as 第123期.
         */
        private TextView tv_num;
        /**
         * Shows the first ten characters of opentime.
         */
        private TextView tv_time;
        /**
         * First row of number labels. It is cleared and refilled on every bind.
         */
        private LinearLayout ll;
        /**
         * Second row of labels. It is filled only when the default branch gets more than ten
         * tokens.
         */
        private LinearLayout ll2;
        /**
         * The row's chart, wrapped by a new BarChartManager on each bind.
         */
        private BarChart mBarChart;
    }
}
