/*
 * Shows one channel's news as an image banner above a scrolling list, with pull-to-refresh and
 * load-more, and acts as the view that the presenter calls back. onCreate reads the title and
 * channel from the Intent, builds the views and listeners, then asks the presenter for the
 * section. The loadPage and refreshData callbacks reset the paging cursor and request the first
 * page; showNews either appends a page or splits a first page between banner and list. Shared
 * state: newsList backs the list adapter, bannerList backs the banner and its clicks, lastId is
 * the paging cursor, and bannerCount decides how a first page is split.
 */
package com.ixnevex.cloud.webtv.yunshang.news.goodlife.list;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.qinanyu.bannerview.holder.Holder;
import com.qinanyu.bannerview.holder.ViewHolderCreator;
import com.qinanyu.bannerview.listener.OnItemClickListener;
import com.qinanyu.bannerview.view.SimpleBannerView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;
import com.ixnevex.cloud.webtv.yunshang.utils.DeviceUtils2;
import com.ixnevex.cloud.webtv.yunshang.view.MyListView;
import com.umeng.analytics.MobclickAgent;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached through the router path "glife_list"; it implements the contract view so the presenter
 * can push results and error states back into it.
 */
@Route("glife_list")
public class GoodLifeListActivity extends BaseActivity implements GoodLifeListContract.GoodLifeListView {

    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.banner)
    SimpleBannerView banner;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.load_mask)
    LoadingLayout loadMask;
    @BindView(R.id.back_btn)
    ImageView backBtn;

    private GoodLifeListPresenter presenter;
    /**
     * newsList is created once and handed to the adapter, so it is always changed in place
     * (clear/addAll) and never reassigned; bannerList is replaced on every first page.
     */
    private List<NewsBean> newsList, bannerList;
    private CommonAdapter<NewsBean> adapter;
    private RequestOptions imageOptions;
    /**
     * lastId holds the ID of the last item of the most recent page and is sent to loadNews as the
     * cursor for the next page; an empty value asks for the first page.
     */
    private String channelId, pageTitle, lastId;
    /**
     * Number of leading items of a first page that go into the banner instead of the list; 0 hides
     * the banner.
     */
    private int bannerCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodlife_list);
        // The light status bar flag needs API 23, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);

            View decor = window.getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Views must be bound before initViews and initListeners touch them, otherwise those
        // fields are still null.
        ButterKnife.bind(this);
        presenter = new GoodLifeListPresenter(this);

        channelId = getIntent().getStringExtra("");
        pageTitle = getIntent().getStringExtra("title");
        lastId = "";

        initViews();
        initListeners();
        // The first request is sent only after the adapter and listeners exist, so any callback
        // finds them ready.
        presenter.loadSection(channelId);
    }

    private void initViews() {
        newsList = new ArrayList<>();

        title.setText(pageTitle);
        // The mask starts in this status until a callback moves it: showNews sets 0 and the error
        // callbacks set 1 to 3.
        loadMask.setStatus(4);

        refresh.setRefreshHeader(new MaterialHeader(this));
        refresh.setRefreshFooter(new ClassicsFooter(this));
        refresh.setEnableLoadMore(true);
        refresh.q(true);
        refresh.r(true);

        imageOptions = new RequestOptions()
                //加载成功之前占位图
                .placeholder(R.drawable.cover_large_default)
                //加载错误之后的错误图
                .error(R.drawable.cover_large_default)
                //指定Glide加载的优先级为高。有Priority.LOW、Priority.NORMAL、Priority.HIGH、Priority.IMMEDIATE
                .priority(Priority.HIGH);

        // Rows render newsList directly, so a click position is also an index into newsList.
        adapter = new CommonAdapter<NewsBean>(this, R.layout.item_glife_list, newsList) {
            @Override
            protected void convert(ViewHolder holder, NewsBean bean, int position) {
                bindItem(holder, bean, position);
            }

            protected void bindItem(ViewHolder holder, NewsBean bean, int position) {
                TextView title = holder.getView(R.id.title);
                TextView summary = holder.getView(R.id.summary);
                ImageView cover = holder.getView(R.id.cover);

                title.setText(bean.getTitle());
                // Rows are recycled, so both branches must set visibility; an empty summary
                // collapses its line.
                if (DeviceUtils2.isNotEmpty(bean.getSummary())) {
                    summary.setVisibility(View.VISIBLE);
                    summary.setText(bean.getSummary());
                } else {
                    summary.setVisibility(View.GONE);
                }

                // Glide is bound to the activity, so pending loads follow its lifecycle;
                // imageOptions gives the placeholder and error image.
                Glide.with(GoodLifeListActivity.this).load(bean.getLogo()).apply(imageOptions).into(cover);
            }
        };
        listview.setAdapter(adapter);
        // The list sits inside a ScrollView, which is scrolled back to its top once the adapter is
        // attached.
        scrollview.scrollTo(0, 0);
    }

    private void initListeners() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Router.build("goodlifedetail").anim(R.anim.open_next, R.anim.close_main)
                        .with("newsId", newsList.get(position).getID()).go(GoodLifeListActivity.this);
            }
        });

        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Banner positions index bannerList, which showNews fills before it sets the
                // pages.
                Router.build("goodlifedetail").anim(R.anim.open_next, R.anim.close_main)
                        .with("newsId", bannerList.get(position).getID()).go(GoodLifeListActivity.this);
            }
        });

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads the whole section, so the banner count is decided again.
                presenter.loadSection(channelId);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more passes the current cursor, and its result arrives in showNews with
                // isLoadmore set.
                presenter.loadNews(channelId, lastId);
            }
        });
        loadMask.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadMask.setReloadButtonText("");
                presenter.loadSection(channelId);
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void loadPage(int bannerCount) {
        this.bannerCount = bannerCount;
        lastId = "";
        presenter.loadNews(channelId, lastId);
    }

    @Override
    public void refreshData() {
        bannerCount = 0;
        lastId = "";
        presenter.loadNews(channelId, lastId);
    }

    @Override
    public void showNews(List<NewsBean> news, boolean isLoadmore) {
        refresh.finishLoadMore();
        refresh.finishRefresh();
        loadMask.setStatus(0);
        loadMask.setReloadButtonText("");

        // The cursor is read from the full page before banner items are removed, so the next page
        // still follows the last item sent. An empty or null page throws here and leaves the
        // cursor empty.
        try {
            lastId = news.get(news.size() - 1).getID();
        } catch (Exception e) {
            lastId = "";
        }

        // Three cases: a load-more page is appended; a first page with a banner count is split;
        // any other first page replaces the list.
        if (isLoadmore) {
            newsList.addAll(news);
            adapter.notifyDataSetChanged();
        } else if (bannerCount != 0) {
            banner.setVisibility(View.VISIBLE);

            bannerList = new ArrayList<>();
            // Example: bannerCount 3 and a page of 10 gives the banner items 0 to 2 and the list
            // the other 7. With 3 items or fewer, every item goes to the banner and the list is
            // emptied.
            if (news.size() > bannerCount) {
                for (int i = 0; i < bannerCount; i++) {
                    bannerList.add(news.get(i));
                }
                // removeAll drops every element equal to a banner item; this changes the list the
                // presenter passed in.
                news.removeAll(bannerList);

                newsList.clear();
                newsList.addAll(news);
                adapter.notifyDataSetChanged();
            } else {
                bannerList = news;
                newsList.clear();
                adapter.notifyDataSetChanged();
            }

            List<String> bannerTitleList = new ArrayList<>();
            for (int i = 0; i < bannerList.size(); i++) {
                bannerTitleList.add(bannerList.get(i).getTitle());
            }
            String[] bannerTitles = new String[bannerTitleList.size()];
            bannerTitleList.toArray(bannerTitles);
            // A single page does not loop and shows its title through setTextBanner; two or more
            // pages loop.
            if (bannerList.size() == 1) {
                banner.setCanLoop(false);
                banner.setTextBanner(bannerTitles[0]);
            } else {
                banner.setCanLoop(true);
            }

            // Each page gets a BannerImageHolder; the pages turn every 3000 ms, and the indicator
            // uses the off/on drawables and the titles, aligned right.
            banner.setPages(new ViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new BannerImageHolder();
                }
            }, bannerList)
                    //轮播间隔
                    .startTurning(3000L)
                    .setPageIndicator(new int[]{R.drawable.banner_indicator_off, R.drawable.banner_indicator_on}, bannerTitles)
                    .setPageIndicatorAlign(SimpleBannerView.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        } else {
            // With no banner count the banner is hidden and the page replaces the list contents.
            banner.setVisibility(View.GONE);
            newsList.clear();
            newsList.addAll(news);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoadError(String msg) {
        refresh.finishLoadMore();
        refresh.finishRefresh();
        loadMask.setNoNetworkText(msg);
        loadMask.setStatus(3);
        loadMask.setReloadButtonText("");
    }

    @Override
    public void showNetworkError(String msg) {
        refresh.finishLoadMore();
        refresh.finishRefresh();
        loadMask.setErrorText(msg);
        loadMask.setStatus(2);
        loadMask.setReloadButtonText("");
    }

    @Override
    public void showEmptyState(String msg) {
        refresh.finishLoadMore();
        refresh.finishRefresh();
        loadMask.setEmptyText(msg);
        loadMask.setStatus(1);
        loadMask.setReloadButtonText("");
    }

    @Override
    public void showToast(String msg) {
        refresh.finishLoadMore();
        refresh.finishRefresh();
        Toasty.normal(this, msg, Toast.LENGTH_SHORT).show();
        loadMask.setReloadButtonText("");
    }

    @Override
    public void hideLoading(String msg) {
        refresh.finishLoadMore();
        refresh.finishRefresh();
        loadMask.setReloadButtonText("");
    }

    /**
     * Each banner page owns one ImageView, made in createView and reused by updateUI when the page
     * is shown; FIT_XY stretches the image to fill the page.
     */
    class BannerImageHolder implements Holder<NewsBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void updateUI(Context context, int position, NewsBean bean) {
            Glide.with(context.getApplicationContext()).load(bean.getLogo()).apply(imageOptions).into(imageView);
        }
    }

    @Override
    protected void onResume() {
        // Analytics page start and resume here are paired with the end and pause calls in onPause
        // under the same page name.
        super.onResume();
        StatService.onResume(this);
        StatService.onPageStart(this, "新趣汇子栏目");
        MobclickAgent.onPageStart("新趣汇子栏目");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
        StatService.onPageEnd(this, "新趣汇子栏目");
        MobclickAgent.onPageEnd("新趣汇子栏目");
        MobclickAgent.onPause(this);
    }
}
