/*
 * Shows a list of News in a RecyclerView: onCreateViewHolder inflates row_news_home into a
 * ViewHolderNews, onBindViewHolder fills it from the item at that position, and a tap passes that
 * News to the listener from setListener. The list is shared with the caller, so rows follow its
 * changes once a notify method runs.
 */
package com.fenreria.nayapatro.ui.news;

import android.content.Context;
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

import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.pojo.News;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * One row_news_home row per news item. AdapterHome uses ViewHolderNews for its news rows too.
 */
public class AdapterNews extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both to inflate rows and as Picasso's context.
     */
    private Context context;
    /**
     * Held by reference; the caller changes it and then calls a notify method.
     */
    private List<News> newsList;
    /**
     * May stay null; taps are then ignored.
     */
    private OnNewsClickListener listener;

    public AdapterNews(Context context, List<News> newsList) {
        this.context = context;
        this.newsList = newsList;
    }

    public void setListener(OnNewsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Reads the shared list each time, so the count follows the caller's additions and clears.
        return newsList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder makes only ViewHolderNews, whatever the view
        // type.
        ViewHolderNews holderNews = (ViewHolderNews) holder;
        News current = newsList.get(position);
        holderNews.name.setText(current.getTitle());
        holderNews.date.setText(current.getDate());
        holderNews.source.setText(current.getSource());
        // For example "1" gives "1 view" and "12" gives "12 views"; the check is on text, so "01"
        // gives "01 views".
        holderNews.views.setText(current.getViews() + (current.getViews().equals("1") ? " view" : " views"));
        // Set both ways because holders are reused.
        holderNews.desc.setText(TextUtils.isEmpty(current.getDesc()) ? "" : Html.fromHtml(current.getDesc()));

        // Only the first photo is loaded; without a usable path the logo is set explicitly, so a
        // reused row does not keep another item's image.
        if (current.getPhotos() != null && current.getPhotos().size() > 0
                && !TextUtils.isEmpty(current.getPhotos().get(0).getFile_path())) {
            Picasso.with(context).load(current.getPhotos().get(0).getFile_path()).into(holderNews.image);
        } else {
            holderNews.image.setImageResource(R.drawable.logo);
        }

        // "View all" belongs to the home list only.
        holderNews.viewAllNews.setVisibility(View.GONE);
        // current is captured per bind, so the click reports the item last bound to this row;
        // listener is read at click time, so a later setListener still applies.
        holderNews.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onNewsClick(current);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_news_home, parent, false);
        return new ViewHolderNews(view);
    }

    public static class ViewHolderNews extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TextView name;
        @BindView(R.id.date)
        public TextView date;
        @BindView(R.id.source)
        public TextView source;
        @BindView(R.id.views)
        public TextView views;
        @BindView(R.id.desc)
        public TextView desc;
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.view_all_news)
        public Button viewAllNews;

        public ViewHolderNews(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnNewsClickListener {
        void onNewsClick(News news);
    }
}
