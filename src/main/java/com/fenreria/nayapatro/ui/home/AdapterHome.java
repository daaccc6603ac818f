/*
 * Builds the home list. Row 0 is a header with today's Nepali and English date, today's tithi and
 * upcoming events; row 1 is a horoscope card when one is set; every remaining row is a news item.
 * The fragment supplies the horoscope and the news through setRashi and setNews, while upcoming
 * events and today's tithi come from the local database. View types 0, 2 and 1 select the header,
 * horoscope and news layouts, and a news row's list index is its position minus the rows above it.
 * Header tile clicks go through NavigationListener, which is set only when the context implements
 * it.
 */
package com.fenreria.nayapatro.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.utils.DateConverter;
import com.fenreria.nayapatro.utils.NepaliDate;
import com.fenreria.nayapatro.utils.NepaliFormatter;
import com.fenreria.nayapatro.app.AppUtils;
import com.fenreria.nayapatro.app.RashiData;
import com.fenreria.nayapatro.database.DatabaseHelper;
import com.fenreria.nayapatro.pojo.News;
import com.fenreria.nayapatro.pojo.Rashi;
import com.fenreria.nayapatro.pojo.TithiMiti;
import com.fenreria.nayapatro.ui.calendar.AdapterEvents;
import com.fenreria.nayapatro.ui.news.AdapterNews;
import com.fenreria.nayapatro.ui.news.NewsDetailActivity;
import com.fenreria.nayapatro.ui.rashifal.RashiDetailActivity;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class AdapterHome extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Null when the context does not implement the interface; the header tiles and the view-all
     * events button then get no click listeners.
     */
    private NavigationListener navigationListener;
    private Handler handler = new Handler();
    private List<News> news;
    private Rashi rashi;
    /**
     * Position of the horoscope's title in the rashi string array. It indexes RashiData's letter
     * groups and drawables, and keeps its previous value (0 at first) when no title matches.
     */
    private int rashiIndex;
    private List<TithiMiti> events;
    private DatabaseHelper database;
    /**
     * Read again from the database on every header bind.
     */
    private TithiMiti todayTithi;

    AdapterHome(Context context) {
        this.context = context;
        if (context instanceof NavigationListener)
            this.navigationListener = (NavigationListener) context;

        database = new DatabaseHelper(context);
        // Read once here, so the header's events stay the same until a new adapter is built.
        events = database.getUpcomingTithis();
    }

    public void setRashi(Rashi rashi) {
        String[] rashiNames = context.getResources().getStringArray(R.array.rashi);

        this.rashi = rashi;
        if (rashi != null) {
            // The last matching name wins. Example: a title equal to the third array entry gives
            // rashiIndex 2.
            for (int i = 0; i < rashiNames.length; i++)
                if (rashi.getTitle().equals(rashiNames[i]))
                    rashiIndex = i;
        }
    }

    public void setNews(List<News> news) {
        this.news = news;
    }

    @Override
    public int getItemCount() {
        // The header always counts. Example: a horoscope plus 3 news items gives 1 + 1 + 3 = 5
        // rows.
        int count = 0;
        if (rashi != null)
            count++;
        count++;//header
        count += news != null ? news.size() : 0;
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header, 2 the horoscope and 1 news. Example with a horoscope: positions 0,
        // 1 and 2 give 0, 2 and 1. Without one, position 1 is already news.
        if (position == 0)
            return 0;
        else if (rashi != null && position == 1)
            return 2;
        else if (news != null && news.size() > 0) {
            if (position > 0)
                return 1;
        }
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolderHeader) {
            ViewHolderHeader headerHolder = (ViewHolderHeader) holder;
            Calendar calendar = Calendar.getInstance();
            // The fields read below are recomputed in the Kathmandu zone, so the date shown
            // follows Nepal time whatever zone the device uses.
            calendar.setTimeZone(TimeZone.getTimeZone("Asia/Kathmandu"));

            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so January becomes 1 before conversion.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            // This object holds the Gregorian year, month and day. The converted one holds the
            // Nepali date used for display and for the tithi lookup.
            NepaliDate todayDate = new NepaliDate(year, month, day);
            NepaliDate converted = DateConverter.toNepali(todayDate);

            headerHolder.todayNepaliDate.setText(NepaliFormatter.toNepaliDigits(converted.day + ""));
            String monthyearstr = NepaliFormatter.getMonthName(converted.month) + NepaliFormatter.toNepaliDigits(", " + converted.year);
            headerHolder.todayNepaliMonthYear.setText(monthyearstr);
            // DAY_OF_WEEK is 1 for Sunday, so the name index runs from 0 for Sunday to 6 for
            // Saturday.
            headerHolder.todayNepaliDay.setText(NepaliFormatter.getDayName(calendar.get(Calendar.DAY_OF_WEEK) - 1));
            String time = AppUtils.getCurrentTime();
            headerHolder.dateEng.setText(AppUtils.getEnglishDate());
            headerHolder.englishDate.setText(NepaliFormatter.toNepaliDigits(time+" बजे"));
            //set events
            headerHolder.rvEvents.setLayoutManager(new LinearLayoutManager(context));
            // Without this guard, every rebind of the header would stack one more divider.
            if (headerHolder.rvEvents.getItemDecorationCount() == 0)
                headerHolder.rvEvents.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

            // A new events adapter is attached on each header bind, using the list read in the
            // constructor.
            if (events != null) {
                AdapterEvents eventsAdapter = new AdapterEvents(context, events, null);
                headerHolder.rvEvents.setAdapter(eventsAdapter);
            }
            //end of events

            //set tithi of today
            todayTithi = database.getTithiByDate(converted.toString());
            if (todayTithi != null) {
                // Tithi and panchanga are joined with an HTML line break, so Html.fromHtml shows
                // them on two lines.
                headerHolder.todayTithi.setText(Html.fromHtml(todayTithi.getTithi() + "<br>" + todayTithi.getPanchanga()));
                headerHolder.todaysEvent.setText(Html.fromHtml("आज: " + todayTithi.getEvents()));
                // The event line hides when today has no events. When no tithi row exists, both
                // the event line and the divider hide.
                headerHolder.todaysEvent.setVisibility((TextUtils.isEmpty(todayTithi.getEvents()) ? View.GONE : View.VISIBLE));

                if (TextUtils.isEmpty(todayTithi.getEvents()))
                    headerHolder.divider.setVisibility(View.GONE);
            } else {
                headerHolder.divider.setVisibility(View.GONE);
                headerHolder.todaysEvent.setVisibility(View.GONE);
            }
            //end of tithi

            if (navigationListener != null) {

                headerHolder.viewAllEvent.setOnClickListener(v ->
                    navigationListener.navigate(R.id.nav_calendar));

                headerHolder.cardCalendar.setOnClickListener(v ->
                    navigationListener.navigate(R.id.nav_calendar));

                headerHolder.cardNews.setOnClickListener(v ->
                    navigationListener.navigate(R.id.nav_news));

                headerHolder.cardForex.setOnClickListener(view -> navigationListener.navigate(R.id.nav_forex));
                headerHolder.cardRashifal.setOnClickListener(view -> navigationListener.navigate(R.id.nav_horoscope));
                // The audio, radio and dictionary tiles only show a toast.
                headerHolder.cardAudio.setOnClickListener(view -> AppUtils.showToast(context, "Feature coming soon..."));
                headerHolder.cardRadio.setOnClickListener(view -> AppUtils.showToast(context, "Feature coming soon..."));
                headerHolder.cardDictionary.setOnClickListener(view -> AppUtils.showToast(context, "Feature coming soon..."));
            }

        } else if (holder instanceof ViewHolderRashi) {
            ViewHolderRashi holderRashi = (ViewHolderRashi) holder;
            // The rashi's letter group is appended to its title; both values are chosen by the
            // rashiIndex that setRashi computed.
            holderRashi.title.setText(String.format("%s %s", rashi.getTitle(), RashiData.letterGroups.get(rashiIndex)));
            holderRashi.desc.setText(Html.fromHtml(rashi.getDescription()));
            holderRashi.image.setImageResource(RashiData.drawableIds.get(rashiIndex));

            // Tapping the card opens the detail screen with the whole Rashi in the "rashi" extra.
            // The gear icon opens settings instead.
            holderRashi.itemView.setOnClickListener(view -> context.startActivity(new Intent(context, RashiDetailActivity.class).putExtra("rashi", rashi)));
            holderRashi.setting.setOnClickListener(v -> context.startActivity(new Intent(context, SettingActivity.class)));
        } else if (holder instanceof AdapterNews.ViewHolderNews) {
            // Subtracts the header and, when present, the horoscope row. Example: with a
            // horoscope, position 2 maps to news index 0.
            News current = news.get(position - 1 - (rashi == null ? 0 : 1));
            ((AdapterNews.ViewHolderNews) holder).name.setText(current.getTitle());
            ((AdapterNews.ViewHolderNews) holder).date.setText(current.getDate());
            ((AdapterNews.ViewHolderNews) holder).source.setText(current.getSource());
            ((AdapterNews.ViewHolderNews) holder).views.setText(current.getViews() + (current.getViews().equals("1") ? " view" : " views"));
            if (!TextUtils.isEmpty(current.getDesc()))
                ((AdapterNews.ViewHolderNews) holder).desc.setText(Html.fromHtml(current.getDesc()));
            else
                ((AdapterNews.ViewHolderNews) holder).desc.setText("");

            // The first photo's path is loaded when there is one. With no photo path, the app logo
            // is shown.
            if (current.getPhotos() != null && current.getPhotos().size() > 0
                    && !TextUtils.isEmpty(current.getPhotos().get(0).getFile_path())) {
                Picasso.with(context).load(current.getPhotos().get(0).getFile_path()).into(((AdapterNews.ViewHolderNews) holder).image);
            } else {
                ((AdapterNews.ViewHolderNews) holder).image.setImageResource(R.drawable.logo);
            }

            // True only for the last news row. Example: with a horoscope and 3 news items at
            // positions 2 to 4, position 4 gives 4 - 1 = 3, which equals the size, so only that
            // row shows the view-all button.
            if (news.size() == (position - (rashi == null ? 0 : 1))) {
                ((AdapterNews.ViewHolderNews) holder).viewAllNews.setVisibility(View.VISIBLE);
                ((AdapterNews.ViewHolderNews) holder).viewAllNews.setOnClickListener(v -> {
                    if (navigationListener != null)
                        navigationListener.navigate(R.id.nav_news);
                });
            } else {
                ((AdapterNews.ViewHolderNews) holder).viewAllNews.setVisibility(View.GONE);
            }

            ((AdapterNews.ViewHolderNews) holder).itemView.setOnClickListener(view -> context.startActivity(new Intent(context, NewsDetailActivity.class).putExtra("news", current)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // These type numbers must match getItemViewType. The news row reuses AdapterNews's holder
        // and its fields.
        if (0 == viewType) {
            view = LayoutInflater.from(context).inflate(R.layout.item_home_header, parent, false);
            holder = new ViewHolderHeader(view);
        } else if (2 == viewType) {
            view = LayoutInflater.from(context).inflate(R.layout.item_home_rashi, parent, false);
            holder = new ViewHolderRashi(view);
        } else if (1 == viewType) {
            view = LayoutInflater.from(context).inflate(R.layout.row_news_home, parent, false);
            holder = new AdapterNews.ViewHolderNews(view);
        }
        return holder;
    }

    /**
     * ButterKnife.bind fills these fields through AdapterHome$ViewHolderHeader_ViewBinding, which
     * assigns them directly, so they cannot be private.
     */
    class ViewHolderHeader extends RecyclerView.ViewHolder {

        @BindView(R.id.today_date_nepali)
        TextView todayNepaliDate;
        @BindView(R.id.today_month_year_nepali)
        TextView todayNepaliMonthYear;
        @BindView(R.id.today_day_nepali)
        TextView todayNepaliDay;
        @BindView(R.id.today_tithi)
        TextView todayTithi;
        @BindView(R.id.date_eng)
        TextView dateEng;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.today_event)
        TextView todaysEvent;
        @BindView(R.id.home_patro)
        ImageView cardCalendar;
        @BindView(R.id.home_rashi)
        ImageView cardRashifal;
        @BindView(R.id.home_forex)
        ImageView cardForex;
        @BindView(R.id.home_news)
        ImageView cardNews;
        @BindView(R.id.home_dictionary)
        ImageView cardDictionary;
        @BindView(R.id.home_audio)
        ImageView cardAudio;
        @BindView(R.id.home_radio)
        ImageView cardRadio;
        @BindView(R.id.english_date)
        TextView englishDate;
        @BindView(R.id.rv_events)
        RecyclerView rvEvents;
        @BindView(R.id.view_all_events)
        Button viewAllEvent;
        @BindView(R.id.card_events)
        CardView cardEvents;

        public ViewHolderHeader(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * ButterKnife.bind fills these four fields through the matching binding class, so they stay
     * package-private.
     */
    class ViewHolderRashi extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.rashi_setting)
        ImageView setting;

        public ViewHolderRashi(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the hosting context. The id passed is a navigation menu id such as
     * R.id.nav_calendar.
     */
    public interface NavigationListener {
        void navigate(int id);
    }
}
