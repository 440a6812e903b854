/*
 * Shows one channel's sections as swipeable tabs, one fragment per section, and acts as the view
 * for the sections presenter. onCreate reads the title, channel and content type from the Intent,
 * then asks the presenter for the sections. showSections builds the fragments, attaches them to
 * the ViewPager through InformationPageAdapter, and links the SlidingTabLayout to it. Failures
 * switch the loading mask to an error state, and its reload button repeats the same request.
 */
package com.ixnevex.cloud.webtv.yunshang.news.information.info;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.SectionBean;
import com.ixnevex.cloud.webtv.yunshang.news.information.info.fragment.InformationFragment;
import com.ixnevex.cloud.webtv.yunshang.scoop.ScoopHomeFragment;
import com.ixnevex.cloud.webtv.yunshang.utils.DeviceUtils2;
import com.ixnevex.cloud.webtv.yunshang.utils.ThemeColors;
import com.umeng.analytics.MobclickAgent;
import com.weavey.loading.lib.LoadingLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Reached through the router path "info".
 */
@Route("info")
public class InformationActivity extends BaseActivity implements InformationContract.InformationView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.load_mask)
    LoadingLayout loadMask;
    @BindView(R.id.back_btn)
    ImageView backBtn;

    private InformationPresenter presenter;
    private List<Fragment> fragments;
    private List<SectionBean> sectionList;
    /**
     * contentType is sent with channelId on every section request, including reloads.
     */
    private String channelId, pageTitle, contentType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        // API 23+ gets a transparent status bar with dark icons; older devices fall back to a
        // translucent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.Transparent));

            View decor = window.getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // setSystemUiVisibility replaces the whole flag set, so this call keeps the light icons
        // and adds LAYOUT_FULLSCREEN, which lays the content out under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        ButterKnife.bind(this);
        presenter = new InformationPresenter(this);

        pageTitle = getIntent().getStringExtra("title");
        channelId = getIntent().getStringExtra("");
        contentType = getIntent().getStringExtra("type");

        initViews();
        initListeners();
        presenter.loadSections(channelId, contentType);
    }

    private void initViews() {
        loadMask.setStatus(4);

        sectionList = new ArrayList<>();
        fragments = new ArrayList<>();
        // A missing title shows as blank text.
        title.setText(pageTitle == null ? "" : pageTitle);
    }

    private void initListeners() {
        loadMask.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadMask.setReloadButtonText("");
                presenter.loadSections(channelId, contentType);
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
    public void showSections(List<SectionBean> sections) {
        loadMask.setStatus(0);
        loadMask.setReloadButtonText("");

        sectionList = sections;
        for (int i = 0; i < sectionList.size(); i++) {
            if (sectionList.get(i).getMenuType() == 3) {
                // Sections with menu type 3 open ScoopHomeFragment with its section ID cast to
                // int; all others open InformationFragment with the ID as a string.
                fragments.add(ScoopHomeFragment.newInstance(true, (int) sectionList.get(i).getSectionId()));
            } else {
                fragments.add(InformationFragment.newInstance("" + sectionList.get(i).getSectionId()));
            }
        }

        InformationPageAdapter pagerAdapter = new InformationPageAdapter(getSupportFragmentManager(), fragments);
        pagerAdapter.setSections(sectionList);
        mViewPager.setAdapter(pagerAdapter);
        // 通过反射设置标签内边距
        try {
            // Sets the private tab padding of SlidingTabLayout to 15 dp in pixels before
            // setViewPager builds the tabs. If the field can't be set, the trace is printed and
            // the default padding stays.
            Field field = mTabLayout.getClass().getDeclaredField("mTabPadding");
            field.setAccessible(true);
            field.set(mTabLayout, DeviceUtils2.dp2px(this, 15.0F));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tabs are built from the pager adapter, so they must be linked after setAdapter.
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setTextSelectColor(ThemeColors.getSelectedColor());
        mTabLayout.setTextUnselectColor(ThemeColors.getUnselectedColor());
        // 设置第一页字体加粗
        mTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        pagerAdapter.refresh();
    }

    @Override
    public void showLoadError(String msg) {
        loadMask.setNoNetworkText(msg);
        loadMask.setStatus(3);
        loadMask.setReloadButtonText("");
    }

    @Override
    public void showNetworkError(String msg) {
        loadMask.setErrorText(msg);
        loadMask.setStatus(2);
        loadMask.setReloadButtonText("");
    }

    @Override
    public void showEmptyState(String msg) {
        loadMask.setEmptyText(msg);
        loadMask.setStatus(1);
        loadMask.setReloadButtonText("");
    }

    @Override
    protected void onResume() {
        // Analytics resume and page start are paired with the pause and page end calls in onPause.
        super.onResume();
        StatService.onResume(this);
        StatService.onPageStart(this, "");
        MobclickAgent.onPageStart("");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
        StatService.onPageEnd(this, "");
        MobclickAgent.onPageEnd("");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
