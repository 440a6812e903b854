/*
 * Bottom-anchored comment dialog for one video. Construction sets up the window and list, wires
 * the send button, then requests the comment list straight away. Sending first goes through
 * LoginChecker, and a logged-in user posts the input text. A successful post clears the input,
 * updates the title count, broadcasts the new count as a MessageEvent2 on the event bus and
 * reloads the full list. Failures on either request are shown as toasts.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.play.comment;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.BaseStringBean;
import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoCommentBean;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginChecker;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginNavigator;
import com.ixnevex.cloud.webtv.yunshang.utils.eventbus.EventBusHelper;
import com.ixnevex.cloud.webtv.yunshang.utils.eventbus.event.MessageEvent2;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 视频评论弹窗：列出评论，登录后可发表；发表成功后以 MessageEvent2 发出新的评论数
 */
public class CommentDialog extends Dialog {
    private final Context context;
    private final String videoId;
    private final TextView titleView;
    private final EditText inputView;
    /**
     * Backing list for the adapter. loadComments clears and refills it in place, so the adapter
     * keeps pointing at the same list.
     */
    private final List<ShortVideoCommentBean> comments = new ArrayList<>();
    private final CommonAdapter<ShortVideoCommentBean> adapter;

    /**
     * commentNumber only seeds the title, so 5 shows "5条评论". After that, the title follows the
     * count returned by each successful post.
     */
    public CommentDialog(final Context context, String videoId, int commentNumber) {
        super(context);
        this.context = context;
        this.videoId = videoId;
        // The no-title feature has to be requested before setContentView; Android throws if it is
        // requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_short_video_comment);
        // Bottom gravity with MATCH_PARENT width makes the dialog a full-width sheet at the foot
        // of the screen, as tall as its content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleView = findViewById(R.id.comment_title);
        inputView = findViewById(R.id.comment_input);
        titleView.setText(commentNumber + "条评论");
        ListView listView = findViewById(R.id.comment_list);
        // The adapter is assigned inside this call, so the final field is set before loadComments
        // runs at the end of the constructor.
        listView.setAdapter(adapter = new CommonAdapter<ShortVideoCommentBean>(context, R.layout.item_short_video_comment, comments) {
            @Override
            protected void convert(ViewHolder holder, ShortVideoCommentBean item, int position) {
                holder.setText(R.id.comment_nickname, item.getNickName());
                holder.setText(R.id.comment_content, item.getContent());
                // The default head image shows while the logo loads and also when loading it
                // fails.
                Glide.with(context).load(item.getLogo())
                        .apply(new RequestOptions().placeholder(R.drawable.comment_head_default).error(R.drawable.comment_head_default))
                        .into((ImageView) holder.getView(R.id.comment_head));
            }
        });
        findViewById(R.id.comment_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked on every tap. When the user is not logged in they are told so
                // and sent to the login screen, and the typed text stays in the input.
                LoginChecker.checkLogin(context, new LoginChecker.LoginCallback() {
                    @Override
                    public void onLoginResult(boolean isLogin) {
                        if (isLogin) {
                            postComment();
                        } else {
                            Toasty.normal(context, "尚未登录或登录已失效！").show();
                            LoginNavigator.toLogin(context, 0);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
            }
        });
        // Runs once at construction; after that the list only refreshes after a successful post.
        loadComments();
    }

    /**
     * Fetches all comments for videoId and, on success, replaces the list contents entirely. A
     * reload after posting therefore shows the server's current list without duplicating earlier
     * rows.
     */
    private void loadComments() {
        OkHttpUtils.get().url(MyConfig.API_HOST + "shortvideo/play/comments").addParams("videoId", videoId).build()
                .execute(new GenericsCallback<BaseBean<List<ShortVideoCommentBean>>>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseBean<List<ShortVideoCommentBean>> response, int id) {
                        if (response.getCode() == 200) {
                            comments.clear();
                            comments.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            Toasty.normal(context, response.getMsg()).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast; the dialog stays open and the list
                        // is left unchanged.
                        Toasty.normal(context, "网络连接失败，请检查网络！").show();
                    }
                });
    }

    private void postComment() {
        // userName is read from the app-wide store at send time, and content is the input's
        // current text.
        OkHttpUtils.post().url(MyConfig.API_HOST + "shortvideo/play/comment").addParams("videoId", videoId)
                .addParams("userName", (String) AppContext.getInstance().getValue("userName"))
                .addParams("content", inputView.getText().toString()).build()
                .execute(new GenericsCallback<BaseStringBean>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseStringBean response, int id) {
                        // On success the steps run in order: clear the input, show the new total,
                        // notify other screens through EventBusHelper, then reload so the list
                        // includes the new comment.
                        if (response.getCode() == 200) {
                            // data 为新的评论总数
                            inputView.setText("");
                            titleView.setText(response.getData() + "条评论");
                            // For example, response data "6" sets the title to "6条评论" and posts a
                            // MessageEvent2 carrying "6".
                            EventBusHelper.getInstance().post(new MessageEvent2(response.getData()));
                            loadComments();
                        } else {
                            Toasty.normal(context, response.getMsg()).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // As with loading, a failed post only shows a toast, and the input text is
                        // kept for another try.
                        Toasty.normal(context, "网络连接失败，请检查网络！").show();
                    }
                });
    }
}
