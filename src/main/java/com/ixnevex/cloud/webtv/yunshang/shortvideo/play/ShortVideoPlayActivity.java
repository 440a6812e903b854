/*
 * Plays a vertical, full-screen pager of short videos, one per page, starting from a list and
 * index handed in through the launching Intent. The layout manager's page callbacks drive the
 * flow: a selected page records its position and video id and asks the presenter for detail, and
 * the presenter's answer replaces that list entry, rebinds the adapter and starts playback in the
 * visible holder. The beans list, position, videoId and currentHolder are shared by the pager
 * callbacks, the presenter callbacks and the event bus subscribers, so they change together. When
 * type is non-zero, a footer load-more appends further pages, and the lifecycle methods pause,
 * resume and release the static VideoPlaybackManager.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.play;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoBean;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.play.comment.CommentDialog;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.play.pagerlayoutmanager.PageChangeListener;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.play.pagerlayoutmanager.ViewPagerLayoutManager;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.play.player.ListVideoView;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.play.player.VideoActionListener;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.play.player.VideoAdapter;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.play.player.VideoPlaybackManager;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginChecker;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginNavigator;
import com.ixnevex.cloud.webtv.yunshang.utils.PermissionUtils;
import com.ixnevex.cloud.webtv.yunshang.utils.DeviceUtils2;
import com.ixnevex.cloud.webtv.yunshang.utils.eventbus.EventBusHelper;
import com.ixnevex.cloud.webtv.yunshang.utils.eventbus.event.MessageEvent2;
import com.ixnevex.cloud.webtv.yunshang.utils.eventbus.event.ShareEvent;
import com.ixnevex.cloud.webtv.yunshang.view.ShareDialog;
import com.umeng.socialize.UMShareAPI;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 视频播放页
 *
 */
@Route("short_video_play")
public class ShortVideoPlayActivity extends BaseActivity implements PlayContract.PlayView, PageChangeListener {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private ShortVideoPresenter presenter;
    /**
     * Received from the Intent and changed in place by onBeanUpdated and onMoreLoaded; the same
     * list object is passed to adapter.setData each time.
     */
    private List<ShortVideoBean> beans;
    VideoAdapter adapter;
    ViewPagerLayoutManager layoutManager;
    /**
     * Holder of the page last looked up by playVideo, or null if that layout position had no
     * holder; showLiked, setForwardCount and getMessage write their counters into it.
     */
    private VideoAdapter.VideoViewHolder currentHolder;
    private String videoId;
    /**
     * Index into beans of the current page, set from the Intent and updated by onPageSelected.
     */
    private int position;
    /**
     * True from initViews until the first detail answer or failure; while true, onPageSelected
     * fetches detail even for an unchanged position.
     */
    private boolean initialLoad = false;
    /**
     * Next page number for load-more; defaults to 2 when the Intent has none and grows only after
     * a successful onMoreLoaded.
     */
    private int page;
    private String actId;
    /**
     * Zero leaves load-more off in initViews.
     */
    private int type;
    /**
     * Set to "1" when Hawk holds no "login" key.
     */
    private String userName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_short_video_play);
        ButterKnife.bind(this);

        actId = getIntent().getStringExtra("actId");
        position = getIntent().getIntExtra("position", 0);
        // The Intent must carry a Bundle "list" whose "bean" entry is a serializable
        // List<ShortVideoBean>; the cast is unchecked.
        beans = (List<ShortVideoBean>) getIntent().getBundleExtra("list").getSerializable("bean");
        type = getIntent().getIntExtra("type", 0);
        page = getIntent().getIntExtra("page", 2);
        presenter = new ShortVideoPresenter(this);

        // initViews must run before setListeners, because setListeners attaches a listener to the
        // adapter that initViews creates.
        initViews();
        setListeners();

        if (Hawk.contains("login")) {
            userName = (String) AppContext.getInstance().getValue("userName");
        } else {
            userName = "1";
        }
        // The first detail request for the launch page; its answer arrives in onBeanUpdated, which
        // then starts playback.
        videoId = beans.get(position).getId() + "";
        presenter.getVideoDetail(videoId, userName);
    }

    private void initViews() {
        initialLoad = true;
        // Paired with the unregister call in onDestroy; it enables getMessage and shareSuccess.
        EventBusHelper.getInstance().register(this);
        refresh.setRefreshFooter(new ClassicsFooter(this));   //设置 Footer
        refresh.setRefreshHeader(new MaterialHeader(this));   //设置头
        // Pull-to-refresh stays off, so the footer's load-more is the only gesture the refresh
        // layout can handle.
        refresh.setEnableRefresh(false);
        if (type == 0) {
            refresh.setEnableLoadMore(false);
        } else {
            refresh.setEnableLoadMore(true);
        }

        // The layout manager reports page events to this activity's onPageStarted, onPageSelected
        // and onPageReleased.
        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        layoutManager.setPageChangeListener(this);
        adapter = new VideoAdapter(this, recycleView);
        recycleView.setLayoutManager(layoutManager);

        recycleView.setAdapter(adapter);
        adapter.setData(beans);
        // Opens on the launch index, so a position of 3 shows the fourth video first.
        recycleView.scrollToPosition(position);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setListeners() {
        recycleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_UP:
                        // 在第一个视频顶部拖动时停止滚动
                        if (recycleView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING
                                && layoutManager.getCurrentPosition() == 0
                                && recycleView.getChildAt(0).getY() == 0
                                && recycleView.canScrollVertically(1)) {
                            recycleView.stopScroll();
                        }
                        break;
                }
                // Returning false leaves the event to RecyclerView's own scrolling.
                return false;
            }
        });

        adapter.setListener(new VideoActionListener() {
            @Override
            public void onActionClick(View view, final ShortVideoBean bean, int position) {
                // Both comment targets open the same dialog for the activity's current page (its
                // position field and videoId), not for the position argument.
                switch (view.getId()) {
                    case R.id.comment: //导航栏评论
                        new CommentDialog(ShortVideoPlayActivity.this, videoId, beans.get(ShortVideoPlayActivity.this.position).getCommentNumber()).show();
                        break;
                    case R.id.comment_num: //评论
                        new CommentDialog(ShortVideoPlayActivity.this, videoId, beans.get(ShortVideoPlayActivity.this.position).getCommentNumber()).show();
                        break;
                    case R.id.forword_num: //分享
                        // Sharing needs WRITE_EXTERNAL_STORAGE; once it is granted, the dialog
                        // gets the clicked bean's id, title and logo with the fixed values 24 and
                        // false.
                        PermissionUtils.requestPermissions(ShortVideoPlayActivity.this, 1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                new ShareDialog(ShortVideoPlayActivity.this, bean.getId() + "", bean.getTitle(), bean.getLogo(),"", 24,false).show();
                            }

                            @Override
                            public void onDenied() {
                                PermissionUtils.showPermissionDialog(ShortVideoPlayActivity.this);
                            }
                        });
                        break;
                    case R.id.like_num:
                        // Liking needs a login; on success userName is read again, since the user
                        // may just have logged in, and the like goes to the current videoId.
                        LoginChecker.checkLogin(ShortVideoPlayActivity.this, new LoginChecker.LoginCallback() {
                            @Override
                            public void onLoginResult(boolean status) {
                                if(status) {
                                    userName = (String) AppContext.getInstance().getValue("userName");
                                    presenter.likeVideo(videoId, userName);
                                }else{
                                    Toasty.normal(ShortVideoPlayActivity.this,"尚未登录或登录已失效！").show();
                                    LoginNavigator.toLogin(ShortVideoPlayActivity.this,0);
                                }
                            }
                            @Override
                            public void onError(String message) {

                            }
                        });
                        break;
                }
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is sent as text and grows only in onMoreLoaded, so after a failure the next
                // load-more asks for the same page.
                presenter.getVideoList(actId, page + "", type);
            }
        });
    }

    @OnClick({R.id.close_btn, R.id.shoot_btn})
    public void onViewClicked(View view) {
        // close_btn finishes the activity; shoot_btn branches on the "short_video_state" value
        // held in AppContext.
        switch (view.getId()) {
            case R.id.close_btn:
                finish();
                break;
            case R.id.shoot_btn:
                switch ((String) AppContext.getInstance().getValue("short_video_state")) {
                    case "BEGINNING":
                        // In the "BEGINNING" state, recording needs storage, camera and microphone
                        // permissions and then a login before it routes to a shoot screen with
                        // actId.
                        PermissionUtils.requestPermissions(this, 1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                LoginChecker.checkLogin(ShortVideoPlayActivity.this, new LoginChecker.LoginCallback() {
                                    @Override
                                    public void onLoginResult(boolean status) {
                                        if(status) {
                                            // DeviceUtils2 decides between the
                                            // "short_video_shoot2" and "short_video_shoot" routes.
                                            if (DeviceUtils2.isShoot2Supported()) {
                                                Router.build("short_video_shoot2").with("id",actId).go(ShortVideoPlayActivity.this);
                                            } else {
                                                Router.build("short_video_shoot").with("id",actId).go(ShortVideoPlayActivity.this);
                                            }
                                        }else{
                                            Toasty.normal(ShortVideoPlayActivity.this,"尚未登录或登录已失效！").show();
                                            LoginNavigator.toLogin(ShortVideoPlayActivity.this,0);
                                        }
                                    }
                                    @Override
                                    public void onError(String message) {

                                    }
                                });
                            }

                            @Override
                            public void onDenied() {
                                PermissionUtils.showPermissionDialog(ShortVideoPlayActivity.this);
                            }
                        });
                        break;
                    case "END":
                        showToast("活动已结束！", 4);
                        break;
                    // Any state other than "BEGINNING" or "END" is shown as not started.
                    default:
                        showToast("活动未开始！", 4);
                        break;
                }
                break;
        }
    }

    @Override //初始化播放
    public void onPageStarted() {
        // Uses the position field, which at that point still holds the launch index or the last
        // selected page.
        playVideo(position);
    }

    @Override  //滑动时回调
    public void onPageSelected(int position, boolean isBottom) {
        // Hides the tag on the page being left before the current page changes.
        if (currentHolder != null && currentHolder.videoTag != null) {
            currentHolder.videoTag.setVisibility(View.GONE);
        }

        // For example, launched at 2 with detail pending, onPageSelected(2) fetches again; once an
        // answer has arrived, a repeat onPageSelected(2) returns early and sends no request.
        // Playback itself waits for onBeanUpdated or onLoadFailed.
        if (initialLoad) {
            this.position = position;
            videoId = beans.get(position).getId() + "";
            presenter.getVideoDetail(videoId, userName);
        } else {
            if (position == this.position) {
                return;
            }
            this.position = position;
            videoId = beans.get(position).getId() + "";
            presenter.getVideoDetail(videoId, userName);
        }
    }

    @Override //回收
    public void onPageReleased(boolean isNext, int position) {
        // Release goes through the static VideoPlaybackManager, not through the holder at the
        // given position.
        releasePlayer(position);
    }

    private void playVideo(final int position) {
        // Returns null when that position is not laid out, and then nothing plays.
        currentHolder = (VideoAdapter.VideoViewHolder) recycleView.findViewHolderForLayoutPosition(position);
        ShortVideoBean bean = adapter.getItem(position);
        // The isPlaying check keeps a second call, for example onPageStarted followed by
        // onBeanUpdated, from restarting a video that is already running.
        if (currentHolder != null && !currentHolder.videoView.isPlaying()) {
            currentHolder.videoView.setVideoPath(bean.getVideoUrl());
            // The listeners read the currentHolder field when they fire, so they act on whichever
            // holder is current at that time.
            currentHolder.videoView.getMediaPlayer().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                    // The cover stays visible until the first frame renders; a rotation change
                    // turns the view by the degrees given in extra.
                    if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        currentHolder.coverImage.setVisibility(View.INVISIBLE);
                    }
                    if (what == IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED) {
                        currentHolder.videoView.setRotation(extra);
                    }
                    return false;
                }
            });
            currentHolder.videoView.getMediaPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer mp, int what, int extra) {
                    showToast("视频出错，加载失败！", 4);
                    return false;
                }
            });
            currentHolder.videoView.setOnVideoProgressUpdateListener(new ListVideoView.VideoProgressListener() {
                @Override
                public void onProgressUpdate(float videoProgress, long duration) {
                    // videoProgress is multiplied by 100 and truncated, so 0.257 sets 25.
                    currentHolder.progressBar.setProgress((int) (videoProgress * 100));
                }
            });
            currentHolder.videoView.setLooping(true);
            currentHolder.videoView.start();

        }
    }

    private void releasePlayer(int position) {
        VideoPlaybackManager.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes the static manager along with the activity lifecycle, rather than any
        // one holder.
        VideoPlaybackManager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        VideoPlaybackManager.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is released before the event bus registration from initViews is undone.
        VideoPlaybackManager.release();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override //获取视频详情后刷新并播放
    public void onBeanUpdated(ShortVideoBean bean) {
        // Cleared before the id check, so even a dropped answer ends the initial-load phase.
        initialLoad = false;
        // A late answer for a page the user has swiped away from is dropped.
        if (!videoId.equals(bean.getId() + ""))
            return;

        // A copy is built with the new bean at position, and beans is then refilled in place, so
        // the list object shared with the adapter stays the same.
        List<ShortVideoBean> list = new ArrayList<>();
        list.clear();
        list.addAll(beans);
        list.set(position, bean);
        beans.clear();
        beans.addAll(list);
        adapter.setData(beans);

        // For example, if videoId is "15" and the answer has id 15, entry position is replaced and
        // the holder at position starts playing.
        playVideo(position);
    }

    @Override
    public void onLoadFailed(String msg) {
        // Playback still starts, using the video URL already held in the existing bean.
        initialLoad = false;
        showToast(msg, 4);
        playVideo(position);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showLiked() {
        if (currentHolder != null) {
            currentHolder.likeNumView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.short_video_play_like_on_icon), null, null, null);
            // Shows the stored count plus one without updating the bean, so a count of 41 displays
            // "42".
            currentHolder.likeNumView.setText((beans.get(position).getThumbsCount() + 1) + "");
        }
    }

    @Override
    public void showToast(String msg) {
        showToast(msg, 4);
    }

    /**
     * After page 2 loads, page becomes 3, and the new items are appended to the end of beans.
     */
    @Override
    public void onMoreLoaded(List<ShortVideoBean> list) {
        refresh.finishLoadMore();
        page++;
        beans.addAll(list);
        adapter.setData(beans);
    }

    @Override
    public void onLoadMoreFailed(String msg) {
        // page is left as it was, so the same page is requested again next time.
        refresh.finishLoadMore();
        showToast(msg, 4);
    }

    @Override
    public void setForwardCount(String forwardCount) {
        // Updates only the holder found by the last playVideo call.
        if(currentHolder!=null){
            currentHolder.forwardNumView.setText(forwardCount);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(MessageEvent2 event) {
        if (event != null) {
            currentHolder.commentNumView.setText(event.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareSuccess(ShareEvent event) {
        if (event != null) {
            presenter.countShare(beans.get(position).getId() + "");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so the share library receives its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
