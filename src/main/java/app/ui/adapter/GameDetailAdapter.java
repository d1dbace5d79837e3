/*
 * Shows one row whose layout and data are set by the constructor used: a Title, a price chart
 * built from a map of merchants to products, or a game detail card. onCreateViewHolder inflates
 * the layout for the kind and builds the matching holder, and onBindViewHolder casts both data and
 * holder to that kind's types. For the chart, each map entry with a non-null merchant and product
 * list becomes one line, with points whose x is the product's creation time in epoch milliseconds
 * and whose y is its price. The detail card binds a GameDetailInfo and fills a nested list of its
 * platforms, laid out with flexbox.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.GameDetailInfo;
import com.torrevio.apps.model.domain.Title;
import com.torrevio.apps.model.response.Merchant;
import com.torrevio.apps.model.response.MerchantProduct;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import androidx.core.content.res.ResourcesCompat;

import app.util.IdResolver;

import app.chart.DateAxisFormatter;

import app.databinding.GameDetailBinding;
import app.databinding.PriceChartBinding;
import app.databinding.TitleBinding;

import app.gamedetail.coroutines.HeroHolder;
import app.gamedetail.coroutines.ListBindingHolder;
import app.gamedetail.coroutines.SectionAdapter;
import app.gamedetail.coroutines.TextMarkerView;

import app.util.ColorUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class GameDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The runtime type depends on kind (Title, Map or GameDetailInfo), and onBindViewHolder relies
     * on it matching the constructor used.
     */
    public final Object data;
    // 0: title, 1: merchant price chart, 2: game detail card
    public final int kind;

    public GameDetailAdapter(Title title) {
        kind=0;
        this.data = title;
    }

    @Override
    public final int getItemCount() {
        switch (kind){
            case 0:return 1;
            // Every kind shows exactly one row.
            default:return 1;
        }

    }

    /**
     * Map keys must be Merchant and values iterables of MerchantProduct, or the casts in onBindViewHolder throw.
     */
    public GameDetailAdapter(Map map) {
        // Kind 1 renders the map as a chart, one line per merchant.
        kind=1;
        Intrinsics.checkNotNullParameter(map, "marchantDataMap");
        this.data = map;

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0: {
                TitleHolder titleHolder = (TitleHolder) holder;
                Title title = (Title) this.data;
                Intrinsics.checkNotNullParameter(title, "item");
                ViewDataBinding binding = titleHolder.binding;
                binding.setVariable(BR.item, title);
                binding.executePendingBindings();
            }break;

            case 1: {
                ListBindingHolder listBindingHolder = (ListBindingHolder) holder;

                PriceChartBinding binding = listBindingHolder.binding;
                LineChart lineChart = binding.chart;
                // All chart settings are applied again on every bind, so a rebound holder always
                // ends up with the same chart setup.
                lineChart.setPinchZoom(true);
                lineChart.setDrawBorders(false);
                lineChart.getDescription().setEnabled(false);
                lineChart.getLegend().setEnabled(true);
                lineChart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                lineChart.getLegend().setTextColor(ColorUtils.getColor(lineChart.getContext(), R.color.icons_b_medium_emphasis));
                lineChart.getLegend().setWordWrapEnabled(true);
                // Only the left axis shows values; the right axis is hidden.
                lineChart.getAxisRight().setEnabled(false);
                // Adds 16 of extra space below the chart content, under the bottom legend and
                // x-axis labels.
                lineChart.setExtraBottomOffset(16.0f);
                lineChart.getXAxis().setDrawAxisLine(false);
                lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
                lineChart.getXAxis().setTextColor(ColorUtils.getColor(lineChart.getContext(), R.color.icons_b_medium_emphasis));
                lineChart.getXAxis().setTypeface(ResourcesCompat.getFont(lineChart.getContext(), R.font.sourcesanspro_regular));
                lineChart.getXAxis().setGridColor(ColorUtils.getColor(lineChart.getContext(), R.color.cards_seperator));
                lineChart.getXAxis().setGridLineWidth(lineChart.getResources().getDimension(R.dimen._1sdp));
                // Labels at least 31 days apart
                lineChart.getXAxis().setGranularity(2.6784E9f);
                lineChart.getXAxis().setGranularityEnabled(true);
                // At most five labels are asked for; the 31-day granularity can lower this, so a
                // span of about 60 days fits only about two labels.
                lineChart.getXAxis().setLabelCount(5);
                lineChart.getXAxis().setValueFormatter(new DateAxisFormatter(lineChart, StringsKt.contains("release", "Bgp", false) ? "en" : "tr"));
                // The y axis starts at zero, which is also where products with a null price are
                // plotted.
                lineChart.getAxisLeft().setAxisMinimum(0.0f);
                lineChart.getAxisLeft().setDrawAxisLine(false);
                lineChart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                lineChart.getAxisLeft().setGridColor(ColorUtils.getColor(lineChart.getContext(), R.color.cards_seperator));
                lineChart.getAxisLeft().setGridLineWidth(lineChart.getResources().getDimension(R.dimen._1sdp));
                lineChart.getAxisLeft().setTextColor(ColorUtils.getColor(lineChart.getContext(), R.color.icons_b_medium_emphasis));
                lineChart.getAxisLeft().setTypeface(ResourcesCompat.getFont(lineChart.getContext(), R.font.sourcesanspro_regular));
                MarkerView textMarkerView = new TextMarkerView(lineChart.getContext());
                textMarkerView.setChartView(lineChart);

                // The marker appears over a highlighted point, since point values themselves are
                // not drawn.
                lineChart.setMarker(textMarkerView);
                // owner is this adapter, passed in onCreateViewHolder, so this is the same map as data.
                Map map = (Map) listBindingHolder.owner.data;
                // Gets one LineDataSet per merchant that passes the null check below.
                ArrayList dataSets = new ArrayList();
                // Lines, and so legend entries, follow the map's own iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    ArrayList entries = new ArrayList();
                    // A null merchant or product list has no line.
                    if (entry.getKey() == null || entry.getValue() == null) {
                        continue;
                    }
                    Iterator it = ((Iterable) entry.getValue()).iterator();
                    while (it.hasNext()) {
                        MerchantProduct product = (MerchantProduct) it.next();
                        // The Calendar only round-trips the date, so the x value equals the
                        // creation time in epoch milliseconds.
                        Calendar calendar = Calendar.getInstance();
                        Date createdOnUtc = product.getCreatedOnUtc();
                        // A product with no creation date adds no point; one with a null price is
                        // plotted at 0, so a price of 19.99 at some date gives the point (that
                        // date's milliseconds, 19.99f).
                        if (createdOnUtc != null) {
                            calendar.setTime(createdOnUtc);
                            Double price = product.getPrice();
                            entries.add(new Entry(calendar.getTimeInMillis(), (float) (price != null ? price.doubleValue() : 0.0d)));
                        }
                    }
                    // The legend label is the merchant name, or an empty string when the name is
                    // null.
                    LineDataSet dataSet = new LineDataSet(entries, ((Merchant) entry.getKey()).getName() != null ? ((Merchant) entry.getKey()).getName() : "");
                    // Points are joined by a smoothed cubic curve instead of straight segments.
                    dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                    // Merchants with an id get a random line color
                    Integer color = null;
                    // Each color channel is drawn from 30 to 200 inclusive, for example rgb(45,
                    // 180, 120), and is drawn again on every bind, so a line's color can change
                    // when the row rebinds; merchants with a null id pass null to
                    // IdResolver.resolve.
                    if(((Merchant) entry.getKey()).getId()!=null) {
                        Integer id = ((Merchant) entry.getKey()).getId();
                        id.intValue();
                        color = Color.rgb(RangesKt.random(new IntRange(30, 200), Random.Default), RangesKt.random(new IntRange(30, 200), Random.Default), RangesKt.random(new IntRange(30, 200), Random.Default));
                    }
                    int lineColor = IdResolver.resolve(color);
                    dataSet.setColor(lineColor);
                    dataSet.setLineWidth(2.0f);
                    dataSet.setValueTextSize(9.0f);
                    // Point values are not printed on the line; size 9 applies only if drawing
                    // values is turned back on.
                    dataSet.setDrawValues(false);
                    dataSets.add(dataSet);
                }
                LineData lineData = new LineData(dataSets);
                // Every merchant line is set at once; an empty map gives LineData with no data
                // sets.
                binding.chart.setData(lineData);

            }break;

            default: {
                HeroHolder heroHolder = (HeroHolder) holder;
                // Kind 2 reaches here through the default branch, so this cast depends on that
                // constructor.
                GameDetailInfo info = (GameDetailInfo) this.data;
                Intrinsics.checkNotNullParameter(info, "item");
                GameDetailBinding binding = heroHolder.binding;
                binding.setVariable(BR.gameDetail, info);
                binding.executePendingBindings();
                RecyclerView recyclerView = binding.recyclerView;
                // A new layout manager and SectionAdapter are made on every bind, centering the
                // platform entries on flexbox rows.
                FlexboxLayoutManager manager = new FlexboxLayoutManager(recyclerView.getContext());
                manager.setJustifyContent(JustifyContent.CENTER);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(new SectionAdapter(2, info.getPlatformOsList()));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; the adapter's kind alone picks the layout, matching the casts in
        // onBindViewHolder.
        switch (this.kind) {
            case 0: {

                Intrinsics.checkNotNullParameter(parent, "parent");
                TitleBinding titleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_title, parent, false);
                Intrinsics.checkNotNullExpressionValue(titleBinding, "inflate(...)");
                return new TitleHolder(titleBinding);

            }
            case 1: {

                Intrinsics.checkNotNullParameter(parent, "parent");
                PriceChartBinding priceChartBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_stat_graph, parent, false);
                Intrinsics.checkNotNullExpressionValue(priceChartBinding, "inflate(...)");
                return new ListBindingHolder(this, priceChartBinding);

            }
            default: {

                Intrinsics.checkNotNullParameter(parent, "parent");
                GameDetailBinding gameDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_gamedetail_card, parent, false);
                Intrinsics.checkNotNullExpressionValue(gameDetailBinding, "inflate(...)");
                return new HeroHolder(gameDetailBinding);

            }
            }
    }

    /**
     * Kind 2 is reached through the default branches of onBindViewHolder and onCreateViewHolder.
     */
    public GameDetailAdapter(GameDetailInfo gameDetailInfo) {
        // Kind 2 builds the game detail card.
        kind=2;
        Intrinsics.checkNotNullParameter(gameDetailInfo, "gameCardDetail");
        this.data = gameDetailInfo;
    }

}
