/*
 * Search screen for short videos. The user types a keyword and confirms, and results from
 * ShortVideoSearchPresenter come back through the ShortVideoSearchView callbacks to fill a hot-tag
 * cloud, a related-tag cloud and a two-column grid of works. onCreate binds the views, reads the
 * "type" and "id" extras, builds the adapters, then the listeners, then requests hot tags; this
 * order matters because the listeners use workAdapter and the callbacks read type and actId. In
 * "tag" mode a tapped tag is returned to the caller, while in "all" mode it opens a theme page.
 * The keyword field changes on every edit and is shared by the search request and the highlighting
 * done when rows are bound.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoBean;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoSearchBean;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoThemeBean;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.search.contract.ShortVideoSearchView;
import com.ixnevex.cloud.webtv.yunshang.utils.DeviceUtils2;
import com.ixnevex.cloud.webtv.yunshang.utils.SpanUtils;
import com.ixnevex.cloud.webtv.yunshang.view.GridDividerItemDecoration;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route("short_video_search")
public class ShortVideoSearchActivity extends BaseActivity implements ShortVideoSearchView {
    @BindView(R.id.commit_canel_btn)
    TextView commitCanelBtn;
    @BindView(R.id.input_edt)
    EditText inputEdt;
    @BindView(R.id.flow_layout)
    TagFlowLayout flowLayout;
    @BindView(R.id.hot_layout)
    LinearLayout hotLayout;
    @BindView(R.id.relative_flowlayout)
    TagFlowLayout relativeFlowlayout;
    @BindView(R.id.relative_theme_layout)
    LinearLayout relativeThemeLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.relative_works)
    LinearLayout relativeWorks;
    @BindView(R.id.load_mask)
    LoadingLayout loadMask;

    private ShortVideoSearchPresenter presenter;
    /**
     * These backing lists are filled in place by the show callbacks, and the adapters hold these
     * same instances, so they must be cleared and refilled rather than reassigned.
     */
    private List<ShortVideoThemeBean> hotTags = new ArrayList<>();
    private List<ShortVideoThemeBean> relativeTags = new ArrayList<>();
    private List<ShortVideoBean> works = new ArrayList<>();

    private CommonAdapter workAdapter;

    /**
     * Starts empty rather than null, so highlightKeyword can call contains and indexOf on it
     * before anything is typed.
     */
    private String keyword = "";
    private String type;
    private String actId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_video_search);
        ButterKnife.bind(this);

        // The light status bar flag needs API 23 to draw dark icons on the white bar; older
        // devices keep their default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = this.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        presenter = new ShortVideoSearchPresenter(this);

        type = getIntent().getStringExtra("type");
        actId = getIntent().getStringExtra("id");

        initViews();

        initListeners();

        presenter.loadHotTags(actId);
    }

    private void initViews() {
        loadMask.setStatus(0);
        //热门搜索
        flowLayout.setMaxSelectCount(0);
        //相关主题
        relativeFlowlayout.setMaxSelectCount(0);
        // The first screen shows only the hot-tag section, and later search results switch the
        // other two sections on or off.
        hotLayout.setVisibility(View.VISIBLE);
        relativeThemeLayout.setVisibility(View.GONE);
        relativeWorks.setVisibility(View.GONE);

        recycleView.setLayoutManager(new GridLayoutManager(this, 2));
        recycleView.addItemDecoration(new GridDividerItemDecoration(4, getResources().getColor(R.color.short_video_bg)));
        // workAdapter is assigned inline because initListeners attaches its click listener to it,
        // so initViews must run first.
        recycleView.setAdapter(workAdapter = new CommonAdapter<ShortVideoBean>(this, R.layout.item_short_video_home, works) {
            @Override
            protected void convert(ViewHolder holder, ShortVideoBean shortVideoBean, int position) {
                TextView summary = holder.getView(R.id.summary);
                // Titles are highlighted without the surrounding hash marks that tag names get.
                summary.setText(highlightKeyword(shortVideoBean.getTitle(), false));

                holder.setText(R.id.user_nickname, shortVideoBean.getUserNickName());
                holder.setText(R.id.hot_value, "" + shortVideoBean.getScore());

                ImageView cover = holder.getView(R.id.cover);
                Glide.with(ShortVideoSearchActivity.this)
                        .load(shortVideoBean.getLogo())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.cover_large_default)
                                .error(R.drawable.cover_large_default))
                        .into(cover);

                RoundedImageView userAvatar = holder.getView(R.id.user_avatar);
                Glide.with(ShortVideoSearchActivity.this)
                        .load(shortVideoBean.getUserLogo())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.comment_head_default)
                                .error(R.drawable.comment_head_default))
                        .into(userAvatar);
            }
        });
    }

    private void initListeners() {
        //热门主题点击
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // In tag mode the screen works as a picker: the tapped theme goes back in the
                // result Intent under "bean" and the screen closes. Otherwise the theme detail
                // page opens with the theme id as a string and the current actId.
                if (type.equals("tag")) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", hotTags.get(position));
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Router.build("short_video_theme_detail")
                            .with("id", "" + hotTags.get(position).getId())
                            .with("actId", actId)
                            .go(ShortVideoSearchActivity.this);
                }
                return false;
            }
        });

        //相关标签
        relativeFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same branching as for the hot tags, but the index goes into relativeTags, which
                // setRelativeTags refills on each search.
                if (type.equals("tag")) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", relativeTags.get(position));
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Router.build("short_video_theme_detail")
                            .with("id", "" + relativeTags.get(position).getId())
                            .with("actId", actId)
                            .go(ShortVideoSearchActivity.this);
                }
                return false;
            }
        });

        //输入框
        inputEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button label doubles as state. Non-blank input (trim rejects whitespace-only
                // text) sets one label and anything else sets the other, and onViewClicked reads
                // the label back to choose between searching and closing.
                keyword = s.toString();
                if (DeviceUtils2.isNotEmpty(s.toString()) && s.toString().trim().length() > 0) {
                    commitCanelBtn.setText("确定");
                } else {
                    commitCanelBtn.setText("取消");
                }
            }
        });

        workAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // The whole current result list goes to the player together with the tapped
                // position, so the player receives every result, not just the tapped one; the cast
                // works because works is the ArrayList created at field initialisation.
                bundle.putSerializable("bean", (Serializable) works);
                Router.build("short_video_play")
                        .with("actId", actId)
                        .with("list", bundle)
                        .with("position", position)
                        .with("page", 0)
                        .with("type", 0)
                        .go(ShortVideoSearchActivity.this);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void showHotTags(List<ShortVideoThemeBean> list) {
        // Each call copies the tags into hotTags and sets a fresh TagAdapter that shows each name
        // wrapped in hash marks; a tap position indexes into that same list.
        hotLayout.setVisibility(View.VISIBLE);

        hotTags.clear();
        hotTags.addAll(list);

        flowLayout.setAdapter(new TagAdapter<ShortVideoThemeBean>(hotTags) {
            @Override
            @SuppressLint("SetTextI18n")
            public View getView(FlowLayout parent, int position, ShortVideoThemeBean theme) {
                TextView hotTag = (TextView) LayoutInflater.from(ShortVideoSearchActivity.this)
                        .inflate(R.layout.item_short_video_hot_tag, flowLayout, false);
                hotTag.setText("#" + theme.getName() + "#");
                return hotTag;
            }
        });
    }

    @Override
    public void showError(String error) {
        // A failed load hides the hot section, and the error text goes only to the debug log.
        hotLayout.setVisibility(View.GONE);
        Log.d("sv_error:", error);
    }

    @Override
    public void showSearchResult(ShortVideoSearchBean bean) {
        loadMask.setStatus(0);

        // Tag mode shows only related tags and never the works grid. All mode shows each section
        // only when its list is non-empty. Any other type only resets the loading mask.
        if (type.equals("tag")) {
            hotLayout.setVisibility(View.GONE);
            relativeThemeLayout.setVisibility(View.VISIBLE);
            relativeWorks.setVisibility(View.GONE);
            setRelativeTags(bean);
        } else if (type.equals("all")) {
            hotLayout.setVisibility(View.GONE);
            if (bean.getTags() != null && bean.getTags().size() > 0) {
                relativeThemeLayout.setVisibility(View.VISIBLE);
                setRelativeTags(bean);
            } else {
                relativeThemeLayout.setVisibility(View.GONE);
            }
            if (bean.getWorks() != null && bean.getWorks().size() > 0) {
                relativeWorks.setVisibility(View.VISIBLE);
                setWorks(bean);
            } else {
                relativeWorks.setVisibility(View.GONE);
            }
        }
    }

    private void setWorks(ShortVideoSearchBean bean) {
        // The list is refilled in place and then notified, because workAdapter keeps a reference
        // to works.
        works.clear();
        works.addAll(bean.getWorks());
        workAdapter.notifyDataSetChanged();
    }

    private void setRelativeTags(ShortVideoSearchBean bean) {
        relativeTags.clear();
        relativeTags.addAll(bean.getTags());
        // A new adapter is set for each search, so the cloud is rebuilt and names are highlighted
        // against the keyword as it is when each tag view is built.
        relativeFlowlayout.setAdapter(new TagAdapter<ShortVideoThemeBean>(relativeTags) {
            @SuppressLint("SetTextI18n")
            @Override
            public View getView(FlowLayout parent, int position, ShortVideoThemeBean theme) {
                TextView relativeTag = (TextView) LayoutInflater.from(ShortVideoSearchActivity.this)
                        .inflate(R.layout.item_short_video_hot_tag, relativeFlowlayout, false);

                relativeTag.setText(highlightKeyword(theme.getName(), true));

                return relativeTag;
            }
        });
    }

    //字体高亮
    private SpannableStringBuilder highlightKeyword(String content, boolean isTag) {
        // Only the first occurrence is highlighted. For example, keyword "un" and tag name "funny"
        // give "#funny#", which splits into "#f" (tag_off style), "un" (search_on) and "ny#"
        // (tag_off). An empty part before or after the match is skipped.
        if (isTag)
            content = "#" + content + "#";
        // keyword may have been edited since the search: nothing to highlight
        if (!content.contains(keyword))
            return new SpannableStringBuilder(content);
        String contentBefore = content.substring(0, content.indexOf(keyword));
        String contentAfter = content.substring(content.indexOf(keyword) + keyword.length(), content.length());

        SpanUtils spanUtils = new SpanUtils(this);

        if (DeviceUtils2.isNotEmpty(contentBefore)) {
            if (isTag)
                spanUtils.append(contentBefore)
                        .setSpans(new TextAppearanceSpan(this, R.style.short_video_search_tag_off));
            else
                spanUtils.append(contentBefore)
                        .setSpans(new TextAppearanceSpan(this, R.style.short_video_search_work_off));
        }

        // Appending keyword instead of a substring of content gives the same text, because
        // contains has just confirmed an exact match.
        spanUtils.append(keyword)
                .setSpans(new TextAppearanceSpan(this, R.style.short_video_search_on));

        if (DeviceUtils2.isNotEmpty(contentAfter)) {
            if (isTag)
                spanUtils.append(contentAfter)
                        .setSpans(new TextAppearanceSpan(this, R.style.short_video_search_tag_off));
            else
                spanUtils.append(contentAfter)
                        .setSpans(new TextAppearanceSpan(this, R.style.short_video_search_work_off));
        }

        return spanUtils.create();
    }

    @Override
    public void showEmptyState(String empty) {
        hotLayout.setVisibility(View.GONE);
        loadMask.setEmptyText(empty);
        loadMask.setStatus(1);
        loadMask.setEmptyImage(R.drawable.empty_content);
    }

    @OnClick({R.id.clear, R.id.commit_canel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear:
                inputEdt.setText("");
                break;
            case R.id.commit_canel_btn:
                // Compares the button against the label that afterTextChanged sets for blank
                // input: that label closes the screen, and any other label searches the current
                // keyword with the current actId and type.
                if (commitCanelBtn.getText().toString().equals("取消")) {
                    finish();
                } else {
                    presenter.search(actId, keyword, type);
                }
                break;
        }
    }
}
