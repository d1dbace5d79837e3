package app.ui.adapter;

import a7.g_2;

import android.graphics.Color;
import android.view.LayoutInflater;

import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

import bf.f_2;

import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.GameDetailInfo;
import com.torrevio.apps.model.domain.Title;
import com.torrevio.apps.model.response.Merchant;
import com.torrevio.apps.model.response.MerchantProduct;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.flexbox.FlexboxLayoutManager;

import e0.p_2;

import app.ext.IdResolver;

import ef.o_2;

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

import p1.w0_2;
import p1.w1_2;

import t6.e_2;

/**
 * Every kind shows exactly one row; the constructor used picks kind and the type that data must
 * hold.
 */
public final class GameDetailAdapter extends w0_2 {
    public final Object data;
    // 0: title, 1: merchant price chart, 2: game detail card
    public final int kind;

    public GameDetailAdapter(Title title) {
        kind=0;
        this.data = title;
    }

    @Override
    public final int c() {
        switch (kind){
            case 0:return 1;
            default:return 1;
        }

    }

    /**
     * Map keys must be Merchant and values iterables of MerchantProduct, or the casts in h throw.
     */
    public GameDetailAdapter(Map map) {
        kind=1;
        bd.a_2.s("marchantDataMap", map);
        this.data = map;

    }

    @Override
    public final void h(w1_2 baseItemHolder, int i) {
        switch (this.kind) {
            case 0: {
                TitleHolder titleHolder = (TitleHolder) baseItemHolder;
                Title title = (Title) this.data;
                bd.a_2.s("item", title);
                l_2 binding = titleHolder.binding;
                binding.q(6, title);
                binding.d();
            }break;

            case 1: {
                ListBindingHolder listBindingHolder = (ListBindingHolder) baseItemHolder;

                PriceChartBinding binding = listBindingHolder.binding;
                LineChart lineChart = binding.chart;
                // The whole chart is set up again and its data replaced on every bind.
                lineChart.setPinchZoom(true);
                lineChart.setDrawBorders(false);
                lineChart.getDescription().a = false;
                lineChart.getLegend().a = true;
                lineChart.getLegend().l = 3;
                lineChart.getLegend().f = ColorUtils.getColor(lineChart.getContext(), R.color.icons_b_medium_emphasis);
                lineChart.getLegend().a();
                lineChart.getLegend().u = true;
                lineChart.getAxisRight().a = false;
                lineChart.setExtraBottomOffset(16.0f);
                lineChart.getXAxis().s = false;
                lineChart.getXAxis().B = 2;
                lineChart.getXAxis().f = ColorUtils.getColor(lineChart.getContext(), R.color.icons_b_medium_emphasis);
                lineChart.getXAxis().d = p_2.b(lineChart.getContext(), R.font.sourcesanspro_regular);
                lineChart.getXAxis().a();
                lineChart.getXAxis().h = ColorUtils.getColor(lineChart.getContext(), R.color.cards_seperator);
                lineChart.getXAxis().i = g_2.c(lineChart.getResources().getDimension(R.dimen._1sdp));
                lineChart.getXAxis().p = 2.6784E9f;
                lineChart.getXAxis().q = true;
                lineChart.getXAxis().o = 5;
                lineChart.getXAxis().g = new DateAxisFormatter(lineChart, o_2.v0("release", "Bgp") ? "en" : "tr");
                lineChart.getAxisLeft().w = true;
                lineChart.getAxisLeft().y = 0.0f;
                s6.a_2 axisLeft = lineChart.getAxisLeft();
                lineChart.getAxisLeft().z = Math.abs(axisLeft.x - 0.0f);
                lineChart.getAxisLeft().s = false;
                lineChart.getAxisLeft().E = 1;
                lineChart.getAxisLeft().h = ColorUtils.getColor(lineChart.getContext(), R.color.cards_seperator);
                lineChart.getAxisLeft().i = g_2.c(lineChart.getResources().getDimension(R.dimen._1sdp));
                lineChart.getAxisLeft().f = ColorUtils.getColor(lineChart.getContext(), R.color.icons_b_medium_emphasis);
                lineChart.getAxisLeft().d = p_2.b(lineChart.getContext(), R.font.sourcesanspro_regular);
                lineChart.getAxisLeft().a();
                s6.g_2 textMarkerView = new TextMarkerView(lineChart.getContext());
                textMarkerView.setChartView(lineChart);

                lineChart.setMarker(textMarkerView);
                // owner is this adapter, passed in i, so this is the same map as data.
                Map map = (Map) listBindingHolder.owner.data;
                ArrayList dataSets = new ArrayList();
                // Each merchant becomes one line, in the map's iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    ArrayList entries = new ArrayList();
                    Iterator it = ((Iterable) entry.getValue()).iterator();
                    while (it.hasNext()) {
                        MerchantProduct product = (MerchantProduct) it.next();
                        Calendar calendar = Calendar.getInstance();
                        Date createdOnUtc = product.getCreatedOnUtc();
                        // A product without a creation date is left out; a null price is plotted
                        // as 0.
                        if (createdOnUtc != null) {
                            calendar.setTime(createdOnUtc);
                            Double price = product.getPrice();
                            entries.add(new e_2(calendar.getTimeInMillis(), (float) (price != null ? price.doubleValue() : 0.0d)));
                        }
                    }
                    // A merchant without a name gets an empty legend label.
                    t6.g_2 dataSet = new t6.g_2(((Merchant) entry.getKey()).getName() != null ? ((Merchant) entry.getKey()).getName() : "", entries);
                    dataSet.y = 3;
                    // Merchants with an id get a random line color
                    Integer color = null;
                    if(((Merchant) entry.getKey()).getId()!=null) {
                        Integer id = ((Merchant) entry.getKey()).getId();
                        id.intValue();
                        // The colour is drawn again on every bind, so a rebind can change a
                        // merchant's line colour.
                        color = Color.rgb(bd.a_2.e0(ze.e_2.a, new f_2(30, 200)), bd.a_2.e0(ze.e_2.a, new f_2(30, 200)), bd.a_2.e0(ze.e_2.a, new f_2(30, 200)));
                    }
                    int lineColor = IdResolver.resolve(color);
                    if (dataSet.a == null)
                        dataSet.a = new ArrayList();
                    // The list is cleared first, so each line has exactly one colour.
                    dataSet.a.clear();
                    dataSet.a.add(Integer.valueOf(lineColor));
                    dataSet.x = g_2.c(2.0f);
                    dataSet.m = g_2.c(9.0f);
                    dataSet.j = false;
                    dataSets.add(dataSet);
                }
                t6.f_2 lineData = new t6.f_2(dataSets);
                binding.chart.setData(lineData);

            }break;

            default: {
                HeroHolder heroHolder = (HeroHolder) baseItemHolder;
                GameDetailInfo info = (GameDetailInfo) this.data;
                bd.a_2.s("item", info);
                GameDetailBinding binding = heroHolder.binding;
                binding.q(4, info);
                binding.d();
                RecyclerView recyclerView = binding.rvPlatforms;
                FlexboxLayoutManager manager = new FlexboxLayoutManager(recyclerView.getContext());
                // r0 runs only when r actually changes.
                if (manager.r != 2) {
                    manager.r = 2;
                    manager.r0();
                }
                recyclerView.setLayoutManager(manager);
                // The platform list gets a new adapter on every bind.
                recyclerView.setAdapter(new SectionAdapter(2, info.getPlatformOsList()));
            }
        }
    }

    @Override
    public final w1_2 i(RecyclerView recyclerView, int i) {
        switch (this.kind) {
            case 0: {

                bd.a_2.s("parent", recyclerView);
                TitleBinding titleBinding = (TitleBinding) l_2.g(LayoutInflater.from(recyclerView.getContext()), R.layout.item_title, recyclerView, false, null);
                bd.a_2.r("inflate(...)", titleBinding);
                return new TitleHolder(titleBinding);

            }
            case 1: {

                bd.a_2.s("parent", recyclerView);
                PriceChartBinding priceChartBinding = (PriceChartBinding) l_2.g(LayoutInflater.from(recyclerView.getContext()), R.layout.item_stat_graph, recyclerView, false, null);
                bd.a_2.r("inflate(...)", priceChartBinding);
                return new ListBindingHolder(this, priceChartBinding);

            }
            default: {

                bd.a_2.s("parent", recyclerView);
                GameDetailBinding gameDetailBinding = (GameDetailBinding) l_2.g(LayoutInflater.from(recyclerView.getContext()), R.layout.item_gamedetail_card, recyclerView, false, null);
                bd.a_2.r("inflate(...)", gameDetailBinding);
                return new HeroHolder(gameDetailBinding);

            }
            }
    }

    /**
     * Kind 2 is reached through the default branches of h and i.
     */
    public GameDetailAdapter(GameDetailInfo gameDetailInfo) {
        kind=2;
        bd.a_2.s("gameCardDetail", gameDetailInfo);
        this.data = gameDetailInfo;
    }

}
