/*
 * Shows one news item: onCreate binds the views, injects the presenter, shows the News from the
 * "news" extra, then attaches the presenter and asks it for that item by id, and its
 * showNewsDetail replaces what is shown. news always holds the last item shown, which the
 * read-more button and the id request both read. Only showNewsDetail and showError act; the other
 * view callbacks are empty.
 */
package com.fenreria.nayapatro.ui.news;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.app.AppUtils;
import com.fenreria.nayapatro.base.BaseActivity;
import com.fenreria.nayapatro.pojo.News;
import com.fenreria.nayapatro.pojo.Photos;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows the news passed as the "news" extra at once, then the copy fetched by its id. "Read more"
 * opens the news's link in WebViewActivity.
 */
public class NewsDetailActivity extends BaseActivity implements NewsContract.View {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.source)
    TextView source;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.read_more)
    Button readMore;

    /**
     * Filled by injectNewsDetailActivity in onCreate, before any use below.
     */
    @Inject
    NewsPresenter presenter;
    /**
     * Null until the first showNewsDetail; onCreate needs the "news" extra, or reading its title
     * or id throws.
     */
    News news;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        getComponent().injectNewsDetailActivity(this);

        // Must run before loadNewsDetail, which takes the id from the news this call sets.
        showNewsDetail((News) getIntent().getSerializableExtra("news"));
        // news is read at click time, so the link of the fetched copy is the one opened.
        readMore.setOnClickListener(view -> startActivity(new Intent(this, WebViewActivity.class)
                .putExtra("title", news.getTitle())
                .putExtra("source", news.getSource())
                .putExtra("link", news.getLink())));

        presenter.attachView(this);
        presenter.loadNewsDetail(news.getId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }

    @Override
    public void showNewsDetail(News news) {
        this.news = news;
        title.setText(news.getTitle());
        date.setText(news.getDate());
        source.setText(news.getSource());
        // An empty description leaves the earlier text in place, so a fetched copy without desc
        // keeps the extra's description.
        if (!TextUtils.isEmpty(news.getDesc()))
            desc.setText(Html.fromHtml(news.getDesc()));

        List<Photos> photos = news.getPhotos();
        if (photos != null && photos.size() > 0 && !TextUtils.isEmpty(photos.get(0).getFile_path())) {
            Picasso.with(this).load(photos.get(0).getFile_path()).into(image);
        } else {
            // The logo replaces any earlier image when the fetched copy has no usable first photo.
            image.setImageResource(R.drawable.logo);
        }
    }

    @Override
    public void showError(String msg) {
        AppUtils.showToast(this, msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showRefreshing() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideLoadMore() {

    }

    @Override
    public void showNewsList(List<News> newsList) {

    }
}
