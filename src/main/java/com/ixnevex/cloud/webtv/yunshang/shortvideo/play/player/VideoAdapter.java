/*
 * Binds a list of short video entries to full-page item views, each showing a cover, author
 * avatar, nickname, title, tag and comment, like and share counts. The cover's scale type is
 * chosen once Glide has decoded the bitmap, by comparing its shape with the RecyclerView's current
 * size through VideoUtils. Taps on the avatar and tag open other screens by route name, a tap on
 * the video area toggles the row's player, and taps on the comment, count and like views are
 * forwarded to the VideoActionListener with the entry and its position. setData replaces the list
 * and refreshes all rows, while addData only appends.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.play.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chenenyu.router.Router;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoBean;
import com.ixnevex.cloud.webtv.yunshang.utils.DeviceUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 短视频播放适配器
 */
public class VideoAdapter extends RecyclerView.Adapter {

    /**
     * Backing list owned by the adapter; setData and addData copy the elements into it rather than
     * keeping the caller's list.
     */
    private List<ShortVideoBean> dataList = new ArrayList<>();
    private Context context;
    private VideoActionListener listener;
    /**
     * Used only for its current width and height, which serve as the cover's container size.
     */
    private RecyclerView recyclerView;

    public VideoAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    public void setListener(VideoActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_short_video_play, parent, false);
        return new VideoViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // position is captured by the click handlers below, so they report the position as it was
        // at bind time.
        final ShortVideoBean bean = dataList.get(position);
        final VideoViewHolder holder = (VideoViewHolder) viewHolder;

        // The listener sees the decoded bitmap before it is set on coverImage, and returning false
        // lets Glide still display it. On failure nothing is changed, so a recycled holder keeps
        // the scale type from its previous bind.
        Glide.with(context).asBitmap().load(bean.getLogo()).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                updateCoverScaleType(holder, width, height);
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }
        }).into(holder.coverImage);

        // The default head drawable shows while loading and when loading fails.
        Glide.with(context)
                .load(bean.getUserLogo())
                .apply(new RequestOptions()
                        .error(R.drawable.comment_head_default)
                        .placeholder(R.drawable.comment_head_default)
                )
                .into(holder.headIcon);

        holder.nickNameView.setText(bean.getUserNickName());
        holder.summaryView.setText(bean.getTitle());
        // A tag is wrapped in hash signs, so travel becomes #travel#; an empty tag clears the text
        // so that a recycled row does not show the previous tag.
        if (DeviceUtils2.isNotEmpty(bean.getTagName())) {
            holder.tagNameView.setText("#" + bean.getTagName() + "#");
        } else {
            holder.tagNameView.setText("");
        }
        // Counts are shown as plain numbers with no formatting.
        holder.commentNumView.setText(bean.getCommentNumber() + "");
        holder.likeNumView.setText(bean.getThumbsCount() + "");
        holder.forwardNumView.setText(bean.getShareCount() + "");

        holder.headIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both extras are passed as strings, the activity id being converted by
                // concatenation.
                Router.build("short_video_user").with("id", bean.getActivityId() + "").with("userName", bean.getUsername()).go(context);
            }
        });

        // 标签点击跳转到主题详情
        holder.tagNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the avatar route, actId is passed with the getter's own type, while the
                // tag id is converted to a string.
                Router.build("short_video_theme_detail").with("id", bean.getTagId() + "").with("actId", bean.getActivityId()).go(context);
            }
        });

        holder.videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The play state is read from the player itself: videoTag is shown while paused
                // and hidden while playing.
                if (holder.videoView != null) {
                    if (holder.videoView.isPlaying()) {
                        holder.videoView.pause();
                        holder.videoTag.setVisibility(View.VISIBLE);
                    } else {
                        holder.videoView.start();
                        holder.videoTag.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Only the value 1 counts as liked, and any other value shows the off icon. Both branches
        // set an icon, so a recycled row never keeps a stale like state.
        if (bean.getIsLike() == 1) {
            holder.likeNumView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.short_video_play_like_on_icon), null, null, null);
        } else {
            holder.likeNumView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.short_video_play_like_off_icon), null, null, null);
        }

        // The four action views share one callback, and the listener tells them apart by the view
        // passed in.
        holder.commentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onActionClick(holder.commentView, bean, position);
            }
        });

        holder.commentNumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onActionClick(holder.commentNumView, bean, position);
            }
        });

        holder.likeNumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onActionClick(holder.likeNumView, bean, position);
            }
        });

        holder.forwardNumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onActionClick(holder.forwardNumView, bean, position);
            }
        });
    }

    /**
     * With a 1080x1920 RecyclerView, a 1920x1080 cover gets FIT_CENTER so the whole landscape
     * image is shown, while a 1080x1920 cover gets CENTER_CROP and fills the page.
     */
    private void updateCoverScaleType(VideoViewHolder holder, int imageWidth, int imageHeight) {
        int containerWidth = recyclerView.getWidth();
        int containerHeight = recyclerView.getHeight();

        VideoUtils.ScaleType scaleType = VideoUtils.computeScaleType(
                new Pair<>(containerWidth, containerHeight),
                new Pair<>(imageWidth, imageHeight));

        if (scaleType == VideoUtils.ScaleType.CENTER_CROP) {
            holder.coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (scaleType == VideoUtils.ScaleType.FIT_CENTER) {
            holder.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Appends after the existing entries; duplicates are kept.
     */
    public void addData(List<ShortVideoBean> list) {
        this.dataList.addAll(list);
    }

    /**
     * Replaces all entries and redraws every row; an empty list leaves the adapter with no items.
     */
    public void setData(List<ShortVideoBean> list) {
        this.dataList.clear();
        this.dataList.addAll(list);

        notifyDataSetChanged();
    }

    /**
     * Views are looked up once when the holder is created and reused on every later bind.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public ListVideoView videoView;

        public ImageView coverImage;

        RoundedImageView headIcon;

        public ProgressBar progressBar;

        public TextView nickNameView;        //头部的姓名

        public TextView summaryView;         //内容

        public TextView tagNameView;         //标签

        public TextView commentView;         //留言区

        public TextView commentNumView;      //留言数量

        public TextView forwardNumView;      //转发

        public TextView likeNumView;         //点赞

        public ImageView videoTag;

        RelativeLayout videoLayout;

        VideoViewHolder(View view) {
            super(view);
            videoView = view.findViewById(R.id.video_view);
            coverImage = view.findViewById(R.id.video_cover);
            headIcon = view.findViewById(R.id.head_icon);
            progressBar = view.findViewById(R.id.progress_bar);
            nickNameView = view.findViewById(R.id.nickName);
            summaryView = view.findViewById(R.id.summary);
            tagNameView = view.findViewById(R.id.tagName);
            commentView = view.findViewById(R.id.comment);
            commentNumView = view.findViewById(R.id.comment_num);
            forwardNumView = view.findViewById(R.id.forword_num);
            likeNumView = view.findViewById(R.id.like_num);
            videoTag = view.findViewById(R.id.video_tag);
            videoLayout = view.findViewById(R.id.video_layout);
        }

    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
     */
    public ShortVideoBean getItem(int position) {
        return dataList.get(position);
    }
}
